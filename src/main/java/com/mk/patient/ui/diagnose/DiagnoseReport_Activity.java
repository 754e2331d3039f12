/*
 * Shows a diagnosis report. On start it reads a result id from the launching intent, fetches the
 * report for the current user and that id, and parses the JSON into ReportInfo_Entity. setInfo
 * then fills the header, the PES sections and three lists. It finishes by rendering a title bitmap
 * and setting isLoadDataOver, which lets the title-right button capture the scroll view, combine
 * it with that title bitmap and open a share panel. The other buttons open the clinic screen or a
 * customer-service web page, or post refresh events and close. The share bitmaps are recycled in
 * onDestroy.
 */
package com.mk.patient.ui.diagnose;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chenenyu.router.annotation.Route;
import com.mk.patient.Activity.Video_Activity;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Base.MessageEvent;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Model.UserInfo_Bean;
import com.mk.patient.R;
import com.mk.patient.Utils.RouterUtils;
import com.mk.patient.Utils.RvUtils;
import com.mk.patient.Utils.ShotUtils;
import com.mk.patient.Utils.Textutils;
import com.mk.patient.Utils.TimeUtils;
import com.mk.patient.ui.diagnose.entity.ReportInfo_Entity;
import com.mk.patient.ui.diagnose.entity.SelfHelp_Entity;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 诊断-报告
 */
@Route("native://patient.MK.com/ACT_DIAGNOSE_REPORT")
public class DiagnoseReport_Activity extends BaseActivity {

    /**
     * Root of the scrolling report; its content is captured as the body of the share image.
     */
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;

    @BindView(R.id.tv_titleName)
    TextView tvTitleName;
    /**
     * Share button, made visible in initView; it only shares once isLoadDataOver is true.
     */
    @BindView(R.id.iv_titleRight)
    ImageView ivTitleRight;

    @BindView(R.id.iv_userAvatar)
    ImageView ivUserAvatar;
    @BindView(R.id.tv_userName)
    TextView tvUserName;
    @BindView(R.id.iv_userSex)
    ImageView ivUserSex;
    @BindView(R.id.tv_userHight)
    TextView tvUserHight;
    @BindView(R.id.tv_userAge)
    TextView tvUserAge;
    @BindView(R.id.tv_userWeight)
    TextView tvUserWeight;

    //病史
    @BindView(R.id.ll_diseaseHistory)
    LinearLayout llDiseaseHistory;
    @BindView(R.id.tv_diseaseHistory)
    TextView tvDiseaseHistory;
    //其他症状
    @BindView(R.id.ll_otherSymptoms)
    LinearLayout llOtherSymptoms;
    @BindView(R.id.tv_otherSymptoms)
    TextView tvOtherSymptoms;

    //PES问题澄清
    @BindView(R.id.tv_P)
    TextView tvP;
    @BindView(R.id.tv_PTime)
    TextView tvPTime;
    @BindView(R.id.rv_E)
    RecyclerView rvE;
    @BindView(R.id.tv_SS)
    TextView tvSS;
    @BindView(R.id.tv_SM)
    TextView tvSM;
    //PES链式证据
    @BindView(R.id.ll_evidence)
    LinearLayout llEvidence;
    @BindView(R.id.rv_evidence)
    RecyclerView rvEvidence;
    //PES现象揭示
    @BindView(R.id.ll_phenomenon)
    LinearLayout llPhenomenon;
    @BindView(R.id.rv_phenomeno)
    RecyclerView rvPhenomenon;

    /**
     * Feeds rvE with the P-clarification reasons as plain strings, each shown with an "E:" prefix.
     */
    private BaseQuickAdapter mAdapter;
    /**
     * Chain-evidence list, filled only when the report has a non-empty evidence content list.
     */
    private BaseQuickAdapter evidenceAdapter;
    /**
     * Shows phenomenon cover images; tapping one opens the video screen.
     */
    private BaseQuickAdapter phenomenonAdapter;

    private ReportInfo_Entity reportInfo; //报告数据实体类
    /**
     * Becomes true only at the end of setInfo, after bitmapTitle has been built; until then the
     * share button shows a toast instead of capturing.
     */
    private Boolean isLoadDataOver = false;

    /**
     * Read from the "resultId" intent extra in initView and sent with the user id in getData;
     * stays null if the launcher did not supply it.
     */
    private String resultId;//结果id

    /**
     * Title image, captured body image and their combination; each one still present and not yet
     * recycled is recycled in onDestroy.
     */
    private Bitmap bitmapTitle,bitmapContent,bitmap;

