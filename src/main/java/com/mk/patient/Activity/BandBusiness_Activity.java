/*
 * Shows one brand business: it reads the business name and id from the launching intent, fetches
 * the details from the server, and fills a video player, five section images and two product
 * lists. initView titles the screen and sets up the single tab and both adapters, and initData
 * starts the request. Its callback stores infoBean, which setInfoData and later image clicks read.
 * Product rows come from a second request that sends the joined product serial numbers and gets
 * back matching goods. The lifecycle overrides pause, resume and release the player, and
 * mIsManualPause remembers whether playback was already paused.
 */
package com.mk.patient.Activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.allen.library.SuperButton;
import com.annimon.stream.Stream;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chenenyu.router.annotation.Route;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Model.BrandInfo_Bean;
import com.mk.patient.Model.GoodsInfo_Bean;
import com.mk.patient.Model.TabEntity;
import com.mk.patient.R;
import com.mk.patient.Utils.RouterUtils;
import com.mk.patient.Utils.RvUtils;
import com.mk.patient.Utils.Textutils;
import com.tencent.liteav.demo.superplayer.MkSuperPlayerView;
import com.tencent.liteav.demo.superplayer.SuperPlayerDef;
import com.tencent.liteav.demo.superplayer.SuperPlayerModel;

import java.util.ArrayList;
import java.util.List;

@Route("native://patient.MK.com/ACT_BAND_BUSINESS")
public class BandBusiness_Activity extends BaseActivity {

    /**
     * Filled once from titles in initTablayout; with one title, the tab bar shows a single tab.
     */
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private String[] titles = {
            "品牌业务"
    };

    /**
     * Both values come from intent extras in initView. The id is sent with the info request and
     * passed on to the section screens; either may be null if the extra is absent.
     */
    private String brandBusinessName;
    private String brandBusinessId;

    @BindView(R.id.commonTabLayout)
    CommonTabLayout tabLayout;

    @BindView(R.id.rv_recommend)
    RecyclerView rvRecommend;
    @BindView(R.id.rv_hotProduct)
    RecyclerView rvHotProduct;

    BaseQuickAdapter<GoodsInfo_Bean, BaseViewHolder> recommendAdapter;
    BaseQuickAdapter<GoodsInfo_Bean, BaseViewHolder> hotProductAdapter;
    @BindView(R.id.iv_businessContent)
    ImageView ivBusinessContent;
    @BindView(R.id.iv_valueSign)
    ImageView ivValueSign;
    @BindView(R.id.iv_tech)
    ImageView ivTech;
    @BindView(R.id.iv_businessWay)
    ImageView ivBusinessWay;
    @BindView(R.id.iv_custom)
    ImageView ivCustom;

    /**
     * Null until getInfoData's callback parses a non-empty result. onViewClicked checks it before
     * reading the layout list.
     */
    private BrandInfo_Bean infoBean;
    @BindView(R.id.superPlayerView)
    MkSuperPlayerView mSuperPlayerView;// 播放器

    @BindView(R.id.ll_playerView)
    LinearLayout ll_playerView;// 播放器

    /**
     * Set in onPause when the player was already paused at that moment, so onResume does not
     * restart playback the user had stopped.
     */
    private boolean mIsManualPause = false;


    @Override
    protected void initView() {
        brandBusinessName = getIntent().getStringExtra("brandBusinessName");
        brandBusinessId = getIntent().getStringExtra("brandBusinessId");

        setTitle(brandBusinessName);

        initTablayout();

        //设置Adapter
        initRv();
    }

    @Override
    protected void initData() {
        getInfoData();
    }

    /**
     * Sets up two lists whose item clicks behave alike: tapping an item opens the goods detail
     * screen with that item's goods id under "goodid". Rows arrive later through setNewData in
     * getGoodsListInfoForSn.
     */
    private void initRv() {

        //推荐产品
        recommendAdapter = new BaseQuickAdapter<GoodsInfo_Bean, BaseViewHolder>(R.layout.item_bandbusiness_recommend) {

            @Override
            protected void convert(BaseViewHolder helper, GoodsInfo_Bean item) {
                SuperButton sbt_num = helper.getView(R.id.sbtn_num);
                // Ranks are one-based, so layout position 0 shows "1".
                sbt_num.setText(helper.getLayoutPosition() + 1 + "");

                // Positions 0 to 2 get white text on a filled orange shape, and from position 3 on
                // the colours swap to orange text on a transparent shape. Both branches set the
                // text and fill colours, so a recycled holder never keeps the previous row's
                // style.
                if (helper.getLayoutPosition() < 3) {
                    sbt_num.setTextColor(ColorUtils.getColor(R.color.white));
                    sbt_num.setShapeSolidColor(ColorUtils.getColor(R.color.color_ff9639)).setUseShape();
                } else {
                    sbt_num.setTextColor(ColorUtils.getColor(R.color.color_ff9639));
                    sbt_num.setShapeSolidColor(ColorUtils.getColor(R.color.transparent)).setUseShape();
                }

                helper.setText(R.id.tv_name, item.getName());
            }
        };
        RvUtils.initRecycleViewConfigInNestedScrollView(this, rvRecommend, recommendAdapter, 0.5f, R.color.color_e1e1e1);
        recommendAdapter.setOnItemClickListener((adapter, view, position) -> {
            // position is the adapter position, so getItem returns the tapped goods.
            GoodsInfo_Bean item = recommendAdapter.getItem(position);
            Bundle bundle = new Bundle();
            bundle.putString("goodid", item.getGoodsid());
            RouterUtils.toAct(mContext, "native://patient.MK.com/actGoodsDetails", bundle);
        });


        hotProductAdapter = new BaseQuickAdapter<GoodsInfo_Bean, BaseViewHolder>(R.layout.item_bandbusiness_hotproduct) {

            @Override
            protected void convert(BaseViewHolder helper, GoodsInfo_Bean item) {

                helper.setText(R.id.tv_name, item.getName());
            }
        };

        hotProductAdapter.setOnItemClickListener((adapter, view, position) -> {
            GoodsInfo_Bean item = hotProductAdapter.getItem(position);
            Bundle bundle = new Bundle();
            bundle.putString("goodid", item.getGoodsid());
            RouterUtils.toAct(mContext, "native://patient.MK.com/actGoodsDetails", bundle);
        });
        RvUtils.initRecycleViewConfigInNestedScrollView(this, rvHotProduct, hotProductAdapter, 0.5f, R.color.color_e1e1e1);
    }

