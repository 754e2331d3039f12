/*
 * Fluent builder for a time picker popup: each setter writes one or more fields of a single
 * PickerOptions and returns the builder for chaining. The constructor fixes the picker type and
 * sets the context and the selection listener. build wraps the options in a TimePickerPopup, and
 * buildPopup also hands that popup to an XPopup builder as a custom view. Both build methods pass
 * the same options object, so popups made from one builder share one PickerOptions.
 */
package com.mk.patient.View;

import android.content.Context;
import android.support.annotation.ColorInt;
import android.view.View;
import android.view.ViewGroup;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.contrarywind.view.WheelView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;

import java.util.Calendar;

public class TimePickerPopupBuilder {
    /**
     * Created in the constructor and never replaced; every setter changes this object.
     */
    private PickerOptions mPickerOptions;

    public TimePickerPopupBuilder(Context context, OnTimeSelectListener timeSelectListener) {
        // 2 = time picker type
        mPickerOptions = new PickerOptions(2);
        // buildPopup also passes this context to XPopup.Builder.
        mPickerOptions.context = context;
        // The listener passed here receives the chosen time; the other settings are optional.
        mPickerOptions.timeSelectListener = timeSelectListener;
    }

    /**
     * @param gravity setting  for title and Button
     *                Gravity.CENTER,Gravity.RIGHT,Gravity.LEFT
     * @return
     */
    public TimePickerPopupBuilder setGravity(int gravity) {
        mPickerOptions.textGravity = gravity;
        return this;
    }

    /**
     * 添加点击取消事件
     */
    public TimePickerPopupBuilder addOnCancelClickListener(View.OnClickListener listener) {
        // Stored as-is as the cancel button's listener.
        mPickerOptions.cancelListener = listener;
        return this;
    }

    public TimePickerPopupBuilder setType(boolean[] type) {
        // The array reference is stored, not copied, so later edits to the array change the
        // options.
        mPickerOptions.type = type;
        return this;
    }

    public TimePickerPopupBuilder setSubmitText(String textContentConfirm) {
        mPickerOptions.textContentConfirm = textContentConfirm;
        return this;
    }

    /**
     * Only sets the dialog flag on the options; the builder does nothing else with it.
     */
    public TimePickerPopupBuilder isDialog(boolean isDialog) {
        mPickerOptions.isDialog = isDialog;
        return this;
    }

    public TimePickerPopupBuilder setCancelText(String textContentCancel) {
        mPickerOptions.textContentCancel = textContentCancel;
        return this;
    }

    public TimePickerPopupBuilder setTitleText(String textContentTitle) {
        mPickerOptions.textContentTitle = textContentTitle;
        return this;
    }

    public TimePickerPopupBuilder setSubmitColor(int textColorConfirm) {
        mPickerOptions.textColorConfirm = textColorConfirm;
        return this;
    }

    public TimePickerPopupBuilder setCancelColor(int textColorCancel) {
        mPickerOptions.textColorCancel = textColorCancel;
        return this;
    }

    /**
     * @param decorView relativePopupWindow时需要
     * @return
     */
    public TimePickerPopupBuilder setDecorView(ViewGroup decorView) {
        mPickerOptions.decorView = decorView;
        return this;
    }

    public TimePickerPopupBuilder setBgColor(int bgColorWheel) {
        mPickerOptions.bgColorWheel = bgColorWheel;
        return this;
    }

    public TimePickerPopupBuilder setTitleBgColor(int bgColorTitle) {
        mPickerOptions.bgColorTitle = bgColorTitle;
        return this;
    }

    public TimePickerPopupBuilder setTitleColor(int textColorTitle) {
        mPickerOptions.textColorTitle = textColorTitle;
        return this;
    }

    /**
     * One size shared by the submit and cancel text.
     */
    public TimePickerPopupBuilder setSubCalSize(int textSizeSubmitCancel) {
        mPickerOptions.textSizeSubmitCancel = textSizeSubmitCancel;
        return this;
    }

    public TimePickerPopupBuilder setTitleSize(int textSizeTitle) {
        mPickerOptions.textSizeTitle = textSizeTitle;
        return this;
    }

    /**
     * Size of the wheel text, set apart from the title and button sizes.
     */
    public TimePickerPopupBuilder setContentTextSize(int textSizeContent) {
        mPickerOptions.textSizeContent = textSizeContent;
        return this;
    }

    /**
     * Number of wheel rows shown at once.
     */
    public TimePickerPopupBuilder setItemVisibleCount(int itemsVisibleCount) {
        mPickerOptions.itemsVisibleCount = itemsVisibleCount;
        return this;
    }

    /**
     * @param isAlphaGradient 透明度渐变
     * @return
     */
    public TimePickerPopupBuilder isAlphaGradient(boolean isAlphaGradient) {
        mPickerOptions.isAlphaGradient = isAlphaGradient;
        return this;
    }

    public TimePickerPopupBuilder setDate(Calendar date) {
        mPickerOptions.date = date;
        return this;
    }

    /**
     * Sets a custom layout together with the listener that receives its views; each call replaces
     * both.
     */
    public TimePickerPopupBuilder setLayoutRes(int res, CustomListener customListener) {
        mPickerOptions.layoutRes = res;
        mPickerOptions.customListener = customListener;
        return this;
    }

