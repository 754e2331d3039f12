/*
 * Loads the signed-in user's patient profile from the server and shows it on one screen. initData
 * calls getUserInfo, whose callback parses the JSON result into a PatientInfoSDYY_Bean, keeps it
 * in obj and then calls setViewData to fill the Butter Knife bound rows. Nothing is drawn until a
 * successful response arrives, and a failed request leaves every row at its layout default.
 * Birthday, phone number and ID number are partly masked before they are shown.
 */
package com.mk.patient.Activity;

import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.allen.library.SuperTextView;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chenenyu.router.annotation.Route;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Model.PatientInfoSDYY_Bean;
import com.mk.patient.R;
import com.mk.patient.Utils.TimeUtils;

@Route("native://patient.MK.com/actPersonalInfo_sdyy")
public class PersonalInfo_Sdyy_Activity extends BaseActivity {

    @BindView(R.id.stv_head)
    SuperTextView stvHead;
    @BindView(R.id.stv_doctor)
    SuperTextView stvDoctor;
    @BindView(R.id.stv_dietitian)
    SuperTextView stvDietitian;
    @BindView(R.id.stv_nurse)
    SuperTextView stvNurse;
    @BindView(R.id.stv_mdt)
    SuperTextView stvMdt;
    @BindView(R.id.stv_height)
    SuperTextView stvHeight;
    @BindView(R.id.stv_weight)
    SuperTextView stvWeight;
    @BindView(R.id.stv_bmi)
    SuperTextView stvBmi;
    @BindView(R.id.stv_jop)
    SuperTextView stvJop;
    @BindView(R.id.stv_sportStrength)
    SuperTextView stvSportStrength;
    @BindView(R.id.stv_birthday)
    SuperTextView stvBirthday;
    @BindView(R.id.stv_tel)
    SuperTextView stvTel;
    @BindView(R.id.stv_idNum)
    SuperTextView stvIdNum;
    @BindView(R.id.stv_nation)
    SuperTextView stvNation;
    @BindView(R.id.stv_address)
    SuperTextView stvAddress;
    @BindView(R.id.stv_dateOfVisit)
    SuperTextView stvDateOfVisit;
    @BindView(R.id.stv_medicalRecordNum)
    SuperTextView stvMedicalRecordNum;
    @BindView(R.id.stv_radiotherapyNum)
    SuperTextView stvRadiotherapyNum;
    @BindView(R.id.stv_treatment)
    SuperTextView stvTreatment;
    @BindView(R.id.stv_waistline)
    SuperTextView stvWaistline;
    @BindView(R.id.stv_hip)
    SuperTextView stvHip;
    @BindView(R.id.stv_waistToHipRatio)
    SuperTextView stvWaistToHipRatio;
    @BindView(R.id.stv_gestationalWeek)
    SuperTextView stvGestationalWeek;
    @BindView(R.id.stv_pregnancy)
    SuperTextView stvPregnancy;
    @BindView(R.id.stv_prePregnancyWeight)
    SuperTextView stvPrePregnancyWeight;
    @BindView(R.id.tv_currentMedicalHistory)
    TextView tvCurrentMedicalHistory;
    @BindView(R.id.tv_pastMedicalHistory)
    TextView tvPastMedicalHistory;
    @BindView(R.id.tv_familyMedicalHistory)
    TextView tvFamilyMedicalHistory;
    @BindView(R.id.tv_allergyMedicalHistory)
    TextView tvAllergyMedicalHistory;

