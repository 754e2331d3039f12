/*
 * Shows fourteen weighted checkboxes and two free-text fields, and keeps the host PgSgaActivity's
 * sub map and an EventBus score in step with them. Any checkbox change records its state in
 * status, then rewrites the "eatReason" entry from all currently checked boxes and posts their
 * summed weight with code 20003. Text watchers on the two fields write "painSite" and
 * "symptomOther" into the same map, but only while box 13 or box 14 is checked; otherwise they
 * write an empty string. The checkBoxes array is built in initView from the bound fields, and the
 * host activity must be a PgSgaActivity or the casts fail.
 */
package com.mk.patient.ui.surveyform;

import android.support.v7.widget.AppCompatEditText;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.Unbinder;

import com.annimon.stream.Stream;
import com.mk.patient.Base.BaseFragment;
import com.mk.patient.Base.MessageEvent;
import com.mk.patient.R;
import com.mk.patient.Utils.EditTextUtil;

import org.greenrobot.eventbus.EventBus;

public class PgSga_3_Fragment extends BaseFragment {
    @BindView(R.id.ckb_1_1)
    CheckBox ckb11;
    @BindView(R.id.ckb_1_2)
    CheckBox ckb12;
    @BindView(R.id.ckb_1_3)
    CheckBox ckb13;
    @BindView(R.id.ckb_1_4)
    CheckBox ckb14;
    @BindView(R.id.ckb_1_5)
    CheckBox ckb15;
    @BindView(R.id.ckb_1_6)
    CheckBox ckb16;
    @BindView(R.id.ckb_1_7)
    CheckBox ckb17;
    @BindView(R.id.ckb_1_8)
    CheckBox ckb18;
    @BindView(R.id.ckb_1_9)
    CheckBox ckb19;
    @BindView(R.id.ckb_1_10)
    CheckBox ckb110;
    @BindView(R.id.ckb_1_11)
    CheckBox ckb111;
    @BindView(R.id.ckb_1_12)
    CheckBox ckb112;
    @BindView(R.id.ckb_1_13)
    CheckBox ckb113;
    @BindView(R.id.ckb_1_14)
    CheckBox ckb114;

    @BindView(R.id.edt_painSite)
    AppCompatEditText edt_painSite;
    @BindView(R.id.edt_symptomOther)
    AppCompatEditText edt_symptomOther;

    /**
     * Its order must match scores: index i in both arrays refers to the same box.
     */
    private CheckBox[] checkBoxes;
    /**
     * Holds the last checked state reported for each box by index; only entries 12 and 13 are
     * read, to decide whether the two text fields are sent.
     */
    private Boolean[] status = new Boolean[]{false, false, false, false,
            false, false, false, false, false, false, false, false, false,
            false};
    /**
     * Weight per box, by checkBoxes index; for example, checking the boxes at indices 1 and 3
     * gives a score of 3 + 3 = 6.
     */
    private int[] scores = new int[]{0, 3, 1, 3, 2, 1, 3, 1, 1, 1, 2, 1, 3, 1};
    Unbinder unbinder;

    /**
     * getEditsString fills only the first two slots, so the third stays "" and the joined text
     * ends in an empty value, e.g. "a,b,".
     */
    private String[] edtStrs = new String[]{"", "", ""};

    public static PgSga_3_Fragment newInstance() {
        PgSga_3_Fragment fragment = new PgSga_3_Fragment();
        return fragment;
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.fragment_pg_sga_3;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // This order fixes the indices that scores, status and the "index-weight" pairs all rely
        // on.
        checkBoxes = new CheckBox[]{ckb11, ckb12, ckb13, ckb14, ckb15, ckb16, ckb17, ckb18, ckb19,
                ckb110, ckb111, ckb112, ckb113, ckb114};
        setOnEditTextListener();
    }

