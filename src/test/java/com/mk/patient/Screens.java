package com.mk.patient;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mk.patient.Utils.RouterUtils;
import com.mk.patient.View.TapeView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Opening screens by their routes and working their views as a person would. */
final class Screens {

    private Screens() {
    }

    /** Routes as the app does and starts the screen the route leads to. */
    static <T extends Activity> ActivityController<T> open(String uri, Class<T> cls) {
        RouterUtils.toAct(RuntimeEnvironment.getApplication(), uri, new Bundle());
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return c;
    }

    /** Starts the screen that the given one has opened. */
    static <T extends Activity> ActivityController<T> next(Activity from, Class<T> cls) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return c;
    }

    /** Drags the tape as a finger would until it shows the value. */
    static void drag(TapeView tape, int value) {
        float gap = 8 * tape.getResources().getDisplayMetrics().density;
        float dx = (value - tape.getCurrentValue()) * gap;
        long t = SystemClock.uptimeMillis();
        tape.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5000, 10, 0));
        tape.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, 5000 - dx, 10, 0));
        tape.dispatchTouchEvent(MotionEvent.obtain(t, t + 1100, MotionEvent.ACTION_UP, 5000 - dx, 10, 0));
        assertEquals(value, tape.getCurrentValue());
    }

    /** The rows the list's adapter holds (its item count also counts an empty view). */
    static int rows(RecyclerView list) {
        return list.getAdapter() == null ? -1 : ((BaseQuickAdapter) list.getAdapter()).getData().size();
    }

    static View itemView(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 3000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }
}
