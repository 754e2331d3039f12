/*
 * Builds the first page of the PG-SGA survey inside PgSgaActivity. It reads current weight,
 * height, and weights one and six months ago, plus a single choice about weight change over the
 * last two weeks. Height goes straight into the activity's submission map. The three weight fields
 * share one 800 ms debounce: it parses the weights, writes them into the map and turns percentage
 * loss into scores. The radio choice stores "index-score" in the map, and sendScoreToTop then
 * posts the radio-choice score on EventBus with code 20001.
 */
package com.mk.patient.ui.surveyform;

import android.os.Handler;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.widget.CheckBox;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.OnTextChanged;

import com.annimon.stream.Stream;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.mk.patient.Base.BaseFragment;
import com.mk.patient.Base.MessageEvent;
import com.mk.patient.R;
import com.mk.patient.Utils.EditTextUtil;

import org.greenrobot.eventbus.EventBus;

public class PgSga_1_Fragment extends BaseFragment {

    public static PgSga_1_Fragment newInstance() {
        return new PgSga_1_Fragment();
    }

    @BindView(R.id.edt_nowWeight)
    AppCompatEditText edt_nowWeight;
    @BindView(R.id.edt_nowHeigh)
    AppCompatEditText edt_nowHeigh;
    @BindView(R.id.edt_oneMouthWeight)
    AppCompatEditText edt_oneMouthWeight;
    @BindView(R.id.edt_sixMouthWeight)
    AppCompatEditText edt_sixMouthWeight;

    /**
     * initData maps its checked button to selectIndex 0–2, which indexes scores.
     */
    @BindView(R.id.radioGroup_pg_passTwoWeekWeight)
    RadioGroup radioGroup;

    //3个答案对应的分值
    private int[] scores = new int[]{1, 0, 0};
    //编辑框内容
    private String[] edtStrs = new String[]{"", "", "", ""};
    //最近两周体重变化单选
    private int selectIndex = -1;


    //记录当前编辑的输入框  1、目前体重  2、一月或六月前体重
    private int edit_type = 0;

    //记录一月体重和六月体重对应的分值
    private int scoreOneMouthChange = 0;
    private int scoreSixMouthChange = 0;

    /**
     * Trimmed text taken from the three weight fields on each delayRun pass. The float fields
     * below change only when their text parses.
     */
    private String nowWeightStr;
    private String oneMouthWeightStr;
    private String sixMouthWeightStr;

    private float nowWeight;
    private float oneMouthWeight;
    private float sixMouthWeight;


    @Override
    protected int setLayoutResourceID() {
        return R.layout.fragment_pg_sga_1;
    }

    @Override
    protected void initView() {
        setOnEditTextListener();
    }

    @Override
    protected void initData() {
        setOnEditTextListener();
        // Each known button id sets selectIndex. An unmatched id leaves selectIndex as it was. The
        // map value joins index and score, e.g. the second button stores "1-0", and the score is
        // posted right after.
        radioGroup.setOnCheckedChangeListener((radioGroup, i) -> {
            switch (i) {
                case R.id.ckb_5_1:
                    selectIndex = 0;
                    break;
                case R.id.ckb_5_2:
                    selectIndex = 1;
                    break;
                case R.id.ckb_5_3:
                    selectIndex = 2;
                    break;
                default:
                    break;
            }
            ((PgSgaActivity) getActivity()).getSubMap().put("pg_passTwoWeekWeight", selectIndex + "-" + scores[selectIndex]);
            sendScoreToTop();
        });
    }


    //获取编辑框输入的内容
    private String getEditsString() {
        // Copies the four fields, in the order weight, height, one-month, six-month, into edtStrs
        // and joins them with commas. For example, weight 60 and height 170 with both period
        // fields empty give "60,170,,".
        edtStrs[0] = edt_nowWeight.getText().toString() == null ? "" : edt_nowWeight.getText().toString();
        edtStrs[1] = edt_nowHeigh.getText().toString() == null ? "" : edt_nowHeigh.getText().toString();
        edtStrs[2] = edt_oneMouthWeight.getText().toString() == null ? "" : edt_oneMouthWeight.getText().toString();
        edtStrs[3] = edt_sixMouthWeight.getText().toString() == null ? "" : edt_sixMouthWeight.getText().toString();
        StringBuffer buffer = new StringBuffer();
        Stream.of(edtStrs).forEach(s -> {
            buffer.append(s);
            buffer.append(",");
        });
        // Drops the trailing comma. edtStrs always has four entries, so the buffer is never empty
        // here.
        buffer.deleteCharAt(buffer.length() - 1);
        return buffer.toString();
    }

