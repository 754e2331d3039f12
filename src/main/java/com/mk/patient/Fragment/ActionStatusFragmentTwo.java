/*
 * Tab page that hosts an IPDoctorAdvice_Fragment in its fl_container and hands it the two string
 * arguments this page was created with.
 */
package com.mk.patient.Fragment;

import android.os.Bundle;

import com.mk.patient.Base.BaseFragment;
import com.mk.patient.R;

/**
 * 行动状况 - 干预状况: 显示所选方案的医嘱
 */
public class ActionStatusFragmentTwo extends BaseFragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    public ActionStatusFragmentTwo() {
    }

    /**
     * Both values are stored as arguments and read back in onCreate, before initView passes them
     * on to the child page.
     */
    public static ActionStatusFragmentTwo newInstance(String param1, String param2) {
        ActionStatusFragmentTwo fragment = new ActionStatusFragmentTwo();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.fragment_action_status_two;
    }

    @Override
    protected void initView() {
        // 医嘱页面随所选方案(SELECTED_PLAN)加载, 方案切换时自行刷新
        if (getChildFragmentManager().findFragmentById(R.id.fl_container) == null) {
            // The lookup above skips the add when fl_container already holds a fragment, such as
            // one restored after recreation, so no second copy is stacked. commitAllowingStateLoss
            // lets the add go through even after state has been saved.
            getChildFragmentManager().beginTransaction()
                    .add(R.id.fl_container, IPDoctorAdvice_Fragment.newInstance(mParam1, mParam2))
                    .commitAllowingStateLoss();
        }
    }

    @Override
    protected void initData() {

    }
}