    private void getInfoData() {
        // The dialog is hidden as the first step of the callback, whether the request succeeded or
        // failed.
        showProgressDialog("");
        HttpRequest.getBandBusinessInfo(getUserInfoBean().getUserId(), brandBusinessId, (isSuccess, resulCode, result) -> {
            hideProgressDialog();
            // A failed request or an empty body leaves infoBean and the screen unchanged.
            if (isSuccess) {
                if (!Textutils.checkEmptyString(result)) {
                    infoBean = JSONObject.parseObject(result, BrandInfo_Bean.class);
                    setInfoData();
                }
            }
        });
    }

    /**
     * Fills the screen from infoBean in three parts. The video area is shown only when the detail
     * carries a video URL. Layout entries 0 to 4 fill the five images in order. The recommend and
     * innovate products are requested with types 1 and 2.
     */
    private void setInfoData() {
        //视频

        //判断是否有视频
        if (ObjectUtils.isNotEmpty(infoBean.getDetail()) && ObjectUtils.isNotEmpty(infoBean.getDetail().getVideo())) {
            ll_playerView.setVisibility(View.VISIBLE);
            // The detail's top image serves both as the player cover and as the source of the
            // video size.
            playVideoModel(infoBean.getDetail().getVideo(), infoBean.getDetail().getTopImage());
        } else {
            ll_playerView.setVisibility(View.GONE);
        }


        if (infoBean != null && ObjectUtils.isNotEmpty(infoBean.getLayout())) {
            // Each list index matches the image order that onViewClicked uses to map a tapped
            // image back to its entry.
            Glide.with(mContext).load(infoBean.getLayout().get(0).getImage()).into(ivBusinessContent);
            Glide.with(mContext).load(infoBean.getLayout().get(1).getImage()).into(ivValueSign);
            Glide.with(mContext).load(infoBean.getLayout().get(2).getImage()).into(ivTech);
            Glide.with(mContext).load(infoBean.getLayout().get(3).getImage()).into(ivBusinessWay);
            Glide.with(mContext).load(infoBean.getLayout().get(4).getImage()).into(ivCustom);
        }

        //商品
        getGoodsListInfoForSn(infoBean.getRecommend(), 1);
        // Type 2 sends the innovate products to the hot product list, while type 1 above fills the
        // recommend list.
        getGoodsListInfoForSn(infoBean.getInnovate(), 2);

    }

