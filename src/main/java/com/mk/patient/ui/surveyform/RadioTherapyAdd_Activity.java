/*
 * Shows a form that adds or edits either a record (a frequency value and a date) or a note (text
 * with its own time), with the mode given by the integer type extra. initView reads the extras,
 * then fills and locks rows by mode. It also builds an options picker for the frequency and one
 * time picker shared by both date rows, whose target row is chosen by timeType. The save menu item
 * runs checkData, which copies the row texts into the string fields. Type 3 then goes through
 * comparativeData for a duplicate-frequency warning, and saveRadioTherapyData posts the record as
 * JSON and closes the screen on success.
 */
package com.mk.patient.ui.surveyform;

import android.app.Dialog;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.allen.library.SuperTextView;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chenenyu.router.annotation.Route;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Model.RadiationTherapy_Bean;
import com.mk.patient.R;
import com.mk.patient.Utils.AntiShake;
import com.mk.patient.Utils.TimeUtils;
import com.mylhyl.circledialog.CircleDialog;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

/**
 * Opened through this router path; callers must pass an extras bundle holding the keys read in
 * initView.
 */
@Route(value = {"native://patient.MK.com/RadioTherapyAdd"})
public class RadioTherapyAdd_Activity extends BaseActivity {
    @BindView(R.id.stv_howFrequency)
    SuperTextView howFrequency;
    @BindView(R.id.stv_dateTime)
    SuperTextView dateTime;
    @BindView(R.id.ll_noteRecoed)
    LinearLayout ll_noteRecoed;
    @BindView(R.id.edt_noteRecoed)
    EditText noteRecoed;
    @BindView(R.id.stv_noteRecoedTime)
    SuperTextView noteRecoedTime;

    // Options picker for the frequency row, built once in initPickView.
    private OptionsPickerView totalNumOptions;
    // Choices offered by the frequency picker; when the extra is null or empty, initPickView falls
    // back to the values 1 through 39.
    private ArrayList<String> howFrequencyList;
    private TimePickerView timePickerView;
    // String copies of the form values; checkData refreshes them from the rows before each save,
    // and saveRadioTherapyData sends them.
    private String howFrequencyStr, noteRecoedStr, noteRecoedTimeStr, dateTimeStr, recordTime, assessAdviceDetailId;
    // Records passed in by the caller; comparativeData scans them for one with the same frequency,
    // and a null list counts as empty there.
    private ArrayList<RadiationTherapy_Bean.Rec> recList = new ArrayList<>();
    // Record being edited; it must be present for types 3 and 4, whose branches read it in
    // initView and saveRadioTherapyData.
    RadiationTherapy_Bean.Rec recBean;
    private MenuItem menuItem;
    // type selects the mode (1 add record, 2 add note, 3 edit record, 4 edit note); timeType tells
    // the shared time picker which row to fill: 1 for dateTime, 2 for noteRecoedTime.
    private int type, timeType;

    private DecimalFormat decimalFormat = new DecimalFormat("00");

    @Override
    protected int setLayoutId() {
        return R.layout.activity_radiotherapy_add;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        // All values come from one extras bundle; the add modes may leave out Rec_Bean and
        // RecList.
        assessAdviceDetailId = getIntent().getExtras().getString("assessAdviceDetailId");
        recBean = (RadiationTherapy_Bean.Rec) getIntent().getExtras().getSerializable("Rec_Bean");
        type = getIntent().getExtras().getInt("type");
        howFrequencyList = getIntent().getExtras().getStringArrayList("howFrequencyList");
        recList = (ArrayList<RadiationTherapy_Bean.Rec>) getIntent().getExtras().getSerializable("RecList");

        if (type == 1) {
            setTitle("添加放射治疗记录");
        } else if (type == 2) {
            // Type 2 hides the date row, so neither checkData nor the saved record uses a date.
            setTitle("添加异常反应记录");
            dateTime.setVisibility(View.GONE);
        } else if (type == 3) {
            // Type 3 shows the stored frequency and date and hides the note section. The date is
            // shown after TimeUtils.transformSQLDate, and because checkData later reads the row
            // texts back, the saved date is this displayed form.
            setTitle("修改放射治疗记录");
            howFrequencyStr = recBean.getHowFrequency();
            dateTimeStr = recBean.getDateTime();
            howFrequency.setRightString(howFrequencyStr);
            dateTime.setRightString(TimeUtils.transformSQLDate(dateTimeStr));
            ll_noteRecoed.setVisibility(View.GONE);
        } else if (type == 4) {
            // Type 4 fills every row but disables frequency and date and removes their icons, so
            // only the note and its time can change.
            setTitle("修改放射治疗记录");
            howFrequencyStr = recBean.getHowFrequency();
            dateTimeStr = recBean.getDateTime();
            noteRecoedStr = recBean.getNoteRecoed();
            noteRecoedTimeStr = recBean.getNoteRecoedTime();
            howFrequency.setRightString(howFrequencyStr);
            howFrequency.setEnabled(false);
            howFrequency.setRightIcon(null);
            dateTime.setRightString(TimeUtils.transformSQLDate(dateTimeStr));
            dateTime.setEnabled(false);
            dateTime.setRightIcon(null);
            noteRecoed.setText(noteRecoedStr);
            noteRecoedTime.setRightString(TimeUtils.transformSQLDate(noteRecoedTimeStr));
        }
        // These hints show on empty rows; checkData treats a row whose text equals this same
        // string as unselected.
        howFrequency.getRightTextView().setHint("请选择");
        dateTime.getRightTextView().setHint("请选择");
        noteRecoedTime.getRightTextView().setHint("请选择");
        // Builds the frequency picker and, from inside it, the time picker, so both exist before
        // any row can be clicked.
        initPickView();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Reuses the shared submit menu, replacing its icon with a text title for saving.
        getMenuInflater().inflate(R.menu.right_submit, menu);
        MenuItem item = menu.findItem(R.id.action_confirm);
        menuItem = item;
        item.setIcon(null);
        item.setTitle("保存");
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // checkData must pass first; only type 3 goes through the duplicate check in
        // comparativeData.
        if (item.getItemId() == R.id.action_confirm) {
            if (checkData()) {
                if (type == 3) {
                    comparativeData();
                } else {
                    saveRadioTherapyData();
                }
            }
        }
        // The super result is returned for every item, including after a save has started.
        return super.onOptionsItemSelected(item);
    }

