/*
 * Shows the shopping cart stored by DbDataUtil, lets the user tick items, change quantities,
 * delete ticked items and send the ticked ones to Pay_Activity. onResume reloads the cart into
 * goodsAdapter, and every change to ticks or quantities runs CalculateChanged, which recomputes
 * the checked count, total price, pay count and select-all state from the adapter's list. The
 * action-bar item switches between a pay bar and a delete button. Item taps in either list open
 * the goods details page through the router.
 */
package com.mk.patient.Activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.SuperButton;
import com.annimon.stream.Stream;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chenenyu.router.annotation.Route;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Base.MessageEvent;
import com.mk.patient.Model.GoodsInfo_Bean;
import com.mk.patient.R;
import com.mk.patient.Utils.AntiShake;
import com.mk.patient.Utils.DbDataUtil;
import com.mk.patient.Utils.GlideImageLoader;
import com.mk.patient.Utils.RouterUtils;
import com.mk.patient.Utils.RvUtils;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(value = "native://patient.MK.com/ACT_CART")
public class Cart_Activity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.rv_goods)
    RecyclerView rv_goods;
    @BindView(R.id.iv_like)
    ImageView iv_like;
    @BindView(R.id.rv_like)
    RecyclerView rv_like;
    @BindView(R.id.tv_selectAll)
    TextView tv_selectAll;
    @BindView(R.id.rl_goPay)
    RelativeLayout rl_goPay;
    @BindView(R.id.tv_totalPrice)
    TextView tv_totalPrice;
    @BindView(R.id.btn_goPay)
    Button btn_goPay;
    @BindView(R.id.sbtn_del)
    SuperButton sbtn_del;

    //商品列表
    private BaseQuickAdapter<GoodsInfo_Bean, BaseViewHolder> goodsAdapter;
    //猜你喜欢
    private BaseQuickAdapter<GoodsInfo_Bean, BaseViewHolder> likeAdapter;
    /**
     * List last handed to goodsAdapter; onResume replaces it with a fresh cart read and
     * removeChecked replaces it with the unchecked survivors.
     */
    private List<GoodsInfo_Bean> tempData;
    //是否全选
    private Boolean allSelectStatus = false;
    //已勾选数量
    private int totalCheckedCount = 0;
    //购物车总价
    private double totalPrice = 0;
    //本次购买数量
    private int totalPayCount = 0;
    //设置小数位为2位
    private DecimalFormat df = new DecimalFormat("0.00");

    /**
     * Checked beans collected by goPay; these are the same objects as in the adapter list, not
     * copies.
     */
    private List<GoodsInfo_Bean> payData;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_cart;
    }

    @Override
    protected void initView() {
        setTitle("购物车");
        initRecycleView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        tempData = DbDataUtil.getCart();
        goodsAdapter.setNewData(tempData);
        CalculateChanged();
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.tv_selectAll, R.id.btn_goPay, R.id.sbtn_del})
    public void onViewClicked(View view) {
        // A click that AntiShake.check reports for this id is dropped, so rapid repeat taps do not
        // toggle select-all twice or open payment twice.
        if (AntiShake.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_selectAll:
                // The flag is flipped before checkedAll, and CalculateChanged later overwrites it
                // from the real tick state when any item changes.
                allSelectStatus = !allSelectStatus;
                checkedAll(allSelectStatus);
                break;
            case R.id.btn_goPay:
                if (totalCheckedCount == 0) {
                    ToastUtils.showShort("你还没有选择任何商品");
                } else
                    goPay();
                break;
            case R.id.sbtn_del:
                if (totalCheckedCount == 0) {
                    ToastUtils.showShort("请勾选你要删除的商品");
                } else
                    removeChecked();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.right_submit, menu);
        // Kept in a field because onOptionsItemSelected reads its title to decide which mode the
        // screen is in.
        menuItem = menu.findItem(R.id.action_confirm);
        menuItem.setIcon(null);
        menuItem.setTitle("编辑");
        return true;
    }

    private MenuItem menuItem;

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_confirm) {
            // The title doubles as the mode flag: "编辑" means normal mode, so tapping enters edit
            // mode, hiding the pay bar and showing the delete button; the else branch restores
            // normal mode.
            if (menuItem.getTitle().equals("编辑")) {
                menuItem.setTitle("完成");
                rl_goPay.setVisibility(View.GONE);
                sbtn_del.setVisibility(View.VISIBLE);
            } else {
                menuItem.setTitle("编辑");
                rl_goPay.setVisibility(View.VISIBLE);
                sbtn_del.setVisibility(View.GONE);
            }
        }
        return super.onOptionsItemSelected(item);
    }

    private void initRecycleView() {
        goodsAdapter = new BaseQuickAdapter<GoodsInfo_Bean, BaseViewHolder>(R.layout.item_cart_goods, null) {
            @SuppressLint("SetTextI18n")
            @Override
            protected void convert(BaseViewHolder helper, GoodsInfo_Bean item) {

                ImageView iv_check = helper.getView(R.id.iv_check);
                // The check icon is redrawn from the bean's checked state, so callers change the
                // bean and then call notifyItemChanged to update it.
                if (item.getChecked()) {
                    iv_check.setImageResource(R.mipmap.check_selected_btn);
                } else {
                    iv_check.setImageResource(R.mipmap.check_not_selected);
                }
                GlideImageLoader.displayImage(mContext, item.getThumbnail(), helper.getView(R.id.iv_image));
                helper.setText(R.id.tv_name, item.getName());
                // setGone with true shows the view, so the brand line is only visible when a brand
                // name exists.
                if (StringUtils.isEmpty(item.getBrandname())) {
                    helper.setGone(R.id.tv_brand, false);
                } else {
                    helper.setGone(R.id.tv_brand, true);
                    helper.setText(R.id.tv_brand, "品牌：" + item.getBrandname());
                }
                helper.setText(R.id.tv_unit, "规格：" + item.getSelectSpecs());
                helper.setText(R.id.tv_price, "￥" + item.getPrice() + "");
                helper.setText(R.id.tv_num, item.getPayCount() + "");
                // These three child views are routed to onItemChildClick; taps elsewhere on the
                // row go to onItemClick.
                helper.addOnClickListener(R.id.iv_check, R.id.iv_numReduce, R.id.iv_numAdd);
            }
        };
        goodsAdapter.setOnItemClickListener(this);
        goodsAdapter.setOnItemChildClickListener(this);
        RvUtils.initRecycleViewConfigInNestedScrollView(this, rv_goods, goodsAdapter, 0.5f, R.color.color_e1e1e1);

        //猜你喜欢
        likeAdapter = new BaseQuickAdapter<GoodsInfo_Bean, BaseViewHolder>(R.layout.item_guessyoulike, null) {
            @Override
            protected void convert(BaseViewHolder helper, GoodsInfo_Bean item) {
                GlideImageLoader.displayImage(mContext, item.getThumbnail(), helper.getView(R.id.iv_image));
                helper.setText(R.id.tv_name, item.getName());
                helper.setText(R.id.tv_price, "￥" + item.getPrice() + "");
                // ObjectUtils.isEmpty guards against a null flag before it is compared with 1, so
                // the hospital badge shows only for a flag of exactly 1.
                if (!ObjectUtils.isEmpty(item.getHosflag()) && item.getHosflag() == 1) {
                    helper.setGone(R.id.iv_isHospital, true);
                } else {
                    helper.setGone(R.id.iv_isHospital, false);
                }
            }
        };
        likeAdapter.setOnItemClickListener(this);

        RvUtils.initGrid2RecycleViewConfigInNestedScrollView(this, rv_like, likeAdapter, 0);
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Both adapters use this listener, so the tapped bean can come from either the cart list
        // or the guess-you-like grid.
        GoodsInfo_Bean goodsInfo_bean = (GoodsInfo_Bean) adapter.getItem(position);
        Bundle bundle = new Bundle();
        bundle.putSerializable("goodsInfoBean", goodsInfo_bean);
        RouterUtils.toAct(Cart_Activity.this, "native://patient.MK.com/actGoodsDetails", bundle);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        GoodsInfo_Bean item = (GoodsInfo_Bean) adapter.getItem(position);
        switch (view.getId()) {
            case R.id.iv_check:
                goodsAdapter.getItem(position).setChecked(!item.getChecked());
                goodsAdapter.notifyItemChanged(position);
                CalculateChanged();
                break;
            case R.id.iv_numReduce:
                // Changing a quantity also ticks the item, so the new count is counted in the
                // totals.
                goodsAdapter.getItem(position).setChecked(true);
                int num = item.getPayCount();
                // Quantity never drops below 1: at 1 the tap does nothing further, with no save
                // and no recalculation.
                if (num > 1) {
                    num--;
                    goodsAdapter.getItem(position).setPayCount(num);
                    goodsAdapter.notifyItemChanged(position);
                    CalculateChanged();
                    DbDataUtil.saveOrUpdateCart(goodsAdapter.getItem(position), false);

                }
                break;
            // Increasing has no upper limit; each tap adds one, refreshes the row and totals, and
            // writes the bean back to the cart store.
            case R.id.iv_numAdd:
                goodsAdapter.getItem(position).setChecked(true);
                int Addnum = item.getPayCount();
                Addnum++;
                goodsAdapter.getItem(position).setPayCount(Addnum);
                goodsAdapter.notifyItemChanged(position);
                CalculateChanged();
                DbDataUtil.saveOrUpdateCart(goodsAdapter.getItem(position), false);
                break;
            default:
                break;
        }
    }

    /**
     * 重新计算勾选
     */
    @SuppressLint("SetTextI18n")
    private void CalculateChanged() {
        // Totals are rebuilt from zero over the whole list each time instead of being adjusted
        // incrementally, so they always match the current ticks.
        totalCheckedCount = 0;
        totalPrice = 0;
        totalPayCount = 0;
        if (goodsAdapter.getData() != null) {
            for (GoodsInfo_Bean goodsInfo_bean : goodsAdapter.getData()) {
                if (goodsInfo_bean.getChecked()) {
                    totalCheckedCount++;
                    totalPrice += goodsInfo_bean.getTotalPrice() * goodsInfo_bean.getPayCount();
                    totalPayCount += goodsInfo_bean.getPayCount();
                }
            }
        }
        // DecimalFormat "0.00" always prints two decimals, e.g. 12.5 becomes "12.50".
        tv_totalPrice.setText("￥" + df.format(totalPrice));
        // An empty cart is never shown as all selected; for example 3 items with 3 ticked sets the
        // flag and the ticked icon, 3 items with 2 ticked clears it.
        if (totalCheckedCount != 0 && totalCheckedCount == goodsAdapter.getItemCount()) {
            allSelectStatus = true;
            tv_selectAll.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.mipmap.check_selected_btn), null, null, null);
        } else {
            allSelectStatus = false;
            tv_selectAll.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.mipmap.check_not_selected), null, null, null);
        }
        // The button shows the summed quantities, not the number of ticked rows: two ticked items
        // with counts 2 and 1 show "去结算(3)".
        btn_goPay.setText(totalPayCount == 0 ? "去结算" : ("去结算(" + totalPayCount + ")"));
    }


    /**
     * 全选、反选
     *
     * @param isSelect
     */
    public void checkedAll(boolean isSelect) {
        // f stays true when every item already had the requested state, in which case the list is
        // neither refreshed nor recounted.
        boolean f = true;
        for (int i = 0; i < goodsAdapter.getData().size(); i++) {
            if (goodsAdapter.getData().get(i).getChecked() != isSelect) {
                goodsAdapter.getData().get(i).setChecked(isSelect);
                f = false;
            }
        }
        if (!f) {
            goodsAdapter.notifyDataSetChanged();
            CalculateChanged();
        }
    }

    /**
     * 删除已勾选
     */
    public void removeChecked() {
        // Checked beans are removed from the cart store, and the unchecked ones become the
        // adapter's new list, keeping their order.
        tempData = new ArrayList<>();
        Stream.of(goodsAdapter.getData())
                .forEach(goodsInfo_bean -> {
                    if (goodsInfo_bean.getChecked()) {
                        DbDataUtil.delCart(goodsInfo_bean);
                    } else
                        tempData.add(goodsInfo_bean);
                });
        goodsAdapter.setNewData(tempData);
        CalculateChanged();
    }

    private void goPay() {
        payData = new ArrayList<>();
        for (GoodsInfo_Bean goodsInfo_bean : goodsAdapter.getData()) {
            if (goodsInfo_bean.getChecked()) {
                // Each checked bean's total price is set to unit price times quantity before
                // handoff, e.g. price 9.9 and quantity 3 give 29.7.
                goodsInfo_bean.setTotalPrice(goodsInfo_bean.getPrice() * goodsInfo_bean.getPayCount());
                payData.add(goodsInfo_bean);
            }
        }
        Intent intent = new Intent(this, Pay_Activity.class);
        Bundle bundle = new Bundle();
        // The list is an ArrayList, so the cast to Serializable holds for the bundle.
        bundle.putSerializable("goodsInfoBeans", (Serializable) payData);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent messageEvent) {
        if (messageEvent == null) {
            return;
        }
        switch (messageEvent.getCode()) {
            //删除购物车接口回调
            case 10000030:
                // Handled by the same path as the delete button, so ticked items are removed from
                // the store and from the list.
                removeChecked();
                break;
            default:
                break;
        }
    }

}