    /**
     * Both bounds are set in one call, start first.
     */
    public TimePickerPopupBuilder setRangDate(Calendar startDate, Calendar endDate) {
        mPickerOptions.startDate = startDate;
        mPickerOptions.endDate = endDate;
        return this;
    }

    public TimePickerPopupBuilder setLineSpacingMultiplier(float lineSpacingMultiplier) {
        mPickerOptions.lineSpacingMultiplier = lineSpacingMultiplier;
        return this;
    }

    public TimePickerPopupBuilder setDividerColor(@ColorInt int dividerColor) {
        mPickerOptions.dividerColor = dividerColor;
        return this;
    }

    public TimePickerPopupBuilder setDividerType(WheelView.DividerType dividerType) {
        mPickerOptions.dividerType = dividerType;
        return this;
    }

    @Deprecated
    public TimePickerPopupBuilder setBackgroundId(int outSideColor) {
        mPickerOptions.outSideColor = outSideColor;
        return this;
    }

    public TimePickerPopupBuilder setOutSideColor(@ColorInt int outSideColor) {
        mPickerOptions.outSideColor = outSideColor;
        return this;
    }

    /**
     * Color for the centered wheel row; setTextColorOut sets the color for the other rows.
     */
    public TimePickerPopupBuilder setTextColorCenter(@ColorInt int textColorCenter) {
        mPickerOptions.textColorCenter = textColorCenter;
        return this;
    }

    public TimePickerPopupBuilder setTextColorOut(@ColorInt int textColorOut) {
        mPickerOptions.textColorOut = textColorOut;
        return this;
    }

    /**
     * @param cyclic 是否循环
     * @return
     */
    public TimePickerPopupBuilder isCyclic(boolean cyclic) {
        mPickerOptions.cyclic = cyclic;
        return this;
    }

    /**
     * popwindow 设置外部是否可以点击
     *
     * @param cancelable
     * @return
     */
    public TimePickerPopupBuilder setOutSideCancelable(boolean cancelable) {
        // Stored as the options' cancelable flag.
        mPickerOptions.cancelable = cancelable;
        return this;
    }

    //是否使用农历
    public TimePickerPopupBuilder setLunarCalendar(boolean isLunarCalendar) {
        mPickerOptions.isLunarCalendar = isLunarCalendar;
        return this;
    }

    /**
     * Six labels, year through seconds; every call overwrites all six, so pass each one.
     */
    public TimePickerPopupBuilder setLabel(String label_year, String label_month, String label_day, String label_hours, String label_minutes, String label_seconds) {
        mPickerOptions.label_year = label_year;
        mPickerOptions.label_month = label_month;
        mPickerOptions.label_day = label_day;
        mPickerOptions.label_hours = label_hours;
        mPickerOptions.label_minutes = label_minutes;
        mPickerOptions.label_seconds = label_seconds;
        return this;
    }

    /**
     * @param x_offset_year    年的文字在x轴偏移量
     * @param x_offset_month   月的文字在x轴偏移量
     * @param x_offset_day     日的文字在x轴偏移量
     * @param x_offset_hours   时的文字在x轴偏移量
     * @param x_offset_minutes 分的文字在x轴偏移量
     * @param x_offset_seconds 秒的文字在x轴偏移量
     * @return
     */
    public TimePickerPopupBuilder setTextXOffset(int x_offset_year,
                                                 int x_offset_month,
                                                 int x_offset_day,
                                                 int x_offset_hours,
                                                 int x_offset_minutes,
                                                 int x_offset_seconds) {
        // Offsets follow the same year-to-seconds order as setLabel.
        mPickerOptions.x_offset_year = x_offset_year;
        mPickerOptions.x_offset_month = x_offset_month;
        mPickerOptions.x_offset_day = x_offset_day;
        mPickerOptions.x_offset_hours = x_offset_hours;
        mPickerOptions.x_offset_minutes = x_offset_minutes;
        mPickerOptions.x_offset_seconds = x_offset_seconds;
        return this;
    }

    public TimePickerPopupBuilder isCenterLabel(boolean isCenterLabel) {
        mPickerOptions.isCenterLabel = isCenterLabel;
        return this;
    }

    /**
     * Kept apart from the listener given to the constructor; both stay in the options.
     */
    public TimePickerPopupBuilder setTimeSelectChangeListener(OnTimeSelectChangeListener timeSelectChangeListener) {
        mPickerOptions.timeSelectChangeListener = timeSelectChangeListener;
        return this;
    }

    public TimePickerPopup build() {
        // Returns the popup view without an XPopup wrapper.
        return new TimePickerPopup(mPickerOptions);
    }

    public BasePopupView buildPopup() {
        // The wrapper asks XPopup to open the soft keyboard and focus an edit text, and registers
        // a callback whose onShow and onDismiss do nothing.
        return new XPopup.Builder(mPickerOptions.context)
                .autoOpenSoftInput(true)
                .autoFocusEditText(true)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onShow() {
                    }
                    @Override
                    public void onDismiss() {
                    }
                })
                .asCustom(new TimePickerPopup(mPickerOptions));
    }
}
