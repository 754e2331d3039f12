/*
 * Builds the mall home screen: a banner carousel, a grid of categories, a grid of recommended
 * goods, and one section per category with its own grid of goods, all inside one NestedScrollView
 * under a pull-to-refresh layout. Lazy init and every pull-to-refresh call initAllData, which
 * starts three independent requests; their callbacks fill the banner, the recommend adapter and
 * the shared category list, which setClassifyData then splits into the two category adapters.
 * initView must run before any data arrives, because it creates the adapters and badge views that
 * those callbacks and onSupportVisible use. Header buttons, the popup menu, the scanner result and
 * EventBus events lead to other screens or update the two badge counts.
 */
package com.mk.patient.Fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSONArray;
import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jude.rollviewpager.RollPagerView;
import com.jude.rollviewpager.hintview.ColorPointHintView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.mk.patient.Activity.ScanZXing_Activity;
import com.mk.patient.Adapter.HuoDongPagerAdapter;
import com.mk.patient.Adapter.MallMoreClassifyAdapter;
import com.mk.patient.Base.BaseSupportFragment2;
import com.mk.patient.Base.MessageEvent;
import com.mk.patient.Base.MyApplication;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Model.BindMdt_Bean;
import com.mk.patient.Model.GoodsInfo_Bean;
import com.mk.patient.Model.HuoDongImage_Bean;
import com.mk.patient.Model.MallHome_Bean;
import com.mk.patient.R;
import com.mk.patient.Utils.AntiShake;
import com.mk.patient.Utils.DbDataUtil;
import com.mk.patient.Utils.DialogUtil;
import com.mk.patient.Utils.DisplayUtil;
import com.mk.patient.Utils.GlideImageLoader;
import com.mk.patient.Utils.IntentUtils;
import com.mk.patient.Utils.RouterUtils;
import com.mk.patient.View.DividerItemDecoration2Column;
import com.mk.patient.View.DividerItemDecoration4Column;
import com.mk.patient.View.DividerItemDecoration_Horizontal;
import com.mk.patient.View.MallPopupView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import q.rorbin.badgeview.QBadgeView;

public class Mall_Fragment_New extends BaseSupportFragment2 {

    @BindView(R.id.rv_moreClassify)
    RecyclerView rv_moreClassify;
    @BindView(R.id.rv_goodsClassify)
    RecyclerView rv_goodsClassify;

    /**
     * Holds moreClassify, the copy of the categories that may carry an extra "更多" placeholder; it
     * is created in setRecyclerView.
     */
    MallMoreClassifyAdapter moreClassifyAdapter;
    BaseQuickAdapter goodsClassifyAdapter;

    Unbinder unbinder;

    /**
     * Set to true by each failed request in initAllData; nothing in this class reads it back.
     */
    private boolean isRefresh = false;
    @BindView(R.id.ll_search)
    LinearLayout searchLl;
    /**
     * Created when the field is initialised and reused; its search callback is attached once in
     * initView.
     */
    Search_Fragment search_fragment = Search_Fragment.newInstance();
    private String keyword;

    private List<GoodsInfo_Bean> recommendGoods = new ArrayList<>();
    @BindView(R.id.iv_menu_shoppingCart)
    ImageView ivShoppingCart;
    @BindView(R.id.iv_menu_message)
    ImageView ivMessage;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @BindView(R.id.rv_recommend)
    RecyclerView rv_recommend;
    @BindView(R.id.iv_returnToTop)
    ImageView iv_returnToTop;
    @BindView(R.id.fragment_mall_rollPagerView)
    RollPagerView rollPagerView;

    private QBadgeView cartBadgeView, messageBadgeView;

    BaseQuickAdapter recommendAdapter;

    /**
     * Raw category list from the last successful classify request; it is handed whole, as "Sort",
     * to the goods list screen from both the search and the "more" links.
     */
    List<MallHome_Bean> resultClassify = new ArrayList<>();
    /**
     * Backing list of moreClassifyAdapter; it is cleared and refilled in place, so the adapter
     * keeps the same list instance.
     */
    private List<MallHome_Bean> moreClassify = new ArrayList<>();
    /**
     * Categories that have at least one goods item; setClassifyData replaces it with a new
     * filtered list on each load.
     */
    private List<MallHome_Bean> goodsClassify = new ArrayList<>();

