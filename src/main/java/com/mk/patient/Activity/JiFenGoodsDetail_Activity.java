/*
 * Detail screen for a goods item redeemed with score. initView reads the goods id and its required
 * score from the intent, and enables the pay button only when the locally stored score covers that
 * cost. initData fetches the detail, and setGoodsInfo fills the image banner, the texts and an
 * AgentWeb view with the HTML intro. The pay button opens a confirm popup showing the redeem
 * score, and confirming routes to JI_FEN_PAY with the loaded bean; the buy row opens
 * actGoodsDetails by id. The AgentWeb view follows the activity's pause, resume and destroy calls.
 */
package com.mk.patient.Activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.allen.library.SuperButton;
import com.chenenyu.router.annotation.Route;
import com.jude.rollviewpager.RollPagerView;
import com.jude.rollviewpager.hintview.ColorPointHintView;
import com.just.agentweb.AgentWeb;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.mk.patient.Adapter.GoodInfoPagerAdapter;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Model.Banner_Bean;
import com.mk.patient.Model.JiFenGoodsDetail_Bean;
import com.mk.patient.Public.SharedUtil_Code;
import com.mk.patient.R;
import com.mk.patient.Utils.AgentWebUtils;
import com.mk.patient.Utils.DisplayUtil;
import com.mk.patient.Utils.RouterUtils;
import com.mk.patient.Utils.SPUtils;
import com.mk.patient.View.JiFenConfirmPopView;

import java.util.ArrayList;
import java.util.List;

@Route(value = "native://patient.MK.com/JI_FEN_GOODS_DETAIL")
public class JiFenGoodsDetail_Activity extends BaseActivity{
    @BindView(R.id.ll_agentweb)
    LinearLayout ll_agentweb;
    private AgentWeb mAgentWeb;
    @BindView(R.id.rollPagerView)
    RollPagerView rollPagerView;
    @BindView(R.id.goodsName)
    TextView tv_goodsName;
    @BindView(R.id.goodsPrices)
    TextView tv_goodsPrice;
    @BindView(R.id.goodsMarketPrice)
    TextView tv_marketPrice;
    @BindView(R.id.goodsMarketPrice1)
    TextView tv_marketPrice1;
    @BindView(R.id.sb_pay)
    SuperButton tvPay;

    /**
     * Both come from the intent: goodsid keys the detail request and the buy route, and goodsScore
     * is the cost compared in initView.
     */
    private String goodsid,goodsScore;
    /**
     * Null until the detail request returns; the pay click and the popup's confirm callback both
     * read it.
     */
    private JiFenGoodsDetail_Bean jiFenGoodsDetail_bean;

    private JiFenConfirmPopView jiFenConfirmPopView;
    private BasePopupView basePopupView;

    @Override
    protected void initView() {
        setTitle("积分兑换");
        // Creates the popup once, and every pay click reuses it.
        initPopView();
        goodsid = getIntent().getStringExtra("goodsid");
        goodsScore = getIntent().getStringExtra("score");
        mAgentWeb = AgentWebUtils.initAgentWeb(this, ll_agentweb);
        // Both values must be integer strings. The stored score defaults to "0", and parseInt
        // throws for a missing or non-numeric score extra. A stored 500 against a cost of 300
        // gives the enabled orange gradient; a stored 200 gives the disabled flat color.
        if (Integer.parseInt((String) SPUtils.get(this,SharedUtil_Code.SCORE,"0"))>=Integer.parseInt(goodsScore)){
            tvPay.setShapeGradientStartColor(Color.parseColor("#ffe47009"));
            tvPay.setShapeGradientEndColor(Color.parseColor("#ffeba203"));
            tvPay.setUseShape();
            tvPay.setEnabled(true);
        }else{
            tvPay.setShapeGradientStartColor(getResources().getColor(R.color.circleprogress_start));
            tvPay.setShapeGradientEndColor(getResources().getColor(R.color.circleprogress_start));
            tvPay.setUseShape();
            tvPay.setEnabled(false);
        }
    }

    @Override
    protected void initData() {
        getGoodsDetail();
    }

    private void initPopView(){
        jiFenConfirmPopView = new JiFenConfirmPopView(this);
        basePopupView = new XPopup.Builder(this)
                .hasShadowBg(true)
                .asCustom(jiFenConfirmPopView);
        // Confirming passes the whole loaded detail bean under "goods_detail" to the JI_FEN_PAY
        // route.
        jiFenConfirmPopView.setOnClickListener(() -> {
            Bundle bundle = new Bundle();
            bundle.putSerializable("goods_detail",jiFenGoodsDetail_bean);
            RouterUtils.toAct(mContext,"native://patient.MK.com/JI_FEN_PAY",bundle);
        });
    }

