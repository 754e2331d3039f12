/*
 * Runs a flip-card prize draw screen. On start it fetches the user's draw record and parses it
 * into the bean field. setInfoData then redraws the header image, the bottom text, and either the
 * card grid or the single won-prize image, depending on bean's state. Each card is a
 * LotteryCHFlopView. When a card's flip animation ends, saveLotteryChildHeightData posts that
 * card's sort value and redraws from the reply. Selecting a card and confirming opens
 * LotteryAddress_Activity with the game and prize ids. view_Mask is shown while each request runs,
 * and an EventBus event with code 700063 triggers a fresh fetch.
 */
package com.mk.patient.Activity;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chenenyu.router.annotation.Route;
import com.mk.patient.Base.BaseNoTitleActivity;
import com.mk.patient.Base.MessageEvent;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Model.LotteryCH_Bean;
import com.mk.patient.R;
import com.mk.patient.Utils.AntiShake;
import com.mk.patient.Utils.DialogUtil;
import com.mk.patient.Utils.RvUtils;
import com.mk.patient.Utils.Textutils;
import com.mk.patient.View.LotteryCHFlopView;
import com.mylhyl.circledialog.CircleDialog;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 抽奖页面
 */
@Route(value = "native://patient.MK.com/ACT_LOTTERY_CHILD_HEIGHT")
public class LotteryChildHeight_Activity extends BaseNoTitleActivity {
    @BindView(R.id.iv_topTips)
    ImageView iv_topTips;
    @BindView(R.id.tv_bottomTips)
    TextView tv_bottomTips;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.rl_myLottery)
    RelativeLayout rl_myLottery;
    @BindView(R.id.iv_myLottery)
    ImageView iv_myLottery;
    @BindView(R.id.view_Mask)
    View view_Mask;

    /**
     * Latest server state, set only after a successful non-empty reply. setInfoData and every card
     * callback read it. The adapter only gets data inside setInfoData, which runs after bean is
     * assigned, so bean is non-null by the time any card exists.
     */
    LotteryCH_Bean bean;
    private BaseQuickAdapter adapter;
    /**
     * Two option sets handed to every card. oppositeOptions is also used for the won-prize image.
     * Each set shows a local image both as placeholder and on error.
     */
    RequestOptions positiveOptions;
    RequestOptions oppositeOptions;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_lottery_childheight;
    }

    @Override
    protected void initView() {
        positiveOptions = new RequestOptions();

        positiveOptions.error(R.mipmap.lotterych_positive_bg);
        positiveOptions.placeholder(R.mipmap.lotterych_positive_bg);

        oppositeOptions = new RequestOptions();

        oppositeOptions.error(R.mipmap.lotterych_opposite_bg);
        oppositeOptions.placeholder(R.mipmap.lotterych_opposite_bg);

        // setInfoData calls adapter.setNewData, so the adapter has to be built before the first
        // reply is handled.
        initRecyclerView();
    }



    @Override
    protected void initData() {
        getInfoData();
    }

    /**
     * 获取数据
     */
    private void getInfoData() {

        // The mask goes up before the request and comes down in the callback, whatever the result.
        view_Mask.setVisibility(View.VISIBLE);

        showProgressDialog("");
        HttpRequest.getLotteryChildHeightData(getUserInfoBean().getUserId(),
                (isSuccess, rce, result) -> {
                    hideProgressDialog();
                    // If the activity is already closing, the views are not touched after the
                    // dialog is hidden.
                    if (isFinishing()) return;

                    view_Mask.setVisibility(View.GONE);
                    // On failure or an empty body, bean keeps its old value and nothing is
                    // redrawn; only the mask has been hidden.
                    if (isSuccess && !Textutils.checkEmptyString(result)) {
                        bean = JSONObject.parseObject(result, LotteryCH_Bean.class);

                        setInfoData();
                    }
                });
    }

    /**
     * 设置数据
     */
    private void setInfoData() {
        // Only states 0 to 3 are handled; any other value leaves every view as it was.
        switch (bean.getState()) {
            case 0:

                iv_topTips.setImageResource(R.mipmap.toptips_before_bg);

                // With no chances left, the mask is made visible, and its click case in onClick
                // does nothing.
                if(bean.getCount() == 0){
                    tv_bottomTips.setText("您已用完抽奖机会，请完成任务继续获取！");

                    view_Mask.setVisibility(View.VISIBLE);
                }else {
                    // The count is concatenated into the text, so a count of 3 shows "您有3次抽奖机会".
                    tv_bottomTips.setText("您有"+bean.getCount()+"次抽奖机会");

                    view_Mask.setVisibility(View.GONE);
                }

                recyclerView.setVisibility(View.VISIBLE);
                rl_myLottery.setVisibility(View.GONE);

                adapter.setNewData(bean.getPrizeCaseList());
                break;
            case 1://未选择奖品

                // In this state the mask is hidden and the bottom text cleared, whatever the count
                // is.
                view_Mask.setVisibility(View.GONE);

                iv_topTips.setImageResource(R.mipmap.toptips_mid_bg);
                tv_bottomTips.setText("");

                recyclerView.setVisibility(View.VISIBLE);
                rl_myLottery.setVisibility(View.GONE);
                adapter.setNewData(bean.getPrizeCaseList());
                break;
            case 2://已填写收货地址，待发放

                // States 2 and 3 differ only in their text. Both hide the grid and load
                // bean.getFinalPrize's image with the back-side options.
                iv_topTips.setImageResource(R.mipmap.toptips_after_bg);
                tv_bottomTips.setText("已申请领取，待发放！");

                recyclerView.setVisibility(View.GONE);
                rl_myLottery.setVisibility(View.VISIBLE);

                Glide.with(mContext).load(bean.getFinalPrize().getImage()).apply(oppositeOptions).into(iv_myLottery);
                break;
            case 3://已领取

                iv_topTips.setImageResource(R.mipmap.toptips_after_bg);
                tv_bottomTips.setText("奖品已领取！");

                recyclerView.setVisibility(View.GONE);
                rl_myLottery.setVisibility(View.VISIBLE);

                Glide.with(mContext).load(bean.getFinalPrize().getImage()).apply(oppositeOptions).into(iv_myLottery);
                break;
        }
    }

    /**
     * 初始化
     */
    private void initRecyclerView() {

        // Three columns share the screen width minus 50dp, and the height keeps a fixed ratio to
        // the width. Example: a 1080 px screen at density 3 gives (1080 − 150) / 3 = 310 px wide,
        // and 310 × 1.26046… ≈ 390.7, which the int cast truncates to 390 px tall.
        final int rlWidth = (ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(50)) / 3;
        final int rlHeight = (int) (rlWidth * 1.2604651162790699);

        adapter = new BaseQuickAdapter<LotteryCH_Bean.PrizeCase, BaseViewHolder>(R.layout.item_lotterych, null) {

            @Override
            protected void convert(BaseViewHolder helper, LotteryCH_Bean.PrizeCase item) {

                final int layoutPosition = helper.getLayoutPosition();

                final LotteryCHFlopView view = helper.getView(R.id.flopView);
                view.setLayoutParams(new ViewGroup.LayoutParams(rlWidth, rlHeight));

                // The card gets bean's current state on every bind, so when setNewData rebinds
                // after a state change, each card redraws to match.
                view.setData(layoutPosition,item,bean.getState(),positiveOptions,oppositeOptions);
                // The save request sends the card's sort value, not its list position.
                view.setOnAnimationEndListner(position -> saveLotteryChildHeightData(item.getSort()));
                //确认兑换奖品
                view.setOnSelectedListner(position -> DialogUtil.showCommonDialog(mContext,
                        "确认兑换该礼品？确认后不可修改哦~",
                        null, v -> {
                    //兑换地址和信息
                    Intent intent = new Intent(mContext, LotteryAddress_Activity.class);
                    // The confirm action passes both game ids from bean and this card's prize id
                    // to the address screen.
                    intent.putExtra("gameUserId", bean.getGameUserId());
                    intent.putExtra("gamePrizeId", bean.getGamePrizeId());
                    intent.putExtra("prizeId", item.getPrizeId());
                    startActivity(intent);
                }));
            }
        };

        RvUtils.initGridRecycleViewConfigInNestedScrollView(this,
                recyclerView, adapter, ConvertUtils.dp2px(10));
    }


    /**
     * 保存抽奖数据
     */
     final void saveLotteryChildHeightData(String position) {

        // Called from a card's animation-end callback with that card's sort value; the mask stays
        // up for the whole request.
        view_Mask.setVisibility(View.VISIBLE);

        showProgressDialog("");
        HttpRequest.saveLotteryChildHeightData(bean.getGameUserId(),bean.getGamePrizeId(),position,(isSuccess, rce, result) -> {
            hideProgressDialog();

            view_Mask.setVisibility(View.GONE);
            // Both branches redraw. On failure, setInfoData rebinds the views from the unchanged
            // bean.
            if (isSuccess && !Textutils.checkEmptyString(result)) {
                bean = JSONObject.parseObject(result, LotteryCH_Bean.class);

                setInfoData();
            }else {
                setInfoData();
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.tv_rule, R.id.view_Mask})
    public void onClick(View v) {
        if (AntiShake.check(v.getId())) {     //判断是否多次点击
            return;
        }

        switch (v.getId()) {
            case R.id.iv_back://
                finish();
                break;
            case R.id.tv_rule://规则

                // The rule dialog can't be dismissed by back or by an outside touch; only the
                // close button shuts it.
                new CircleDialog.Builder()
                        .setMaxHeight(0.8f)
                        .setCanceledOnTouchOutside(false)
                        .setCancelable(false)
                        .setTitle("游戏规则")
                        .setText(StringUtils.getString(R.string.rule_LotteryChildHeight))
                        .configText(params -> {
                            params.gravity = Gravity.TOP | Gravity.LEFT;
                            params.textColor = ContextCompat.getColor(mContext, R.color.color_333333);
                        })
                        .setNegative("关闭", null)
                        .configNegative(params -> params.textColor = ContextCompat.getColor(mContext, R.color.color_333333))
                        .show(getSupportFragmentManager());

                break;
            // A click on the mask is consumed here and does nothing.
            case R.id.view_Mask://

                break;
        }
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)  // ThreadMode指定回调线程模式
    public void onEventMainThread(MessageEvent messageEvent) {
        // Null events are ignored.
        if (messageEvent == null) {
            return;
        }
        int code = messageEvent.getCode();
        if (code == 700063) {//刷新状态
            getInfoData();
        }
    }
}