    @Override
    protected int setLayoutResourceID() {
        return R.layout.fragment_mall_new;
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Posted so the spinner starts after the layout's pending UI work, while initAllData fires
        // the requests at once.
        swipeRefreshLayout.post(() -> swipeRefreshLayout.setRefreshing(true));
        initAllData();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Reloads the cart count each time the fragment becomes visible, so changes made on other
        // screens show on return; it needs initBadgeView to have run first.
        cartBadgeView.setBadgeNumber(DbDataUtil.getCartNum());
    }

    @Override
    protected void initView() {
        initBadgeView();
        initPopupView();
        swipeRefreshLayout.setOnRefreshListener(() -> {
            // Waits 1000 ms before reloading; the spinner stays on until the classify callback
            // turns it off.
            new Handler().postDelayed(() -> {
                initAllData();
            }, 1000);
        });
        // A search always opens the goods list with catid and ClassifySelectPosition set to -1,
        // alongside the keyword and the full category list.
        search_fragment.setOnSearchClickListener(keyword -> {
            this.keyword = keyword;
            Bundle bundle = new Bundle();
            bundle.putSerializable("keyword", this.keyword);
            bundle.putSerializable("catid", -1);
            bundle.putSerializable("Sort", (Serializable) resultClassify);
            bundle.putSerializable("ClassifySelectPosition", -1);
            RouterUtils.toAct(mActivity, "native://patient.MK.com/GoodsLit", bundle);
        });
        setRecyclerView();

        nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The return-to-top button is shown at any scroll offset other than 0 and hidden
                // only at the very top.
                if (scrollY == 0) {
                    iv_returnToTop.setVisibility(View.GONE);
                } else {
                    iv_returnToTop.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Fires three requests with no ordering between them, and each callback updates only its own
     * section. A failed request leaves that section's old data on screen.
     */
    private void initAllData() {
        HttpRequest.getHuoDongImages((success, code, result1) -> {
            if (success) {
                // A null or empty parse still reaches setRollPagerViewDate, which then sets an
                // adapter over that list.
                setRollPagerViewDate(JSONArray.parseArray(result1, HuoDongImage_Bean.class));
            } else {
                this.isRefresh = true;
            }
        });

        HttpRequest.getMallHomeRecommendGoods(getUserInfoBean(), (success, code, message) -> {
            if (success) {
                List<GoodsInfo_Bean> goodsInfoList = JSONArray.parseArray(message, GoodsInfo_Bean.class);
                // An empty recommend list keeps the goods already shown instead of clearing the
                // grid.
                if (!ObjectUtils.isEmpty(goodsInfoList)) {
                    recommendAdapter.setNewData(goodsInfoList);
                }
            } else {
                this.isRefresh = true;
            }
        });

        HttpRequest.getMallClassify(getUserInfoBean(), (success, code, message) -> {
            // Only the classify callback stops the spinner, and it does so on failure too, so the
            // spinner can stop while the banner or recommend request is still in flight.
            if (swipeRefreshLayout.isRefreshing()) {
                swipeRefreshLayout.setRefreshing(false);
            }
            if (success) {
                resultClassify = JSONArray.parseArray(message, MallHome_Bean.class);
                setClassifyData();
            } else {
                this.isRefresh = true;
            }
        });
    }

    /**
     * Fills both category adapters from resultClassify. With an empty or null result it returns at
     * once and leaves the previous lists as they were.
     */
    private void setClassifyData() {
        if (ObjectUtils.isEmpty(resultClassify)) {
            return;
        }
        moreClassify.clear();
        moreClassify.addAll(resultClassify);

        // Above eight categories a placeholder goes in at index 7, so it takes the eighth cell
        // (the end of the second row of four). Example: 10 categories become 11 entries, with the
        // placeholder at index 7 and the original eighth category moved to index 8.
        if (moreClassify.size() > 8) {
            MallHome_Bean more = new MallHome_Bean();
            more.setName("更多");
            moreClassify.add(7, more);
            moreClassifyAdapter.setMoreStatus(1);
        } else {
            moreClassifyAdapter.setMoreStatus(0);
        }
        // The adapter gets the raw list as well as the display list, so it can reach categories
        // that the placeholder pushed further down.
        moreClassifyAdapter.setmResultClassify(resultClassify);
        moreClassifyAdapter.setNewData(moreClassify);


        // Categories whose goods list is null or empty are left out of the sectioned list, so a
        // section is never empty.
        goodsClassify = Stream.of(resultClassify).filter(item -> !ObjectUtils.isEmpty(item.getGoods()))
                .collect(Collectors.toList());
        goodsClassifyAdapter.setNewData(goodsClassify);
    }

    @OnClick({R.id.ll_search, R.id.iv_menu_shoppingCart, R.id.iv_menu_message, R.id.iv_menu_scanning, R.id.iv_returnToTop})
    public void onViewClicked(View view) {
        // A true result from AntiShake.check for this view id drops the click before any
        // navigation.
        if (AntiShake.check(view.getId())) {
            return;
        }

        switch (view.getId()) {
            case R.id.iv_returnToTop:
                // Posted so the scroll runs on the view's message queue rather than inside the
                // click dispatch.
                nestedScrollView.post(() -> nestedScrollView.smoothScrollTo(0, 0));
                break;
            case R.id.ll_search:
                search_fragment.show(getChildFragmentManager(), "");
                break;
            case R.id.iv_menu_shoppingCart:
                RouterUtils.toAct(this, "native://patient.MK.com/ACT_CART");
                break;
            case R.id.iv_menu_message:
                // The message and scan actions need a logged-in user; the cart and search actions
                // do not check for one.
                if (ObjectUtils.isEmpty(getUserInfoBean())) {
                    IntentUtils.JumpToLogin(mActivity);
                    return;
                }
                RouterUtils.toAct(this, "native://patient.MK.com/MESSAGE");
                break;
            case R.id.iv_menu_scanning:

                if (ObjectUtils.isEmpty(getUserInfoBean())) {
                    IntentUtils.JumpToLogin(mActivity);
                    return;
                }

                Intent intent = new Intent(mActivity, ScanZXing_Activity.class);
                // Request code 10010 must match the check in onActivityResult, or the scan result
                // is ignored.
                startActivityForResult(intent, 10010);
                break;
        }
    }

    /**
     * Sets up the carousel from the banner list. The autoplay delay is set only for a non-empty
     * list: 0 for a single image and 3000 ms for more than one.
     */
    private void setRollPagerViewDate(List<HuoDongImage_Bean> huoDongImage_beanList) {
        if (!ObjectUtils.isEmpty(huoDongImage_beanList)) {
            if (huoDongImage_beanList.size() == 1) {
                this.rollPagerView.setPlayDelay(0);
            } else {
                this.rollPagerView.setPlayDelay(3000);
            }
        }

        //设置布局参数
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtil.getWidth(mActivity) * 175 / 375);//7.5：3.5
        this.rollPagerView.setLayoutParams(params);

        //设置圆点指示器颜色
        this.rollPagerView.setHintView(new ColorPointHintView(mActivity, Color.parseColor("#FF0000"), R.color.black));

        //加载适配器
        this.rollPagerView.setAdapter(new HuoDongPagerAdapter(mActivity, rollPagerView, huoDongImage_beanList));

        // The click handler captures this call's list, so each load replaces the handler along
        // with the adapter.
        this.rollPagerView.setOnItemClickListener(position -> {
            if (huoDongImage_beanList == null || huoDongImage_beanList.size() <= position - 1) {
                return;
            }
            HuoDongImage_Bean itemBean = huoDongImage_beanList.get(position);

            if (StringUtils.isEmpty(itemBean.getLinkpath())) {
                return;
            } else {
                // The banner's goods ids are appended as a goodsids query parameter to its link
                // path before it opens in the web page screen.
                String link = itemBean.getLinkpath() + "?goodsids=" + itemBean.getGoodsids();
                Bundle bundle = new Bundle();
                bundle.putString("url", link);
                bundle.putString("title", itemBean.getTitle());
                RouterUtils.toAct(mActivity, "native://patient.MK.com/agentweb", bundle);
            }
        });
    }

    /**
     * Sets up the three RecyclerViews. Each one has nested scrolling turned off and a fixed size,
     * so the outer NestedScrollView handles all scrolling. Each adapter is bound to its backing
     * field list here.
     */
    private void setRecyclerView() {
        {
            //关闭滑动
            rv_moreClassify.setNestedScrollingEnabled(false);
            //固定初始化的大小控件的大小
            rv_moreClassify.setHasFixedSize(true);
            rv_moreClassify.setFocusable(false);
            rv_moreClassify.setLayoutManager(new GridLayoutManager(getActivity(), 4));
            rv_moreClassify.addItemDecoration(new DividerItemDecoration4Column(getActivity(), 10, getResources().getColor(R.color.white)));
            moreClassifyAdapter = new MallMoreClassifyAdapter(R.layout.item_mall_fragment_classify, moreClassify);
            rv_moreClassify.setAdapter(moreClassifyAdapter);
        }

        {
            //关闭滑动
            rv_recommend.setNestedScrollingEnabled(false);
            //固定初始化的大小控件的大小
            rv_recommend.setHasFixedSize(true);
            rv_recommend.setFocusable(false);
            rv_recommend.setLayoutManager(new GridLayoutManager(getActivity(), 2));
            rv_recommend.addItemDecoration(new DividerItemDecoration2Column(getActivity(), 10, getResources().getColor(R.color.white)));
            recommendAdapter = new BaseQuickAdapter<GoodsInfo_Bean, BaseViewHolder>(R.layout.item_fragment_mall_goods, recommendGoods) {
                @Override
                protected void convert(BaseViewHolder holder, GoodsInfo_Bean item) {
                    GlideImageLoader.displayImage(mContext, item.getPicture(), (ImageView) holder.getView(R.id.iv_icon));
                    holder.setText(R.id.tv_name, item.getName());
                    holder.setText(R.id.sbtn_goodsDiscount, item.getDiscount() + "折");
                    // setGone's second argument is visibility, so the discount tag shows only when
                    // the discount is not exactly the string "0"; getDiscount must not be null
                    // here.
                    holder.setGone(R.id.sbtn_goodsDiscount, !item.getDiscount().equals("0"));
                    holder.setText(R.id.tv_price, "￥" + item.getPrice());
                    holder.setText(R.id.tv_originalPrice, "￥" + item.getOrigprice());
                    // The original price shows under the same rule as the discount tag and is
                    // drawn with a strike-through.
                    holder.setGone(R.id.tv_originalPrice, !item.getDiscount().equals("0"));
                    ((TextView) holder.getView(R.id.tv_originalPrice)).getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                    // The emptiness check runs before the == 1 comparison, so a missing hosflag
                    // hides the icon instead of failing on unboxing.
                    if (!ObjectUtils.isEmpty(item.getHosflag()) && item.getHosflag() == 1)
                        holder.setGone(R.id.iv_isHospital, true);
                    else
                        holder.setGone(R.id.iv_isHospital, false);

                    holder.itemView.setOnClickListener(view -> {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("goodsInfoBean", item);
                        RouterUtils.toAct(mActivity, "native://patient.MK.com/actGoodsDetails", bundle);
                    });
                }
            };
            rv_recommend.setAdapter(recommendAdapter);
        }

        {
            //关闭滑动
            rv_goodsClassify.setNestedScrollingEnabled(false);
            //固定初始化的大小控件的大小
            rv_goodsClassify.setHasFixedSize(true);
            rv_goodsClassify.setFocusable(false);
            rv_goodsClassify.setLayoutManager(new LinearLayoutManager(getActivity()));
            rv_goodsClassify.addItemDecoration(new DividerItemDecoration_Horizontal(getActivity(), 0, 0));
            // Each row is one category: its name, a "more" link, and a nested two-column grid of
            // that category's goods.
            goodsClassifyAdapter = new BaseQuickAdapter<MallHome_Bean, BaseViewHolder>(R.layout.item_fragment_mall, goodsClassify) {
                @Override
                protected void convert(BaseViewHolder holder, MallHome_Bean item) {
                    ((TextView) holder.getView(R.id.item_mall_name_tv)).setText(item.getName() + "");
                    holder.getView(R.id.item_mall_more_tv).setOnClickListener(view -> {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("catid", item.getCatid());
                        bundle.putSerializable("Sort", (Serializable) resultClassify);
                        // Passes the holder's position in goodsClassify, which is the filtered
                        // list, not an index into resultClassify.
                        bundle.putSerializable("ClassifySelectPosition", holder.getLayoutPosition());
                        RouterUtils.toAct(mActivity, "native://patient.MK.com/GoodsLit", bundle);
                    });
                    RecyclerView rv_recyclerView = holder.getView(R.id.item_mall_goodsRecyclerView);
                    rv_recyclerView.setNestedScrollingEnabled(false);
                    rv_recyclerView.setHasFixedSize(true);
                    rv_recyclerView.setFocusable(false);
                    // Holders are recycled, so the layout manager and divider are added only on
                    // the first bind; adding the decoration on every bind would stack dividers.
                    if (rv_recyclerView.getLayoutManager() == null) {
                        rv_recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
                        rv_recyclerView.addItemDecoration(new DividerItemDecoration2Column(mContext, 10, getResources().getColor(R.color.white)));
                    }

                    // A new inner adapter is made on every bind over the category's own goods
                    // list; inside it, holder and item refer to the inner goods row and shadow the
                    // outer ones.
                    rv_recyclerView.setAdapter(new BaseQuickAdapter<GoodsInfo_Bean, BaseViewHolder>(R.layout.item_fragment_mall_goods, item.getGoods()) {
                        @Override
                        protected void convert(BaseViewHolder holder, GoodsInfo_Bean item) {
                            GlideImageLoader.displayImage(mContext, item.getPicture(), (ImageView) holder.getView(R.id.iv_icon));
                            holder.setText(R.id.tv_name, item.getName());
                            holder.setText(R.id.sbtn_goodsDiscount, item.getDiscount() + "折");
                            holder.setGone(R.id.sbtn_goodsDiscount, !item.getDiscount().equals("0"));
                            holder.setText(R.id.tv_price, "￥" + item.getPrice());
                            holder.setText(R.id.tv_originalPrice, "￥" + item.getOrigprice());
                            holder.setGone(R.id.tv_originalPrice, !item.getDiscount().equals("0"));
                            ((TextView) holder.getView(R.id.tv_originalPrice)).getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

                            if (!ObjectUtils.isEmpty(item.getHosflag()) && item.getHosflag() == 1)
                                holder.setGone(R.id.iv_isHospital, true);
                            else
                                holder.setGone(R.id.iv_isHospital, false);


                            holder.itemView.setOnClickListener(view -> {
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("goodsInfoBean", item);
                                RouterUtils.toAct(mActivity, "native://patient.MK.com/actGoodsDetails", bundle);
                            });
                        }
                    });
                }
            };
            rv_goodsClassify.setAdapter(goodsClassifyAdapter);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed activities are ignored before the request code is checked.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        // 扫描二维码/条码回传
        if (requestCode == 10010) {
            Bundle bundle = data.getExtras();
            if (bundle == null) {
                return;
            }
            String result = bundle.getString("result", "");

            if (result.indexOf("mkmall://su/") != -1) {
                executeMallScaning(result);
            } else if (result.indexOf("weixin.qq.com") != -1) {
                getBindMdtMemberInfo(result);
            } else if (RegexUtils.isURL(result)) {
                Bundle bundleH5 = new Bundle();
                bundleH5.putString("url", result);
                bundleH5.putString("title", "");
                RouterUtils.toAct(mActivity, "native://patient.MK.com/agentweb", bundleH5);
            } else {
                ToastUtils.showLong("" + result);
            }
        }
    }

    private MallPopupView mallPopupView;
    BasePopupView basePopupView;

    /**
     * Builds the three-item menu anchored on ivMessage; the icon of that view switches between
     * open and closed images as the popup shows and hides.
     */
    private void initPopupView() {
        mallPopupView = new MallPopupView(getContext());

        String[] menuStr = {"我的订单", "收货地址", "咨询客服"};
        int[] menuIcon = {R.mipmap.mall_menu_order, R.mipmap.mall_menu_address, R.mipmap.mall_menu_customerservice};
        mallPopupView.setStringData(menuStr, menuIcon);

        mallPopupView.setOffsetXAndY(-10, -60);

        mallPopupView.setOnSelectListener((position, text) -> {

            // The login check covers every menu entry, before position is looked at.
            if (ObjectUtils.isEmpty(getUserInfoBean())) {
                IntentUtils.JumpToLogin(mActivity);
                return;
            }

            // Positions follow the order of menuStr: 0 opens the order list, 1 opens the address
            // list with item clicks turned off, and 2 starts a phone call.
            if (position == 0) {
                RouterUtils.toAct(this, "native://patient.MK.com/actOrderList");
            } else if (position == 1) {
                RouterUtils.toAct(this, "native://patient.MK.com/actAddressList?isItemCanClick=false");
            } else if (position == 2) {
                DialogUtil.callPhone(mActivity, "");
            }
        });

        basePopupView = new XPopup.Builder(getContext())
                .hasShadowBg(false)
                .atView(ivMessage)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onShow() {
                        ivMessage.setImageResource(R.mipmap.mall_menu_more_open);
                    }

                    @Override
                    public void onDismiss() {
                        ivMessage.setImageResource(R.mipmap.mall_menu_more_close);
                    }
                })
                .asCustom(mallPopupView);
    }

