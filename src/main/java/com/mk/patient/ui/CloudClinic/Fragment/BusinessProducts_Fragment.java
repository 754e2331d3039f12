/*
 * Shows a product list either for one segment or, when a team id is passed, for one team, and
 * starts a purchase from a row. newInstance stores segmentId and teamId in the arguments, initView
 * reads them back and picks the mode, and onLazyInitView starts the first load through
 * refreshListData and getListData. In segment mode the list is paged ten at a time, and a row
 * action first fetches consulting teams for the shop so the user can pick one in
 * SelectTeam_Dialog. In team mode the whole list comes from one request, and a row action goes
 * straight to goBuy. goBuy resolves a goods id from the shop id and opens the goods details screen
 * with a BPOrder_Entity.
 */
package com.mk.patient.ui.CloudClinic.Fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mk.patient.Base.BaseSupportFragment2;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Model.GoodsInfo_Bean;
import com.mk.patient.R;
import com.mk.patient.Utils.RouterUtils;
import com.mk.patient.Utils.RvUtils;
import com.mk.patient.Utils.Textutils;
import com.mk.patient.View.SelectTeam_Dialog;
import com.mk.patient.ui.CloudClinic.adapter.BusinessProductAdapter;
import com.mk.patient.ui.CloudClinic.entity.BPOrder_Entity;
import com.mk.patient.ui.CloudClinic.entity.BusinessProduct_Entity;
import com.mk.patient.ui.CloudClinic.entity.BusinessTeam_Entity;

import java.util.ArrayList;
import java.util.List;

