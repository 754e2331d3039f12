/*
 * Bottom dialog for adding a sport entry. It shows the sport's image, name and energy, and lets
 * the user choose a value on a TapeView. On confirm it posts that value on the default EventBus,
 * tagged with the caller's event tag. getInstance stores the sport and the tag in static fields,
 * which onActivityCreated and onClick then read.
 */
package com.mk.patient.View;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.mk.patient.Base.MessageEvent;
import com.mk.patient.Model.SportScaleInfo_Bean;
import com.mk.patient.R;
import com.mk.patient.Utils.GlideImageLoader;
import com.mylhyl.circledialog.AbsBaseCircleDialog;

import org.greenrobot.eventbus.EventBus;
import org.xutils.common.util.LogUtil;

public class SportAdd_Dialog extends AbsBaseCircleDialog implements View.OnClickListener {
    private static Context mContext;
    private ImageView sport_iv;
    private TapeView tape_view;
    private TextView value_tv;
    private TextView title_tv;
    private TextView time_tv;
    private TextView change_tv;
    private TextView sure_tv;
    /**
     * Static, so every instance reads the values from the latest getInstance call;
     * onActivityCreated needs sport to be non-null.
     */
    private static SportScaleInfo_Bean.Sport sport;
    private static int mEventTag = 0;

    public static SportAdd_Dialog getInstance(int EventTag,SportScaleInfo_Bean.Sport data) {
        SportAdd_Dialog dialog = new SportAdd_Dialog();
        dialog.setCanceledBack(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setGravity(Gravity.BOTTOM);
        dialog.setWidth(1.0f);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCanceledBack(true);
        sport=data;
        mEventTag=EventTag;
        return dialog;
    }

    @Override
    public View createView(Context context, LayoutInflater inflater, ViewGroup container) {
        mContext = context;
        return inflater.inflate(R.layout.dialog_sportadd, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        View mView = getView();
        sport_iv=mView.findViewById(R.id.dialog_sport_iv);
        GlideImageLoader.displayImage(mContext,sport.getImage(),sport_iv);
        title_tv=mView.findViewById(R.id.dialog_sportadd_title);
        title_tv.setText(sport.getName());
        time_tv=mView.findViewById(R.id.dialog_sportadd_time);
        // Shows the energy value followed by a kilocalories-per-60-minutes label.
        time_tv.setText(sport.getEnergy()+"千卡/60分钟");
        change_tv=mView.findViewById(R.id.dialog_sportadd_change);
        change_tv.setOnClickListener(this);
        sure_tv=mView.findViewById(R.id.dialog_sportadd_sure);
        sure_tv.setOnClickListener(this);
        value_tv=mView.findViewById(R.id.dialog_sportadd_tape_value);
        tape_view = mView.findViewById(R.id.dialog_sportadd_tape_view);
        // Copies every tape change into value_tv as plain digits.
        tape_view.setValueListener(new TapeView.ValueListener() {
            @Override
            public void OnValue(int value) {
                value_tv.setText(value+"");
            }
        });
    }



    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Change only closes the dialog; nothing is posted.
            case R.id.dialog_sportadd_change:
                dismiss();
                break;
            case R.id.dialog_sportadd_sure:
                // The tag lets subscribers tell which caller opened the dialog; the value is sent
                // as a string, e.g. 30 becomes "30".
                EventBus.getDefault().post(new MessageEvent(mEventTag, tape_view.getCurrentValue()+""));
                LogUtil.e("EventBus发送消息");
                dismiss();
                break;


        }
    }
}
