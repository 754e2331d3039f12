/*
 * Shows the user's profile on a screen reached through the route declared on the class. initData
 * requests the profile for the id from getUserInfoBean. On success the JSON is parsed into a
 * PersonalInfo_Bean held in obj, and setViewData copies its values into the bound rows. Numbers
 * get unit suffixes, the activity factor becomes a label, and birthday, phone and ID number are
 * partly masked when they have the expected length. A failed request shows nothing and is not
 * retried, and obj stays null until the first success.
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
import com.mk.patient.Model.PersonalInfo_Bean;
import com.mk.patient.R;
import com.mk.patient.Utils.TimeUtils;

@Route(value = "native://patient.MK.com/actPersonalInfo")
public class PersonalInfo_Activity extends BaseActivity {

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
     * Last profile parsed from the server. setViewData reads it without a null check, so it must
     * be set first.
     */
    private PersonalInfo_Bean obj;
    @Override
    protected int setLayoutId(){return R.layout.activity_personal_info;}

    @Override
    protected void initView() {
        setTitle("个人资料");
    }

    @Override
    protected void initData() {
        getUserInfo();
    }


    /**
     * Called only from the request callback, right after obj has been assigned.
     */
    private void setViewData(){
        Glide.with(this).load(obj.getHead()).apply(RequestOptions.circleCropTransform()).into(stvHead.getLeftIconIV());
        // Builds the header as name, sex and age, each followed by two spaces; for example a name,
        // "男" and "30岁" in that order. Sex and age are skipped when their source string is empty.
        StringBuffer nameSex = new StringBuffer();
        nameSex.append(obj.getName()+"  ");
        if (!StringUtils.isEmpty(obj.getSex())){
            // Only "0" maps to 女. Any other non-empty value shows 男.
            if (obj.getSex().equals("0")){
                nameSex.append("女  ");
            }else {
                nameSex.append("男  ");
            }
        }

        if (!StringUtils.isEmpty(obj.getBirthday())){
            nameSex.append(TimeUtils.getAge(obj.getBirthday())+"岁");
        }
        stvHead.setCenterTopString(nameSex.toString());
        stvHead.setCenterBottomString("所属分组："+obj.getDrgsName());
        // Concatenating with "" turns the value into a String; a null value is shown as the text
        // "null".
        stvDoctor.setRightString(obj.getDoctorName()+"");
        stvDietitian.setRightString(obj.getDieticianName()+"");

        // The nurse and MDT rows keep whatever the layout shows when the value is empty.
        if (!ObjectUtils.isEmpty(obj.getNurseName())){
            stvNurse.setRightString(obj.getNurseName());
        }

        if (!ObjectUtils.isEmpty(obj.getMDTTeam())){
            StringBuffer  mdts=new StringBuffer();
          // Adds 、 between names but not after the last one, so members A, B and C give A、B、C.
          for (int i=0;i<obj.getMDTTeam().size();i++){
              mdts.append(obj.getMDTTeam().get(i).getName());
              if (i!=obj.getMDTTeam().size()-1){
                  mdts.append("、");
              }
          }
            stvMdt.setRightString(mdts.toString());
        }

        stvHeight.setRightString(obj.getHeight()+"cm");
        stvWeight.setRightString(obj.getWeight()+"kg");
        stvBmi.setRightString(obj.getBMI()+"");
        stvJop.setRightString(obj.getProfession()+"");
        // Map the physical activity level factor to a readable intensity; unknown values are shown as-is
        String pal=obj.getPAL();
        if (StringUtils.isEmpty(obj.getPAL())){
            pal="";
        }else {
            // Matching is on exact strings, so for example "1.20" is not recognised as "1.2".
            switch (obj.getPAL()){
                case "1.2":
                    pal="轻度";
                    break;
                case "1.375":
                    pal="中度";
                    break;
                case "1.55":
                    pal="重度";
                    break;
            }
        }
        stvSportStrength.setRightString(""+pal);
        // A 10-character birthday has the characters at index 5 and 6 replaced, so 1990-05-12
        // becomes 1990-**-12. Other lengths are shown unmasked.
        if (!StringUtils.isEmpty(obj.getBirthday())&&obj.getBirthday().length()==10){
            stvBirthday.setRightString(obj.getBirthday().substring(0,5)+"**"+obj.getBirthday().substring(7));
        }else {
            stvBirthday.setRightString(obj.getBirthday()+"");
        }
        if (!StringUtils.isEmpty(obj.getPhone())&&obj.getPhone().length()==11){
            // An 11-digit phone keeps its first three and last four digits, so 12345678901 becomes
            // 123****8901.
            stvTel.setRightString(obj.getPhone().substring(0,3)+"****"+obj.getPhone().substring(7));
        }else {
            stvTel.setRightString(obj.getPhone()+"");
        }
        if (!StringUtils.isEmpty(obj.getCarID())&&obj.getCarID().length()==18){
            // An 18-character ID keeps its first three and last four characters around eleven
            // stars, so the masked text is still 18 characters long.
            stvIdNum.setRightString(obj.getCarID().substring(0,3)+"***********"+obj.getCarID().substring(14));
        }else {
            stvIdNum.setRightString(obj.getCarID()+"");
        }

        stvWaistline.setRightString(obj.getWaistline()+"cm");
        stvHip.setRightString(obj.getHipline()+"cm");
        stvWaistToHipRatio.setRightString(obj.getWHR()+"");
        stvGestationalWeek.setRightString(obj.getPregnancyWeek()+"周");
        stvPrePregnancyWeight.setRightString(obj.getPregnancyWeight()+"kg");

        tvCurrentMedicalHistory.setText(obj.getNowDiease()+"");
        tvPastMedicalHistory.setText(obj.getPreviousDiease()+"");
        tvFamilyMedicalHistory.setText(obj.getGeneticdisease()+"");
        tvAllergyMedicalHistory.setText(obj.getIrritabilityDiease()+"");

    }

    private void getUserInfo() {
        // The callback gets a success flag, a code and the JSON text. Only the flag is checked,
        // and a failed request leaves the screen as laid out.
        HttpRequest.getUserInfo(getUserInfoBean().getUserId(), (success, code, json) -> {
                if (success){
                    // obj is replaced with the new profile before the views are refreshed from it.
                    obj = JSONObject.parseObject(json,PersonalInfo_Bean.class);
                    setViewData();
                }
        });
    }
}
