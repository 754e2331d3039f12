/*
 * Lays out radio buttons left to right and wraps to a new row when the next child would pass the
 * right edge, so a radio group can flow like text. onMeasure and onLayout walk the children in the
 * same order with the same wrap test, each child's measured size plus its margins against the
 * width less padding, so the rows they produce match. onMeasure adds up row heights and keeps the
 * widest row to size the group. onLayout then places each child at the running left and top
 * offsets.
 */
package com.mk.patient.View;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

/**
 * 用于实现自动换行排布的FlowRadioGroup（流式布局RadioGroup）
 */
public class FlowRadioGroup extends RadioGroup {
    public FlowRadioGroup(Context context) {
        super(context);
    }

    public FlowRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Wrapping is decided against widthSize whatever the width mode is. The two modes are read
        // only at the end, to choose between the spec size and the measured content size.
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        int width = 0;  //记录流式布局的宽度
        int height = 0;  //记录流式布局的高度

        int lineWidthCalc = 0;   //每行的宽度,计算过程中使用
        int lineHeightCalc = 0;   //每行的高度,计算过程中使用
        //(注:流式布局不是一行一行排布，而是一个个子元素排布，所以widthCalc的最大值是宽度，
        //而heightCalc不是所有行高的叠加，而是其中的最大值)

        measureChildren(widthMeasureSpec, heightMeasureSpec);   //设置子元素尺寸

        // Worked example: widthSize 300, padding 10 on each side, three children 120 wide with no
        // margins. The first gives 0+120+20=140, which fits. The second gives 240+20=260, which
        // fits. The third gives 360+20=380, which wraps, so width becomes 240 and the new row is
        // 120 wide. At the end width is max(120,240)+20=260.
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View column = getChildAt(i);
            // The cast works for children that carry RadioGroup.LayoutParams, since that class
            // derives from MarginLayoutParams.
            MarginLayoutParams marginLp = (MarginLayoutParams) column.getLayoutParams();
            int colWidth = column.getMeasuredWidth() + marginLp.leftMargin + marginLp.rightMargin;
            int colHeight = column.getMeasuredHeight() + marginLp.topMargin + marginLp.bottomMargin;
            // lineWidthCalc holds content width only, so the padding is added here to compare
            // against the full spec width.
            if (lineWidthCalc + colWidth + getPaddingLeft() + getPaddingRight() > widthSize) {
                //换行
                width = Math.max(lineWidthCalc, width);
                lineWidthCalc = colWidth;
                height = height + lineHeightCalc; //在换行摆放之前，对每行摆放元素方向的尺寸之和进行数值叠加
                lineHeightCalc = colHeight;
            } else {
                //不换行
                lineWidthCalc = lineWidthCalc + colWidth;
                lineHeightCalc = Math.max(lineHeightCalc, colHeight);
            }
            // A row's height is only added when a wrap happens, so the final row has to be added
            // after the last child. With no children the loop never runs and the size is padding
            // alone.
            if (i == childCount - 1) {
                //结尾处，高度增加
                height = height + lineHeightCalc;
                width = Math.max(lineWidthCalc, width);
            }
        }
        // Padding is added once here because width and height were summed from content sizes only.
        width = width + getPaddingLeft() + getPaddingRight();
        height = height + getPaddingTop() + getPaddingBottom();
        //按照具体的模式来设置宽高
        setMeasuredDimension(widthMode == MeasureSpec.EXACTLY ? widthSize : width,
                heightMode == MeasureSpec.EXACTLY ? heightSize : height);
    }

    /**
     * A child is wrapped when it would pass the right padding of the actual width r-l, so rows
     * match onMeasure when the final width equals the measured one. If the very first child is too
     * wide, it wraps onto the same top, because lineHeight is still 0.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int top = 0;//当前摆放子元素时的top
        int left = 0;//当前摆放子元素时的left
        int lineHeight = 0;//当前行的行高
        int childCount = getChildCount();
        left = getPaddingLeft();
        top = getPaddingTop();
        for (int j = 0; j < childCount; j++) {
            View child = getChildAt(j);
            MarginLayoutParams marginLp = (MarginLayoutParams) child.getLayoutParams();
            //换行判断
            if (left + marginLp.leftMargin + child.getMeasuredWidth() + marginLp.rightMargin + getPaddingRight() > (r - l)) {
                //处理换行
                top = top + lineHeight;
                left = getPaddingLeft();
                lineHeight = getChildAt(j).getMeasuredHeight() + marginLp.topMargin + marginLp.bottomMargin;
            } else {
                lineHeight = Math.max(lineHeight, child.getMeasuredHeight() + marginLp.topMargin + marginLp.bottomMargin);
            }
            //摆放子元素
            int leftChild = left + marginLp.leftMargin;//子元素的left
            int topChild = top + marginLp.topMargin;//子元素的top
            int rightChild = leftChild + child.getMeasuredWidth();//子元素的right
            int bottomChild = topChild + child.getMeasuredHeight();//子元素的bottom
            child.layout(leftChild, topChild, rightChild, bottomChild);
            // Move the cursor past this child's right margin so the next child's left margin is
            // added on top of it.
            left = left + marginLp.leftMargin + child.getMeasuredWidth() + marginLp.rightMargin;
        }
    }
}
