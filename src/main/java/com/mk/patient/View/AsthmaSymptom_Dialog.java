/*
 * A bottom, full-width sheet for choosing asthma symptoms. The five radio buttons act as
 * independent check boxes under one rule kept by onCheckedChanged: the no-symptom choice excludes
 * all the others, and turning any of the others off turns it back on. getInstance passes a
 * space-separated string of names chosen earlier through a static field, which onActivityCreated
 * splits to restore the checks. On confirm the checked buttons are mapped by index to name and
 * color pairs and posted on the default EventBus with code 10010.
 */
package com.mk.patient.View;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.TextView;

import com.annimon.stream.Stream;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.mk.patient.Base.MessageEvent;
import com.mk.patient.R;
import com.mk.patient.Utils.AntiShake;
import com.mylhyl.circledialog.AbsBaseCircleDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 症状选择弹框
 */
public class AsthmaSymptom_Dialog extends AbsBaseCircleDialog implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    private TextView tv_cancel, tv_sure;
    private TextView tv_asymptom, tv_cough, tv_breathe, tv_sleep;
    private RadioButton rbt_asymptom, rbt_cough, rbt_breathe, rbt_sleep, rbt_medication;
    /**
     * Static, so each getInstance call overwrites the preselection that any instance reads in
     * onActivityCreated.
     */
    private static String symptomSelectStr = "";
    //症状名称和对应颜色
    final String[] name_items = new String[]{"无症状", "咳嗽喘息", "呼吸困难","影响睡眠", "急救用药"};
    /**
     * Index-aligned with name_items and with the order in which buttons are added to
     * radioButtonList; the last entry gives the emergency-medication item its own color.
     */
    String[] color_items = {"#ffa03b", "#ffa03b", "#ffa03b", "#ffa03b", "#ff3517"};
    /**
     * Order matters: on confirm, index i here selects name_items[i] and color_items[i].
     */
    private List<RadioButton> radioButtonList = new ArrayList<>();
    private static Context mContext;

    public static AsthmaSymptom_Dialog getInstance(String ss) {
        AsthmaSymptom_Dialog selectDialog = new AsthmaSymptom_Dialog();
        selectDialog.setCanceledBack(false);
        selectDialog.setCanceledOnTouchOutside(false);
        selectDialog.setGravity(Gravity.BOTTOM);
        selectDialog.setWidth(1.0f);
        // These later calls override the false values set above, so back and outside taps do close
        // the sheet.
        selectDialog.setCanceledOnTouchOutside(true);
        selectDialog.setCanceledBack(true);
        symptomSelectStr = ss;
        return selectDialog;
    }

    @Override
    public View createView(Context context, LayoutInflater inflater, ViewGroup container) {
        mContext = context;
        View view = inflater.inflate(R.layout.dialog_asthma_symptom, container, false);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        View view = getView();
        tv_cancel = view.findViewById(R.id.tv_cancel);
        tv_cancel.setOnClickListener(this);
        tv_sure = view.findViewById(R.id.tv_sure);
        tv_sure.setOnClickListener(this);
        tv_asymptom = view.findViewById(R.id.tv1);
        tv_cough = view.findViewById(R.id.tv2);
        tv_breathe = view.findViewById(R.id.tv3);
        tv_sleep = view.findViewById(R.id.tv4);

        rbt_asymptom = view.findViewById(R.id.rbt_asymptom);
        rbt_asymptom.setOnCheckedChangeListener(this);
        rbt_cough = view.findViewById(R.id.rbt_cough);
        rbt_cough.setOnCheckedChangeListener(this);
        rbt_breathe = view.findViewById(R.id.rbt_breathe);
        rbt_breathe.setOnCheckedChangeListener(this);
        rbt_sleep = view.findViewById(R.id.rbt_sleep);
        rbt_sleep.setOnCheckedChangeListener(this);
        rbt_medication = view.findViewById(R.id.rbt_medication);
        rbt_medication.setOnCheckedChangeListener(this);
      // Fills the list only once, keeping it at five entries in name_items order.
      if(ObjectUtils.isEmpty(radioButtonList)){
          radioButtonList.add(rbt_asymptom);
          radioButtonList.add(rbt_cough);
          radioButtonList.add(rbt_breathe);
          radioButtonList.add(rbt_sleep);
          radioButtonList.add(rbt_medication);
      }
        // Example: "咳嗽喘息 影响睡眠" splits into two names that check the cough and sleep buttons; each
        // check also fires onCheckedChanged, which turns the no-symptom button off. Names that
        // match no item are ignored.
        if (!StringUtils.isEmpty(symptomSelectStr)) {
            Stream.of(symptomSelectStr.split(" ")).forEach(s -> {
                Stream.of(name_items).forEach(s1 -> {
                    if (s.equals(s1)) {
                        if (s.equals(name_items[0])) {
                            setChecked(rbt_asymptom,tv_asymptom,true);
                        } else if (s.equals(name_items[1])) {
                            setChecked(rbt_cough,tv_cough,true);
                        } else if (s.equals(name_items[2])) {
                            setChecked(rbt_breathe,tv_breathe,true);
                        }else if (s.equals(name_items[3])) {
                            setChecked(rbt_sleep,tv_sleep,true);
                        }else if (s.equals(name_items[4])) {
                            // The medication button has no label view, so only its check state is
                            // set.
                            rbt_medication.setChecked(true);
                        }
                    }
                });
            });
        }

    }

    /**
     * Cleared and refilled on each confirm, and this same list object is the event payload.
     */
    List<ItemEntity> seleceItems = new ArrayList<>();

    //症状的 字段名称和颜色值

    public class ItemEntity {
        String str;
        String color;

        public ItemEntity(String str, String color) {
            this.str = str;
            this.color = color;
        }

        public String getStr() {
            return str;
        }

        public void setStr(String str) {
            this.str = str;
        }

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }
    }

    @Override
    public void onClick(View view) {
        if (AntiShake.check(view.getId())) {//判断是否多次点击
            return;
        }
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_sure:
                //收集选中的症状
                seleceItems.clear();
                // Example: with cough and medication checked, indices 1 and 4 give ("咳嗽喘息",
                // "#ffa03b") and ("急救用药", "#ff3517").
                for (int i = 0; i < radioButtonList.size(); i++) {
                    if (radioButtonList.get(i).isChecked()) {
                        ItemEntity textPattern = new ItemEntity(name_items[i], color_items[i]);
                        seleceItems.add(textPattern);
                    }
                }
                // Subscribers recognise this result by the code 10010.
                EventBus.getDefault().post(new MessageEvent(10010, seleceItems));
                dismiss();
                break;
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        switch (compoundButton.getId()) {
            case R.id.rbt_asymptom:
                // Turning no-symptom on clears the other four; turning it off does nothing here.
                if (b) {
                    setChecked(rbt_asymptom,tv_asymptom,true);
                    setChecked(rbt_cough,tv_cough,false);
                    setChecked(rbt_breathe,tv_breathe,false);
                    setChecked(rbt_sleep,tv_sleep,false);
                    rbt_medication.setChecked(false);
                }
                break;
            case R.id.rbt_cough:
                // If this button goes off, no-symptom goes on, and its own callback then clears
                // all the other buttons too.
                setChecked(rbt_cough,tv_cough,b);
                setChecked(rbt_asymptom,tv_asymptom,!b);
                break;
            case R.id.rbt_breathe:
                setChecked(rbt_breathe,tv_breathe,b);
                setChecked(rbt_asymptom,tv_asymptom,!b);
                break;
            case R.id.rbt_sleep:
                setChecked(rbt_sleep,tv_sleep,b);
                setChecked(rbt_asymptom,tv_asymptom,!b);
                break;
            case R.id.rbt_medication:
                // Medication has no label to recolor, so only the no-symptom button is updated.
                setChecked(rbt_asymptom,tv_asymptom,!b);
                break;
        }
    }

    /**
     * Keeps a button's check state and its label color together: orange when checked, gray when
     * not.
     */
    private void setChecked(RadioButton rg, TextView tv, boolean bool) {
        rg.setChecked(bool);
        tv.setTextColor(Color.parseColor(bool?"#ffa03b":"#666666"));
    }
}
