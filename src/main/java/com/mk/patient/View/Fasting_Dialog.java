/*
 * Bottom dialog that edits one meal record held in a Fasting_Bean. It covers a fasting checkbox,
 * dinner-party and eating-out checkboxes, meal duration, feeling, saltiness, oiliness and an
 * hour/minute eating time. getInstance must run first: it stores the bean and the EventBus code in
 * static fields. createView then stores the context, and onActivityCreated binds the views, fills
 * them from the bean and builds the time picker. Every pick writes straight into the shared bean,
 * and the save button posts that bean with the code in a MessageEvent before dismissing. Because
 * this state is static, the last getInstance call decides which bean and code every instance uses.
 */
package com.mk.patient.View;

import android.app.TimePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.StringUtils;
import com.mk.patient.Base.MessageEvent;
import com.mk.patient.Model.Fasting_Bean;
import com.mk.patient.R;
import com.mk.patient.Utils.AntiShake;
import com.mk.patient.Utils.DialogUtil;
import com.mk.patient.Utils.TimeUtils;
import com.mylhyl.circledialog.AbsBaseCircleDialog;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.xutils.common.util.LogUtil;

/**
 * 禁食空腹等弹出框
 */
public class Fasting_Dialog extends AbsBaseCircleDialog implements View.OnClickListener {

    /**
     * Static so the list dialogs and the time picker can reach it. It is set in createView, so it
     * stays null until the view has been created.
     */
    private static Context mContext;
    /**
     * Static; set by getInstance and read when save posts the MessageEvent, so subscribers tell
     * records apart by this code.
     */
    private static int messageCode;//发送的eventBus的code

    /**
     * The chosen label itself, not its index, is stored in the bean as the meal time.
     */
    String[] time_items = {"5分钟以下", "5-15分钟", "15-30分钟", "30分钟以上"};
    /**
     * Filled from resource arrays in onActivityCreated. feel_briefItems is passed alongside as a
     * parallel array to the feel list dialog.
     */
    String[] feel_items;
    String[] feel_briefItems;
    String[] salty_items = {"偏咸", "适中", "偏淡"};
    String[] oil_items = {"偏油", "适中", "偏淡"};
    private TextView time_tv;
    private TextView feel_tv;
    private TextView salty_tv;
    private TextView oil_tv;
    private TextView clock_tv;
    private CheckBox duanshi_rbt;
    private CheckBox juchan_rbt;
    private CheckBox waichan_rbt;
    private TextView save_tv;
    private DialogFragment timeDialog;
    private DialogFragment feelDialog;
    private DialogFragment saltyDialog;
    private DialogFragment oilDialog;
    private String timeStr;
    /**
     * Pads to two digits, so 7 becomes "07" and times read like "07:05".
     */
    private DecimalFormat dateDecimalFormat = new DecimalFormat("00");
    /**
     * Holds the object passed to getInstance itself, so edits made here change the caller's object
     * before save.
     */
    private static Fasting_Bean mFasting_bean = new Fasting_Bean();
    private String abrosia = "0";
    private String eatOut = "0";
    private String mealFeel = "";
    private String mealTime = "";

    /**
     * Filled by initTimeDialog with hours 0 to 23 and minutes in 5-minute steps (0, 5 … 55, twelve
     * entries). The picker's indices map into these lists.
     */
    private List<Integer> hours = new ArrayList<>();
    private List<Integer> minutes = new ArrayList<>();

    private OptionsPickerView optionsPickerView;

