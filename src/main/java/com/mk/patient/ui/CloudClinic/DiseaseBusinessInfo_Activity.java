/*
 * Shows one disease segment: a header with its picture and introduction, and four tabbed pages
 * (teams, products, cases, expert talks), each created for the segment's id. The segment arrives
 * as a Serializable extra under "Item", as CloudClinic_Activity sends it. initView reads it first
 * because both the header and the fragments depend on it. Either back button closes the screen.
 */
package com.mk.patient.ui.CloudClinic;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chenenyu.router.annotation.Route;
import com.flyco.tablayout.SlidingTabLayout;
import com.mk.patient.Base.BaseNoTitleSupportActivity;
import com.mk.patient.R;
import com.mk.patient.View.Behavior.NoScrollViewPager;
import com.mk.patient.ui.CloudClinic.Fragment.BusinessProducts_Fragment;
import com.mk.patient.ui.CloudClinic.Fragment.BusinessTeams_Fragment;
import com.mk.patient.ui.CloudClinic.Fragment.Cases_Fragment;
import com.mk.patient.ui.CloudClinic.Fragment.DocSaids_Fragment;
import com.mk.patient.ui.CloudClinic.entity.CLDisease_Entity;
import com.mk.patient.ui.Community.adapter.MyFragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

@Route("native://patient.MK.com/ACT_DISEASEBUSINESSINFO")
public class DiseaseBusinessInfo_Activity extends BaseNoTitleSupportActivity {


    @BindView(R.id.iv_teamPic)
    ImageView ivTeamPic;
    @BindView(R.id.tv_businessIntro)
    TextView tvBusinessIntro;
    @BindView(R.id.tablayout)
    SlidingTabLayout mTablayout;
    @BindView(R.id.viewpager)
    NoScrollViewPager mViewPager;


    @BindView(R.id.titlebar_center_name_tv)
    TextView tvTitle;
    @BindView(R.id.toolbar_right_iv)
    ImageView toolbarRightIv;

    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Tab titles are matched to fragments by position, so their order must follow the add order in
     * initContentView.
     */
    private String[] mTabNames = {"业务团队", "热销业务", "案例分享", "专家说"};
    private MyFragmentPagerAdapter myFragmentPagerAdapter;
    private CLDisease_Entity entity;
    private int currentIndex = 0;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_diseasebusiness_info;
    }

    @Override
    protected void initView() {
        // Requires extras that carry a CLDisease_Entity under "Item"; if the Intent has no extras,
        // getExtras() returns null and this line throws.
        entity = (CLDisease_Entity) this.getIntent().getExtras().getSerializable("Item");
        tvTitle.setText(entity.getLabel());
        // The toolbar's right-hand icon is not used on this screen.
        toolbarRightIv.setVisibility(View.GONE);

        //头部
        setHeadViewData(); //头部view
        //内容
        initContentView();
    }

    private void setHeadViewData() {
        Glide.with(this).load(entity.getProfile()).into(ivTeamPic);
        tvBusinessIntro.setText(entity.getIntroduce());
    }

    private void initContentView() {

        //添加Fragment
        fragments.add(BusinessTeams_Fragment.newInstance(entity.getId()));
        // The products fragment is the only one given a second argument, and it is passed as null.
        fragments.add(BusinessProducts_Fragment.newInstance(entity.getId(), null));
        fragments.add(Cases_Fragment.newInstance(entity.getId()));
        fragments.add(DocSaids_Fragment.newInstance(entity.getId()));

        myFragmentPagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), fragments, mTabNames);
        // A limit of 4 covers the three other pages from any of the four tabs, so no tab's
        // fragment is destroyed while switching.
        mViewPager.setOffscreenPageLimit(4);
        mViewPager.setAdapter(myFragmentPagerAdapter);
        mTablayout.setViewPager(mViewPager, mTabNames);
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.title_back, R.id.title_back_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
            case R.id.title_back_img:
                finish();
                break;
        }
    }

}
