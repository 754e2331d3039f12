/*
 * Runs a seven-page PG-SGA assessment in a ViewPager, keeps a score for each page, and submits all
 * answers and scores as one string map. Scores arrive as EventBus MessageEvents on the main
 * thread. Each event code fills one slot of scores and one score key in subMap, and then the total
 * is recomputed into tvScoreTotal and the totalScore key. subMap is seeded by initMapData and
 * exposed through getSubMap, so whatever it holds when submitData runs is what the request
 * carries. A guide screen opens on first entry, controlled by a stored preference flag.
 */
package com.mk.patient.ui.surveyform;

import android.content.Context;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.LogUtils;
import com.chenenyu.router.annotation.Route;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Base.MessageEvent;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Public.SharedUtil_Code;
import com.mk.patient.R;
import com.mk.patient.Utils.RouterUtils;
import com.mk.patient.Utils.SPUtils;
import com.mk.patient.ui.surveyform.Model.PgSga;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route("native://patient.MK.com/ACT_PGSGA")
public class PgSgaActivity extends BaseActivity {


    @BindView(R.id.tv_scoreNow)
    TextView tvScoreNow;
    @BindView(R.id.tv_scoreTotal)
    TextView tvScoreTotal;
    @BindView(R.id.viewpager)
    ViewPager viewPager;
    MyPagerAdapter adapter;
    List<Fragment> fragmentList=new ArrayList<>();
    /**
     * Updated by onPageSelected to the index of the page now shown.
     */
    private int fragmentPosition=0;// viewpager下的fragment下标
    private MenuItem menuItem;
    /**
     * Holds one score per page, indexed like fragmentList. initView fills it with seven zeros so
     * that set and get by index stay in range before any event arrives.
     */
    List<Integer> scores=new ArrayList<>();
    private String assessAdviceDetailId;


    public PgSga getPgSga() {
        return pgSga;
    }

    public void setPgSga(PgSga pgSga) {
        this.pgSga = pgSga;
    }

    //收集数据的实体类
    private PgSga pgSga=new PgSga();

    public Map<String, String> getSubMap() {
        return subMap;
    }

    /**
     * Holds the request body keyed by field name; every value is a string, scores included.
     */
    private Map<String,String> subMap=new HashMap<>();

     @Override
    protected int setLayoutId() {
        return R.layout.activity_pg_sga;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        // The extras bundle is required here, since getExtras() is not checked for null.
        assessAdviceDetailId = getIntent().getExtras().getString("assessAdviceDetailId");
        tvScoreTotal.setVisibility(View.VISIBLE);

        // The guide is started before the pager is built, so it opens on top while this activity
        // finishes setting up.
        openGuide();
        setTitle("PG-SGA");
        initMapData();
        //先设置默认值
        for (int i = 0; i < 7; i++) {
            scores.add(0);
        }

        // The page order here matches score slots 0 to 6, which the event codes write in the same
        // order.
        fragmentList.add(PgSga_1_Fragment.newInstance());
        fragmentList.add(PgSga_2_Fragment.newInstance());
        fragmentList.add(PgSga_3_Fragment.newInstance());
        fragmentList.add(PgSga_4_Fragment.newInstance());
        fragmentList.add(PgSga_5_Fragment.newInstance());
        fragmentList.add(PgSga_6_Fragment.newInstance());
        fragmentList.add(PgSga_7_Fragment.newInstance());
        adapter = new MyPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        // With seven pages, a limit of 7 keeps every fragment alive while the user swipes.
        viewPager.setOffscreenPageLimit(7);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                fragmentPosition=i;
                Integer integer = scores.get(i);
                // Slots start at 0 and only receive unboxed ints, but the branch still falls back
                // to showing 0分.
                if (integer == null) {
                    tvScoreNow.setText("0分");
                } else {
                    tvScoreNow.setText(integer + "分");
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }


    // 设置当前总分
    private void setScoreNow() {
        // Sums all seven slots; for example, 3, 2 and five zeros give 5, which is shown as 5分 and
        // stored as totalScore "5".
        int result = 0;
        for (Integer integer : scores) {
            result+=integer;
        }
        tvScoreTotal.setText(result+"分");
        getSubMap().put("totalScore",""+result);
    }

    // 设置评估总分
    public void setScoreTotal(String totalScore) {
        // This writes to the same label as setScoreNow, so whichever runs last is what the user
        // sees.
        tvScoreTotal.setText(totalScore + "分");
    }
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        // The cast requires the event data to be a non-null Integer; anything else throws before
        // the switch runs.
        int score= (Integer) event.getData();
        LogUtils.e("score= "+score);
        // Codes 20001 to 20007 map in order to slots 0 to 6 and to one score key each. Any other
        // code stores nothing but still relabels tvScoreNow and recomputes the total.
        switch (event.getCode()){

            case 20001:
                scores.set(0,score);
                getSubMap().put("patScore",""+score);
                break;
            case 20002:
                scores.set(1,score);
                getSubMap().put("eatScore",""+score);
                break;
            case 20003:
                scores.set(2,score);
                getSubMap().put("symptomScore",""+score);
                break;
            case 20004:
                scores.set(3,score);
                getSubMap().put("activityScore",""+score);
                break;
            case 20005:
                scores.set(4,score);
                getSubMap().put("assessmentScore",""+score);
                break;
            case 20006:
                scores.set(5,score);
                getSubMap().put("metabolizeScore",""+score);
                break;
            case 20007:
                scores.set(6,score);
                getSubMap().put("physiqueScore",""+score);
                break;
        }
        // Shows the score of the event just received, which may not belong to the page on screen.
        tvScoreNow.setText("总评分："+score+"分");
        setScoreNow();
    }

