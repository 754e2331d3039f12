/*
 * Lists the people the signed-in user follows and lets each one be unfollowed or followed again in
 * place. Data is fetched in onResume rather than initData, so rows reload each time the screen
 * returns to the foreground, and every fetched entry starts marked as followed. Tapping a row's
 * right icon calls changeFollowState with that row's position, which sets the entry's flag from
 * the server reply, redraws the list and posts the reply on EventBus. Tapping elsewhere on the row
 * opens the person's home page through RouterUtils with id, name and avatar.
 */
package com.mk.patient.ui.UserCenter;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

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
import com.mk.patient.Base.MessageEvent;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Http.Xutils.ResulCodeEnum;
import com.mk.patient.Http.Xutils.ResultListener;
import com.mk.patient.Model.TypePeople_Bean;
import com.mk.patient.Model.UserCount_Bean;
import com.mk.patient.R;
import com.mk.patient.Utils.RouterUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Describe 关注
 */
@Route("native://patient.MK.com/ACT_FOLLOWLIST")
public class FollowList_Activity extends BaseActivity {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    private BaseQuickAdapter mAdapter;
    /**
     * The position passed to changeFollowState indexes this list, so it must be the very object
     * the adapter shows; getData keeps that true by passing the same list to setNewData.
     */
    private List<TypePeople_Bean> list = new ArrayList<>();

    @Override
    protected int setLayoutId() {
        return R.layout.activity_common_recyclerview;
    }

    @Override
    protected void initView() {
        setTitle("关注");

        mAdapter = new BaseQuickAdapter<TypePeople_Bean, BaseViewHolder>(R.layout.item_circle_daren_people, list) {
            @Override
            protected void convert(BaseViewHolder helper, TypePeople_Bean item) {
                SuperTextView superTextView = helper.getView(R.id.stv);
                Glide.with(mContext).load(item.getHeader())
                        .apply(RequestOptions.circleCropTransform())
                        .into(new SimpleTarget<Drawable>() {
                            @Override
                            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                superTextView.setLeftIcon(resource);
                            }
                        });

                superTextView.setLeftString(item.getName());
                superTextView.getLeftTopTextView().setVisibility(View.GONE);
                superTextView.getLeftBottomTextView().setVisibility(View.GONE);
                // The right icon mirrors the local follow flag: followed shows the
                // already-following icon, otherwise the add-follow icon.
                if(item.getFollow()){
                    superTextView.setRightIcon(R.mipmap.already_paidattention_to);
                }else{
                    superTextView.setRightIcon(R.mipmap.add_attentionto);
                }
                // The position is read when the icon is tapped, not when the row is bound, so it
                // reflects the row's place at that moment.
                superTextView.getRightIconIV().setOnClickListener(view -> changeFollowState(item.getUserid(), helper.getLayoutPosition()));
                superTextView.setOnClickListener(view -> {
                    Bundle bundle = new Bundle();
                    // Concatenating with an empty string turns a null field into the text "null"
                    // rather than putting null into the Bundle.
                    bundle.putString("userId", "" + item.getUserid());
                    bundle.putString("userName", "" + item.getName());
                    bundle.putString("userHead", "" + item.getHeader());
                    RouterUtils.toAct(mContext,"native://patient.MK.com/DARENHOMEPAGE",bundle);
                });
            }
        };
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first start, which is why initData does nothing
        // here.
        getData();
    }

    private void getData() {
        showProgressDialog("");
        HttpRequest.getFollowList(getUserInfoBean().getUserId(), (b, rce, data) -> {
            hideProgressDialog();

            if (b) {
                list = JSONObject.parseArray(data, TypePeople_Bean.class);
                for(TypePeople_Bean typePeople_bean : list){
                    // Each fetched entry is flagged as followed, so every row first shows the
                    // already-following icon whatever the JSON held.
                    typePeople_bean.setFollow(true);
                }
                mAdapter.setNewData(list);
            }
        });
    }

    /**
     * 关注状态切换
     * @param location 在列表中的位置
     */
    final void changeFollowState(String userId,int location) {
        showProgressDialog("");
        // No target state is sent; the new state is taken from the reply rather than derived from
        // the row's current flag.
        HttpRequest.changeFollowState(getUserInfoBean().getUserId(), userId, new ResultListener() {
            @Override
            public void onResult(boolean b, ResulCodeEnum rce, String data) {
                hideProgressDialog();
                if (b) {

                    UserCount_Bean userCount_bean = JSONObject.parseObject(data, UserCount_Bean.class);
                    // A nonzero fans count in the reply is read as now following and zero as not
                    // following; for example fans 1 sets the flag true and the row redraws with
                    // the already-following icon.
                    if (userCount_bean.getFans() != 0) {
                        list.get(location).setFollow(true);
                    }else{
                        //取消关注
                        list.get(location).setFollow(false);
                    }
                    mAdapter.notifyDataSetChanged();
                    // Posts the parsed counts with event code 700000 so subscribers elsewhere can
                    // react to the change.
                    EventBus.getDefault().post(new MessageEvent(700000, userCount_bean));
                }
            }
        });
    }


}
