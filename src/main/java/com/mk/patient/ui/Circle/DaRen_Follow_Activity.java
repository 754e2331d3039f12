/*
 * Shows a RecyclerView of DaRen_Bean rows through DaRenFollowAdapter and lets each row ask to
 * follow or unfollow a user. The row list comes from beans, which initView fills before it creates
 * the adapter. getData requests the circle classify list for the logged-in user's id and passes
 * the parsed result to setClassifyData. After a follow change the server accepts with a non-empty
 * reply, getData runs again.
 */
package com.mk.patient.ui.Circle;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chenenyu.router.annotation.Route;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Http.Xutils.ResulCodeEnum;
import com.mk.patient.Http.Xutils.ResultListener;
import com.mk.patient.Model.Circle_Classify_Flag_Bean;
import com.mk.patient.Model.DaRen_Bean;
import com.mk.patient.R;
import com.mk.patient.Utils.Textutils;

import java.util.ArrayList;
import java.util.List;

/**
 * TA的关注
 */

@Route("native://patient.MK.com/CIRCLE_DARENFLLOW")
public class DaRen_Follow_Activity extends BaseActivity {
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    private BaseQuickAdapter mAdapter;
    /**
     * The adapter is given this same list, so any change to it must be followed by an adapter
     * notify call to show up.
     */
    private List<DaRen_Bean> beans = new ArrayList<>();

    @Override
    protected void initView() {
        setTitle("TA的关注");

        // Builds ten rows, "name0" to "name9", with post and follower counts equal to the index
        // and every row marked as followed.
        for (int i = 0; i < 10; i++) {
            DaRen_Bean bean = new DaRen_Bean();
            bean.setName("name" + i);
            bean.setFaTieNum(i + "");
            bean.setGuanZhuNum(i + "");
            bean.setIsAttention(1);
            beans.add(bean);
        }

        mAdapter = new DaRenFollowAdapter(this, R.layout.item_circle_daren_people, beans);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        getData();
    }

    private void getData() {
        HttpRequest.getCircleClassifyList(getUserInfoBean().getUserId(), new ResultListener() {
            @Override
            public void onResult(boolean success, ResulCodeEnum code, String result) {
                // A failed call or an empty result body is ignored, leaving the screen as it is.
                if (success && !Textutils.checkEmptyString(result)) {
                    // fastjson parses the body as a JSON array, one Circle_Classify_Flag_Bean per
                    // element.
                    List<Circle_Classify_Flag_Bean> list = JSONObject.parseArray(result, Circle_Classify_Flag_Bean.class);
                    setClassifyData(list);
                }
            }
        });
    }

    private void setClassifyData(List<Circle_Classify_Flag_Bean> classifyFlags) {
    }

    /**
     * 改变关注/取关状态
     *
     * @param attentionId 关注的用户id
     * @param isAttention 1关注，0取关
     */
    final void changeTheStateOfConcern(int attentionId, final int isAttention) {
        // The request carries the current user's id, the target id and the new state, 1 to follow
        // or 0 to unfollow.
        HttpRequest.changeTheStateOfConcern(getUserInfoBean().getUserId(), attentionId, isAttention, new ResultListener() {
            @Override
            public void onResult(boolean success, ResulCodeEnum code, String result) {
                // A reload starts only when the call succeeds and returns a non-empty body.
                if (success && !Textutils.checkEmptyString(result)) {
                    getData();
                }
            }
        });
    }

    @Override
    protected int setLayoutId() {
        // This shared layout must contain the recyclerView id bound above.
        return R.layout.activity_common_recyclerview;
    }
}
