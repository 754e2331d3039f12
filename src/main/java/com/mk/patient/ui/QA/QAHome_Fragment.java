/*
 * Shows one paged question list inside the home pager; the position argument picks its kind, with
 * 0, 1 and 2 mapping to request codes QA0001, QA0002 and QA0003. Pages are fetched by pageNo,
 * which resets to 0 on each resume and goes up by one on each load-more. Page 0 replaces the
 * adapter data and later pages are appended. Tapping a row opens the diagnosis detail screen or
 * the routed question detail screen, depending on question type. The row's more icon opens a
 * delete dialog for the user's own question; for anyone else's question it first looks up the fan
 * count, then opens a follow-or-hide dialog.
 */
package com.mk.patient.ui.QA;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.mk.patient.Base.BaseSupportFragment;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Http.Xutils.HttpRequest_QA;
import com.mk.patient.Http.Xutils.ResulCodeEnum;
import com.mk.patient.Http.Xutils.ResultListener;
import com.mk.patient.Model.UserCount_Bean;
import com.mk.patient.R;
import com.mk.patient.Utils.IntentUtils;
import com.mk.patient.Utils.RouterUtils;
import com.mk.patient.View.DividerItemDecoration_Horizontal;
import com.mk.patient.ui.Community.Fragment.ArticleInfo_MyExtend_Dialog;
import com.mk.patient.ui.Community.Fragment.Recommend_Extend_Dialog;
import com.mk.patient.ui.QA.entity.QAHomeList_Bean;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 问答圈Fragment
 */
public class QAHome_Fragment extends BaseSupportFragment {

    /**
     * Argument keys written by newInstance and read back in onCreate.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Tab index from the arguments; initView maps it to requestCode.
     */
    private Integer position;
    private String mParam2;

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    //列表页数
    private Integer pageNo = 0;
    /**
     * Stays null if position is not 0, 1 or 2.
     */
    private String requestCode;
    private QAHomeAdapter mAdapter;


    private Recommend_Extend_Dialog otherExtend_dialog;
    private ArticleInfo_MyExtend_Dialog myExtend_Dialog;

    /**
     * Values go into the arguments bundle, which Android keeps when it recreates the fragment.
     */
    public static QAHome_Fragment newInstance(Integer param1, String param2) {
        QAHome_Fragment fragment = new QAHome_Fragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Bundle.getInt returns 0 when the key is absent.
            position = getArguments().getInt(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.fragment_qahome;
    }

    @Override
    protected void initView() {
        if (position == 0) {
            requestCode = "QA0001";
        } else if (position == 1) {
            requestCode = "QA0002";
        } else if (position == 2) {
            requestCode = "QA0003";
        }

        mAdapter = new QAHomeAdapter(new ArrayList<>());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mRecyclerView.addItemDecoration(new DividerItemDecoration_Horizontal(mActivity, 0.5f, getResources().getColor(R.color.commonLineColor)));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position1) -> {
            // Question type "1" opens the diagnosis detail screen with a questionId extra; any
            // other type, including empty, goes through the router.
            if (!StringUtils.isEmpty(mAdapter.getData().get(position1).getQuestionType()) && mAdapter.getData().get(position1).getQuestionType().equals("1")){
                Intent intent = new Intent(mActivity, QADiagnosisDetail_Activity.class);
                intent.putExtra("questionId",mAdapter.getData().get(position1).getQuestionId());
                startActivity(intent);
            }else {
                Bundle bundle = new Bundle();
                bundle.putString("questionId",mAdapter.getData().get(position1).getQuestionId());
                RouterUtils.toAct(mActivity, "native://patient.MK.com/QR_QUESTION_DETAIL",bundle);
            }
        });
        // The empty layout is shown while the adapter has no data.
        mAdapter.setEmptyView(LayoutInflater.from(mActivity).inflate(R.layout.layout_empty, null));
        mAdapter.setOnDeleteClickListener(position1 -> {
            // A signed-out user is sent to login and no dialog opens.
            if (ObjectUtils.isEmpty(getUserInfoBean())){
                IntentUtils.JumpToLogin(mActivity);
                return;
            }
            String pid = mAdapter.getData().get(position1).getPID();
            // The row author's PID is compared with the current user id; a match means the
            // question is the user's own and can be deleted.
            if (getUserId().equals(pid)){
                showMyExtendDialog(mAdapter.getData().get(position1).getQuestionId());
            }else {
                // For another user's question, the fan count is fetched first so the dialog can
                // show the right follow state.
                getIsFan(position1,pid);
            }
        });

