/* Stand-in for the contrarywind WheelView (com.contrarywind.view): a scrolling wheel of the
 * adapter's items, made on android.widget.NumberPicker. */
package com.contrarywind.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.NumberPicker;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.interfaces.IPickerViewData;
import com.contrarywind.listener.OnItemSelectedListener;

public class WheelView extends FrameLayout {

    public enum DividerType {
        FILL, WRAP, CIRCLE
    }

    private final NumberPicker picker;
    private WheelAdapter adapter;
    private OnItemSelectedListener onItemSelectedListener;
    private boolean cyclic = true;
    private String label;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        picker = new NumberPicker(context);
        picker.setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        // NumberPicker calls this for each value the wheel passes while scrolling, whereas the
        // library's WheelView reports only the index where the wheel comes to rest.
        picker.setOnValueChangedListener((p, oldVal, newVal) -> {
            if (onItemSelectedListener != null) {
                onItemSelectedListener.onItemSelected(newVal);
            }
        });
        addView(picker, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        refresh(0);
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        refresh(0);
    }

    public WheelAdapter getAdapter() {
        return adapter;
    }

    public void setLabel(String label) {
        this.label = label;
        refresh(getCurrentItem());
    }

    private void refresh(int current) {
        int count = adapter == null ? 0 : adapter.getItemsCount();
        String[] values = new String[Math.max(count, 1)];
        values[0] = "";
        for (int i = 0; i < count; i++) {
            Object item = adapter.getItem(i);
            String text = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
            // Every row gets the label appended to it, whereas the library's WheelView by default
            // draws the label once, beside the centred item.
            values[i] = label == null ? text : text + label;
        }
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(values.length - 1);
        picker.setDisplayedValues(values);
        picker.setWrapSelectorWheel(cyclic);
        picker.setValue(Math.max(0, Math.min(current, values.length - 1)));
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        picker.setWrapSelectorWheel(cyclic);
    }

    public void setCurrentItem(int currentItem) {
        picker.setValue(Math.max(0, Math.min(currentItem, picker.getMaxValue())));
    }

    public int getCurrentItem() {
        return picker.getValue();
    }

    public int getItemsCount() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    public void setItemsVisibleCount(int visibleCount) {
        // NumberPicker always shows three rows (the chosen one and its neighbours).
    }

    public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }
}
