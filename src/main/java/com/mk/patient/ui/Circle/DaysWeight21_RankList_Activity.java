/*
 * Shows the leaderboard for one activity. initView sets up an empty list and its adapter, getData
 * fetches the ranked participants, and updateData replaces the list and fills a separate summary
 * row for the logged-in user. Rank comes from list position, so the rows keep the order in which
 * the server returns them. The user's own row stays hidden until the user is found in the results.
 */
package com.mk.patient.ui.Circle;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.allen.library.SuperTextView;
import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chenenyu.router.annotation.Route;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Http.Xutils.ResulCodeEnum;
import com.mk.patient.Http.Xutils.ResultListener;
import com.mk.patient.Model.ActivityPeople_Bean;
import com.mk.patient.R;
import com.mk.patient.Utils.Textutils;
import com.mk.patient.View.DividerItemDecoration_Horizontal;

import java.util.ArrayList;
import java.util.List;

@Route("native://patient.MK.com/CIRCLE_DAYSWEIGHT21RANKLIST")
public class DaysWeight21_RankList_Activity extends BaseActivity {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Summary row for the current user, separate from the list; initView hides it, and updateData
     * shows it only when it finds the user.
     */
    @BindView(R.id.stv)
    SuperTextView myStv;
    private ActivityPeople_Bean myActivityPeople_Bean;
    BaseQuickAdapter adapter;
    private String activityId;
    /**
     * Starts empty so the adapter can be created before data arrives; on success it is replaced
     * with the parsed list.
     */
    private List<ActivityPeople_Bean> datas=new ArrayList<>();
    @Override
    protected void initView() {
        activityId=getIntent().getStringExtra("activityId");
        setTitle("排行榜");
        myStv.setVisibility(View.GONE);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerItemDecoration_Horizontal(this));
        adapter=new BaseQuickAdapter<ActivityPeople_Bean, BaseViewHolder>(R.layout.item_21dayweight_ranklist,datas) {
            @Override
            protected void convert(BaseViewHolder helper, ActivityPeople_Bean item) {
                // The rank label is one-based, so row 0 shows 1.
                helper.setText(R.id.position_tv,(helper.getLayoutPosition() + 1) + "");
                SuperTextView stv=helper.getView(R.id.stv);
                stv.setLeftTopString(item.getUserName());
                stv.setLeftBottomString("已打卡"+item.getNumber()+"天");
                Glide.with(mContext).load(item.getHead()).apply(RequestOptions.circleCropTransform()).into(stv.getLeftIconIV());
                // Rows 0, 1 and 2 show the first, second and third place icons, and from row 3 on
                // the icon is hidden. The right text is hidden in every row, so ranks above three
                // appear only in the left-hand position label.
                if (helper.getLayoutPosition()==0){
                    stv.setRightIcon(R.mipmap.rank_num_one);
                    stv.getRightIconIV().setVisibility(View.VISIBLE);
                    stv.getRightTextView().setVisibility(View.GONE);
                }else if (helper.getLayoutPosition()==1){
                    stv.setRightIcon(R.mipmap.rank_num_two);
                    stv.getRightIconIV().setVisibility(View.VISIBLE);
                    stv.getRightTextView().setVisibility(View.GONE);
                }else if (helper.getLayoutPosition()==2){
                    stv.setRightIcon(R.mipmap.rank_num_three);
                    stv.getRightIconIV().setVisibility(View.VISIBLE);
                    stv.getRightTextView().setVisibility(View.GONE);
                }else {
                    stv.getRightIconIV().setVisibility(View.GONE);
                    stv.getRightTextView().setVisibility(View.GONE);
                }
            }
        };
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        getData();
    }

    private void getData() {
        HttpRequest.get21DaysWeightRankList(getUserInfoBean().getUserId(), activityId, new ResultListener() {
            @Override
            public void onResult(boolean bSuccess, ResulCodeEnum resulCodeEnum, String strData) {
                if (bSuccess&&!Textutils.checkEmptyString(strData)){
                    // The field is replaced, and updateData hands this new list to the adapter
                    // through setNewData.
                    datas=JSONObject.parseArray(strData,ActivityPeople_Bean.class);
                    updateData();
                }
            }
        });
    }

    private void updateData() {
        // A null or empty result leaves both the list and the user's row as they were.
        if (!ObjectUtils.isEmpty(datas)){
            adapter.setNewData(datas);
            int myindex=-1;
            // Scans the whole list without stopping, so if the user's id appears more than once,
            // the last match wins.
            for (int i = 0; i < datas.size(); i++) {
                if (datas.get(i).getUserid().equals(getUserInfoBean().getUserId())){
                    myindex=i;
                }
            }
            if (myindex!=-1){
                myStv.setVisibility(View.VISIBLE);
                myStv.setLeftTopString(datas.get(myindex).getUserName());
                myStv.setLeftBottomString("已打卡"+datas.get(myindex).getNumber()+"天");
                Glide.with(mContext).load(datas.get(myindex).getHead()).apply(RequestOptions.circleCropTransform()).into(myStv.getLeftIconIV());
                // Converts the zero-based index to a one-based rank; index 4 gives fifth place.
                myStv.setRightString("第"+(myindex+1)+"名");
            }else {
                myStv.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_21dayweight_ranklist;
    }
}
