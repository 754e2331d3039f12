/*
 * Shows a bottom input sheet where the signed-in user writes a comment on a video item, or a reply
 * to one comment, with @mentions. On creation it registers with EventBus, wires the send and
 * add-mention buttons and tries to restore a stored draft for the same target; if none matches, it
 * sets up an empty rich editor. Send posts the text and mention JSON, then on success closes the
 * sheet, broadcasts the new counts and calls the OnSendListener. Every dismissal unregisters from
 * EventBus and, unless saving is off, stores any non-blank text as a draft.
 */
package com.mk.patient.ui.Community.Fragment;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.mk.patient.Base.MessageEvent;
import com.mk.patient.Base.MyApplication;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.R;
import com.mk.patient.Utils.RouterUtils;
import com.mk.patient.ui.Community.entity.CommentLoc_Entity;
import com.mk.patient.ui.Community.entity.CommentStatus_Entity;
import com.mk.patient.ui.Community.entity.LinkPeople_Entity;
import com.shuyu.textutillib.RichEditBuilder;
import com.shuyu.textutillib.RichEditText;
import com.shuyu.textutillib.listener.OnEditTextUtilJumpListener;
import com.shuyu.textutillib.model.TopicModel;
import com.shuyu.textutillib.model.UserModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.ex.DbException;

public class SmallVideoCommentInputPopup extends BottomPopupView implements View.OnClickListener {


    private Button btn_send; //发送按钮
    private RichEditText contentEt;


    private String contentStr;//评论内容


    /**
     * Server id of the user being replied to; the list popup passes the video author's id for a
     * top-level comment.
     */
    private String toUserId; //回复对象Id
    private String mUserId; //评论发起者Id
    private String mUserName;
    private String mArticleId;  //文章/视频Id
    /**
     * Stays an empty string when the sent text has no mentions; otherwise holds the JSON array of
     * the mentioned UserModels.
     */
    private String linkUserListStr = "";//@Json人员


    private String linkTopicListStr = "";//话题Json

    /**
     * Part of the draft key: a stored draft is restored only when its third-level flag equals this
     * one.
     */
    private boolean mIsThirdLevel = false;  //默认不是三级评论


    private int contentMaxHeight;

    private RelativeLayout.LayoutParams contentMaxLayoutParams;


    /**
     * Stored with drafts and set on the broadcast status entity, so drafts and counts are tied to
     * this kind of content.
     */
    private int mArticleType = 12; //默认视频内容Type: 12

    OnSendListener onSendListener;

    /**
     * When false, dismissal deletes the restored draft row instead of saving the text.
     */
    private Boolean isSavaToLoc = true;

    /**
     * Set in onCreate; decides whether saveInputData overwrites the restored row or inserts a new
     * one.
     */
    private Boolean isExisLocData = false; //本地是否保存的有内容

    private Context mContext;

    private int forwordFlag = 3; //默认视频内容forwordFlag =3

    /**
     * Id of the comment being replied to; empty for a top-level comment, which then only matches
     * drafts whose reply id is empty.
     */
    private String mCommentId; //评论Id

    private String hintMsg = "";

    /**
     * Handed to the rich editor as its topic list when it is built and when a draft is restored.
     */
    private List<TopicModel> linkTopicList = new ArrayList<>();//已经插入话题列表,供初始化用

    /**
     * Replaced by the draft's user list on restore, before the editor is built, so restored
     * mentions are recognised.
     */
    private List<UserModel> linkUserList = new ArrayList<>();//已经插入用户列表,供初始化用


    /**
     * Only stores the arguments; views are looked up later in onCreate, once the layout exists.
     */
    public SmallVideoCommentInputPopup(@NonNull Context context, String userId, String userName, String hint, String articleId, String commentId, String toUserId) {
        super(context);
        this.mContext = context;
        this.mUserId = userId;
        this.mUserName = userName;
        this.mArticleId = articleId;
        this.mCommentId = commentId;
        this.toUserId = toUserId;
        this.hintMsg = hint;
    }


