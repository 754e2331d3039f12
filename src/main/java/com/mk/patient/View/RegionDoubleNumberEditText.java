/*
 * EditText for a decimal lab value; once setTextWatcher is called, it checks each edit against a
 * configured range and writes a graded description into a companion TextView. setData stores that
 * TextView and the value type, then calls setRegion, which sets decimal input and the bounds. All
 * of this must run before the watcher fires, since the watcher reads max, min and descTv. On each
 * change the text is parsed, a value above max is replaced by max with a toast, and setRelatedView
 * maps the number to grade 0 to 4 according to the value type.
 */
package com.mk.patient.View;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

@SuppressLint("AppCompatCustomView")
public class RegionDoubleNumberEditText extends EditText {

    /**
     * Bounds read by the watcher; -1 for either one is treated as no range, which skips all
     * checking and grading.
     */
    private int max;
    private int min;
    private TextView descTv;
    private Context context;
    /**
     * Selects which grading table setRelatedView uses. Values other than 110, 111 and 112 make the
     * TextView visible but leave its text unchanged.
     */
    private int valueType;


    public RegionDoubleNumberEditText(Context context) {
        super(context);
        this.context = context;
    }

    public RegionDoubleNumberEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public RegionDoubleNumberEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
    }

    /**
     * Call before setTextWatcher, since the watcher dereferences descTv.
     */
    public void setData(int max,int min,TextView tv,int valueType){
        this.descTv = tv;
        this.valueType = valueType;
        setRegion(max, min);

    }

    /**
     * 设置最大值和最小值
     */
    public void setRegion( int max,int min) {
        // 设置输入的类型为数字类型，也可以设置为文本 text
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        this.max = max;
        this.min = min;
    }

    /**
     * Each call registers another listener, so calling it twice runs the checks twice per edit.
     */
    public void setTextWatcher() {
        addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence str, int arg1, int arg2, int arg3) {
                //如果设置了最大值和最小值
                if (arg1 >= 0 && min != -1 && max != -1) {
                    // Empty text hides the description. Text that does not parse as a number, such
                    // as a lone decimal point, also hides it and shows an error toast.
                    if (!StringUtils.isEmpty(str.toString())) {
                        try {
                            Double num = Double.parseDouble(str.toString());
                            // Example with max 20: typing 25 replaces the text with 20, shows the
                            // warning and grades 20.
                            if(num > max){
                                str = String.valueOf(max);
                                setText(str);
                                ToastUtils.showShort("输入值不能超过"+max);
                            }else if(num < min){
                                str = String.valueOf(min);
                            }
                            // Parsed again from str so that, after clamping, the grade follows the
                            // bound rather than the raw input.
                            setRelatedView(Double.parseDouble(str.toString()));
                        }catch (NumberFormatException e){
                            descTv.setVisibility(View.GONE);
                            ToastUtils.showShort("输入错误");
                        }
                    }else {
                        descTv.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void setRelatedView(Double num) {
        descTv.setVisibility(View.VISIBLE);
        // 白细胞
        if(valueType == 110){
            if (num >= 4.0) {
                descTv.setText("白细胞反应0级");
            }else if (num < 4.0 && num >= 3.0) {
                descTv.setText("白细胞反应1级");
            }else if (num < 3.0 && num >= 2.0) {
                descTv.setText("白细胞反应2级");
            }else if (num < 2.0 && num >= 1.0) {
                descTv.setText("白细胞反应3级");
            }else if (num < 1.0) {
                descTv.setText("白细胞反应4级");
            }
        }
        // 血小板
        if(valueType == 111){
            // Same five bands in steps of 25: 60 falls in [50, 75) and is grade 2.
            if (num >= 100) {
                descTv.setText("血小板反应0级");
            }else if (num < 100 && num >= 75) {
                descTv.setText("血小板反应1级");
            }else if (num < 75 && num >= 50) {
                descTv.setText("血小板反应2级");
            }else if (num < 50 && num >= 25) {
                descTv.setText("血小板反应3级");
            }else if (num < 25) {
                descTv.setText("血小板反应4级");
            }

        }
        // 血红蛋白
        if(valueType == 112){
            // Bands are uneven here, at 11, 9.5, 7.5 and 5.0; 8.0 falls in [7.5, 9.5) and is grade
            // 2.
            if (num >= 11) {
                descTv.setText("血红蛋白反应0级");
            }else if (num < 11 && num >= 9.5) {
                descTv.setText("血红蛋白反应1级");
            }else if (num < 9.5 && num >= 7.5) {
                descTv.setText("血红蛋白反应2级");
            }else if (num < 7.5 && num >= 5.0) {
                descTv.setText("血红蛋白反应3级");
            }else if (num < 5.0 ) {
                descTv.setText("血红蛋白反应4级");
            }
        }
    }
}
