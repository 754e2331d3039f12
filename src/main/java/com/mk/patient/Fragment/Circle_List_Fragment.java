/*
 * Shows one category's posts as a paged list with pull-to-refresh and load-more. Pull-to-refresh
 * resets pageNo to 0 and load-more increments it; getData then requests that page, and
 * initRecyclerView either replaces the list for page 0 or appends to it. Each return to the
 * fragment after the first resume fetches again. Each row shows the author, time, member and hot
 * markers, title, summary, counts and up to three images, and tapping a row opens the post's
 * detail route with its docid.
 */
package com.mk.patient.Fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mk.patient.Base.BaseFragment;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Model.CircleInfo_Bean;
import com.mk.patient.R;
import com.mk.patient.Utils.RouterUtils;
import com.mk.patient.Utils.Textutils;
import com.mk.patient.Utils.TimeUtils;
import com.mk.patient.View.DividerItemDecoration_Horizontal;

import java.util.ArrayList;
import java.util.List;

public class Circle_List_Fragment extends BaseFragment {

    /**
     * Page-size threshold: a later page with at least this many items means more pages may follow.
     */
    private static final int TOTAL_COUNTER = 10;
    private boolean isRefresh = false;
    private int cateid;
    /**
     * Initial backing list given to the adapter below.
     */
    private List<CircleInfo_Bean> datas = new ArrayList<>();
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private BaseQuickAdapter mAdapter;
    /**
     * Page index sent to the server; 0 means the first page, which replaces the list instead of
     * appending.
     */
    private int pageNo = 0;

    public static Circle_List_Fragment newInstance(int cateid) {
        Circle_List_Fragment circle_list_fragment = new Circle_List_Fragment();
        circle_list_fragment.cateid = cateid;
        return circle_list_fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first resume is skipped and only sets the flag; every later resume calls initData
        // again with the current pageNo.
        if (isRefresh)
            initData();
        isRefresh = true;
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_common_xrecyclerview_actbj;
    }

    @Override
    protected void initView() {
        configRecyclerView();
    }

    private void initRecyclerView(List<CircleInfo_Bean> circleInfo_beans) {
        if (pageNo == 0) {
            // setNewData points the adapter at the new list, so clearing empties only the old
            // backing list.
            if (datas.size() != 0) {
                datas.clear();
            }
            mAdapter.setNewData(circleInfo_beans);
            swipeRefreshLayout.setRefreshing(false);
        } else {
            mAdapter.addData(circleInfo_beans);
            swipeRefreshLayout.setRefreshing(false);
            // Example: a page of 10 items calls loadMoreComplete so more pages can load; 7 items
            // or a null list calls loadMoreEnd and stops further load-more.
            if (circleInfo_beans != null && circleInfo_beans.size() >= TOTAL_COUNTER) {
                mAdapter.loadMoreComplete();
            } else {
                mAdapter.loadMoreEnd();
            }
        }
    }


    @Override
    protected void initData() {
        getData();
    }

