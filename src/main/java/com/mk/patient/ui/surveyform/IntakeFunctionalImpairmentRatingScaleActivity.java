/*
 * Runs a scored intake and functional impairment questionnaire for the logged-in patient. A
 * read-only header of patient details appears first, and the start button swaps it for the
 * questionnaire and reveals the save menu item. Every answer handler stores a text code and an
 * integer score for its item in one shared IFIA_Bean and unchecks the sibling options by hand. It
 * then calls setOverallRatingAndRating, which recomputes the chew/swallow subtotal, the
 * gastrointestinal subtotal, the total and a four-level grade, and shows them. Saving first runs
 * checkIsCanSave, which also copies the checked discomfort boxes into the bean, then posts the
 * whole bean as JSON; the screen closes only when the request succeeds.
 */
package com.mk.patient.ui.surveyform;

import android.app.Dialog;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.allen.library.SuperButton;
import com.allen.library.SuperTextView;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chenenyu.router.annotation.Route;
import com.google.gson.Gson;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Http.Xutils.HttpRequest_SurveyForm;
import com.mk.patient.Http.Xutils.ResulCodeEnum;
import com.mk.patient.Http.Xutils.ResultListener;
import com.mk.patient.Model.IFIA_Bean;
import com.mk.patient.Model.UserInfo_Bean;
import com.mk.patient.R;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Screen reached through the router path in this annotation; the launching intent is expected to
 * carry the extras title and assessAdviceDetailId. initView, every answer handler and saveIFIA
 * read and write the same ifia_bean, so at save time the bean holds the latest tap in each item.
 */
@Route("native://patient.MK.com/ACT_IFIRC")
public class IntakeFunctionalImpairmentRatingScaleActivity extends BaseActivity {
    /*************************  控件 start  **************************/
    @BindView(R.id.ll_basic)
    LinearLayout ll_basic;
    @BindView(R.id.stv_name)
    SuperTextView stvName;//姓名
    @BindView(R.id.stv_sex)
    SuperTextView stvSex;//性别
    @BindView(R.id.stv_age)
    SuperTextView stv_age;//年龄
    @BindView(R.id.stv_bodyweight)
    SuperTextView stvBodyweight;//体重
    @BindView(R.id.stv_height)
    SuperTextView stvHeight;//身高
    @BindView(R.id.stv_disease)
    SuperTextView stv_disease;//疾病
    @BindView(R.id.stv_department)
    SuperTextView stvDepartment;//所在科室
    @BindView(R.id.stv_inhospitalDate)
    SuperTextView stvInhospitalDate;//入院时间
    @BindView(R.id.stv_surgicalDate)
    SuperTextView stvSurgicalDate;//手术时间
    @BindView(R.id.stv_evaluationDate)
    SuperTextView stvEvaluationDate;//评估时间
    @BindView(R.id.sbtn_startAssess)
    SuperButton sbtnStartAssess;//开始评估

    @BindView(R.id.ll_surveyform)
    LinearLayout llSurveyform;//问卷内容
    @BindView(R.id.stv_chew_score)
    SuperTextView stvChewScore;//咀嚼吞咽功能障碍
    @BindView(R.id.stv_gast_score)
    SuperTextView stvGastScore;//胃肠功能障碍
    @BindView(R.id.stv_result)
    SuperTextView stvResult;//结果

    /**
     * The chewing options act as one exclusive group in code, not through a RadioGroup:
     * onCompoundButtonClicked_Chew unchecks the others, and shows or hides the two sub-choice rows
     * under the second and third options to match.
     */
    @BindView(R.id.rbt_chew_1)
    RadioButton rbtChew1;//1、咀嚼吞咽功能正常
    @BindView(R.id.rbt_chew_2)
    RadioButton rbtChew2;//1、偶尔影响咀嚼：咬硬食物时偶尔会咬到脸颊、舌或唇
    @BindView(R.id.rbt_chew_2_hard)
    RadioButton rbtChew2Hard;//1、偶尔影响咀嚼：对某咬硬食物：一般硬度食物、较硬食物
    @BindView(R.id.rbt_chew_2_general)
    RadioButton rbtChew2General;//1、偶尔影响咀嚼：对某咬硬食物：一般硬度食物、较硬食物
    @BindView(R.id.rbt_chew_2_soft)
    RadioButton rbtChew2Soft;//1、偶尔影响咀嚼：对某咬硬食物：一般硬度食物、较硬食物
    @BindView(R.id.rbt_chew_3)
    RadioButton rbtChew3;//1、经常影响咀嚼：咬硬食物时经常咬到脸颊、舌或唇
    @BindView(R.id.rbt_chew_3_hard)
    RadioButton rbtChew3Hard;//1、经常影响咀嚼：对某咬硬食物：一般硬度食物、较硬食物
    @BindView(R.id.rbt_chew_3_general)
    RadioButton rbtChew3General;//1、经常影响咀嚼：对某咬硬食物：一般硬度食物、较硬食物
    @BindView(R.id.rbt_chew_3_soft)
    RadioButton rbtChew3Soft;//1、经常影响咀嚼：对某咬硬食物：一般硬度食物、较硬食物
    @BindView(R.id.rbt_chew_4)
    RadioButton rbtChew4;//1、咀嚼根本不能正常进行
    /**
     * Holds the three food sub-choices of the second chewing option; the chew handler makes it
     * visible when that option or one of its sub-choices is picked, and hides it when any option
     * outside that branch is picked.
     */
    @BindView(R.id.rl_chew_2)
    RelativeLayout rl_chew_2;//偶尔影响咬硬食物布局
    @BindView(R.id.rl_chew_3)
    RelativeLayout rl_chew_3;//经常影响咬硬食物布局

    @BindView(R.id.rbt_swallow_1)
    RadioButton rbtSwallow1;//2、吞咽功能正常
    @BindView(R.id.rbt_swallow_2)
    RadioButton rbtSwallow2;//2、偶尔有吞咽困难，但还未进行饮食方式的改变。
    @BindView(R.id.rbt_swallow_3)
    RadioButton rbtSwallow3;//2、有吞咽困难，需要进行营养支持
    @BindView(R.id.rbt_swallow_4)
    RadioButton rbtSwallow4;//2、有吞咽困难，需要特殊饮食方式
    @BindView(R.id.rbt_swallow_5)
    RadioButton rbtSwallow5;//2、有吞咽困难，不能经口进食

