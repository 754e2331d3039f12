/*
 * A bottom-anchored comment input dialog that keeps one local draft per reply target. getInstance
 * stores the target (article type and id, third-level flag, replied comment) in static fields.
 * onActivityCreated then either restores a matching draft from the local database or sets up an
 * empty rich editor, and raises the keyboard. Sending builds the final text and JSON lists of
 * linked users and topics and passes them to the registered OnDialogConfirmListener. Results from
 * the link-people and link-topic screens arrive over EventBus while the dialog is open. On dismiss
 * the restored draft is deleted if a send reached the listener; otherwise the current text is
 * saved or updated as a draft.
 */
package com.mk.patient.ui.Community.Fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatCheckBox;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.mk.patient.Base.MessageEvent;
import com.mk.patient.Base.MyApplication;
import com.mk.patient.R;
import com.mk.patient.Utils.RouterUtils;
import com.mk.patient.ui.Community.entity.CommentLoc_Entity;
import com.mk.patient.ui.Community.entity.Comment_Entity;
import com.mk.patient.ui.Community.entity.LinkPeople_Entity;
import com.mk.patient.ui.Community.entity.LinkTalk_Entity;
import com.mylhyl.circledialog.AbsBaseCircleDialog;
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

public class TalkComment_Dialog extends AbsBaseCircleDialog implements View.OnClickListener {

    public static String TAG = TalkComment_Dialog.class.getSimpleName();
    /**
     * These are static, so they are shared by every instance: each getInstance call overwrites
     * them, and any dialog still open then reads the newest values.
     */
    private static String hintMsg = "";
    private static boolean mIsThirdLevel;
    private static Comment_Entity mComment_entity;
    private static String mUserName;
    private static int mArticleType;
    private static String mArticleId;
    private static String mCommentId;

    private Button btn_send;
    private RichEditText contentEt;
    private Context mContext;
    private int contentMaxHeight;
    private RelativeLayout.LayoutParams contentMaxLayoutParams;
    private ImageView iv_zoom;
    private RelativeLayout layout_titlebar;
    private AppCompatCheckBox checkBox_comment;
    private View bottom_line;
    /**
     * fartherType and fartherID identify the article, and mCommentId the comment being replied to.
     * All of them feed draft matching in showCommentLocToUI and the record written in onDismiss.
     */
    public static TalkComment_Dialog getInstance(String UserName,String hintMsg, Comment_Entity comment_Entity, boolean IsThirdLevel, int fartherType, String fartherID,String mCommentId) {
        TalkComment_Dialog dialog = new TalkComment_Dialog();
        dialog.setGravity(Gravity.BOTTOM);
        dialog.setWidth(1);
        dialog.setCanceledOnTouchOutside(true);//点击外部是否可以关闭弹窗
        dialog.setCanceledBack(true);//返回键是否可以返回
        TalkComment_Dialog.hintMsg = hintMsg;
        TalkComment_Dialog.mComment_entity = comment_Entity;
        TalkComment_Dialog.mIsThirdLevel = IsThirdLevel;
        TalkComment_Dialog.mUserName = UserName;
        TalkComment_Dialog.mArticleType = fartherType;
        TalkComment_Dialog.mArticleId = fartherID;
        TalkComment_Dialog.mCommentId = mCommentId;
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lasts from onCreate to onDestroy, so link results are received even while
        // the link screens are in front.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The isRegistered guard keeps unregister from being called on an instance that is not
        // registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
    @Override
    public View createView(Context context, LayoutInflater layoutInflater, ViewGroup container) {
        mContext = context;
        View view = layoutInflater.inflate(R.layout.dialog_talkcomment, container, false);
        return view;
    }
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        View view = getView();
        view.findViewById(R.id.btn_send).setOnClickListener(this);
        view.findViewById(R.id.iv_addLinkPeople).setOnClickListener(this);
        view.findViewById(R.id.iv_zoom).setOnClickListener(this);
        view.findViewById(R.id.tv_titlebar_left).setOnClickListener(this);
        view.findViewById(R.id.sbtn_titlebar_right).setOnClickListener(this);
        view.findViewById(R.id.body_container).setOnClickListener(this);
        bottom_line = view.findViewById(R.id.bottom_line);
        bottom_line.setVisibility(View.GONE);
        iv_zoom = view.findViewById(R.id.iv_zoom);
        btn_send =  view.findViewById(R.id.btn_send);
        layout_titlebar =  view.findViewById(R.id.layout_titlebar);
        contentEt = view.findViewById(R.id.edt_content);
        contentEt.setHint(hintMsg);
        //恢复本地保存的草稿
        isExisLocData = showCommentLocToUI();
        // showCommentLocToUI calls initRichEdit itself when it restores a draft, so this branch
        // makes sure the editor is set up exactly once in either case.
        if (!isExisLocData)
            initRichEdit();

        checkBox_comment = view.findViewById(R.id.checkBox_comment);
        checkBox_comment.setText("同时转发");
        ((TextView) view.findViewById(R.id.tv_titlebar_center_top)).setText("发评论");
        ((TextView) view.findViewById(R.id.tv_titlebar_center_bottom)).setText("用户" + mUserName);

        // Subtracting dp2px(-3) adds about 3dp. For example, on a 1920px screen with a 60px status
        // bar at density 3, the result is roughly 1920 - 60 + 8 = 1868px. These params are applied
        // only when the zoom button is pressed.
        contentMaxHeight = ScreenUtils.getScreenHeight() - BarUtils.getStatusBarHeight() - ConvertUtils.dp2px(-3);
        contentMaxLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, contentMaxHeight);
        // The margins are raw pixels, not dp.
        contentMaxLayoutParams.setMargins(8, 10, 8, 1);