    /**
     * Returns -1 until a radio button has been chosen.
     */
    private int getCheckBoxStatus() {
        return selectIndex;
    }

    //发送得分给顶部
    private void sendScoreToTop() {
        // The total comes only from the radio choice, and an unchosen group counts as 0.
        // PgSga_2_Fragment posts under code 20002 instead of 20001.
        int score1 = (selectIndex == -1 ? 0 : scores[selectIndex]);
        int allScore = score1;
        EventBus.getDefault().post(new MessageEvent(20001, Integer.valueOf(allScore)));
    }

    /**
     * Unchecks every box in the array except the given one, compared by reference, so independent
     * CheckBoxes act like a single choice.
     */
    private void setCkbSingle(CheckBox[] boxs, CheckBox checkBox) {
        for (CheckBox box : boxs) {
            if (checkBox != box) {
                box.setChecked(false);
            }
        }
    }

    private void setOnEditTextListener() {
        // Height is not debounced: every change passes the text to the map under "nowHeigh"
        // through the callback given to EditTextUtil.commonTextWatcher.
        edt_nowHeigh.addTextChangedListener(EditTextUtil.commonTextWatcher(s -> {
            ((PgSgaActivity) getActivity()).getSubMap().put("nowHeigh", s);
        }));
    }

    @OnTextChanged(value = R.id.edt_nowWeight,
            callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void nowWeightEditTextChangeAfter(Editable editable) {
        // Each change cancels the pending run and schedules a new one 800 ms later, so typing "6"
        // then "0" inside that window gives one run. All three weight handlers share this one
        // delayRun, so an edit in any of them recomputes everything.
        if (delayRun != null) {
            //每次editText有变化的时候，则移除上次发出的延迟线程
            handler.removeCallbacks(delayRun);
        }
        edit_type = 1;
        //延迟800ms，如果不再输入字符，则执行该线程的run方法
        handler.postDelayed(delayRun, 800);
    }

    @OnTextChanged(value = R.id.edt_oneMouthWeight,
            callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void oneMouthWeightEditTextChangeAfter(Editable editable) {
        if (delayRun != null) {
            //每次editText有变化的时候，则移除上次发出的延迟线程
            handler.removeCallbacks(delayRun);
        }
        edit_type = 2;
        //延迟800ms，如果不再输入字符，则执行该线程的run方法
        handler.postDelayed(delayRun, 800);
    }

    @OnTextChanged(value = R.id.edt_sixMouthWeight,
            callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void sixMouthWeightEditTextChangeAfter(Editable editable) {
        if (delayRun != null) {
            //每次editText有变化的时候，则移除上次发出的延迟线程
            handler.removeCallbacks(delayRun);
        }
        edit_type = 2;
        //延迟800ms，如果不再输入字符，则执行该线程的run方法
        handler.postDelayed(delayRun, 800);
    }

    /**
     * Created with no Looper argument, so it posts to the looper of the thread that constructs the
     * fragment, and delayRun runs there.
     */
    private Handler handler = new Handler();
    private Runnable delayRun = new Runnable() {
        @Override
        public void run() {
            // Reads all three fields on every run, whichever field triggered it.
            nowWeightStr = edt_nowWeight.getText().toString().trim();
            oneMouthWeightStr = edt_oneMouthWeight.getText().toString().trim();
            sixMouthWeightStr = edt_sixMouthWeight.getText().toString().trim();
            // Both period scores need a current weight. Without one, both scores drop to 0 and
            // both period weights are blanked in the map.
            if (!StringUtils.isEmpty(nowWeightStr)) {
                //写入到Map中
                try {
                    nowWeight = Float.valueOf(nowWeightStr);
                    ((PgSgaActivity) getActivity()).getSubMap().put("nowWeight", nowWeightStr);
                } catch (Exception e) {
                    // On a parse failure the map entry is blanked, a toast is shown and the score
                    // is posted. The return then skips the remaining fields and the final post.
                    scoreSixMouthChange = 0;
                    ToastUtils.showShort("目前体重输入错误！");
                    sendScoreToTop();
                    ((PgSgaActivity) getActivity()).getSubMap().put("nowWeight", "");
                    return;
                }
                if (!StringUtils.isEmpty(oneMouthWeightStr)) {
                    //一个月前的体重
                    //写入到Map中
                    try {
                        oneMouthWeight = Float.valueOf(oneMouthWeightStr);
                        ((PgSgaActivity) getActivity()).getSubMap().put("oneMouthWeight", oneMouthWeightStr);
                    } catch (Exception e) {
                        scoreOneMouthChange = 0;
                        ToastUtils.showShort("一月前体重输入错误！");
                        sendScoreToTop();
                        ((PgSgaActivity) getActivity()).getSubMap().put("oneMouthWeight", "");
                        return;
                    }
                    // Percent of the earlier weight that has since been lost. For example, 60 then
                    // 54 gives (60-54)/60*100 = 10, which scores 4. A weight gain gives a negative
                    // value and scores 0.
                    float oneMouthChange = (oneMouthWeight - nowWeight) / oneMouthWeight * 100;
                    // Each band's lower bound is inclusive: 10 and above scores 4, 5–10 scores 3,
                    // 3–5 scores 2, 2–3 scores 1, and anything lower scores 0.
                    if (oneMouthChange >= 10) {
                        scoreOneMouthChange = 4;
                    } else if (oneMouthChange >= 5 && oneMouthChange < 10) {
                        scoreOneMouthChange = 3;
                    } else if (oneMouthChange >= 3 && oneMouthChange < 5) {
                        scoreOneMouthChange = 2;
                    } else if (oneMouthChange >= 2 && oneMouthChange < 3) {
                        scoreOneMouthChange = 1;
                    } else {
                        scoreOneMouthChange = 0;
                    }
                } else {
                    scoreOneMouthChange = 0;
                    ((PgSgaActivity) getActivity()).getSubMap().put("oneMouthWeight", "");
                }

                if (!StringUtils.isEmpty(sixMouthWeightStr)) {
                    //6个月前的体重
                    //写入到Map中
                    try {
                        sixMouthWeight = Float.valueOf(sixMouthWeightStr);
                        ((PgSgaActivity) getActivity()).getSubMap().put("sixMouthWeight", sixMouthWeightStr);
                    } catch (Exception e) {
                        sixMouthWeight = 0;
                        ToastUtils.showShort("六月前体重输入错误！");
                        sendScoreToTop();
                        ((PgSgaActivity) getActivity()).getSubMap().put("sixMouthWeight", "");
                        return;
                    }
                    // Same formula over six months with wider bands (20, 10, 6, 2). For example,
                    // 70 then 63 gives 10, which scores 3.
                    float sixMouthChange = (sixMouthWeight - nowWeight) / sixMouthWeight * 100;
                    if (sixMouthChange >= 20) {
                        scoreSixMouthChange = 4;
                    } else if (sixMouthChange >= 10 && sixMouthChange < 20) {
                        scoreSixMouthChange = 3;
                    } else if (sixMouthChange >= 6 && sixMouthChange < 10) {
                        scoreSixMouthChange = 2;
                    } else if (sixMouthChange >= 2 && sixMouthChange < 6) {
                        scoreSixMouthChange = 1;
                    } else {
                        scoreSixMouthChange = 0;
                    }
                } else {
                    scoreSixMouthChange = 0;
                    ((PgSgaActivity) getActivity()).getSubMap().put("sixMouthWeight", "");
                }
            } else {
                scoreOneMouthChange = 0;
                scoreSixMouthChange = 0;
                ((PgSgaActivity) getActivity()).getSubMap().put("oneMouthWeight", "");
                ((PgSgaActivity) getActivity()).getSubMap().put("sixMouthWeight", "");
            }
            // Reached only when no parse failed, after both period scores have been updated.
            sendScoreToTop();
        }
    };

    //一月或六月体重变化的分值
    private int getMouthChange() {
        // A non-zero one-month score wins. Otherwise the six-month score comes back, since the
        // one-month score is 0 and no score is ever negative. For example, one-month 2 with
        // six-month 4 gives 2, and one-month 0 with six-month 3 gives 3.
        if (scoreOneMouthChange != 0) {
            //返回一月体重变化的分值
            return scoreOneMouthChange;
        } else {
            //如果一月体重没有变化，那么返回六月体重变化的分值
            return scoreOneMouthChange >= scoreSixMouthChange ? scoreOneMouthChange : scoreSixMouthChange;
        }

    }

}
