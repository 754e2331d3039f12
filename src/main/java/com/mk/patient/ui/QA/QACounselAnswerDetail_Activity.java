/*
 * Shows one question's header and lets the user swipe through its answers, one fragment per
 * ViewPager page. The "source" extra picks the entry mode. For "from_message" a single answer is
 * fetched by answerId. Otherwise the answer list and start position come in the intent.
 * getQuestionDetail must succeed before setQuestionData runs, since it reads both counselDetail
 * and answerList. answerId and toUserId name the answer that like and reply act on.
 */
package com.mk.patient.ui.QA;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.mk.patient.Base.BaseNoTitleSupportActivity;
import com.mk.patient.Base.MessageEvent;
import com.mk.patient.Http.Xutils.HttpRequest_QA;
import com.mk.patient.R;
import com.mk.patient.Utils.IntentUtils;
import com.mk.patient.Utils.RouterUtils;
import com.mk.patient.ui.QA.entity.QAAnswerDetail_Bean;
import com.mk.patient.ui.QA.entity.QACounselDetail_Bean;
import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class QACounselAnswerDetail_Activity extends BaseNoTitleSupportActivity {

    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.num_tv)
    TextView numTv;
    @BindView(R.id.viewpager)
    ViewPager viewPager;
    @BindView(R.id.comment_tv)
    TextView commentTv;

    @BindView(R.id.comment_iv)
    ImageView commentIv;
    @BindView(R.id.comment_num)
    TextView commentNumTv;
    @BindView(R.id.good_iv)
    ImageView goodIv;

    /**
     * answerId, toUserId and isLove are first set from the answer at position; answerId is also
     * updated on each page change.
     */
    private String consultId, answerId, toUserId, source,replyId;
    /**
     * position is the starting index into answerList; currentPage tracks the page for the
     * next-answer button.
     */
    private int position, currentPage;
    private int isLove;

    private QACounselDetail_Bean counselDetail;//问题详情
    private List<QAAnswerDetail_Bean> answerList;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_qacounsel_answer_detail_;
    }

    @Override
    protected void initView() {
        consultId = getIntent().getStringExtra("consultId");
        source = getIntent().getStringExtra("source");
        // The intent must carry a source extra, since equals is called on it directly.
        if (source.equals("from_message")) {
            // The message path always starts at index 0, because its list ends up holding the
            // single fetched answer.
            position = 0;
            replyId = getIntent().getStringExtra("replyId");
            answerId = getIntent().getStringExtra("answerId");
        } else {
            position = getIntent().getIntExtra("position", 0);
            // Otherwise the caller supplies the full answer list and the index to open first.
            answerList = (List<QAAnswerDetail_Bean>) getIntent().getSerializableExtra("answerList");
        }

    }

    @Override
    protected void initData() {
        getQuestionDetail();
    }

    /**
     * Wraps the single fetched answer in a one-element list so setQuestionData treats both entry
     * modes the same way.
     */
    public void getCounselAnswerDetailById(){

        HttpRequest_QA.getCounselAnswerDetailById(getUserInfoBean().getUserId(), answerId, (isOk, resulCodeEnum, data) -> {
            if (isOk){
                QAAnswerDetail_Bean detailBean=JSONObject.parseObject(data,QAAnswerDetail_Bean.class);
                answerList=new ArrayList<>();
                answerList.add(detailBean);
                setQuestionData();
            }
        });
    }


    /**
     * 问题详情
     */
    private void getQuestionDetail() {
        showProgressDialog("");
        // The question detail is loaded first; in message mode the answer fetch is chained from
        // its success.
        HttpRequest_QA.getCounselDetail(getUserInfoBean().getUserId(), consultId, (isOk, resulCodeEnum, data) -> {

            if (isOk) {
                hideProgressDialog();
                counselDetail = JSONObject.parseObject(data, QACounselDetail_Bean.class);
                if (source.equals("from_message")) {
                    getCounselAnswerDetailById();
                }else {
                    setQuestionData();
                }
            } else {
                // On failure the screen closes only if the error text contains either marker word;
                // any other failure leaves it open.
                if (data.indexOf("删除") != -1 || data.indexOf("不存在") != -1) {
                    finish();
                }
            }

        });
    }

    /**
     * 显示问题详情
     */
    private void setQuestionData() {
        titleTv.setText(counselDetail.getContent());
        numTv.setText("共" + counselDetail.getAnswerNumber() + "个回答");
        // These reads require position to be a valid index into answerList.
        toUserId = answerList.get(position).getAnswerUserId();
        answerId = answerList.get(position).getAnswerId();
        isLove = answerList.get(position).getIsLove();
        goodIv.setImageResource(isLove == 1 ? R.mipmap.community_detail_liked_select_icon: R.mipmap.community_detail_liked_icon);
        // A zero reply count leaves the counter's layout text unchanged.
        if (answerList.get(position).getReplyNumber() != 0) {
            commentNumTv.setText(answerList.get(position).getReplyNumber() + "");
        }

        currentPage = position;
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }

            @Override
            public void onPageSelected(int i) {
                // Only answerId and currentPage follow the swipe; toUserId and isLove keep their
                // values from the starting answer.
                answerId = answerList.get(i).getAnswerId();
                currentPage = i;
            }
        });
        viewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Each page builds a fragment from its answer plus the question author's PID.
                return QACounselAnswerDetail_Fragment.newInstance(answerList.get(position), counselDetail.getPID());
            }

            @Override
            public int getCount() {
                return answerList.size();
            }
        });
        viewPager.setCurrentItem(position);
    }

    @OnClick({R.id.back_iv, R.id.next_answer_sb, R.id.comment_tv, R.id.good_iv,R.id.comment_iv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.next_answer_sb:
                // The counter is incremented before the bound check. With 3 pages and currentPage
                // at 2 it becomes 3, fails the check and shows the toast, and it stays at 3 until
                // a swipe resets it.
                currentPage++;
                if (currentPage <= viewPager.getAdapter().getCount() - 1) {
                    viewPager.setCurrentItem(currentPage);
                } else {
                    showToastInfo("已是最后一条！");
                }
                break;
            case R.id.comment_iv:
                // Posts an event carrying code 500002 on the default EventBus, with no login
                // check.
                EventBus.getDefault().post(new MessageEvent(500002));

                break;
            case R.id.good_iv:
                // Liking and commenting both require a logged-in user; otherwise the login screen
                // opens.
                if (ObjectUtils.isEmpty(getUserInfoBean())) {
                    IntentUtils.JumpToLogin(this);
                    return;
                }
                likeAnswer();
                break;
            case R.id.comment_tv:
                if (ObjectUtils.isEmpty(getUserInfoBean())) {
                    IntentUtils.JumpToLogin(this);
                    return;
                }
                showReplyDialog();
                break;
        }
    }

    private void showReplyDialog() {
        QAReply_Dialog instance = QAReply_Dialog.getInstance();
        instance.setOnSubmitClickListener((content, imgUrl) -> {
            // The reply targets the current answerId and toUserId with an empty fifth argument. On
            // success it toasts, dismisses the dialog and posts event code 520001.
            HttpRequest_QA.saveCounselReply(getUserInfoBean().getUserId(), toUserId, answerId, content
                    , "", imgUrl, (isOk, resulCodeEnum, data) -> {
                        if (isOk) {
                            showToastInfo("评论成功！");
                            instance.dismiss();
                            EventBus.getDefault().post(new MessageEvent(520001));
                        }
                    });
        });
        instance.setOnInputMoreClickListener(() -> {
            // The expanded input screen receives the same answerId and toUserId through a router
            // bundle.
            Bundle bundle = new Bundle();
            bundle.putString("answerId", answerId);
            bundle.putString("toUserId",toUserId);
            RouterUtils.toAct(this, "native://patient.MK.com/QR_SUBMIT_REPLY", bundle);
        });
        instance.show(getSupportFragmentManager(), "");
        KeyboardUtils.showSoftInput(this);
    }


    private void likeAnswer() {
        showProgressDialog("");
        HttpRequest_QA.likeCounselAnswer(getUserInfoBean().getUserId(), answerId, (isOk, resulCodeEnum, data) -> {
            hideProgressDialog();
            // isLove flips whatever isOk reports, e.g. 0 becomes 1 and shows the selected icon.
            isLove = isLove == 0 ? 1 : 0;
            goodIv.setImageResource(isLove == 1 ? R.mipmap.community_detail_liked_select_icon : R.mipmap.community_detail_liked_icon);
        });
    }

    private void getAnswerDetailById() {
        HttpRequest_QA.getAnswerDetailById(getUserInfoBean().getUserId(), answerId, (isOk, resulCodeEnum, data) -> {
        });
    }

    //分享
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwards activity results to UMShareAPI so share flows started from this screen can
        // complete.
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }


}