        //设置软键
        setSoftInputMode();
        // The keyboard request is posted so that it runs after the edit text is laid out and
        // attached; requesting it earlier may have no effect.
        contentEt.post(() -> {
            //强制调出键盘
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(contentEt, 0);
        });
    }

    public interface OnDialogConfirmListener {
        public void onDialogConfirmListener(String edtStr, int forwordFlag, String linkTopicListStr, String linkUserListStr);
    }

    private int forwordFlag = 3;
    private String contentStr;
    private String linkUserListStr="";
    private String linkTopicListStr="";
    /**
     * This stays true unless a send reaches a listener, and onDismiss reads it to choose between
     * saving the draft and deleting it.
     */
    private Boolean isSavaToLoc=true;
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_send:
            case R.id.sbtn_titlebar_right:
                forwordFlag = checkBox_comment.isChecked() ? 2 : 3;//2为同时转发，3为直接发出
                contentStr = contentEt.getRealText();
                if (StringUtils.isTrimEmpty(contentStr)) {
                    ToastUtils.showShort("请输入评论内容");
                    return;
                }
                // Only mentions still present in the text are returned, so deleted mentions are
                // not sent.
                List<UserModel> userModelList = contentEt.getRealUserList();
                //回复三级评论
                if (mIsThirdLevel) {
                    // For a third-level reply to user A with text "hi", the sent text becomes
                    // "回复@A :hi", and A is inserted at index 0 of the linked users.
                    contentStr = "回复@" + mComment_entity.getUserName() + " :" + contentStr;
                    UserModel userModel = new UserModel();
                    userModel.setUser_name(mComment_entity.getUserName());
                    userModel.setUser_id(mComment_entity.getUserid() + "");
                    userModelList.add(0,userModel);
                }
                // An empty list leaves the field at its previous value, which starts as an empty
                // string.
                if (!ObjectUtils.isEmpty(userModelList))
                    linkUserListStr = JSONArray.toJSONString(userModelList);
                if (!ObjectUtils.isEmpty(contentEt.getRealTopicList()))
                    linkTopicListStr = JSONArray.toJSONString(contentEt.getRealTopicList());
                // Without a listener, nothing is sent, the keyboard stays up and the text is still
                // saved as a draft on dismiss. The dialog is not dismissed here in either case.
                if (listener!=null){
                    listener.onDialogConfirmListener(contentStr, forwordFlag,linkTopicListStr,linkUserListStr);
                    KeyboardUtils.hideSoftInput(v);
                    isSavaToLoc=false;
                }
                break;
            case R.id.tv_titlebar_left:
            // Closing this way keeps isSavaToLoc true, so onDismiss stores the unsent text as a
            // draft.
            case R.id.body_container:
                KeyboardUtils.hideSoftInput(v);
                dismiss();
                break;
            case R.id.iv_addLinkPeople:
                RouterUtils.toAct(this, "native://patient.MK.com/ACT_LINKPEOPLE");
                break;
            case R.id.iv_addLinkTalk:
                RouterUtils.toAct(this, "native://patient.MK.com/ACT_LINKTALK");
                break;
            // Switches to full-screen editing: the compact send button is hidden, and the title
            // bar's right button, which shares the send case above, takes its place.
            case R.id.iv_zoom:
                bottom_line.setVisibility(View.VISIBLE);
                iv_zoom.setVisibility(View.GONE);
                btn_send.setVisibility(View.GONE);
                layout_titlebar.setVisibility(View.VISIBLE);
                contentEt.setLayoutParams(contentMaxLayoutParams);
                contentEt.setBackgroundColor(Color.WHITE);
                contentEt.setTextSize(18);
                break;
        }
    }

    private OnDialogConfirmListener listener;

    public void setOnDialogConfirmListener(OnDialogConfirmListener listener) {
        this.listener = listener;
    }


    /**
     * 响应EventBus,主线程
     *
     * @param messageEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent messageEvent) {
        // Codes 400003 (linked person) and 400004 (linked topic) are handled; any other code is
        // ignored. The data is cast directly to the entity type expected for that code.
        if (messageEvent == null)
            return;
        //关联人
        if (messageEvent.getCode() == 400003) {
            LinkPeople_Entity linkPeople_entity = (LinkPeople_Entity) messageEvent.getData();
            UserModel userModel = new UserModel(linkPeople_entity.getName(),
                    linkPeople_entity.getUserid());
            LogUtils.e("link=" + userModel.getUser_name());
            contentEt.resolveAtResult(userModel);
        } else if (messageEvent.getCode() == 400004) {//关联话题
            LinkTalk_Entity linkTalk_entity = (LinkTalk_Entity) messageEvent.getData();
            // Every '#' is removed from the topic name before it is passed to the editor.
            TopicModel topicModel = new TopicModel(linkTalk_entity.getTopicName().replace("#", ""), linkTalk_entity.getTopicId());
            contentEt.resolveTopicResult(topicModel);
        }
    }
    /**
     * Binds linkTopicList and linkUserList to the editor, so linkUserList must already hold a
     * restored draft's users when this runs. The jump callbacks are empty, so typing @ or # does
     * nothing here; linking happens only through the buttons and the EventBus results.
     */
    private void initRichEdit() {
        new RichEditBuilder()
                .setEditText(contentEt)
                .setTopicModels(linkTopicList)
                .setUserModels(linkUserList)
                .setColorAtUser(ColorUtils.int2RgbString(ContextCompat.getColor(getActivity(), R.color.color_atuser)))
                .setColorTopic(ColorUtils.int2RgbString(ContextCompat.getColor(getActivity(), R.color.color_topic)))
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

    /**
     * Drafts store only the user list, so topics are never restored and this list starts empty on
     * every restore.
     */
    private List<TopicModel> linkTopicList = new ArrayList<>();
    private List<UserModel> linkUserList = new ArrayList<>();

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        LogUtils.e("保存dialog数据");
        if (!isSavaToLoc) {
            // commentLocId is null when no draft was restored, so there is nothing to delete.
            if (commentLocId != null) {
                try {
                    MyApplication.getDbManager().deleteById(CommentLoc_Entity.class,commentLocId);
                } catch (DbException e) {
                    e.printStackTrace();
                }
            }
        }else{
            contentStr = contentEt.getRealText();
            // Blank or whitespace-only text saves nothing and leaves any existing draft unchanged.
            if (!StringUtils.isTrimEmpty(contentStr)) {
                List<UserModel> userModelList = contentEt.getRealUserList();
                CommentLoc_Entity commentLoc_entity = new CommentLoc_Entity();
                commentLoc_entity.setArticleType(mArticleType);
                commentLoc_entity.setArticleId(mArticleId);
                commentLoc_entity.setThirdLevel(mIsThirdLevel);
                // A null or empty comment id is stored as "", which matches the isEmpty check used
                // when drafts are looked up.
                commentLoc_entity.setReplyid(StringUtils.isEmpty(mCommentId) ? "" : mCommentId);
                commentLoc_entity.setContent(contentStr);
                commentLoc_entity.setUserModelList(userModelList);
                try {
                    // Reusing the restored draft's id updates that row in place instead of adding
                    // a second draft for the same target.
                    if (isExisLocData) {
                        commentLoc_entity.setId(commentLocId);
                        MyApplication.getDbManager().saveOrUpdate(commentLoc_entity);
                    }else
                        MyApplication.getDbManager().save(commentLoc_entity);
                } catch (DbException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    Integer commentLocId;
    /**
     * At most this many drafts are kept; the rest are deleted each time a dialog opens.
     */
    int maxDbLength = 10;
    private Boolean isExisLocData = false;
    /**
     * Loads every draft. If there are more than maxDbLength, it deletes the first rows returned
     * and keeps the last ten; for example, with 13 rows, indexes 0–2 are deleted and 3–12 are
     * kept. The kept list is reversed, so the last-returned rows are checked first. The first row
     * with the same article type, article id and third-level flag, and a matching reply id (or an
     * empty reply id when mCommentId is empty), is loaded into the editor. A database error
     * returns false.
     */
    private Boolean showCommentLocToUI() {
        try {
            List<CommentLoc_Entity> commentLoc_entitiesAllLoc = MyApplication.getDbManager().findAll(CommentLoc_Entity.class);
            List<CommentLoc_Entity> commentLoc_entities = new ArrayList<>();
            if (ObjectUtils.isEmpty(commentLoc_entitiesAllLoc))
                return false;
            if (commentLoc_entitiesAllLoc.size()>maxDbLength) {
                //删除最早保存的数据
                for (int i = 0; i < (commentLoc_entitiesAllLoc.size()-maxDbLength); i++) {
                    MyApplication.getDbManager().deleteById(CommentLoc_Entity.class, commentLoc_entitiesAllLoc.get(i).getId());
                }
                commentLoc_entities.addAll(commentLoc_entitiesAllLoc.subList(commentLoc_entitiesAllLoc.size()-maxDbLength, commentLoc_entitiesAllLoc.size()));
            }else{
                commentLoc_entities.addAll(commentLoc_entitiesAllLoc);
            }

            Collections.reverse(commentLoc_entities);
            for (CommentLoc_Entity commentLoc_entity: commentLoc_entities) {
                if (commentLoc_entity.getArticleType()==mArticleType&&
                        commentLoc_entity.getArticleId().equals(mArticleId)&&
                        commentLoc_entity.getThirdLevel().booleanValue()==mIsThirdLevel &&
                        (!StringUtils.isEmpty(mCommentId)? commentLoc_entity.getReplyid().equals(mCommentId):StringUtils.isEmpty(commentLoc_entity.getReplyid()))) {
                    if (mIsThirdLevel){
                        if (!commentLoc_entity.getReplyid().equals(mCommentId)){
                            continue;
                        }
                    }
                    // The user list is replaced before initRichEdit so the builder receives the
                    // draft's mentions, and resolveInsertText can then restore them as mention
                    // spans.
                    linkUserList = commentLoc_entity.getUserModelList();
                    initRichEdit();
                    contentEt.resolveInsertText(getActivity(), commentLoc_entity.getContent(),linkUserList, linkTopicList);
                    // The id is kept for onDismiss, which updates or deletes this same row.
                    commentLocId = commentLoc_entity.getId();
                    return true;
                }
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
        return false;
    }
}
