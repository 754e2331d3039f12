/*
 * Shows the fans of the user whose id arrives in the launching intent's extras under USERID, as a
 * vertical list of avatar-and-name rows. initView reads that id and wires the adapter to the list
 * field, and initData then calls getData, which fetches the fans once behind a progress dialog and
 * hands the parsed result to the adapter. Tapping a row opens that person's home page through
 * CommunityIntentUtils.
 */
package com.mk.patient.ui.UserCenter;

import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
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
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Model.TypePeople_Bean;
import com.mk.patient.R;
import com.mk.patient.ui.Community.CommunityIntentUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe 粉丝
 */
@Route("native://patient.MK.com/ACT_FANSLIST")
public class FansList_Activity extends BaseActivity {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    /**
     * Created in initView and reused by getData, which replaces its rows with setNewData.
     */
    private BaseQuickAdapter mAdapter;
    /**
     * Starts empty so the adapter has a list to show before the first response; getData later
     * points this field at the freshly parsed list.
     */
    private List<TypePeople_Bean> list = new ArrayList<>();
    private String userId;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_common_recyclerview;
    }

    @Override
    protected void initView() {
        setTitle("粉丝");

        // Reads the id from the extras Bundle; this id, not the signed-in user's, selects whose
        // fans getData requests.
        userId = getIntent().getExtras().getString("USERID");

        mAdapter = new BaseQuickAdapter<TypePeople_Bean, BaseViewHolder>(R.layout.item_circle_daren_people, list) {
            @Override
            protected void convert(BaseViewHolder helper, TypePeople_Bean item) {
                SuperTextView superTextView = helper.getView(R.id.stv);
                // The avatar goes into a SimpleTarget rather than an ImageView because
                // SuperTextView takes its left icon as a Drawable; the circle crop is applied
                // before the Drawable is delivered.
                Glide.with(mContext).load(item.getHeader())
                        .apply(RequestOptions.circleCropTransform())
                        .into(new SimpleTarget<Drawable>() {
                            @Override
                            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                superTextView.setLeftIcon(resource);
                            }
                        });

                // Only the single left string is shown: the top and bottom captions of the shared
                // row layout are hidden, and the right icon is cleared so fan rows carry no follow
                // button.
                superTextView.getLeftTopTextView().setVisibility(View.GONE);
                superTextView.getLeftBottomTextView().setVisibility(View.GONE);
                superTextView.setLeftString(item.getName());
                superTextView.setRightIcon(null);
                superTextView.setOnClickListener(view -> CommunityIntentUtils.JumpToUserHomePage(mContext, item.getUserid()));
            }
        };
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        // The adapter shows this view while its data is empty, so it also appears before the first
        // response arrives.
        View view = LayoutInflater.from(mContext).inflate(R.layout.community_empty_view, null);
        mAdapter.setEmptyView(view);
    }

    @Override
    protected void initData() {
        getData();
    }

    private void getData() {
        showProgressDialog("");
        // The progress dialog is hidden on every callback, but rows are replaced only when b is
        // true; on failure the previous rows stay.
        HttpRequest.getFansList(userId, (b, rce, data) -> {
            hideProgressDialog();

            if (b) {
                // Rebinds the field to the parsed list and passes that same object to the adapter,
                // so the field and the adapter's data remain one list.
                list = JSONObject.parseArray(data, TypePeople_Bean.class);

                mAdapter.setNewData(list);
            }
        });
    }

}
