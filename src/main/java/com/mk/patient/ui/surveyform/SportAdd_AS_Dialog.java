/*
 * Bottom-sheet dialog that collects the duration, count and heart rate for one chosen sport.
 * getInstance stores the sport, and createView inflates the layout. onActivityCreated fills in the
 * sport's image, name and energy and wires the two buttons. On confirm, the entered numbers are
 * written onto the sport bean, which is posted through EventBus with code 10000018.
 * SportTypeListActivity listens for that code, then the dialog dismisses itself.
 */
package com.mk.patient.ui.surveyform;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.allen.library.SuperTextView;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.mk.patient.Base.MessageEvent;
import com.mk.patient.Model.SportType_Bean;
import com.mk.patient.R;
import com.mk.patient.Utils.AntiShake;
import com.mylhyl.circledialog.AbsBaseCircleDialog;

import org.greenrobot.eventbus.EventBus;

/**
 * 运动添加 A&S
 */
public class SportAdd_AS_Dialog extends AbsBaseCircleDialog implements View.OnClickListener {
    /**
     * Static fields are shared by every instance. The sport set by the latest getInstance call is
     * the one any dialog reads and edits.
     */
    private static Context mContext;
    private static SportType_Bean sport;

    private SuperTextView stv_sport;//运动
    private int time = 0;
    private int frequency = 0;
    private int heartrate = 0;
    private EditText edt_time;//时间
    private EditText edt_frequency;//次数
    private EditText edt_heartrate;//心率
    private TextView change_tv;//取消
    private TextView sure_tv;//确定

    /**
     * The cancel settings are applied twice, and the later calls win. The dialog ends up closable
     * by the back key and by touching outside it.
     */
    public static SportAdd_AS_Dialog getInstance(SportType_Bean what) {
        SportAdd_AS_Dialog instance = new SportAdd_AS_Dialog();
        //回退不可取消
        instance.setCanceledBack(false);
        //点击阴影不关闭对话框
        instance.setCanceledOnTouchOutside(false);
        // 对话框底部显示
        instance.setGravity(Gravity.BOTTOM);
        instance.setWidth(1.0f);
        //可取消
        instance.setCanceledOnTouchOutside(true);
        //回退可取消
        instance.setCanceledBack(true);
        sport = what;
        return instance;
    }

    @Override
    public View createView(Context context, LayoutInflater inflater, ViewGroup container) {
        mContext = context;
        return inflater.inflate(R.layout.dialog_sportadd_as, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        View view = getView();
        stv_sport = view.findViewById(R.id.stv_sport);
        // Relies on createView having run, so mContext and the inflated view exist when this
        // executes.
        Glide.with(mContext).load(sport.getImage()).into(stv_sport.getLeftIconIV());
        stv_sport.setLeftString(sport.getName());
        stv_sport.setRightString(sport.getEnergy() + "千卡/60分钟");

        edt_time = view.findViewById(R.id.edt_time);
        edt_frequency = view.findViewById(R.id.edt_frequency);
        edt_heartrate = view.findViewById(R.id.edt_heartrate);

        change_tv = view.findViewById(R.id.dialog_sportadd_change);
        change_tv.setOnClickListener(this);
        sure_tv = view.findViewById(R.id.dialog_sportadd_sure);
        sure_tv.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (AntiShake.check(v)) {
            return;
        }
        switch (v.getId()) {
            case R.id.dialog_sportadd_change:
                dismiss();
                break;
            // Each empty or non-numeric field is stored as 0 before the bean is posted.
            case R.id.dialog_sportadd_sure:
                time = getValue(edt_time);
                frequency = getValue(edt_frequency);
                heartrate = getValue(edt_heartrate);
                sport.setSportTime(time);
                sport.setFrequency(frequency);
                sport.setHeartRate(heartrate);

                EventBus.getDefault().post(new MessageEvent(10000018, sport));
                dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * Trims the field text and parses it as an int. For example, " 45 " gives 45, while "", "4.5",
     * "abc" or a value beyond int range all give 0.
     */
    private Integer getValue(EditText edt) {
        String str = edt.getText().toString().trim();

        if (StringUtils.isEmpty(str)) {
            return 0;
        }
        int value = 0;
        try {
            value = Integer.parseInt(str);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return value;
    }
}
