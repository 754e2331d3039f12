/*
 * Shows one check report read-only. initView reads the CheckReport_Bean from the "CheckReport"
 * extra, sets up a three-column image grid with deleting turned off, then fills in the title,
 * time, content and images. Without the extra the screen stays empty.
 */
package com.mk.patient.Activity;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;

import com.chenenyu.router.annotation.Route;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Model.CheckReport_Bean;
import com.mk.patient.R;
import com.mk.patient.View.DividerItemDecoration3Column;
import com.mk.patient.View.FullyGridLayoutManager;
import com.mk.patient.ui.Community.adapter.ReleaseImageAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@Route("native://patient.MK.com/ACT_CHECKREPORINFO")
public class CheckReportInfo_Activity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.rv_image)
    RecyclerView rvImage;

    private CheckReport_Bean infoBean;
    private ReleaseImageAdapter adapter;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_checkreportinfo;
    }

    @Override
    protected void initView() {
        setTitle("检查单");

        // The list screen sends this extra when a row's view icon is tapped.
        infoBean = (CheckReport_Bean) getIntent().getSerializableExtra("CheckReport");
        //===图片列表===
        initImageRecyclerView();

        //===设置数据===
        setInfo();
    }

    private void setInfo() {
        if (infoBean == null) return;

        tvTitle.setText(infoBean.getTitle());
        tvTime.setText(infoBean.getCreateTime());
        tvContent.setText(infoBean.getContent());

        // The images go into a mutable ArrayList copy, as on the add screen; this layout has no
        // tips row to hide.
        if (infoBean.getImage() != null) {
            List<String> stringList = Arrays.asList(infoBean.getImage());
            adapter.setAllImages(stringList);
            adapter.setNewData(new ArrayList<>(stringList));
        }
    }

    @Override
    protected void initData() {

    }

    /**
     * 图片列表recycleview
     */
    protected void initImageRecyclerView() {
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 3,
                GridLayoutManager.VERTICAL, false);
        rvImage.setLayoutManager(manager);
        rvImage.addItemDecoration(new DividerItemDecoration3Column(mContext, 10, 0));

        adapter = new ReleaseImageAdapter(new ArrayList<>());
        // Delete buttons are hidden, and no add-picture listener is set, so the grid only displays
        // images.
        adapter.setCanShowDel(false);

        rvImage.setAdapter(adapter);
    }
}
