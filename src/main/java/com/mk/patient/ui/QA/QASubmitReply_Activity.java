/*
 * Lets the user write a rich-text comment on an answer, with @mentions, and submit it. The answer
 * id and the addressee arrive as intent extras, and a reply to an existing comment also brings a
 * QACommentDetail_Bean. The mention icon routes to the link-people screen, and the chosen person
 * comes back as an EventBus event with code 400003. That person is appended to callPeople_beans
 * and inserted into the editor. Submitting sends the editor text and the mention list, as JSON,
 * through HttpRequest_QA.submitReply with code "QA0011".
 */
package com.mk.patient.ui.QA;

import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.allen.library.SuperButton;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chenenyu.router.annotation.Route;
import com.mk.patient.Base.BaseNoTitleActivity;
import com.mk.patient.Base.MessageEvent;
import com.mk.patient.Http.Xutils.HttpRequest_QA;
import com.mk.patient.R;
import com.mk.patient.Utils.RouterUtils;
import com.mk.patient.ui.Community.entity.LinkPeople_Entity;
import com.mk.patient.ui.QA.entity.QACallPeople_Bean;
import com.mk.patient.ui.QA.entity.QACommentDetail_Bean;
import com.shuyu.textutillib.RichEditBuilder;
import com.shuyu.textutillib.RichEditText;
import com.shuyu.textutillib.listener.OnEditTextUtilJumpListener;
import com.shuyu.textutillib.model.TopicModel;
import com.shuyu.textutillib.model.UserModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description 提交回复
 */
@Route("native://patient.MK.com/QR_SUBMIT_REPLY")
public class QASubmitReply_Activity extends BaseNoTitleActivity {
    @BindView(R.id.reply_content_ret)
    RichEditText replyContent;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.title_cancel)
    TextView titleCancel;
    @BindView(R.id.title_confirm)
    SuperButton titleConfirm;
    @BindView(R.id.title_name)
    TextView titleName;

    /**
     * Present only when replying to an existing comment; its ids then take the place of the
     * extras.
     */
    private QACommentDetail_Bean replyDetail;
    private String answerId;
    private String toUserId;//被回复的人的Id
    /**
     * Stays "" for a comment on the answer itself, and whether it is blank decides if 500004 is
     * posted after a successful submit.
     */
    private String replyId = "";//被回复的人的评论Id
    /**
     * Every person picked through the mention screen, in pick order and without removing
     * duplicates; it is serialised to JSON at submit time.
     */
    private List<QACallPeople_Bean> callPeople_beans = new ArrayList<>();
    private List<TopicModel> linkTopicList = new ArrayList<>();//被选中的话题列表
    private List<UserModel> linkUserList = new ArrayList<>();//@的用户列表
    @BindView(R.id.call_people)
    ImageView callPeople;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_qasubmit_reply;
    }

    @Override
    protected void initView() {
        title.setText("发表评论");
        titleConfirm.setText("发布");
        titleName.setText(getUserInfoBean().getNickName());
        answerId = getIntent().getStringExtra("answerId");
        toUserId = getIntent().getStringExtra("toUserId");
        replyDetail = (QACommentDetail_Bean) getIntent().getSerializableExtra("replyDetail");
        // When a comment is being replied to, its target user id replaces the "toUserId" extra and
        // its reply id is used, so the extra only counts for a comment on the answer itself.
        if (replyDetail != null) {
            toUserId = replyDetail.getToUserid();
            replyId = replyDetail.getReplyid();
        }


    }

    @OnClick({R.id.title_cancel, R.id.title_confirm,R.id.call_people})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_cancel:
                finish();
                break;
            case R.id.title_confirm:
                // Sends the text returned by the rich editor's getRealText.
                submitReply(replyContent.getRealText());
                break;
            case  R.id.call_people:
                RouterUtils.toAct(this,"native://patient.MK.com/ACT_LINKPEOPLE");
                break;
        }
    }

    @Override
    protected void initData() {
      initRichEdit();
    }
    private void initRichEdit() {
        // Ties the editor to the topic and mention lists and sets the display colours for @users
        // and topics, read from colour resources and passed as RGB strings.
        new RichEditBuilder()
                .setEditText(replyContent)
                .setTopicModels(linkTopicList)
                .setUserModels(linkUserList)
                .setColorAtUser(ColorUtils.int2RgbString(ContextCompat.getColor(this, R.color.color_atuser)))
                .setColorTopic(ColorUtils.int2RgbString(ContextCompat.getColor(this, R.color.color_topic)))
                .setEditTextAtUtilJumpListener(new OnEditTextUtilJumpListener() {
                    @Override
                    public void notifyAt() {

                    }

                    @Override
                    public void notifyTopic() {

                    }
                })
                .builder();

    }

    private void submitReply(String content) {
        // The callback acts only on success; on failure the screen stays open with its text.
        HttpRequest_QA.submitReply("QA0011", getUserInfoBean().getUserId(), answerId, toUserId, content, replyId,JSONObject.toJSONString(callPeople_beans), (success, code, message) -> {
            if (success) {
                // The 500004 event is posted only when replyId is blank after trimming, i.e. for a
                // comment on the answer itself; either way a successful submit closes the screen.
                if (StringUtils.isTrimEmpty(replyId)) {
                    EventBus.getDefault().post(new MessageEvent(500004));
                }
                finish();
            }
        });
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onEventMainThread(MessageEvent _event) {
        // Null events are ignored; only code 400003 is handled, and its data is cast to
        // LinkPeople_Entity.
        if(_event==null){
            return;
        }
        switch (_event.getCode()) {
            case 400003:
                LinkPeople_Entity linkPeople_entity= (LinkPeople_Entity) _event.getData();
                // The same name and user id feed two objects: a UserModel for the editor's mention
                // and a QACallPeople_Bean for the list sent to the server.
                UserModel userModel = new UserModel(linkPeople_entity.getName(), linkPeople_entity.getUserid());
                QACallPeople_Bean topicModel = new QACallPeople_Bean(linkPeople_entity.getName(), linkPeople_entity.getUserid());
                callPeople_beans.add(topicModel);
                LogUtils.e("QASubmitReply_Activity link="+userModel.getUser_name());
                // Inserts the chosen user into the editor as an @mention.
                replyContent.resolveAtResult(userModel);
                break;
        }
    }

}
