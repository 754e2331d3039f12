/*
 * Records one day's digestive symptoms for the user and submits them. The toolbar title holds the
 * date being recorded: the arrow buttons step it a day back or forward, stopping at today, and
 * submitInfo sends that text as the date. Two radio buttons choose between no symptoms and
 * discomfort. Choosing discomfort reveals the checkboxes, and the diarrhea checkbox in turn
 * reveals a count field. The confirm menu item turns the checked states into "1"/"0" flags plus a
 * count, and the screen closes once the server accepts the record.
 */
package com.mk.patient.Activity;

import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.chenenyu.router.annotation.Route;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Http.Xutils.ResulCodeEnum;
import com.mk.patient.Http.Xutils.ResultListener;
import com.mk.patient.R;
import com.mk.patient.Utils.AntiShake;
import com.mk.patient.Utils.StringUtils;
import com.mk.patient.Utils.Textutils;

@Route("native://patient.MK.com/symptomInfo")
public class SymptomInfo_Activity extends BaseActivity {


    @BindView(R.id.actSymptomInfo_normalBut)
    RadioButton actSymptomInfo_normalBut;
    @BindView(R.id.actSymptomInfo_discomfortBut)
    RadioButton actSymptomInfo_discomfortBut;
    @BindView(R.id.actSymptomInfo_discomfortLayout)
    LinearLayout actSymptomInfo_discomfortLayout;
    @BindView(R.id.actSymptomInfo_emesisCheckBut)
    CheckBox actSymptomInfo_emesisCheckBut;
    @BindView(R.id.actSymptomInfo_nauseaCheckBut)
    CheckBox actSymptomInfo_nauseaCheckBut;
    @BindView(R.id.actSymptomInfo_ventosityCheckBut)
    CheckBox actSymptomInfo_ventosityCheckBut;
    @BindView(R.id.actSymptomInfo_painCheckBut)
    CheckBox actSymptomInfo_painCheckBut;
    @BindView(R.id.actSymptomInfo_diarrheaCheckBut)
    CheckBox actSymptomInfo_diarrheaCheckBut;
    @BindView(R.id.actSymptomInfo_diarrheaLayout)
    LinearLayout actSymptomInfo_diarrheaLayout;
    @BindView(R.id.actSymptomInfo_diarrheaNumber)
    EditText actSymptomInfo_diarrheaNumber;


    @Override
    protected int setLayoutId() {
        return R.layout.act_symptom_info;
    }

    @Override
    protected void initView() {
        // The title starts at today's date, in the same format the forward arrow compares against.
        setTitle(StringUtils.getDateToString(System.currentTimeMillis()));
        // The first listener steps the date back a day and the second steps it forward. Both parse
        // and rewrite the title text, so the title must stay in the format StringUtils produces.
        showToolbarArrowIcon(v -> {
            if (AntiShake.check(v.getId())) {    //判断是否多次点击
                return;
            }
            toolbar_title.setText(
                    StringUtils.getSpecifiedDayBefore(toolbar_title.getText().toString())
            );
        }, v -> {
            if (AntiShake.check(v.getId())) {    //判断是否多次点击
                return;
            }
            // Forward is refused only when the title equals today's string, which keeps the date
            // from moving past today.
            if (toolbar_title.getText().toString().equals(StringUtils.getDateToString(System.currentTimeMillis()))) {
                ToastUtils.showShort("不可选择今天之后的日期");
            } else {
                toolbar_title.setText(
                        StringUtils.getSpecifiedDayAfter(toolbar_title.getText().toString())
                );
            }
        });

        actSymptomInfo_discomfortBut.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Unchecking discomfort also unchecks diarrhea, whose own listener then hides the
                // count field. The other checkboxes keep their state, but they are ignored when
                // normal is chosen.
                if (isChecked) {
                    actSymptomInfo_discomfortLayout.setVisibility(View.VISIBLE);
                } else {
                    actSymptomInfo_diarrheaCheckBut.setChecked(false);
                    actSymptomInfo_discomfortLayout.setVisibility(View.GONE);
                }
            }
        });

        actSymptomInfo_diarrheaCheckBut.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    actSymptomInfo_diarrheaLayout.setVisibility(View.VISIBLE);
                } else {
                    actSymptomInfo_diarrheaLayout.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.right_submit, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_confirm) {
            // Discomfort takes precedence. If neither radio button is checked, nothing is sent,
            // yet the item still counts as handled.
            if (actSymptomInfo_discomfortBut.isChecked()) {
                // The count defaults to "0" and is read only when diarrhea is checked; an empty
                // entry also falls back to "0".
                String diarrheaNumber = "0";
                if (actSymptomInfo_diarrheaCheckBut.isChecked()) {
                    diarrheaNumber = actSymptomInfo_diarrheaNumber.getText().toString().trim();
                    if (Textutils.checkEmptyString(diarrheaNumber)) diarrheaNumber = "0";
                }
                // Arguments follow submitInfo's order: the discomfort flag (always "1" in this
                // branch), then nausea, emesis (sent as isSpitting), ventosity (as isFlatulence),
                // pain, and finally the count.
                submitInfo(
                        true,
                        actSymptomInfo_discomfortBut.isChecked() ? "1" : "0",
                        actSymptomInfo_nauseaCheckBut.isChecked() ? "1" : "0",
                        actSymptomInfo_emesisCheckBut.isChecked() ? "1" : "0",
                        actSymptomInfo_ventosityCheckBut.isChecked() ? "1" : "0",
                        actSymptomInfo_painCheckBut.isChecked() ? "1" : "0",
                        diarrheaNumber
                        );
            } else if (actSymptomInfo_normalBut.isChecked()) {
                // Normal sends the no-symptom flag with every field zeroed, whatever boxes were
                // left checked.
                submitInfo(
                        false,
                        "0",
                        "0",
                        "0",
                        "0",
                        "0",
                        "0"
                );
            }

            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    private void submitInfo(boolean isHasSymptom,
                            String isUncomfortable,
                            String isNausea,
                            String isSpitting,
                            String isFlatulence,
                            String isAbdominalPain,
                            String counts) {
        showProgressDialog("加载中...");
        // The date sent is the toolbar title text as shown, so the title format is also the
        // request's date format.
        HttpRequest.setSymptom(
                getUserInfoBean().getUserId(),
                toolbar_title.getText().toString(),
                isHasSymptom,
                isUncomfortable,
                isNausea,
                isSpitting,
                isFlatulence,
                isAbdominalPain,
                counts,
                new ResultListener() {
                    @Override
                    public void onResult(boolean isSuccess, ResulCodeEnum resulCodeEnum, String msg) {
                        // The dialog is hidden on both outcomes. Success shows a toast and closes
                        // the screen; failure shows the server's message and keeps the entered
                        // data for another try.
                        hideProgressDialog();
                        if (isSuccess) {
                            ToastUtils.showShort("提交成功");
                            SymptomInfo_Activity.this.finish();
                        } else {
                            ToastUtils.showShort(msg);
                        }
                    }
                }
        );
    }

}
