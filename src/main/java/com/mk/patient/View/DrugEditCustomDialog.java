/*
 * A bottom popup for entering a drug by hand: the user types a name, dosage and unit, or fills all
 * three by tapping one of the custom drugs passed to the constructor, then adds one or more HH:mm
 * intake times from a time picker. Confirm checks the fields and the time list in order. It builds
 * a MedicationSave_Bean with an empty medication id and the times joined by commas, hands it to
 * the registered listener and dismisses. The label and chip list for past drugs are shown only
 * when the passed list is non-empty. The time picker callback and each row's delete button both
 * change the time adapter's data list, and confirm reads that same list.
 */
package com.mk.patient.View;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.DebouncingUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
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

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class DrugEditCustomDialog extends BottomPopupView implements View.OnClickListener {


    /**
     * 药品名称
     */
    EditText nameEdt;
    /**
     * 药品剂量
     */
    EditText dosageEdt;
    /**
     * 药品单位
     */
    EditText unitEdt;
    /**
     * 时间选择器
     */
    private BasePopupView timePickerPopup;

    /**
     * 保存回调
     */
    private OnConfirmClickListener onConfirmClickListener;

    private Context mContext;

    private RecyclerView recyclerView;

    BaseQuickAdapter adapter;

    /**
     * 选择的位置
     */
    Integer lastSelecePosition;

    List<DrugInfo_Bean> customDrugInfoBeanList;
    private static DrugInfo_Bean details;

    public DrugEditCustomDialog(@NonNull Context context, List<DrugInfo_Bean> customDrugInfoBeanList) {
        super(context);
        this.mContext = context;
        this.customDrugInfoBeanList = customDrugInfoBeanList;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        details = new DrugInfo_Bean();
        findViewById(R.id.tv_cancel).setOnClickListener(this);
        findViewById(R.id.tv_sure).setOnClickListener(this);
        nameEdt = findViewById(R.id.edt_name);
        // Focuses the name field and raises the keyboard as soon as the popup is created.
        KeyboardUtils.showSoftInput(nameEdt);
        dosageEdt = findViewById(R.id.edt_dosage);
        EditTextUtil.setPriceMode(dosageEdt, 1);
        unitEdt = findViewById(R.id.edt_unit);
        tv_history = findViewById(R.id.tv_history);
        recyclerView = findViewById(R.id.recyclerView);

        // A null or empty list hides the label and the list and skips initRv, so adapter stays
        // null in that case.
        if (!ObjectUtils.isEmpty(customDrugInfoBeanList)) {
            tv_history.setVisibility(VISIBLE);
            recyclerView.setVisibility(VISIBLE);
            initRv();
        } else {
            tv_history.setVisibility(GONE);
            recyclerView.setVisibility(GONE);
        }
        ivAddTime = findViewById(R.id.iv_addTime);
        ivAddTime.setOnClickListener(this);
        rvTime = findViewById(R.id.rv_time);
        initTimeRv();
    }

    private TextView tv_history;
    private ImageView ivAddTime;
    private BaseQuickAdapter<String, BaseViewHolder> timeAdapter;
    private RecyclerView rvTime;

    private void initRv() {
        adapter = new BaseQuickAdapter<DrugInfo_Bean, BaseViewHolder>(R.layout.item_spec_lable, customDrugInfoBeanList) {

            @Override
            protected void convert(BaseViewHolder holder, DrugInfo_Bean strings) {
                TextView itemTextView = holder.getView(R.id.itemTextView);
                itemTextView.setText(strings.getName());
                // A chip is drawn highlighted only when its position equals lastSelecePosition;
                // every other chip, and all chips while nothing is selected, get the normal
                // background and grey text.
                if (lastSelecePosition != null) {
                    if (lastSelecePosition.intValue() == holder.getLayoutPosition()) {
                        itemTextView.setBackgroundResource(R.drawable.lable_spec_checked_bg);
                        itemTextView.setTextColor(mContext.getResources().getColor(R.color.white));
                    } else {
                        itemTextView.setBackgroundResource(R.drawable.lable_spec_normal_bg);
                        itemTextView.setTextColor(mContext.getResources().getColor(R.color.color_A3A3A3));
                    }
                } else {
                    itemTextView.setBackgroundResource(R.drawable.lable_spec_normal_bg);
                    itemTextView.setTextColor(mContext.getResources().getColor(R.color.color_A3A3A3));
                }
                // Tapping the chip that is already selected does nothing. Tapping another one
                // copies its name, dosage and first spec's unit into the three fields, so each
                // history drug needs at least one product spec.
                holder.itemView.setOnClickListener(v -> {
                    if (lastSelecePosition == null || lastSelecePosition.intValue() != holder.getLayoutPosition()) {
                        //更新被点击的位置
                        lastSelecePosition = holder.getLayoutPosition();
                        DrugInfo_Bean drugInfo_bean = customDrugInfoBeanList.get(lastSelecePosition);
                        nameEdt.setText(drugInfo_bean.getName());
                        dosageEdt.setText(drugInfo_bean.getDosage());
                        unitEdt.setText(drugInfo_bean.getProductSpecs().get(0).getSpecUnit());
                        // The whole list is redrawn because the chip that was highlighted before
                        // must be rebound to the normal style.
                        notifyDataSetChanged();
                    }
                });
            }
        };

        RvUtils.initRecycleViewConfigUseFlexboxLayoutManager(mContext, recyclerView, adapter);
    }

    /**
     * Rounds to one decimal, half-up, from the float's exact binary value: 2.25f is exact and
     * gives "2.3", while 1.05f is stored as 1.0499999… and gives "1.0".
     */
    public String m2(float number) {
        BigDecimal decimal = new BigDecimal(number);
        return decimal.setScale(1, BigDecimal.ROUND_HALF_UP).toString();
    }

    @Override
    public void onClick(View v) {
        // Rapid repeat clicks on the same view are dropped here, so double taps cannot confirm or
        // open the picker twice.
        if (!DebouncingUtils.isValid(v)) {
            return;
        }
        switch (v.getId()) {
            case R.id.iv_addTime:
                // The keyboard is hidden through nameEdt, but it closes the keyboard for the
                // popup's whole window, whichever field is focused.
                KeyboardUtils.hideSoftInput(nameEdt);
                showTimePickerView();
                break;
            case R.id.tv_cancel:
                KeyboardUtils.hideSoftInput(nameEdt);
                dismiss();
                break;
            case R.id.tv_sure:
                KeyboardUtils.hideSoftInput(nameEdt);
                String name = nameEdt.getText().toString();
                String dosage = dosageEdt.getText().toString();
                String unit = unitEdt.getText().toString();
                // The first missing field shows its toast, and return leaves the dialog open with
                // the input kept. Only empty strings are rejected, so a value of spaces passes.
                if (StringUtils.isEmpty(name)) {
                    ToastUtils.showShort("请输入名称！");
                    return;
                }
                if (StringUtils.isEmpty(dosage)) {
                    ToastUtils.showShort("请输入剂量！");
                    return;
                }
                if (StringUtils.isEmpty(unit)) {
                    ToastUtils.showShort("请输入单位！");
                    return;
                }
                // At least one time is required. This also guarantees getTimeListStr has a
                // trailing comma to remove.
                if (ObjectUtils.isEmpty(timeAdapter.getData())) {
                    ToastUtils.showShort("请选择时间！");
                    return;
                }
                try {
                    MedicationSave_Bean medicationSave_bean = new MedicationSave_Bean();
                    // The id is left empty, unlike DrugEditDialog, which passes the chosen drug's
                    // id.
                    medicationSave_bean.setMedicationId("");
                    medicationSave_bean.setMedication(name);
                    medicationSave_bean.setDosage(dosage);
                    medicationSave_bean.setUnit(unit);
                    medicationSave_bean.setTakeTime(getTimeListStr());
                    if (onConfirmClickListener != null) {
                        onConfirmClickListener.onConfirmClick(medicationSave_bean);
                    }
                    // Dismiss runs only after the listener returns. If building the bean or the
                    // listener throws, the error is logged and the dialog stays open.
                    dismiss();
                } catch (Exception e) {
                    LogUtils.e(e.toString());
                }
                break;
        }
    }

    /**
     * 保存回调
     */
    public void setOnConfirmClickListener(OnConfirmClickListener onConfirmClickListener) {
        this.onConfirmClickListener = onConfirmClickListener;
    }

    /**
     * The picker is built on first use and reused afterwards; its type flags show only the hour
     * and minute columns. Each pick is formatted as 24-hour HH:mm and appended, so times stay in
     * the order picked and the same time can be added twice.
     */
    private void showTimePickerView() {
        if (timePickerPopup == null) {
            timePickerPopup = new TimePickerPopupBuilder(mContext, (date, v) -> { //选中事件回调
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm");
                String dateString = simpleDateFormat.format(date);
                timeAdapter.getData().add(dateString);
                // The same list reference is passed back so the adapter redraws with the added
                // time.
                timeAdapter.setNewData(timeAdapter.getData());
            }).setType(new boolean[]{false, false, false, true, true, false})
                    .setLabel("", "", "", "时", "分", "")
                    .buildPopup();
        }
        timePickerPopup.show();
    }

    /**
     * The time list starts empty. Each row's delete button removes the entry at that row's current
     * layout position and redraws the list.
     */
    private void initTimeRv() {
        timeAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_medication_drug_time, new ArrayList()) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, String time) {
                helper.setText(R.id.tv_time, time);
                helper.getView(R.id.item_delete).setOnClickListener(v -> {
                    timeAdapter.getData().remove(helper.getLayoutPosition());
                    timeAdapter.setNewData(timeAdapter.getData());
                });
            }
        };
        RvUtils.initRecycleViewConfigNoEmpty(getContext(), rvTime, timeAdapter, 0f, R.color.color_e1e1e1);
    }

    /**
     * Joins the times with commas: ["08:00","12:30"] becomes "08:00,12:30," and the last comma is
     * then dropped to give "08:00,12:30". The list must be non-empty, as onClick ensures.
     */
    private String getTimeListStr() {
        StringBuffer stringBuffer = new StringBuffer();
        for (String time : timeAdapter.getData()) {
            stringBuffer.append(time + ",");
        }
        stringBuffer.deleteCharAt(stringBuffer.length() - 1);
        return stringBuffer.toString();
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_druge_selection_custom;
    }

    /**
     * Called once per successful confirm with the newly built bean.
     */
    public interface OnConfirmClickListener {
        void onConfirmClick(MedicationSave_Bean details);
    }

}
