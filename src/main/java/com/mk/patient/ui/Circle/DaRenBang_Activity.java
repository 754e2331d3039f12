/*
 * Shows the expert ranking screen: three fixed top slots bound from the layout and a list of rows
 * built from ten locally generated DaRen_Bean entries. Each row shows a name, a post count, a
 * follower count and a follow icon. Tapping the icon calls changeTheStateOfConcern to flip the
 * follow state on the server. On a successful follow change, getData runs again. getData fetches
 * the circle classification list and passes the parsed result to setClassifyData. Taps on the top
 * three heads open the expert home page route, and taps on their follow icons call
 * changeTheStateOfConcern.
 */
package com.mk.patient.ui.Circle;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.allen.library.SuperTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chenenyu.router.annotation.Route;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Http.Xutils.ResulCodeEnum;
import com.mk.patient.Http.Xutils.ResultListener;
import com.mk.patient.Model.Circle_Classify_Flag_Bean;
import com.mk.patient.Model.DaRen_Bean;
import com.mk.patient.R;
import com.mk.patient.Utils.AntiShake;
import com.mk.patient.Utils.RouterUtils;
import com.mk.patient.Utils.Textutils;
import com.mk.patient.View.DividerItemDecoration_Horizontal;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 达人榜
 */
@Route("native://patient.MK.com/CIRCLE_DARENBANG")
public class DaRenBang_Activity extends BaseActivity {

    /**
     * These fields are filled by ButterKnife from the listed ids and are used by the click handler
     * below.
     */
    @BindView(R.id.one_head_iv)
    ImageView oneHeadIv;
    @BindView(R.id.one_name_tv)
    TextView oneNameTv;
    @BindView(R.id.one_fatie_tv)
    TextView oneFatieTv;
    @BindView(R.id.one_guanzhu_state_iv)
    ImageView oneGuanzhuStateIv;
    @BindView(R.id.one_guanzhu_tv)
    TextView oneGuanzhuTv;
    @BindView(R.id.two_head_iv)
    ImageView twoHeadIv;
    @BindView(R.id.two_name_tv)
    TextView twoNameTv;
    @BindView(R.id.two_fatie_tv)
    TextView twoFatieTv;
    @BindView(R.id.two_guanzhu_state_iv)
    ImageView twoGuanzhuStateIv;
    @BindView(R.id.two_guanzhu_tv)
    TextView twoGuanzhuTv;
    @BindView(R.id.three_head_iv)
    ImageView threeHeadIv;
    @BindView(R.id.three_name_tv)
    TextView threeNameTv;
    @BindView(R.id.three_fatie_tv)
    TextView threeFatieTv;
    @BindView(R.id.three_guanzhu_state_iv)
    ImageView threeGuanzhuStateIv;
    @BindView(R.id.three_guanzhu_tv)
    TextView threeGuanzhuTv;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    /**
     * Raw type, although it is always built as a DaRen_Bean adapter over beans.
     */
    private BaseQuickAdapter mAdapter;
    private List<DaRen_Bean> beans = new ArrayList<>();