    @BindView(R.id.rbt_awareness_1)
    RadioButton rbtAwareness1;//3、对进食有兴趣
    @BindView(R.id.rbt_awareness_2)
    RadioButton rbtAwareness2;//3、对进食无兴趣，康复师注意力不集中
    @BindView(R.id.rbt_awareness_3)
    RadioButton rbtAwareness3;//3、对进食无兴趣，康复师注意力要持续转移
    @BindView(R.id.rbt_awareness_4)
    RadioButton rbtAwareness4;//3、对进食无兴趣，仅在康复师反复诱导才进食

    @BindView(R.id.rbt_oral_mild_1)
    RadioButton rbtOralMild1;//4、轻度进食不足：进食量为平时的50～74%
    @BindView(R.id.rbt_oral_mild_2)
    RadioButton rbtOralMild2;//4、轻度进食不足：进食量为平时的75～99%
    @BindView(R.id.rbt_oral_moderate)
    RadioButton rbtOralModerate;//4、中度进食不足：进食量为平时的25～49%
    @BindView(R.id.rbt_oral_severe)
    RadioButton rbtOralSevere;//4、重度进食不足：进食量为平时的0～24%

    @BindView(R.id.rbt_appetitel_1)
    RadioButton rbtAppetitel1;//5、正常：无（食欲不振、胀气、腹泻、便秘、恶心、呕吐、腹部不适、子宫出血或瘙痒感）
    @BindView(R.id.rbt_appetite_2)
    RadioButton rbtAppetite2;//5、偶尔出现2项及以上症状，给予对症处理即可缓解
    @BindView(R.id.rbt_appetite_3)
    RadioButton rbtAppetite3;//5、经常出现2项及以上致食欲不振、胀气、腹泻、便秘、恶心、呕吐、腹部不适、子宫出血或瘙痒感。

    @BindView(R.id.rbt_unwell_1)
    RadioButton rbtUnwell1;//6、无任何不适
    @BindView(R.id.rbt_unwell_2)
    RadioButton rbtUnwell2;//6、1项及以上不适
    @BindView(R.id.rbt_unwell_3)
    RadioButton rbtUnwell3;//6、两项及以上（或单项严重不适）且需应用雾化、解痉药、止泻药、肠道微生态制剂或止血剂
    /**
     * The discomfort boxes have no change handler. getDiscomfortCheckBoxList reads their state
     * only when a save is attempted, and each box's position in discomfortCheckBoxList decides the
     * index written into the symptom code.
     */
    @BindView(R.id.rbt_discomfort_1)
    CheckBox rbtDiscomfort1;//6、在有不适PG-SGA-SF=6 时选（疼痛）
    @BindView(R.id.rbt_discomfort_2)
    CheckBox rbtDiscomfort2;//6、在有不适PG-SGA-SF=6 时选（厌食）
    @BindView(R.id.rbt_discomfort_3)
    CheckBox rbtDiscomfort3;//6、在有不适PG-SGA-SF=6 时选（恶心）
    @BindView(R.id.rbt_discomfort_4)
    CheckBox rbtDiscomfort4;//6、在有不适PG-SGA-SF=6 时选（便秘）
    @BindView(R.id.rbt_discomfort_5)
    CheckBox rbtDiscomfort5;//6、在有不适PG-SGA-SF=6 时选（腹泻）
    @BindView(R.id.rbt_discomfort_6)
    CheckBox rbtDiscomfort6;//6、在有不适PG-SGA-SF=6 时选（乏力）
    @BindView(R.id.rbt_discomfort_7)
    CheckBox rbtDiscomfort7;//6、在有不适PG-SGA-SF=6 时选（其他）

    @BindView(R.id.rbt_effect_mild_1)
    RadioButton rbtEffectMild1;//7、轻度：自解大便，或便秘（用导泻药致大便次数小于每天3次，且大便形状正常者，或便秘用灌肠药，每天1～2次或4～5天1次）
    @BindView(R.id.rbt_effect_mild_2)
    RadioButton rbtEffectMild2;//7、轻度：自解大便，舒适持续时间为1～4次/天
    @BindView(R.id.rbt_effect_moderate)
    RadioButton rbtEffectModerate;//7、中度（便秘用灌肠药：每天2次以上或2天1次以上，或用导泻药每天3次以上；大便：松散或稀便）
    @BindView(R.id.rbt_effect_severe_1)
    RadioButton rbtEffectSevere1;//7、重度：舒适持续时间为1～4天或超过5天。
    @BindView(R.id.rbt_effect_severe_2)
    RadioButton rbtEffectSevere2;//7、重度：失禁或腹泻
    /*************************  控件 end  **************************/

    private MenuItem menuItem;
    /**
     * Passed unchanged from the launching intent to the save request.
     */
    private String assessAdviceDetailId;
    /**
     * Single answer record shared by every handler. Each tap overwrites that item's code and score
     * fields, and the subtotals, total and grade are written back into it too, so the serialized
     * bean carries both the answers and the results.
     */
    private IFIA_Bean ifia_bean;
    /**
     * Taken from the logged-in user's id, and sent as both the first and the second id argument of
     * the save call.
     */
    private String patientId;
    /**
     * Source of the header rows filled in by setPatientInfo.
     */
    private UserInfo_Bean patient_bean;

