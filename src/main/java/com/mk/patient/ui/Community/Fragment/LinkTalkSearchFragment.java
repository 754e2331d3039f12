/*
 * Shows a filterable list of talk topics in a search screen hosted by LinkTalk_Activity. Data and
 * query can arrive in either order: a query sent before bindDatas is stored in a static field and
 * run against the adapter's filter as soon as the list is bound. Tapping a row sends that entry
 * back to the host activity.
 */
package com.mk.patient.ui.Community.Fragment;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.StringUtils;
import com.mk.patient.Base.BaseSupportFragment;
import com.mk.patient.R;
import com.mk.patient.Utils.RvUtils;
import com.mk.patient.ui.Community.LinkTalk_Activity;
import com.mk.patient.ui.Community.adapter.LinkTalkSearchAdapter;
import com.mk.patient.ui.Community.entity.LinkTalk_Entity;

import java.util.List;

public class LinkTalkSearchFragment extends BaseSupportFragment {
    private static final String TAG = "LinkTalkSearchFragment";


    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_no_result)
    TextView tv_no_result;
    private LinkTalkSearchAdapter mAdapter;
    /**
     * Shared across all instances because it is static. A null value here is what tells
     * bindQueryText that no list has been bound yet.
     */
    private static List<LinkTalk_Entity> mDatas;
    private static String mQueryText;

    @Override
    protected int setLayoutResourceID() {
        return R.layout.fragment_search_linktalk;
    }

    @Override
    protected void initView() {

    }

    @Override
    public void initData() {
    }

    public void bindDatas(List<LinkTalk_Entity> datas) {
        mDatas = datas;
        mAdapter = new LinkTalkSearchAdapter(mDatas);
        // The activity cast only works while the fragment is hosted by LinkTalk_Activity.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            ((LinkTalk_Activity) getActivity()).itemChickIntent(mAdapter.getItem(position));
        });
        mRecyclerView.setHasFixedSize(true);
        RvUtils.initRecycleViewConfig(getActivity(), mRecyclerView, mAdapter);
        // Applies the query that was stored before the adapter existed.
        if (mQueryText != null) {
            mAdapter.getFilter().filter(mQueryText);
        }
    }

    /**
     * Once a list is bound, the query is lower-cased before filtering. An empty string changes
     * nothing, so the previous filter result stays on screen.
     */
    public void bindQueryText(String query) {
        if (mDatas == null) {
            mQueryText = query.toLowerCase();
        } else if (!StringUtils.isEmpty(query)) {
            mAdapter.getFilter().filter(query.toLowerCase());
        }
    }
}
