/*
 * Shows a daily health dashboard and opens the record screens from it. Each onResume sends the
 * signed-in user's id and today's date to HttpRequest.getHealthyMianInfo, parses a successful
 * non-empty reply into HealthFragment_Bean with fastjson, and setViewData writes it into the bound
 * TextViews and highlights. The generated Health_Fragment_ViewBinding assigns all view fields and
 * forwards clicks on seven LinearLayout entries to onItemClick. initView and initData do nothing,
 * so all displayed values come from the request made on resume.
 */
package com.mk.patient.Fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Base.BaseFragment;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Http.Xutils.ResulCodeEnum;
import com.mk.patient.Http.Xutils.ResultListener;
import com.mk.patient.Model.HealthFragment_Bean;
import com.mk.patient.R;
import com.mk.patient.Utils.AntiShake;
import com.mk.patient.Utils.RouterUtils;
import com.mk.patient.Utils.StringUtils;
import com.mk.patient.Utils.Textutils;
import com.mk.patient.Utils.Tools;

public class Health_Fragment extends BaseFragment {
    /**
     * These seven entries are the only views wired to onItemClick. They are package-private
     * because Health_Fragment_ViewBinding assigns them directly from the same package.
     */
    @BindView(R.id.fragmentHealth_yinShiJiLu)
    LinearLayout fragmentHealth_yinShiJiLu;
    @BindView(R.id.fragmentHealth_xueTangJiLu)
    LinearLayout fragmentHealth_xueTangJiLu;
    @BindView(R.id.fragmentHealth_xueYaJiLu)
    LinearLayout fragmentHealth_xueYaJiLu;
    @BindView(R.id.fragmentHealth_yaoWeiJiLu)
    LinearLayout fragmentHealth_yaoWeiJiLu;
    @BindView(R.id.fragmentHealth_tiZhongJiLu)
    LinearLayout fragmentHealth_tiZhongJiLu;
    @BindView(R.id.fragmentHealth_changDao)
    LinearLayout fragmentHealth_changDao;
    @BindView(R.id.fragmentHealth_shuiMianYunDong)
    LinearLayout fragmentHealth_shuiMianYunDong;
    /**
     * The TextViews below only display data written by setViewData and have no click handling.
     */
    @BindView(R.id.fragmentHealth_dietEnergy)///饮食摄入热量
            TextView fragmentHealth_dietEnergy;
    @BindView(R.id.fragmentHealth_surplusEnergy)///剩余热量
            TextView fragmentHealth_surplusEnergy;
    @BindView(R.id.fragmentHealth_countEnergy)///总预算
            TextView fragmentHealth_countEnergy;
    @BindView(R.id.fragmentHealth_sportEnergy)///运动消耗热量
            TextView fragmentHealth_sportEnergy;
    @BindView(R.id.fragmentHealth_month)///月
            TextView fragmentHealth_month;
    @BindView(R.id.fragmentHealth_day)///日
            TextView fragmentHealth_day;
    @BindView(R.id.fragmentHealth_zao)///早餐
            TextView fragmentHealth_zao;
    @BindView(R.id.fragmentHealth_zhong)///中餐
            TextView fragmentHealth_zhong;
    @BindView(R.id.fragmentHealth_wan)///晚餐
            TextView fragmentHealth_wan;
    @BindView(R.id.fragmentHealth_kongBlood)///空腹血糖
            TextView fragmentHealth_kongBlood;
    @BindView(R.id.fragmentHealth_shuiBlood)///睡前
            TextView fragmentHealth_shuiBlood;
    @BindView(R.id.fragmentHealth_waistline)///腰围
            TextView fragmentHealth_waistline;
    @BindView(R.id.fragmentHealth_weight)///体重
            TextView fragmentHealth_weight;
    @BindView(R.id.fragmentHealth_intestinal)///排便
            TextView fragmentHealth_intestinal;
    @BindView(R.id.fragmentHealth_sleep)///睡觉
            TextView fragmentHealth_sleep;
    @BindView(R.id.fragmentHealth_sport)///运动
            TextView fragmentHealth_sport;

    @Override
    protected int setLayoutResourceID() {
        return R.layout.fragment_health;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
    }

    @OnClick({R.id.fragmentHealth_yinShiJiLu, R.id.fragmentHealth_xueTangJiLu, R.id.fragmentHealth_xueYaJiLu,
            R.id.fragmentHealth_yaoWeiJiLu, R.id.fragmentHealth_tiZhongJiLu, R.id.fragmentHealth_changDao,
            R.id.fragmentHealth_shuiMianYunDong})
    public void onItemClick(View view) {
        // AntiShake is keyed by view id and drops the click when it reports a repeat. This adds to
        // the debouncing listener the binder already installs.
        if (AntiShake.check(view.getId())) {    //判断是否多次点击
            return;
        }
        switch (view.getId()) {
            case R.id.fragmentHealth_yinShiJiLu:
                RouterUtils.toAct(this, "native://patient.MK.com/actRecordDiet");
                break;
            case R.id.fragmentHealth_tiZhongJiLu:
                RouterUtils.toAct(this, "native://patient.MK.com/actRecordTZ");
                break;
            case R.id.fragmentHealth_xueTangJiLu:
                RouterUtils.toAct(this, "native://patient.MK.com/actGlycemic");
                break;
            case R.id.fragmentHealth_xueYaJiLu:
                break;
            case R.id.fragmentHealth_yaoWeiJiLu:
                RouterUtils.toAct(this, "native://patient.MK.com/actRecordYW");
                break;
            case R.id.fragmentHealth_changDao:
                break;
            case R.id.fragmentHealth_shuiMianYunDong:
                RouterUtils.toAct(this, "native://patient.MK.com/actShuiMianYunDong");
                break;
        }
    }

