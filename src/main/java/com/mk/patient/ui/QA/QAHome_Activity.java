/*
 * Hosts the Q&A home screen: a three-tab pager of QAHome_Fragment lists, a banner for a featured
 * hot question, and buttons that start answering, asking, joining and search. initView builds the
 * pager once, while onResume fetches the featured question again each time the screen comes to the
 * front and stores it in hotQuestionInfo. The my-answer button, the ask button and the toolbar ask
 * item send a signed-out user to login first. The join button reads hotQuestionInfo, which is set
 * only by a successful fetch. Search opens a dialog fragment and forwards the entered keyword to
 * the search result screen.
 */
package com.mk.patient.ui.QA;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chenenyu.router.annotation.Route;
import com.flyco.tablayout.SlidingTabLayout;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Fragment.Search_Fragment;
import com.mk.patient.Http.Xutils.HttpRequest_QA;
import com.mk.patient.R;
import com.mk.patient.Utils.GlideImageLoader;
import com.mk.patient.Utils.IntentUtils;
import com.mk.patient.Utils.RouterUtils;
import com.mk.patient.ui.QA.entity.QAHomeList_Bean;

/**
 * @Description: 问答圈首页Activity
 */
@Route("native://patient.MK.com/QR_HOME")
public class QAHome_Activity extends BaseActivity {


    @BindView(R.id.qa_home_tab)
    SlidingTabLayout mTab;
    @BindView(R.id.viewpager)
    ViewPager mViewPager;
    /**
     * Banner container for the featured question; it is hidden when the server returns no question
     * id.
     */
    @BindView(R.id.selectQuestionCl)
    ConstraintLayout selectQuqstionCl;
    @BindView(R.id.img)
    ImageView hotImg;
    @BindView(R.id.question)
    TextView hotQuestion;
    @BindView(R.id.num)
    TextView hotNum;

    /**
     * Tab labels. Their count also sets the pager's page count, and each index becomes the
     * list-kind argument of a QAHome_Fragment.
     */
    private String[] titles = {"热议", "围观", "我的"};
    /**
     * Written by getGoodQuestion and read when the join button is clicked.
     */
    private QAHomeList_Bean hotQuestionInfo;

    @Override
    protected void initView() {
        setTitle("一问一答", R.mipmap.icon_back_white, R.color.color_2284EB, R.color.white, true);
        initTab();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching in onResume rather than initView refreshes the banner after returning from any
        // screen opened here.
        getGoodQuestion();
    }

    private void initTab() {
        mViewPager.setAdapter(new QAHomeViewPagerAdapter(getSupportFragmentManager()));
        // Tabs are labelled from titles; the adapter's getCount also uses titles.length, so the
        // tab count and page count stay equal.
        mTab.setViewPager(mViewPager, titles);
    }


    @Override
    protected void initData() {

    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_qahome;
    }


    @OnClick({R.id.my_answer, R.id.ask, R.id.canyu, R.id.ll_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.my_answer:
                // ObjectUtils.isEmpty treats a null user as empty, so a signed-out user goes to
                // login and the target screen is not opened.
                if (ObjectUtils.isEmpty(getUserInfoBean())) {
                    IntentUtils.JumpToLogin(this);
                    return;
                }
                startActivity(new Intent(this, QAICanHelp_Activity.class));
                break;
            case R.id.ask:
                if (ObjectUtils.isEmpty(getUserInfoBean())) {
                    IntentUtils.JumpToLogin(this);
                    return;
                }
                startActivity(new Intent(this, QASeekDiagnosis_Activity.class));
                break;
            case R.id.canyu:
                Bundle bundle = new Bundle();
                // Passes the id of the most recently fetched featured question to the routed
                // detail screen.
                bundle.putString("questionId",hotQuestionInfo.getQuestionId());
                RouterUtils.toAct(this, "native://patient.MK.com/QR_QUESTION_DETAIL",bundle);
                break;
            case R.id.ll_search:
                Search_Fragment fragment = Search_Fragment.newInstance();
                // The listener runs when the user submits a keyword and opens the search result
                // screen with it.
                fragment.setOnSearchClickListener(keyword -> {
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("keyword", keyword);
                    RouterUtils.toAct(mContext, "native://patient.MK.com/QA_SEARCH_RESULT", bundle2);
                });
                fragment.show(getSupportFragmentManager(), "");
                // Opens the soft keyboard so the user can type in the search dialog straight away.
                KeyboardUtils.showSoftInput(this);
                break;
        }
    }

    /**
     * Returns "" when no user is signed in, so the featured-question request is still sent.
     */
    private String getUserId_2() {
        if (getUserInfoBean() == null) {
            return "";
        }
        return getUserInfoBean().getUserId();
    }

    private void getGoodQuestion() {
        HttpRequest_QA.getGoodQuestions("QA0007", getUserId_2(), (success, resultCode, result) -> {
            if (success) {
                hotQuestionInfo = JSONObject.parseObject(result,QAHomeList_Bean.class);
                // An empty question id means there is no featured question, so the banner is
                // hidden.
                if (StringUtils.isEmpty(hotQuestionInfo.getQuestionId())){
                    selectQuqstionCl.setVisibility(View.GONE);
                }else {
                    selectQuqstionCl.setVisibility(View.VISIBLE);
                    hotQuestion.setText(hotQuestionInfo.getContent());
                    // For example, an answer number of 12 shows "火热进行中，已有12人参与".
                    hotNum.setText("火热进行中，已有"+hotQuestionInfo.getAnswerNumber()+"人参与");
                    // Only the first image is shown; the image is skipped when the list is null or
                    // empty.
                    if (!ObjectUtils.isEmpty(hotQuestionInfo.getImages())){
                        GlideImageLoader.displayImage(mContext,hotQuestionInfo.getImages().get(0),hotImg);
                    }
                }
            }
        });
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.right_submit, menu);
        MenuItem search = menu.findItem(R.id.action_confirm);
        // Clears the menu icon so the item shows as text.
        search.setIcon(null);
        SpannableString saveStr = new SpannableString("提问");
        // A single white span from 0 to the string length colors the whole label.
        saveStr.setSpan(new ForegroundColorSpan(Color.WHITE), 0, saveStr.length(), 0);
        search.setTitle(saveStr);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_confirm) {
            if (ObjectUtils.isEmpty(getUserInfoBean())) {
                IntentUtils.JumpToLogin(this);
                // The selection is consumed even when login is shown instead.
                return true;
            }
            RouterUtils.toAct(this, "native://patient.MK.com/QR_RAISE_QUESTION");
            return true;
        }
        // Items other than the ask item go to the base handling.
        return super.onOptionsItemSelected(item);
    }


    /**
     * An inner, non-static class, so getCount can read the activity's titles array.
     */
    public class QAHomeViewPagerAdapter extends FragmentStatePagerAdapter {

        public QAHomeViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }


        @Override
        public Fragment getItem(int i) {
            // Each page index gets a new fragment; the index later selects the list's request
            // code, and the second argument is empty.
            return QAHome_Fragment.newInstance(i, "");
        }

        @Override
        public int getCount() {
            return titles.length;
        }

    }

}
