/*
 * Shows the current user's blacklist and lets them remove entries from it. getData fetches the
 * list from the server with the user's ID and hands the parsed array to the adapter. Each row's
 * right-hand text calls removeBlackList, which on success calls getData again, so the screen
 * reloads from the server rather than dropping the row locally. Both requests show a progress
 * dialog and hide it in their callback whatever the outcome.
 */
package com.mk.patient.ui.UserCenter;

import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.allen.library.SuperTextView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chenenyu.router.annotation.Route;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Model.TypePeople_Bean;
import com.mk.patient.R;
import com.mk.patient.Utils.AntiShake;

import java.util.ArrayList;
import java.util.List;

@Route("native://patient.MK.com/ACT_BALCKLIST")
public class BlackList_Activity extends BaseActivity {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    private BaseQuickAdapter mAdapter;
    private List<TypePeople_Bean> list = new ArrayList<>();

    @Override
    protected int setLayoutId() {
        return R.layout.activity_common_recyclerview;
    }

    @Override
    protected void initView() {
        setTitle("黑名单");
        mAdapter = new BaseQuickAdapter<TypePeople_Bean, BaseViewHolder>(R.layout.item_blacklist, list) {
            @Override
            protected void convert(final BaseViewHolder helper, TypePeople_Bean item) {
                final SuperTextView view = helper.getView(R.id.stv);
                // The avatar loads asynchronously with a circular crop and is set only when Glide
                // delivers it, so a row can first appear without an icon.
                Glide.with(mContext).load(item.getHeader()).apply(RequestOptions.circleCropTransform()).into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        view.setLeftIcon(resource);
                    }
                });
                view.setLeftTopString(item.getName());
                view.setLeftBottomString(item.getMotto());
                // The listener is attached on every bind, so a recycled row always removes the
                // user of the item it currently shows.
                view.getRightTextView().setOnClickListener(v -> {
                    if (AntiShake.check(v.getId())) { //判断是否多次点击
                        return;
                    }

                    //移除黑名单
                    removeBlackList(item.getUserid());
                });
            }
        };
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        getData();
    }

    private void getData() {
        showProgressDialog("");

        HttpRequest.getBlackList(getUserInfoBean().getUserId(), (success, code, response) -> {
            hideProgressDialog();
            if (success) {
                // The field is replaced by the parsed list and that same list is passed to
                // setNewData, so the field and the adapter hold the same data; on failure the
                // previous rows stay shown.
                list = JSONObject.parseArray(response, TypePeople_Bean.class);
                mAdapter.setNewData(list);
            }
        });
    }

    /**
     * On failure nothing is reloaded and no message is shown; only the progress dialog closes.
     */
    final void removeBlackList(String uid) {
        showProgressDialog("");

        HttpRequest.removeBlackList(getUserInfoBean().getUserId(), uid, (success, code, response) -> {
            hideProgressDialog();
            if (success) {
                getData();
            }
        });
    }
}
