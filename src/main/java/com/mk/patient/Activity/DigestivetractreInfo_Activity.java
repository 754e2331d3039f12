/*
 * Lets the user record or edit the digestive symptoms for one date and sends them to the server.
 * initView reads a Digestivetractre_Bean from the intent extras, and that bean decides between
 * edit mode and create mode. initData then restores the checkboxes from the bean's symptom string.
 * onClick handles date picking, the exclusive pair rb15/rb16, and saving. On save,
 * getRadioButtonsState joins the checked labels with "；", and the result goes through
 * HttpRequest.saveDigestivetractreRecord, which uses the same separator that setRadioButtonsState
 * splits on when reading.
 */
package com.mk.patient.Activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.blankj.utilcode.util.DebouncingUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chenenyu.router.annotation.Route;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Http.Xutils.ResulCodeEnum;
import com.mk.patient.Http.Xutils.ResultListener;
import com.mk.patient.Model.Digestivetractre_Bean;
import com.mk.patient.Model.HomeLocData_Bean;
import com.mk.patient.Public.SharedUtil_Code;
import com.mk.patient.R;
import com.mk.patient.Utils.SPUtils;
import com.mk.patient.Utils.Textutils;
import com.mk.patient.Utils.TimeUtils;

import java.text.SimpleDateFormat;

/******************************************
 * 类名称：DigestivetractreInfo_Activity
 * 类描述：消化道新增和编辑
 *
 ******************************************/
@Route("native://patient.MK.com/DIGESTIVETRACTINFO")
public class DigestivetractreInfo_Activity extends BaseActivity {


    @BindView(R.id.tv_addTime)
     TextView tv_addTime;
    @BindView(R.id.et_other)
     EditText et_other;
    @BindView(R.id.tv_save)
     TextView tv_save;
    /**
     * rb1 to rb17 are the symptom checkboxes. Their displayed text becomes the saved symptom
     * string, so each label must match a case in setRadioButtonsState to be restored on edit.
     */
    @BindView(R.id.activity_digestivetractrecord_rb1)
     CheckBox rb1;
    @BindView(R.id.activity_digestivetractrecord_rb2)
     CheckBox rb2;
    @BindView(R.id.activity_digestivetractrecord_rb3)
     CheckBox rb3;
    @BindView(R.id.activity_digestivetractrecord_rb4)
     CheckBox rb4;
    @BindView(R.id.activity_digestivetractrecord_rb5)
     CheckBox rb5;
    @BindView(R.id.activity_digestivetractrecord_rb6)
     CheckBox rb6;
    @BindView(R.id.activity_digestivetractrecord_rb7)
     CheckBox rb7;
    @BindView(R.id.activity_digestivetractrecord_rb8)
     CheckBox rb8;
    @BindView(R.id.activity_digestivetractrecord_rb9)
     CheckBox rb9;
    @BindView(R.id.activity_digestivetractrecord_rb10)
     CheckBox rb10;
    @BindView(R.id.activity_digestivetractrecord_rb11)
     CheckBox rb11;
    @BindView(R.id.activity_digestivetractrecord_rb12)
     CheckBox rb12;
    @BindView(R.id.activity_digestivetractrecord_rb13)
     CheckBox rb13;
    @BindView(R.id.activity_digestivetractrecord_rb14)
     CheckBox rb14;
    @BindView(R.id.activity_digestivetractrecord_rb15)
     CheckBox rb15;
    @BindView(R.id.activity_digestivetractrecord_rb16)
     CheckBox rb16;
    @BindView(R.id.activity_digestivetractrecord_rb17)
     CheckBox rb17;


    private String mode;