    @Override
    protected void onCreate() {
        super.onCreate();
        // Must be registered before a mention is picked, since the picked user arrives as a 400003
        // event; onDismiss undoes it.
        EventBus.getDefault().register(this);
        findViewById(R.id.btn_send).setOnClickListener(this);
        findViewById(R.id.iv_addLinkPeople).setOnClickListener(this);
        contentEt = findViewById(R.id.et_comment);
        contentEt.setHint(hintMsg);
        // When a draft matches, showCommentLocToUI builds the editor itself, so the editor is set
        // up once on either path.
        isExisLocData = showCommentLocToUI(); //看下本地已经保存内容
        if (!isExisLocData) //初始化富文本
            initRichEdit();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_small_video_comment_input;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_send:
                // getRealText feeds both the blank check and the posted body, so text of only
                // spaces is refused with a toast.
                contentStr = contentEt.getRealText();
                if (StringUtils.isTrimEmpty(contentStr)) {
                    ToastUtils.showShort("请输入评论内容");
                    return;
                }
                // The mention list is serialized only when non-empty; with no mentions the field
                // sent stays an empty string.
                List<UserModel> userModels = contentEt.getRealUserList(); //获取AT人员列表

                if (!ObjectUtils.isEmpty(userModels)) {
                    linkUserListStr = JSONArray.toJSONString(userModels);
                }
                sendComment(toUserId, mCommentId, contentStr, linkUserListStr, forwordFlag);
                break;
            case R.id.iv_addLinkPeople: //添加@人员
                // Opens the people picker by route; the chosen person comes back through
                // onEventMainThread.
                RouterUtils.toAct(mContext, "native://patient.MK.com/ACT_LINKPEOPLE");
                break;
        }
    }

    /**
     * 发布视频评论或回复视频评论
     */
    private void sendComment(String to, String commentId, String commentContent, String linkusers, int forwardflag) {


        // On failure nothing happens, so the sheet stays open with its text for another try.
        HttpRequest.sendSmallVideoComment(mUserId, to, mArticleId, commentId, commentContent, linkusers, forwardflag, (isOk, resultJsonCode, finalResult) -> {
            if (isOk) {
                SmallVideoCommentInputPopup.this.dismiss();

                CommentStatus_Entity entity = JSONObject.parseObject(finalResult, CommentStatus_Entity.class);

                // The server reply is parsed as a CommentStatus_Entity and the content id and type
                // are filled in before broadcasting it as event 700030.
                entity.setArticleId(mArticleId);

                entity.setArticleType(mArticleType);

                EventBus.getDefault().post(new MessageEvent(700030, entity));

                // The listener is optional; the list popup uses it to show the new total and
                // reload.
                if (SmallVideoCommentInputPopup.this.onSendListener != null)
                    SmallVideoCommentInputPopup.this.onSendListener.OnSend(entity.getCommentCount());
            }
        });
    }


    public void setOnSendListener(OnSendListener onSendListener) {
        this.onSendListener = onSendListener;
    }


    /**
     * 接收人员返回事件
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        if (event == null)
            return;


        // Only code 400003 is handled; its data must be a LinkPeople_Entity, turned into a
        // UserModel of name and id and inserted as an @mention.
        switch (event.getCode()) {
            case 400003:  //人员
                LinkPeople_Entity linkPeople = (LinkPeople_Entity) event.getData();
                UserModel userModel = new UserModel(linkPeople.getName(), linkPeople.getUserid());

                LogUtils.e("link=" + userModel.getUser_name());
                contentEt.resolveAtResult(userModel);
                break;
        }
    }


    /**
     * Binds the editor to the shared topic and user lists and to the mention and topic colours,
     * given as RGB strings converted from colour resources.
     */
    private void initRichEdit() {
        new RichEditBuilder()
                .setEditText(contentEt)
                .setTopicModels(linkTopicList)
                .setUserModels(linkUserList)
                .setColorAtUser(ColorUtils.int2RgbString(ContextCompat.getColor(mContext, R.color.color_atuser)))
                .setColorTopic(ColorUtils.int2RgbString(ContextCompat.getColor(mContext, R.color.color_topic)))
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


    @Override
    protected void onShow() {
        super.onShow();
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();

        // Guarded by isRegistered so only a registered instance is unregistered.
        if (EventBus.getDefault().isRegistered(SmallVideoCommentInputPopup.this))
            EventBus.getDefault().unregister(SmallVideoCommentInputPopup.this);
        // Saving here means every way of closing the sheet keeps the typed text, subject to
        // isSavaToLoc.
        saveInputData();
    }

    /**
     * 获得编辑框评论内容
     *
     * @return
     */
    public String getComment() {
        // Reads the editor's raw Editable text, unlike send and saveInputData, which use
        // getRealText.
        EditText et = findViewById(R.id.et_comment);
        return et.getText().toString();
    }


    @Override
    protected int getMaxHeight() {
        // Caps the sheet at three quarters of the window height, e.g. a 1800 px window gives 1350
        // px.
        return (int) (XPopupUtils.getWindowHeight(getContext()) * .75);
    }


    /**
     * 本地暂存的评论记录Id
     */
    Integer commentLocId;
    /**
     * Most drafts kept: showCommentLocToUI trims the table down to this many rows.
     */
    int maxDbLength = 10;

    /**
     * 保存评论内容
     */
    private void saveInputData() {


        // With saving off, the restored draft row, if any, is deleted and nothing new is written.
        if (!isSavaToLoc) {
            if (commentLocId != null) {
                try {
                    MyApplication.getDbManager().deleteById(CommentLoc_Entity.class, commentLocId);
                } catch (DbException e) {
                    e.printStackTrace();
                }
            }
            return;
        }


        contentStr = contentEt.getRealText();
        // Blank text writes nothing.
        if (!StringUtils.isTrimEmpty(contentStr)) {
            List<UserModel> userModels = contentEt.getRealUserList();


            CommentLoc_Entity commentLoc_entity = new CommentLoc_Entity();
            commentLoc_entity.setArticleType(mArticleType);//内容Type
            commentLoc_entity.setArticleId(mArticleId);//内容Id  或者父ID
            commentLoc_entity.setThirdLevel(mIsThirdLevel);
            // A null or empty comment id is stored as an empty string, which the restore check
            // treats as a top-level comment.
            commentLoc_entity.setReplyid(StringUtils.isEmpty(mCommentId) ? "" : mCommentId); //回复的评论Id 或者父ID
            commentLoc_entity.setContent(contentStr);
            commentLoc_entity.setUserModelList(userModels);


            try {

                // A restored draft is overwritten under its own id instead of adding a second row
                // for the same target.
                if (isExisLocData) {
                    commentLoc_entity.setId(commentLocId);
                    MyApplication.getDbManager().saveOrUpdate(commentLoc_entity);
                } else
                    MyApplication.getDbManager().save(commentLoc_entity);

            } catch (DbException e) {
                e.printStackTrace();
            }

        }
    }


    /**
     * 查询数据库,看下有没以前的评论记录,需要还原,
     */
    private Boolean showCommentLocToUI() {
        try {
            // Trim step: with 13 stored rows and a limit of 10, rows at indices 0 to 2 of the
            // findAll result are deleted and indices 3 to 12 kept.
            List<CommentLoc_Entity> allList = MyApplication.getDbManager().findAll(CommentLoc_Entity.class);
            List<CommentLoc_Entity> showList = new ArrayList<>();
            if (!ObjectUtils.isEmpty(allList)) {
                if (allList.size() > maxDbLength) {
                    for (int i = 0; i < allList.size() - maxDbLength; i++) {
                        MyApplication.getDbManager().deleteById(CommentLoc_Entity.class, allList.get(i).getId());
                    }
                    showList.addAll(allList.subList(allList.size() - maxDbLength, allList.size()));
                } else {
                    showList.addAll(allList);
                }
            } else {
                // Empty table: nothing to restore.
                return false;
            }
            // Reversed so rows later in findAll order are checked first, and the first match wins.
            Collections.reverse(showList); //反转

            for (CommentLoc_Entity commentLoc_entity : showList) {
                // A row matches on content type, content id and third-level flag; with a comment
                // id set its reply id must equal it, otherwise its reply id must be empty.
                if (commentLoc_entity.getArticleType() == mArticleType &&
                        commentLoc_entity.getArticleId().equals(mArticleId) &&
                        commentLoc_entity.getThirdLevel() == mIsThirdLevel &&
                        (!StringUtils.isEmpty(mCommentId) ? commentLoc_entity.getReplyid().equals(mCommentId) : StringUtils.isEmpty(commentLoc_entity.getReplyid())) &&
                        (mIsThirdLevel ? commentLoc_entity.getReplyid().equals(mCommentId) : true) //三级评论时,不是同一评论时,不还原原数据
                ) {
                    // Restored mentions become the editor's user list before it is built, so
                    // resolveInsertText can mark them again in the inserted text.
                    linkUserList = commentLoc_entity.getUserModelList();
                    initRichEdit();
                    contentEt.resolveInsertText(mContext, commentLoc_entity.getContent(), linkUserList, linkTopicList);
                    // Row id kept so saveInputData overwrites or deletes this same draft.
                    commentLocId = commentLoc_entity.getId();
                    return true;
                }
            }

            return false;
        } catch (DbException e) {
            e.printStackTrace();
            return false;
        }
    }


    /**
     * Callback for a successful send, given the comment total from the server reply.
     */
    public interface OnSendListener {
        /**
         * @param commentCount 评论总数
         */
        void OnSend(int commentCount);
    }
}