        mAdapter.setOnLoadMoreListener(() -> {
            // Increments pageNo before fetching; for example, after page 0 the next scroll asks
            // for page 1.
            pageNo++;
            getQAHomeList();
        }, mRecyclerView);

    }


    @Override
    protected void initData() {
        // Resetting to 0 makes the response replace the list instead of being appended to it.
        pageNo = 0;
        getQAHomeList();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading page 0 on every resume refreshes the list after returning from detail screens.
        initData();
    }

    private String getUserId() {
        if (getUserInfoBean() == null) {
            return "";
        }
        return getUserInfoBean().getUserId();
    }

    private void getQAHomeList() {
        // The progress dialog is hidden in the callback whatever the outcome.
        showProgressDialog("");
        HttpRequest_QA.getQAHomeList(requestCode, getUserId(), pageNo, new ResultListener() {
            @Override
            public void onResult(boolean success, ResulCodeEnum resultCode, String result) {
                hideProgressDialog();
                // A blank response is treated like a failure and marks the load-more as failed.
                if (success && !StringUtils.isTrimEmpty(result)) {
                    List<QAHomeList_Bean> data = JSONObject.parseArray(result, QAHomeList_Bean.class);
                    // pageNo is read when the response arrives, so it decides whether the data
                    // replaces the list or is appended.
                    if (pageNo == 0) {
                        mAdapter.setNewData(data);
                    } else {
                        mAdapter.addData(data);
                    }
                    // A page with fewer than 10 items is taken as the last one; 7 items ends
                    // load-more, while exactly 10 allows another request.
                    if (data.size() < 10) {
                        mAdapter.loadMoreEnd();
                    } else {
                        mAdapter.loadMoreComplete();
                    }
                } else {
                    mAdapter.loadMoreFail();
                }
            }
        });
    }

    /**
     * 显示自己的dialog
     *
     * @param questionId
     */
    private void showMyExtendDialog(String questionId) {
        myExtend_Dialog = ArticleInfo_MyExtend_Dialog.getInstance();
        myExtend_Dialog.setOnSelectListener(new ArticleInfo_MyExtend_Dialog.OnItemListener() {
            @Override
            public void onArticleEditClick() {

            }

            @Override
            public void onArticleDelClick() {
                // Deletes using the question id captured when the dialog was opened.
                deleteQuestion(questionId);
            }
        });
        myExtend_Dialog.setStatus(false);
        myExtend_Dialog.show(getActivity().getSupportFragmentManager(), ArticleInfo_MyExtend_Dialog.TAG);
    }

    /**
     * position is the row index captured when the dialog opens, and the dialog's actions use that
     * same index.
     */
    public void showOtherExtendDialog(int position, boolean isFollow) {
        otherExtend_dialog = Recommend_Extend_Dialog.getInstance();
        otherExtend_dialog.setOnSelectListener(new Recommend_Extend_Dialog.OnItemListener() {
            @Override
            public void onFollowClick() {
                // Toggles following for the author PID of the row at the captured position.
                changeFollowState(mAdapter.getData().get(position).getPID());

            }
            @Override
            public void onExtendClick(String type) {
                // Any extend option removes the row only from the local list, then redraws the
                // whole list.
                mAdapter.remove(position);
                mAdapter.notifyDataSetChanged();
            }

        });
        // isFollow comes from the fan count in getIsFan.
        otherExtend_dialog.setStatus(isFollow);
        otherExtend_dialog.show(getActivity().getSupportFragmentManager(), Recommend_Extend_Dialog.TAG);
    }


    public void deleteQuestion(String id) {
        HttpRequest_QA.deleteQuestion("QA0014", id, (success, resultCode, result) -> {
            // On success, page 0 is reloaded so the deleted question disappears; on failure the
            // list stays as it is.
            if (success) {
                pageNo=0;
                getQAHomeList();
            }
        });
    }

    private void getIsFan(int position, String userId) {
        // Sends the current user id and the author id; the returned fan count decides the follow
        // state.
        HttpRequest.getUserCount(getUserId(), userId, (success, resultCode, result) -> {
            if (success) {
                UserCount_Bean count_bean = JSONObject.parseObject(result, UserCount_Bean.class);
                // A null result or 0 fans gives false, and any other count gives true; for
                // example, 3 fans shows the followed state.
                showOtherExtendDialog(position, count_bean == null || count_bean.getFans() == 0 ? false : true);
            }
        });
    }

    private void changeFollowState(String pid) {
        showProgressDialog("");
        HttpRequest.changeFollowState(getUserId(), pid, new ResultListener() {
            @Override
            public void onResult(boolean success, ResulCodeEnum resultCode, String result) {
                // Hides the progress dialog on both success and failure.
                hideProgressDialog();
                if (success) {
                    UserCount_Bean userCount_bean = JSONObject.parseObject(result, UserCount_Bean.class);
                }
            }
        });
    }

}
