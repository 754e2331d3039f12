/*
 * Shows a paged message list for one category, which comes from the intent extra "type" and also
 * sets the title. Each row shows the content and time, uses grey text once read, and shows an
 * underlined action label. The label's text and the screen its click opens depend on the message's
 * type, invalid and isCompletion fields. pageNo is shared by onResume, pull-to-refresh and
 * load-more. The first two reset it to 0 and load-more advances it. getMessageDetail reads it when
 * a response arrives to decide whether to replace the list or append to it. An event bus event
 * with code 700064 sends a viewing time to the server and posts 700065 with the outcome.
 */
package com.mk.patient.Activity;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONArray;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chenenyu.router.annotation.Route;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Base.MessageEvent;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Http.Xutils.HttpRequest_QA;
import com.mk.patient.Http.Xutils.HttpUrlPath;
import com.mk.patient.Model.MessageDetail_Bean;
import com.mk.patient.R;
import com.mk.patient.Utils.RouterUtils;
import com.mk.patient.ui.surveyform.FormIntentUtils;
import com.mk.patient.ui.surveyform.SurveyFormWebActivity;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route("native://patient.MK.com/MESSAGE_DETAIL")
public class MessageDetail_Activity extends BaseActivity {


    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Sent to the server as the category filter; values other than the three checked below keep
     * the default title.
     */
    private String type;
    private BaseQuickAdapter<MessageDetail_Bean, BaseViewHolder> mAdapter;
    /**
     * Zero-based page index; page 0 replaces the adapter data and any higher page appends to it.
     */
    private int pageNo = 0;

    @Override
    protected void initView() {
        type = getIntent().getStringExtra("type");
        if ("system".equals(type)) {
            setTitle("重要通知");
        }
        if ("mdt".equals(type)) {
            setTitle("业务提醒");
        }
        if ("discharge".equals(type)) {
            setTitle("随访提醒");
        }
        initRv();
    }

