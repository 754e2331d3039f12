package com.mk.patient.View;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Description：从TextWatcher拓展出来的工具类，提供默认实现，方便进行面向接口编程
 */

public class TextWatcherOne implements TextWatcher {

    /**
     * 这个方法返回输入前的数据
     *
     * @param s
     * @param start
     * @param count
     * @param after
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    /**
     * 这个方法返回输入时的数据
     *
     * @param s
     * @param start
     * @param before
     * @param count
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * 这个方法返回输入后的最终数据，都会触发这个方法
     *
     * @param s1
     */
    @Override
    public void afterTextChanged(Editable s1) {
        // Caps input at one decimal place. For "3.14", dian is 1 and digits is 2, so index 3 is
        // removed, leaving "3.1". Deleting re-triggers this watcher, so a pasted "3.145" is cut
        // one character per call until one decimal remains.
        String s = s1.toString().trim();
        int dian=s.indexOf(".");
        if (dian<0) return;
        int digits = s.length() - dian - 1;//只要输入了“.”,点后面数字的长度
        if (digits > 1) {//只要点后面长度超过1即截掉
            s1.delete(dian+2, dian+3);
        }
    }

}
