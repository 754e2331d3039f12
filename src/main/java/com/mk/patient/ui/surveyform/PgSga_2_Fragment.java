/*
 * Builds the second page of the PG-SGA survey with two radio groups, one about intake over the
 * last month and one about current intake. Each selection maps its button id to an index and
 * stores "index-score" in PgSgaActivity's submission map. It then posts the sum of both groups'
 * scores on EventBus with code 20002, counting an unanswered group as 0.
 */
package com.mk.patient.ui.surveyform;

import android.widget.RadioGroup;

import butterknife.BindView;

import com.mk.patient.Base.BaseFragment;
import com.mk.patient.Base.MessageEvent;
import com.mk.patient.R;

import org.greenrobot.eventbus.EventBus;

public class PgSga_2_Fragment extends BaseFragment {


    public static PgSga_2_Fragment newInstance() {
        return new PgSga_2_Fragment();
    }

    @BindView(R.id.radioGroup_onemouthEat)
    RadioGroup radioGroup_onemouthEat;

    @BindView(R.id.radioGroup_nowEat)
    RadioGroup radioGroup2;

    //各答案对应的分值
    private int[] scores1 = new int[]{0, 0, 1};
    /**
     * Holds seven scores, one per button ckb_2_1 to ckb_2_7, by index.
     */
    private int[] scores2 = new int[]{0, 1, 2, 3, 3, 4, 0};

    private int selectIndex1 = -1;
    private int selectIndex2 = -1;


    @Override
    protected int setLayoutResourceID() {
        return R.layout.fragment_pg_sga_2;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
        // An unmatched id leaves selectIndex1 unchanged. For example, the third button stores
        // "2-1" under "onemouthEat".
        radioGroup_onemouthEat.setOnCheckedChangeListener((radioGroup, i) -> {
            switch (i) {
                case R.id.ckb_1_1:
                    selectIndex1 = 0;
                    break;
                case R.id.ckb_1_2:
                    selectIndex1 = 1;
                    break;
                case R.id.ckb_1_3:
                    selectIndex1 = 2;
                    break;
                default:
                    break;
            }
            ((PgSgaActivity) getActivity()).getSubMap().put("onemouthEat", selectIndex1 + "-" + scores1[selectIndex1]);
            sendScoreToTop();
        });
        // Stores the choice under "nowEat". For example, the fifth button stores "4-3".
        radioGroup2.setOnCheckedChangeListener((radioGroup, i) -> {
            switch (i) {
                case R.id.ckb_2_1:
                    selectIndex2 =0;
                    break;
                case R.id.ckb_2_2:
                    selectIndex2 =1;
                    break;
                case R.id.ckb_2_3:
                    selectIndex2 =2;
                    break;
                case R.id.ckb_2_4:
                    selectIndex2 =3;
                    break;
                case R.id.ckb_2_5:
                    selectIndex2 =4;
                    break;
                case R.id.ckb_2_6:
                    selectIndex2 =5;
                    break;
                case R.id.ckb_2_7:
                    selectIndex2 =6;
                    break;
                default:
                    break;
            }
            ((PgSgaActivity) getActivity()).getSubMap().put("nowEat", selectIndex2 + "-" + scores2[selectIndex2]);
            sendScoreToTop();
        });
    }

    /**
     * Gives "-1,-1" before any choice. After the third and fifth buttons it gives "2,4".
     */
    private String getSingleSelectionPositions() {
        return selectIndex1 + "," + selectIndex2;
    }


    //发送得分给顶部
    private void sendScoreToTop() {
        // For example, third button in the first group (1) plus fifth in the second (3) posts 4.
        int score1 = (selectIndex1 == -1 ? 0 : scores1[selectIndex1]);
        int score2 = (selectIndex2 == -1 ? 0 : scores2[selectIndex2]);
        int allScore = score1 + score2;
        EventBus.getDefault().post(new MessageEvent(20002, Integer.valueOf(allScore)));
    }

}