    /**
     * With no logged-in user it returns without feedback; otherwise the server's message is shown
     * whether or not the request succeeded.
     */
    private void executeMallScaning(String result) {
        if (ObjectUtils.isEmpty(getUserInfoBean()))
            return;
        HttpRequest.getMallScaning(getUserInfoBean().getPhone(), result, (success, code, message) -> {
            ToastUtils.showLong("" + message);
        });
    }

    /**
     * Looks up the scanned binding target and asks for confirmation before binding, so no binding
     * happens without the user agreeing. On failure the only effect is that the progress dialog
     * closes.
     */
    private void getBindMdtMemberInfo(String shareuuid) {
        if (ObjectUtils.isEmpty(getUserInfoBean()))
            return;
        showProgressDialog("加载中...");
        HttpRequest.getBindMdtMemberInfo(getUserInfoBean().getUserId(), shareuuid, (success, code, result) -> {
            // Hidden first in the callback, so the dialog closes on both success and failure.
            hideProgressDialog();
            if (success) {
                BindMdt_Bean bindMdt = JSONArray.parseObject(result, BindMdt_Bean.class);
                DialogUtil.showCommonDialog(mActivity,
                        "确定要绑定" + bindMdt.getTypeName() + bindMdt.getName() + "吗？",
                        null,
                        view -> {
                            // The bind call uses the id from the lookup response, not the scanned
                            // string.
                            bindMdtScaning(bindMdt.getId());
                        });
            }
        });
    }