    private void configRecyclerView() {

        //下拉刷新
        swipeRefreshLayout.setOnRefreshListener(() -> new Handler().postDelayed(() -> {
            pageNo = 0;
            initData();
        }, 1000));

        mAdapter = new BaseQuickAdapter<CircleInfo_Bean, BaseViewHolder>(R.layout.item_circle, datas) {
            @Override
            protected void convert(BaseViewHolder holder, CircleInfo_Bean circleInfo_bean) {
                Glide.with(getActivity()).load(circleInfo_bean.getHead()).apply(RequestOptions.circleCropTransform()).into((ImageView) holder.getView(R.id.item_circle_userhead_iv));
                holder.setText(R.id.item_circle_username_tv, circleInfo_bean.getUserName());
                holder.setText(R.id.item_circle_createtime_tv, TimeUtils.progressDate2(circleInfo_bean.getTime()));
                // The flags arrive as strings, so "1" is compared after a null check; in this
                // adapter setGone(id, true) shows a view and false hides it as GONE.
                if (circleInfo_bean.getIsMember() != null && circleInfo_bean.getIsMember().equals("1")) {
                    holder.setGone(R.id.item_circle_member_iv, true);
                    holder.setTextColor(R.id.item_circle_username_tv, Color.parseColor("#ff4d4d"));
                } else {
                    holder.setGone(R.id.item_circle_member_iv, false);
                    holder.setTextColor(R.id.item_circle_username_tv, Color.parseColor("#221e1f"));
                }
                if (circleInfo_bean.getHot() != null && circleInfo_bean.getHot().equals("1")) {
                    holder.setGone(R.id.item_circle_hote_iv, true);
                } else {
                    holder.setGone(R.id.item_circle_hote_iv, false);
                }
                holder.setText(R.id.item_circle_title_tv, circleInfo_bean.getHeadline());
                // The title view is shown only when the headline is non-empty.
                holder.setGone(R.id.tv_title, !StringUtils.isEmpty(circleInfo_bean.getHeadline()));
                holder.setText(R.id.item_circle_content_tv, circleInfo_bean.getBrief());
                holder.setText(R.id.item_circle_replynum_tv, circleInfo_bean.getReply());
                holder.setText(R.id.item_circle_likenum_tv, circleInfo_bean.getLove());
                if (Textutils.checkEmptyString(circleInfo_bean.getImages())) {
                    holder.setGone(R.id.item_circle_image_ll, false);
                } else {
                    holder.setGone(R.id.item_circle_image_ll, true);
                    // Image URLs are separated by ';'. Example: "a;b" gives two parts, showing the
                    // first two image views and hiding the third.
                    String[] strings = circleInfo_bean.getImages().split(";");
                    switch (strings.length) {
                        case 1:
                            holder.setVisible(R.id.item_circle_imageone_iv, true);
                            holder.setVisible(R.id.item_circle_imagetwo_iv, false);
                            holder.setVisible(R.id.item_circle_imagethree_iv, false);
                            Glide.with(getActivity()).load(strings[0]).into((ImageView) holder.getView(R.id.item_circle_imageone_iv));
                            break;
                        case 2:
                            holder.setVisible(R.id.item_circle_imageone_iv, true);
                            holder.setVisible(R.id.item_circle_imagetwo_iv, true);
                            holder.setVisible(R.id.item_circle_imagethree_iv, false);
                            Glide.with(getActivity()).load(strings[0]).into((ImageView) holder.getView(R.id.item_circle_imageone_iv));
                            Glide.with(getActivity()).load(strings[1]).into((ImageView) holder.getView(R.id.item_circle_imagetwo_iv));
                            break;
                        case 3:
                        // Four parts are treated like three, so only the first three images are
                        // shown.
                        case 4:
                            holder.setVisible(R.id.item_circle_imageone_iv, true);
                            holder.setVisible(R.id.item_circle_imagetwo_iv, true);
                            holder.setVisible(R.id.item_circle_imagethree_iv, true);
                            Glide.with(getActivity()).load(strings[0]).into((ImageView) holder.getView(R.id.item_circle_imageone_iv));
                            Glide.with(getActivity()).load(strings[1]).into((ImageView) holder.getView(R.id.item_circle_imagetwo_iv));
                            Glide.with(getActivity()).load(strings[2]).into((ImageView) holder.getView(R.id.item_circle_imagethree_iv));
                            break;
                        // Five or more parts change nothing here, so the image views keep whatever
                        // visibility this recycled row last had.
                        default:
                            break;
                    }
                }
                // Set on every bind so the listener refers to this row's current item; the docid
                // is passed as a string.
                holder.itemView.setOnClickListener(view -> {
                    Bundle bundle = new Bundle();
                    bundle.putString("docid", "" + circleInfo_bean.getDocid());
                    RouterUtils.toAct(mActivity, "native://patient.MK.com/CircleNote_Info", bundle);
                });
            }
        };

        //加载更多
        mAdapter.setOnLoadMoreListener(() -> {
                    // The page number is raised before the request, so getData asks for the next
                    // page.
                    pageNo++;
                            getData();
                }

        );
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Adds a horizontal divider of size 10f between rows.
        recyclerView.addItemDecoration(new DividerItemDecoration_Horizontal(getActivity(), 10f, 0));

    }


    private void getData() {
        // The category id is sent as a string together with the current page index.
        HttpRequest.getCircleInfo(getUserInfoBean().getUserId(), cateid + "", pageNo, (isSuccess, resultCodeEnum, resulParams) -> {
            if (isSuccess && !Textutils.checkEmptyString(resulParams)) {
                List<CircleInfo_Bean> circleInfo_beans = JSONObject.parseArray(resulParams, CircleInfo_Bean.class);
                initRecyclerView(circleInfo_beans);
            } else {
                // A failure on a later page tells the adapter that loading more failed; a failure
                // on page 0 only skips the list update.
                if (pageNo != 0 && mAdapter != null) {
                    mAdapter.loadMoreFail();
                }
            }
        });
    }
}