    // Builds a fresh record holding only the fields for the current mode: type 3 carries the
    // edited record's numberId and type 4 its id, while the add modes carry neither.
    private void saveRadioTherapyData() {
        RadiationTherapy_Bean.Rec radiationTherapy_bean = new RadiationTherapy_Bean.Rec();
        if (type == 1) {
            radiationTherapy_bean.setHowFrequency(howFrequencyStr);
            radiationTherapy_bean.setDateTime(dateTimeStr);
            radiationTherapy_bean.setNoteRecoed(noteRecoedStr);
            radiationTherapy_bean.setNoteRecoedTime(noteRecoedTimeStr);
        } else if (type == 2) {
            radiationTherapy_bean.setHowFrequency(howFrequencyStr);
            radiationTherapy_bean.setNoteRecoed(noteRecoedStr);
            radiationTherapy_bean.setNoteRecoedTime(noteRecoedTimeStr);
        } else if (type == 3) {
            radiationTherapy_bean.setNumberId(recBean.getNumberId());
            radiationTherapy_bean.setHowFrequency(howFrequencyStr);
            radiationTherapy_bean.setDateTime(dateTimeStr);
        } else if (type == 4) {
            radiationTherapy_bean.setId(recBean.getId());
            radiationTherapy_bean.setNoteRecoed(noteRecoedStr);
            radiationTherapy_bean.setNoteRecoedTime(noteRecoedTimeStr);
        }
        showProgressDialog("");
        // Sends the record as a JSON string with the user id and assessAdviceDetailId. The
        // progress dialog is hidden on every reply, but the screen closes only on success, leaving
        // the form filled for another try.
        HttpRequest.saveRadiationTherapy(getUserInfoBean().getUserId(), JSON.toJSONString(radiationTherapy_bean), assessAdviceDetailId, (success, code, message) -> {
            hideProgressDialog();
            if (success) {
                finish();
            }
        });
    }

    private void initPickView() {
        final ArrayList<String> list = new ArrayList<>();
        if (ObjectUtils.isEmpty(howFrequencyList)) {
            // Fallback choices are the strings 1 to 39: the loop starts at 1 and stops before 40.
            for (int i = 1; i < 40; i++) {
                list.add(i + "");
            }
        } else {
            list.addAll(howFrequencyList);
        }
        // The callback maps the chosen index back into the same list (index 0 of the fallback list
        // gives 1) and shows that value on the row.
        totalNumOptions = new OptionsPickerBuilder(this, (options1, option2, options3, v) -> {
            howFrequencyStr = list.get(options1);
            howFrequency.setRightString(howFrequencyStr);
        }).build();
        // Only the first wheel is used; the second and third lists are null.
        totalNumOptions.setNPicker(list, null, null);
        initTimePicker();
    }

