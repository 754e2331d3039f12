/* Stand-in for NewbieGuide (com.app.hubert.guide.core): shows a guide's first page over the
 * activity (dimmed, with clear holes over highlighted views that take taps), once per label unless
 * alwaysShow; remembers in preferences that it was shown. */
package com.app.hubert.guide.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighlightOptions;

public class Controller {
    private static final String PREFS = "NewbieGuide";
    private final Builder builder;
    private FrameLayout overlay;

    Controller(Builder builder) {
        this.builder = builder;
    }

    public void show() {
        SharedPreferences sp = builder.activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        if (!builder.alwaysShow && sp.getBoolean(String.valueOf(builder.label), false)) {
            return;
        }
        if (builder.guidePages.isEmpty() || overlay != null) {
            return;
        }
        final ViewGroup content = builder.activity.getWindow().getDecorView().findViewById(android.R.id.content);
        final GuidePage page = builder.guidePages.get(0);
        overlay = new GuideLayout(builder.activity, page, content);
        if (page.layoutResId != 0) {
            View view = LayoutInflater.from(builder.activity).inflate(page.layoutResId, overlay, false);
            overlay.addView(view);
            if (page.clickToDismissIds != null) {
                for (int id : page.clickToDismissIds) {
                    View v = view.findViewById(id);
                    if (v != null) {
                        v.setOnClickListener(x -> remove());
                    }
                }
            }
            if (page.onLayoutInflatedListener != null) {
                page.onLayoutInflatedListener.onLayoutInflated(view, this);
            }
        }
        content.addView(overlay, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        sp.edit().putBoolean(String.valueOf(builder.label), true).apply();
    }

    public void remove() {
        if (overlay != null && overlay.getParent() != null) {
            ((ViewGroup) overlay.getParent()).removeView(overlay);
        }
        overlay = null;
    }

    /** The dimmed layer; highlighted views show through and receive the taps on them. */
    private static class GuideLayout extends FrameLayout {
        private final GuidePage page;
        private final View root;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path path = new Path();

        GuideLayout(Context context, GuidePage page, View root) {
            super(context);
            this.page = page;
            this.root = root;
            setWillNotDraw(false);
            setClickable(true);
            paint.setColor(0xB0000000);
        }

        private RectF rectOf(View v) {
            int[] at = new int[2];
            int[] origin = new int[2];
            v.getLocationInWindow(at);
            root.getLocationInWindow(origin);
            float left = at[0] - origin[0];
            float top = at[1] - origin[1];
            return new RectF(left, top, left + v.getWidth(), top + v.getHeight());
        }

        @Override
        protected void onDraw(Canvas canvas) {
            path.reset();
            path.setFillType(Path.FillType.EVEN_ODD);
            path.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
            for (View v : page.highlightViews) {
                path.addRect(rectOf(v), Path.Direction.CW);
            }
            canvas.drawPath(path, paint);
            super.onDraw(canvas);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                for (int i = 0; i < page.highlightViews.size(); i++) {
                    View v = page.highlightViews.get(i);
                    HighlightOptions options = page.highlightOptions.get(i);
                    if (options != null && options.onClickListener != null && rectOf(v).contains(event.getX(), event.getY())) {
                        options.onClickListener.onClick(v);
                        return true;
                    }
                }
            }
            return super.onTouchEvent(event);
        }
    }
}
