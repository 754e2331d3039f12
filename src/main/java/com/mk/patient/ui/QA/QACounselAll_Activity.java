/*
 * Shows a paged list of counsel questions with pull-to-refresh and load-more, and offers per-row
 * actions. allCounselList fetches page pageNo. Refresh, initData and a successful delete reset
 * pageNo to 0 so the result replaces the list, while load-more increments it so the result is
 * appended. The close icon on a row branches on ownership. On the user's own question it opens a
 * dialog whose delete reloads the list. On anyone else's it first asks the server for the follow
 * state, then opens a dialog that can hide the row or toggle following.
 */
package com.mk.patient.ui.QA;

import android.annotation.SuppressLint;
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
import com.mk.patient.ui.QA.entity.QACounselAll_Bean;

import java.util.ArrayList;
import java.util.List;

public class QACounselAll_Activity extends BaseActivity {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Holds the list data; the row positions passed to the dialogs index into adapter.getData().
     */
    private BaseQuickAdapter<QACounselAll_Bean, BaseViewHolder> adapter;
    /**
     * Zero-based page index sent to the server. It is shared by refresh, load-more and delete, so
     * the last writer decides whether the next response replaces or appends.
     */
    int pageNo = 0;
    /**
     * The most recently shown dialogs; each show call replaces the reference with a fresh
     * instance.
     */
    private ArticleInfo_MyExtend_Dialog myExtend_Dialog;
    private Recommend_Extend_Dialog otherExtend_dialog;


    @Override
    protected int setLayoutId() {
        return R.layout.activity_qacounsel_all_;
    }

    @Override
    protected void initView() {
        setTitle("业务解答");
        initRv();
    }

    @Override
    protected void initData() {
        // Reset so the first response goes through setNewData rather than addData.
        pageNo = 0;
        allCounselList();
    }

    private void initRv() {
        // The refresh waits one second on a new Handler before reloading page 0; the spinner is
        // stopped in the allCounselList callback.
        swipeRefreshLayout.setOnRefreshListener(() -> new Handler().postDelayed(() -> {
            pageNo = 0;
            allCounselList();
        }, 1000));

        adapter = new BaseQuickAdapter<QACounselAll_Bean, BaseViewHolder>(R.layout.item_diagnosis_list, new ArrayList<>()) {

            @SuppressLint({"NewApi", "SetTextI18n"})
            @Override
            protected void convert(BaseViewHolder holder, QACounselAll_Bean bean) {

                holder.setText(R.id.tv_content, bean.getContent());
                setImages(holder, bean);
                // Builds the counts line, e.g. reply 3 and watch 12 give "3回答    12阅读".
                holder.setText(R.id.tv_number, bean.getReply() + "回答    " + bean.getWatch() + "阅读");
                // Passing false to setGone hides the view (true shows it, as setImages relies on),
                // so the answer button is gone although its text and listener are still set.
                holder.setGone(R.id.tv_wolaizhen, false);
                holder.setText(R.id.tv_wolaizhen, "立即解答");

                holder.getView(R.id.tv_wolaizhen).setOnClickListener(v -> {
                    Intent intent = new Intent(mContext, QACounselAnswer_Activity.class);
                    // The answer screen receives the consultId under the key "questionId".
                    intent.putExtra("questionId", bean.getConsultId());
                    startActivity(intent);
                });

                holder.getView(R.id.iv_close).setOnClickListener(v -> {
                    // Without a logged-in user the login screen opens and no dialog is shown.
                    if (ObjectUtils.isEmpty(getUserInfoBean())) {
                        IntentUtils.JumpToLogin(mContext);
                        return;
                    }
                    String s = bean.getPID();
                    // The comparison is called on the user id, so a null PID on the row simply
                    // takes the other-user branch.
                    if (getUserInfoBean().getUserId().equals(s)) {
                        showMyExtendDialog(bean.getConsultId());
                        return;
                    } else {
                        // The layout position is captured at click time and later used as an index
                        // into the adapter data by showOtherExtendDialog.
                        getIsFan(holder.getLayoutPosition(), s);
                    }
                });

                holder.itemView.setOnClickListener(v -> {
                    Intent intent = new Intent(mContext, QACounselDetail_Activity.class);
                    intent.putExtra("consultId", bean.getConsultId());
                    startActivity(intent);
                });
            }
        };

        // Load-more advances the page before fetching, so the response is appended by
        // allCounselList.
        adapter.setOnLoadMoreListener(() -> {
            pageNo++;
            allCounselList();
        }, recyclerView);

        RvUtils.initRecycleViewConfig(this, recyclerView, adapter);
    }

    /**
     * 是否关注了
     */
    final void getIsFan(int pos, String toPid) {
        // Queries the counts between the current user and the row's author. A non-zero fans value
        // counts as following, and a null parse counts as not following. On failure no dialog
        // appears.
        HttpRequest.getUserCount(getUserInfoBean().getUserId(), toPid, (isOk, resulCodeEnum, data) -> {
            if (isOk) {
                UserCount_Bean userCount_bean = JSONObject.parseObject(data, UserCount_Bean.class);
                boolean isFollow = userCount_bean != null && userCount_bean.getFans() != 0;
                showOtherExtendDialog(pos, isFollow);
            }
        });
    }

