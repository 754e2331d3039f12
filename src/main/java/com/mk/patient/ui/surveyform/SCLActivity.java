/*
 * Runs the SCL-90 rating form: question definitions are read from a JSON asset, every question is
 * given the first question's options and scores, and the list is cut into pages of five, each
 * shown by an SCL_Child_Fragment in a swipeable pager. A page-change listener lets the user move
 * forward only when the page being left has no unanswered question; otherwise a warning dialog
 * sends the pager back. currentItemIndex records the last accepted page. Saving collects the beans
 * from every fragment and jumps to the first page with a gap, or sends a JSON map of answers and
 * closes once the request succeeds.
 */
package com.mk.patient.ui.surveyform;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.annimon.stream.Stream;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chenenyu.router.annotation.Route;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mk.patient.Activity.AgentWeb_Activity;
import com.mk.patient.Adapter.CommonStatePageAdapter;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Http.Xutils.HttpRequest_SurveyForm;
import com.mk.patient.Http.Xutils.HttpUrlPath;
import com.mk.patient.Public.SharedUtil_Code;
import com.mk.patient.R;
import com.mk.patient.Utils.AntiShake;
import com.mk.patient.Utils.AssetsJsonUtils;
import com.mk.patient.View.ScanScrollViewPager;
import com.mk.patient.ui.surveyform.Model.FormLable_Bean;
import com.mylhyl.circledialog.CircleDialog;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * SCl-90评分表
 */
@Route("native://patient.MK.com/ACT_SCL")

public class SCLActivity extends BaseActivity {

    @BindView(R.id.tv_pageNum)
    TextView tvPageNum;
    @BindView(R.id.viewpager)
    ScanScrollViewPager viewPager;
    /**
     * Used as both of the first two arguments of the save request.
     */
    private String patientId;
    private String assessAdviceDetailId;
    private MenuItem menuItem;
    /**
     * Replaced in initView by the list parsed from the asset file.
     */
    private List<FormLable_Bean> allDatas = new ArrayList<>();
    private String title;
    private CommonStatePageAdapter adapter;
    private String separator="----";


    private  int totalScore=0;
    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // Starts the guide screen on top of this one, but only while the stored preference flag is
        // still true.
        openGuide();

        // The launching intent must carry extras, because getExtras() is dereferenced here and
        // again for the title.
        assessAdviceDetailId = getIntent().getExtras().getString("assessAdviceDetailId");

        patientId = getUserInfoBean().getUserId();


        title = getIntent().getExtras().getString("title");
        setTitle(title);

