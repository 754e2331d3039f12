/*
 * A bottom popup for a drug chosen elsewhere: it shows the drug's name, takes a dosage, lets the
 * user pick one of the drug's spec units on a wheel, and collects HH:mm intake times from a time
 * picker. Confirm requires a dosage and at least one time. It then passes a MedicationSave_Bean
 * with the drug's id and name, the typed dosage, the wheel's unit and the comma-joined times to
 * the listener, and dismisses. The time picker callback and each row's delete button both change
 * the adapter's data list, and confirm reads that same list.
 */
package com.mk.patient.View;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.mk.patient.Model.DrugInfo_Bean;
import com.mk.patient.Model.MedicationSave_Bean;
import com.mk.patient.R;
import com.mk.patient.Utils.EditTextUtil;
import com.mk.patient.Utils.RvUtils;
import com.zyyoona7.wheel.WheelView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class DrugEditDialog extends BottomPopupView implements View.OnClickListener {


    private EditText weightEd;
    private ImageView ivAddTime;
    private RecyclerView rvTime;

    BaseQuickAdapter<String, BaseViewHolder> adapter;
    private BaseQuickAdapter<DrugInfo_Bean, BaseViewHolder> specAdapter;
    /**
     * Unit currently shown on the wheel; it starts as the first spec's unit and is updated on
     * every wheel selection.
     */
    private String selectedUnit;

    /**
     * 时间选择器
     */
    private BasePopupView timePickerPopup;

    /**
     * 保存回调
     */
    private OnConfirmClickListener onConfirmClickListener;


    private Context mContext;
    /**
     * Static, so every instance shares it: onCreate and onClick read the drug given to the most
     * recently constructed dialog.
     */
    private static DrugInfo_Bean details;

    public DrugEditDialog(@NonNull Context context, DrugInfo_Bean drugInfo_bean) {
        super(context);
        this.mContext = context;
        this.details = drugInfo_bean;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.tv_cancel).setOnClickListener(this);
        findViewById(R.id.tv_sure).setOnClickListener(this);
        TextView item_name_tv = findViewById(R.id.item_name_tv);
        item_name_tv.setText(details.getName());
        weightEd = findViewById(R.id.item_weight_et);
        EditTextUtil.setPriceMode(weightEd, 1);
        WheelView wheelView = findViewById(R.id.wheelView);
        wheelView.setTextSize(20, true);
        wheelView.setDividerHeight(5);

        List<String>  list = new ArrayList<>();
        // Wheel entries are the spec units in spec order. The drug needs at least one spec,
        // because the first entry becomes the default unit used when the wheel is never scrolled.
        for (DrugInfo_Bean.ProductSpecs productSpecs : details.getProductSpecs()) {
            list.add(productSpecs.getSpecUnit());
        }
        selectedUnit = list.get(0);
        wheelView.setData(list);
        // The wheel reports a position, which is mapped back through the same list to the unit
        // string.
        wheelView.setOnItemSelectedListener((v, data, position) -> selectedUnit = list.get(position));
        ivAddTime = findViewById(R.id.iv_addTime);
        ivAddTime.setOnClickListener(this);
        rvTime = findViewById(R.id.rv_time);
        initRv();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_addTime:
                KeyboardUtils.hideSoftInput(weightEd);
                showTimePickerView();
                break;
            case R.id.tv_cancel:
                KeyboardUtils.hideSoftInput(weightEd);
                dismiss();
                break;
            case R.id.tv_sure:
                KeyboardUtils.hideSoftInput(weightEd);
                // Only the dosage needs checking, because the name and unit come from the drug and
                // the wheel.
                if (StringUtils.isEmpty(weightEd.getText().toString())) {
                    ToastUtils.showShort("请选择用量！");
                    return;
                }
                // At least one time is required, which also gives getTimeListStr a trailing comma
                // to remove.
                if (ObjectUtils.isEmpty(adapter.getData())) {
                    ToastUtils.showShort("请选择时间！");
                    return;
                }
                MedicationSave_Bean medicationSave_bean = new MedicationSave_Bean();
                medicationSave_bean.setMedicationId(details.getId());
                medicationSave_bean.setMedication(details.getName());
                medicationSave_bean.setDosage(weightEd.getText().toString());
                medicationSave_bean.setUnit(selectedUnit);
                medicationSave_bean.setTakeTime(getTimeListStr());
                if (onConfirmClickListener != null) {
                    onConfirmClickListener.onConfirmClick(medicationSave_bean);
                }
                dismiss();
                break;
        }
    }

    /**
     * Built once and reused. Each pick is formatted as 24-hour HH:mm and appended in pick order;
     * duplicates are kept.
     */
    private void showTimePickerView() {
        if (timePickerPopup == null) {
            timePickerPopup = new TimePickerPopupBuilder(mContext, (date, v) -> { //选中事件回调
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm");
                String dateString = simpleDateFormat.format(date);
                adapter.getData().add(dateString);
                adapter.setNewData(adapter.getData());
            }).setType(new boolean[]{false, false, false, true, true, false})
                    .setLabel("", "", "", "时", "分", "")
                    .buildPopup();
        }
        timePickerPopup.show();
    }

    /**
     * 保存回调
     */
    public void setOnConfirmClickListener(OnConfirmClickListener onConfirmClickListener) {
        this.onConfirmClickListener = onConfirmClickListener;
    }

    /**
     * The list starts empty. Delete removes the entry at the row's current layout position and
     * redraws the list.
     */
    private void initRv() {
        adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_medication_drug_time, new ArrayList()) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, String time) {
                helper.setText(R.id.tv_time, time);
                helper.getView(R.id.item_delete).setOnClickListener(v -> {
                    adapter.getData().remove(helper.getLayoutPosition());
                    adapter.setNewData(adapter.getData());
                });
            }
        };
        RvUtils.initRecycleViewConfigNoEmpty(getContext(), rvTime, adapter, 0f, R.color.color_e1e1e1);
    }

    /**
     * Appends "time," for each entry, then drops the final comma, so ["07:30"] gives "07:30". The
     * list must be non-empty, as onClick ensures.
     */
    private String getTimeListStr() {
        StringBuffer stringBuffer = new StringBuffer();
        for (String time : adapter.getData()) {
            stringBuffer.append(time + ",");
        }
        stringBuffer.deleteCharAt(stringBuffer.length() - 1);
        return stringBuffer.toString();
    }

    /**
     * Called once per successful confirm with the newly built bean.
     */
    public interface OnConfirmClickListener {
        void onConfirmClick(MedicationSave_Bean details);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.item_drug_edit;
    }
}