    /**
     * Returns without changes for a null or empty gallery; otherwise each gallery item's big image
     * becomes one banner entry.
     */
    private void initBannerLoopPagerView(List<JiFenGoodsDetail_Bean.Gallery> allBanner) {
        if (allBanner==null||allBanner.size()==0)
            return;
        List<Banner_Bean> bannerDataBeanList = new ArrayList<>();
        for (JiFenGoodsDetail_Bean.Gallery item : allBanner) {
            Banner_Bean bannerDataBean = new Banner_Bean();
            bannerDataBean.setImage(item.getBig());
            bannerDataBeanList.add(bannerDataBean);
        }
        //商品图片轮播
        if (allBanner.size() == 1) {
            // A single image gets a play delay of 0, while several images rotate every 3000 ms.
            rollPagerView.setPlayDelay(0);
        } else {
            rollPagerView.setPlayDelay(3000);
        }
        // Width -1 is MATCH_PARENT, and the height keeps a 690:422 ratio, so a 1080-pixel-wide
        // screen gives 1080 * 422 / 690 = 660 after integer division.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, DisplayUtil.getWidth(this) * 422 / 690);
        rollPagerView.setLayoutParams(layoutParams);
        rollPagerView.setHintView(new ColorPointHintView(this, Color.parseColor("#FF0000"), R.color.black));
        rollPagerView.setAdapter(new GoodInfoPagerAdapter(this, rollPagerView, bannerDataBeanList));
    }

    @OnClick({R.id.sb_pay,R.id.ll_buy})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.sb_pay:
                // Reads the loaded detail, so this click depends on the detail request having
                // returned first.
                jiFenConfirmPopView.setScore(jiFenGoodsDetail_bean.getRedeem_score());
                basePopupView.show();
                break;
            case R.id.ll_buy:
                Bundle bundle = new Bundle();
                bundle.putString("goodid",goodsid);
                RouterUtils.toAct(JiFenGoodsDetail_Activity.this,"native://patient.MK.com/actGoodsDetails",bundle);
                break;
        }
    }

    @Override
    protected void onPause() {
        // AgentWeb is paused and resumed before the activity's own callbacks, and destroyed after
        // them.
        mAgentWeb.getWebLifeCycle().onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        mAgentWeb.getWebLifeCycle().onResume();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mAgentWeb.getWebLifeCycle().onDestroy();
    }

    private void getGoodsDetail(){
        // Parses the response body into the bean and renders it in the same callback.
        HttpRequest.getJiFenGoodsDetail(goodsid,(isSuccess, resulCodeEnum, result) -> {
            jiFenGoodsDetail_bean = JSONObject.parseObject(result, JiFenGoodsDetail_Bean.class);
            setGoodsInfo(jiFenGoodsDetail_bean);
        });
    }

    /**
     * The redeem score fills both the price text and the pay button label, while the market price
     * is shown twice with different prefixes. The intro is handed to AgentWeb as UTF-8 text/html
     * with no base URL.
     */
    private void setGoodsInfo(JiFenGoodsDetail_Bean jiFenGoodsDetail_bean){
        initBannerLoopPagerView(jiFenGoodsDetail_bean.getGalleryList());
        tv_goodsName.setText(jiFenGoodsDetail_bean.getName());
        tv_goodsPrice.setText(jiFenGoodsDetail_bean.getRedeem_score());
        tv_marketPrice.setText("市场价 ￥"+jiFenGoodsDetail_bean.getPrice());
        tv_marketPrice1.setText("￥"+jiFenGoodsDetail_bean.getPrice());
        tvPay.setText(jiFenGoodsDetail_bean.getRedeem_score()+"积分购买");
        StringBuilder sb = new StringBuilder();
        sb.append("<html>");
        sb.append("<head><style>*{margin:0;padding:0;}img{max-width: 100%; width:auto; height:auto;}</style></head>");
        sb.append("<body>");
        sb.append(jiFenGoodsDetail_bean.getIntro());
        sb.append("</body>");
        sb.append("</html>");
        mAgentWeb.getUrlLoader().loadDataWithBaseURL(null, jiFenGoodsDetail_bean.getIntro(), "text/html", "utf-8", null);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_ji_fen_goods_detail;
    }
}
