/*
 * Shows the questions the signed-in user can answer ("我来诊") as a paged, pull-to-refresh list and
 * acts on each row. getICanHelpList is the one loader: page 0 replaces the adapter data and later
 * pages append, so pageNo is the shared state that refresh, onResume, load-more and delete all set
 * before calling it. Each row opens the answer screen, the detail screen, or a "more" dialog. For
 * the user's own question the dialog offers delete, which reloads page 0. For anyone else's
 * question, a follower-count request runs first so the dialog can show the follow state, then it
 * can hide the row or toggle following.
 */
package com.mk.patient.ui.QA;

import android.content.Intent;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Http.Xutils.HttpRequest_QA;
import com.mk.patient.Http.Xutils.ResulCodeEnum;
import com.mk.patient.Http.Xutils.ResultListener;
import com.mk.patient.Model.UserCount_Bean;
import com.mk.patient.R;
import com.mk.patient.Utils.IntentUtils;
import com.mk.patient.Utils.RvUtils;
import com.mk.patient.ui.Community.Fragment.ArticleInfo_MyExtend_Dialog;
import com.mk.patient.ui.Community.Fragment.Recommend_Extend_Dialog;
import com.mk.patient.ui.QA.entity.QAICanHelp_Bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 我来诊的问题
 */
public class QAICanHelp_Activity extends BaseActivity {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Zero-based page index sent to the server; 0 means the response replaces the list, any other
     * value means it is appended.
     */
    int pageNo = 0;

    private BaseQuickAdapter<QAICanHelp_Bean, BaseViewHolder> adapter;
    private Recommend_Extend_Dialog otherExtend_dialog;
    private ArticleInfo_MyExtend_Dialog myExtend_Dialog;

    @Override
    protected void initView() {
        setTitle("我来诊");
        initRv();
    }

