/* Stand-in for zyyoona7 WheelView (com.zyyoona7.wheel): a wheel of the given data, made on
 * android.widget.NumberPicker; reports the item it stops at. */
package com.zyyoona7.wheel;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.List;

public class WheelView<T> extends FrameLayout {

    public interface OnItemSelectedListener<T> {
        void onItemSelected(WheelView<T> wheelView, T data, int position);
    }

    private final NumberPicker picker;
    private List<T> data = new ArrayList<>();
    private OnItemSelectedListener<T> onItemSelectedListener;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        picker = new NumberPicker(context);
        picker.setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        picker.setOnValueChangedListener((p, oldVal, newVal) -> {
            if (onItemSelectedListener != null && newVal < data.size()) {
                onItemSelectedListener.onItemSelected(this, data.get(newVal), newVal);
            }
        });
        addView(picker, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setData(data);
    }

    public void setData(List<T> data) {
        this.data = data == null ? new ArrayList<>() : data;
        String[] values = new String[Math.max(this.data.size(), 1)];
        values[0] = "";
        for (int i = 0; i < this.data.size(); i++) {
            values[i] = String.valueOf(this.data.get(i));
        }
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(values.length - 1);
        picker.setDisplayedValues(values);
        picker.setValue(0);
    }

    public List<T> getData() {
        return data;
    }

    public void setTextSize(float textSize, boolean isSp) {
        float px = TypedValue.applyDimension(isSp ? TypedValue.COMPLEX_UNIT_SP : TypedValue.COMPLEX_UNIT_PX,
                textSize, getResources().getDisplayMetrics());
        // Below API level 29 this stub ignores the text size, unlike the library's WheelView,
        // which draws its own text and applies the size on every level.
        if (android.os.Build.VERSION.SDK_INT >= 29) {
            picker.setTextSize(px);
        }
    }

    public void setDividerHeight(float dividerHeight) {
        // This stub also drops the divider height below API level 29, while the library's
        // WheelView applies it on every level.
        if (android.os.Build.VERSION.SDK_INT >= 29) {
            picker.setSelectionDividerHeight((int) dividerHeight);
        }
    }

    public int getSelectedItemPosition() {
        return picker.getValue();
    }

    public T getSelectedItemData() {
        int p = picker.getValue();
        return p < data.size() ? data.get(p) : null;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener<T> onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }
}
