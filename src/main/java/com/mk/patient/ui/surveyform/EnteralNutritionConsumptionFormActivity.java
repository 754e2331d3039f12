/*
 * Hosts a five-page enteral nutrition intake form and submits it. initView reads the title and
 * assessAdviceDetailId extras, takes the patient id from the logged-in user and builds the tabs.
 * The five fragments are created once and paged through a CommonStatePageAdapter that is tied to
 * the tab strip. subBean is the shared submission object: selectDateChange stamps the chosen date
 * on it and queries that day's nutrient weights for the fifth page, and the Save menu action
 * serializes it with fastjson and sends it.
 */
package com.mk.patient.ui.surveyform;

import android.support.v4.app.Fragment;
import android.view.Menu;
import android.view.MenuItem;

import butterknife.BindView;

import com.chenenyu.router.annotation.Route;
import com.flyco.tablayout.SlidingTabLayout;
import com.mk.patient.Adapter.CommonStatePageAdapter;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Base.BaseFragment;
import com.mk.patient.Http.Xutils.HttpRequest_SurveyForm;
import com.mk.patient.Http.Xutils.ResulCodeEnum;
import com.mk.patient.Http.Xutils.ResultListener;
import com.mk.patient.R;
import com.mk.patient.View.NoScrollViewPager;
import com.mk.patient.ui.surveyform.Model.EncSub_Bean;
import com.mk.patient.ui.surveyform.Model.MajorNutrients;

import java.util.ArrayList;
import java.util.List;

/**
 * 肠内营养液摄入量计算表
 */
@Route("native://patient.MK.com/ENTERALNUTRITIONCONSUMPTION")
public class EnteralNutritionConsumptionFormActivity extends BaseActivity {
    @BindView(R.id.tablayout)
    SlidingTabLayout tablayout;
    @BindView(R.id.viewpager)
    NoScrollViewPager viewpager;
    private MenuItem menuItem;
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Four pages are held as BaseFragment, while enc5Fragment keeps its concrete type because
     * selectDateChange calls its setData.
     */
    private BaseFragment enc1Fragment, enc2Fragment, enc3Fragment, enc4Fragment;
    ENC_5Fragment enc5Fragment;
    /**
     * One title per fragment, in the same order that initTab adds the fragments.
     */
    String[] titles = {"基本资料", "生命体征监测", "摄入功能监测", "循环功能/炎症与免疫功能/代谢解毒功能监测", "肠内营养喂养情况"};
    private CommonStatePageAdapter myFragmentPagerAdapter;

    private String patientId;//患者id
    private String assessAdviceDetailId;//护嘱执行id
    /**
     * A single instance for the activity's whole life; getSubMap returns this same object to every
     * caller.
     */
    private EncSub_Bean subBean = new EncSub_Bean();//最终提交的数据
    public EncSub_Bean getSubMap() {
        return subBean;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_enteral_nutrition_consumption_form;
    }

    @Override
    protected void initView() {
        // Both extras are read through getExtras(), so the launching intent must carry an extras
        // bundle.
        setTitle(getIntent().getExtras().getString("title"));
        assessAdviceDetailId = getIntent().getExtras().getString("assessAdviceDetailId");
        viewpager.setScroll(false);
        patientId = getUserInfoBean().getUserId();
        initTab();
    }

    @Override
    protected void initData() {

    }

    private void initTab() {
        // Returns early once the list is filled, so a repeat call does not add a second set of
        // five fragments.
        if(fragments.size()!=0){return;}
        enc1Fragment = ENC_1Fragment.newInstance();
        enc2Fragment = ENC_2Fragment.newInstance();
        enc3Fragment = ENC_3Fragment.newInstance();
        enc4Fragment = ENC_4Fragment.newInstance();
        enc5Fragment = ENC_5Fragment.newInstance();
        fragments.add(enc1Fragment);
        fragments.add(enc2Fragment);
        fragments.add(enc3Fragment);
        fragments.add(enc4Fragment);
        fragments.add(enc5Fragment);
        myFragmentPagerAdapter =new CommonStatePageAdapter(getSupportFragmentManager(),fragments,titles);
        viewpager.setAdapter(myFragmentPagerAdapter);
        // A limit of 5 is more than the four neighbours any page can have, so every page stays
        // alive while the user switches tabs.
        viewpager.setOffscreenPageLimit(5);
        tablayout.setViewPager(viewpager,titles);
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
        if (item.getItemId() == R.id.action_confirm) {//最终提交
            submitData();
        }
        return super.onOptionsItemSelected(item);
    }

    private void submitData() {
        // patientId is passed as both of the first two arguments. The activity closes as soon as
        // the callback runs, whatever its error flag.
        HttpRequest_SurveyForm.saveEncFormData(patientId,patientId,
                com.alibaba.fastjson.JSONObject.toJSONString(getSubMap()), assessAdviceDetailId, new ResultListener() {
                    @Override
                    public void onResult(boolean error, ResulCodeEnum resulCodeEnum, String result) {
                        finish();
                    }
                });
    }
    //fragment5
    public void selectDateChange(String selectDate) {//查询营养液量
        // The date is stored before the request is sent, so the later submission carries it
        // whatever the query returns.
        getSubMap().setCreateTime(selectDate);
        HttpRequest_SurveyForm.getTodayMajorNutrientsWeight(patientId,patientId, selectDate,assessAdviceDetailId, new ResultListener() {
            @Override
            public void onResult(boolean error, ResulCodeEnum resulCodeEnum, String result) {
                // The result string is parsed into MajorNutrients and pushed to the fifth page.
                MajorNutrients majorNutrients = com.alibaba.fastjson.JSONObject.parseObject(result, com.mk.patient.ui.surveyform.Model.MajorNutrients.class);
                enc5Fragment.setData(majorNutrients);
            }
        });
    }


}
