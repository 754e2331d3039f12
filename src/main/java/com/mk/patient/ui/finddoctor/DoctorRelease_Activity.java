/*
 * Shows a doctor's profile header and a tabbed list of that doctor's releases. Each resume reloads
 * the profile with HttpRequest.getDoctorRelease, then fills the header, the follow button and the
 * QR code preview list. The four tabs are built on the first successful load only. The follow
 * button toggles the follow state on the server and redraws itself from the state the reply
 * carries, and the QR code link opens a full-screen preview of the loaded code image.
 */
package com.mk.patient.ui.finddoctor;

import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.allen.library.CircleImageView;
import com.allen.library.SuperButton;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chenenyu.router.annotation.Route;
import com.flyco.tablayout.SlidingTabLayout;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.mk.patient.Adapter.CommonStatePageAdapter;
import com.mk.patient.Base.BaseSupportActivity;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Model.DoctorInfo_Bean;
import com.mk.patient.Model.UserCount_Bean;
import com.mk.patient.R;
import com.mk.patient.Utils.GlideEngine;
import com.mk.patient.Utils.GlideImageLoader;
import com.mk.patient.Utils.Textutils;
import com.mk.patient.View.Behavior.NoScrollViewPager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 医生发布记录
 *
 */

@Route("native://patient.MK.com/ACT_DOCTOR_RELEASE")
public class DoctorRelease_Activity extends BaseSupportActivity {
    @BindView(R.id.titlebar_center_name_tv)
    TextView tvTitlebarTitle;
    @BindView(R.id.toolbar_right_iv)
    ImageView ivTitlebarRight;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.iv_avatar)
    CircleImageView ivAvatar;
    @BindView(R.id.sbtn_follow)
    SuperButton sbtnFollow;
    @BindView(R.id.tv_fansNum)
    TextView tvFansNum;
    @BindView(R.id.tv_replyNum)
    TextView tvReplyNum;
    @BindView(R.id.tablayout)
    SlidingTabLayout mTablayout;
    @BindView(R.id.viewpager)
    NoScrollViewPager mViewPager;
    private CommonStatePageAdapter myFragmentPagerAdapter;
    /**
     * Holds the single QR code image for PictureSelector's preview; it stays empty until the first
     * successful profile load.
     */
    List<LocalMedia> qrImages = new ArrayList<>();
    private List<String> mTabTitles = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Tab titles, in the same order as the fragments added in initTab: article, small video, Q&A,
     * business.
     */
    private String[] mNames = new String[]{"文章", "视频", "问答", "业务"};
    private String doctorId;
    /**
     * Passed unchanged to every tab fragment as its type.
     */
    private String type = "homePage";

    @Override
    protected int setLayoutId() {
        return R.layout.activity_doctor_release;
    }

    @Override
    protected void initView() {
        setTitleGone();
        tvTitlebarTitle.setText("健康动态");
        ivTitlebarRight.setVisibility(View.GONE);
        // The starting intent must carry extras with a doctorId string; without extras getExtras()
        // returns null and this line throws.
        doctorId = getIntent().getExtras().getString("doctorId");


        mViewPager.setNoScroll(true);
    }


    @Override
    protected void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than in initData refreshes the header and follow state each time the
        // screen comes back to the front.
        getInfoData();
    }

    private void getInfoData() {
        showProgressDialog("");
        HttpRequest.getDoctorRelease(getUserInfoBean().getUserId(), doctorId, (successful, resultCode, result) -> {
            hideProgressDialog();
            // A failed request or an empty body leaves the header as it was and creates no tabs,
            // so a later resume tries again.
            if (successful && !Textutils.checkEmptyString(result)) {
                DoctorInfo_Bean bean = JSONObject.parseObject(result, DoctorInfo_Bean.class);
                initHeadViewData(bean);
                initTab();
                //初始化 ViewPager
            }
        });
    }

    private void initHeadViewData(DoctorInfo_Bean bean) {
        tvName.setText(bean.getUserName());
        tvTitle.setText(bean.getDept() + "   " + bean.getTitle());
        tvLocation.setText(bean.getHospital());
        GlideImageLoader.displayImage(this, bean.getHeadimg(), ivAvatar);
        setFollowData(bean.getFans());
        tvFansNum.setText(bean.getFansCount() + "");
        LocalMedia localMedia = new LocalMedia();
        localMedia.setPath(bean.getQrcode());
        // reloaded on every resume, keep only the current QR code
        qrImages.clear();
        qrImages.add(localMedia);
    }

    @OnClick({R.id.title_back, R.id.title_back_img, R.id.tv_qrcode, R.id.sbtn_follow})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
            case R.id.title_back_img:
                finish();
                break;
            case R.id.tv_qrcode:
                PictureSelector.create(this)
                        .themeStyle(R.style.picture_default_style)
                        .isNotPreviewDownload(true)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .openExternalPreview(0, qrImages);
                break;
            case R.id.sbtn_follow:
                changeFollowState();
                break;
        }
    }

    private void setFollowData(Integer integer) {
        // Unboxes the Integer, so a null fans value throws; 1 means the user follows this doctor
        // and draws a grey "已关注" button, and any other value draws a blue "+关注" button.
        if (integer == 1) {
            sbtnFollow.setText("已关注");
            sbtnFollow.setTextColor(Color.WHITE);
            sbtnFollow.setShapeSolidColor(ContextCompat.getColor(this, R.color.color_a6a6a6)).setUseShape();

        } else {
            sbtnFollow.setText("+关注");
            sbtnFollow.setTextColor(Color.WHITE);
            sbtnFollow.setShapeSolidColor(ContextCompat.getColor(this, R.color.color_1773ff)).setUseShape();
        }
    }

    private void changeFollowState() {
        showProgressDialog("");
        // The request sends no target state; the reply carries the resulting fans value, which
        // picks the toast and redraws the button, and a reply that parses to null or empty changes
        // nothing.
        HttpRequest.changeFollowState(getUserInfoBean().getUserId(), doctorId, (successful, resultCode, result) -> {
            hideProgressDialog();
            if (successful) {
                UserCount_Bean bean = JSONObject.parseObject(result, UserCount_Bean.class);
                if (!ObjectUtils.isEmpty(bean)) {
                    if (bean.getFans() == 1) {
                        ToastUtils.showShort("关注成功");
                    } else {
                        ToastUtils.showShort("取关成功");
                    }
                    setFollowData(bean.getFans());
                }
            }
        });
    }


    private void initTab() {
        // Stops a rebuild, because getInfoData runs on every resume; once the fragments exist,
        // later loads only refresh the header.
        if (fragments.size() != 0) {
            return;
        }
        mTabTitles = Arrays.asList(mNames);

        fragments.add(DoctorRelease_Fragment.newInstance(doctorId, "article", type));
        fragments.add(DoctorRelease_Fragment.newInstance(doctorId, "small-video", type));
        fragments.add(DoctorRelease_Fragment.newInstance(doctorId, "QA", type));
        fragments.add(DoctorRelease_Fragment.newInstance(doctorId, "business-promotion", type));
        // The same title array goes to the pager adapter and to the tab layout, so tab labels and
        // pages stay matched by index.
        myFragmentPagerAdapter = new CommonStatePageAdapter(getSupportFragmentManager(), fragments, mTabTitles.toArray(new String[mTabTitles.size()]));
        mViewPager.setAdapter(myFragmentPagerAdapter);

        mTablayout.setViewPager(mViewPager, mTabTitles.toArray(new String[mTabTitles.size()]));

    }
}