    /**
     * @param fasting_Bean 传入进食信息对象
     * @param code         传入进食情况所对应的eventBus的code
     */
    public static Fasting_Dialog getInstance(Fasting_Bean fasting_Bean, int code) {
        // The later setCanceled calls override the earlier false ones, so the dialog can be closed
        // by back or by an outside touch.
        Fasting_Dialog dialog = new Fasting_Dialog();
        dialog.setCanceledBack(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setGravity(Gravity.BOTTOM);
        dialog.setWidth(1.0f);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCanceledBack(true);
        // A null bean starts a fresh record.
        if (fasting_Bean != null) {
            mFasting_bean = fasting_Bean;
        } else {
            mFasting_bean = new Fasting_Bean();
        }
        messageCode = code;
        return dialog;
    }

    @Override
    public View createView(Context context, LayoutInflater inflater, ViewGroup container) {

        // Keeping the context here is what lets the click handlers and the picker build their
        // dialogs.
        mContext = context;

        return inflater.inflate(R.layout.dialog_duanshi, container, false);
    }

    TimePickerDialog.OnTimeSetListener onTimeSetListener = (view, hourOfDay, minute) -> {
        String timeStr = dateDecimalFormat.format(hourOfDay) + ":" + dateDecimalFormat.format(minute);
        mFasting_bean.setTime(timeStr);
        clock_tv.setText(timeStr);
    };

    //初始化选择时间的弹窗
    private void initTimeDialog() {
        //获取当前的时间，默认弹出选择器就是显示当前时间
        Calendar cal = Calendar.getInstance();
        for (int i = 0; i < 24; i++) {
            hours.add(i);
        }
        for (int i = 0; i < 60; i += 5) {
            minutes.add(i);
        }
        // The picker returns indices. For example, options 8 and 6 give hour 8 and minute 30, so
        // "08:30" goes to the bean and the clock label. The hour column starts on the current
        // hour, because each hour's index equals its value.
        optionsPickerView = new OptionsPickerBuilder(mContext, (options1st, option2nd, options3rd, v) -> {
            timeStr = dateDecimalFormat.format(hours.get(options1st)) + ":" + dateDecimalFormat.format(minutes.get(option2nd));
            mFasting_bean.setTime(timeStr);
            clock_tv.setText(timeStr);
        })
                .setTitleText("请选择进食时间")
                .isDialog(true)
                .setSelectOptions(cal.get(Calendar.HOUR_OF_DAY))
                .setLabels("时", "分", null)
                .build();
        // The two lists are independent columns, with no third column.
        optionsPickerView.setNPicker(hours, minutes, null);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Runs after createView has inflated the layout, so getView returns that layout here.
        View view = getView();
        feel_items = StringUtils.getStringArray(R.array.feel_names);
        feel_briefItems = StringUtils.getStringArray(R.array.feel_briefs);

        duanshi_rbt = (CheckBox) view.findViewById(R.id.dialog_duanshi_rbt);
        duanshi_rbt.setOnClickListener(this);
        juchan_rbt = (CheckBox) view.findViewById(R.id.dialog_juchan_rbt);
        juchan_rbt.setOnClickListener(this);
        waichan_rbt = (CheckBox) view.findViewById(R.id.dialog_waichan_rbt);
        waichan_rbt.setOnClickListener(this);
        time_tv = (TextView) view.findViewById(R.id.dialog_time_tv);
        time_tv.setOnClickListener(this);
        feel_tv = (TextView) view.findViewById(R.id.dialog_feel_tv);
        feel_tv.setOnClickListener(this);
        salty_tv = (TextView) view.findViewById(R.id.dialog_salty_tv);
        salty_tv.setOnClickListener(this);
        clock_tv = (TextView) view.findViewById(R.id.dialog_clock_tv);
        clock_tv.setOnClickListener(this);
        oil_tv = (TextView) view.findViewById(R.id.dialog_oil_tv);
        oil_tv.setOnClickListener(this);
        save_tv = (TextView) view.findViewById(R.id.dialog_save_tv);
        save_tv.setOnClickListener(this);

        // A stored dining time in "yyyy-MM-dd HH:mm" is cut to HH:mm. Without one, the current
        // hour with ":00" is used, so 14:37 gives "14:00".
        if (!StringUtils.isEmpty(mFasting_bean.getDiningTime())) {
            timeStr = TimeUtils.getHHmm(mFasting_bean.getDiningTime(), new SimpleDateFormat("yyyy-MM-dd HH:mm"));
        } else {
            int hourOfDay = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
            timeStr = dateDecimalFormat.format(hourOfDay) + ":00";
        }
        clock_tv.setText(timeStr);
        // Writes the shown time back, so a save without touching the picker still carries it.
        mFasting_bean.setTime(timeStr);

        // A fasting flag of "1" checks fasting and unchecks the other two boxes. It also clears
        // and disables the meal fields and resets their flags and values in the bean.
        if (mFasting_bean.getAbrosia() != null && mFasting_bean.getAbrosia().equals("1")) {
            duanshi_rbt.setChecked(true);
            juchan_rbt.setChecked(false);
            mFasting_bean.setDinnerParty("0");
            waichan_rbt.setChecked(false);
            mFasting_bean.setEatOut("0");
            time_tv.setEnabled(false);
            time_tv.setText("");
            mFasting_bean.setMealTime("");
            feel_tv.setText("");
            feel_tv.setEnabled(false);
            salty_tv.setText("");
            salty_tv.setEnabled(false);
            mFasting_bean.setMealFeel("");
            oil_tv.setText("");
            oil_tv.setEnabled(false);
            mFasting_bean.setOily("");
        } else {
            // A flag counts as set only when it is exactly "1"; null or any other value leaves the
            // box unchecked.
            if (mFasting_bean.getDinnerParty() != null && mFasting_bean.getDinnerParty().equals("1")) {
                juchan_rbt.setChecked(true);
            } else {
                juchan_rbt.setChecked(false);
            }
            //是否在外吃饭
            if (mFasting_bean.getEatOut() != null && mFasting_bean.getEatOut().equals("1")) {
                waichan_rbt.setChecked(true);
            } else {
                waichan_rbt.setChecked(false);
            }
            time_tv.setText(mFasting_bean.getMealTime());
            feel_tv.setText(mFasting_bean.getMealFeel());
            salty_tv.setText(mFasting_bean.getMealSalty());
            oil_tv.setText(mFasting_bean.getOily());
        }

        initTimeDialog();
    }

    @Override
    public void onClick(View v) {
        // A true result from AntiShake.check marks a repeated tap on the same id, which is
        // ignored.
        if (AntiShake.check(v.getId())) {      //判断是否多次点击
            return;
        }
        switch (v.getId()) {
            //点击时间
            case R.id.dialog_time_tv:
                // Picking an item stores its label in the view and the bean; the "清除" button
                // clears both to an empty string.
                timeDialog = DialogUtil.showListDialog(mContext, Arrays.asList(time_items),
                        (parent, position) -> {
                            time_tv.setText(time_items[position]);
                            mFasting_bean.setMealTime(time_items[position]);
                            return true;
                        }, "清除",
                        (v1) -> {
                            time_tv.setText("");
                            mFasting_bean.setMealTime("");
                        });
                break;

            //点击心情
            case R.id.dialog_feel_tv:
                // Shows names with their briefs; only the name is stored.
                feelDialog = DialogUtil.showFeelListDialog(mContext, feel_items, feel_briefItems,
                        (parent, view, position, id) -> {
                            feel_tv.setText(feel_items[position]);
                            mFasting_bean.setMealFeel(feel_items[position]);
                            return true;
                        }, "清除",
                        (v1) -> {
                            feel_tv.setText("");
                            mFasting_bean.setMealFeel("");
                        });

                break;

            //点击口味
            case R.id.dialog_salty_tv:
                saltyDialog = DialogUtil.showListDialog(mContext, Arrays.asList(salty_items),
                        (parent, position) -> {
                            salty_tv.setText(salty_items[position]);
                            mFasting_bean.setMealSalty(salty_items[position]);
                            return true;
                        }, "清除",
                        (v1) -> {
                            salty_tv.setText("");
                            mFasting_bean.setMealSalty("");
                        });

                break;
            //点击时钟弹出滑动选择时间
            case R.id.dialog_clock_tv:
                // Uses the picker built in initTimeDialog, which runs at the end of
                // onActivityCreated.
                optionsPickerView.show();
                break;
            //点击油量
            case R.id.dialog_oil_tv:
                saltyDialog = DialogUtil.showListDialog(mContext, Arrays.asList(oil_items),
                        (parent, position) -> {
                            oil_tv.setText(oil_items[position]);
                            mFasting_bean.setOily(oil_items[position]);
                            return true;
                        }, "清除",
                        (v1) -> {
                            oil_tv.setText("");
                            mFasting_bean.setOily("");
                        });

                break;

            case R.id.dialog_waichan_rbt:
                // A CheckBox has already toggled by the time onClick runs, so isChecked gives the
                // new state. Checking eating out unchecks fasting and enables the meal fields;
                // unchecking only clears the eat-out flag.
                if (waichan_rbt.isChecked()) {
                    mFasting_bean.setEatOut("1");
                    duanshi_rbt.setChecked(false);
                    mFasting_bean.setAbrosia("0");
                    time_tv.setEnabled(true);
                    feel_tv.setEnabled(true);
                    salty_tv.setEnabled(true);
                    oil_tv.setEnabled(true);
                } else {
                    mFasting_bean.setEatOut("0");
                    duanshi_rbt.setEnabled(true);
                }
                break;

            case R.id.dialog_juchan_rbt:
                // Either way, fasting is set to "0" and the meal fields are enabled; only the
                // dinner-party flag follows the box.
                if (juchan_rbt.isChecked()) {
                    duanshi_rbt.setChecked(false);
                    mFasting_bean.setAbrosia("0");
                    mFasting_bean.setDinnerParty("1");
                    time_tv.setEnabled(true);
                    feel_tv.setEnabled(true);
                    salty_tv.setEnabled(true);
                    oil_tv.setEnabled(true);
                } else {
                    mFasting_bean.setAbrosia("0");
                    time_tv.setEnabled(true);
                    feel_tv.setEnabled(true);
                    salty_tv.setEnabled(true);
                    oil_tv.setEnabled(true);
                    mFasting_bean.setDinnerParty("0");
                }
                break;

            //选中禁食空腹就清空用餐时间,用餐情况和用餐心情,以及用餐口味
            case R.id.dialog_duanshi_rbt:
                // Checking fasting unchecks both eating boxes and wipes every meal field in the
                // view and the bean.
                if (duanshi_rbt.isChecked()) {
                    mFasting_bean.setAbrosia("1");
                    juchan_rbt.setChecked(false);
                    mFasting_bean.setDinnerParty("0");
                    waichan_rbt.setChecked(false);
                    mFasting_bean.setEatOut("0");
                    time_tv.setEnabled(false);
                    time_tv.setText("");
                    mFasting_bean.setMealTime("");
                    feel_tv.setText("");
                    feel_tv.setEnabled(false);
                    mFasting_bean.setMealFeel("");
                    salty_tv.setText("");
                    salty_tv.setEnabled(false);
                    mFasting_bean.setMealSalty("");
                    oil_tv.setText("");
                    oil_tv.setEnabled(false);
                    mFasting_bean.setOily("");
                } else {
                    // Unchecking re-enables the fields but does not restore the values cleared
                    // when fasting was checked.
                    mFasting_bean.setAbrosia("0");
                    time_tv.setEnabled(true);
                    feel_tv.setEnabled(true);
                    salty_tv.setEnabled(true);
                    oil_tv.setEnabled(true);
                }
                break;

            case R.id.dialog_save_tv:
                // Posts the shared bean with messageCode, then closes. Closing the dialog any
                // other way posts nothing.
                EventBus.getDefault().post(new MessageEvent(messageCode, mFasting_bean));
                LogUtil.e("EventBus发送消息");
                dismiss();
                break;

        }
    }

}
