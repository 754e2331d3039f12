/* Stand-in for Android-PickerView (com.bigkoo.pickerview.view): up to three wheels of options,
 * either linked (each wheel lists the children of the item chosen on the wheel before it) or
 * independent; confirm hands back the three indexes. */
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final WheelView[] wheels = new WheelView[3];
    private List<List<T>> options2Items;
    private List<List<List<T>>> options3Items;
    private boolean linked;

    public OptionsPickerView(PickerOptions pickerOptions) {
        super(pickerOptions);
        initViews();
        String[] labels = {pickerOptions.label1, pickerOptions.label2, pickerOptions.label3};
        for (int i = 0; i < 3; i++) {
            WheelView wheel = new WheelView(context);
            wheel.setCyclic(pickerOptions.cyclic);
            if (labels[i] != null && labels[i].length() > 0) {
                wheel.setLabel(labels[i]);
            }
            wheel.setVisibility(View.GONE);
            final int which = i;
            wheel.setOnItemSelectedListener(index -> onWheelChanged(which));
            wheelsLayout.addView(wheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
            wheels[i] = wheel;
        }
    }

    public void setPicker(List<T> optionsItems) {
        setPicker(optionsItems, null, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        setPicker(options1Items, options2Items, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        this.linked = true;
        this.options2Items = options2Items;
        this.options3Items = options3Items;
        show(0, options1Items);
        wheels[0].setCurrentItem(mPickerOptions.option1);
        fillLinked(1);
        wheels[1].setCurrentItem(mPickerOptions.option2);
        fillLinked(2);
        wheels[2].setCurrentItem(mPickerOptions.option3);
    }

    public void setNPicker(List<T> options1Items, List<T> options2Items, List<T> options3Items) {
        this.linked = false;
        show(0, options1Items);
        show(1, options2Items);
        show(2, options3Items);
        setSelectOptions(mPickerOptions.option1, mPickerOptions.option2, mPickerOptions.option3);
    }

    private void show(int wheel, List<T> items) {
        wheels[wheel].setVisibility(items == null ? View.GONE : View.VISIBLE);
        wheels[wheel].setAdapter(new ArrayWheelAdapter<>(items));
    }

    private void fillLinked(int wheel) {
        int o1 = wheels[0].getCurrentItem();
        if (wheel == 1) {
            show(1, options2Items != null && o1 < options2Items.size() ? options2Items.get(o1) : null);
        } else {
            int o2 = wheels[1].getCurrentItem();
            List<T> items = null;
            if (options3Items != null && o1 < options3Items.size() && options3Items.get(o1) != null
                    && o2 < options3Items.get(o1).size()) {
                items = options3Items.get(o1).get(o2);
            }
            show(2, items);
        }
    }

    /**
     * Only the dependent wheels are refilled here and no change listener is called, whereas the
     * library's picker also reports each wheel change to the options select change listener set on
     * its builder.
     */
    private void onWheelChanged(int which) {
        if (!linked) {
            return;
        }
        if (which == 0) {
            fillLinked(1);
            fillLinked(2);
        } else if (which == 1) {
            fillLinked(2);
        }
    }

    public void setSelectOptions(int option1) {
        wheels[0].setCurrentItem(option1);
        if (linked) {
            onWheelChanged(0);
        }
    }

    public void setSelectOptions(int option1, int option2) {
        setSelectOptions(option1);
        wheels[1].setCurrentItem(option2);
        if (linked) {
            onWheelChanged(1);
        }
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        setSelectOptions(option1, option2);
        wheels[2].setCurrentItem(option3);
    }

    @Override
    protected void returnData() {
        if (mPickerOptions.optionsSelectListener != null) {
            mPickerOptions.optionsSelectListener.onOptionsSelect(wheels[0].getCurrentItem(),
                    wheels[1].getCurrentItem(), wheels[2].getCurrentItem(), clickView);
        }
    }
}