    @Override
    protected void initView() {
        setTitle("达人榜");

        // Entry i gets name "name"+i, post count and follower count i, and isAttention 1, so all
        // ten rows start with the followed icon.
        for (int i = 0; i < 10; i++) {
            DaRen_Bean bean = new DaRen_Bean();
            bean.setName("name" + i);
            bean.setFaTieNum("" + i);
            bean.setGuanZhuNum("" + i);
            bean.setIsAttention(1);
            beans.add(bean);
        }

        mAdapter = new BaseQuickAdapter<DaRen_Bean, BaseViewHolder>(R.layout.item_circle_daren_people, beans) {
            @Override
            protected void convert(BaseViewHolder helper, DaRen_Bean item) {

                SuperTextView stv = (SuperTextView) helper.getView(R.id.stv);

                stv.setLeftTopString(item.getName());
                // For entry 3 this reads "3次发帖  3人关注", i.e. three posts and three followers.
                stv.setLeftBottomString(item.getFaTieNum() + "次发帖  " + item.getGuanZhuNum() + "人关注");

                // Only the value 1 counts as followed; any other value shows the add-follow icon.
                if (item.getIsAttention() == 1) {
                    stv.setRightIcon(R.mipmap.already_paidattention_to);
                } else {
                    stv.setRightIcon(R.mipmap.add_attentionto);
                }

                // Sends the opposite of the row's current state: 0 to unfollow when isAttention is
                // 1, otherwise 1 to follow. The bean itself is not updated here.
                stv.getRightIconIV().setOnClickListener((view) -> {
                    if (item.getIsAttention() == 1)
                        changeTheStateOfConcern(item.getId(), 0);
                    else changeTheStateOfConcern(item.getId(), 1);
                });
            }
        };

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new DividerItemDecoration_Horizontal(mContext, 1.0F, 0));
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        getData();
    }

    /**
     * Shows a progress dialog that the callback always hides, whether or not the request succeeds.
     */
    private void getData() {
        showProgressDialog("");
        HttpRequest.getCircleClassifyList(getUserInfoBean().getUserId(), new ResultListener() {
            @Override
            public void onResult(boolean success, ResulCodeEnum resCode, String result) {
                hideProgressDialog();
                // A failed request or an empty body leaves the screen unchanged.
                if (success && !Textutils.checkEmptyString(result)) {
                    List<Circle_Classify_Flag_Bean> list = JSONObject.parseArray(result, Circle_Classify_Flag_Bean.class);

                    setClassifyData(list);
                }
            }
        });
    }


    private void setClassifyData(List<Circle_Classify_Flag_Bean> list) {
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_darenbang;
    }

    @OnClick({R.id.one_head_iv, R.id.one_guanzhu_state_iv, R.id.two_head_iv, R.id.two_guanzhu_state_iv, R.id.three_head_iv, R.id.three_guanzhu_state_iv})
    public void onViewClicked(View view) {
        // When AntiShake.check reports true for this view id, the click is dropped, guarding
        // against repeated taps.
        if (AntiShake.check(view.getId())) {
            return;
        }
        // The three head cases each send the current user's id with empty name and head strings to
        // the expert home page route.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.one_head_iv:
                bundle.putString("userId", getUserInfoBean().getUserId());
                bundle.putString("userName", "");
                bundle.putString("userHead", "");
                RouterUtils.toAct(this,"native://patient.MK.com/DARENHOMEPAGE",bundle);
                break;
            case R.id.two_head_iv:
                bundle.putString("userId", getUserInfoBean().getUserId());
                bundle.putString("userName", "");
                bundle.putString("userHead", "");
                RouterUtils.toAct(this,"native://patient.MK.com/DARENHOMEPAGE",bundle);
                break;
            case R.id.three_head_iv:
                bundle.putString("userId", getUserInfoBean().getUserId());
                bundle.putString("userName", "");
                bundle.putString("userHead", "");
                RouterUtils.toAct(this,"native://patient.MK.com/DARENHOMEPAGE",bundle);
                break;
            // The three top-slot follow icons each request a follow (state 1) for id 1.
            case R.id.one_guanzhu_state_iv:
                changeTheStateOfConcern(1, 1);
                break;
            case R.id.two_guanzhu_state_iv:
                changeTheStateOfConcern(1, 1);
                break;
            case R.id.three_guanzhu_state_iv:
                changeTheStateOfConcern(1, 1);
                break;

        }
    }

    /**
     * @param id    对方id
     * @param state 0表示取消关注，1表示关注
     */
    final void changeTheStateOfConcern(int id, int state) {
        // The dialog opened here is closed in the callback; on success, getData opens its own
        // dialog and reloads.
        showProgressDialog("");
        HttpRequest.changeTheStateOfConcern(getUserInfoBean().getUserId(), id, state,
                new ResultListener() {
                    @Override
                    public void onResult(boolean success, ResulCodeEnum resCode, String result) {
                        hideProgressDialog();
                        if (success && !Textutils.checkEmptyString(result)) {
                            //刷新列表
                            getData();
                        }
                    }
                });
    }
}
