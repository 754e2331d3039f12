/*
 * A dialog docked to the bottom of the screen for typing a reply with @mentions and #topics. The
 * host sets the submit and input-more listeners before showing it. In onActivityCreated the three
 * buttons are wired and the RichEditText is set up with lists of linked users and topics. People
 * and topics picked in other screens come back as EventBus MessageEvents, so the dialog registers
 * in onCreate and unregisters in onDestroy. Each picked person is also added to callPeople_beans,
 * which is sent as JSON with the text when the user taps send.
 */
package com.mk.patient.ui.QA;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.mk.patient.Base.MessageEvent;
import com.mk.patient.R;
import com.mk.patient.Utils.RouterUtils;
import com.mk.patient.ui.Community.entity.LinkPeople_Entity;
import com.mk.patient.ui.Community.entity.LinkTalk_Entity;
import com.mk.patient.ui.QA.entity.QACallPeople_Bean;
import com.mylhyl.circledialog.AbsBaseCircleDialog;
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

public class QAReply_Dialog extends AbsBaseCircleDialog implements View.OnClickListener {
    private RichEditText contentEt;
    private OnInputMoreClickListener onInputMoreClickListener;
    private OnSubmitClickListener onSubmitClickListener;

    /**
     * Grows by one entry for each person picked; its JSON is what send passes as the second
     * argument to the submit listener.
     */
    private List<QACallPeople_Bean> callPeople_beans = new ArrayList<>();
    /**
     * Handed to RichEditBuilder so the edit text can track inserted topics and mentions.
     */
    private List<TopicModel> linkTopicList = new ArrayList<>();
    private List<UserModel> linkUserList = new ArrayList<>();

    /**
     * Builds a full-width dialog anchored at the bottom; the later calls leave it cancellable by
     * back press and by a touch outside.
     */
    public static QAReply_Dialog getInstance() {
        QAReply_Dialog dialog = new QAReply_Dialog();
        dialog.setCanceledBack(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setGravity(Gravity.BOTTOM);
        dialog.setWidth(1.0f);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCanceledBack(true);
        return dialog;
    }

    @Override
    public View createView(Context context, LayoutInflater inflater, @Nullable ViewGroup container) {
        return inflater.inflate(R.layout.layout_dialog_reply, container, false);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here and unregistering in onDestroy ties event delivery to the dialog's
        // lifetime; the isRegistered check avoids unregistering an object that is not registered.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Views are looked up here because the view from createView exists by now.
        View view = getView();
        view.findViewById(R.id.input_more_iv).setOnClickListener(this);
        view.findViewById(R.id.btn_send).setOnClickListener(this);
        view.findViewById(R.id.call_people).setOnClickListener(this);
        contentEt = (RichEditText) view.findViewById(R.id.edt_content);
        // Needs contentEt, so it must come after the assignment above.
        initRichEdit();
        //设置软键盘弹起方式
        setSoftInputMode();
    }

    private void initRichEdit() {
        new RichEditBuilder()
                .setEditText(contentEt)
                .setTopicModels(linkTopicList)
                .setUserModels(linkUserList)
                .setColorAtUser(ColorUtils.int2RgbString(ContextCompat.getColor(getActivity(), R.color.color_atuser)))
                .setColorTopic(ColorUtils.int2RgbString(ContextCompat.getColor(getActivity(), R.color.color_topic)))
                .setEditTextAtUtilJumpListener(new OnEditTextUtilJumpListener() {
                    // Both callbacks are empty, so typing @ or # opens nothing here; people are
                    // picked through the call_people button instead.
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
    public void onClick(View view) {
        switch (view.getId()) {
            // Runs the host's listener first and then closes the dialog.
            case R.id.input_more_iv:
                if (onInputMoreClickListener != null) {
                    onInputMoreClickListener.onInputMoreClick();
                }
                dismiss();
                KeyboardUtils.hideSoftInput(view);
                break;
            case R.id.btn_send:
                // Whitespace-only text is rejected with a toast and the dialog stays open.
                String str = contentEt.getRealText();
                if (StringUtils.isTrimEmpty(str)) {
                    ToastUtils.showShort("请输入评论内容");
                    return;
                }
                if (onSubmitClickListener != null) {
                    onSubmitClickListener.onClick(str, JSONObject.toJSONString(callPeople_beans));
                }
                // This case does not dismiss the dialog; the host's listener decides what happens
                // next.
                KeyboardUtils.hideSoftInput(view);
                break;
            case R.id.call_people:
                // The picked person comes back as a MessageEvent with code 400003.
                RouterUtils.toAct(this, "native://patient.MK.com/ACT_LINKPEOPLE");
                break;
            default:
                break;
        }
    }


    public interface OnInputMoreClickListener {
        void onInputMoreClick();
    }

    public void setOnInputMoreClickListener(OnInputMoreClickListener onInputMoreClickListener) {
        this.onInputMoreClickListener = onInputMoreClickListener;
    }

    public interface OnSubmitClickListener {
        /**
         * talker receives the JSON array of mentioned people.
         */
        void onClick(String str, String talker);
    }

    public void setOnSubmitClickListener(OnSubmitClickListener onSubmitClickListener) {
        this.onSubmitClickListener = onSubmitClickListener;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        if (event == null) {
            return;
        }
        // Code 400003 carries a LinkPeople_Entity: the person is recorded for submit and inserted
        // as a mention in the text.
        if (event.getCode() == 400003) {
            LinkPeople_Entity linkPeople_entity = (LinkPeople_Entity) event.getData();
            UserModel linkUserModel = new UserModel(linkPeople_entity.getName(), linkPeople_entity.getUserid());
            QACallPeople_Bean reply_bean = new QACallPeople_Bean(linkPeople_entity.getName(), linkPeople_entity.getUserid());
            callPeople_beans.add(reply_bean);
            LogUtils.e("link=" + linkUserModel.getUser_name());
            contentEt.resolveAtResult(linkUserModel);
        } else if (event.getCode() == 400004) {
            LinkTalk_Entity linkTalk_entity = (LinkTalk_Entity) event.getData();
            // Every '#' is removed from the topic name before it is inserted, for example "#diet#"
            // becomes "diet".
            TopicModel topicModel = new TopicModel(linkTalk_entity.getTopicName().replace("#", ""), linkTalk_entity.getTopicId());
            contentEt.resolveTopicResult(topicModel);
        }
    }
}
