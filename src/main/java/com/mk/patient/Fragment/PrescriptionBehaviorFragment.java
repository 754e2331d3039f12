/*
 * Shows a list of behaviour-type prescription items for the current user and for a type passed in
 * the fragment arguments. initView reads the type and builds the adapter, and initData then
 * fetches the data. The response is filtered to items whose type is "3" or "4" and copied into the
 * shared preList. Each row shows an optional image, a title that turns grey once read, an optional
 * day label, an author and a buy button. Tapping a row opens either a video player or a content
 * screen.
 */
package com.mk.patient.Fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.allen.library.SuperButton;
import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mk.patient.Activity.GoodsDetails_Activity;
import com.mk.patient.Activity.PrescriptionContentInfo_Activity;
import com.mk.patient.Activity.Video_Activity;
import com.mk.patient.Base.BaseFragment;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Model.RecipeInfo_Bean;
import com.mk.patient.R;
import com.mk.patient.Utils.GlideImageLoader;
import com.mk.patient.Utils.Textutils;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class PrescriptionBehaviorFragment extends BaseFragment {

    /**
     * Bundle key that newInstance writes and initView reads.
     */
    private final static String ARG_TYPE = "TYPE";

    /**
     * Created in initRecycleView during initView; setAdapterData calls it when the request
     * returns.
     */
    BaseQuickAdapter mAdapter;

    @BindView(R.id.actPrescription_preList)
    RecyclerView actPrescription_preList;

    private String myType;

    /**
     * The adapter, setAdapterData and the row click handler all use this same list; the click
     * handler indexes into it by layout position, so it must stay in step with what the adapter
     * shows.
     */
    List<RecipeInfo_Bean.Pre> preList = new ArrayList<>();

    public static PrescriptionBehaviorFragment newInstance(String type) {
        PrescriptionBehaviorFragment fragment = new PrescriptionBehaviorFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ARG_TYPE, type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView() {
        // With no arguments myType stays null and is sent as null in the request.
        if (getArguments() != null) {
            myType = getArguments().getString(ARG_TYPE);
        }
        initRecycleView();
    }

    @Override
    protected void initData() {
        getInfo();
    }

    private void getInfo() {
        // Only a successful response is handled; on failure the list keeps its current contents.
        HttpRequest.getConsultationAndEducationPrescriptionList(getUserInfoBean().getUserId(), myType, (postSucceed, resultCode, response) -> {
            if (postSucceed) {
                RecipeInfo_Bean bean = JSONObject.parseObject(response, RecipeInfo_Bean.class);
                setAdapterData(bean);
            }
        });
    }

    private void setAdapterData(RecipeInfo_Bean bean) {
        // Clearing first means a null bean or an empty or missing preList leaves the list empty,
        // so the empty view shows.
        preList.clear();
        if (bean != null) {
            if (bean.getPreList() != null && bean.getPreList().size() != 0) {
                for (int i = 0; i < bean.getPreList().size(); i++) {
                    // Only types "3" and "4" are kept; for example, a response with types "1", "3"
                    // and "4" yields two rows.
                    if (bean.getPreList().get(i).getType().equals("3") || bean.getPreList().get(i).getType().equals("4")) {
                        preList.add(bean.getPreList().get(i));
                    }
                }
            }
        }
        // Hands the adapter the same preList object it was built with, now refilled.
        mAdapter.setNewData(preList);
    }

    private void initRecycleView() {
        mAdapter = new BaseQuickAdapter<RecipeInfo_Bean.Pre, BaseViewHolder>(R.layout.item_prescription_action, preList) {
            @Override
            protected void convert(BaseViewHolder holder, RecipeInfo_Bean.Pre pre) {
                // With BaseQuickAdapter's setGone, false means GONE and true means VISIBLE, so the
                // image is hidden when there is no image string.
                if (Textutils.checkEmptyString(pre.getImage())) {
                    holder.setGone(R.id.item_prescription_action_head_iv, false);
                } else {
                    holder.setGone(R.id.item_prescription_action_head_iv, true);
                    GlideImageLoader.displayImage(mContext, pre.getImage(), (ImageView) holder.getView(R.id.item_prescription_action_head_iv));
                }

                holder.setText(R.id.item_prescription_action_title_tv, pre.getName());
                // The isEmpty check handles a missing read flag before the comparison; a value of
                // 1 greys the title, and any other value keeps it black.
                if (!ObjectUtils.isEmpty(pre.getRead()) && pre.getRead() == 1) {
                    holder.setTextColor(R.id.item_prescription_action_title_tv, Color.parseColor("#ffBDBDBD"));
                } else {
                    holder.setTextColor(R.id.item_prescription_action_title_tv, Color.parseColor("#000000"));
                }
                if (!ObjectUtils.isEmpty(pre.getDay())) {
                    // For example, day 5 renders as "第5天"; with no day the label is removed from
                    // the layout.
                    holder.setText(R.id.item_prescription_action_content_tv, "第" + pre.getDay() + "天");
                    holder.setGone(R.id.item_prescription_action_content_tv, true);
                }else {
                    holder.setGone(R.id.item_prescription_action_content_tv, false);
                }
                holder.setText(R.id.item_prescription_action_name_tv, pre.getAuthor());


                SuperButton view = holder.getView(R.id.item_prescription_action_buy_btn);
                // The buy button shows only when the item has a shop id, and the click handler
                // checks the id again before opening the goods page.
                if (Textutils.checkEmptyString(pre.getShopID())) {
                    view.setVisibility(View.GONE);
                } else {
                    view.setVisibility(View.VISIBLE);
                }
                view.setOnClickListener(v -> {
                    if (!Textutils.checkEmptyString(pre.getShopID())) {
                        Intent intent = new Intent(mContext, GoodsDetails_Activity.class);
                        intent.putExtra("goodid", "" + pre.getShopID());
                        startActivity(intent);
                    }
                });

                holder.itemView.setOnClickListener(v -> {

                    // A unit of "video" opens the video screen with the media, the title and the
                    // product id as a string; any other unit marks the item read and opens the
                    // prescription content screen by id.
                    if (pre.getUnit().equals("video")) {
                        Intent intent = new Intent(mActivity, Video_Activity.class);
                        intent.putExtra("introMedia", pre.getIntroMedia());
                        intent.putExtra("title", pre.getName());
                        intent.putExtra("browseId", "" + pre.getProductID());
                        startActivity(intent);
                    } else {
                        // Setting read to 1 and refreshing makes the row's title grey on the next
                        // bind.
                        preList.get(holder.getLayoutPosition()).setRead(1);
                        mAdapter.notifyDataSetChanged();
                        Intent intent = new Intent(mActivity, PrescriptionContentInfo_Activity.class);
                        intent.putExtra("prescriptionId", pre.getId());
                        startActivity(intent);
                    }

                });

            }
        };
        actPrescription_preList.setAdapter(mAdapter);
        // Shown by the adapter whenever preList is empty.
        mAdapter.setEmptyView(LayoutInflater.from(mActivity).inflate(R.layout.community_empty_view, null));
        actPrescription_preList.setLayoutManager(new LinearLayoutManager(mActivity));
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.fragment_prescription_behavior;
    }

}
