/*
 * Shows one product's details, lets the user pick a spec, and either adds that spec to the local
 * cart or goes straight to payment with it. The product can arrive through the Intent, either as a
 * serialized goods bean or as an id. If a bean is passed it is drawn at once, and initData then
 * always fetches the product again by id and redraws from the server copy. The goodsInfoBean field
 * is the shared state: spec selection writes the chosen product's id, price, SN, discount and
 * original price into it, and the add-to-cart and buy handlers read those values and refuse to act
 * until a spec id is set. The cart badge count is read from local storage on resume and after
 * adding, and it is also updated from EventBus messages.
 */
package com.mk.patient.Activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.allen.library.SuperButton;
import com.annimon.stream.Stream;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chenenyu.router.annotation.Route;
import com.jude.rollviewpager.RollPagerView;
import com.jude.rollviewpager.hintview.ColorPointHintView;
import com.just.agentweb.AgentWeb;
import com.mk.patient.Adapter.GoodInfoPagerAdapter;
import com.mk.patient.Base.MessageEvent;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Model.Banner_Bean;
import com.mk.patient.Model.GoodsInfo_Bean;
import com.mk.patient.Model.ProductSpec_Bean;
import com.mk.patient.R;
import com.mk.patient.Utils.AgentWebUtils;
import com.mk.patient.Utils.AntiShake;
import com.mk.patient.Utils.DbDataUtil;
import com.mk.patient.Utils.DialogUtil;
import com.mk.patient.Utils.DisplayUtil;
import com.mk.patient.Utils.IntentUtils;
import com.mk.patient.Utils.RouterUtils;
import com.mk.patient.Utils.RvUtils;
import com.mk.patient.ui.CloudClinic.entity.BPOrder_Entity;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import q.rorbin.badgeview.QBadgeView;

/**
 * 商品详细信息Activity
 *
 */
@Route("native://patient.MK.com/actGoodsDetails")
public class GoodsDetails_Activity extends ShareBase_Activity {
    @BindView(R.id.tv_goodsName)
    TextView tv_goodsName;
    @BindView(R.id.sbtn_goodsDiscount)
    SuperButton sbtn_goodsDiscount;
    @BindView(R.id.tv_goodsPrice)
    TextView tv_goodsPrices;
    @BindView(R.id.tv_goodsOriginalPrice)
    TextView tv_goodsOriginalPrice;
    @BindView(R.id.tv_soldNum)
    TextView tv_soldNum;
    @BindView(R.id.tv_brandName)
    TextView tv_brandName;
    @BindView(R.id.rv_spec)
    RecyclerView rv_spec;
    @BindView(R.id.ll_agentweb)
    LinearLayout ll_agentweb;
    @BindView(R.id.tv_rollPagerView)
    public RollPagerView rollPagerView;
    @BindView(R.id.tv_shoppingCart)
    public TextView tv_shoppingCart;//购物车View
    /**
     * Either the bean from the Intent or the parsed server response, which replaces it wholesale;
     * spec clicks then change its selected-spec fields in place.
     */
    GoodsInfo_Bean goodsInfoBean;//传入的商品信息
    /**
     * Sent as the lookup key in getGoodsInfo, so it must be set before initData runs.
     */
    private String goodid;//传入的商品ID；如果goodsInfoBean不为空，以goodsInfoBean的id为准
    /**
     * Only passed on to Pay_Activity, and only when the caller supplied it.
     */
    private BPOrder_Entity bpOrderEntity;
    private AgentWeb mAgentWeb;
    /**
     * Adapter position of the highlighted spec label. It is null until initSpec finds at least one
     * product; both convert and the click handler compare it with a row's layout position.
     */
    Integer lastSelecePosition;
    private QBadgeView cartBadgeView;//购物车角标
    private MenuItem menuItem;//分享按钮
    DecimalFormat df = new DecimalFormat("#.00");