public class BusinessProducts_Fragment extends BaseSupportFragment2
        implements BaseQuickAdapter.RequestLoadMoreListener,
        BaseQuickAdapter.OnItemChildClickListener,
        BaseQuickAdapter.OnItemClickListener {
    private static final String TAG = "BusinessProducts_Fragment";

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    /**
     * Page size sent with each paged request, and also the threshold for spotting the last page:
     * any page with fewer than 10 items ends paging.
     */
    private static final int TOTAL_COUNTER = 10;
    private BusinessProductAdapter mAdapter;
    private String segmentId;
    /**
     * Null or empty selects segment mode; a non-empty value gives a white background, turns paging
     * off and sends row actions straight to goBuy.
     */
    private String teamId;

    public BusinessProducts_Fragment() {
        // Required empty public constructor
    }

    /**
     * 使用 Bundle 传参
     */
    public static BusinessProducts_Fragment newInstance(String segmentId, String teamId) {
        // The keys "segmentId" and "teamId" must match the ones initView reads back.
        BusinessProducts_Fragment fragment = new BusinessProducts_Fragment();
        Bundle args = new Bundle();
        args.putString("segmentId", segmentId);
        args.putString("teamId", teamId);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected int setLayoutResourceID() {
        return R.layout.fragment_rv;
    }

    /**
     * Zero-based page index, set to 0 by refreshListData and raised by onLoadMoreRequested. The
     * response callback reads it to choose between replacing the list and appending to it.
     */
    private int pageNo = 0;

    @Override
    protected void initView() {
        // Without arguments both ids stay null, and StringUtils.isEmpty then treats the fragment
        // as being in segment mode.
        if (getArguments() != null) {
            segmentId = getArguments().getString("segmentId");
            teamId = getArguments().getString("teamId");
        }

        if(StringUtils.isEmpty(teamId)){
            mRecyclerView.setBackgroundResource(R.color.color_f5f5f5);
        }else {
            mRecyclerView.setBackgroundResource(R.color.white);
        }

        configRecyclerView();
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        refreshListData();
    }


    public void refreshFragmentListData() {

    }

    /**
     * 刷新列表数据
     */
    public void refreshListData() {
        // Must be reset before the request starts, because the callback checks pageNo == 0 to
        // decide whether to replace the data.
        pageNo = 0;
        getListData();
    }

    private void configRecyclerView() {

        mAdapter = new BusinessProductAdapter(new ArrayList());
        mAdapter.setOnItemChildClickListener(this);
        mAdapter.setOnItemClickListener(this);
        // Load-more is only registered in segment mode, since the team request takes no page
        // arguments.
        if(StringUtils.isEmpty(teamId)){
            mAdapter.setOnLoadMoreListener(this, mRecyclerView);
        }


        RvUtils.initRecycleViewConfig(mActivity, mRecyclerView, mAdapter, 0, R.color.transparent, R.layout.community_up_empty_view);
    }


    @Override
    public void onLoadMoreRequested() {
        // The page advances before the request is made; after the first page (0), the next call
        // asks for page 1.
        pageNo += 1;
        getListData();
    }

    /**
     * 初始化FragmentList
     */
    private void initRecyclerViewData(List<BusinessProduct_Entity> data) {
        // First page replaces the list; with 7 items, 7 < 10, so loadMoreEnd marks the end.
        // disableLoadMoreIfNotFullPage also stops paging when the rows do not fill the view.
        if (pageNo == 0) {
            if (data == null || data.size() < TOTAL_COUNTER) {
                mAdapter.loadMoreEnd();
            }
            mAdapter.setNewData(data);
            mAdapter.disableLoadMoreIfNotFullPage();
        } else {
            // Later pages are appended; a full page of 10 calls loadMoreComplete so another page
            // can be requested, while a shorter or null page calls loadMoreEnd.
            mAdapter.addData(data);
            if (data == null || data.size() < TOTAL_COUNTER) {
                mAdapter.loadMoreEnd();
            } else {
                mAdapter.loadMoreComplete();
            }
        }
    }


    /**
     * 获取列表数据
     */
    private void getListData() {
        if(StringUtils.isEmpty(teamId)){
            // Segment mode sends an empty third argument plus the page index and size. A failed or
            // empty reply on a later page calls loadMoreFail; on the first page the list is left
            // unchanged.
            HttpRequest.getBusinessProductList(getUserInfoBean().getUserId(), segmentId, "", pageNo, TOTAL_COUNTER, (success, resultCode, result) -> {
                hideProgressDialog();
                if (success && !Textutils.checkEmptyString(result)) {
                    List<BusinessProduct_Entity> data =
                            JSONObject.parseArray(result, BusinessProduct_Entity.class);
                    initRecyclerViewData(data);
                } else {
                    if (pageNo != 0 && mAdapter != null) {
                        mAdapter.loadMoreFail();
                    }
                }
            });
        }else {
            // Team mode makes one unpaged request whose result replaces the adapter data directly;
            // a failure leaves the list as it was.
            HttpRequest.getBusinessProductListForTeam(getUserInfoBean().getUserId(), teamId, (success, resultCode, result) -> {
                hideProgressDialog();
                if (success && !Textutils.checkEmptyString(result)) {
                    List<BusinessProduct_Entity> data =
                            JSONObject.parseArray(result, BusinessProduct_Entity.class);
                    mAdapter.setNewData(data);
                }
            });
        }

    }



    @Override
    public void onResume() {
        super.onResume();
        // Rebinds all rows on each resume; this needs mAdapter, which configRecyclerView creates
        // during initView.
        mAdapter.notifyDataSetChanged();
    }




    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Fires for any child view of a row, with no check on which view was tapped.
        BusinessProduct_Entity data = (BusinessProduct_Entity) adapter.getItem(position);
        if(StringUtils.isEmpty(teamId)){
            // Segment mode has no team yet, so the user picks one from the teams the server
            // returns for this shop.
            getConsultTeamListData(data.getShopId(), segmentId);
        }else {
            goBuy(teamId, data.getShopId(), data.getHospitalId());
        }

    }

    private void getConsultTeamListData(String ShopId, String segmentId) {
        HttpRequest.getConsultTeamListData(getUserInfoBean().getUserId(), ShopId, segmentId, (success, resultCode, result) -> {
            hideProgressDialog();
            if (success && !Textutils.checkEmptyString(result)) {
                List<BusinessTeam_Entity> list = JSONObject.parseArray(result, BusinessTeam_Entity.class);
                // The listener's teamId parameter shadows the field, so the team picked in the
                // dialog is the one that goes into the order.
                SelectTeam_Dialog dialog = SelectTeam_Dialog.getInstance(ShopId, list);
                dialog.setOnSelectTeamListener((teamId, hospitalId1) -> {
                    goBuy(teamId, ShopId, hospitalId1);
                });
                dialog.show(getChildFragmentManager(), "");
            }
        });
    }

    private void goBuy(String teamId, String shopId, String hospitalId) {
        // The order entity carries the team and the shop id (through setShipID) to the goods
        // details screen.
        BPOrder_Entity bpOrder_entity = new BPOrder_Entity();
        bpOrder_entity.setTeamId(teamId);
        bpOrder_entity.setShipID(shopId);

        // 获取商品id
        showProgressDialog("");
        // Only the first returned entry's goods id is used; if the list is empty, the only effect
        // is that the progress dialog is hidden.
        HttpRequest.getGoodsInfoForSn(getUserInfoBean(),
                shopId,
                (success, resultCode, result) -> {
                    hideProgressDialog();
                    if (success) {
                        List<GoodsInfo_Bean> goodsInfoBeans =
                                JSONObject.parseArray(result, GoodsInfo_Bean.class);

                        if (!ObjectUtils.isEmpty(goodsInfoBeans)) {
                            Bundle bundle = new Bundle();
                            bundle.putString("goodid", goodsInfoBeans.get(0).getGoodsid());
                            bundle.putSerializable("BPOrder_Entity", bpOrder_entity);
                            RouterUtils.toAct(this, "native://patient.MK.com/actGoodsDetails", bundle);
                        }
                    }
                });
    }


    @Override
    public void onSupportVisible() {
    }

    /**
     * Whole-row taps do nothing; only child-view taps act.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

}
