/*
 * Shows the shop's goods list. It reads a category id or first-level position and a search keyword
 * from the launching intent, loads the category tree and the feature list from the server, and
 * fills a RecyclerView with goods filtered by category, brand, features, keyword and price order.
 * The filter bar clicks, the search dialog and the two filter popups only update fields, then call
 * getMallGoodsList, which sends the whole current filter state. The first goods fetch waits for
 * the category response, because that response is needed to resolve the selected id and
 * first-level position. FILTERTYPE records which dropdown was opened last, so the popups' show and
 * dismiss callbacks restyle the right bar entry.
 */
package com.mk.patient.Activity;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chenenyu.router.annotation.Route;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Fragment.Search_Fragment;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Model.Feature_Bean;
import com.mk.patient.Model.GoodsInfo_Bean;
import com.mk.patient.Model.MallClassify_Bean;
import com.mk.patient.R;
import com.mk.patient.Utils.AntiShake;
import com.mk.patient.Utils.DialogUtil;
import com.mk.patient.Utils.GlideImageLoader;
import com.mk.patient.Utils.IntentUtils;
import com.mk.patient.Utils.RouterUtils;
import com.mk.patient.Utils.RvUtils;
import com.mk.patient.View.MallClassifyPopupView;
import com.mk.patient.View.MallFilterPopupView;
import com.mk.patient.View.MallPopupView;

import java.util.ArrayList;
import java.util.List;

//商城-商品列表
@Route("native://patient.MK.com/GoodsLit")
public class GoodsList_Activity extends BaseActivity {

