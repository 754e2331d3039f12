/*
 * Shows the signed-in user's fans in a RecyclerView. initData starts getMsgList, which fetches the
 * list over HTTP behind a progress dialog, parses the JSON array into Fans_Bean objects and hands
 * them to setViewData to build a fresh adapter. The row adapter calls changeFollowState when a
 * follow icon is tapped. On a successful non-empty reply, that method parses the user counts,
 * refetches the list and posts the counts on the default EventBus.
 */
package com.mk.patient.ui.Circle;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chenenyu.router.annotation.Route;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Base.MessageEvent;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Model.Fans_Bean;
import com.mk.patient.Model.UserCount_Bean;
import com.mk.patient.R;
import com.mk.patient.Utils.Textutils;
import com.mk.patient.View.DividerItemDecoration_Horizontal;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

@Route("native://patient.MK.com/ACT_MESSAGE_FANS")
public class Message_Fans_List_Activity extends BaseActivity {
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    private BaseQuickAdapter mAdapter;

    @Override
    protected void initView() {
        setTitle("消息");
    }

    @Override
    protected void initData() {
        getMsgList();
    }

    private void setViewData(List<Fans_Bean> data) {
        // A new adapter is built on every load, so the rows shown are exactly the latest response
        // and are not merged with earlier ones.
        mAdapter = new Message_Fans_List_Activity$1(this, R.layout.item_circle_fans, data);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new DividerItemDecoration_Horizontal(this, 0.5f, getResources().getColor(R.color.commonLineColor)));
        mRecyclerView.setAdapter(mAdapter);
    }

    private void getMsgList() {
        showProgressDialog("加载中...");
        // The dialog is hidden before success is checked, so it closes on failure too, and a
        // failed request leaves the previous list in place.
        HttpRequest.getCircleMessagereFansList(getUserInfoBean().getUserId(), (success, resulCodeEnum, result) -> {
            hideProgressDialog();
            if (success) {
                // fastjson maps each array element to a Fans_Bean by matching property names.
                List<Fans_Bean> list = JSONArray.parseArray(result, Fans_Bean.class);
                setViewData(list);
            }
        });
    }

    //关注与取消关注
    final void changeFollowState(String followedid) {
        // The user id of the signed-in user and the tapped fan's id identify the follow relation
        // to toggle.
        showProgressDialog("");
        HttpRequest.changeFollowState(getUserInfoBean().getUserId(), followedid, (success, resulCodeEnum, result) -> {
            hideProgressDialog();
            if (success) {
                // An empty result skips both the refresh and the event, even when success is true.
                if (!Textutils.checkEmptyString(result)) {
                    UserCount_Bean userCount_bean = JSONObject.parseObject(result, UserCount_Bean.class);
                    // Refetching rebuilds the adapter, so every follow icon reflects the server's
                    // new state.
                    getMsgList();
                    // Subscribers on the default EventBus receive the parsed counts under event
                    // code 700000.
                    EventBus.getDefault().post(new MessageEvent(700000, userCount_bean));
                }

            }
        });
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_common_recyclerview;
    }
}
