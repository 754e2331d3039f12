/*
 * Shows four today-life cards for intake, exercise, sleep and social contact, and opens a screen
 * for the first three when one is tapped. initData fills the card list with placeholder text and
 * hands it to the adapter that initRv created. On every resume a server request returns the day's
 * intake totals; the intake, exercise and sleep descriptions are then rewritten in place and the
 * adapter is refreshed once. Card positions are fixed: indexes 0 to 3 match both the click cases
 * and the set...Data methods, so reordering the list means changing all of them.
 */
package com.mk.patient.Activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chenenyu.router.annotation.Route;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Base.MyApplication;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Model.CountEnergy_Bean;
import com.mk.patient.Model.ShuiMian_Db_Bean;
import com.mk.patient.Model.Sport_Db_Bean;
import com.mk.patient.Model.TodayLife_Bean;
import com.mk.patient.Public.SharedUtil_Code;
import com.mk.patient.R;
import com.mk.patient.Utils.GetLastData;
import com.mk.patient.Utils.RouterUtils;
import com.mk.patient.Utils.RvUtils;
import com.mk.patient.Utils.SPUtils;
import com.mk.patient.Utils.StringUtils;
import com.mk.patient.Utils.Tools;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.xutils.ex.DbException;

@Route("native://patient.MK.com/ACT_TODAY_LIFE")
public class Today_Life_Activity extends BaseActivity {
    @BindView(R.id.recyclerView)
    RecyclerView rv;

    private BaseQuickAdapter<TodayLife_Bean, BaseViewHolder> adapter;
    /**
     * Card models shared with the adapter; the setters below change items by index, so the list
     * must hold at least four entries before data arrives.
     */
    private List<TodayLife_Bean> todayLife_beans;
    /**
     * Pattern 0.0 keeps one decimal place, e.g. a protein value of 12.36 is shown as 12.4.
     */
    DecimalFormat decimalFomat = new DecimalFormat("0.0");                                          // 格式化 小数

    @Override
    protected int setLayoutId() {
        return R.layout.activity_today_life;
    }

    @Override
    protected void initView() {
        setTitle("今日生活");

        initRv();
    }