    private void initTimePicker() {
        // One picker serves both date rows; timeType, set in onViewClicked just before show,
        // decides which row and string receive the value.
        timePickerView = new TimePickerBuilder(this, (date, v) -> {/*选中事件回调*/
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);

            // A pick is stored only when TimeUtils.isAfterNow returns false for its year, month
            // and day; either way, the picker closes.
            boolean isAfterNow = TimeUtils.isAfterNow(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE));

            if (!isAfterNow) {
                // Stored as year-month-day hour:minute text, matching the wheels enabled by
                // setType below, which hides seconds; setRangDate caps picks at the moment the
                // picker was built.
                String str = (new SimpleDateFormat("yyyy-MM-dd HH:mm")).format(date);
                if (timeType == 1) {
                    dateTimeStr = str;
                    dateTime.setRightString(dateTimeStr);
                } else {
                    noteRecoedTimeStr = str;
                    noteRecoedTime.setRightString(noteRecoedTimeStr);
                }
            }
            timePickerView.dismiss();
        })
                .setType(new boolean[]{true, true, true, true, true, false})
                .isDialog(true)
                .setRangDate(null, Calendar.getInstance())
                .setLabel("年", "月", "日", "时", "分", "秒")
                .build();

        // In dialog mode the picker is moved to sit full width at the bottom with a slide
        // animation; both the dialog and its window are null-checked before use.
        Dialog mDialog = timePickerView.getDialog();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            timePickerView.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
            }
        }
    }

    @OnClick({R.id.stv_howFrequency, R.id.stv_dateTime, R.id.stv_noteRecoedTime})
    public void onViewClicked(View view) {
        // AntiShake.check returns true for a repeated click on the same id, and that click is
        // dropped.
        if (AntiShake.check(view.getId())) {  //判断是否多次点击
            return;
        }
        switch (view.getId()) {
            case R.id.stv_howFrequency:
                // The keyboard is hidden first so it does not cover the options picker.
                hideSoftKeyBoard();
                totalNumOptions.show();
                break;
            case R.id.stv_dateTime:
                timeType = 1;
                timePickerView.show();
                break;
            case R.id.stv_noteRecoedTime:
                timeType = 2;
                timePickerView.show();
                break;
        }
    }

    // Copies the row texts into the string fields and turns placeholder text into empty strings.
    // It then checks the fields the mode requires, showing a toast and returning false at the
    // first gap.
    private Boolean checkData() {
        howFrequencyStr = howFrequency.getRightString();
        dateTimeStr = dateTime.getRightString();
        noteRecoedStr = noteRecoed.getText().toString().trim();
        noteRecoedTimeStr = noteRecoedTime.getRightString();
        if (howFrequencyStr.equals("请选择")) {
            howFrequencyStr = "";
        }
        if (dateTimeStr.equals("请选择")) {
            dateTimeStr = "";
        }
        if (noteRecoedTimeStr.equals("请选择")) {
            noteRecoedTimeStr = "";
        }
        // Type 1 needs frequency and date; the note and its time are optional but must come
        // together, so a note without a time, or a time without a note, is rejected.
        if (type == 1) {
            if (StringUtils.isEmpty(howFrequencyStr)) {
                showToastInfo("请选择放疗次数!");
                return false;
            } else if (StringUtils.isEmpty(dateTimeStr)) {
                showToastInfo("请选择治疗日期!");
                return false;
            } else if (!StringUtils.isEmpty(noteRecoedStr) && ((StringUtils.isEmpty(noteRecoedTimeStr) || noteRecoedTimeStr.equals("请选择")))) {
                showToastInfo("请选异常反应时间!");
                return false;
            } else if (!StringUtils.isEmpty(noteRecoedTimeStr) && (StringUtils.isEmpty(noteRecoedStr))) {
                showToastInfo("请填写异常反应内容!");
                return false;
            }
        } else if (type == 2) {
            // Type 2 requires frequency, note text and note time.
            if (StringUtils.isEmpty(howFrequencyStr)) {
                showToastInfo("请选择放疗次数!");
                return false;
            } else if (StringUtils.isEmpty(noteRecoedStr)) {
                showToastInfo("请填写异常反应内容!");
                return false;
            } else if (StringUtils.isEmpty(noteRecoedTimeStr)) {
                showToastInfo("请选择异常反应时间!");
                return false;
            }
        } else if (type == 3) {
            // Type 3 checks only frequency and date, the rows it shows.
            if (StringUtils.isEmpty(howFrequencyStr)) {
                showToastInfo("请选择放疗次数!");
                return false;
            } else if (StringUtils.isEmpty(dateTimeStr)) {
                showToastInfo("请选择治疗日期!");
                return false;
            }
        } else if (type == 4) {
            // Type 4 checks only the note and its time, since frequency and date are locked.
            if (StringUtils.isEmpty(noteRecoedStr)) {
                showToastInfo("请填写异常反应内容!");
                return false;
            } else if (StringUtils.isEmpty(noteRecoedTimeStr)) {
                showToastInfo("请选择异常反应时间!");
                return false;
            }
        }
        return true;
    }

    /**
     * 比较
     */
    Boolean isExist = false;

    // Called only for type 3. It sets isExist when any passed-in record has the same frequency
    // text, stopping at the first match, and then asks for confirmation before saving. With no
    // match or no records, it saves directly.
    private void comparativeData() {
        if (type == 3 && !ObjectUtils.isEmpty(recList)) {
            isExist = false;
            for (int i = 0; i < recList.size(); i++) {
                if (recList.get(i).getHowFrequency().equals(howFrequencyStr)) {
                    //已经存在相关记录放疗次数
                    isExist = true;
                    break;
                }
            }
        }

        if (isExist) {
            // The negative button only dismisses the dialog; the positive button runs the same
            // save as the no-match path.
            new CircleDialog.Builder()
                    .setTitle(getString(R.string.warning))
                    .setText(getString(R.string.warning_delAndSave))
                    .setNegative(getString(R.string.cancel), null)
                    .setPositive(getString(R.string.sure), view -> {
                        saveRadioTherapyData();
                    })
                    .show(getSupportFragmentManager());
        } else {
            saveRadioTherapyData();
        }
    }
}