    private void initRv() {

        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            // Reset before fetching so the response replaces the list rather than appending a
            // duplicate first page.
            pageNo = 0;
            getMessageDetail();
        });
        // Created with no data; rows arrive only through getMessageDetail.
        mAdapter = new BaseQuickAdapter<MessageDetail_Bean, BaseViewHolder>(R.layout.item_message_detail) {
            @Override
            protected void convert(BaseViewHolder helper, MessageDetail_Bean item) {
                helper.setText(R.id.content, item.getContent());
                helper.setText(R.id.time, item.getTime());
                String isRead = item.getIsRead();
                // Only the string "1" gives grey text; any other value, null included, gives dark
                // text.
                if ("1".equals(isRead)) {
                    helper.setTextColor(R.id.content, getResources().getColor(R.color.color_BDBDBD));
                } else {
                    helper.setTextColor(R.id.content, getResources().getColor(R.color.color_333333));
                }
                TextView textView = helper.getView(R.id.confirm);
                // Checked before the switch, so any type beginning with "mdt-assess" gets here. A
                // nonzero invalid shows 已作废 whatever the completion state. Otherwise isCompletion
                // "0" shows 需要您执行 and anything else shows 需要您查看.
                if (item.getType().startsWith("mdt-assess")) {
                    if (item.getInvalid().equals("0")) {
                        if (item.getIsCompletion().equals("0")) {
                            textView.setVisibility(View.VISIBLE);
                            textView.setText("需要您执行");
                        } else {
                            textView.setVisibility(View.VISIBLE);
                            textView.setText("需要您查看");
                        }
                    } else {
                        textView.setVisibility(View.VISIBLE);
                        textView.setText("已作废");
                    }
                } else {
                    // Type names not listed below hide the label, which also makes it unclickable.
                    switch (item.getType()) {
                        case "mdt-ZX":
                        case "mdt-YY":
                        case "mdt-XJ":
                        case "discharge-records":
                            textView.setVisibility(View.VISIBLE);
                            textView.setText("需要您查看");
                            break;
                        case "discharge-inHosInfor":
                        case "discharge-examine":
                        case "discharge-examine-drgs":
                            textView.setVisibility(View.VISIBLE);
                            textView.setText("需要您执行");
                            break;
                        case "discharge-assess":
                        case "discharge-records-assess":
                            textView.setVisibility(View.VISIBLE);
                            if (item.getIsCompletion().equals("0")) {
                                textView.setText("需要您执行");
                            } else {
                                textView.setText("需要您查看");
                            }
                            break;
                        default:
                            textView.setVisibility(View.GONE);
                            break;
                    }
                }
                // Set on every bind, including labels that end up hidden.
                textView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
                textView.setOnClickListener(v -> {
                    // The branches mirror the label logic above, so each label text leads to the
                    // matching execute, view or void action.
                    if (item.getType().startsWith("mdt-assess")) {
                        if (item.getInvalid().equals("0")) {
                            if (item.getIsCompletion().equals("0")) {
                                FormIntentUtils.intentActivity(mContext, item.getId(), item.getAssessName(), item.getAssessType(), item.getIsBio());
                            } else {
                                Bundle bundle = new Bundle();
                                // For assessId 12 and assessType 3 the URL is the base URL
                                // followed by
                                // "requestCode=PD0008&assessId=12&type=3&appType=patient".
                                bundle.putString("url", HttpUrlPath.getBaseUrl() + "requestCode=PD0008&assessId=" + item.getId() + "&type=" + item.getAssessType()+"&appType=patient");
                                bundle.putString("title", item.getAssessName());
                                RouterUtils.toAct(mContext, "native://patient.MK.com/agentweb", bundle);
                            }
                        } else {
                            ToastUtils.showShort("该表单已作废");
                        }
                    } else {
                        // mdt-XJ and mdt-ZX open the same KnowledgeInfo_Activity with identical
                        // extras.
                        if (item.getType().equals("mdt-XJ")) {
                            Intent intent = new Intent();
                            intent.setClass(mContext, KnowledgeInfo_Activity.class);

                            intent.putExtra("healthyId", item.getId());
                            intent.putExtra("type", "mdTask");
                            mContext.startActivity(intent);
                        } else if (item.getType().equals("mdt-ZX")) {
                            Intent intent = new Intent();
                            intent.setClass(mContext, KnowledgeInfo_Activity.class);

                            intent.putExtra("healthyId", item.getId());
                            intent.putExtra("type", "mdTask");
                            mContext.startActivity(intent);
                        } else if (item.getType().equals("mdt-YY")) {
                            Bundle bundle = new Bundle();
                            bundle.putString("assessAdviceDetailId", item.getId());
                            RouterUtils.toAct(mContext, "native://patient.MK.com/ACT_NUTRITION_ADVICE", bundle);
                        } else if (item.getType().equals("discharge-records")) {
                            //出院小结详情
                            Bundle bundle = new Bundle();
                            bundle.putString("type", "discharge-records");
                            bundle.putString("id", item.getId());
                            RouterUtils.toAct(mContext, "native://patient.MK.com/ACT_PDF_SEE", bundle);
                        } else if (item.getType().equals("discharge-inHosInfor")) {
                            //修改住院信息号
                            Bundle bundle = new Bundle();
                            bundle.putInt("mode", 110);
                            bundle.putString("id", item.getId());
                            RouterUtils.toAct(mContext, "native://patient.MK.com/ACT_INHOS_EDIT", bundle);
                        } else if (item.getType().equals("discharge-examine")) {
                            //检查检验 完善住院信息
                            Bundle bundle = new Bundle();
                            bundle.putString("id", item.getId());
                            bundle.putString("name", item.getExamine());
                            RouterUtils.toAct(mContext, "native://patient.MK.com/ACT_DISCHECK_PROJECT_EDIT", bundle);
                        } else if (item.getType().equals("discharge-examine-drgs")) {
                            //检查检验 完善住院信息
                            Bundle bundle = new Bundle();
                            bundle.putString("id", item.getId());
                            bundle.putString("name", item.getExamine());
                            // Differs from discharge-examine only by the isDrgs flag.
                            bundle.putBoolean("isDrgs", true);
                            RouterUtils.toAct(mContext, "native://patient.MK.com/ACT_DISCHECK_PROJECT_EDIT", bundle);
                        } else if (item.getType().equals("discharge-assess")) {
                            //随访评估
                            Bundle bundle = new Bundle();
                            bundle.putString("id", item.getId());
                            // isCompletion "0" passes mode 110, the same value the inHosInfor
                            // branch uses; any other value passes 120.
                            if (item.getIsCompletion().equals("0")) {
                                bundle.putInt("mode", 110);
                            } else {
                                bundle.putInt("mode", 120);
                            }
                            RouterUtils.toAct(mContext, "native://patient.MK.com/ACT_FOLLOWUP_FORM", bundle);
                        } else if (item.getType().equals("discharge-records-assess")) {
                            // This branch uses the task fields rather than the message id. An
                            // incomplete task opens SurveyFormWebActivity directly with isDis set.
                            // A completed one opens the web view with a DR0012 URL built from
                            // taskId.
                            if (item.getIsCompletion().equals("0")) {
                                Intent intent = new Intent();
                                Bundle bundle = new Bundle();
                                bundle.putString("assessAdviceDetailId", item.getTaskId());
                                bundle.putString("title", item.getTaskName());
                                bundle.putString("type", item.getTaskType());
                                bundle.putBoolean("isDis", true);
                                intent.putExtras(bundle);
                                intent.setClass(mContext, SurveyFormWebActivity.class);
                                startActivity(intent);
                            } else {
                                Bundle bundle = new Bundle();
                                bundle.putString("url", HttpUrlPath.getBaseUrl() + "requestCode=DR0012&taskId=" + item.getTaskId());
                                bundle.putString("title", item.getTaskName());
                                RouterUtils.toAct(mContext, "native://patient.MK.com/agentweb", bundle);
                            }

                        }
                    }
                });
            }
        };

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setEmptyView(LayoutInflater.from(mContext).inflate(R.layout.layout_empty, null));
        // pageNo is advanced before the request, so the callback sees a nonzero page and appends
        // the rows.
        mAdapter.setOnLoadMoreListener(() -> {
            pageNo++;
            getMessageDetail();
        }, mRecyclerView);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // initData is empty, so this is the only place the first load happens. It also reloads
        // page 0 and resets paging each time the screen returns, such as after one of the opened
        // screens closes.
        pageNo = 0;
        getMessageDetail();
    }

    private void getMessageDetail() {
        // The dialog appears for every fetch, including load-more and pull-to-refresh.
        showProgressDialog("加载中...");
        HttpRequest_QA.getMessageDetails(getUserInfoBean().getUserId(), type, pageNo + "", (success, resulCodeEnum, resultString) -> {

            // Both indicators are cleared before success is checked, so a failed request does not
            // leave them showing.
            mSwipeRefreshLayout.setRefreshing(false);
            hideProgressDialog();
            if (success) {
                List<MessageDetail_Bean> data = JSONArray.parseArray(resultString, MessageDetail_Bean.class);
                // pageNo is read when the response arrives, not when the request was sent.
                if (pageNo == 0) {
                    mAdapter.setNewData(data);
                } else {
                    mAdapter.addData(data);
                }
                // A page with fewer than 10 rows ends load-more. For example, 7 rows stops paging,
                // while exactly 10 keeps it enabled for another request.
                if (data.size() < 10) {
                    mAdapter.loadMoreEnd();
                } else {
                    mAdapter.loadMoreComplete();
                }
            }
        });
    }


    @Override
    protected int setLayoutId() {
        return R.layout.activity_message_detail;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onEventMainThread(MessageEvent e) {
        if (e == null) {
            return;
        }
        if (e.getCode() == 700064) {
            // For this code the event data must be the String id that is saved.
            saveKnowledgeInfoSeeTime((String) e.getData());
        }
    }

    private void saveKnowledgeInfoSeeTime(String s) {
        HttpRequest.saveKnowledgeInfoSeeTime(getUserInfoBean().getUserId(), s, (success, resulCodeEnum, resultString) -> {
            // Posts 700065 whatever the result, with data "1" on success and "0" on failure, so
            // subscribers always get an answer.
            EventBus.getDefault().post(new MessageEvent(700065, "" + (success ? 1 : 0)));
        });

    }
}
