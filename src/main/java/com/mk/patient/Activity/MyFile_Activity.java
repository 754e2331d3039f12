/*
 * Shows the current user's documents as a vertical list, fetched from the server once when the
 * screen's data is initialised. getMyFile requests the list by user id, parses the JSON array into
 * Healthy_Bean items and hands them to setViewData, which builds the adapter and attaches it to
 * the RecyclerView. Tapping a row branches on the item's type: even types go through
 * getHealthyInfo, while odd types open KnowledgeInfo_Activity with the item id passed as the
 * "healthyId" extra.
 */
package com.mk.patient.Activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONArray;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chenenyu.router.annotation.Route;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Http.Xutils.ResulCodeEnum;
import com.mk.patient.Http.Xutils.ResultListener;
import com.mk.patient.Model.Healthy_Bean;
import com.mk.patient.R;
import com.mk.patient.Utils.AntiShake;
import com.mk.patient.Utils.GlideImageLoader;
import com.mk.patient.View.MyDecoration;

import java.util.ArrayList;
import java.util.List;

/**我的文档*/

@Route("native://patient.MK.com/actMyFile")
public class MyFile_Activity extends BaseActivity {

    /**
     * Injected by ButterKnife from the view with id recyclerView in the shared common-recyclerview
     * layout.
     */
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_common_recyclerview;
    }

    @Override
    protected void initView() {
        setTitle("我的文档");
    }

    @Override
    protected void initData() {
        getMyFile();
    }

    private void setViewData(List<Healthy_Bean> data) {
        //模拟数据
        List<String> datas = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            datas.add("item:" + i);
        }
        // The adapter is built directly over the parsed list; each row binds a title, an
        // author-and-time line and an image.
        BaseQuickAdapter adapter = new BaseQuickAdapter<Healthy_Bean, BaseViewHolder>(R.layout.item_act_myfile, data) {
            @Override
            protected void convert(BaseViewHolder helper, final Healthy_Bean item) {
                helper.itemView.setOnClickListener(v -> {
                    // AntiShake.check is keyed by the clicked view's id; when it returns true the
                    // tap is dropped, so rapid repeated taps do not trigger duplicate requests or
                    // screens.
                    if (AntiShake.check(v.getId())) {
                        return;
                    }
                    // Type parity chooses the path: type 2 goes to getHealthyInfo, type 3 opens
                    // KnowledgeInfo_Activity; a negative odd type such as -1 gives -1 % 2 == -1,
                    // so it also takes the else branch.
                    if (item.getType() % 2 == 0) {
                        getHealthyInfo(item.getId());
                    } else {
                        Intent intent = new Intent(mContext, KnowledgeInfo_Activity.class);
                        intent.putExtra("healthyId", item.getId());
                        startActivity(intent);
                    }
                });
                // The second line reads "作者" + author + a space + time, so author "A" and time "T"
                // render as "作者A T".
                helper.setText(R.id.itemActMyFile_title, item.getTitle())
                        .setText(R.id.itemActMyFile_time, "作者" + item.getAuthor() + " " + item.getTime());
                GlideImageLoader.displayImage(mContext, item.getImage(), (ImageView) helper.getView(R.id.itemActMyFile_img));
            }
        };
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new MyDecoration(this, LinearLayoutManager.VERTICAL));
        mRecyclerView.setAdapter(adapter);
    }

    /**
     * 获取我的文档
     */
    private void getMyFile() {
        // The callback parses data and fills the list without checking isSuccess.
        HttpRequest.getMyFile(getUserInfoBean().getUserId(), (isSuccess, mResultCode, data) -> {
            List<Healthy_Bean> List = JSONArray.parseArray(data, Healthy_Bean.class);
            setViewData(List);
        });
    }

    /**
     * 获取文档详情
     *
     * @param id
     */
    final void getHealthyInfo(String id) {
        HttpRequest.getHealthyInfo(id, new ResultListener() {
            @Override
            public void onResult(boolean isSuccess, ResulCodeEnum resulCodeEnum, String data) {

            }
        });
    }
}
