/*
 * Lists every circle category with its logo, name, content and a joined or not-joined icon, so the
 * user can toggle membership. Each toggle sends the new state to the server and, on success,
 * fetches the whole list again rather than editing the row in place. Each fetched list is saved
 * through CircleClassifyUtil, and on destroy the current list is posted as event 10020, which
 * Featured_Fragment uses to rebuild its joined-category strip.
 */
package com.mk.patient.ui.Circle;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.allen.library.SuperTextView;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chenenyu.router.annotation.Route;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Base.MessageEvent;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Model.Circle_classify_Bean;
import com.mk.patient.R;
import com.mk.patient.Utils.CircleClassifyUtil;
import com.mk.patient.Utils.Textutils;
import com.mk.patient.View.DividerItemDecoration_Horizontal;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

@Route(value = {"native://patient.MK.com/circleJoin"})
public class JoinCircle_Activity extends BaseActivity {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    private BaseQuickAdapter mAdapter;
    private String[] classify_des;
    String[] classify_names;
    //圈子分类数据
    private List<Circle_classify_Bean> classify_beans = new ArrayList<>();
    private int[] classify_icons = {R.mipmap.item_jrjw, R.mipmap.item_weight_loss, R.mipmap.item_diabetes,
            R.mipmap.item_medical_record_analysis, R.mipmap.item_prize_column, R.mipmap.item_happy_birth,
            R.mipmap.item_mingzhengjianxing, R.mipmap.item_actionexperience, R.mipmap.item_nutritionalfunction,
            R.mipmap.item_hzwd_icon, R.mipmap.item_mszl_icon, R.mipmap.item_mkgy_icon,
            R.mipmap.item_circle_classily_add};


    @Override
    protected int setLayoutId() {
        return R.layout.activity_common_recyclerview;
    }

    @Override
    protected void initView() {
        setTitle("添加圈子");
        mAdapter = new BaseQuickAdapter<Circle_classify_Bean, BaseViewHolder>(R.layout.item_circle_add, classify_beans) {
            @Override
            protected void convert(BaseViewHolder helper, Circle_classify_Bean item) {
                SuperTextView superTextView = (SuperTextView) helper.getView(R.id.stv);

                Glide.with(mContext).load(item.getLogo()).into(superTextView.getLeftIconIV());

                superTextView.setLeftTopString(item.getName());

                superTextView.setLeftBottomString(item.getContent());


                // A flag of 1 means joined; any other value is shown and handled as not joined.
                if (item.getFlag() == 1) {
                    //已加入
                    superTextView.setRightIcon(R.mipmap.have_joined_the_circle);
                } else {
                    //未加入
                    superTextView.setRightIcon(R.mipmap.join_the_circle);
                }
                // The click sends the opposite of the current flag: 0 to leave a joined circle, 1
                // to join. The row only changes once getData reloads.
                superTextView.getRightIconIV().setOnClickListener(v -> {
                    if (item.getFlag() == 1) {
                        //取消关注
                        changeTheStateOfConcern(item.getClassifyId(), 0);
                    } else {
                        //关注圈子
                        changeTheStateOfConcern(item.getClassifyId(), 1);
                    }
                });
            }
        };
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new DividerItemDecoration_Horizontal(this, 10.0F, 0));

        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        getData();
    }


    private void getData() {
        showProgressDialog("");
        // The progress dialog is hidden as soon as the callback runs, whether the request
        // succeeded or not.
        HttpRequest.getCircleClassifyList(getUserInfoBean().getUserId(), (isSuccess, resultCode, result) -> {
            hideProgressDialog();
            if (isSuccess && !Textutils.checkEmptyString(result)) {
                List<Circle_classify_Bean> list = JSONObject.parseArray(result, Circle_classify_Bean.class);
                CircleClassifyUtil.save(list);
                // Replacing the adapter data is what the onDestroy event later sends, so the list
                // posted reflects the latest server state.
                mAdapter.setNewData(list);
            }
        });
    }


    final void changeTheStateOfConcern(int classifyId, int state) {
        showProgressDialog("");
        HttpRequest.changeTheStateOfConcern(getUserInfoBean().getUserId(), classifyId, state, (isSuccess, resultCode, result) -> {
            hideProgressDialog();
            // Only a successful, non-empty response triggers the reload; on failure the icons keep
            // their old state.
            if (isSuccess && !Textutils.checkEmptyString(result)) {
                getData();
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // An empty list is not posted, so Featured_Fragment keeps its current strip when nothing
        // was ever loaded here.
        if (mAdapter.getData() != null && mAdapter.getData().size() != 0) {
            EventBus.getDefault().post(new MessageEvent(10020, mAdapter.getData()));
        }
    }
}
