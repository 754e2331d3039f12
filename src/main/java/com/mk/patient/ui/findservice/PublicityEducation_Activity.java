/*
 * Shows the publicity-and-education screen for the current user. It has a looping banner, a
 * product grid, and a list of article groups, each holding its own nested list of article titles.
 * initView sizes the banner and installs the adapters with no items, and initData requests the
 * screen's data by user id. setInfoData fills the banners and article groups directly. The product
 * entries carry only ids, so they go through a second request that returns full goods records for
 * the grid. Tapping a product opens goods details with its goods id.
 */
package com.mk.patient.ui.findservice;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.annimon.stream.Stream;
import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chenenyu.router.annotation.Route;
import com.jude.rollviewpager.RollPagerView;
import com.jude.rollviewpager.adapter.LoopPagerAdapter;
import com.jude.rollviewpager.hintview.ColorPointHintView;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Model.GoodsInfo_Bean;
import com.mk.patient.Model.PubEdu_Bean;
import com.mk.patient.R;
import com.mk.patient.Utils.DisplayUtil;
import com.mk.patient.Utils.GlideImageLoader;
import com.mk.patient.Utils.RouterUtils;
import com.mk.patient.Utils.RvUtils;
import com.mk.patient.Utils.Textutils;

import java.util.ArrayList;
import java.util.List;

/**
 * 宣传教育 界面
 */
@Route("native://patient.MK.com/ACT_PUBLICITY_EDUCATION")
public class PublicityEducation_Activity extends BaseActivity {

    @BindView(R.id.rollPagerView)
    RollPagerView rollPagerView;

    @BindView(R.id.rv_product)
    RecyclerView rv_product;
    @BindView(R.id.rv_artice)
    RecyclerView rv_artice;

