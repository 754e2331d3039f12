/*
 * Shows the circle topic labels from the circle_classify string array as a list of tags laid out
 * by RvUtils' flexbox setup, and closes when the confirm text is tapped.
 */
package com.mk.patient.ui.Circle;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chenenyu.router.annotation.Route;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.R;
import com.mk.patient.Utils.AntiShake;
import com.mk.patient.Utils.RvUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 话题标签
 */
@Route(value = "native://patient.MK.com/CIRCLE_LABLESELECT")
public class CircleLableSelect_Activity extends BaseActivity {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.sure_tags_tv)
    TextView sure_tags_tv;

    String[] classify_names;
    private List<String> tags;  //标签


    @Override
    protected void initView() {
        setTitleGone();
        //标签
        classify_names=getResources().getStringArray(R.array.circle_classify);
        // Copied into an ArrayList because the list from Arrays.asList has a fixed size, and
        // remove on it would throw UnsupportedOperationException.
        tags=new ArrayList<>(Arrays.asList(classify_names));
        // The last entry of the array is left out, so an array of N names yields N-1 tags.
        tags.remove(tags.size()-1);
        BaseQuickAdapter labelAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_circle_lable,tags) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                TextView itemTextView = helper.getView(R.id.itemTextView);
                itemTextView.setText(item);
                helper.itemView.setOnClickListener(view -> {

                });
            }
        };
        RvUtils.initRecycleViewConfigUseFlexboxLayoutManager(this,recyclerView,labelAdapter);

    }

    @Override
    protected void initData() {

    }



    @Override
    protected int setLayoutId() {
        return R.layout.activity_label_select;
    }


    @OnClick({R.id.sure_tags_tv})
    public void onViewClick(View view) {
        // A repeated click on the same view id, as judged by AntiShake.check, is ignored.
        if (AntiShake.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.sure_tags_tv:
                // Closes the screen without returning any result to the caller.
                finish();
                break;
        }
    }





}