        allDatas = getListData(this);
        initFragment();

    }




    /**
     * Holds one fragment per page, so a fragment's index equals its pager position; both the page
     * listener and the save action cast entries back to SCL_Child_Fragment.
     */
    List<Fragment> fragmentList = new ArrayList<>();
    private void initFragment() {
        //每页5个

        //所有题目共用第一题的选项和分值

        for (int i = 0; i < allDatas.size(); i++) {

            // Only the first question's option and score strings are kept, so every question
            // offers the same answers.
            allDatas.get(i).setScores(allDatas.get(0).getScores());
            allDatas.get(i).setOptions(allDatas.get(0).getOptions());
        }


        int pageNum = 1;
        // Integer division by the page size of five: for example, 90 questions give 18 pages.
        int lastPageNum = allDatas.size() / 5;

        for (int i = 1; i <= lastPageNum; i++) {

            // Takes the five items for this page, for example indices 5 to 9 on page 2, and stamps
            // them with the zero-based page index that getUnHaveSelectNum later returns as a pager
            // position.
            List<FormLable_Bean> subList = allDatas.subList((pageNum - 1) * 5, pageNum * 5);
            for (FormLable_Bean bean: subList
                 ) {
                bean.setPageNum(pageNum-1);
            }

            fragmentList.add( SCL_Child_Fragment.newInstance(subList));
            pageNum++;


        }
        tvPageNum.setText("1/" + lastPageNum);


        adapter = new CommonStatePageAdapter(getSupportFragmentManager(), fragmentList);


        viewPager.setAdapter(adapter);
        // Keeps every page's fragment alive, so each fragment's adapter and answers are still
        // there when the listener checks a page or saving reads all pages.
        viewPager.setOffscreenPageLimit(lastPageNum);
        //允许viewpager的滑动事件
        viewPager.setScanScroll(true);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {



            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }




            @Override
            public void onPageSelected(int position) {

                viewPager.setScanScroll(false);


                // Only forward moves are checked, and only against the page being left; moving
                // back is always allowed.
                if (currentItemIndex < position) {
                    boolean isHaveUnSelect = ((SCL_Child_Fragment) fragmentList.get(currentItemIndex)).isHaveUnSelect();

                    if (isHaveUnSelect) {
                       // The dialog is asynchronous, so scrolling stays off and currentItemIndex
                       // stays unchanged until the dialog is dismissed.
                       new CircleDialog.Builder().setTitle(getString(R.string.warning)).setTextColor(getResources().getColor(R.color.red)).setText("上页有未选择问题，请检查!").setNegative("我知道了", view -> {


                        }).setOnDismissListener(dialog -> {
                            // Returning to the old page fires onPageSelected again with position
                            // equal to currentItemIndex, which takes the else branch and
                            // re-enables scrolling.
                            viewPager.setCurrentItem(currentItemIndex);
                           viewPager.setScanScroll(true);
                        }).show(getSupportFragmentManager());

                    }else {
                        viewPager.setScanScroll(true);
                    }


                } else {
                    viewPager.setScanScroll(true);
                }

                if (viewPager.getScanScroll()) {
                    // Adds the pixel distance of the move: going from page 0 to page 2 on a
                    // 1080-pixel-wide pager adds 2160.
                    resetXPoint += (position - currentItemIndex) * viewPager.getWidth();
                    currentItemIndex = position;
                    // The label is one-based, so position 0 shows "1/18" when there are 18 pages.
                    tvPageNum.setText((position + 1) + "/" + lastPageNum);
                }


            }
        });


    }


    /**
     * The page the user is accepted to be on; it is updated only when a page change is allowed.
     */
    int currentItemIndex = 0;
    int resetXPoint = 0;
    int lastValue = -1;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_scl;
    }


    @OnClick(R.id.tv_desc)
    public void onViewClicked(View view) {
        // When AntiShake.check reports a repeated tap, the click is ignored.
        if (AntiShake.check(view)) {   //判断是否多次点击
            return;
        }

        switch (view.getId()) {
            case R.id.tv_desc:


                Bundle bundle = new Bundle();

                // Opens the scale's explanation page in the web activity, using this screen's
                // title.
                bundle.putString("url", HttpUrlPath.getBaseUrl() + "requestCode=PD0048&type=SCL");


                bundle.putString("title", title);
                Intent intent = new Intent(this, AgentWeb_Activity.class);
                intent.putExtras(bundle);
                startActivity(intent);

                break;
        }


    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.right_submit, menu);
        menuItem = menu.findItem(R.id.action_confirm);
        // The icon is cleared so the action shows as the text "保存" (save).
        menuItem.setIcon(null);
        menuItem.setTitle("保存");

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_confirm) {

            List<FormLable_Bean> subData = new ArrayList<>();

            for (int i = 0; i < fragmentList.size(); i++) {

                // Answers are gathered in page order, so the first gap found belongs to the
                // earliest page.
                subData.addAll(((SCL_Child_Fragment) fragmentList.get(i)).getListData());
            }


            Integer unHaveSelectNum = getUnHaveSelectNum(subData);
            //判断有未选择的跳转到指定Fragment
            if (unHaveSelectNum != null) {
                viewPager.setCurrentItem(unHaveSelectNum);
                ToastUtils.showShort("有未选择问题，请检查!");

            } else {
                saveSLC90(subData);

            }


        }


        return super.onOptionsItemSelected(item);
    }

    //返回未选择的页码
    public final Integer getUnHaveSelectNum(List<FormLable_Bean> subData) {
        for (FormLable_Bean bean:subData
             ) {
            if(bean.getSelectScore()==null||bean.getSelectScore()==-1){
                return bean.getPageNum();
            }
        }

        return null;
    }

    /**
     * SLC90评分写入
     */
    public void saveSLC90(List<FormLable_Bean> subData) {


        HttpRequest_SurveyForm.saveSLC90(patientId, patientId,getSubData(subData), assessAdviceDetailId, (isSuccess, msg, reponseEntity) -> {

            // On failure the screen stays open, and the answers remain in the fragments.
            if (isSuccess) {
                //写入成功后关闭当前窗口
                finish();


            }


        });


    }


    /**
     * Builds a flat JSON object from each question's enName to its score as text; for example, a
     * score of 3 becomes "3", and an unanswered question becomes "". A repeated enName keeps only
     * the later score, and the key order follows HashMap order.
     */
    public final String getSubData(List<FormLable_Bean> subData) {
        Map<String, String> subMap = new HashMap<>();
        Stream.of(subData).forEach(value -> {

            subMap.put(value.getEnName(),value.getSelectScore()==null?"":value.getSelectScore()+"");
        });

        return JSONObject.toJSONString(subMap);
    }




    private void openGuide(){

        // Defaults to true, so the guide shows on first use; the flag is then written as false so
        // it does not show again.
        boolean isGuide= SPUtils.getInstance().getBoolean(SharedUtil_Code.KEY_ISOPEN_SCL90_GUIDE,true);
        if(isGuide){

            startActivity(new Intent(this,PgSgaGuidleActivity.class));
            SPUtils.getInstance().put(SharedUtil_Code.KEY_ISOPEN_SCL90_GUIDE,false);
        }



    }



    /**
     * 从assets读取SCL90题目数据
     */
    public final ArrayList<FormLable_Bean> getListData(Context context) {

        String filePath = "form_scl90.json";
        String strJson = AssetsJsonUtils.getJson(filePath, context);
        Type listType = new TypeToken<List<FormLable_Bean>>() {
        }.getType();

        // Gson builds an ArrayList for a List type, which is what makes this cast hold.
        return (ArrayList<FormLable_Bean>) new Gson().fromJson(strJson, listType);

    }


}