    /**
     * The cover is loaded as a bitmap only to read its size, and the player uses that width and
     * height to pick its full-screen orientation. Playback starts right away and does not wait for
     * this load.
     */
    private void playVideoModel(String videoUrl, String coverPictureUrl) {
        Glide.with(this).asBitmap().load(coverPictureUrl).into(new SimpleTarget<Bitmap>() {

            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                int videoWidth = resource.getWidth();
                int videoHeight = resource.getHeight();
                mSuperPlayerView.setFullOrientation(videoWidth, videoHeight);
            }
        });
        SuperPlayerModel superPlayerModel = new SuperPlayerModel();
        // An empty title means the player shows no title text.
        superPlayerModel.title = "";
        superPlayerModel.url = videoUrl;
        superPlayerModel.playAction = 1;
        superPlayerModel.coverPictureUrl = coverPictureUrl;
        mSuperPlayerView.playWithModel(superPlayerModel);
    }

    @Override
    protected void onResume() {
        super.onResume();
        LogUtils.e("onResume()");
        if (mSuperPlayerView != null) {
            if (mSuperPlayerView.getPlayerState() == SuperPlayerDef.PlayerState.PLAYING
                    || mSuperPlayerView.getPlayerState() == SuperPlayerDef.PlayerState.PAUSE
            ) {
                if (mIsManualPause == false) {
                    mSuperPlayerView.onResume();
                }
            }
            mSuperPlayerView.setNeedToPause(false);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mSuperPlayerView != null) {
            if (mSuperPlayerView.getPlayerMode() != SuperPlayerDef.PlayerMode.FLOAT) {
                if (mSuperPlayerView.getPlayerState() == SuperPlayerDef.PlayerState.PAUSE) {
                    mIsManualPause = true;
                } else {
                    mIsManualPause = false;
                }
                mSuperPlayerView.onPause();
                mSuperPlayerView.setNeedToPause(true);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mSuperPlayerView != null) {
            mSuperPlayerView.release();
            if (mSuperPlayerView.getPlayerMode() != SuperPlayerDef.PlayerMode.FLOAT) {
                mSuperPlayerView.resetPlayer();
            }
        }
    }

    /**
     * @param productList 要请求的产品列表
     * @param type        类型
     */
    private void getGoodsListInfoForSn(List<BrandInfo_Bean.Product> productList, int type) {
        // A null or empty list returns before any request, so that adapter keeps its current rows.
        if (ObjectUtils.isEmpty(productList)) {
            return;
        }
        // Builds a comma-joined list of serial numbers. For example, products with sn "A" and "B"
        // give "A,B,", and the trailing comma is then removed to give "A,B".
        StringBuffer stringBuffer = new StringBuffer();

        Stream.of(productList).forEach(product -> {
            stringBuffer.append(product.getSn() + ",");
        });

        // The length check keeps deleteCharAt from running on an empty buffer.
        if (stringBuffer.toString().length() != 0) {
            stringBuffer.deleteCharAt(stringBuffer.length() - 1);
        }

        HttpRequest.getGoodsListInfoForSn(getUserInfoBean(), stringBuffer.toString(), (isSuccess, resulCode, result) -> {
            // On failure both lists stay as they were.
            if (isSuccess) {
                List<GoodsInfo_Bean> goodsInfoBeans = JSONObject.parseArray(result, GoodsInfo_Bean.class);

                // Goods are paired with productList by index, so the i-th returned goods takes the
                // i-th product's group name and bottom-line flag. The pairing assumes the server
                // returns the goods in the requested order.
                for (int i = 0; i < goodsInfoBeans.size(); i++) {
                    goodsInfoBeans.get(i).setGroupName(productList.get(i).getGroup());
                    goodsInfoBeans.get(i).setShowBottomLine(productList.get(i).getShowBottomLine());
                }

                // Only 1 selects the recommend list; any other type fills the hot product list.
                if (type == 1) {
                    recommendAdapter.setNewData(goodsInfoBeans);
                } else {
                    hotProductAdapter.setNewData(goodsInfoBeans);
                }


            }
        });
    }

    @OnClick({R.id.iv_businessContent, R.id.iv_valueSign, R.id.iv_tech, R.id.iv_businessWay, R.id.iv_custom})
    public void onViewClicked(View view) {
        // The default of 0 only matters for an id outside the five bound images.
        int index = 0;
        switch (view.getId()) {
            case R.id.iv_businessContent:
                index = 0;
                break;
            case R.id.iv_valueSign:
                index = 1;
                break;
            case R.id.iv_tech:
                index = 2;
                break;
            case R.id.iv_businessWay:
                index = 3;
                break;
            case R.id.iv_custom:
                index = 4;
                break;

        }
        if (infoBean != null && ObjectUtils.isNotEmpty(infoBean.getLayout())) {
            BrandInfo_Bean.BSType bsType = infoBean.getLayout().get(index);
            Bundle bundle = new Bundle();
            bundle.putString("layoutId", bsType.getId());
            bundle.putString("layoutName", bsType.getLabel());
            bundle.putString("brandBusinessId", brandBusinessId);

            // "business", "value" and "technology" share one description screen. A layout value
            // that matches none of the branches opens nothing.
            if (bsType.getLayout().equals("business") || bsType.getLayout().equals("value") || bsType.getLayout().equals("technology")) {//业务内容 价值标识 技术
                RouterUtils.toAct(mContext, "native://patient.MK.com/ACT_BUSINESSDESCRIPTION", bundle);
            } else if (bsType.getLayout().equals("method")) {//业务方法
                RouterUtils.toAct(mContext, "native://patient.MK.com/ACT_BUSINESSWAY", bundle);
            } else if (bsType.getLayout().equals("experience")) {
                RouterUtils.toAct(mContext, "native://patient.MK.com/ACT_BUSINESSEXPERIENCE", bundle);
            }
        } else {
            // Shown when no info has loaded yet or the layout list is empty.
            ToastUtils.showShort("暂无可展示内容");
        }
    }

    /**
     * Both tab listeners are empty, so selecting or reselecting the only tab does nothing.
     */
    private void initTablayout() {
        for (String tab : titles) {
            mTabEntities.add(new TabEntity(tab, 0, 0));
        }
        tabLayout.setTabData(mTabEntities);
        //点击事件监听
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {

            @Override
            public void onTabSelect(int position) {

            }

            @Override
            public void onTabReselect(int position) {

            }
        });

    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_bandbusiness;
    }
}
