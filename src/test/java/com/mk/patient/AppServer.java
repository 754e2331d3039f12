package com.mk.patient;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.mk.patient.Http.Xutils.HttpUrlPath;

import org.junit.rules.ExternalResource;

import java.lang.reflect.Field;
import java.util.concurrent.Callable;

import server.ApiServer;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the server stand-in on a free port of this machine and points the app at it the way a
 * person would: the base-URL setting of BaseUrl_Activity, and the JVM's proxy for the fixed hosts.
 * Every test takes it: it also undoes what one process keeps from the application's start, as
 * Robolectric starts the application anew for each test in the same process.
 */
public class AppServer extends ExternalResource {

    private ApiServer server;

    @Override
    protected void before() {
        server = ApiServer.start(0);
        SPUtils.getInstance("URL").put(HttpUrlPath.IP, "http://127.0.0.1:" + server.port() + "/mobapp/apiRequest?");
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.port()));
    }

    @Override
    protected void after() {
        // requests that the test's screens still have on their way are answered within this test
        long end = System.currentTimeMillis() + 300;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
        server.stop();
        reset("com.squareup.leakcanary.internal.LeakCanaryInternals", "installedRefWatcher", null);
        reset("com.bumptech.glide.request.target.ViewTarget", "tagId", null);
        reset("com.bumptech.glide.request.target.ViewTarget", "isTagUsedAtLeastOnce", false);
        reset("com.mk.patient.RxLocation.RxLocation", "sManager", null);
        reset("com.mk.patient.Utils.AntiShake", "sLastClickTimes", null);
        reset("butterknife.internal.DebouncingOnClickListener", "enabled", true);
    }

    private static void reset(String className, String field, Object value) {
        try {
            Field f = Class.forName(className).getDeclaredField(field);
            f.setAccessible(true);
            if (f.get(null) instanceof java.util.Map) {
                ((java.util.Map<?, ?>) f.get(null)).clear(); // a final map: emptied
                return;
            }
            f.set(null, value);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper until the condition holds: the app's requests answer on other threads. */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The first visible view under root that shows the text. */
    public static View withText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