    /**
     * Built once in initTimePicker and shown only when the surgical date row is clicked; its
     * callback writes the chosen date into the bean and onto that row.
     */
    private TimePickerView timePickerView;
    /**
     * Pads month and day to two digits, so a month value of 3 and a day of 5 become 03 and 05.
     */
    private DecimalFormat decimalFormat = new DecimalFormat("00");//初始化DecimalFormat
    /**
     * Filled in a fixed order by initDiscomfortCheckBox. Each box's list index is the number used
     * in the symptom code, so reordering the adds changes what gets saved.
     */
    private List<CheckBox> discomfortCheckBoxList = new ArrayList<>();
    /**
     * Order matters here: the bean and the patient data must exist before setPatientInfo reads
     * them, and the picker and the checkbox list must be built before the user can open the date
     * dialog or try to save.
     */
    @Override
    protected void initView() {
        // getExtras() returns null when the intent has no extras, so this line and the next rely
        // on the launcher always supplying them.
        String mTitle = getIntent().getExtras().getString("title");
        assessAdviceDetailId = getIntent().getExtras().getString("assessAdviceDetailId");
        setTitle(mTitle);

        // getUserInfoBean is inherited from BaseActivity; the id read from it becomes the patient
        // id used by saveIFIA.
        patient_bean = getUserInfoBean();
        patientId = patient_bean.getUserId();
        // A fresh bean for each screen, so nothing from an earlier assessment carries over; items
        // the user never answers keep whatever defaults IFIA_Bean gives them.
        ifia_bean = new IFIA_Bean();

        setPatientInfo();
        initTimePicker();
        initDiscomfortCheckBox();
    }