    private void initRv() {
        // The reload starts one second after the pull; the spinner is stopped in the list
        // callback, not here.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            new Handler().postDelayed(() -> {
                pageNo = 0;
                getICanHelpList();
            }, 1000);
        });

        // Rows are rebound on recycling, so every view that one bean can change is set again in
        // convert.
        adapter = new BaseQuickAdapter<QAICanHelp_Bean, BaseViewHolder>(R.layout.item_diagnosis_list, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder holder, QAICanHelp_Bean bean) {
                //内容
                holder.setText(R.id.tv_content, bean.getContent() + bean.getFootnote());

                //处理图片
                setImages(holder, bean);

                //几个回答，几个阅读
                holder.setText(R.id.tv_number, "" + bean.getAnswerNumber() + "回答" + "    " + bean.getWatch() + "阅读");

                //我要来诊
                holder.getView(R.id.tv_wolaizhen).setOnClickListener(v -> {
                    // Opens the answer screen with this row's question id under the key
                    // "questionId".
                    Intent intent = new Intent(mContext, QASubmitDiagnosis_Activity.class);
                    intent.putExtra("questionId", bean.getQuestionId());
                    startActivity(intent);
                });

                //更多
                holder.getView(R.id.iv_close).setOnClickListener(v -> {
                    // Deciding ownership needs the current user id, so a signed-out user is sent
                    // to login instead.
                    if (ObjectUtils.isEmpty(getUserInfoBean())) {
                        IntentUtils.JumpToLogin(mContext);
                        return;
                    }
                    String pid = bean.getPID();
                    // The author id is compared with the signed-in user: own questions get the
                    // delete dialog, others first go through getIsFan.
                    if (getUserInfoBean().getUserId().equals(pid)) {
                        showMyExtendDialog(bean.getQuestionId());
                    } else {
                        // The layout position is captured now and used later by the dialog
                        // callbacks to find this row.
                        getIsFan(holder.getLayoutPosition(), pid);

                    }
                });


                //点击跳转详情
                holder.itemView.setOnClickListener(v -> {
                    Intent intent = new Intent(mContext, QADiagnosisDetail_Activity.class);
                    intent.putExtra("questionId", bean.getQuestionId());
                    startActivity(intent);
                });
            }
        };
        // pageNo is raised before the request, so the call asks for the next page and
        // getICanHelpList appends its result.
        adapter.setOnLoadMoreListener(() -> {
            ++pageNo;
            getICanHelpList();
        }, recyclerView);
        RvUtils.initRecycleViewConfig(this, recyclerView, adapter);
    }


    /**
     * Asks for the counts between the signed-in user and the author pid; the dialog opens only
     * when this request succeeds. A non-zero fans value means followed, and an unparsable result
     * (null bean) counts as not followed.
     */
    final void getIsFan(int layoutPosition, String pid) {
        HttpRequest.getUserCount(getUserInfoBean().getUserId(), pid, (isSuccess, resulCode, result) -> {
            if (isSuccess) {
                UserCount_Bean bean = JSONObject.parseObject(result, UserCount_Bean.class);
                showOtherExtendDialog(layoutPosition, bean != null && bean.getFans() != 0);
            }
        });
    }

    //弹出他人帖子的举报的dialog
    public void showOtherExtendDialog(int position, boolean isFans) {
        otherExtend_dialog = Recommend_Extend_Dialog.getInstance();
        otherExtend_dialog.setOnSelectListener(new Recommend_Extend_Dialog.OnItemListener() {
            @Override
            public void onExtendClick(String id) {
                // Removes the row at the position saved when the dialog was opened.
                adapter.remove(position);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFollowClick() {
                // Reads the author id from the row at the same saved position.
                changeFollowState(adapter.getData().get(position).getPID());
            }
        });
        otherExtend_dialog.setStatus(isFans);
        otherExtend_dialog.show(getSupportFragmentManager(), Recommend_Extend_Dialog.TAG);
    }

    //弹出我的帖子的删除修改的dialog
    final void showMyExtendDialog(String pid) {
        myExtend_Dialog = ArticleInfo_MyExtend_Dialog.getInstance();
        myExtend_Dialog.setOnSelectListener(new ArticleInfo_MyExtend_Dialog.OnItemListener() {
            @Override
            public void onArticleEditClick() {

            }

            @Override
            public void onArticleDelClick() {
                deleteQuestion(pid);

            }
        });
        myExtend_Dialog.setStatus(false);
        myExtend_Dialog.show(getSupportFragmentManager(), ArticleInfo_MyExtend_Dialog.TAG);
    }

    //删除
    public void deleteQuestion(String questionId) {
        HttpRequest_QA.deleteQuestion("QA0014", questionId, (isSuccess, resulCode, result) -> {
            // On success the list is reloaded from page 0, so the deleted question drops out of
            // the displayed data.
            if (isSuccess) {
                pageNo = 0;
                getICanHelpList();
            }
        });
    }

    //关注
    private void changeFollowState(String pid) {
        showProgressDialog("");
        HttpRequest.changeFollowState(getUserInfoBean().getUserId(), pid, new ResultListener() {
            @Override
            public void onResult(boolean isSuccess, ResulCodeEnum resulCode, String result) {
                // The progress dialog is hidden whether or not the request succeeded.
                hideProgressDialog();
                if (isSuccess) {
                    UserCount_Bean bean = JSONObject.parseObject(result, UserCount_Bean.class);
                }

            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_qaican_help_;
    }


    @Override
    protected void onResume() {
        // Every return to the foreground reloads page 0 and replaces the list, including when
        // coming back from the answer or detail screen.
        super.onResume();
        pageNo = 0;
        getICanHelpList();
    }

    private void getICanHelpList() {
        // The page number is sent as a string. The refresh spinner stops on every response,
        // successful or not.
        HttpRequest_QA.getICanHelpList(getUserInfoBean().getUserId(), pageNo + "", (isSuccess, resulCode, result) -> {
            swipeRefreshLayout.setRefreshing(false);
            if (isSuccess && !StringUtils.isEmpty(result)) {
                List<QAICanHelp_Bean> list = JSONObject.parseArray(result, QAICanHelp_Bean.class);
                // Ten items is the full-page threshold. Ten or more means another page may exist;
                // fewer, such as 7, ends load-more. An empty or null parse also ends it.
                if (!ObjectUtils.isEmpty(list) && list.size() >= 10) {
                    adapter.loadMoreComplete();
                } else {
                    adapter.loadMoreEnd();
                }

                // Page 0 replaces the adapter data, so stale rows from earlier pages are dropped.
                // Higher pages are appended.
                if (pageNo == 0) {
                    adapter.setNewData(list);
                } else {
                    adapter.addData(list);
                }
            }
        });
    }

    /**
     * Lays out up to three thumbnails. No images hides the whole block; one image uses the single
     * large view. Two or more use the row of three, and any images past the third are not shown.
     */
    final void setImages(BaseViewHolder holder, QAICanHelp_Bean bean) {
        if (ObjectUtils.isEmpty(bean.getImages())) {
            holder.setGone(R.id.ll_imageslist, false);
            return;
        }
        // Each branch below sets the visibility of every image view, because a recycled holder may
        // still carry the previous row's state.
        holder.setGone(R.id.ll_imageslist, true);
        ImageView iv_imageOnly = (ImageView) holder.getView(R.id.iv_imageOnly);
        LinearLayout ll_images = (LinearLayout) holder.getView(R.id.ll_images);
        ImageView iv_image1 = (ImageView) holder.getView(R.id.iv_image1);
        ImageView iv_image2 = (ImageView) holder.getView(R.id.iv_image2);
        ImageView iv_image3 = (ImageView) holder.getView(R.id.iv_image3);
        if (ObjectUtils.isEmpty(bean.getImages())) {
            iv_imageOnly.setVisibility(View.GONE);
            ll_images.setVisibility(View.GONE);
        } else if (bean.getImages().size() == 1) {
            iv_imageOnly.setVisibility(View.VISIBLE);
            ll_images.setVisibility(View.GONE);
            Glide.with(mContext).load(bean.getImages().get(0)).into(iv_imageOnly);
        } else if (bean.getImages().size() == 2) {
            iv_imageOnly.setVisibility(View.GONE);
            ll_images.setVisibility(View.VISIBLE);

            iv_image1.setVisibility(View.VISIBLE);
            iv_image2.setVisibility(View.VISIBLE);
            // INVISIBLE rather than GONE keeps the third slot's space, so the two shown images
            // keep their place in the row.
            iv_image3.setVisibility(View.INVISIBLE);

            Glide.with(mContext).load(bean.getImages().get(0)).into(iv_image1);
            Glide.with(mContext).load(bean.getImages().get(1)).into(iv_image2);
        } else {
            iv_imageOnly.setVisibility(View.GONE);
            ll_images.setVisibility(View.VISIBLE);

            iv_image1.setVisibility(View.VISIBLE);
            iv_image2.setVisibility(View.VISIBLE);
            iv_image3.setVisibility(View.VISIBLE);

            Glide.with(mContext).load(bean.getImages().get(0)).into(iv_image1);
            Glide.with(mContext).load(bean.getImages().get(1)).into(iv_image2);
            Glide.with(mContext).load(bean.getImages().get(2)).into(iv_image3);
        }
    }
}