    /**
     * Wires the dialog for another user's question. The extend action removes the row at position
     * locally, with no server call, and redraws every row. The follow action reads the author id
     * of whatever row currently sits at that position.
     */
    public void showOtherExtendDialog(int position, boolean isFollow) {
        otherExtend_dialog = Recommend_Extend_Dialog.getInstance();
        otherExtend_dialog.setOnSelectListener(new Recommend_Extend_Dialog.OnItemListener() {
            @Override
            public void onExtendClick(String tag) {
                adapter.remove(position);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFollowClick() {
                changeFollowState(adapter.getData().get(position).getPID());
            }
        });
        otherExtend_dialog.setStatus(isFollow);
        otherExtend_dialog.show(getSupportFragmentManager(), Recommend_Extend_Dialog.TAG);
    }

    /**
     * 我的拓展
     */
    final void showMyExtendDialog(String id) {
        myExtend_Dialog = ArticleInfo_MyExtend_Dialog.getInstance();
        myExtend_Dialog.setOnSelectListener(new ArticleInfo_MyExtend_Dialog.OnItemListener() {
            @Override
            public void onArticleEditClick() {

            }

            @Override
            public void onArticleDelClick() {
                deleteCounsel(id);
            }
        });
        myExtend_Dialog.setStatus(false);
        myExtend_Dialog.show(getSupportFragmentManager(), ArticleInfo_MyExtend_Dialog.TAG);
    }

    private void changeFollowState(String followUserId) {
        // The progress dialog is hidden in the callback whatever the outcome.
        showProgressDialog("");
        HttpRequest.changeFollowState(getUserInfoBean().getUserId(), followUserId, new ResultListener() {
            @Override
            public void onResult(boolean isOk, ResulCodeEnum resulCodeEnum, String data) {
                hideProgressDialog();

                if (isOk) {
                    UserCount_Bean userCount_bean = JSONObject.parseObject(data, UserCount_Bean.class);
                }
            }
        });
    }


    /**
     * On success the list reloads from page 0, which replaces the adapter data; on failure nothing
     * changes.
     */
    public void deleteCounsel(String id) {
        HttpRequest_QA.deleteCounsel(id, (isOk, resulCodeEnum, data) -> {
            if (isOk) {
                pageNo = 0;
                allCounselList();
            }
        });
    }

    @SuppressLint("NewApi")
    final void setImages(BaseViewHolder holder, QACounselAll_Bean bean) {
        if (ObjectUtils.isEmpty(bean.getImages())) {
            holder.setGone(R.id.ll_imageslist, false);
            return;
        } else {
            holder.setGone(R.id.ll_imageslist, true);

            ImageView iv_imageOnly = holder.getView(R.id.iv_imageOnly);
            LinearLayout ll_images = holder.getView(R.id.ll_images);
            ImageView iv_image1 = holder.getView(R.id.iv_image1);
            ImageView iv_image2 = holder.getView(R.id.iv_image2);
            ImageView iv_image3 = holder.getView(R.id.iv_image3);

            if (ObjectUtils.isEmpty(bean.getImages())) {
                iv_imageOnly.setVisibility(View.GONE);
                ll_images.setVisibility(View.GONE);
            } else if (bean.getImages().size() == 1) {
                // 单个正常
                iv_imageOnly.setVisibility(View.VISIBLE);
                ll_images.setVisibility(View.GONE);
                Glide.with(mContext).load(bean.getImages().get(0)).into(iv_imageOnly);
            } else if (bean.getImages().size() == 2) {
                // 双个正常
                iv_imageOnly.setVisibility(View.GONE);
                ll_images.setVisibility(View.VISIBLE);
                iv_image1.setVisibility(View.VISIBLE);
                iv_image2.setVisibility(View.VISIBLE);
                // INVISIBLE rather than GONE keeps the third slot's space in the row.
                iv_image3.setVisibility(View.INVISIBLE);
                Glide.with(mContext).load(bean.getImages().get(0)).into(iv_image1);
                Glide.with(mContext).load(bean.getImages().get(1)).into(iv_image2);
            } else {
                // 其他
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

    //所有的
    private void allCounselList() {
        // The page is sent as a string. The callback does not check isOk: it always stops the
        // refresh spinner and parses data as a list.
        HttpRequest_QA.allCounselList(pageNo + "", (isOk, resulCodeEnum, data) -> {

            swipeRefreshLayout.setRefreshing(false);

            List<QACounselAll_Bean> counselAll_beans = JSONObject.parseArray(data, QACounselAll_Bean.class);

            // Ten is treated as a full page. For example, page 2 returning 7 items appends them
            // and ends load-more, as does an empty or null result.
            if (ObjectUtils.isEmpty(counselAll_beans) || counselAll_beans.size() < 10) {
                adapter.loadMoreEnd();
            } else {
                adapter.loadMoreComplete();
            }
            // Page 0 replaces the data, any later page appends to it.
            if (pageNo == 0) {
                adapter.setNewData(counselAll_beans);
            } else {
                adapter.addData(counselAll_beans);
            }
        });
    }
}