    @Override
    public void onResume() {
        // The data is fetched on every resume, not once, so that values saved in a screen opened
        // from onItemClick show when the user comes back.
        super.onResume();
        getHealthInfo(); //健康信息
    }

    private void setViewData(HealthFragment_Bean bean) {
        fragmentHealth_dietEnergy.setText(bean.getDietEnergy());//摄入热量
        fragmentHealth_surplusEnergy.setText(bean.getSurplusEnergy());//剩余热量
        fragmentHealth_countEnergy.setText("预算 " + bean.getCountEnergy());//预算
        fragmentHealth_sportEnergy.setText(bean.getSportEnergy());//运动消耗

        // The month and day come from the device clock when the view is drawn, not from the
        // response. StringUtils.get splits the formatted date, and index 0 feeds the month view
        // while index 1 feeds the day view.
        String[] date = StringUtils.get(StringUtils.getDateTimeToString(System.currentTimeMillis()));
        fragmentHealth_month.setText(date[0]);
        fragmentHealth_day.setText("" + date[1]);

        // Only a flag equal to exactly 1 highlights a meal with white text on the app-colour
        // circle. Nothing here reverts that styling, so a highlight stays for the life of the
        // view.
        if (bean.getZao() == 1) {
            fragmentHealth_zao.setTextColor(getResources().getColor(R.color.white));
            fragmentHealth_zao.setBackgroundResource(R.drawable.centure_diet_circle_appcolor);
        }
        if (bean.getZhong() == 1) {
            fragmentHealth_zhong.setTextColor(getResources().getColor(R.color.white));
            fragmentHealth_zhong.setBackgroundResource(R.drawable.centure_diet_circle_appcolor);
        }
        if (bean.getWan() == 1) {
            fragmentHealth_wan.setTextColor(getResources().getColor(R.color.white));
            fragmentHealth_wan.setBackgroundResource(R.drawable.centure_diet_circle_appcolor);
        }

        // An empty value skips setText and leaves whatever the view already showed. The "\n" puts
        // the label on a second line under the reading.
        if (!Textutils.checkEmptyString(bean.getKongBlood()))
            fragmentHealth_kongBlood.setText(bean.getKongBlood() + "\n空腹");//空腹血糖
        if (!Textutils.checkEmptyString(bean.getShuiBlood()))
            fragmentHealth_shuiBlood.setText(bean.getShuiBlood() + "\n睡前");//睡前血糖
        if (!Textutils.checkEmptyString(bean.getWaistline()))
            fragmentHealth_waistline.setText(bean.getWaistline());
        if (!Textutils.checkEmptyString(bean.getWeight()))
            fragmentHealth_weight.setText(bean.getWeight());//体重

        // When a bowel record is present, the badge switches to its recorded text and gets the
        // same highlight style as the meal flags.
        if (!Textutils.checkEmptyString(bean.getIntestinal())) {
            fragmentHealth_intestinal.setText("排便\n已记录");//排便
            fragmentHealth_intestinal.setTextColor(getResources().getColor(R.color.white));
            fragmentHealth_intestinal.setBackgroundResource(R.drawable.centure_diet_circle_appcolor);
        }
        if (!Textutils.checkEmptyString(bean.getIntestinal())) {
            fragmentHealth_sleep.setText("睡眠\n已记录");//睡眠
            fragmentHealth_sleep.setTextColor(getResources().getColor(R.color.white));
            fragmentHealth_sleep.setBackgroundResource(R.drawable.centure_diet_circle_appcolor);
        }
        if (!Textutils.checkEmptyString(bean.getIntestinal())) {
            fragmentHealth_sport.setText("运动\n已记录");//运动
            fragmentHealth_sport.setTextColor(getResources().getColor(R.color.white));
            fragmentHealth_sport.setBackgroundResource(R.drawable.centure_diet_circle_appcolor);
        }
    }

    ///获取健康主页面数据
    private void getHealthInfo() {
        // This cast requires the fragment to be hosted by a BaseActivity, otherwise it throws
        // ClassCastException. The date is sent in yyyy-MM-dd form.
        HttpRequest.getHealthyMianInfo(((BaseActivity) getActivity()).getUserInfoBean().getUserId(),
                Tools.getCurrentTime("yyyy-MM-dd"), new ResultListener() {
                    @Override
                    public void onResult(boolean isOk, ResulCodeEnum code, String result) {
                        // Failed or empty replies are ignored silently, so the screen keeps its
                        // previous values and no error is shown.
                        if (isOk && !Textutils.checkEmptyString(result)) {
                            HealthFragment_Bean bean = JSONObject.parseObject(result, HealthFragment_Bean.class);
                            setViewData(bean);
                        }
                    }
                });
    }
}