    private void initRv() {
        adapter = new BaseQuickAdapter<TodayLife_Bean, BaseViewHolder>(R.layout.item_today_life_card) {
            @Override
            protected void convert(BaseViewHolder helper, TodayLife_Bean item) {
                // Each bound row takes its image, title and description from the bean, and its
                // click listener is attached again every time the row is bound.
                helper.setImageResource(R.id.item_img, item.getImg());
                helper.setText(R.id.item_title, item.getTitle());
                helper.setText(R.id.item_describe, item.getDes());

                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The destination is picked by the row's current position, not by the
                        // bean; position 3 only shows an in-development toast.
                        switch (helper.getLayoutPosition()) {
                            case 0:
                                RouterUtils.toAct(mContext, "native://patient.MK.com/actRecordDiet");
                                break;

                            case 1:
                                RouterUtils.toAct(mContext, "native://patient.MK.com/SPORTSCALE");
                                break;

                            case 2:
                                RouterUtils.toAct(mContext, "native://patient.MK.com/actShuiMian");
                                break;

                            case 3:
                                showToastInfo("开发中......");
                                break;
                        }
                    }
                });
            }
        };

        RvUtils.initRecycleViewConfig(mContext, rv, adapter, 10, R.color.transparent);
    }

    @Override
    protected void initData() {
        // Four cards with placeholder descriptions, in the order that the click handler and the
        // setters expect.
        todayLife_beans = new ArrayList<>();
        todayLife_beans.add(new TodayLife_Bean(R.mipmap.ic_today_life_intake, "我的摄入", "没有同步摄入数据"));
        todayLife_beans.add(new TodayLife_Bean(R.mipmap.ic_today_life_sport, "我的运动", "没有同步运动数据"));
        todayLife_beans.add(new TodayLife_Bean(R.mipmap.ic_today_life_sleep, "我的睡眠", "没有同步睡眠数据"));
        todayLife_beans.add(new TodayLife_Bean(R.mipmap.ic_today_life_talk, "人际交流", "开发中......"));
        // Needs the adapter that initRv creates, so initView must have run first.
        adapter.setNewData(todayLife_beans);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every resume, so returning from a record screen reloads the figures.
        getIsShowConsentForm();                                                                     // 获取 问卷 + 页面数据
    }

    /**
     * 获取 是否显示 知情同意书
     */
    private void getIsShowConsentForm() {
        // The push id saved in preferences, or an empty string when none is stored, is sent with
        // the user id and login token.
        String jpushId = (String) SPUtils.get(Today_Life_Activity.this, SharedUtil_Code.KEY_JPUSH_ID, "");
        HttpRequest.isShowConsentForm(getUserInfoBean().getUserId(), jpushId, getUserInfoBean().getLoginToken(), (success, code, json) -> {
            // The progress dialog is hidden whatever the outcome.
            hideProgressDialog();
            // On failure the cards keep their previous text and no refresh happens.
            if (success) {
                // Intake comes from the response JSON, while sport and sleep are read from local
                // storage; a single notify then redraws all three cards.
                setEnergyData(json);
                setSportData();
                setSleepData();
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * 设置 睡眠 数据
     */
    private void setSleepData() {
        try {
            // Loads every stored sleep record and treats the last one in the returned list as the
            // latest.
            List<ShuiMian_Db_Bean> shuiMian_db_beans = MyApplication.getDbManager().findAll(ShuiMian_Db_Bean.class);
            // When there are no records, the sleep description is left as it was.
            if (ObjectUtils.isNotEmpty(shuiMian_db_beans)) {
                ShuiMian_Db_Bean shuiMian_db_bean = shuiMian_db_beans.get(shuiMian_db_beans.size() - 1);
                // Only a record dated today, compared as a date string, is shown; any other date
                // restores the placeholder text.
                if (shuiMian_db_bean != null && shuiMian_db_bean.getTime().equals(StringUtils.getDateToString(System.currentTimeMillis()))) {
                    String shuimianData = shuiMian_db_bean.getSleepCondition() + " " + shuiMian_db_bean.getSleeptime();
                    todayLife_beans.get(2).setDes(shuimianData);
                } else {
                    todayLife_beans.get(2).setDes("没有同步睡眠数据");
                }
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置 运动 数据
     */
    private void setSportData() {
        // Latest stored sport record, or null when there is none.
        Sport_Db_Bean db_bean = GetLastData.getSportBean(mContext);

        // 步数
        String data = "";
        if (db_bean == null) {
            data = "";
        } else {
            data = db_bean.getStep() + "";
        }

        //运动 时间
        if (db_bean != null) {
            long timeLong = (long) db_bean.getUtc() * 1000;
            String time = TimeUtils.getFriendlyTimeSpanByNow(timeLong);
        }

        // Empty text means no record was found, so the placeholder is shown; a record with 3200
        // steps is shown as "3200 步".
        if (data.length() == 0) {
            todayLife_beans.get(1).setDes("没有同步运动数据");
        } else {
            todayLife_beans.get(1).setDes(data + " 步");
        }
    }

    /**
     * 设置 膳食 能量数据
     */
    private void setEnergyData(String json) {
        // 能量摄入 饮食摄入
        CountEnergy_Bean countEnergy_bean = JSONObject.parseObject(json, CountEnergy_Bean.class);
        // When parsing yields no bean, the intake card keeps its current text.
        if (ObjectUtils.isEmpty(countEnergy_bean)) {
            return;
        }
        // Total energy is the sum of the four energy fields, e.g. 300 + 450 + 600 + 150 = 1500,
        // which is then turned into a whole number for display.
        Float totalEnergy = countEnergy_bean.getEnergy1() + countEnergy_bean.getEnergy2() + countEnergy_bean.getEnergy3() + countEnergy_bean.getEnergy4();
        Integer int_Energy = Tools.floatToInt(totalEnergy);
        // The text is rewritten only when energy or protein is non-zero, and each part appears
        // only if its own value is non-zero; energy 1500 and protein 62.5 give "今日摄入能量1500千卡
        // 蛋白质62.5克".
        if (totalEnergy != 0 || countEnergy_bean.getProtein() != 0) {
            StringBuffer stringBuffer = new StringBuffer();
            stringBuffer.append("今日摄入");
            if (totalEnergy != 0) {
                stringBuffer.append("能量" + int_Energy + "千卡 ");
            }
            if (countEnergy_bean.getProtein() != 0) {
                stringBuffer.append("蛋白质" + decimalFomat.format(countEnergy_bean.getProtein()) + "克");
            }
            todayLife_beans.get(0).setDes(stringBuffer.toString());
        }
    }
}