    /**
     * Left empty: all setup happens in initView, and this form loads no data here.
     */
    @Override
    protected void initData() {

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Reuses the shared submit menu but turns its confirm item into a text-only save entry
        // that starts hidden. The reference is kept because onViewClicked makes the item visible
        // once the questionnaire panel opens.
        getMenuInflater().inflate(R.menu.right_submit, menu);
        menuItem = menu.findItem(R.id.action_confirm);
        menuItem.setIcon(null);
        menuItem.setTitle("保存");
        menuItem.setVisible(false);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Save runs only when checkIsCanSave passes; otherwise that method has already shown a
        // toast and nothing is sent. The event is still passed on to the base class, and its
        // result is returned.
        switch (item.getItemId()) {
            case R.id.action_confirm:
                if(checkIsCanSave())//判断是否选择必要选项
                    saveIFIA();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Returns false with a toast for the first rule that fails, and true otherwise. The first two
     * rules need a recorded food sub-choice: someFood when the chew code is 0-1, which the second
     * option sets, and manyFood when it is 0-3, which the third sets. The third rule applies when
     * the discomfort code is 0-3 or 0-5. It refreshes the symptom field from the checkboxes, then
     * requires it to be non-empty. No other item is required by this method.
     */
    private Boolean checkIsCanSave() {
        //选择了影响咀嚼的选项时，必须选择具体的食物
        if(!StringUtils.isEmpty(ifia_bean.getChew()) && ifia_bean.getChew().equals("0-1") && StringUtils.isEmpty(ifia_bean.getSomeFood())) {
            ToastUtils.showShort("请选择咀嚼某些食物有困难选项!");
            return false;
        }
        if(!StringUtils.isEmpty(ifia_bean.getChew()) && ifia_bean.getChew().equals("0-3") && StringUtils.isEmpty(ifia_bean.getManyFood())) {
            ToastUtils.showShort("请选择咀嚼很多食物有困难选项!");
            return false;
        }

        // getDiscomfortCheckBoxList overwrites the bean's symptom field, so the symptoms saved are
        // the boxes checked at the moment save is pressed. With the 0-0 code or no discomfort
        // answer, the field is not refreshed on this path.
        if(!StringUtils.isEmpty(ifia_bean.getSymptomScore()) && (ifia_bean.getSymptomScore().equals("0-3") || ifia_bean.getSymptomScore().equals("0-5"))) {
            getDiscomfortCheckBoxList();
            if (StringUtils.isEmpty(ifia_bean.getSymptom())) {
                ToastUtils.showShort("请选择不适症状!");
                return false;
            }
        }
        return true;
    }

    //保存IFIA数据
    private void saveIFIA() {
        // Shows a progress dialog, serializes the whole bean with Gson and posts it with the
        // advice detail id. The callback always hides the dialog. The activity finishes only on
        // success; otherwise it stays open with the answers intact, and errorMessage is not used
        // here.
        showProgressDialog("");
        HttpRequest_SurveyForm.saveIFIA(patientId, patientId, new Gson().toJson(ifia_bean), assessAdviceDetailId, new ResultListener() {
            @Override
            public void onResult(boolean isSuccess, ResulCodeEnum resultCode, String errorMessage) {
                hideProgressDialog();
                if(isSuccess){
                    finish();
                }
            }
        });
    }

    //设置患者基本信息
    private void setPatientInfo() {
        // Fills the header rows from the user bean; numeric fields become text by concatenating
        // them with an empty string.
        stvName.setRightString(patient_bean.getName());

        // A missing or empty sex value leaves the row blank; 0 shows 女 and any other value shows
        // 男.
        if(ObjectUtils.isEmpty(patient_bean.getSex())){
            stvSex.setRightString("");
        }else {
            if (patient_bean.getSex() == 0)
                stvSex.setRightString("女");
            else
                stvSex.setRightString("男");
        }

        stv_age.setRightString(patient_bean.getAge()+"");
        stvBodyweight.setRightString(patient_bean.getWeight()+"");
        stvHeight.setRightString(patient_bean.getHeight()+"");
        stv_disease.setRightString(patient_bean.getDrgsName());
        // Department, admission date and surgical date start blank; of these, only the surgical
        // date can be filled later, through the date picker.
        stvDepartment.setRightString("");
        stvInhospitalDate.setRightString("");
        stvSurgicalDate.setRightString("");
        //获取当前时间
        Calendar calendar = Calendar.getInstance();
        // The evaluation date is today's date on the device, formatted as year, month and day with
        // Chinese unit characters; nothing else in this class changes it.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
        stvEvaluationDate.setRightString(sdf.format(calendar.getTime()));
    }

    /********************************   1.咀嚼功能 start   *********************************/
    //1、咀嚼功能
    @OnCheckedChanged({R.id.rbt_chew_1, R.id.rbt_chew_2, R.id.rbt_chew_2_hard, R.id.rbt_chew_2_general, R.id.rbt_chew_2_soft,
            R.id.rbt_chew_3, R.id.rbt_chew_3_hard, R.id.rbt_chew_3_general, R.id.rbt_chew_3_soft, R.id.rbt_chew_4})
    public void onCompoundButtonClicked_Chew(CompoundButton btn, boolean isCheck) {
        // CompoundButton calls its checked-change listener only when the state actually changes,
        // so each setChecked below that flips a sibling re-enters this method. A call with isCheck
        // false matches its case but changes nothing, yet still ends in the total recalculation.
        // Checking a sub-choice also forces its parent option on, which runs the parent's case
        // first. The sub-choice is already checked by then, so the parent case gives the full
        // score before the sub-choice case overwrites the same fields.
        switch (btn.getId()) {
            case R.id.rbt_chew_1://1、咀嚼吞咽功能正常
                if (isCheck) {
                    rbtChew2.setChecked(false);
                    rbtChew2Hard.setChecked(false);
                    rbtChew2General.setChecked(false);
                    rbtChew2Soft.setChecked(false);
                    rbtChew3.setChecked(false);
                    rbtChew3Hard.setChecked(false);
                    rbtChew3General.setChecked(false);
                    rbtChew3Soft.setChecked(false);
                    rbtChew4.setChecked(false);
                    rl_chew_2.setVisibility(View.GONE);
                    rl_chew_3.setVisibility(View.GONE);

                    // Normal chewing scores 0 with code 0-0 and hides both sub-choice rows;
                    // someFood and manyFood are left as they were.
                    ifia_bean.setChewScore(0);
                    ifia_bean.setChew("0-0");
                }
                break;
            // Picking the second option does not uncheck its own sub-choices, so a sub-choice made
            // earlier stays selected; the third option's sub-choices are cleared because they
            // belong to the other branch.
            case R.id.rbt_chew_2://偶尔影响咬硬食物
                if (isCheck) {
                    rbtChew1.setChecked(false);
                    rbtChew2.setChecked(true);
                    rbtChew3.setChecked(false);
                    rbtChew3Hard.setChecked(false);
                    rbtChew3General.setChecked(false);
                    rbtChew3Soft.setChecked(false);
                    rbtChew4.setChecked(false);

                    rl_chew_2.setVisibility(View.VISIBLE);
                    rl_chew_3.setVisibility(View.GONE);
                    // The score depends on the sub-choices: none checked gives 0, any checked
                    // gives 1. Example: with the hard-food sub-choice already checked, the result
                    // is code 0-1 and score 1; with none checked, the score stays 0 until a
                    // sub-choice is tapped. manyFood is emptied because it belongs to the third
                    // option.
                    ifia_bean.setChew("0-1");
                    //如果具体食物都没选则为0分
                    if(!(rbtChew2Hard.isChecked() || rbtChew2General.isChecked() || rbtChew2Soft.isChecked()))
                        ifia_bean.setChewScore(0);
                    else
                        ifia_bean.setChewScore(1);
                    ifia_bean.setManyFood("");

                }
                break;
            // A sub-choice of the second option forces its parent on and clears its two sibling
            // sub-choices and the whole third branch. It then records score 1 and someFood 0-0.
            // The next two cases differ only in which sibling they clear and in storing someFood
            // 1-0 or 2-0.
            case R.id.rbt_chew_2_hard://对某些硬食物有困难（偶尔影响):较硬食物：烧烤
                if (isCheck) {
                    rbtChew1.setChecked(false);
                    rbtChew2.setChecked(true);
                    rbtChew2General.setChecked(false);
                    rbtChew2Soft.setChecked(false);
                    rbtChew3.setChecked(false);
                    rbtChew3Hard.setChecked(false);
                    rbtChew3General.setChecked(false);
                    rbtChew3Soft.setChecked(false);
                    rbtChew4.setChecked(false);
                    rl_chew_2.setVisibility(View.VISIBLE);
                    rl_chew_3.setVisibility(View.GONE);

                    ifia_bean.setChewScore(1);
                    ifia_bean.setChew("0-1");
                    ifia_bean.setSomeFood("0-0");//较硬食物有困难
                    ifia_bean.setManyFood("");
                }
                break;
            case R.id.rbt_chew_2_general://对某些硬食物有困难（偶尔影响):一般硬度食物：馒头
                if (isCheck) {
                    rbtChew1.setChecked(false);
                    rbtChew2.setChecked(true);
                    rbtChew2Hard.setChecked(false);
                    rbtChew2Soft.setChecked(false);
                    rbtChew3.setChecked(false);
                    rbtChew3Hard.setChecked(false);
                    rbtChew3General.setChecked(false);
                    rbtChew3Soft.setChecked(false);
                    rbtChew4.setChecked(false);
                    rl_chew_2.setVisibility(View.VISIBLE);
                    rl_chew_3.setVisibility(View.GONE);

                    ifia_bean.setChewScore(1);
                    ifia_bean.setChew("0-1");
                    ifia_bean.setSomeFood("1-0");//一般硬度食物有困难
                    ifia_bean.setManyFood("");
                }
                break;
            case R.id.rbt_chew_2_soft://对某些硬食物有困难（偶尔影响): 较软食物：苹果
                if (isCheck) {
                    rbtChew1.setChecked(false);
                    rbtChew2.setChecked(true);
                    rbtChew2Hard.setChecked(false);
                    rbtChew2General.setChecked(false);
                    rbtChew3.setChecked(false);
                    rbtChew3Hard.setChecked(false);
                    rbtChew3General.setChecked(false);
                    rbtChew3Soft.setChecked(false);
                    rbtChew4.setChecked(false);
                    rl_chew_2.setVisibility(View.VISIBLE);
                    rl_chew_3.setVisibility(View.GONE);

                    ifia_bean.setChewScore(1);
                    ifia_bean.setChew("0-1");
                    ifia_bean.setSomeFood("2-0");//较软食物有困难
                    ifia_bean.setManyFood("");
                }
                break;
            // Mirrors the second option for the third: code 0-3, score 0 without a sub-choice and
            // 3 with one. someFood is emptied so that only manyFood carries the food choice.
            case R.id.rbt_chew_3://经常影响咬硬食物
                if (isCheck) {
                    rbtChew1.setChecked(false);
                    rbtChew2.setChecked(false);
                    rbtChew2Hard.setChecked(false);
                    rbtChew2General.setChecked(false);
                    rbtChew2Soft.setChecked(false);
                    rbtChew3.setChecked(true);
                    rbtChew4.setChecked(false);
                    rl_chew_2.setVisibility(View.GONE);
                    rl_chew_3.setVisibility(View.VISIBLE);


                    ifia_bean.setChew("0-3");
                    if(!(rbtChew3Hard.isChecked() || rbtChew3General.isChecked() || rbtChew3Soft.isChecked()))
                        ifia_bean.setChewScore(0);
                    else
                        ifia_bean.setChewScore(3);
                    ifia_bean.setSomeFood("");

                }
                break;
            // The third option's sub-choices set score 3 and manyFood 0-0 here, and 1-0 or 2-0 in
            // the next two cases; each of them also empties someFood.
            case R.id.rbt_chew_3_hard://对某些硬食物有困难（经常影响):较硬食物：烧烤
                if (isCheck) {
                    rbtChew1.setChecked(false);
                    rbtChew2.setChecked(false);
                    rbtChew2Hard.setChecked(false);
                    rbtChew2General.setChecked(false);
                    rbtChew2Soft.setChecked(false);
                    rbtChew3.setChecked(true);
                    rbtChew3General.setChecked(false);
                    rbtChew3Soft.setChecked(false);
                    rbtChew4.setChecked(false);
                    rl_chew_2.setVisibility(View.GONE);
                    rl_chew_3.setVisibility(View.VISIBLE);

                    ifia_bean.setChewScore(3);
                    ifia_bean.setChew("0-3");
                    ifia_bean.setManyFood("0-0");//烧烤有困难
                    ifia_bean.setSomeFood("");
                }
                break;
            case R.id.rbt_chew_3_general://对某些硬食物有困难（经常影响):一般硬度食物：馒头
                if (isCheck) {
                    rbtChew1.setChecked(false);
                    rbtChew2.setChecked(false);
                    rbtChew2Hard.setChecked(false);
                    rbtChew2General.setChecked(false);
                    rbtChew2Soft.setChecked(false);
                    rbtChew3.setChecked(true);
                    rbtChew3Hard.setChecked(false);
                    rbtChew3Soft.setChecked(false);
                    rbtChew4.setChecked(false);
                    rl_chew_2.setVisibility(View.GONE);
                    rl_chew_3.setVisibility(View.VISIBLE);
                    ifia_bean.setChewScore(3);
                    ifia_bean.setChew("0-3");
                    ifia_bean.setManyFood("1-0");//一般硬度食物有困难
                    ifia_bean.setSomeFood("");
                }
                break;
            case R.id.rbt_chew_3_soft://对某些硬食物有困难（经常影响，影响进食): 较软食物：苹果
                if (isCheck) {
                    rbtChew1.setChecked(false);
                    rbtChew2.setChecked(false);
                    rbtChew2Hard.setChecked(false);
                    rbtChew2General.setChecked(false);
                    rbtChew2Soft.setChecked(false);
                    rbtChew3.setChecked(true);
                    rbtChew3Hard.setChecked(false);
                    rbtChew3General.setChecked(false);
                    rbtChew4.setChecked(false);
                    rl_chew_2.setVisibility(View.GONE);
                    rl_chew_3.setVisibility(View.VISIBLE);

                    ifia_bean.setChewScore(3);
                    ifia_bean.setChew("0-3");
                    ifia_bean.setManyFood("2-0");//较软食物有困难
                    ifia_bean.setSomeFood("");
                }
                break;
            // Being unable to chew gives the top score 5 with code 0-5 and hides both sub-choice
            // rows; the food fields are left as they were.
            case R.id.rbt_chew_4://咀嚼根本不能正常进行
                if (isCheck) {
                    rbtChew1.setChecked(false);
                    rbtChew2.setChecked(false);
                    rbtChew2Hard.setChecked(false);
                    rbtChew2General.setChecked(false);
                    rbtChew2Soft.setChecked(false);
                    rbtChew3.setChecked(false);
                    rbtChew3Hard.setChecked(false);
                    rbtChew3General.setChecked(false);
                    rbtChew3Soft.setChecked(false);
                    rbtChew4.setChecked(true);
                    rl_chew_2.setVisibility(View.GONE);
                    rl_chew_3.setVisibility(View.GONE);
                    ifia_bean.setChewScore(5);
                    ifia_bean.setChew("0-5");
                }
                break;
        }
        // Runs after every callback, including those fired by unchecking, so the displayed totals
        // always match the latest bean values.
        setOverallRatingAndRating();
    }

    /********************************  咀嚼功能 end   *********************************/

    /********************************   2.吞咽功能 start   *********************************/
    //2、吞咽功能
    @OnCheckedChanged({R.id.rbt_swallow_1, R.id.rbt_swallow_2, R.id.rbt_swallow_3, R.id.rbt_swallow_4, R.id.rbt_swallow_5,})
    public void onCompoundButtonClicked_Swallow(CompoundButton btn, boolean isCheck) {
        // Same exclusive-group pattern as chewing, without sub-choices: each option clears the
        // other four and stores code 0-x with score x, where x is 0, 1, 2, 3 or 5 for the five
        // options in order.
        switch (btn.getId()) {
            case R.id.rbt_swallow_1://吞咽功能正常
                if (isCheck) {
                    rbtSwallow2.setChecked(false);
                    rbtSwallow3.setChecked(false);
                    rbtSwallow4.setChecked(false);
                    rbtSwallow5.setChecked(false);
                    ifia_bean.setSwallow("0-0");
                    ifia_bean.setSwallowScore(0);
                }
                break;
            case R.id.rbt_swallow_2://偶尔有吞咽困难，但还未进行饮食方式的改变：试探性改变（试探改变饮食质地、体位、一口量大小，两次吞咽等方法）
                if (isCheck) {
                    rbtSwallow1.setChecked(false);
                    rbtSwallow3.setChecked(false);
                    rbtSwallow4.setChecked(false);
                    rbtSwallow5.setChecked(false);
                    ifia_bean.setSwallow("0-1");
                    ifia_bean.setSwallowScore(1);
                }
                break;
            case R.id.rbt_swallow_3://有吞咽困难，需要进行营养支持：指需要禁食，或进食量不足营养需要量的50%
                if (isCheck) {
                    rbtSwallow1.setChecked(false);
                    rbtSwallow2.setChecked(false);
                    rbtSwallow4.setChecked(false);
                    rbtSwallow5.setChecked(false);
                    ifia_bean.setSwallow("0-2");
                    ifia_bean.setSwallowScore(2);
                }
                break;
            case R.id.rbt_swallow_4://有吞咽困难，需要特殊饮食方式：能维持进食量为需要的50%（含）以上
                if (isCheck) {
                    rbtSwallow1.setChecked(false);
                    rbtSwallow2.setChecked(false);
                    rbtSwallow3.setChecked(false);
                    rbtSwallow5.setChecked(false);
                    ifia_bean.setSwallow("0-3");
                    ifia_bean.setSwallowScore(3);
                }
                break;
            case R.id.rbt_swallow_5://有吞咽困难，不能经口进食
                if (isCheck) {
                    rbtSwallow1.setChecked(false);
                    rbtSwallow2.setChecked(false);
                    rbtSwallow3.setChecked(false);
                    rbtSwallow4.setChecked(false);
                    ifia_bean.setSwallow("0-5");
                    ifia_bean.setSwallowScore(5);
                }
                break;
        }
        setOverallRatingAndRating();
    }

    /********************************   吞咽功能 end   *********************************/

    /********************************   3.意识状态对进食影响 start   *********************************/
    //3、意识状态对进食影响
    @OnCheckedChanged({R.id.rbt_awareness_1, R.id.rbt_awareness_2, R.id.rbt_awareness_3, R.id.rbt_awareness_4})
    public void onCompoundButtonClicked_Awareness(CompoundButton btn, boolean isCheck) {
        // Four options scoring 0, 2, 3 and 5, with the code suffix after the dash equal to the
        // score; no option scores 1.
        switch (btn.getId()) {
            case R.id.rbt_awareness_1://对进食有兴趣
                if (isCheck) {
                    rbtAwareness2.setChecked(false);
                    rbtAwareness3.setChecked(false);
                    rbtAwareness4.setChecked(false);
                    ifia_bean.setRealize("0-0");
                    ifia_bean.setRealizeScore(0);
                }
                break;
            case R.id.rbt_awareness_2://对进食无兴趣，康复师注意力不集中
                if (isCheck) {
                    rbtAwareness1.setChecked(false);
                    rbtAwareness3.setChecked(false);
                    rbtAwareness4.setChecked(false);
                    ifia_bean.setRealize("0-2");
                    ifia_bean.setRealizeScore(2);
                }
                break;
            case R.id.rbt_awareness_3://康复师注意力要转移3次或以上
                if (isCheck) {
                    rbtAwareness1.setChecked(false);
                    rbtAwareness2.setChecked(false);
                    rbtAwareness4.setChecked(false);
                    ifia_bean.setRealize("0-3");
                    ifia_bean.setRealizeScore(3);
                }
                break;
            case R.id.rbt_awareness_4://仅在康复师反复诱导才进食
                if (isCheck) {
                    rbtAwareness1.setChecked(false);
                    rbtAwareness2.setChecked(false);
                    rbtAwareness3.setChecked(false);
                    ifia_bean.setRealize("0-5");
                    ifia_bean.setRealizeScore(5);
                }
                break;
        }
        setOverallRatingAndRating();
    }
    /********************************   意识状态对进食影响 end   *********************************/

    /********************************   4.口腔摄入量 start   *********************************/
    //4.口腔摄入量
    @OnCheckedChanged({R.id.rbt_oral_mild_1, R.id.rbt_oral_mild_2, R.id.rbt_oral_moderate, R.id.rbt_oral_severe})
    public void onCompoundButtonClicked_oral(CompoundButton btn, boolean isCheck) {
        // Both mild options score 1 but keep distinct codes, 0-1 and 1-1, so the saved code tells
        // them apart while the total treats them alike. Moderate scores 3 and severe scores 5.
        switch (btn.getId()) {
            case R.id.rbt_oral_mild_1://轻度进食不足：进食量为平时的50～74%
                if (isCheck) {
                    rbtOralMild2.setChecked(false);
                    rbtOralModerate.setChecked(false);
                    rbtOralSevere.setChecked(false);
                    ifia_bean.setIntakeNotEnough("0-1");
                    ifia_bean.setSetIntakeNotEnoughScore(1);
                }
                break;
            case R.id.rbt_oral_mild_2://轻度进食不足：进食量为平时的75～99%
                if (isCheck) {
                    rbtOralMild1.setChecked(false);
                    rbtOralModerate.setChecked(false);
                    rbtOralSevere.setChecked(false);
                    ifia_bean.setIntakeNotEnough("1-1");
                    ifia_bean.setSetIntakeNotEnoughScore(1);
                }
                break;
            case R.id.rbt_oral_moderate://中度进食不足：进食量为平时的25～49%
                if (isCheck) {
                    rbtOralMild1.setChecked(false);
                    rbtOralMild2.setChecked(false);
                    rbtOralSevere.setChecked(false);
                    ifia_bean.setIntakeNotEnough("0-3");
                    ifia_bean.setSetIntakeNotEnoughScore(3);
                }
                break;
            case R.id.rbt_oral_severe://重度进食不足：进食量为平时的0～24%
                if (isCheck) {
                    rbtOralMild1.setChecked(false);
                    rbtOralMild2.setChecked(false);
                    rbtOralModerate.setChecked(false);
                    ifia_bean.setIntakeNotEnough("0-5");
                    ifia_bean.setSetIntakeNotEnoughScore(5);
                }
                break;
        }
        setOverallRatingAndRating();
    }
    /********************************   口腔摄入量 end   *********************************/

    /********************************   食欲 start   *********************************/
    //5、食欲
    @OnCheckedChanged({R.id.rbt_appetitel_1, R.id.rbt_appetite_2, R.id.rbt_appetite_3})
    public void onCompoundButtonClicked_Appetitel(CompoundButton btn, boolean isCheck) {
        // Scores 0, 3 and 5 go into the bean's belly fields; this item has no level scoring 1 or
        // 2.
        switch (btn.getId()) {
            case R.id.rbt_appetitel_1://正常
                if (isCheck) {
                    rbtAppetite2.setChecked(false);
                    rbtAppetite3.setChecked(false);
                    ifia_bean.setBelly("0-0");
                    ifia_bean.setBellyScore(0);
                }
                break;
            case R.id.rbt_appetite_2://偶尔出现2项及以上症状
                if (isCheck) {
                    rbtAppetitel1.setChecked(false);
                    rbtAppetite3.setChecked(false);
                    ifia_bean.setBelly("0-3");
                    ifia_bean.setBellyScore(3);
                }
                break;
            case R.id.rbt_appetite_3://经常出现2项及以上症状
                if (isCheck) {
                    rbtAppetitel1.setChecked(false);
                    rbtAppetite2.setChecked(false);
                    ifia_bean.setBelly("0-5");
                    ifia_bean.setBellyScore(5);
                }
                break;
        }
        setOverallRatingAndRating();
    }
    /********************************   食欲 end   *********************************/

    /********************************   6.不适情况 start   *********************************/
    //6、不适情况
    @OnCheckedChanged({R.id.rbt_unwell_1, R.id.rbt_unwell_2, R.id.rbt_unwell_3})
    public void onCompoundButtonClicked_Unwell(CompoundButton btn, boolean isCheck) {
        // checkIsCanSave tests the symptomScore code set here (0-0, 0-3 or 0-5) to decide whether
        // at least one discomfort box must be checked; the numeric score goes into unwellScore for
        // the gastrointestinal subtotal.
        switch (btn.getId()) {
            case R.id.rbt_unwell_1://无任何不适
                if (isCheck) {
                    rbtUnwell2.setChecked(false);
                    rbtUnwell3.setChecked(false);
                    ifia_bean.setSymptomScore("0-0");
                    ifia_bean.setUnwellScore(0);
                }
                break;
            case R.id.rbt_unwell_2://1项及以上不适
                if (isCheck) {
                    rbtUnwell1.setChecked(false);
                    rbtUnwell3.setChecked(false);
                    ifia_bean.setSymptomScore("0-3");
                    ifia_bean.setUnwellScore(3);
                }
                break;
            case R.id.rbt_unwell_3://两项及以上（或单项严重不适）且需应用雾化、解痉药、止泻药、肠道微生态制剂或止血剂
                if (isCheck) {
                    rbtUnwell1.setChecked(false);
                    rbtUnwell2.setChecked(false);
                    ifia_bean.setSymptomScore("0-5");
                    ifia_bean.setUnwellScore(5);
                }
                break;
        }
        setOverallRatingAndRating();
    }

    /**
     * Registers the seven discomfort boxes in display order; this order fixes the index each box
     * contributes to the symptom code.
     */
    private void initDiscomfortCheckBox() {
        discomfortCheckBoxList.add(rbtDiscomfort1);
        discomfortCheckBoxList.add(rbtDiscomfort2);
        discomfortCheckBoxList.add(rbtDiscomfort3);
        discomfortCheckBoxList.add(rbtDiscomfort4);
        discomfortCheckBoxList.add(rbtDiscomfort5);
        discomfortCheckBoxList.add(rbtDiscomfort6);
        discomfortCheckBoxList.add(rbtDiscomfort7);
    }
    /********************************   不适情况 end   *********************************/

    /********************************   7.大便异常对进食影响 start   *********************************/
    @OnCheckedChanged({R.id.rbt_effect_mild_1, R.id.rbt_effect_mild_2, R.id.rbt_effect_moderate, R.id.rbt_effect_severe_1, R.id.rbt_effect_severe_2})
    public void onCompoundButtonClicked_effect(CompoundButton btn, boolean isCheck) {
        // The two mild options share score 2 (codes 0-2 and 1-2), moderate scores 4 (0-4), and the
        // two severe options share 5 (0-5 and 1-5). The leading digit tells apart options that
        // score the same.
        switch (btn.getId()) {
            case R.id.rbt_effect_mild_1://轻度：自解大便，或便秘（用导泻药致大便次数小于每天3次，且大便形状正常者，或便秘用灌肠药，每天1～2次或4～5天1次）
                if (isCheck) {
                    rbtEffectMild2.setChecked(false);
                    rbtEffectModerate.setChecked(false);
                    rbtEffectSevere1.setChecked(false);
                    rbtEffectSevere2.setChecked(false);
                    ifia_bean.setAbnormalDefecation("0-2");
                    ifia_bean.setAbnormalDefecationScore(2);
                }
                break;
            case R.id.rbt_effect_mild_2://轻度：自解大便，舒适持续时间为1～4次/天
                if (isCheck) {
                    rbtEffectMild1.setChecked(false);
                    rbtEffectModerate.setChecked(false);
                    rbtEffectSevere1.setChecked(false);
                    rbtEffectSevere2.setChecked(false);
                    ifia_bean.setAbnormalDefecation("1-2");
                    ifia_bean.setAbnormalDefecationScore(2);
                }
                break;
            case R.id.rbt_effect_moderate://中度（便秘用灌肠药：每天2次以上或2天1次以上，或用导泻药每天3次以上；大便：松散或稀便）
                if (isCheck) {
                    rbtEffectMild1.setChecked(false);
                    rbtEffectMild2.setChecked(false);
                    rbtEffectSevere1.setChecked(false);
                    rbtEffectSevere2.setChecked(false);
                    ifia_bean.setAbnormalDefecation("0-4");
                    ifia_bean.setAbnormalDefecationScore(4);
                }
                break;
            case R.id.rbt_effect_severe_1://重度：舒适持续时间为1～4天或超过5天。
                if (isCheck) {
                    rbtEffectMild1.setChecked(false);
                    rbtEffectMild2.setChecked(false);
                    rbtEffectModerate.setChecked(false);
                    rbtEffectSevere2.setChecked(false);
                    ifia_bean.setAbnormalDefecation("0-5");
                    ifia_bean.setAbnormalDefecationScore(5);
                }
                break;
            case R.id.rbt_effect_severe_2://重度：失禁或腹泻（大便次数大于平日的3次 每天/或低于2次/周，或稀便难以控制）。
                if (isCheck) {
                    rbtEffectMild1.setChecked(false);
                    rbtEffectMild2.setChecked(false);
                    rbtEffectModerate.setChecked(false);
                    rbtEffectSevere1.setChecked(false);
                    ifia_bean.setAbnormalDefecation("1-5");
                    ifia_bean.setAbnormalDefecationScore(5);
                }
                break;
        }
        setOverallRatingAndRating();
    }
    /********************************   大便异常对进食影响 end   *********************************/

    //获取咀嚼吞咽功能总分
    private void getChewSwallowScore() {
        // Chewing, swallowing and awareness scores add up to the first subtotal, which is stored
        // as chewSwallow and shown as N分. The range is 0 to 15, since no handler sets any part
        // above 5.
        int chewSwallowScore = ifia_bean.getChewScore() + ifia_bean.getSwallowScore() + ifia_bean.getRealizeScore();
        ifia_bean.setChewSwallow(chewSwallowScore);
        stvChewScore.setRightString(chewSwallowScore + "分");
    }

    //获取胃肠功能总分
    private void getGastrointestinalScore() {
        // Intake, appetite, discomfort and bowel scores add up to the second subtotal, which is
        // stored as stomach. The range is 0 to 20, with each part at most 5.
        int gastrointestinalScore = ifia_bean.getSetIntakeNotEnoughScore() + ifia_bean.getBellyScore() + ifia_bean.getUnwellScore()  + ifia_bean.getAbnormalDefecationScore();
        ifia_bean.setStomach(gastrointestinalScore);
        stvGastScore.setRightString(gastrointestinalScore + "分");
    }

    /**
     * Both subtotals are recomputed first because the total is read back from the bean fields they
     * set; in the reverse order, the grade would use stale subtotals.
     */
    private void setOverallRatingAndRating() {
        getChewSwallowScore();
        getGastrointestinalScore();

        int totalScore = ifia_bean.getChewSwallow() + ifia_bean.getStomach();
        ifia_bean.setTotalScore(totalScore);

        // Thresholds: 20 or more is Ⅳ, 10 to 19 is Ⅲ, 4 to 9 is Ⅱ, below 4 is Ⅰ. Example: chewing
        // 3, swallowing 2 and awareness 0 give 5; intake 1, appetite 3, discomfort 0 and bowel 2
        // give 6. The total of 11 falls in 10 to 19, so the result reads (11)分,(Ⅲ)级. The branches
        // cover every int, so Grade never stays empty.
        String Grade = "";
        if (totalScore >= 20) {
            Grade = "Ⅳ";
        } else if (totalScore < 20 && totalScore >= 10) {
            Grade = "Ⅲ";
        } else if (totalScore < 10 && totalScore >= 4) {
            Grade = "Ⅱ";
        } else if (totalScore < 4) {
            Grade = "Ⅰ";
        }
        ifia_bean.setGrade(Grade);
        stvResult.setRightString("(" + totalScore + ")分,(" + Grade + ")级");
    }

    /**
     * The start button hides the patient header, shows the questionnaire and reveals save; it uses
     * menuItem, so it relies on the options menu having been created already. The surgical date
     * row opens the picker built in initTimePicker.
     */
    @OnClick({R.id.sbtn_startAssess, R.id.stv_surgicalDate})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.sbtn_startAssess:
                ll_basic.setVisibility(View.GONE);
                llSurveyform.setVisibility(View.VISIBLE);
                menuItem.setVisible(true);
                break;
            case R.id.stv_surgicalDate:
                timePickerView.show();
                break;
        }
    }

