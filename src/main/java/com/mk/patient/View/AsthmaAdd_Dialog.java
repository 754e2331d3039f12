/*
 * A centered dialog for adding or editing a PEF value together with a medication flag. getInstance
 * stores the bean to edit in a static field shared by all instances; onActivityCreated finds the
 * views and, when that bean is not empty, switches the title to edit mode and prefills the fields.
 * On confirm the trimmed text and a "1" or "0" flag from the switch go to the registered
 * OnSureListener, and the dialog then closes.
 */
package com.mk.patient.View;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatEditText;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.mk.patient.Model.AsthmaPEF_Bean;
import com.mk.patient.R;
import com.mylhyl.circledialog.AbsBaseCircleDialog;

/*
    哮喘添加PEF
*/
public class AsthmaAdd_Dialog extends AbsBaseCircleDialog implements View.OnClickListener {
    public static String TAG = "SelectDayDialog";
    private TextView tv_cancel, tv_sure;
    private OnSureListener onSureListener;
    private AppCompatEditText edt_num;
    private String numStr;
    private Switch switch_medication;
    private TextView tv_medication;
    private TextView tv_title;
    /**
     * Static, so each getInstance call replaces the bean that every instance reads in
     * onActivityCreated.
     */
    private static AsthmaPEF_Bean asthmaPEF_bean = new AsthmaPEF_Bean();

    public AsthmaAdd_Dialog() {
    }

    public interface OnSureListener {
        /**
         * Receives the trimmed input and "1" when the medication switch is on, otherwise "0".
         */
        void onSure(String numStr, String useOrNOt);
    }

    public void setOnSureListener(OnSureListener onSureListener) {
        this.onSureListener = onSureListener;
    }

    public static AsthmaAdd_Dialog getInstance(AsthmaPEF_Bean asthmaPEF_bean1) {
        AsthmaAdd_Dialog selectDialog = new AsthmaAdd_Dialog();
        selectDialog.setGravity(Gravity.CENTER);
        selectDialog.setCanceledOnTouchOutside(true);
        selectDialog.setCanceledBack(true);
        selectDialog.setRadius(5);
        // Written to the static field, not to the new instance; passing null makes
        // ObjectUtils.isEmpty true, so the dialog opens in add mode.
        asthmaPEF_bean = asthmaPEF_bean1;
        return selectDialog;
    }

    @Override
    public View createView(Context context, LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.dialog_asthmaadd, container, false);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        View view = getView();
        tv_title = view.findViewById(R.id.tv_title);
        tv_cancel = view.findViewById(R.id.tv_cancel);
        tv_cancel.setOnClickListener(this);
        tv_sure = view.findViewById(R.id.tv_sure);
        tv_sure.setOnClickListener(this);
        edt_num = view.findViewById(R.id.edt_num);
        tv_medication = view.findViewById(R.id.tv_medication);
        switch_medication = view.findViewById(R.id.switch_medication);
        // Keeps the label in step with the switch on every toggle, including the setChecked calls
        // made by setInfo.
        switch_medication.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b){
                tv_medication.setText("已用药");
            }else {
                tv_medication.setText("未用药");
            }
        });

        // A null bean skips this block, leaving the title and fields as the layout defines them.
        if(!ObjectUtils.isEmpty(asthmaPEF_bean)){
            tv_title.setText("修改PEF记录");
            setInfo(asthmaPEF_bean);
        }
    }

    /**
     * Must run after onActivityCreated has looked up the views, or the fields are still null. The
     * switch is on only when getUsed() is exactly "1"; null, empty or any other value turns it
     * off.
     */
    public void setInfo(AsthmaPEF_Bean asthmaPEF_bean){
        edt_num.setText(asthmaPEF_bean.getDrugUse());
        if(StringUtils.isEmpty(asthmaPEF_bean.getUsed())||!asthmaPEF_bean.getUsed().equals("1")){
            switch_medication.setChecked(false);
            tv_medication.setText("未用药");
        }else {
            switch_medication.setChecked(true);
            tv_medication.setText("已用药");
        }
    }

    @Override
    public void onClick(View v) {
        // Read before the id check; only the confirm branch uses it.
        numStr = edt_num.getText().toString().trim();
        if (v.getId() == R.id.tv_cancel) {
            dismiss();
        } else if (v.getId() == R.id.tv_sure) {
            // Empty or whitespace-only input shows a toast and keeps the dialog open; with valid
            // input the dialog closes even when no listener is set.
            if (!StringUtils.isEmpty(numStr)) {
                if (onSureListener != null) {
                    if (switch_medication.isChecked()){
                        onSureListener.onSure(numStr,"1");
                    }else {
                        onSureListener.onSure(numStr,"0");
                    }
                }
                dismiss();
            } else {
                ToastUtils.showLong("请输入PEF");
            }

        }
    }
}
