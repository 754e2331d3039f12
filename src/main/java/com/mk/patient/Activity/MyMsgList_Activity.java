/*
 * Shows the current user's messages in a message-centre list, loaded behind a progress dialog.
 * getMsgList requests messages by user id and, on success, parses them into MyMsg_Bean items for
 * setViewData. The first successful result creates the adapter, layout manager and divider; later
 * results are appended to the same adapter. A load-more listener on the adapter raises the pageNo
 * field, which starts at 1.
 */
package com.mk.patient.Activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONArray;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chenenyu.router.annotation.Route;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Model.MyMsg_Bean;
import com.mk.patient.R;
import com.mk.patient.View.DividerItemDecoration_Horizontal;

import java.util.List;

@Route("native://patient.MK.com/myMsg")
public class MyMsgList_Activity extends BaseActivity {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    /**
     * Stays null until the first successful response; whether it is null decides between creating
     * the list and appending to it.
     */
    private BaseQuickAdapter mAdapter;

    private int pageNo = 1;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_common_recyclerview;
    }

    @Override
    protected void initView() {
        setTitle("消息中心");
    }

    @Override
    protected void initData() {
        getMsgList(pageNo);
    }


    private void setViewData(List<MyMsg_Bean> myMsg) {
        // First call: build and attach everything once, so the divider decoration is added only a
        // single time.
        if (mAdapter == null) {
            mAdapter = new BaseQuickAdapter<MyMsg_Bean, BaseViewHolder>(R.layout.item_act_mymsg, myMsg) {
                @Override
                protected void convert(BaseViewHolder helper, MyMsg_Bean item) {
                    // Concatenating with "" turns a null content into the text "null" instead of
                    // passing null to setText.
                    helper.setText(R.id.itemActMyMsg_msg, item.getContent() + "");
                    helper.setText(R.id.itemActMyMsg_time, "发布时间:" + item.getTime());
                }
            };
            mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                @Override
                public void onLoadMoreRequested() {
                    pageNo++;
                }
            });
            mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            mRecyclerView.addItemDecoration(new DividerItemDecoration_Horizontal(this, 0.5F, getResources().getColor(R.color.commonLineColor)));
            mRecyclerView.setAdapter(mAdapter);
        } else {
            mAdapter.addData(myMsg);
        }
        // Runs after both the create and append paths, marking loading as ended so the load-more
        // footer shows its end state.
        mAdapter.loadMoreEnd();
    }

    /**
     * desc:获取消息列表
     */
    private void getMsgList(int pageNo) {
        showProgressDialog("加载中...");
        HttpRequest.getMsg(getUserInfoBean().getUserId(), (isSuccess, mResultCode, data) -> {
            hideProgressDialog();
            if (isSuccess) {
                List<MyMsg_Bean> List = JSONArray.parseArray(data, MyMsg_Bean.class);
                setViewData(List);
            } else if (mAdapter != null) {
                mAdapter.loadMoreFail();
            }
        });
    }
}
