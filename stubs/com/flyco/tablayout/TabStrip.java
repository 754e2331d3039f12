/* Stand-in for FlycoTabLayout (com.flyco.tablayout): the row of tabs the tab layouts share. It
 * makes one tab view per title (with optional icons), marks the current one with a colour and an
 * underline, and reports taps to the owning layout. */
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

class TabStrip extends LinearLayout {
    interface OnTabClick {
        void onTabClick(int position);
    }

    static final int SELECTED_COLOR = 0xFF2284EB;
    static final int UNSELECTED_COLOR = 0xFF666666;

    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final boolean equalWidth;
    private boolean drawIndicator = true;
    private int current;
    private int[] selectedIcons;
    private int[] unselectedIcons;
    private OnTabClick onTabClick;

    TabStrip(Context context, boolean equalWidth) {
        super(context);
        this.equalWidth = equalWidth;
        setOrientation(HORIZONTAL);
        setWillNotDraw(false);
        indicatorPaint.setColor(SELECTED_COLOR);
    }

    void setOnTabClick(OnTabClick onTabClick) {
        this.onTabClick = onTabClick;
    }

    void setDrawIndicator(boolean drawIndicator) {
        this.drawIndicator = drawIndicator;
    }

    int dp(float v) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, getResources().getDisplayMetrics());
    }

    void setTabs(CharSequence[] titles, int[] selectedIcons, int[] unselectedIcons) {
        removeAllViews();
        this.selectedIcons = selectedIcons;
        this.unselectedIcons = unselectedIcons;
        for (int i = 0; i < titles.length; i++) {
            LinearLayout tab = new LinearLayout(getContext());
            tab.setOrientation(VERTICAL);
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(dp(12), dp(6), dp(12), dp(6));
            if (selectedIcons != null) {
                ImageView icon = new ImageView(getContext());
                tab.addView(icon, new LayoutParams(dp(24), dp(24)));
            }
            TextView title = new TextView(getContext());
            title.setText(titles[i]);
            title.setGravity(Gravity.CENTER);
            title.setSingleLine(true);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tab.addView(title, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            final int position = i;
            tab.setOnClickListener(v -> {
                if (onTabClick != null) {
                    onTabClick.onTabClick(position);
                }
            });
            LayoutParams lp = equalWidth
                    ? new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
                    : new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            addView(tab, lp);
        }
        if (current >= titles.length) {
            current = 0;
        }
        update();
    }

    int getCurrent() {
        return current;
    }

    void setCurrent(int position) {
        if (position < 0 || position >= getChildCount()) {
            return;
        }
        current = position;
        update();
    }

    TextView titleView(int position) {
        LinearLayout tab = (LinearLayout) getChildAt(position);
        return (TextView) tab.getChildAt(tab.getChildCount() - 1);
    }

    private void update() {
        for (int i = 0; i < getChildCount(); i++) {
            boolean selected = i == current;
            TextView title = titleView(i);
            title.setTextColor(selected ? SELECTED_COLOR : UNSELECTED_COLOR);
            title.setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);
            View first = ((LinearLayout) getChildAt(i)).getChildAt(0);
            if (first instanceof ImageView && selectedIcons != null) {
                int res = selected ? selectedIcons[i] : unselectedIcons[i];
                if (res != 0) {
                    ((ImageView) first).setImageResource(res);
                }
                first.setVisibility(res != 0 ? VISIBLE : GONE);
            }
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!drawIndicator || current >= getChildCount()) {
            return;
        }
        View tab = getChildAt(current);
        int h = dp(2);
        int inset = tab.getWidth() / 4;
        canvas.drawRect(tab.getLeft() + inset, getHeight() - h, tab.getRight() - inset, getHeight(), indicatorPaint);
    }
}