    /**
     * All fourteen boxes route here; the output is rebuilt from every box each time rather than
     * updated for the one that changed.
     */
    @OnCheckedChanged({R.id.ckb_1_1, R.id.ckb_1_2, R.id.ckb_1_3, R.id.ckb_1_4, R.id.ckb_1_5,
            R.id.ckb_1_6, R.id.ckb_1_7, R.id.ckb_1_8, R.id.ckb_1_9, R.id.ckb_1_10, R.id.ckb_1_11,
            R.id.ckb_1_12, R.id.ckb_1_13, R.id.ckb_1_14})
    public void onViewClicked(CompoundButton ckb, boolean checked) {
        switch (ckb.getId()) {
            case R.id.ckb_1_1:
                status[0] = checked;
                break;
            case R.id.ckb_1_2:
                status[1] = checked;
                break;
            case R.id.ckb_1_3:
                status[2] = checked;
                break;
            case R.id.ckb_1_4:
                status[3] = checked;
                break;
            case R.id.ckb_1_5:
                status[4] = checked;
                break;
            case R.id.ckb_1_6:
                status[5] = checked;
                break;
            case R.id.ckb_1_7:
                status[6] = checked;
                break;
            case R.id.ckb_1_8:
                status[7] = checked;
                break;
            case R.id.ckb_1_9:
                status[8] = checked;
                break;
            case R.id.ckb_1_10:
                status[9] = checked;
                break;
            case R.id.ckb_1_11:
                status[10] = checked;
                break;
            case R.id.ckb_1_12:
                status[11] = checked;
                break;
            case R.id.ckb_1_13:
                status[12] = checked;
                break;
            case R.id.ckb_1_14:
                status[13] = checked;
                break;
            default:
                break;
        }
        sendDataToTop();
        sendScoreToTop();
    }

    /**
     * "eatReason" is written on every call, as "" when nothing is checked; unchecking box 13 or 14
     * leaves any earlier text entry in the map as it was.
     */
    private void sendDataToTop() {
        ((PgSgaActivity) getActivity()).getSubMap().put("eatReason", getSelectionPositions());
        if (status[12]) {
            String painSite = edt_painSite.getText().toString() == null ? "" : edt_painSite.getText().toString();
            ((PgSgaActivity) getActivity()).getSubMap().put("painSite", painSite);
        }
        if (status[13]) {
            String symptomOther = edt_symptomOther.getText().toString() == null ? "" : edt_symptomOther.getText().toString();
            ((PgSgaActivity) getActivity()).getSubMap().put("symptomOther", symptomOther);
        }
    }

    /**
     * Builds "index-weight" pairs of checked boxes joined by commas; with indices 1 and 4 checked
     * it returns "1-3,4-2", and with none checked it returns "".
     */
    private String getSelectionPositions() {
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < checkBoxes.length; i++) {
            if (checkBoxes[i].isChecked()) {
                buffer.append(i + "-" + scores[i]);
                buffer.append(",");
            }
        }
        // Drops the trailing comma; the guard skips this when nothing was appended.
        if (buffer.length() != 0) {
            buffer.deleteCharAt(buffer.length() - 1);
        }
        return buffer.toString().trim();
    }

    /**
     * Posts even when the sum is unchanged; e.g. indices 0, 6 and 12 checked give 0 + 3 + 3 = 6.
     */
    private void sendScoreToTop() {
        int score = 0;
        for (int i = 0; i < checkBoxes.length; i++) {
            if (checkBoxes[i].isChecked()) {
                score += scores[i];
            }
        }
        EventBus.getDefault().post(new MessageEvent(20003, score));
    }


    /**
     * Reads both fields into edtStrs and returns them comma-joined with the last separator
     * removed.
     */
    private String getEditsString() {
        edtStrs[0] = edt_painSite.getText().toString() == null ? "" : edt_painSite.getText().toString();
        edtStrs[1] = edt_symptomOther.getText().toString() == null ? "" : edt_symptomOther.getText().toString();
        StringBuffer buffer = new StringBuffer();
        Stream.of(edtStrs).forEach(value -> {
            buffer.append(value);
            buffer.append(",");
        });
        if (buffer.length() != 0) {
            buffer.deleteCharAt(buffer.length() - 1);
        }
        return buffer.toString();
    }

    private void setOnEditTextListener() {
        edt_painSite.addTextChangedListener(EditTextUtil.commonTextWatcher(args -> {
            // Checks the box directly instead of status, so the text is kept only while box 13 is
            // ticked at the moment of editing.
            if (ckb113.isChecked()) {
                ((PgSgaActivity) getActivity()).getSubMap().put("painSite", args);
            } else {
                ((PgSgaActivity) getActivity()).getSubMap().put("painSite", "");
            }
        }));

        edt_symptomOther.addTextChangedListener(EditTextUtil.commonTextWatcher(args -> {
            if (ckb114.isChecked()) {
                ((PgSgaActivity) getActivity()).getSubMap().put("symptomOther", args);
            } else {
                ((PgSgaActivity) getActivity()).getSubMap().put("symptomOther", "");
            }
        }));
    }
}
