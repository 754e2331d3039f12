/*
 * Shows a paged list of JiFenDetail_Bean entries for the current user, with pull-to-refresh and
 * load-more. initData and both gestures go through getDetailList, which requests the page held in
 * pageNo. Refresh resets pageNo to 0, and load-more increments it before the request. The response
 * for page 0 replaces the adapter data, and later pages are appended.
 */
package com.mk.patient.Activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chenenyu.router.annotation.Route;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Model.JiFenDetail_Bean;
import com.mk.patient.R;
import com.mk.patient.Utils.RvUtils;

import java.util.ArrayList;
import java.util.List;

@Route(value = "native://patient.MK.com/ACT_JI_FEN_DETAIL")
public class JiFenDetail_Activity extends BaseActivity{
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private BaseQuickAdapter<JiFenDetail_Bean, BaseViewHolder> adapter;
    /**
     * Zero-based page index shared by refresh, load-more and the response handler.
     */
    int pageNo;

    @Override
    protected void initView() {
        setTitle("积分明细");
        initRv();
    }

    private void initRv(){
        swipeRefreshLayout.setOnRefreshListener(() -> {
            pageNo=0;
            getDetailList();
        });
        adapter = new BaseQuickAdapter<JiFenDetail_Bean, BaseViewHolder>(R.layout.item_jifen_details, new ArrayList<>()){
            @Override
            protected void convert(BaseViewHolder holder, JiFenDetail_Bean item) {
                holder.setText(R.id.tv_title,item.getName());
                // Symbol "out" shows the value with a minus sign and any other symbol with a plus,
                // so a value of 20 shows as "-20" or "+20".
                if (item.getSymbol().equals("out")){
                    holder.setText(R.id.tv_value,"-"+item.getValue());
                }else{
                    holder.setText(R.id.tv_value,"+"+item.getValue());
                }
                holder.setText(R.id.tv_time,item.getCreateDate());
            }
        };
        adapter.setOnLoadMoreListener(() -> {
            pageNo++;
            getDetailList();
        },recyclerView);
        RvUtils.initRecycleViewConfigNoEmpty(this, recyclerView, adapter);
    }

    @Override
    protected void initData() {
        pageNo = 0;
        getDetailList();
    }

    private void getDetailList(){
        showProgressDialog("");
        HttpRequest.getJiFenDetailList(getUserInfoBean().getUserId(),pageNo+"",(isSuccess, resulCodeEnum, result) -> {
            // Stops the refresh spinner and hides the progress dialog before parsing, whichever
            // gesture started the request.
            swipeRefreshLayout.setRefreshing(false);
            hideProgressDialog();
            List<JiFenDetail_Bean> data = JSONObject.parseArray(result, JiFenDetail_Bean.class);
            if (pageNo==0){
                adapter.setNewData(data);
            }else{
                adapter.addData(data);
            }
            // A page shorter than 10 items counts as the last one: 7 rows end load-more, while
            // exactly 10 leave it enabled for the next page.
            if (data.size()<10){
                adapter.loadMoreEnd();
            }else{
                adapter.loadMoreComplete();
            }
        });
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_ji_fen_detail_;
    }
}