    /**
     * Builds a comma-separated list with an index-0 entry for each checked box; boxes at indexes 1
     * and 4 give 1-0,4-0. The trailing comma is removed only when something was appended. With
     * nothing checked, the symptom field becomes an empty string, which checkIsCanSave rejects
     * when discomfort is reported.
     */
    private void getDiscomfortCheckBoxList() {
        StringBuffer sbc = new StringBuffer();
        for (int i = 0; i < discomfortCheckBoxList.size(); i++) {
            if(discomfortCheckBoxList.get(i).isChecked()){
                sbc.append(i + "-0,");
            }
        }
        if(sbc.length() != 0){
            sbc.deleteCharAt(sbc.length() - 1);
        }
        ifia_bean.setSymptom(sbc.toString());
    }

    /**
     * Builds a dialog date picker that shows only year, month and day, with its upper limit set to
     * the current time. The callback formats the choice as year-MM-dd, adding 1 because Calendar
     * months are zero-based: month index 0 and day 9 give year-01-09.
     */
    private void initTimePicker() {
        timePickerView = new TimePickerBuilder(IntakeFunctionalImpairmentRatingScaleActivity.this, (date, v) -> {//选中事件回调
            Calendar calendar1 = Calendar.getInstance();//获取日历
            calendar1.setTime(date);
            int year1 = calendar1.get(Calendar.YEAR);
            int month1 = calendar1.get(Calendar.MONTH);
            int day = calendar1.get(Calendar.DAY_OF_MONTH);
            String crova_start_time = year1 + "-" + (decimalFormat.format(month1 + 1)) + "-" + decimalFormat.format(day);
            // Stored as the operation date in the bean and shown on the row; picking again
            // overwrites both.
            ifia_bean.setOperationDateTime(crova_start_time);
            stvSurgicalDate.setRightString(crova_start_time);

        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .isDialog(true)
                .setRangDate(null, Calendar.getInstance())//设置最大时间，当前时间
                .setLabel("年", "月", "日", "时", "分", "秒").build();
        // When a dialog is available, its content container is stretched to full width at the
        // bottom, and the window gets the slide animation style and bottom gravity.
        Dialog mDialog = timePickerView.getDialog();

        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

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


    @Override
    protected int setLayoutId() {
        return R.layout.activity_ifirc;
    }
}
