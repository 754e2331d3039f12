/*
 * Shows one page of schedule entries in a vertical RecyclerView. newInstance stores the page index
 * and entry list in the arguments, and onCreate reads them back. onCreateView inflates the layout
 * and calls initView, which builds the adapter. The page index picks both the row layout and which
 * entry fields are written, so pages 0, 1 and 2 each show their own columns.
 */
package com.mk.patient.Fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mk.patient.Model.SchedulePageInfo_Bean;
import com.mk.patient.R;

import java.util.ArrayList;
import java.util.List;

public class PageFragment extends Fragment {

    public static final String ARG_PAGE = "ARG_PAGE";
    public static final String LIST_PAGE = "LIST_PAGE";

    private int mPage;
    RecyclerView mRecyclerView;

    List<SchedulePageInfo_Bean> scheduleBeanList;

    /**
     * The list goes in as a Parcelable array list, so its entries must be Parcelable to be stored
     * in the bundle.
     */
    public static PageFragment newInstance(int page, ArrayList<SchedulePageInfo_Bean> list) {
        Bundle args = new Bundle();
        args.putInt(ARG_PAGE, page);
        args.putParcelableArrayList(LIST_PAGE, list);
        PageFragment fragment = new PageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assumes arguments exist, so the fragment must be created through newInstance; otherwise
        // getArguments returns null and this line throws.
        mPage = getArguments().getInt(ARG_PAGE);
        scheduleBeanList = getArguments().getParcelableArrayList(LIST_PAGE);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.activity_common_recyclerview, container, false);
        mRecyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView);

        initView();

        return rootView;
    }

    private void initView(){
        List<String> list = new ArrayList<>();
        for (int i = 0; i < 30; i++) {
            list.add("item:" + i);
        }

        // Page 0's layout is the default; pages 1 and 2 replace it.
        int layoutId = R.layout.item_fragment_page_0;
        if (mPage == 1) {
            layoutId = R.layout.item_fragment_page_1;
        } else if (mPage == 2) {
            layoutId = R.layout.item_fragment_page_2;
        }
        //设置adapter
        BaseQuickAdapter adapter = new BaseQuickAdapter<SchedulePageInfo_Bean, BaseViewHolder>(layoutId, scheduleBeanList) {

            @Override
            protected void convert(BaseViewHolder helper, SchedulePageInfo_Bean item) {
               // Sets the name plus page-specific fields. Page 0 uses way and require, page 1 uses
               // time, rate and require, and the last branch matches page 2's layout. The ids must
               // exist in the layout chosen above.
               if (mPage==0){
                   helper.setText(R.id.itemFragmentPage0_title,item.getName());
                   helper.setText(R.id.itemFragmentPage0_way,item.getWay());
                   helper.setText(R.id.itemFragmentPage0_require,item.getRequire());
               }else if (mPage==1){
                   helper.setText(R.id.itemFragmentPage1_title,item.getName());
                   helper.setText(R.id.itemFragmentPage1_time,item.getTime());
                   helper.setText(R.id.itemFragmentPage1_rate,item.getRate());
                   helper.setText(R.id.itemFragmentPage1_require,item.getRequire());
               }else{
                   helper.setText(R.id.itemFragmentPage2_title,item.getName());
                   helper.setText(R.id.itemFragmentPage2_way,item.getWay());
                   helper.setText(R.id.itemFragmentPage2_require,item.getRequire());
               }
            }
        };

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(adapter);
    }
}