    @OnClick({R.id.tv_customerService, R.id.tv_shoppingCart, R.id.sbtn_addCart, R.id.sbtn_goPay})
    public void onClick(View view) {
        // When AntiShake.check reports this view id, the click is dropped before any branch runs.
        if (AntiShake.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_customerService:
                DialogUtil.callPhone(this, "");
                break;
            case R.id.tv_shoppingCart:
                // The cart, add and buy actions all require a logged-in user; anyone else is sent
                // to login and nothing else happens.
                if (ObjectUtils.isEmpty(getUserInfoBean())) {
                    IntentUtils.JumpToLogin(this);
                    return;
                }
                RouterUtils.toAct(this, "native://patient.MK.com/ACT_CART");
                break;
            case R.id.sbtn_addCart:
                if (ObjectUtils.isEmpty(getUserInfoBean())) {
                    IntentUtils.JumpToLogin(this);
                    return;
                }
                // The bean is null when no bean came with the Intent and the server response has
                // not arrived yet.
                if (goodsInfoBean == null) {
                    return;
                }
                // Only initSpec or a spec click sets the selected product id, so goods without
                // products can be neither added nor bought.
                if (StringUtils.isEmpty(goodsInfoBean.getSelectProductId())) {
                    ToastUtils.showShort("请先选择规格");
                    return;
                }
                // Adds one checked unit whose total equals the selected spec's unit price, then
                // reads the badge count back from storage rather than incrementing it.
                goodsInfoBean.setChecked(true);
                goodsInfoBean.setPayCount(1);
                goodsInfoBean.setTotalPrice(goodsInfoBean.getPrice());
                DbDataUtil.saveOrUpdateCart(goodsInfoBean, true);
                ToastUtils.showShort("加入成功");
                cartBadgeView.setBadgeNumber(DbDataUtil.getCartNum());
                break;
            case R.id.sbtn_goPay:
                if (ObjectUtils.isEmpty(getUserInfoBean())) {
                    IntentUtils.JumpToLogin(this);
                    return;
                }

                if (goodsInfoBean == null) {
                    return;
                }
                if (StringUtils.isEmpty(goodsInfoBean.getSelectProductId())) {
                    ToastUtils.showShort("请先选择规格");
                    return;
                }
                // Buy-now skips the cart: it sends a one-item list with quantity 1 straight to
                // Pay_Activity.
                goodsInfoBean.setPayCount(1);
                goodsInfoBean.setTotalPrice(goodsInfoBean.getPrice());

                Intent intent = new Intent(this, Pay_Activity.class);

                List<GoodsInfo_Bean> goodsInfoBeans = new ArrayList<>();
                goodsInfoBeans.add(goodsInfoBean);

                Bundle bundle = new Bundle();
                // The cast holds because the list is an ArrayList, which implements Serializable.
                bundle.putSerializable("goodsInfoBeans", (Serializable) goodsInfoBeans);
                if (bpOrderEntity != null)
                    bundle.putSerializable("BPOrder_Entity", bpOrderEntity);
                intent.putExtras(bundle);
                startActivity(intent);

                break;
            default:
                break;

        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_goods_details;
    }

    @Override
    protected void initView() {
        setTitle("商品详情");

        // The web view has to exist before any rendering, because setGoodsInfoView loads the intro
        // into it and the lifecycle overrides call into it.
        mAgentWeb = AgentWebUtils.initAgentWeb(this, ll_agentweb, true);

        goodsInfoBean = (GoodsInfo_Bean) getIntent().getSerializableExtra("goodsInfoBean");

        bpOrderEntity = (BPOrder_Entity) getIntent().getSerializableExtra("BPOrder_Entity");
        goodid = getIntent().getStringExtra("goodid");


        // The badge must be bound before onResume and the add-to-cart branch call setBadgeNumber.
        initBadgeView();

        // A passed bean takes priority for the id and is drawn straight away, so the screen is not
        // empty while the request runs.
        if (goodsInfoBean != null) {
            goodid = goodsInfoBean.getGoodid();
            setGoodsInfoView();
        }
    }

    @Override
    protected void initData() {
        getGoodsInfo();//加载数据
    }


    private void getGoodsInfo() {
        showProgressDialog("加载中...");
        // The progress dialog is hidden on both outcomes; on failure the earlier bean and views
        // stay as they were.
        HttpRequest.getGoodsInfo(this.getUserInfoBean(), this.goodid, (success, resultCode, result) -> {
            hideProgressDialog();
            if (success) {
                this.goodsInfoBean = JSONArray.parseObject(result, GoodsInfo_Bean.class);

                // Both ids are set to the requested id; initSpec later replaces goodsid with the
                // first product's goods_id when products exist.
                this.goodsInfoBean.setGoodid(this.goodid);
                this.goodsInfoBean.setGoodsid(this.goodid);

                setGoodsInfoView();
            }
        });


    }

    /**
     * The order matters. setPriceView first shows the bean's own prices, then initSpec copies the
     * first product's values and calls setPriceView again, so when specs exist the spec's prices
     * win.
     */
    private void setGoodsInfoView() {
        // 初始化图片万能轮播
        initBannerLoopPagerView(goodsInfoBean.getGalleryList());
        tv_goodsName.setText(goodsInfoBean.getName());//商品名称
        setPriceView();
        tv_soldNum.setText("销量：" + goodsInfoBean.getBuycount());//销量
        if (StringUtils.isEmpty(goodsInfoBean.getBrandname())) {
            tv_brandName.setVisibility(View.GONE);
        } else {
            tv_brandName.setVisibility(View.VISIBLE);
            tv_brandName.setText("品牌：" + goodsInfoBean.getBrandname());//品牌

        }
        initSpec();
        String html = goodsInfoBean.getIntro();
        mAgentWeb.getUrlLoader().loadDataWithBaseURL(null, html + "", "text/html", "utf-8", null);

    }

    /**
     * 设置价格
     */
    final void setPriceView() {
        sbtn_goodsDiscount.setText(goodsInfoBean.getDiscount() + "折");//折扣
        // A discount string of exactly "0" hides both the discount badge and the struck-through
        // original price; for example "8.5" shows "8.5折" next to the original price.
        sbtn_goodsDiscount.setVisibility(goodsInfoBean.getDiscount().equals("0") ? View.GONE : View.VISIBLE);
        tv_goodsPrices.setText("￥" + goodsInfoBean.getPrice());//商品价格
        tv_goodsOriginalPrice.setText("￥" + goodsInfoBean.getOrigprice());//原始价格
        tv_goodsOriginalPrice.setVisibility(goodsInfoBean.getDiscount().equals("0") ? View.GONE : View.VISIBLE);
        tv_goodsOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
    }

    /**
     * 初始化图片万能轮播
     */
    private void initBannerLoopPagerView(List<GoodsInfo_Bean.Gallery> list) {
        // A null or empty gallery leaves the carousel untouched, including its layout size.
        if (list == null || list.size() == 0) {
            return;
        }

        List<Banner_Bean> banner_beans = new ArrayList<>();
        for (GoodsInfo_Bean.Gallery gallery : list) {
            Banner_Bean banner_bean = new Banner_Bean();
            banner_bean.setImage(gallery.getBig());
            banner_beans.add(banner_bean);
        }
        // A single image gets a play delay of 0; several images get 3000 ms.
        if (list.size() == 1) {
            rollPagerView.setPlayDelay(0);
        } else {
            rollPagerView.setPlayDelay(3000);
        }
        // Keeps a 690:422 width-to-height ratio. On a 1080 px screen this gives 1080*422/690 = 660
        // after integer division, and multiplying first keeps the result from truncating to zero.
        int height = DisplayUtil.getWidth(this) * 422 / 690;
        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, height);
        rollPagerView.setLayoutParams(param);
        //设置指示器
        rollPagerView.setHintView(new ColorPointHintView(this, Color.parseColor("#FF0000"), R.color.black));
        //设置适配器
        rollPagerView.setAdapter(new GoodInfoPagerAdapter(this, rollPagerView, banner_beans));

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.right_submit, menu);
        // The menu resource is shared with other screens; only this item's icon is changed to mark
        // it as share.
        menuItem = menu.findItem(R.id.action_confirm);
        menuItem.setIcon(R.mipmap.goodsinfo_share);//更改分享按钮的icon
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.action_confirm) {
            // 商品信息尚未加载时不分享
            if (goodsInfoBean == null) {
                return true;
            }
            // The thumbnail is optional, and without it the link is shared without an image.
            UMImage image = null;
            if (goodsInfoBean.getThumbnail() != null) {
                image = new UMImage(this, goodsInfoBean.getThumbnail());
            }
            UMWeb web = new UMWeb(goodsInfoBean.getShareUrl() + "");
            web.setTitle(goodsInfoBean.getName());//标题
            if (image != null) {
                web.setThumb(image);  //缩略图
            }
            web.setDescription("示例商城");//描述

            // The share panel offers only WeChat and WeChat Moments; umShareListener comes from
            // the base class because it is not declared here.
            new ShareAction(this)
                    .withText("示例商城")
                    .withMedia(web)
                    .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                    .setCallback(umShareListener)
                    .open();
            return true;
        }

        // Other items, such as home, are handled by the base class.
        return super.onOptionsItemSelected(item);
    }

    private void initSpec() {
        List<ProductSpec_Bean> productSpec_beans = goodsInfoBean.getProducts();
        // With no products the method returns early and the selected product id stays unset, which
        // blocks cart and buy.
        if (ObjectUtils.isEmpty(productSpec_beans)) {
            return;
        }
        List<String> specStrs = new ArrayList<>();
        // The first product is pre-selected: its fields are copied into the bean and position 0 is
        // highlighted.
        ProductSpec_Bean productSpec_bean = goodsInfoBean.getProducts().get(0);
        goodsInfoBean.setSelectProductId(productSpec_bean.getProduct_id());
        goodsInfoBean.setPrice(productSpec_bean.getPrice());
        goodsInfoBean.setGoodsid(productSpec_bean.getGoods_id());
        // Only the first product's empty spec text is replaced by the label "默认". The replacement
        // happens before copying, so both the label list and the selected spec show it.
        if (StringUtils.isEmpty(productSpec_bean.getSpecs())) {
            productSpec_beans.get(0).setSpecs("默认");
        }
        goodsInfoBean.setSelectSpecs(productSpec_bean.getSpecs());
        goodsInfoBean.setSelectSN(productSpec_bean.getSn());
        goodsInfoBean.setOrigprice(productSpec_bean.getOrigprice());
        goodsInfoBean.setDiscount(productSpec_bean.getDiscount());
        lastSelecePosition = 0;
        setPriceView();//重新设置价格显示
        // Labels follow product order, so an adapter position also indexes getProducts() in the
        // click handler.
        Stream.of(productSpec_beans).forEach(productSpec_bean1 -> specStrs.add(productSpec_bean1.getSpecs()));
        BaseQuickAdapter<String, BaseViewHolder> baseQuickAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_spec_lable, specStrs) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                TextView textView = helper.getView(R.id.itemTextView);
                textView.setText(item);
                if (lastSelecePosition == null || lastSelecePosition != helper.getLayoutPosition()) {
                    textView.setBackgroundResource(R.drawable.lable_spec_normal_bg);
                    textView.setTextColor(mContext.getResources().getColor(R.color.color_A3A3A3));
                } else {
                    textView.setBackgroundResource(R.drawable.lable_spec_checked_bg);
                    textView.setTextColor(mContext.getResources().getColor(R.color.white));
                }
                // The listener is set again on every bind. Clicking the label that is already
                // selected does nothing, and a new choice copies the same fields as the
                // pre-selection and then redraws every row so the old highlight clears.
                helper.itemView.setOnClickListener(v -> {
                    if (lastSelecePosition == null || lastSelecePosition != helper.getLayoutPosition()) {
                        lastSelecePosition = helper.getLayoutPosition();
                        ProductSpec_Bean productSpec_bean = goodsInfoBean.getProducts().get(lastSelecePosition);
                        tv_goodsPrices.setText("￥" + productSpec_bean.getPrice());
                        goodsInfoBean.setSelectProductId(productSpec_bean.getProduct_id());
                        goodsInfoBean.setPrice(productSpec_bean.getPrice());
                        goodsInfoBean.setGoodsid(productSpec_bean.getGoods_id());
                        goodsInfoBean.setSelectSpecs(productSpec_bean.getSpecs());
                        goodsInfoBean.setSelectSN(productSpec_bean.getSn());
                        goodsInfoBean.setDiscount(productSpec_bean.getDiscount());
                        goodsInfoBean.setOrigprice(productSpec_bean.getOrigprice());
                        setPriceView();
                        notifyDataSetChanged();
                    }
                });
            }
        };
        // The flexbox layout manager lets labels of different widths wrap onto several lines.
        RvUtils.initRecycleViewConfigUseFlexboxLayoutManager(this, rv_spec, baseQuickAdapter);

    }

    @Override
    protected void onPause() {
        // The embedded web view is paused and resumed together with the activity.
        mAgentWeb.getWebLifeCycle().onPause();
        super.onPause();

    }

    @Override
    protected void onResume() {
        mAgentWeb.getWebLifeCycle().onResume();
        super.onResume();
        // The count is read again on every resume, so cart changes made on other screens show when
        // the user returns here.
        cartBadgeView.setBadgeNumber(DbDataUtil.getCartNum());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mAgentWeb.getWebLifeCycle().onDestroy();
    }


    private void initBadgeView() {
        cartBadgeView = new QBadgeView(this);
        cartBadgeView.setBadgeTextSize(8, true);
        cartBadgeView.setExactMode(false);
        cartBadgeView.setGravityOffset(0, 0, true);
        cartBadgeView.bindTarget(tv_shoppingCart);
    }

    /**
     * EventBus 消息
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent messageEvent) {
        if (messageEvent == null) return;
        if (messageEvent.getCode() == 10000029) {//添加到购物车成功
            // The payload must be an Integer; any other type fails at this cast.
            int cartNum = (int) messageEvent.getData();
            cartBadgeView.setBadgeNumber(cartNum);
        }
    }

}
