/*
 * Reads JSON text bundled in the app's assets and converts between JSON strings and objects with
 * fastjson. getJsonFromFile supplies the raw text, which the parse methods can then turn into a
 * typed object or list.
 */
package com.mk.patient.Utils;

import com.alibaba.fastjson.JSON;
import com.mk.patient.Base.MyApplication;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * dels: 获取json文件中的数据
 */
public class JsonSaveUtil{
	public static String getJsonFromFile(String fileName) {
		try {
			InputStreamReader isr = new InputStreamReader(MyApplication.getInstance().getAssets().open(fileName), StandardCharsets.UTF_8);
			BufferedReader bufferedReader = new BufferedReader(isr);
			StringBuilder builder = new StringBuilder();
			String line;
			// readLine drops line terminators, so a multi-line file comes back as one string with
			// its lines joined directly; JSON whitespace is optional, so the text still parses.
			while ((line = bufferedReader.readLine()) != null) {
				builder.append(line);
			}
			bufferedReader.close();
			isr.close();
			return builder.toString();

		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}

		// A missing asset or read error yields an empty string rather than an exception, so
		// callers should check for it before parsing.
		return "";
	}

	/**
	 * dels:将对象转为json
	 */
	public static String createJsonString(Object value){
		return JSON.toJSONString(value);
	}

	public static <T> List<T> getClassesFromJson(String packageListJson, Class<T> cls){
		List<T> packages = new ArrayList<>();
		packages = JSON.parseArray(packageListJson,cls);
		return packages;
	}

	public static <T> T json2Class(String str, Class<T> cls){
		return JSON.parseObject(str,cls);
	}
}
