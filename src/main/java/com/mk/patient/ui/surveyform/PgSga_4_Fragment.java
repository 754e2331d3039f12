/*
 * Shows one radio group of five options and maps the checked option to an index with a fixed
 * weight. On each change it writes "index-weight" under "pg_activity" in the host PgSgaActivity's
 * sub map and posts the weight on EventBus with code 20004. For example, choosing the fifth option
 * gives index 4, stores "4-3" and posts 3.
 */
package com.mk.patient.ui.surveyform;

import android.widget.RadioGroup;

import butterknife.BindView;

import com.mk.patient.Base.BaseFragment;
import com.mk.patient.Base.MessageEvent;
import com.mk.patient.R;

import org.greenrobot.eventbus.EventBus;

public class PgSga_4_Fragment extends BaseFragment {
    @BindView(R.id.pg_activity)
    RadioGroup radioGroup;

    /**
     * Weight per option index; the last two options carry the same weight.
     */
    private int[] scores = new int[]{0, 1, 2, 3, 3};
    /**
     * Stays -1 until a known option is checked.
     */
    private int selectIndex = -1;
    private int score = 0;

    public static PgSga_4_Fragment newInstance() {

        return new PgSga_4_Fragment();
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.fragment_pg_sga_4;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.ckb_1_1:
                    selectIndex = 0;
                    break;
                case R.id.ckb_1_2:
                    selectIndex = 1;
                    break;
                case R.id.ckb_1_3:
                    selectIndex = 2;
                    break;
                case R.id.ckb_1_4:
                    selectIndex = 3;
                    break;
                case R.id.ckb_1_5:
                    selectIndex = 4;
                    break;
                default:
                    break;
            }
            ((PgSgaActivity) getActivity()).getSubMap().put("pg_activity", selectIndex + "-" + scores[selectIndex]);
            sendScoreToTop();
        });
    }


    /**
     * Returns "-1" when nothing has been chosen yet.
     */
    private String getSingleSelectionPositions() {
        return selectIndex + "";
    }

    private void sendScoreToTop() {
        // Reports 0 while selectIndex is still -1.
        score = selectIndex == -1 ? 0 : scores[selectIndex];
        EventBus.getDefault().post(new MessageEvent(20004, score));
    }


}
