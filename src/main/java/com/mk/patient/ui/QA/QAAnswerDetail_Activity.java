/*
 * Shows the answers to one question in a ViewPager, one QAAnswerDetail_Fragment per answer, under
 * a header with the question text and answer count. The intent's "type" extra picks the source of
 * the data. Message launches fetch the question detail by id over HTTP; other launches receive it
 * serialized, along with a starting position. setData fills the header, and page changes keep
 * answerId and currentPage in step with the selected page. The reply, like and next-answer actions
 * read these fields and report results as MessageEvent codes on EventBus.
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
import com.chenenyu.router.annotation.Route;
import com.mk.patient.Base.BaseNoTitleSupportActivity;
import com.mk.patient.Base.MessageEvent;
import com.mk.patient.Http.Xutils.HttpRequest_QA;
import com.mk.patient.R;
import com.mk.patient.Utils.IntentUtils;
import com.mk.patient.Utils.RouterUtils;
import com.mk.patient.ui.QA.entity.QAQuestionDetail_Bean;
import com.umeng.socialize.UMShareAPI;

import org.greenrobot.eventbus.EventBus;

@Route("native://patient.MK.com/QR_ANSWER_DETAIL")
public class QAAnswerDetail_Activity extends BaseNoTitleSupportActivity {

    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.num_tv)
    TextView numTv;
    @BindView(R.id.viewpager)
    ViewPager viewPager;
    @BindView(R.id.comment_tv)
    TextView commentTv;
    @BindView(R.id.comment_num)
    TextView commentNumTv;
    @BindView(R.id.comment_iv)
    ImageView commentIv;

    @BindView(R.id.good_iv)
    ImageView goodIv;
    /**
     * 被点击或者被回复的人的ID
     */
    private String toUserId;
    /**
     * 回答ID
     */
    private String answerId;
    /**
     * Launch type taken from the intent; any value containing "from_message" takes the fetch-by-id
     * path, and the value is also passed to every fragment.
     */
    private String type;
    /**
     * 是否喜欢这个回答
     */
    private int isLove;

    /**
     * replyType and replyId are read only on message launches and are forwarded to each fragment;
     * otherwise they stay null.
     */
    private String replyType;

    private String replyId;

    /**
     * 当前在position
     */
    private int position;
    /**
     * 传递过来的问题详情
     */
    private QAQuestionDetail_Bean questionDetail;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_qaanswer_detail;
    }

    @Override
    protected void initView() {
        type = getIntent().getStringExtra("type");
        // Requires the "type" extra; without it type is null and contains throws a
        // NullPointerException.
        if (type.contains("from_message")) {
            // On this path the "questionId" extra is stored in answerId and is the id the detail
            // request sends.
            answerId = getIntent().getStringExtra("questionId");
            replyId = getIntent().getStringExtra("replyId");
            replyType = getIntent().getStringExtra("replyType");
            getAnswerDetailById();
        } else {
            questionDetail = (QAQuestionDetail_Bean) getIntent().getSerializableExtra("questionDetail");
            // Defaults to -10 when the extra is absent; setData indexes the answer list with this
            // value, so callers must pass a valid index.
            position = getIntent().getIntExtra("position", -10);
            setData();
        }
    }

    private void setData() {
        titleTv.setText(questionDetail.getContent());
        numTv.setText("共" + questionDetail.getAnswerNumber() + "个回答");
        // Reply target, answer id and like state come from the answer at position, which is the
        // page shown first.
        toUserId = questionDetail.getAnswerList().get(position).getAnswerUserId();
        answerId = questionDetail.getAnswerList().get(position).getAnswerId();
        isLove = questionDetail.getAnswerList().get(position).getIsLove();
        goodIv.setImageResource(isLove == 1 ?
                R.mipmap.community_detail_liked_select_icon :
                R.mipmap.community_detail_liked_icon);
        // When the reply count is 0 the label keeps its layout text.
        if (0 != questionDetail.getAnswerList().get(position).getReplyNumber())
            commentNumTv.setText(questionDetail.getAnswerList().get(position).getReplyNumber() + "");
        // currentPage mirrors the pager index so the next-answer button can step from it.
        currentPage = position;
        // Added before the adapter is set; each page change sets answerId and currentPage from the
        // newly selected answer.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                //位置变更了，需要换全局中 answerId
                answerId = questionDetail.getAnswerList().get(position).getAnswerId();
                currentPage = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The adapter builds a fragment per page and gives each its own answer, the whole question
        // and the launch extras.
        viewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return QAAnswerDetail_Fragment.newInstance(questionDetail.getAnswerList().get(position), questionDetail, replyId, replyType, type);
            }

            @Override
            public int getCount() {
                return questionDetail.getAnswerList().size();
            }
        });
        // Opens the pager on the starting answer, which is the first answer when position is 0.
        viewPager.setCurrentItem(position);
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.back_iv,
            R.id.comment_tv,
            R.id.good_iv,
            R.id.comment_iv,
            R.id.next_answer_sb
    })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.next_answer_sb:
                //切换到下一个回答
                currentPage++;
                // currentPage is incremented before the bounds check; with 3 answers and
                // currentPage 2 it becomes 3, fails 3 <= 2, and the toast shows.
                if (currentPage <= viewPager.getAdapter().getCount() - 1) {
                    //未到结尾
                    viewPager.setCurrentItem(currentPage);
                } else {
                    showToastInfo("已是最后一条！");
                }
                break;
            case R.id.comment_tv:
                // Commenting and liking need a logged-in user; an empty user info bean sends the
                // user to the login screen instead.
                if (ObjectUtils.isEmpty(getUserInfoBean()))
                    IntentUtils.JumpToLogin(this);
                else
                    showReplyDialog();
                break;
            case R.id.good_iv:
                if (ObjectUtils.isEmpty(getUserInfoBean()))
                    IntentUtils.JumpToLogin(this);
                else
                    likeAnswer();
                break;
            case R.id.comment_iv:
                //跳转到评论列表
                EventBus.getDefault().post(new MessageEvent(500002));
                break;
        }
    }

    //弹出对话框，评论回答的回答，或者是评论问题的回答
    private void showReplyDialog() {
        // Both listeners are attached to the dialog before show is called.
        QAReply_Dialog replyDialog = QAReply_Dialog.getInstance();
        replyDialog.setOnSubmitClickListener((showText, audio) -> {
            // Sends the dialog's text and audio as a reply to the current answerId, addressed to
            // toUserId.
            HttpRequest_QA.submitReply(
                    "QA0011",
                    getUserInfoBean().getUserId(),
                    answerId,
                    toUserId,
                    showText,
                    "",
                    audio,
                    (b, i, o) -> {
                        // On success the dialog closes and event 500004 is posted; on failure
                        // nothing happens here and the dialog stays open.
                        if (b) {
                            showToastInfo("评论成功！");
                            replyDialog.dismiss();
                            EventBus.getDefault().post(new MessageEvent(500004));
                        }
                    }
            );
        });
        // The expand action passes answerId and toUserId to the full reply screen through the
        // router.
        replyDialog.setOnInputMoreClickListener(() -> {
            Bundle bundle = new Bundle();
            bundle.putString("answerId", answerId);
            bundle.putString("toUserId", toUserId);
            RouterUtils.toAct(this, "native://patient.MK.com/QR_SUBMIT_REPLY", bundle);
        });
        replyDialog.show(getSupportFragmentManager(), "");
        // Opens the soft keyboard together with the dialog.
        KeyboardUtils.showSoftInput(this);
    }

    //点赞回答
    private void likeAnswer() {

        HttpRequest_QA.likeAnswer("QA0010",
                getUserInfoBean().getUserId(),
                answerId,
                (b, i, o) -> {
                    if (b) {
                        // The like state flips only after the server reports success, for example
                        // 0 becomes 1 and the icon switches to the selected one; event 500005 is
                        // then posted.
                        isLove = isLove == 0 ? 1 : 0;
                        goodIv.setImageResource(isLove == 1 ?
                                R.mipmap.community_detail_liked_select_icon :
                                R.mipmap.community_detail_liked_icon);
                        EventBus.getDefault().post(new MessageEvent(500005));
                    }
                });
    }

    //通过ID获取回答详情
    private void getAnswerDetailById() {
        // Dereferences getUserInfoBean(), so a logged-in user is required; answerId here holds the
        // "questionId" extra.
        HttpRequest_QA.getAnswerDetailById(getUserInfoBean().getUserId(),
                answerId,
                (b, i, o) -> {
                    if (b) {
                        // The response body is parsed as the question detail, and the pager then
                        // starts on its first answer.
                        questionDetail = JSONObject.parseObject(o, QAQuestionDetail_Bean.class);
                        position = 0;
                        setData();
                    }
                });
    }

    int currentPage;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards activity results to UMShareAPI so the Umeng share flow can complete its
        // callbacks.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
