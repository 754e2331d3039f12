/* Stand-in for AndroidUtilCode: short and long toasts shown on the main thread. */
package com.blankj.utilcode.util;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public final class ToastUtils {

    private static final Handler HANDLER = new Handler(Looper.getMainLooper());
    private static Toast sToast;

    private ToastUtils() {
    }

    public static void showShort(final CharSequence text) {
        show(text == null ? "null" : text, Toast.LENGTH_SHORT);
    }

    public static void showShort(final int resId) {
        show(Utils.getApp().getResources().getText(resId), Toast.LENGTH_SHORT);
    }

    public static void showLong(final CharSequence text) {
        show(text == null ? "null" : text, Toast.LENGTH_LONG);
    }

    public static void showLong(final int resId) {
        show(Utils.getApp().getResources().getText(resId), Toast.LENGTH_LONG);
    }

    private static void show(final CharSequence text, final int duration) {
        Runnable r = new Runnable() {
            @Override
            public void run() {
                if (sToast != null) sToast.cancel();
                sToast = Toast.makeText(Utils.getApp(), text, duration);
                sToast.show();
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) r.run();
        else HANDLER.post(r);
    }
}
