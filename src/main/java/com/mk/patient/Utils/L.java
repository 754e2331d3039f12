/*
 * Puts Android logging behind one switch so debug output can be turned off everywhere at once; the
 * one-argument methods log under a fixed tag and the two-argument ones under a tag the caller
 * gives.
 */
package com.mk.patient.Utils;

import android.util.Log;

/**
 * 自定义调试用Log
 */
public class L
{
	private L()
	{
		/* cannot be instantiated */
		throw new UnsupportedOperationException("cannot be instantiated");
	}

	/**
	 * Public and mutable: setting it to false at runtime silences every method here.
	 */
	public static boolean isDebug = true;
	private static final String TAG = "com.bsb.bsb";

	// 下面四个是默认tag的函数
	public static void i(String msg)
	{
		if (isDebug)
			Log.i(TAG, msg);
	}

	public static void d(String msg)
	{
		if (isDebug)
			Log.d(TAG, msg);
	}

	public static void e(String msg)
	{
		if (isDebug)
			Log.e(TAG, msg);
	}

	public static void v(String msg)
	{
		if (isDebug)
			Log.v(TAG, msg);
	}

	// 下面是传入自定义tag的函数
	public static void i(String tag, String msg)
	{
		if (isDebug)
			Log.i(tag, msg);
	}

	public static void d(String tag, String msg)
	{
		if (isDebug)
			Log.i(tag, msg);
	}

	public static void e(String tag, String msg)
	{
		if (isDebug)
			Log.e(tag, msg);
	}

	public static void v(String tag, String msg)
	{
		if (isDebug)
			Log.i(tag, msg);
	}
}