    private String title;
    /**
     * Kept as a field so that setInfoData and the banner click listener can both reach the same
     * banner list.
     */
    private RollPagerAdapter rollPagerAdapter;
    private BaseQuickAdapter<GoodsInfo_Bean, BaseViewHolder> productAdapter;
    private BaseQuickAdapter<PubEdu_Bean.Article, BaseViewHolder> articleAdapter;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_publicity_education;
    }

    @Override
    protected void initView() {
        setTitle("宣传教育");
        initRv();
    }

    @Override
    protected void initData() {
        getInfoData();
    }

    private void initRv() {
        //内容 宣传，活动 轮播器
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DisplayUtil.getWidth(this) * 108 / 375);
        rollPagerView.setLayoutParams(params);
        rollPagerView.setHintView(new ColorPointHintView(this, Color.parseColor("#FF0000"), R.color.black));

        rollPagerAdapter = new RollPagerAdapter(this, rollPagerView, new ArrayList<>());
        rollPagerView.setAdapter(rollPagerAdapter);
        rollPagerView.setOnItemClickListener((position) -> {
            // The guard makes a tap before loading do nothing. After loading, the tapped banner is
            // fetched by position but isn't used further.
            if (ObjectUtils.isNotEmpty(rollPagerAdapter.getData())) {
                PubEdu_Bean.Banner bannerInfo = rollPagerAdapter.getData().get(position);
            }
        });

        productAdapter = new BaseQuickAdapter<GoodsInfo_Bean, BaseViewHolder>(R.layout.item_bandgoods) {
            @Override
            protected void convert(BaseViewHolder helper, GoodsInfo_Bean item) {
                GlideImageLoader.displayImage(mContext, item.getThumbnail(), (ImageView) helper.getView(R.id.iv_icon));
                helper.setText(R.id.tv_name, item.getName());
                // In BaseQuickAdapter, passing false to setGone sets the view to GONE. This row
                // therefore shows only the image, name and price.
                helper.setGone(R.id.tv_introduce, false);
                helper.setText(R.id.tv_price, "￥" + item.getPrice());
            }
        };
        // Here the whole row is the tap target, whereas the physical-services screen uses a
        // separate arrow view.
        productAdapter.setOnItemClickListener((adapter, view, position) -> {
            GoodsInfo_Bean bean = productAdapter.getItem(position);
            Bundle bundle = new Bundle();
            bundle.putString("goodid", bean.getGoodsid());
            RouterUtils.toAct(mContext, "native://patient.MK.com/actGoodsDetails", bundle);
        });
        RvUtils.initGrid2RecycleViewConfigInNestedScrollView(this, rv_product, productAdapter, 10, R.color.transparent);

        articleAdapter = new BaseQuickAdapter<PubEdu_Bean.Article, BaseViewHolder>(R.layout.item_pubedu_article) {
            @Override
            protected void convert(BaseViewHolder helper, PubEdu_Bean.Article item) {
                helper.setText(R.id.tv_name, item.getArticleTypeName());

                RecyclerView rv_child = helper.getView(R.id.rv_child);
                // A new child adapter is built on every bind, directly over the group's article
                // list. As a result, recycled rows always show the titles of the group they are
                // bound to at the moment.
                BaseQuickAdapter adapter = new BaseQuickAdapter<PubEdu_Bean.ArticleType, BaseViewHolder>(R.layout.item_pubedu_article_child, item.getArticleArray()) {
                    @Override
                    protected void convert(BaseViewHolder helper, PubEdu_Bean.ArticleType item) {
                        helper.setText(R.id.tv_name, item.getName());
                    }
                };
                // Inside the adapter, mContext supplies the context. A spacing of 0 keeps the
                // child titles tight within the group row.
                RvUtils.initRecycleViewConfigInNestedScrollView(mContext, rv_child, adapter, 0, R.color.transparent);
            }
        };
        RvUtils.initRecycleViewConfigInNestedScrollView(this, rv_artice, articleAdapter, 10, R.color.transparent);
    }

    private void getInfoData() {
        showProgressDialog("");
        HttpRequest.getPublicityEducationInfo(getUserInfoBean().getUserId(), (isSuccess, resultCode, resultMessage) -> {
            hideProgressDialog();
            if (isSuccess && !Textutils.checkEmptyString(resultMessage)) {
                // Failure or an empty body leaves the banner, products and articles unchanged and
                // shows no error.
                setInfoData(JSONObject.parseObject(resultMessage, PubEdu_Bean.class));
            }
        });
    }

    private void setInfoData(PubEdu_Bean data) {
        // Banners are replaced only when the response has at least one. A single banner is given a
        // delay of 0, while several get 3000 ms between pages.
        if (ObjectUtils.isNotEmpty(data.getBannerArray())) {
            if (data.getBannerArray().size() == 1) {
                rollPagerView.setPlayDelay(0);
            } else {
                rollPagerView.setPlayDelay(3000);
            }
            rollPagerAdapter.setNewData(data.getBannerArray());
        }
        // The product request is asynchronous, so the article list set on the next line may appear
        // before the product grid fills.
        getGoodsListInfoForSn(data.getProductArray());
        articleAdapter.setNewData(data.getArticleTypeArray());
    }

    /**
     * Builds the comma-separated id string for the goods lookup. For example, ids 7 and 8 build
     * "7,8," and the trailing comma is then trimmed, giving "7,8". A null or empty list sends no
     * request and leaves the grid as it was.
     */
    private void getGoodsListInfoForSn(List<PubEdu_Bean.Product> list) {
        if (!ObjectUtils.isEmpty(list)) {
            StringBuffer uids = new StringBuffer();
            Stream.of(list).forEach(filterListBeans -> {
                String replace = filterListBeans.getProductId() + ",";
                uids.append(replace);
            });
            // Every element adds at least a comma, so for the non-empty list that reaches this
            // point the check always passes before the last character is removed.
            if (uids.toString().length() != 0) {
                uids.deleteCharAt(uids.length() - 1);
            }
            HttpRequest.getGoodsListInfoForSn(getUserInfoBean(), uids.toString(), (isSuccess, resultCode, resultMessage) -> {
                // This request shows no progress dialog. On failure the body is not parsed and the
                // grid keeps its previous items.
                if (isSuccess) {
                    List<GoodsInfo_Bean> list1 = JSONObject.parseArray(resultMessage, GoodsInfo_Bean.class);
                    productAdapter.setNewData(list1);
                }
            });
        }
    }


    /**
     * Works like the training screen's banner adapter but holds banner items. LoopPagerAdapter
     * calls getRealCount for the number of real items and getView to build each page.
     */
    public class RollPagerAdapter extends LoopPagerAdapter {
        private List<PubEdu_Bean.Banner> datas;

        public List<PubEdu_Bean.Banner> getData() {
            return datas;
        }

        /**
         * Stores the caller's list reference itself and then tells the pager to rebuild its pages.
         * setInfoData calls this only with a non-empty list.
         */
        public void setNewData(List<PubEdu_Bean.Banner> datas) {
            this.datas = datas;
            notifyDataSetChanged();
        }

        private Context context;

        public RollPagerAdapter(Context context, RollPagerView viewPager, List<PubEdu_Bean.Banner> datas) {
            super(viewPager);
            this.datas = datas;
            this.context = context;
        }

        @Override
        public View getView(ViewGroup container, int position) {
            // Every call creates a new full-size ImageView and loads the banner's cover into it,
            // fit-center within the banner's fixed height.
            ImageView view = new ImageView(container.getContext());
            view.setScaleType(ImageView.ScaleType.FIT_CENTER);
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            view.setLayoutParams(params);
            GlideImageLoader.displayImage(context, datas.get(position).getCover(), view);
            return view;
        }

        @Override
        public int getRealCount() {
            // The list starts out empty and is replaced only with non-empty lists, so within this
            // screen datas is never null when this is read.
            return datas.size();
        }
    }
}