    /**
     * Null until the first successful response arrives. setViewData reads it with no null check,
     * so setViewData is called only from the success branch of getUserInfo.
     */
    private PatientInfoSDYY_Bean obj;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_personal_info_sdyy;
    }

    @Override
    protected void initView() {
        setTitle("个人资料");
    }

    @Override
    protected void initData() {
        getUserInfo();
    }

    /**
     * Copies obj into the views. Most values are concatenated with "" or a unit, so a null field
     * shows as the text "null" rather than throwing.
     */
    private void setViewData() {
        // The avatar is loaded with a circular crop into the left icon of the head row.
        Glide.with(this)
                .load(obj.getHead())
                .apply(RequestOptions.circleCropTransform())
                .into(stvHead.getLeftIconIV());

        StringBuffer stringBuffer = new StringBuffer();

        // The header line is built as name, then sex, then age, each followed by two spaces. Sex
        // and age are skipped when their source string is empty.
        stringBuffer.append(obj.getName() + "  ");//获取姓名

        if (!StringUtils.isEmpty(obj.getSex())) {
            // Only the exact string "0" gives the female label. Any other non-empty value, such as
            // "1" or "2", gives the male label.
            if (obj.getSex().equals("0")) {
                stringBuffer.append("女" + "  ");
            } else {
                stringBuffer.append("男" + "  ");
            }
        }
        if (!StringUtils.isEmpty(obj.getBirthday())) {
            stringBuffer.append(TimeUtils.getAge(obj.getBirthday()) + "岁");
        }
        stvHead.setCenterTopString(stringBuffer.toString());

        stvHead.setCenterBottomString("所属分组：" + obj.getDrgsName());
        stvDoctor.setRightString(obj.getDoctorName() + "");
        stvDietitian.setRightString(obj.getDieticianName() + "");
        // Team member names are joined with "、" and no trailing separator, so members A, B and C
        // give "A、B、C". When the team list is empty, this row keeps whatever text it already had.
        if (!ObjectUtils.isEmpty(obj.getDoctorTeam())) {
            StringBuffer stringBuffer1 = new StringBuffer();
            for (int i = 0; i < obj.getDoctorTeam().size(); i++) {
                stringBuffer1.append(obj.getDoctorTeam().get(i).getName());
                if (i != obj.getDoctorTeam().size() - 1) {
                    stringBuffer1.append("、");
                }
            }
            stvNurse.setRightString(stringBuffer1.toString());
        }
        // Uses the same joining rule as above, applied to the dietician team and written to a
        // different row.
        if (!ObjectUtils.isEmpty(obj.getDieticianTeam())) {
            StringBuffer stringBuffer1 = new StringBuffer();
            for (int i = 0; i < obj.getDieticianTeam().size(); i++) {
                stringBuffer1.append(obj.getDieticianTeam().get(i).getName());
                if (i != obj.getDieticianTeam().size() - 1) {
                    stringBuffer1.append("、");
                }
            }
            stvMdt.setRightString(stringBuffer1.toString());
        }

        stvHeight.setRightString(obj.getHeight() + "cm");
        stvWeight.setRightString(obj.getWeight() + "kg");
        stvBmi.setRightString(obj.getBMI() + "");
        stvJop.setRightString(obj.getProfession() + "");
        stvSportStrength.setRightString(obj.getPAL() + "");
        //生日、电话、身份证号部分打码显示
        if (!StringUtils.isEmpty(obj.getBirthday()) && obj.getBirthday().length() == 10) {

            // A ten-character birthday keeps its first five and last three characters, so
            // "1990-05-12" becomes "1990-**-12". Any other length, including null, is shown
            // unmasked.
            stvBirthday.setRightString(obj.getBirthday().substring(0, 5) + "**" + obj.getBirthday().substring(7));
        } else {
            stvBirthday.setRightString(obj.getBirthday() + "");
        }
        if (!StringUtils.isEmpty(obj.getPhone()) && obj.getPhone().length() == 11) {

            // An 11-character phone number keeps its first 3 and last 4 characters, so
            // "13812345678" becomes "138****5678". Other lengths are shown as they are.
            stvTel.setRightString(obj.getPhone().substring(0, 3) + "****" + obj.getPhone().substring(7));
        } else {
            stvTel.setRightString(obj.getPhone() + "");
        }
        if (!StringUtils.isEmpty(obj.getCarID()) && obj.getCarID().length() == 18) {

            // An 18-character ID number keeps its first 3 characters and, through substring(14),
            // its last 4, with 11 asterisks between them. The masked text therefore stays 18
            // characters long.
            stvIdNum.setRightString(obj.getCarID().substring(0, 3) + "***********" + obj.getCarID().substring(14));
        } else {
            stvIdNum.setRightString(obj.getCarID() + "");
        }

        stvNation.setRightString(obj.getNation() + "");
        // The province and home address are concatenated with no separator between them.
        stvAddress.setRightString(obj.getProvinces() + obj.getHomeAddress());
        stvDateOfVisit.setRightString(obj.getVisitDate() + "");
        stvMedicalRecordNum.setRightString(obj.getDossierNo() + "");
        stvRadiotherapyNum.setRightString(obj.getRadiationNo() + "");
        stvTreatment.setRightString(obj.getTherapyType() + "");

    }

    /**
     * Requests the profile for the current user id. On failure nothing is updated and this method
     * shows no message.
     */
    private void getUserInfo() {
        HttpRequest.getUserInfoSdyy(getUserInfoBean().getUserId(), (isSuccess, code, result) -> {
            if (isSuccess) {
                obj = JSONObject.parseObject(result, PatientInfoSDYY_Bean.class);
                setViewData();
            }
        });
    }

}
