/*
 * Shows a question passed in through the "content", "explain" and "questionId" intent extras,
 * lists users who can be invited to it, and lets the user invite them one at a time or all at
 * once, collect the question, or open related screens. getListData's network callback writes into
 * the adapter that initRv builds, so initView has to have run before that callback fires. Each
 * InviteUser_Bean carries its own invited flag. The code sets that flag as soon as a request is
 * sent, and the flag decides how the row's button is drawn.
 */
package com.mk.patient.ui.QA;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mk.patient.Base.BaseNoTitleActivity;
import com.mk.patient.Http.Xutils.HttpRequest_QA;
import com.mk.patient.Model.InviteUser_Bean;
import com.mk.patient.R;
import com.mk.patient.Utils.GlideImageLoader;
import com.mk.patient.Utils.RvUtils;
import com.mk.patient.Utils.Textutils;
import com.mk.patient.View.DrawableCenterTextView2;

import java.util.ArrayList;
import java.util.List;

public class QaSeekSuccess_Activity extends BaseNoTitleActivity {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private BaseQuickAdapter<InviteUser_Bean, BaseViewHolder> adapter;
    private String content, explain;
    private String questionId;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.qa_detail_is_collect)
    DrawableCenterTextView2 dctvCollect;

    @Override
    protected void initView() {
        content = getIntent().getStringExtra("content");
        explain = getIntent().getStringExtra("explain");
        questionId = getIntent().getStringExtra("questionId");
        // The title is the two extras joined with nothing between them; a missing extra is
        // appended as the text "null".
        tvTitle.setText(content + explain);
        initRv();
    }

    private void initRv() {
        adapter = new BaseQuickAdapter<InviteUser_Bean, BaseViewHolder>(R.layout.item_invite, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder helper, InviteUser_Bean item) {
                GlideImageLoader.displayCircleImage(mContext, item.getHeadimg(), (ImageView) helper.getView(R.id.iv_head));
                helper.setText(R.id.tv_name, item.getName());
                // A row's button background and label depend only on isInvited: gray for an
                // invited user, blue for one not yet invited.
                if (item.isInvited()) {
                    helper.setBackgroundRes(R.id.tv_invite, R.drawable.gray_bg);
                    helper.setText(R.id.tv_invite, "已邀请");
                } else {
                    helper.setBackgroundRes(R.id.tv_invite, R.drawable.blue_bg);
                    helper.setText(R.id.tv_invite, "邀请");
                }
                // The listener is set again each time a row is bound, so it always sees that row's
                // current bean. A click on an invited user does nothing. Otherwise the request is
                // sent, the flag is set, and the whole list is redrawn so the button turns gray.
                helper.getView(R.id.tv_invite).setOnClickListener(v -> {
                    if (!item.isInvited()) {
                        invite(item.getId());
                        item.setInvited(true);
                        notifyDataSetChanged();
                    }
                });
            }
        };
        RvUtils.initRecycleViewConfig(mContext, recyclerView, adapter);
    }

    @Override
    protected void initData() {
        getListData();
    }

    private void getListData() {
        showProgressDialog("");
        HttpRequest_QA.getAllInviteUser(questionId, "", (isOk, code, results) -> {
            // Only a successful response with a non-empty body is parsed and shown; any other
            // result leaves the list as it was.
            if (isOk && !Textutils.checkEmptyString(results)) {
                hideProgressDialog();
                List<InviteUser_Bean> inviteUser_beans = JSONObject.parseArray(results, InviteUser_Bean.class);
                // show at most the first four users
                adapter.setNewData(inviteUser_beans.subList(0, Math.min(4, inviteUser_beans.size())));
            }
        });
    }

    /**
     * Sends one invite request for the current user and question. ids is either a single user id
     * or the comma-joined list from the invite-all button, and the empty callback means the
     * outcome is never looked at.
     */
    final void invite(String ids) {
        HttpRequest_QA.inviteUser(getUserInfoBean().getUserId(), questionId, ids, (isOk, code, result) -> {
        });
    }


    @OnClick({R.id.qa_detail_is_collect, R.id.qa_detail_ask, R.id.qa_detail_answer, R.id.tv_more, R.id.sb_invite_all, R.id.iv_back})
    public void onClick(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.qa_detail_is_collect:
                collectQuestion();
                break;
            case R.id.qa_detail_ask:
                // The ask screen is opened without the question id, unlike the answer and
                // more-invite screens.
                intent.setClass(this, QASeekDiagnosis_Activity.class);
                startActivity(intent);
                break;
            case R.id.qa_detail_answer:
                intent.setClass(mContext, QASubmitDiagnosis_Activity.class);
                intent.putExtra("questionId", questionId);
                startActivity(intent);
                break;
            case R.id.tv_more:
                intent.setClass(mContext, QAInviteDiagnise_Activity.class);
                intent.putExtra("questionId", questionId);
                startActivity(intent);
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.sb_invite_all:
                // Joins each listed user's id with a trailing comma, so ids 7 and 9 give "7,9,".
                // Every row, including ones already invited, is marked invited and included, and
                // an empty list still sends a request with an empty string.
                String ids = "";
                for (InviteUser_Bean bean : adapter.getData()) {
                    ids += bean.getId() + ",";
                    bean.setInvited(true);
                }
                adapter.notifyDataSetChanged();
                invite(ids);
                break;
        }
    }

    /**
     * Local collect state: it starts false each time the screen opens and is flipped only when a
     * collect request succeeds.
     */
    boolean isCollect = false;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_qa_seek_success_;
    }

    /**
     * The same request is sent both to collect and to uncollect. On success the icon and toast are
     * picked from the state before the flip, so with isCollect false the collected icon shows and
     * isCollect becomes true.
     */
    public void collectQuestion() {
        HttpRequest_QA.collectQuestion("QA0008", getUserInfoBean().getUserId(), questionId, (isOk, code, result) -> {
            if (isOk) {
                if (isCollect) {
                    dctvCollect.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.icon_qa_uncollect), null, null, null);
                    showToastInfo("取消收藏");
                } else {
                    dctvCollect.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.icon_qa_collect), null, null, null);
                    showToastInfo("收藏成功");
                }
                isCollect = !isCollect;
            }
        });
    }
}