    /**
     * Sets up the title bar and the three adapters, then stores the result id that getData needs.
     */
    @Override
    protected void initView() {
        tvTitleName.setText("诊断报告");
        ivTitleRight.setVisibility(View.VISIBLE);

        setTitleGone();
        initRecycleView();

        resultId = getIntent().getStringExtra("resultId");
    }

    @Override
    protected void initData() {
        getData();
    }

    /**
     * One handler for six buttons, dispatched on the clicked view's id; the binding class attaches
     * it to each of them.
     */
    @OnClick({R.id.tv_selfHelpIntervention, R.id.tv_recommendedReading, R.id.tv_professionalHelp,
            R.id.rl_titleBack, R.id.iv_titleBack, R.id.iv_titleRight})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //自助干预
            case R.id.tv_selfHelpIntervention:
                RouterUtils.toAct(this, "native://patient.MK.com/ACT_CLOUDCLINIC");
                break;
            //推荐阅读
            case R.id.tv_recommendedReading:
                //更新云诊所数据
                EventBus.getDefault().post(new MessageEvent(10000017, ""));
                //更新动态数据
                EventBus.getDefault().post(new MessageEvent(10000026));
                //更新推荐阅读
                EventBus.getDefault().post(new MessageEvent(10000025));
                finish();
                break;
            //专业帮助
            case R.id.tv_professionalHelp:
                Bundle bundle = new Bundle();
                //客服结果页参数
                String url = "http://app.example/mobapp/static/html/customService.html?userId=" + getUserInfoBean().getUserId();
                bundle.putString("url", url);
                bundle.putString("title", "客服");
                RouterUtils.toAct(this, "native://patient.MK.com/agentweb", bundle);
                break;
            case R.id.rl_titleBack:
            case R.id.iv_titleBack:
                finish();
                break;
            case R.id.iv_titleRight:
                // Sharing needs both the loaded report and bitmapTitle, and setInfo prepares both
                // before setting this flag.
                if (isLoadDataOver) {
                    // Posting to the view runs the capture as a later message on the UI thread
                    // rather than inside the click callback.
                    nestedScrollView.post(() -> {
                        //将ScrollView当前显示界面截图
                        bitmapContent = ShotUtils.shotScrollView(nestedScrollView);
                        //合并
                        bitmap = ShotUtils.mergeBitmap(bitmapTitle, bitmapContent);

                        // The merged bitmap is wrapped for the share panel, which offers the two
                        // WEIXIN targets and reports back through umShareListener.
                        UMImage image = new UMImage(this, bitmap);
                        new ShareAction(this)
                                .withText("云医助手")
                                .withMedia(image)
                                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                                .setCallback(umShareListener)
                                .open();
                    });
                }else {
                    ToastUtils.showShort("暂无可分享数据");
                }
                break;
            default:
                break;
        }
    }

    /**
     * Creates the three adapters over empty lists and attaches them; setInfo later swaps in data
     * with setNewData.
     */
    private void initRecycleView() {
        mAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_report_e, new ArrayList()) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                helper.setText(R.id.tv_name, "E:" + item);
            }
        };
        // Uses the helper variant named for lists inside a NestedScrollView, since all three lists
        // sit inside nestedScrollView.
        RvUtils.initRecycleViewConfigInNestedScrollView(this, rvE, mAdapter, 0, R.color.transparent);


        evidenceAdapter = new BaseQuickAdapter<SelfHelp_Entity.Evidence, BaseViewHolder>(R.layout.item_report_evidence, new ArrayList()) {
            @Override
            protected void convert(BaseViewHolder helper, SelfHelp_Entity.Evidence item) {
                helper.setText(R.id.tv_name, "E:" + item.getEvidence());
                helper.setText(R.id.tv_evidence, item.getReason());
            }
        };
        RvUtils.initRecycleViewConfigInNestedScrollView(this, rvEvidence, evidenceAdapter, 10, R.color.transparent);


        phenomenonAdapter = new BaseQuickAdapter<ReportInfo_Entity.Phenomenon, BaseViewHolder>(R.layout.item_report_phenomeno, new ArrayList()) {
            @Override
            protected void convert(BaseViewHolder helper, ReportInfo_Entity.Phenomenon item) {
                // mContext is the adapter's own context field; the cover URL is loaded straight
                // into the item image.
                Glide.with(mContext)
                        .load(item.getCover())
                        .into(((ImageView) helper.getView(R.id.iv_phenomenonCover)));
            }
        };
        RvUtils.initGrid2RecycleViewConfigInNestedScrollView(this, rvPhenomenon, phenomenonAdapter, 5);
        // The tapped item's content is passed as the "introMedia" extra to Video_Activity.
        phenomenonAdapter.setOnItemClickListener((adapter, view, position) -> {
            ReportInfo_Entity.Phenomenon item = (ReportInfo_Entity.Phenomenon) adapter.getData().get(position);
            Intent intent = new Intent(mContext, Video_Activity.class);
            intent.putExtra("introMedia", item.getContent());
            startActivity(intent);
        });
    }

    /**
     * 分享
     */
    public UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            ToastUtils.showShort("分享失败" + t.getMessage());
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            ToastUtils.showShort("分享取消");
        }
    };

    /**
     * Shows a progress dialog, then requests the report; the callback always hides the dialog, and
     * only a successful, non-empty response is parsed and rendered. On any other response nothing
     * is shown, and isLoadDataOver stays false.
     */
    private void getData() {
        showProgressDialog("");
        HttpRequest.getReportInfo(getUserInfoBean().getUserId(), resultId, (result, resultCode, data) -> {
            hideProgressDialog();
            if (result && !Textutils.checkEmptyString(data)) {
                reportInfo = (ReportInfo_Entity) JSONObject.parseObject(data, ReportInfo_Entity.class);
                setInfo();
            }
        });
    }

    /**
     * Fills every section from reportInfo. Header data comes from the report's basic information
     * when present, otherwise from the logged-in user's profile. The PES clarification block is
     * read without a null check, so the report must contain it.
     */
    private void setInfo() {
        SelfHelp_Entity.BasicInfo bannerList = reportInfo.getBasic_information();
        SelfHelp_Entity.RName write = reportInfo.getWrite();
        ReportInfo_Entity.PESInfo option_problem_clarify = reportInfo.getOption_problem_clarify();
        UserInfo_Bean userInfo_bean = getUserInfoBean();
        RequestOptions options = new RequestOptions();
        options.circleCrop();
        Glide.with(this).load(userInfo_bean.getHeadimg()).apply(options).into(ivUserAvatar);
        tvUserName.setText("姓名：" + userInfo_bean.getName());
        if (bannerList != null) {
            // Any gender value other than "男" shows the woman icon.
            if (bannerList.getGender().equals("男"))
                ivUserSex.setImageResource(R.mipmap.icon_d_man);
            else
                ivUserSex.setImageResource(R.mipmap.icon_d_woman);
            tvUserHight.setText("身高：" + bannerList.getHeight() + "cm");
            tvUserAge.setText("年龄：" + bannerList.getAge() + "岁");
            tvUserWeight.setText("体重：" + bannerList.getWeight() + "kg");
            //病史
            if (StringUtils.isEmpty(bannerList.getMedical_history())) {
                llDiseaseHistory.setVisibility(View.GONE);
            } else {
                llDiseaseHistory.setVisibility(View.VISIBLE);
                tvDiseaseHistory.setText(bannerList.getMedical_history());
            }
            //其他症状
            if (write == null || StringUtils.isEmpty(write.getName())) {
                llOtherSymptoms.setVisibility(View.GONE);
            } else {
                llOtherSymptoms.setVisibility(View.VISIBLE);
                tvOtherSymptoms.setText(write.getName());
            }
        } else {
            // Fallback: profile sex 0 shows the woman icon, 1 the man icon and null a transparent
            // image, while any other value leaves the icon unchanged; empty height, age or weight
            // leave their text views as laid out.
            if (userInfo_bean.getSex() == null)
                ivUserSex.setImageResource(R.color.transparent);
            else if (userInfo_bean.getSex() == 0)
                ivUserSex.setImageResource(R.mipmap.icon_d_woman);
            else if (userInfo_bean.getSex() == 1)
                ivUserSex.setImageResource(R.mipmap.icon_d_man);
            if (!ObjectUtils.isEmpty(userInfo_bean.getHeight()))
                tvUserHight.setText("身高：" + userInfo_bean.getHeight() + "cm");
            if (!ObjectUtils.isEmpty(userInfo_bean.getAge()))
                tvUserAge.setText("年龄：" + userInfo_bean.getAge() + "岁");
            // When write exists, its name fills the weight line in preference to the profile
            // weight.
            if (write != null)
                tvUserWeight.setText("体重：" + write.getName() + "kg");
            else if (!ObjectUtils.isEmpty(userInfo_bean.getWeight()))
                tvUserWeight.setText("体重：" + userInfo_bean.getWeight() + "kg");
            llOtherSymptoms.setVisibility(View.GONE);
            llDiseaseHistory.setVisibility(View.GONE);
        }

        // Builds "P：" followed by each question and a "、" separator, then drops the final
        // character; for example ["a","b"] gives "P：a、b、" and then "P：a、b". With no questions, tvP
        // keeps its existing text.
        if (!ObjectUtils.isEmpty(option_problem_clarify.getQuestion())) {
            StringBuffer stringBuffer = new StringBuffer();
            stringBuffer.append("P：");
            for (int i = 0; i < option_problem_clarify.getQuestion().length; i++) {
                stringBuffer.append(option_problem_clarify.getQuestion()[i] + "、");
            }
            if (stringBuffer.length() != 0)
                stringBuffer.deleteCharAt(stringBuffer.length() - 1);
            tvP.setText(stringBuffer.toString());
        }

        // The t value is shown verbatim, and the reasons array becomes the rvE list.
        tvPTime.setText("t=" + option_problem_clarify.getT());
        mAdapter.setNewData(Arrays.asList(option_problem_clarify.getReason()));


        // Empty symptom or manifestation arrays clear their text views; otherwise getPESString
        // puts one entry per line.
        if (ObjectUtils.isEmpty(option_problem_clarify.getSymptom())) {
            tvSS.setText("");
        } else {
            tvSS.setText(getPESString(option_problem_clarify.getSymptom()));
        }

        if (ObjectUtils.isEmpty(option_problem_clarify.getManifestation())) {
            tvSM.setText("");
        } else {
            tvSM.setText(getPESString(option_problem_clarify.getManifestation()));
        }

        // The evidence block shows only when both the evidence object and its content list are
        // non-empty.
        if (ObjectUtils.isNotEmpty(reportInfo.getOption_chain_evidence()) &&
                ObjectUtils.isNotEmpty(reportInfo.getOption_chain_evidence().getContent())) {
            List<SelfHelp_Entity.Evidence> option_chain_evidence = reportInfo.getOption_chain_evidence().getContent();
            llEvidence.setVisibility(View.VISIBLE);
            evidenceAdapter.setNewData(option_chain_evidence);
        } else {
            llEvidence.setVisibility(View.GONE);
        }


        if (ObjectUtils.isNotEmpty(reportInfo.getPhenomenon_exposed())) {
            phenomenonAdapter.setNewData(reportInfo.getPhenomenon_exposed());
            llPhenomenon.setVisibility(View.VISIBLE);
        } else {
            llPhenomenon.setVisibility(View.GONE);
        }
        //分享
        initShareBitmap();
        // Set last, after initShareBitmap, so a share click proceeds only once the title bitmap
        // exists.
        isLoadDataOver = true;
    }

    /**
     * Joins entries with newlines and no trailing newline, so ["x","y","z"] becomes "x\ny\nz"; an
     * empty array returns an empty string.
     */
    private String getPESString(String[] strings) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < strings.length; i++) {
            sb.append(strings[i]);
            if (i < strings.length - 1) {
                sb.append("\n");
            }
        }
        return sb.toString();
    }

    /**
     * Forwards the result to the share API so the share library receives the outcome of the screen
     * it launched.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_diagnose_report;
    }

    /**
     * Inflates the share title layout, sets its time text from TimeUtils.getDate4 and lays it out
     * at the full screen width and height. It then renders the layout into bitmapTitle, which is
     * later combined with the report capture.
     */
    private void initShareBitmap() {
        //获取屏幕长宽
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;//屏幕宽度
        int height = dm.heightPixels;//屏幕高度

        //填充布局
        View decorView = LayoutInflater.from(this).inflate(R.layout.view_share_title, null, false);
        ((TextView) decorView.findViewById(R.id.activityDietAnalyze_sharetitle_time_tv)).setText(TimeUtils.getDate4());
        //设置大小
        ShotUtils.layoutView(decorView, width, height);
        //加载bitmap
        bitmapTitle = ShotUtils.loadBitmapFromView(decorView);
    }

    /**
     * Recycles each share bitmap that exists and is not yet recycled, then drops the reference;
     * the null checks cover a screen where nothing was loaded or shared.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (bitmapTitle != null && !bitmapTitle.isRecycled()){
            bitmapTitle.recycle();
            bitmapTitle = null;
        }
        if (bitmapContent != null && !bitmapContent.isRecycled()){
            bitmapContent.recycle();
            bitmapContent = null;
        }
        if (bitmap != null && !bitmap.isRecycled()){
            bitmap.recycle();
            bitmap = null;
        }
    }
}