    /**
     * Record passed in under the extra "Digestivetractre_Bean". A null bean, or one with an empty
     * symptom, means a new record is being created.
     */
    private Digestivetractre_Bean bean;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_digestivetract_info;
    }

    @Override
    protected void initView() {
        // getExtras() is used without a null check, so the caller must always supply an extras
        // bundle, even when creating a new record.
        bean = (Digestivetractre_Bean) getIntent().getExtras().getSerializable("Digestivetractre_Bean");
        setTitle("新增症状");
        // In edit mode the date cannot be changed: the field is disabled and not clickable, so the
        // record keeps its original time.
        tv_addTime.setEnabled(!isEditMode());
        tv_addTime.setClickable(!isEditMode());
    }

    private boolean isEditMode() {
        // Edit mode needs a bean with a non-empty symptom string. The same check is repeated on
        // each call, so it always reflects the current bean.
        return bean != null && !Textutils.checkEmptyString(bean.getSymptom());
    }

    @Override
    protected void initData() {
        // Resets every box before restoring state. In create mode setRadioButtonsState clears them
        // a second time.
        clearChecked();

        //编辑已有消化道症状
        setRadioButtonsState(bean);
    }


    /**
     * Restores the form from the bean's symptom string, checking the box whose case matches each
     * entry. An entry that matches no case is ignored.
     */
    private void setRadioButtonsState(Digestivetractre_Bean bean) {
        if (isEditMode()) {
            tv_addTime.setText(bean.getDateTime());
            // Splits on the full-width "；" that getRadioButtonsState uses as its separator. Labels
            // such as "恶心，呕吐" contain a full-width comma, not the separator, so they stay as one
            // entry.
            String[] s = bean.getSymptom().split("；");
            for (int i = 0; i < s.length; i++) {
                switch (s[i]) {
                    case "胀气":
                        rb1.setChecked(true);
                        break;
                    case "腹泻":
                        rb2.setChecked(true);
                        break;
                    case "便秘":
                        rb3.setChecked(true);
                        break;
                    case "胃灼热感":
                        rb4.setChecked(true);
                        break;
                    case "恶心，呕吐":
                        rb5.setChecked(true);
                        break;
                    case "打嗝，放屁":
                        rb6.setChecked(true);
                        break;
                    case "反酸，嗳气":
                        rb7.setChecked(true);
                        break;
                    case "上腹部疼痛":
                        rb8.setChecked(true);
                        break;
                    case "下腹部疼痛":
                        rb9.setChecked(true);
                        break;
                    case "柏油样变":
                        rb10.setChecked(true);
                        break;
                    case "大便带鲜血":
                        rb11.setChecked(true);
                        break;
                    case "强烈的臭味":
                        rb12.setChecked(true);
                        break;
                    case "大便中出现未消化完全的食物":
                        rb13.setChecked(true);
                        break;
                    case "排便习惯改变":
                        rb14.setChecked(true);
                        break;
                    case "正常":
                        rb15.setChecked(true);
                        break;
                    case "异常":
                        rb16.setChecked(true);
                        break;
                    case "其它":
                        rb17.setChecked(true);
                        break;
                }
            }
            // A stored supplement text also checks rb17, even when "其它" was not in the symptom
            // list.
            if (!TextUtils.isEmpty(bean.getSupplement())) {
                et_other.setText(bean.getSupplement());
                rb17.setChecked(true);
            }

        } else {
            clearChecked();
        }
    }

    private void clearChecked() {
        rb1.setChecked(false);
        rb2.setChecked(false);
        rb3.setChecked(false);
        rb4.setChecked(false);
        rb5.setChecked(false);
        rb6.setChecked(false);
        rb7.setChecked(false);
        rb8.setChecked(false);
        rb9.setChecked(false);
        rb10.setChecked(false);
        rb11.setChecked(false);
        rb12.setChecked(false);
        rb13.setChecked(false);
        rb14.setChecked(false);
        rb15.setChecked(false);
        rb16.setChecked(false);
        rb17.setChecked(false);
    }

    /**
     * Sets the enabled state of all seventeen checkboxes at once.
     */
    private void setEnabled(Boolean b) {
        rb1.setEnabled(b);
        rb2.setEnabled(b);
        rb3.setEnabled(b);
        rb4.setEnabled(b);
        rb5.setEnabled(b);
        rb6.setEnabled(b);
        rb7.setEnabled(b);
        rb8.setEnabled(b);
        rb9.setEnabled(b);
        rb10.setEnabled(b);
        rb11.setEnabled(b);
        rb12.setEnabled(b);
        rb13.setEnabled(b);
        rb14.setEnabled(b);
        rb15.setEnabled(b);
        rb16.setEnabled(b);
        rb17.setEnabled(b);
    }

    /**
     * Only these four views are routed here. The other checkboxes toggle on their own and are read
     * back only at save time.
     */
    @OnClick({R.id.tv_addTime, R.id.tv_save, R.id.activity_digestivetractrecord_rb15, R.id.activity_digestivetractrecord_rb16})
    public void onClick(View view) {

        // 重复点击时间检查
        if (!DebouncingUtils.isValid(view)) {
            return;
        }
        switch (view.getId()) {
            // “正常”与“异常”互斥
            case R.id.activity_digestivetractrecord_rb15:
                // CheckBox toggles before its click listener runs, so isChecked() is already the
                // new state. Checking rb15 clears rb16, while unchecking it leaves rb16 alone.
                if (rb15.isChecked()) {
                    rb16.setChecked(false);
                }
                break;

            case R.id.activity_digestivetractrecord_rb16:
                if (rb16.isChecked()) {
                    rb15.setChecked(false);
                }
                break;

            case R.id.tv_addTime:

                // 选择症状记录日期
                TimePickerBuilder timePickerBuilder = new TimePickerBuilder(this, (date, v) -> {
                    // A date after the current moment is rejected with a toast and the field is
                    // left unchanged. Otherwise the field shows the date as minute-precision text,
                    // for example "2020-01-05 14:30".
                    if (TimeUtils.isAfterNow(date)) ToastUtils.showShort("请选择有效日期！");
                    else {
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                        tv_addTime.setText(sdf.format(date));
                    }
                });

                // The flags select year, month, day, hour and minute, with seconds hidden, which
                // matches the "yyyy-MM-dd HH:mm" format above.
                timePickerBuilder.setType(new boolean[]{true, true, true, true, true, false}).build().show();

                break;

            case R.id.tv_save:

                // The time check comes before the symptom check, so with both missing the user
                // sees only the time prompt.
                String s = getRadioButtonsState().toString();

                if (TextUtils.isEmpty(tv_addTime.getText().toString())) {
                    ToastUtils.showShort("请选择时间");
                    return;
                }
                // An empty string means no box is checked and the supplement field is empty,
                // because getRadioButtonsState leaves the buffer empty in that case.
                if (s.length() == 0) {
                    ToastUtils.showShort("请选择项目");
                    return;
                }

                saveDigestivetractreRecord(s);

                break;
        }


    }

    /**
     * 保存消化道数据
     *
     * @param s
     */
    private void saveDigestivetractreRecord(String s) {
        toolbar_title.getText().toString();
        // The record is cached locally only when the chosen time contains the string
        // TimeUtils.getDate2() returns. The cached text is the symptoms directly followed by the
        // supplement with no separator, for example "胀气；其它" + "abc" gives "胀气；其它abc".
        if (tv_addTime.getText().toString().contains(TimeUtils.getDate2())){
            SPUtils.put(this, SharedUtil_Code.KEY_USER_DIGESTIVETRACTERECORD,JSONObject.toJSONString(new HomeLocData_Bean(TimeUtils.getDate(),TimeUtils.getTime(),s+et_other.getText().toString())));
        }

        showProgressDialog("加载中...");
        // Both branches make the same request and differ only in the id. Edit mode sends the
        // bean's id as a string, while a new record sends "".
        if (isEditMode()) {
            HttpRequest.saveDigestivetractreRecord(getUserInfoBean().getUserId(),bean.getId()+"", tv_addTime.getText().toString(),
                    s, et_other.getText().toString(), new ResultListener() {
                        @Override
                        public void onResult(boolean success, ResulCodeEnum resulCodeEnum, String msg) {

                            // The dialog is hidden on both outcomes. On failure the activity stays
                            // open so the user can retry.
                            hideProgressDialog();

                            if (success) {
                                ToastUtils.showShort("保存成功");

                                finish();
                            }
                        }
                    });
        }else {
            HttpRequest.saveDigestivetractreRecord(getUserInfoBean().getUserId(),"", tv_addTime.getText().toString(),
                    s, et_other.getText().toString(), new ResultListener() {
                        @Override
                        public void onResult(boolean success, ResulCodeEnum resulCodeEnum, String msg) {

                            hideProgressDialog();

                            if (success) {
                                ToastUtils.showShort("保存成功");

                                finish();
                            }
                        }
                    });
        }

    }


    /**
     * @return 获取消化道复选框选中状态
     */

    private StringBuffer getRadioButtonsState() {
        // Builds the symptom string in checkbox order, adding "；" after each checked label.
        StringBuffer stringBuffer = new StringBuffer();
        if (rb1.isChecked()) {
            stringBuffer.append(rb1.getText() + "；");
        }
        if (rb2.isChecked()) {
            stringBuffer.append(rb2.getText() + "；");
        }
        if (rb3.isChecked()) {
            stringBuffer.append(rb3.getText() + "；");
        }
        if (rb4.isChecked()) {
            stringBuffer.append(rb4.getText() + "；");
        }
        if (rb5.isChecked()) {
            stringBuffer.append(rb5.getText() + "；");
        }
        if (rb6.isChecked()) {
            stringBuffer.append(rb6.getText() + "；");
        }
        if (rb7.isChecked()) {
            stringBuffer.append(rb7.getText() + "；");
        }
        if (rb8.isChecked()) {
            stringBuffer.append(rb8.getText() + "；");
        }
        if (rb9.isChecked()) {
            stringBuffer.append(rb9.getText() + "；");
        }
        if (rb10.isChecked()) {
            stringBuffer.append(rb10.getText() + "；");
        }
        if (rb11.isChecked()) {
            stringBuffer.append(rb11.getText() + "；");
        }
        if (rb12.isChecked()) {
            stringBuffer.append(rb12.getText() + "；");
        }
        if (rb13.isChecked()) {
            stringBuffer.append(rb13.getText() + "；");
        }
        if (rb14.isChecked()) {
            stringBuffer.append(rb14.getText() + "；");
        }
        if (rb15.isChecked()) {
            stringBuffer.append(rb15.getText() + "；");
        }
        if (rb16.isChecked()) {
            stringBuffer.append(rb16.getText() + "；");
        }
        // The "其它" label is added only when the supplement field has text, whatever rb17's checked
        // state is.
        if (!(TextUtils.isEmpty(et_other.getText().toString()))) {
            stringBuffer.append(rb17.getText() + "；");

        }
        // Removes the trailing separator. For example, rb1 and rb3 checked gives "胀气；便秘；", which
        // becomes "胀气；便秘". An empty buffer is returned unchanged.
        if (stringBuffer.length() > 1) {
            stringBuffer.deleteCharAt(stringBuffer.length() - 1);
        }
        return stringBuffer;
    }
}
