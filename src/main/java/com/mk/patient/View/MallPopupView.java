/*
 * Builds a drop-down menu attached below an anchor view. setStringData supplies the row labels and
 * optional icon resource ids, setOffsetXAndY shifts the popup in dp, and setOnSelectListener
 * receives the chosen row. Each setter returns this, so the calls can be chained. initPopupContent
 * reads data and iconIds when it builds one TextView per label, so setter calls made later do not
 * change rows already built. A tap on a row dismisses the popup and then reports the row's index
 * and label.
 */
package com.mk.patient.View;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

/**
 * 依附在某个 View 下方的菜单：每行图标 + 文字，点击回调所选的行并关闭
 */
public class MallPopupView extends AttachPopupView {

    private String[] data = new String[0];
    private int[] iconIds;
    private int offsetX;
    private int offsetY;
    private OnSelectListener selectListener;

    public MallPopupView(Context context) {
        super(context);
    }

    /**
     * @param data    每行的文字
     * @param iconIds 每行的图标（可为 null）
     */
    public MallPopupView setStringData(String[] data, int[] iconIds) {
        // Null becomes an empty array, so the loop in initPopupContent runs zero times instead of
        // failing. iconIds may stay null and is checked for each row.
        this.data = data == null ? new String[0] : data;
        this.iconIds = iconIds;
        return this;
    }

    /**
     * 相对依附位置的偏移（dp）
     */
    public MallPopupView setOffsetXAndY(int offsetX, int offsetY) {
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        return this;
    }

    public MallPopupView setOnSelectListener(OnSelectListener selectListener) {
        this.selectListener = selectListener;
        return this;
    }

    @Override
    protected LayoutParams contentLayoutParams() {
        LayoutParams lp = super.contentLayoutParams();
        float density = getResources().getDisplayMetrics().density;
        // Offsets are in dp and are added on top of the margins from the base class. For example,
        // offsetX 10 at density 3 adds 30 px. The cast drops any fraction.
        lp.leftMargin += (int) (offsetX * density);
        lp.topMargin += (int) (offsetY * density);
        // A negative offset can push the left margin below zero, so it is clamped to keep the
        // popup's left edge at 0 or more.
        if (lp.leftMargin < 0) {
            lp.leftMargin = 0;
        }
        return lp;
    }

    @Override
    protected void initPopupContent() {
        float density = getResources().getDisplayMetrics().density;
        LinearLayout list = new LinearLayout(getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        list.setBackgroundColor(Color.WHITE);
        for (int i = 0; i < data.length; i++) {
            final int position = i;
            TextView item = new TextView(getContext());
            item.setText(data[i]);
            item.setTextColor(Color.parseColor("#333333"));
            item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            item.setGravity(Gravity.CENTER_VERTICAL);
            item.setPadding((int) (15 * density), (int) (10 * density), (int) (20 * density), (int) (10 * density));
            item.setCompoundDrawablePadding((int) (8 * density));
            // A row gets an icon only when iconIds exists, has an entry at this index and that
            // entry is non-zero. A shorter icon array just leaves the later rows without icons.
            if (iconIds != null && i < iconIds.length && iconIds[i] != 0) {
                item.setCompoundDrawablesWithIntrinsicBounds(iconIds[i], 0, 0, 0);
            }
            // position is a final copy of i for the lambda. The popup is dismissed before the
            // listener is called.
            item.setOnClickListener(v -> {
                dismiss();
                if (selectListener != null) {
                    selectListener.onSelect(position, data[position]);
                }
            });
            list.addView(item, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        ((ViewGroup) getPopupContentView()).addView(list,
                new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }
}
