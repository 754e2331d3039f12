/*
 * Shows the current user's posts in a pull-to-refresh list, each with avatar, author, time, title,
 * summary, up to three images and a delete icon. initData fetches the list through HttpRequest
 * and, when the reply is not empty, replaces the contents of datas. On the first load
 * initRecyclerView builds the adapter over that same list; on later loads it only notifies the
 * adapter. Swipe refresh, returning to the screen and a successful delete all reload through
 * initData, and tapping a row opens the post detail route with its docid.
 */
package com.mk.patient.Activity;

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
import com.chenenyu.router.annotation.Route;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Http.Xutils.ResulCodeEnum;
import com.mk.patient.Http.Xutils.ResultListener;
import com.mk.patient.Model.CircleInfo_Bean;
import com.mk.patient.R;
import com.mk.patient.Utils.RouterUtils;
import com.mk.patient.Utils.Textutils;
import com.mk.patient.Utils.TimeUtils;
import com.mk.patient.View.DividerItemDecoration_Horizontal;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的圈子
 */
@Route(value = {"native://patient.MK.com/ACT_MYCIRCLE_LIST"})
public class MyCircleList_Activity extends BaseActivity {
    // Backing list shared with the adapter. It is cleared and refilled in place and never
    // replaced, so notifyDataSetChanged picks up the new items.
    private List<CircleInfo_Bean> datas = new ArrayList<>();
    private int cateid;
    private BaseQuickAdapter mAdapter;
    // False until the first onResume has run, so the first resume skips the reload and every later
    // resume reloads.
    private boolean isRefresh = false;//是否刷新  区分activity跳转   点击后就需要刷新

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;


    @Override
    public void onResume() {
        super.onResume();
        if (isRefresh) {
            initData();
        }
        isRefresh = true;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_common_xrecyclerview_actbj;
    }


    @Override
    protected void initView() {
        setTitle("我的圈子");
    }

    private int pageNo = 0;