    /**
     * Built in initRecycleView; getMallGoodsList calls setNewData on it, so it must exist before
     * the first list response arrives.
     */
    BaseQuickAdapter mAdapter;
    /**
     * Anchor for the top-right menu popup; its image switches between open and closed icons in
     * that popup's show and dismiss callbacks.
     */
    @BindView(R.id.iv_menu_message)
    ImageView iv_menu_more;
    /**
     * Wraps mallPopupView and is what the menu click shows.
     */
    BasePopupView basePopupView;
    private MallPopupView mallPopupView;
    /**
     * One popup serves both the function filter and the brand filter; FILTERTYPE and the data
     * passed to setContentData choose which mode it shows.
     */
    private MallFilterPopupView popupView;
    private MallClassifyPopupView classifyPopupView;

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.tv_searchKeyword)
    TextView tv_searchKeyword;
    @BindView(R.id.ll_search)
    LinearLayout searchLl;
    /**
     * Created with the activity; its search callback is attached in initView.
     */
    Search_Fragment search_fragment = Search_Fragment.newInstance();

    @BindView(R.id.tv_goodsClassify_filter)
    TextView tv_goodsClassify_filter;
    @BindView(R.id.tv_price_filter)
    TextView tv_price_filter;
    @BindView(R.id.tv_function_filter)
    TextView tv_functionClassify;
    @BindView(R.id.tv_brand_filter)
    TextView tv_brand_filter;

    /**
     * Read with -1 as the "absent" default; getMallClassify later turns -1 into either null (no
     * category filter) or a real cat id taken from the loaded tree.
     */
    private Integer mClassifySelectId;                   //商品分类ID
    /**
     * Null means no first-level category is chosen; when set, it indexes classifyBeans, for
     * example to look up that category's brands.
     */
    private Integer mClassifySelectPosition1;            //商品分类-1级菜单选中位置

    /**
     * Positions 2 and 3 are only handed back to the category popup; the goods request uses the id
     * and position 1 only.
     */
    private Integer mClassifySelectPosition2;            //商品分类-2级菜单选中位置
    private Integer mClassifySelectPosition3;            //商品分类-3级菜单选中位置

    /**
     * Null or empty means no feature filter; setSelectMenuColor highlights the function entry only
     * when this is non-empty.
     */
    private List<Integer> mFunctionSelectPositionList;   //功能分类-选中位置
    private Integer mBrandSelectPosition;                //品牌分类-选中位置

    /**
     * Null until the price entry is first clicked, then alternates between "asc" and "desc".
     */
    private String priceorder;   //价格排序:asc OR desc
    private String keyword;

    /**
     * Stays empty until getMallGoodsFeatures succeeds; while empty, the function filter refuses to
     * open.
     */
    private List<Feature_Bean> featureList = new ArrayList<>();

    /**
     * Replaced as a whole when the category request succeeds; the brand check and the goods
     * request both read it by index.
     */
    private List<MallClassify_Bean> classifyBeans = new ArrayList<>();
    /**
     * Set to 1000, 1001 or 1002 before a popup is toggled, and again by the select listeners, so
     * the shared show and dismiss callbacks know which entry to restyle.
     */
    private Integer FILTERTYPE;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_goodslist;
    }

    @Override
    protected void initView() {
        setTitleGone();

        //获取分类选中ID
        mClassifySelectId = getIntent().getIntExtra("catid", -1);
        //获取商品分类-1级菜单选中位置
        mClassifySelectPosition1 = getIntent().getIntExtra("ClassifySelectPosition", -1);
        // The intent default of -1 is mapped to null so the rest of the class can test for "no
        // selection" with a null check; for example, an intent with no position gives null here.
        if (mClassifySelectPosition1 == -1) {
            mClassifySelectPosition1 = null;
        }

        keyword = getIntent().getStringExtra("keyword");//获取搜索关键字
        // With no keyword, the hint text stays and a null keyword is passed to the request.
        if (!StringUtils.isEmpty(keyword)) tv_searchKeyword.setText(keyword);

        // Runs after the position is read, so a category passed in by the intent is already
        // highlighted when the bar is first drawn.
        initPopupView();//下拉框

        // A new search replaces only the keyword; category, brand, feature and price filters stay
        // as they were.
        search_fragment.setOnSearchClickListener(searchKeyword -> {
            keyword = searchKeyword;
            tv_searchKeyword.setText(keyword);
            //获取商品列表
            getMallGoodsList();
        });

        initRecycleView();
    }

    @Override
    protected void initData() {
        //获取全部商品层级分类
        getMallClassify();

        //获取商城商品功能特征列表
        getMallGoodsFeatures();
    }

    @OnClick({R.id.tv_goodsClassify_filter, R.id.tv_price_filter, R.id.tv_function_filter, R.id.tv_brand_filter, R.id.iv_menu_back, R.id.iv_menu_message, R.id.ll_search})
    public void onViewClicked(View view) {
        // When AntiShake.check reports a repeated click on the same id, the click is dropped.
        if (AntiShake.check(view.getId())) {     //判断是否多次点击
            return;
        }
        switch (view.getId()) {
            case R.id.iv_menu_back:
                finish();
                break;

            case R.id.iv_menu_message:
                basePopupView.show();
                break;
            case R.id.ll_search:
                //搜索
                search_fragment.show(getSupportFragmentManager(), "SearchFragment");
                break;
            case R.id.tv_goodsClassify_filter:
                //商品分类
                if (ObjectUtils.isEmpty(classifyBeans)) {
                    showToastInfo("暂无商品分类");
                    return;
                }
                // Must be set before toggle, because the popup's onShow callback reads it to
                // colour the category entry.
                FILTERTYPE = 1000;
                // Passes the tree and the three current positions, which the popup gets back from
                // its select listener.
                classifyPopupView.setContentData(classifyBeans, mClassifySelectPosition1, mClassifySelectPosition2, mClassifySelectPosition3);
                classifyPopupView.toggle();
                setSelectMenuColor();
                break;
            case R.id.tv_price_filter:
                //价格排序
                setSelectMenuColor();
                // Null or "desc" becomes "asc" with the up icon, and "asc" becomes "desc" with the
                // down icon; clicking three times gives asc, desc, asc, with a refetch after each.
                if (!StringUtils.isEmpty(priceorder) && priceorder.equals("asc")) {
                    tv_price_filter.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.menu_dropdown_price), null);
                    tv_price_filter.setTextColor(ContextCompat.getColor(mContext, R.color.color_FF641F));
                    priceorder = "desc";
                } else {
                    tv_price_filter.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.menu_dropup_price), null);
                    tv_price_filter.setTextColor(ContextCompat.getColor(mContext, R.color.color_FF641F));
                    priceorder = "asc";
                }
                getMallGoodsList();
                break;
            case R.id.tv_function_filter:
                // 功能分类
                if (ObjectUtils.isEmpty(featureList)) {
                    showToastInfo("暂无功能分类");
                    return;
                }
                FILTERTYPE = 1001;
                // Sends the feature list along with the current feature and brand selections,
                // because the same popup also handles brands.
                popupView.setContentData(classifyBeans, FILTERTYPE, mClassifySelectPosition1, mFunctionSelectPositionList, mBrandSelectPosition, featureList);
                LogUtils.e("tv_function_filter----" + popupView.isShow());
                popupView.toggle();
                setSelectMenuColor();
                break;
            case R.id.tv_brand_filter:
                //品牌分类
                if (mClassifySelectPosition1 == null) {
                    showToastInfo("请先选择商品分类");
                    return;
                }
                if (ObjectUtils.isEmpty(classifyBeans.get(mClassifySelectPosition1).getBrands())) {
                    showToastInfo("暂无品牌分类");
                    return;
                }
                FILTERTYPE = 1002;
                // Passes null instead of the feature list, so the shared popup gets no features in
                // brand mode.
                popupView.setContentData(classifyBeans, FILTERTYPE, mClassifySelectPosition1, mFunctionSelectPositionList, mBrandSelectPosition, null);
                LogUtils.e("tv_brand_filter----" + popupView.isShow());
                popupView.toggle();
                setSelectMenuColor();
                break;
        }
    }

    //商城商品列表
    private void getMallGoodsList() {
        showProgressDialog("加载中...");
        // Sends the whole filter state in one call, so each trigger (search, price, popup choice,
        // pull to refresh) refetches with every other active filter still applied.
        HttpRequest.getMallGoodsList(classifyBeans, mClassifySelectId, mClassifySelectPosition1, mBrandSelectPosition,
                mFunctionSelectPositionList, keyword, getUserInfoBean(), priceorder, (isSuccess, resulCode, result) -> {
                    // Both the progress dialog and the pull-to-refresh spinner are stopped before
                    // the result is checked, so a failed request does not leave either one
                    // running.
                    hideProgressDialog();
                    swipeRefreshLayout.setRefreshing(false);

                    // On failure this stays empty, so the list is cleared rather than keeping
                    // stale results.
                    List<GoodsInfo_Bean> listData = new ArrayList<>();
                    if (isSuccess) {
                        listData = JSONArray.parseArray(result, GoodsInfo_Bean.class);
                    }
                    mAdapter.setNewData(listData);
                });
    }

    //获取全部商品层级分类
    private void getMallClassify() {
        HttpRequest.getAllMallClassify(getUserInfoBean(), (isSuccess, resulCode, result) -> {
            if (isSuccess) {
                classifyBeans = JSONArray.parseArray(result, MallClassify_Bean.class);
                //判断商品分类是否选择
                if (mClassifySelectId == -1) {
                    if (mClassifySelectPosition1 == null) {//没选择
                        mClassifySelectId = null;
                    } else {
                        mClassifySelectId = classifyBeans.get(mClassifySelectPosition1).getCat_id();
                    }
                } else {//选择
                    // The loop does not break, so if ids repeat, the last match wins; if nothing
                    // matches, the position keeps whatever value came from the intent.
                    for (int i = 0; i < classifyBeans.size(); i++) {
                        if (classifyBeans.get(i).getCat_id() == mClassifySelectId) {
                            mClassifySelectPosition1 = i;
                        }
                    }
                    if (mClassifySelectPosition1 != null) {
                        tv_goodsClassify_filter.setTextColor(ContextCompat.getColor(mContext, R.color.color_FF641F));
                    }
                }
                // The first goods load happens only here, so if the category request fails, no
                // list is fetched until a filter, search or refresh triggers one.
                getMallGoodsList();//获取商城商品列表
            }
        });
    }

    //获取功能特征列表
    private void getMallGoodsFeatures() {
        // On failure featureList stays as it was, so the function filter reports that there are no
        // categories.
        HttpRequest.getGoodsFeatures(getUserInfoBean(), (isSuccess, resulCode, result) -> {
            if (isSuccess) {
                featureList = JSONArray.parseArray(result, Feature_Bean.class);
            }
        });
    }

    private void initRecycleView() {
        // Pull to refresh waits one second and then refetches with the current filters; the
        // spinner is stopped in the response callback.
        swipeRefreshLayout.setOnRefreshListener(
                () -> new Handler().postDelayed(
                        () -> getMallGoodsList(), 1 * 1000)
        );

        mAdapter = new BaseQuickAdapter<GoodsInfo_Bean, BaseViewHolder>(R.layout.item_mall_goods, new ArrayList<GoodsInfo_Bean>()) {
            @Override
            protected void convert(BaseViewHolder holder, GoodsInfo_Bean goodsInfoBean) {
                // The listener is set again on each bind and captures the bean for this row, which
                // is sent to the details screen as an extra.
                holder.itemView.setOnClickListener(view -> {
                    Intent intent = new Intent(mContext, GoodsDetails_Activity.class);
                    intent.putExtra("goodsInfoBean", goodsInfoBean);
                    startActivity(intent);
                });

                //商品图片
                GlideImageLoader.displayImage(mContext, goodsInfoBean.getPicture(), (ImageView) holder.getView(R.id.ic_icon));
                //商品标题
                holder.setText(R.id.tv_name, goodsInfoBean.getName());
                // An empty brand hides the label and also clears its text, so a recycled row does
                // not show the previous item's brand.
                if (StringUtils.isEmpty(goodsInfoBean.getBrandname())) {
                    holder.setVisible(R.id.tv_brand, false);
                    holder.setText(R.id.tv_brand, "");
                } else {
                    holder.setVisible(R.id.tv_brand, true);
                    holder.setText(R.id.tv_brand, "品牌：" + goodsInfoBean.getBrandname());
                }
                //折扣
                holder.setText(R.id.sbtn_goodsDiscount, goodsInfoBean.getDiscount() + "折"); //折扣信息
                // setGone with true shows the view, so the discount badge appears only when the
                // discount is not "0"; for example, "8.5" shows "8.5折", while "0" hides it.
                holder.setGone(R.id.sbtn_goodsDiscount,!goodsInfoBean.getDiscount().equals("0"));
                //现价
                holder.setText(R.id.tv_price, "￥" + goodsInfoBean.getPrice());
                //原价
                holder.setText(R.id.tv_originalPrice, "￥" + goodsInfoBean.getOrigprice());
                // The struck-through original price follows the same rule as the badge and is
                // shown only for discounted goods.
                holder.setGone(R.id.tv_originalPrice,!goodsInfoBean.getDiscount().equals("0"));
                TextView tv_originalPrice = holder.getView(R.id.tv_originalPrice);
                // setFlags sets the paint's flags to the strike-through flag on every bind.
                tv_originalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //给原价TextView添加中划线效果

                //商品类型:1是院内
                if (!ObjectUtils.isEmpty(goodsInfoBean.getHosflag()) && goodsInfoBean.getHosflag() == 1) {
                    holder.setGone(R.id.iv_isHospital, true);
                } else {
                    holder.setGone(R.id.iv_isHospital, false);
                }
            }
        };
        RvUtils.initRecycleViewConfig(this, mRecyclerView, mAdapter);
    }

    private void initPopupView() {
        // Highlights the category entry when a position was passed in through the intent.
        if (mClassifySelectPosition1 != null) {
            tv_goodsClassify_filter.setTextColor(ContextCompat.getColor(mContext, R.color.color_FF641F));
        }

        //我的订单、收货地址等popupView
        mallPopupView = new MallPopupView(this);
        //设置样式,并显示对应的图标
        String[] stringsData = new String[]{"我的订单", "收货地址", "咨询客服"};
        // The icon array is parallel to the labels, and the same index order is what the select
        // listener receives as position.
        mallPopupView.setStringData(stringsData, new int[]{R.mipmap.mall_menu_order, R.mipmap.mall_menu_address, R.mipmap.mall_menu_customerservice});
        mallPopupView.setOffsetXAndY(-10, -60);
        mallPopupView.setOnSelectListener((position, text) -> {
            // All three menu entries require a logged-in user; without user info, the user is sent
            // to login and nothing else happens.
            if (ObjectUtils.isEmpty(getUserInfoBean())) {  //判断是否登录
                IntentUtils.JumpToLogin(this);
                return;
            }
            if (position == 0) {   //我的订单
                RouterUtils.toAct(this, "native://patient.MK.com/actOrderList");
            } else if (position == 1) {  //收货地址
                RouterUtils.toAct(this, "native://patient.MK.com/actAddressList?isItemCanClick=false");
            } else if (position == 2) {  //咨询客服
                DialogUtil.callPhone(this, "");
            }
        });

        // Shown without a shadow, anchored to the menu icon, and swaps that icon while open.
        basePopupView = new XPopup.Builder(this)
                .hasShadowBg(false)
                .atView(iv_menu_more)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onShow() {
                        iv_menu_more.setImageResource(R.mipmap.mall_menu_more_open);
                    }

                    @Override
                    public void onDismiss() {
                        iv_menu_more.setImageResource(R.mipmap.mall_menu_more_close);
                    }
                })
                .asCustom(mallPopupView);

        //过滤条件
        popupView = (MallFilterPopupView) new XPopup.Builder(this)
                .atView(tv_goodsClassify_filter)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onShow() {
                        setMenuColor(true);
                    }

                    @Override
                    public void onDismiss() {
                        setMenuColor(false);
                    }
                })
                .asCustom(new MallFilterPopupView(this));

        // The selectedId argument is ignored; features and brand are both taken from each result,
        // so one choice can change both before the refetch.
        popupView.setOnSelectListener((filterType, selectedId, functionSelectPositionList, brandSelectPosition) -> {
            FILTERTYPE = filterType;
            mFunctionSelectPositionList = functionSelectPositionList;
            mBrandSelectPosition = brandSelectPosition;
            getMallGoodsList();
        });

        //商品分类：
        classifyPopupView = (MallClassifyPopupView) new XPopup.Builder(this)
                .atView(tv_goodsClassify_filter)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onShow() {
                        setMenuColor(true);
                    }

                    @Override
                    public void onDismiss() {
                        setMenuColor(false);
                    }
                })
                .asCustom(new MallClassifyPopupView(this));

        // A category choice always sets FILTERTYPE to 1000 and stores the id with all three
        // positions, then refetches with the new category.
        classifyPopupView.setOnSelectListener((selectId, classifySelectPosition1, classifySelectPosition2, classifySelectPosition3) -> {
            FILTERTYPE = 1000;
            mClassifySelectId = selectId;
            mClassifySelectPosition1 = classifySelectPosition1;
            mClassifySelectPosition2 = classifySelectPosition2;
            mClassifySelectPosition3 = classifySelectPosition3;
            getMallGoodsList();
        });
    }

    // FILTERTYPE: 1000 商品分类, 1001 功能分类, 1002 品牌分类
    private void setMenuColor(Boolean isOpen) {
        // Called by both filter popups on show and on dismiss. The active entry is styled open or
        // closed, and then setSelectMenuColor re-highlights any entry that still has a selection.
        // For example, dismissing the brand popup with a brand chosen first greys the brand entry,
        // then turns it orange again.
        switch (FILTERTYPE) {
            case 1000:
                setFilterText(tv_goodsClassify_filter, isOpen);
                setSelectMenuColor();
                break;
            case 1001:
                setFilterText(tv_functionClassify, isOpen);
                setSelectMenuColor();
                break;
            case 1002:
                setFilterText(tv_brand_filter, isOpen);
                setSelectMenuColor();
                break;
        }
    }

    private void setFilterText(TextView view, Boolean isOpen) {
        // Open means orange text with an up arrow; closed means grey text with a down arrow.
        if (isOpen) {
            view.setTextColor(ContextCompat.getColor(mContext, R.color.color_FF641F));
            view.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.menu_dropup), null);
        } else {
            view.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
            view.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.menu_dropdown), null);
        }
    }

    //设置下拉框选中颜色
    private void setSelectMenuColor() {
        // Only ever applies the highlight colour; nothing here turns an entry back to grey, and
        // the price entry's colour is set only in its click branch.
        if (mClassifySelectPosition1 != null) {
            tv_goodsClassify_filter.setTextColor(ContextCompat.getColor(mContext, R.color.color_FF641F));
        }
        if (!ObjectUtils.isEmpty(mFunctionSelectPositionList)) {
            tv_functionClassify.setTextColor(ContextCompat.getColor(mContext, R.color.color_FF641F));
        }
        if (mBrandSelectPosition != null) {
            tv_brand_filter.setTextColor(ContextCompat.getColor(mContext, R.color.color_FF641F));
        }
    }
}