    /**
     * Second step of the scan binding, run only from the confirm dialog; a success toast appears
     * only if the request succeeds.
     */
    private void bindMdtScaning(String id) {
        if (ObjectUtils.isEmpty(getUserInfoBean()))
            return;
        showProgressDialog("加载中...");
        HttpRequest.bindMdtScaning(getUserInfoBean().getUserId(), id, (success, code, result) -> {
            hideProgressDialog();
            if (success) {
                ToastUtils.showShort("绑定成功");
            }
        });
    }

    private void initBadgeView() {
        messageBadgeView = new QBadgeView(getContext());
        // The message badge starts from MyApplication.count and later changes only through events;
        // the cart badge is first set in onSupportVisible.
        messageBadgeView.setBadgeNumber(MyApplication.count);
        messageBadgeView.setBadgeTextSize(8, true);
        messageBadgeView.setExactMode(false);
        messageBadgeView.setGravityOffset(2, 2, true);
        messageBadgeView.bindTarget(ivMessage);

        cartBadgeView = new QBadgeView(getContext());
        cartBadgeView.setBadgeTextSize(8, true);
        cartBadgeView.setExactMode(false);
        cartBadgeView.setGravityOffset(2, 2, true);
        cartBadgeView.bindTarget(ivShoppingCart);
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent messageEvent) {
        if (messageEvent == null) {
            return;
        }
        if (messageEvent.getCode() == 10000028) {
            // For both handled codes the event data must be an Integer, because it is cast
            // straight to int and used as the badge number.
            int unReadPosition = (int) messageEvent.getData();
            LogUtils.e("商城消息" + unReadPosition);
            messageBadgeView.setBadgeNumber(unReadPosition);
        } else if (messageEvent.getCode() == 10000029) {
            int unReadPosition = (int) messageEvent.getData();
            cartBadgeView.setBadgeNumber(unReadPosition);
        }
    }
}