    private void openGuide() {
        // The flag defaults to true when it has never been stored, so the guide opens on first
        // entry, and the false written next stops it from opening again.
        boolean openPgSgaGuide= (Boolean) SPUtils.get(this,SharedUtil_Code.KEY_ISOPEN_PGSGA_GUIDE,true);
        if (openPgSgaGuide){
            RouterUtils.toAct(this,"native://patient.MK.com/ACT_PGSGA_GUIDLE");
            SPUtils.put(mContext,SharedUtil_Code.KEY_ISOPEN_PGSGA_GUIDE,false);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.right_submit, menu);
        menuItem = menu.findItem(R.id.action_confirm);

        menuItem.setIcon(null);
        menuItem.setTitle("保存");

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == R.id.action_confirm) {
            //实现保存方法
            new Handler().postDelayed(()-> submitData(),500);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    // 调取接口提交数据
    private void submitData() {
        // The dialog is hidden in every callback, but the activity closes only on success.
        menuItem.setCheckable(false);
        showProgressDialog("");
        HttpRequest.submitPgSgaScoreData(getUserInfoBean().getUserId(), getSubMap(),assessAdviceDetailId, (action, code, object) -> {
            hideProgressDialog();
            menuItem.setCheckable(true);
            if (action) {
                showToastInfo("提交成功");
                finish();
            }
        });
    }

    /**
     * Serves the prebuilt fragments from fragmentList, so getItem returns the same instance for a
     * given position each time.
     */
    public class MyPagerAdapter extends FragmentStatePagerAdapter {

        private Context context;

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int i) {
            return fragmentList.get(i);
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }
    }


    /**
     * Seeds every field the request sends, so keys that nothing writes still go out as empty
     * strings. pgApply starts as "0", and the score keys are later overwritten by the event
     * handler and setScoreNow.
     */
    private void initMapData(){
        subMap.put("pgApply", "0");


        subMap.put("nowWeight", "");
        subMap.put("nowHeigh", "");
        subMap.put("oneMouthWeight", "");
        subMap.put("sixMouthWeight", "");
        subMap.put("pg_passTwoWeekWeight", "");

        subMap.put("onemouthEat", "");
        subMap.put("nowEat", "");
        subMap.put("eatReason", "");

        subMap.put("painSite", "");
        subMap.put("symptomOther", "");
        subMap.put("pg_activity", "");

        subMap.put("diagnosisName", "");
        subMap.put("diagnosis", "");
        subMap.put("age", "");
        subMap.put("diseaseStage", "");
        subMap.put("nutritionOther", "");

        subMap.put("radiotherapyNumber", "");
        subMap.put("fever", "");
        subMap.put("feverTime", "");
        subMap.put("hormone", "");

        subMap.put("fatPad", "");
        subMap.put("skinfoldThickness", "");
        subMap.put("lowerRibFatThickness", "");
        subMap.put("totalFatDeficiency", "");
        subMap.put("temporalMuscle", "");
        subMap.put("deltoidMuscle", "");
        subMap.put("pg_shoulder", "");
        subMap.put("shoulderBlade", "");
        subMap.put("handMuscle", "");
        subMap.put("thigh", "");
        subMap.put("crus", "");

        subMap.put("pg_ankleEdema", "");
        subMap.put("sacralEdema", "");
        subMap.put("pg_ascites", "");

        subMap.put("patScore", "");
        subMap.put("eatScore", "");
        subMap.put("symptomScore", "");
        subMap.put("activityScore", "");
        subMap.put("assessmentScore", "");
        subMap.put("metabolizeScore", "");
        subMap.put("physiqueScore", "");
        subMap.put("totalScore", "");
    }
}
