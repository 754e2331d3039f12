/*
 * Scores a survey page made of three single-choice radio groups, stored under the keys fever,
 * feverTime and hormone. Each group's listener turns the checked button into an index from 0 to 3
 * and writes "index-points" into the PgSgaActivity sub-map under its own key. It then posts the
 * page total on the default EventBus as a MessageEvent with code 20006. Points come from the
 * shared scores table, and a group that has not been answered yet counts 0 in the total.
 */
package com.mk.patient.ui.surveyform;

import android.widget.RadioGroup;

import butterknife.BindView;

import com.blankj.utilcode.util.LogUtils;
import com.mk.patient.Base.BaseFragment;
import com.mk.patient.Base.MessageEvent;
import com.mk.patient.R;

import org.greenrobot.eventbus.EventBus;

public class PgSga_6_Fragment extends BaseFragment {
    @BindView(R.id.radioGroup_fever)
    RadioGroup radioGroup_fever;

    @BindView(R.id.radioGroup_feverTime)
    RadioGroup radioGroup_feverTime;

    @BindView(R.id.radioGroup_hormone)
    RadioGroup radioGroup_hormone;

    /**
     * Points per option position, shared by all three groups; with this table each index equals
     * its points.
     */
    private int[] scores = {0, 1, 2, 3};
    /**
     * -1 means the group has no answer yet.
     */
    private int selectIndex1 = -1;
    private int selectIndex2 = -1;
    private int selectIndex3 = -1;

    public PgSga_6_Fragment() {
    }


    public static PgSga_6_Fragment newInstance() {
        PgSga_6_Fragment fragment = new PgSga_6_Fragment();
        return fragment;
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.fragment_pg_sga_6;
    }

    @Override
    protected void initView() {
        LogUtils.e("PgSga_6_initView");
    }


    @Override
    protected void initData() {
        // Checking ckb_1_3, for example, sets selectIndex1 to 2 and stores "2-2" under fever.
        radioGroup_fever.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.ckb_1_1:
                    selectIndex1 = 0;
                    break;
                case R.id.ckb_1_2:
                    selectIndex1 = 1;
                    break;
                case R.id.ckb_1_3:
                    selectIndex1 = 2;
                    break;
                case R.id.ckb_1_4:
                    selectIndex1 = 3;
                    break;
            }

            ((PgSgaActivity) getActivity()).getSubMap().put("fever", selectIndex1+"-"+scores[selectIndex1]);
            sendScoreToTop();
        });

        radioGroup_feverTime.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.ckb_2_1:
                    selectIndex2 = 0;
                    break;
                case R.id.ckb_2_2:
                    selectIndex2 = 1;
                    break;
                case R.id.ckb_2_3:
                    selectIndex2 = 2;
                    break;
                case R.id.ckb_2_4:
                    selectIndex2 = 3;
                    break;
            }

            ((PgSgaActivity) getActivity()).getSubMap().put("feverTime", selectIndex2+"-"+scores[selectIndex2]);
            sendScoreToTop();

        });


        radioGroup_hormone.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.ckb_3_1:
                    selectIndex3 = 0;
                    break;
                case R.id.ckb_3_2:
                    selectIndex3 = 1;
                    break;
                case R.id.ckb_3_3:
                    selectIndex3 = 2;
                    break;
                case R.id.ckb_3_4:
                    selectIndex3 = 3;
                    break;
            }
            ((PgSgaActivity) getActivity()).getSubMap().put("hormone", selectIndex3+"-"+scores[selectIndex3]);
            sendScoreToTop();

        });



    }

    /**
     * Joins the three indices with commas, giving "0,-1,3" when only the second group is
     * unanswered.
     */
    private String getSingleSelectionPositions() {
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append(selectIndex1)
                .append(",")
                .append(selectIndex2)
                .append(",")
                .append(selectIndex3);

        return stringBuffer.toString();
    }

    private void sendScoreToTop() {
        int score = 0;
        // Unanswered groups add 0, and the highest total is 3 + 3 + 3 = 9.
        int a1 = selectIndex1 == -1 ? 0 : scores[selectIndex1];
        int a2 = (selectIndex2 == -1 ? 0 : scores[selectIndex2]) + (selectIndex3 == -1 ? 0 : scores[selectIndex3]);

        score = a1 + a2;
        // The total is posted with code 20006 each time any group changes.
        EventBus.getDefault().post(new MessageEvent(20006, score));
    }
}