    //初始化recyclerView
    private void initRecyclerView() {
        // The first call wires up the refresh listener, the adapter, the layout manager and the
        // divider. Later calls only refresh the existing adapter.
        if (mAdapter == null) {
            swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    // 延迟1秒后重新加载
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            initData();
                        }
                    }, 1000);
                }
            });
            mAdapter = new BaseQuickAdapter<CircleInfo_Bean, BaseViewHolder>(R.layout.item_circle, datas) {

                @Override
                protected void convert(BaseViewHolder helper, CircleInfo_Bean item) {
                    Glide.with(mContext).load(item.getHead()).apply(RequestOptions.circleCropTransform()).into((ImageView) helper.getView(R.id.item_circle_userhead_iv));
                    helper.setText(R.id.item_circle_username_tv, item.getUserName());

                    helper.setText(R.id.item_circle_createtime_tv, TimeUtils.progressDate2(item.getTime()));

                    // A member flag of "1" shows the member badge and a red name. Any other value,
                    // including null, hides the badge and uses dark text.
                    if (item.getIsMember() != null && item.getIsMember().equals("1")) {
                        helper.setGone(R.id.item_circle_member_iv, true);
                        helper.setTextColor(R.id.item_circle_username_tv, Color.parseColor("#ff4d4d"));
                    } else {
                        helper.setGone(R.id.item_circle_member_iv, false);
                        helper.setTextColor(R.id.item_circle_username_tv, Color.parseColor("#221e1f"));
                    }
                    // setGone(id, true) shows the view and false removes it from the layout. The
                    // hot badge shows only when hot equals "1".
                    if (item.getHot() != null && item.getHot().equals("1")) {
                        helper.setGone(R.id.item_circle_hote_iv, true);
                    } else {
                        helper.setGone(R.id.item_circle_hote_iv, false);
                    }

                    helper.setText(R.id.item_circle_title_tv, item.getHeadline());
                    helper.setGone(R.id.tv_title, !StringUtils.isEmpty(item.getHeadline()));
                    helper.setText(R.id.item_circle_content_tv, item.getBrief());

                    // The reply and like counts are filled in but always hidden.
                    helper.setText(R.id.item_circle_replynum_tv, item.getReply());
                    helper.setGone(R.id.item_circle_replynum_tv, false);
                    helper.setText(R.id.item_circle_likenum_tv, item.getLove());
                    helper.setGone(R.id.item_circle_likenum_tv, false);

                    // The delete icon is always shown, and tapping it deletes the post by its
                    // docid.
                    helper.setGone(R.id.item_circle_del_iv, true);
                    helper.getView(R.id.item_circle_del_iv).setOnClickListener(v -> delCircle(item.getDocid()));
                    if (Textutils.checkEmptyString(item.getImages())) {
                        helper.setGone(R.id.item_circle_image_ll, false);
                    } else {
                        helper.setGone(R.id.item_circle_image_ll, true);
                        // images is a semicolon-separated URL list. For example, "a;b;c;d" has
                        // length 4 and shows a, b and c, while "a" fills only the first slot and
                        // hides the other two.
                        String[] images = item.getImages().split(";");
                        switch (images.length) {
                            case 1:
                                helper.setVisible(R.id.item_circle_imageone_iv, true);
                                helper.setVisible(R.id.item_circle_imagetwo_iv, false);
                                helper.setVisible(R.id.item_circle_imagethree_iv, false);
                                Glide.with(mContext).load(images[0]).into((ImageView) helper.getView(R.id.item_circle_imageone_iv));
                                break;
                            case 2:
                                helper.setVisible(R.id.item_circle_imageone_iv, true);
                                helper.setVisible(R.id.item_circle_imagetwo_iv, true);
                                helper.setVisible(R.id.item_circle_imagethree_iv, false);
                                Glide.with(mContext).load(images[0]).into((ImageView) helper.getView(R.id.item_circle_imageone_iv));
                                Glide.with(mContext).load(images[1]).into((ImageView) helper.getView(R.id.item_circle_imagetwo_iv));
                                break;
                            case 3:
                            case 4:
                                helper.setVisible(R.id.item_circle_imageone_iv, true);
                                helper.setVisible(R.id.item_circle_imagetwo_iv, true);
                                helper.setVisible(R.id.item_circle_imagethree_iv, true);
                                Glide.with(mContext).load(images[0]).into((ImageView) helper.getView(R.id.item_circle_imageone_iv));
                                Glide.with(mContext).load(images[1]).into((ImageView) helper.getView(R.id.item_circle_imagetwo_iv));
                                Glide.with(mContext).load(images[2]).into((ImageView) helper.getView(R.id.item_circle_imagethree_iv));
                                break;
                        }
                    }


                    helper.itemView.setOnClickListener(view -> {
                        Bundle bundle = new Bundle();
                        // docid is sent as a string under the key "docid" to the detail route.
                        bundle.putString("docid", "" + item.getDocid());
                        RouterUtils.toAct(mContext, "native://patient.MK.com/CircleNote_Info", bundle);
                    });
                }
            };

            recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            recyclerView.addItemDecoration(new DividerItemDecoration_Horizontal(mContext, 10.0F, 0));
            recyclerView.setAdapter(mAdapter);
        } else {
            // Stops the refresh spinner once a reload has finished.
            mAdapter.notifyDataSetChanged();
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    protected void initData() {
        //         * @param userId     用户ID
        //        * @param pagetNo    页码
        HttpRequest.getUserCircleList(getUserInfoBean().getUserId(), pageNo, new ResultListener() {
            @Override
            public void onResult(boolean b, ResulCodeEnum reulCodeEnum, String str) {
                if (b) {
                    // A failed request or an empty body leaves the current list and adapter as
                    // they are.
                    if (!Textutils.checkEmptyString(str)) {
                        // Old items are cleared before adding, so a reload replaces the list
                        // rather than appending to it.
                        if (datas.size() != 0) {
                            datas.clear();
                        }
                        datas.addAll(JSONObject.parseArray(str, CircleInfo_Bean.class));
                        initRecyclerView();
                    }
                }
            }
        });
    }


    //删除笔记/帖子
    final void delCircle(int id) {
        // The dialog is hidden on every result, and the list reloads only after a successful
        // delete.
        showProgressDialog("加载中...");
        HttpRequest.delNote(getUserInfoBean().getUserId(), "" + id, new ResultListener() {
            @Override
            public void onResult(boolean b, ResulCodeEnum reulCodeEnum, String str) {
                hideProgressDialog();
                if (b) {
                    initData();
                }
            }
        });
    }
}
