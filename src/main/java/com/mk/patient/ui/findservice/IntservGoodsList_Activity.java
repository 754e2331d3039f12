/*
 * Lists the goods linked to the id extra in a grid, under the page title given by the title extra,
 * and tapping a goods item opens its detail page. initData asks for the entries for that id and
 * the current user. Their product ids are joined and sent in a second request, and the goods it
 * returns replace the grid contents. The adapter that the second callback fills is built in
 * initView.
 */
package com.mk.patient.ui.findservice;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.annimon.stream.Stream;
import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chenenyu.router.annotation.Route;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Model.GoodsInfo_Bean;
import com.mk.patient.Model.IntservGoods_Bean;
import com.mk.patient.R;
import com.mk.patient.Utils.GlideImageLoader;
import com.mk.patient.Utils.RouterUtils;
import com.mk.patient.Utils.RvUtils;
import com.mk.patient.Utils.Textutils;

import java.util.List;

@Route("native://patient.MK.com/ACT_INTSERV_GOODS_LIST")
public class IntservGoodsList_Activity extends BaseActivity {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private String title;
    private String id;
    private BaseQuickAdapter<GoodsInfo_Bean, BaseViewHolder> adapter;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_intservgoodslist;
    }

    @Override
    protected void initView() {
        // id chooses what the first request fetches, and title becomes the page title.
        id = getIntent().getStringExtra("id");
        title = getIntent().getStringExtra("title");
        setTitle(title);
        initRv();
    }

    @Override
    protected void initData() {
        getListData();
    }

    private void initRv() {
        adapter = new BaseQuickAdapter<GoodsInfo_Bean, BaseViewHolder>(R.layout.item_bandgoods) {
            @Override
            protected void convert(BaseViewHolder holder, GoodsInfo_Bean item) {
                GlideImageLoader.displayImage(mContext, item.getThumbnail(), (ImageView) holder.getView(R.id.iv_icon));
                holder.setText(R.id.tv_name, item.getName());
                // Passing false to setGone collapses the introduce view in the shared goods
                // layout.
                holder.setGone(R.id.tv_introduce, false);
                holder.setText(R.id.tv_price, "￥" + item.getPrice());
            }
        };
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // The lambda's adapter parameter hides the field of the same name, so getItem returns
            // Object and needs the cast.
            GoodsInfo_Bean goodsInfo_bean = (GoodsInfo_Bean) adapter.getItem(position);
            Bundle bundle = new Bundle();
            bundle.putString("goodid", goodsInfo_bean.getGoodsid());
            RouterUtils.toAct(IntservGoodsList_Activity.this.mContext, "native://patient.MK.com/actGoodsDetails", bundle);
        });
        RvUtils.initGrid2RecycleViewConfigInNestedScrollView(this, recyclerView, adapter, 10, R.color.transparent);
    }

    private void getListData() {
        showProgressDialog("");
        HttpRequest.getIntservGoodsList(getUserInfoBean().getUserId(), id, (huo, resultCode, result) -> {
            // The dialog covers only the first request. It closes before the success check, and
            // the goods request runs without a dialog.
            hideProgressDialog();
            // Only a successful, non-empty reply is parsed.
            if (huo && !Textutils.checkEmptyString(result)) {
                List<IntservGoods_Bean> beans = JSONObject.parseArray(result, IntservGoods_Bean.class);
                getGoodsListInfoForSn(beans);
            }
        });
    }

    private void getGoodsListInfoForSn(List<IntservGoods_Bean> list) {
        // A null or empty entry list sends no second request, so the grid keeps what it already
        // holds.
        if (!ObjectUtils.isEmpty(list)) {
            StringBuffer stringBuffer = new StringBuffer();
            // Ids are joined with commas, and the trailing comma is removed below: ids a and b
            // give "a,b," and then "a,b".
            Stream.of(list).forEach(intservGoods_bean -> stringBuffer.append(intservGoods_bean.getProductId() + ","));
            if (stringBuffer.toString().length() != 0) {
                stringBuffer.deleteCharAt(stringBuffer.length() - 1);
            }
            // On success the parsed goods replace the grid contents. A failure leaves the grid as
            // it was.
            HttpRequest.getGoodsListInfoForSn(getUserInfoBean(), stringBuffer.toString(), (huo, resultCode, result) -> {
                if (huo) {

                    List<GoodsInfo_Bean> beans = JSONObject.parseArray(result, GoodsInfo_Bean.class);
                    adapter.setNewData(beans);
                }
            });
        }
    }
}
