/*
 * Dialog for picking a date and handing it back to the caller. getInstance stores the title and
 * order in the arguments, and onActivityCreated reads them, binds the views and builds the date
 * picker. Picking a date that is not after today writes it as year-month-day into tv_date. The
 * complete button wraps that text and the order in a SelfHelp_Entity.RName, serializes it to JSON
 * with fastjson, passes it to the optional listener and dismisses. Key events are swallowed, and a
 * cancel posts MessageEvent 10000025 on EventBus.
 */
package com.mk.patient.ui.diagnose.view;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.allen.library.SuperButton;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.mk.patient.Base.MessageEvent;
import com.mk.patient.R;
import com.mk.patient.Utils.DialogUtil;
import com.mk.patient.Utils.TimeUtils;
import com.mk.patient.ui.diagnose.entity.SelfHelp_Entity;
import com.mylhyl.circledialog.AbsBaseCircleDialog;

import java.text.DecimalFormat;
import java.util.Calendar;

import org.greenrobot.eventbus.EventBus;

/**
 * 排便时间选择Dailog
 */
public class AppearDete_Dialog extends AbsBaseCircleDialog implements View.OnClickListener {

    /**
     * Fixed literal rather than derived from the class name, so renaming the class leaves this tag
     * unchanged.
     */
    public static String TAG = "DefeTime_Dialog";
    private ImageView iv_closed;
    private TextView tv_titleName;
    private SuperButton sbt_complete;
    private TextView tv_date;
    private String title;

    private TimePickerView timePickerView;// 显示时间选择器
    /**
     * Pads month and day to two digits, so 3 becomes "03" and 12 stays "12".
     */
    private DecimalFormat decimalFormat = new DecimalFormat("00");
    private OnCompleteListener onCompleteListener;
    /**
     * Not interpreted here; it is copied unchanged into the order field of the result.
     */
    private String order;

    /**
     * The dialog cannot be closed by back or by touching outside. Title and order travel in the
     * arguments Bundle rather than fields, so the fragment framework can restore them when it
     * recreates the dialog.
     */
    public static AppearDete_Dialog getInstance(String title, String order) {
        AppearDete_Dialog dialog = new AppearDete_Dialog();
        dialog.setCanceledBack(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setGravity(Gravity.CENTER);
        dialog.setRadius(5);
        dialog.setBackgroundColor(Color.WHITE);
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("order", order);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public View createView(Context context, LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.dialog_selfhelp_appeardate, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        View view = getView();
        Bundle bundle = getArguments();
        // Without arguments, title stays null and the title view is hidden below, because
        // StringUtils.isEmpty is true for null.
        if (bundle != null) {
            title = getArguments().getString("title");
            order = getArguments().getString("order");
        }

        iv_closed = (ImageView) view.findViewById(R.id.iv_closed);
        iv_closed.setOnClickListener(this);

        tv_titleName = (TextView) view.findViewById(R.id.tv_titleName);
        tv_titleName.setText(title);
        tv_titleName.setVisibility(StringUtils.isEmpty(title) ? View.GONE : View.VISIBLE);

        tv_date = (TextView) view.findViewById(R.id.tv_date);
        tv_date.setOnClickListener(this);

        sbt_complete = (SuperButton) view.findViewById(R.id.sbtn_complete);
        sbt_complete.setOnClickListener(this);
        // Must run after tv_date is bound, because the picker callback writes into tv_date.
        initTimePicker();
        setOnActFinishListener();
    }

    private void setOnActFinishListener() {
        // Returning true consumes every key event, back included, so no key can close or cancel
        // the dialog.
        getDialog().setOnKeyListener((dialog, keyCode, event) -> {
            return true;//点back键时不做响应，将监听拦截//true不能取消dialog，false能取消dialog
        });

        // Posts event code 10000025 when the dialog is cancelled. The dismiss() calls in onClick
        // are not cancellations on an Android Dialog, so closing by the icon or the complete
        // button does not post it.
        getDialog().setOnCancelListener(dialog -> {
            EventBus.getDefault().post(new MessageEvent(10000025));
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_closed:
                dismiss();
                break;
            case R.id.tv_date:
                timePickerView.show();
                break;
            case R.id.sbtn_complete:
                // tv_date stays empty until a valid date is picked, so pressing complete first
                // only shows a toast and leaves the dialog open.
                String date = tv_date.getText().toString();
                if (StringUtils.isEmpty(date)) {
                    ToastUtils.showShort("请选择时间");
                    return;
                }
                // With date "2020-03-05"-style text and order "1", the listener receives the
                // fastjson serialization of an RName holding those two values.
                SelfHelp_Entity.RName rName = new SelfHelp_Entity.RName();
                rName.setName(date);
                rName.setOrder(order);
                final String content = JSONObject.toJSONString(rName);
                // The listener is optional; the dialog is dismissed whether or not one is set.
                if (onCompleteListener != null) {
                    onCompleteListener.onComplete(content);
                }
                dismiss();
                break;
        }
    }

    public interface OnCompleteListener {
        void onComplete(String content);
    }

    public void setOnCompleteListener(OnCompleteListener onCompleteListener) {
        this.onCompleteListener = onCompleteListener;
    }

    private void initTimePicker() {
        // Calendar.MONTH is zero-based and is passed to TimeUtils.isAfterNow as is. A rejected
        // date shows a toast and leaves the previously shown text in tv_date.
        timePickerView = DialogUtil.showDateDialog(getContext(), (date, v) -> {//选中事件回调
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            int year = calendar.get(Calendar.YEAR);
            int myear = calendar.get(Calendar.MONTH);
            int mday = calendar.get(Calendar.DATE);
            boolean boo = TimeUtils.isAfterNow(year, myear, mday);
            if (boo) ToastUtils.showShort("不可选择今天之后的日期");
            else {
                // The zero-based month gets 1 added before padding, so month index 2 and day 5
                // give "-03-05" after the year.
                String time = year + "-" + decimalFormat.format((long) (myear + 1)) + "-" + decimalFormat.format((long) mday);
                tv_date.setText(time);
            }
        });

    }
}
