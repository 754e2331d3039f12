/*
 * Records one answer for each symptom group on a form page: gastric retention, bloating, bowel
 * sounds, stool form, colour, count and odour, vomiting, nausea and urine volume. ButterKnife
 * sends every checkbox's checked-state change to the handler for its group. That handler unchecks
 * the group's other boxes, so the group acts as a single choice, and writes the chosen box's code
 * string into the sub-map object held by the host EnteralNutritionConsumptionFormActivity.
 * Unchecking a box resets that field to an empty string only while the field still holds that
 * box's own code. Each handler casts getActivity(), so a box may only change while the fragment is
 * attached to that activity.
 */
package com.mk.patient.ui.surveyform;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import butterknife.BindView;
import butterknife.OnCheckedChanged;

import com.mk.patient.Base.BaseFragment;
import com.mk.patient.R;

/**
 * Keeps no answers of its own. Every handler writes into the object returned by the host
 * activity's getSubMap(), so the chosen codes live in that object for as long as the activity
 * keeps it, and must be read from there.
 */
public class ENC_3Fragment extends BaseFragment {


    /**
     * Gastric retention group: numbered boxes 1 to 3 plus a "no" box. The handler stores "1", "2"
     * or "3" for a numbered box and "0" for the "no" box.
     */
    @BindView(R.id.ckb_GastricRetention_1)
    CheckBox ckbGastricRetention1;
    @BindView(R.id.ckb_GastricRetention_2)
    CheckBox ckbGastricRetention2;
    @BindView(R.id.ckb_GastricRetention_3)
    CheckBox ckbGastricRetention3;
    @BindView(R.id.ckb_GastricRetention_no)
    CheckBox ckbGastricRetentionNo;
    /**
     * Bloating group, stored in the ventosity field with the same codes as gastric retention: "1"
     * to "3" for the numbered boxes and "0" for "no".
     */
    @BindView(R.id.ckb_Bloating_1)
    CheckBox ckbBloating1;
    @BindView(R.id.ckb_Bloating_2)
    CheckBox ckbBloating2;
    @BindView(R.id.ckb_Bloating_3)
    CheckBox ckbBloating3;
    @BindView(R.id.ckb_Bloating_no)
    CheckBox ckbBloatingNo;
    /**
     * Bowel sounds group, stored in the bowelSound field: "1" to "3" for the numbered boxes and
     * "0" for the "no" box.
     */
    @BindView(R.id.ckb_BowelSounds_1)
    CheckBox ckbBowelSounds1;
    @BindView(R.id.ckb_BowelSounds_2)
    CheckBox ckbBowelSounds2;
    @BindView(R.id.ckb_BowelSounds_3)
    CheckBox ckbBowelSounds3;
    @BindView(R.id.ckb_BowelSounds_no)
    CheckBox ckbBowelSoundsNo;
    /**
     * Stool form group has no "no" box. Its codes are the box number minus one, so boxes 1 to 3
     * store "0" to "2".
     */
    @BindView(R.id.ckb_StoolForm_1)
    CheckBox ckbStoolForm1;
    @BindView(R.id.ckb_StoolForm_2)
    CheckBox ckbStoolForm2;
    @BindView(R.id.ckb_StoolForm_3)
    CheckBox ckbStoolForm3;
    /**
     * Stool colour group has four boxes and no "no" box. Box n stores n minus one, so the codes
     * run "0" to "3".
     */
    @BindView(R.id.ckb_StoolColor_1)
    CheckBox ckbStoolColor1;
    @BindView(R.id.ckb_StoolColor_2)
    CheckBox ckbStoolColor2;
    @BindView(R.id.ckb_StoolColor_3)
    CheckBox ckbStoolColor3;
    @BindView(R.id.ckb_StoolColor_4)
    CheckBox ckbStoolColor4;
    /**
     * Stool count group has four numbered boxes plus a "no" box. Box n stores "n" and "no" stores
     * "0", which gives five mutually exclusive choices.
     */
    @BindView(R.id.ckb_StoolNumber_1)
    CheckBox ckbStoolNumber1;
    @BindView(R.id.ckb_StoolNumber_2)
    CheckBox ckbStoolNumber2;
    @BindView(R.id.ckb_StoolNumber_3)
    CheckBox ckbStoolNumber3;
    @BindView(R.id.ckb_StoolNumber_4)
    CheckBox ckbStoolNumber4;
    @BindView(R.id.ckb_StoolNumber_no)
    CheckBox ckbStoolNumberNo;
    /**
     * Stool odour group has four boxes and no "no" box. Box n stores n minus one in the smell
     * field.
     */
    @BindView(R.id.ckb_StoolOdor_1)
    CheckBox ckbStoolOdor1;
    @BindView(R.id.ckb_StoolOdor_2)
    CheckBox ckbStoolOdor2;
    @BindView(R.id.ckb_StoolOdor_3)
    CheckBox ckbStoolOdor3;
    @BindView(R.id.ckb_StoolOdor_4)
    CheckBox ckbStoolOdor4;
    /**
     * Vomit group has two boxes. Box 1 stores "0" and box 2 stores "1".
     */
    @BindView(R.id.ckb_Vomit_1)
    CheckBox ckbVomit1;
    @BindView(R.id.ckb_Vomit_2)
    CheckBox ckbVomit2;
    /**
     * Nausea group has two boxes coded like the vomit group: box 1 stores "0" and box 2 stores
     * "1".
     */
    @BindView(R.id.ckb_Nausea_1)
    CheckBox ckbNausea1;
    @BindView(R.id.ckb_Nausea_2)
    CheckBox ckbNausea2;
    /**
     * Urine volume group has four numbered boxes plus a "no" box. Box n stores "n" and "no" stores
     * "0".
     */
    @BindView(R.id.ckb_UrineVolume_1)
    CheckBox ckbUrineVolume1;
    @BindView(R.id.ckb_UrineVolume_2)
    CheckBox ckbUrineVolume2;
    @BindView(R.id.ckb_UrineVolume_3)
    CheckBox ckbUrineVolume3;
    @BindView(R.id.ckb_UrineVolume_4)
    CheckBox ckbUrineVolume4;
    @BindView(R.id.ckb_UrineVolume_no)
    CheckBox ckbUrineVolumeNo;


    /**
     * Returns a new fragment with no arguments. Nothing needs to be passed in because every answer
     * is written to the host activity's sub-map.
     */
    public static ENC_3Fragment newInstance() {
        return new ENC_3Fragment();
    }

    @Override
    protected int setLayoutResourceID() {
        // This layout must contain every id named in the @BindView fields and @OnCheckedChanged
        // lists. ButterKnife treats these bindings as required and fails when it binds if an id is
        // missing.
        return R.layout.fragment_enc_3;
    }

    /**
     * Does nothing, so the boxes start in the state the layout gives them. This class never copies
     * values from the sub-map back into the checkboxes.
     */
    @Override
    protected void initView() {
    }

    /**
     * Left empty: this page loads no data of its own.
     */
    @Override
    protected void initData() {

    }

    /**
     * 胃液潴留
     *
     * @param buttonView
     * @param isChecked
     */
    @OnCheckedChanged({R.id.ckb_GastricRetention_no, R.id.ckb_GastricRetention_1, R.id.ckb_GastricRetention_2, R.id.ckb_GastricRetention_3})
    public void onCompoundButtonGastricRetention(CompoundButton buttonView, boolean isChecked) {
        // Picks the branch from the id of the box that changed. An id other than the four bound
        // here matches no case and leaves the sub-map unchanged.
        switch (buttonView.getId()) {
            case R.id.ckb_GastricRetention_1:
                // Checking a numbered box makes it the group's only selection. Each
                // setChecked(false) below calls this same handler again for that box, but only if
                // the box was checked: CompoundButton notifies its listener only when the state
                // actually changes, so clearing a box that is already off does nothing.
                if (isChecked) {
                    // Trace with box 2 checked and the field at "2", then box 1 checked. Clearing
                    // box 2 re-enters this method, and that call sees "2" and resets the field to
                    // "". Control returns here, the setter writes "1", and the field ends at
                    // exactly "1".
                    ckbGastricRetentionNo.setChecked(false);
                    ckbGastricRetention2.setChecked(false);
                    ckbGastricRetention3.setChecked(false);
                    ((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().setGastric("1");
                } else {
                    // The equality guard stops a late uncheck from erasing a newer answer: the
                    // field is emptied only while it still holds this box's code "1". Because
                    // equals is called on the getter's result, getGastric() must return a non-null
                    // string whenever box 1 is unchecked.
                    if (((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().getGastric().equals("1")) {
                        ((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().setGastric("");
                    }
                }
                break;
            // Box 2 repeats the box 1 pattern with code "2". It clears the "no" box and boxes 1
            // and 3 before storing.
            case R.id.ckb_GastricRetention_2:
                if (isChecked) {
                    ckbGastricRetentionNo.setChecked(false);
                    ckbGastricRetention1.setChecked(false);
                    ckbGastricRetention3.setChecked(false);
                    ((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().setGastric("2");
                } else {
                    if (((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().getGastric().equals("2")) {
                        ((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().setGastric("");
                    }
                }
                break;
            // Box 3 repeats the pattern with code "3". Its guard below empties the field only
            // while the field is still "3".
            case R.id.ckb_GastricRetention_3:
                if (isChecked) {
                    ckbGastricRetentionNo.setChecked(false);
                    ckbGastricRetention1.setChecked(false);
                    ckbGastricRetention2.setChecked(false);
                    ((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().setGastric("3");
                } else {
                    if (((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().getGastric().equals("3")) {
                        ((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().setGastric("");
                    }
                }
                break;
            // The "no" box stores "0" and clears all three numbered boxes. As a result, "none" and
            // a level can never both be selected, either on screen or in the stored value.
            case R.id.ckb_GastricRetention_no:
                if (isChecked) {
                    ckbGastricRetention1.setChecked(false);
                    ckbGastricRetention2.setChecked(false);
                    ckbGastricRetention3.setChecked(false);
                    ((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().setGastric("0");
                } else {

                    // Unchecking "no" by hand leaves the group unanswered with "". If a numbered
                    // box caused the uncheck, the field still reads "0" at this point, so it is
                    // emptied here and the numbered branch then writes its own code.
                    if (((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().getGastric().equals("0")) {
                        ((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().setGastric("");
                    }
                }
                break;
        }
    }

    /**
     * Bloating uses the same single-choice pattern as gastric retention but writes the ventosity
     * field. Example: checking box 3 clears the other boxes and stores "3", and checking "no"
     * afterwards turns that into "0".
     */
    @OnCheckedChanged({R.id.ckb_Bloating_no, R.id.ckb_Bloating_1, R.id.ckb_Bloating_2, R.id.ckb_Bloating_3})
    public void onCompoundButtonClickedBloating(CompoundButton view, boolean isChecked) {
        switch (view.getId()) {
            case R.id.ckb_Bloating_1:
                // Each check clears the group's other three boxes before storing. Any of those
                // boxes that was on re-enters this method and empties the field first.
                if (isChecked) {
                    ckbBloatingNo.setChecked(false);
                    ckbBloating2.setChecked(false);
                    ckbBloating3.setChecked(false);
                    ((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().setVentosity("1");
                } else {
                    // Resets ventosity to "" only while it still reads "1". The getter's result
                    // must be non-null because equals is called on it.
                    if (((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().getVentosity().equals("1")) {
                        ((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().setVentosity("");
                    }
                }
                break;
            case R.id.ckb_Bloating_2:
                if (isChecked) {
                    ckbBloatingNo.setChecked(false);
                    ckbBloating1.setChecked(false);
                    ckbBloating3.setChecked(false);
                    ((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().setVentosity("2");
                } else {
                    if (((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().getVentosity().equals("2")) {
                        ((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().setVentosity("");
                    }
                }
                break;
            case R.id.ckb_Bloating_3:
                if (isChecked) {
                    ckbBloatingNo.setChecked(false);
                    ckbBloating1.setChecked(false);
                    ckbBloating2.setChecked(false);
                    ((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().setVentosity("3");
                } else {
                    if (((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().getVentosity().equals("3")) {
                        ((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().setVentosity("");
                    }
                }
                break;
            // The "no" box clears boxes 1 to 3 and stores "0", so a bloating level and "none"
            // exclude each other.
            case R.id.ckb_Bloating_no:
                if (isChecked) {
                    ckbBloating1.setChecked(false);
                    ckbBloating2.setChecked(false);
                    ckbBloating3.setChecked(false);
                    ((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().setVentosity("0");
                } else {
                    // Clears "0" only while it is still the stored value. This keeps a level that
                    // another box wrote during the same chain of callbacks.
                    if (((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().getVentosity().equals("0")) {
                        ((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().setVentosity("");
                    }
                }
                break;
        }
    }

    /**
     * Bowel sounds follow the same pattern and write the bowelSound field. Numbered boxes store
     * their number and the "no" box stores "0".
     */
    @OnCheckedChanged({R.id.ckb_BowelSounds_no, R.id.ckb_BowelSounds_1, R.id.ckb_BowelSounds_2, R.id.ckb_BowelSounds_3})
    public void onCompoundButtonClickedBowelSounds(CompoundButton view, boolean isChecked) {
        switch (view.getId()) {
            case R.id.ckb_BowelSounds_1:
                // Checking box 1 switches off "no", 2 and 3. Each one that was on re-enters this
                // method and clears its own code before "1" is stored.
                if (isChecked) {
                    ckbBowelSoundsNo.setChecked(false);
                    ckbBowelSounds2.setChecked(false);
                    ckbBowelSounds3.setChecked(false);
                    ((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().setBowelSound("1");
                } else {
                    // Clears bowelSound only while it still reads "1", so unchecking box 1 never
                    // erases another box's answer.
                    if (((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().getBowelSound().equals("1")) {
                        ((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().setBowelSound("");
                    }
                }
                break;
            case R.id.ckb_BowelSounds_2:
                if (isChecked) {
                    ckbBowelSoundsNo.setChecked(false);
                    ckbBowelSounds1.setChecked(false);
                    ckbBowelSounds3.setChecked(false);
                    ((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().setBowelSound("2");
                } else {
                    if (((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().getBowelSound().equals("2")) {
                        ((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().setBowelSound("");
                    }
                }
                break;
            case R.id.ckb_BowelSounds_3:
                if (isChecked) {
                    ckbBowelSoundsNo.setChecked(false);
                    ckbBowelSounds1.setChecked(false);
                    ckbBowelSounds2.setChecked(false);
                    ((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().setBowelSound("3");
                } else {
                    if (((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().getBowelSound().equals("3")) {
                        ((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().setBowelSound("");
                    }
                }
                break;
            // The "no" box stores "0" after clearing the three numbered boxes, so at most one of
            // the group's four codes is held at a time.
            case R.id.ckb_BowelSounds_no:
                if (isChecked) {
                    ckbBowelSounds1.setChecked(false);
                    ckbBowelSounds2.setChecked(false);
                    ckbBowelSounds3.setChecked(false);
                    ((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().setBowelSound("0");
                } else {
                    if (((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().getBowelSound().equals("0")) {
                        ((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().setBowelSound("");
                    }
                }
                break;
        }
    }


    /**
     * Stool form has no "no" option, and its codes are shifted down by one: box 1 stores "0", box
     * 2 stores "1" and box 3 stores "2" in the shape field.
     */
    @OnCheckedChanged({R.id.ckb_StoolForm_1, R.id.ckb_StoolForm_2, R.id.ckb_StoolForm_3})
    public void onCompoundButtonClickedStoolForm(CompoundButton view, boolean isChecked) {
        switch (view.getId()) {
            case R.id.ckb_StoolForm_1:
                // Box 1 clears only boxes 2 and 3, because the group has no "no" box.
                if (isChecked) {
                    ckbStoolForm2.setChecked(false);
                    ckbStoolForm3.setChecked(false);
                    ((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().setShape("0");
                } else {
                    // Here "0" means stool form box 1. It does not mean "none" as it does in the
                    // groups that have a "no" box, so whatever reads shape must use this offset
                    // coding.
                    if (((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().getShape().equals("0")) {
                        ((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().setShape("");
                    }
                }
                break;
            // Box 2 stores "1". Its else branch clears shape only while shape still equals "1".
            case R.id.ckb_StoolForm_2:
                if (isChecked) {
                    ckbStoolForm1.setChecked(false);
                    ckbStoolForm3.setChecked(false);
                    ((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().setShape("1");
                } else {
                    if (((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().getShape().equals("1")) {
                        ((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().setShape("");
                    }
                }
                break;
            // Box 3 stores "2", the highest code in this group.
            case R.id.ckb_StoolForm_3:
                if (isChecked) {
                    ckbStoolForm1.setChecked(false);
                    ckbStoolForm2.setChecked(false);
                    ((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().setShape("2");
                } else {
                    if (((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().getShape().equals("2")) {
                        ((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().setShape("");
                    }
                }
                break;
        }
    }


    /**
     * Stool colour uses the offset coding over four boxes: boxes 1 to 4 store "0" to "3" in the
     * colour field, and every check clears the other three boxes.
     */
    @OnCheckedChanged({R.id.ckb_StoolColor_1, R.id.ckb_StoolColor_2, R.id.ckb_StoolColor_3, R.id.ckb_StoolColor_4})
    public void onCompoundButtonClickedStoolColor(CompoundButton view, boolean isChecked) {
        switch (view.getId()) {
            // Box 1 stores "0". Unchecking it empties the field only while the field is still "0".
            case R.id.ckb_StoolColor_1:
                if (isChecked) {
                    ckbStoolColor2.setChecked(false);
                    ckbStoolColor3.setChecked(false);
                    ckbStoolColor4.setChecked(false);
                    ((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().setColour("0");
                } else {
                    if (((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().getColour().equals("0")) {
                        ((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().setColour("");
                    }
                }
                break;
            case R.id.ckb_StoolColor_2:
                if (isChecked) {
                    ckbStoolColor1.setChecked(false);
                    ckbStoolColor3.setChecked(false);
                    ckbStoolColor4.setChecked(false);
                    ((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().setColour("1");
                } else {
                    if (((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().getColour().equals("1")) {
                        ((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().setColour("");
                    }
                }
                break;
            case R.id.ckb_StoolColor_3:
                if (isChecked) {
                    ckbStoolColor1.setChecked(false);
                    ckbStoolColor2.setChecked(false);
                    ckbStoolColor4.setChecked(false);
                    ((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().setColour("2");
                } else {
                    if (((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().getColour().equals("2")) {
                        ((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().setColour("");
                    }
                }
                break;
            // Box 4 stores "3". It clears boxes 1 to 3 first, and each of them that was on resets
            // the field through its own guarded branch.
            case R.id.ckb_StoolColor_4:
                if (isChecked) {
                    ckbStoolColor1.setChecked(false);
                    ckbStoolColor2.setChecked(false);
                    ckbStoolColor3.setChecked(false);
                    ((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().setColour("3");
                } else {
                    if (((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().getColour().equals("3")) {
                        ((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().setColour("");
                    }
                }
                break;
        }
    }


    /**
     * Stool count handles five boxes: numbered boxes 1 to 4 store "1" to "4" in the frequency
     * field, and "no" stores "0". Every check clears the four other boxes.
     */
    @OnCheckedChanged({R.id.ckb_StoolNumber_no, R.id.ckb_StoolNumber_1, R.id.ckb_StoolNumber_2, R.id.ckb_StoolNumber_3, R.id.ckb_StoolNumber_4})
    public void onCompoundButtonClickedStoolNumber(CompoundButton view, boolean isChecked) {
        switch (view.getId()) {
            case R.id.ckb_StoolNumber_1:
                // Checking box 1 clears "no" and boxes 2 to 4 before storing "1". Only a box that
                // was actually on fires a nested callback.
                if (isChecked) {
                    ckbStoolNumberNo.setChecked(false);
                    ckbStoolNumber2.setChecked(false);
                    ckbStoolNumber3.setChecked(false);
                    ckbStoolNumber4.setChecked(false);
                    ((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().setFrequency("1");
                } else {
                    // Clears frequency only while it still reads "1". A non-null getter result is
                    // required because equals is called on it.
                    if (((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().getFrequency().equals("1")) {
                        ((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().setFrequency("");
                    }
                }
                break;
            case R.id.ckb_StoolNumber_2:
                if (isChecked) {
                    ckbStoolNumberNo.setChecked(false);
                    ckbStoolNumber1.setChecked(false);
                    ckbStoolNumber3.setChecked(false);
                    ckbStoolNumber4.setChecked(false);
                    ((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().setFrequency("2");
                } else {
                    if (((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().getFrequency().equals("2")) {
                        ((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().setFrequency("");
                    }
                }
                break;
            case R.id.ckb_StoolNumber_3:
                if (isChecked) {
                    ckbStoolNumberNo.setChecked(false);
                    ckbStoolNumber1.setChecked(false);
                    ckbStoolNumber2.setChecked(false);
                    ckbStoolNumber4.setChecked(false);
                    ((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().setFrequency("3");
                } else {
                    if (((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().getFrequency().equals("3")) {
                        ((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().setFrequency("");
                    }
                }
                break;
            // Box 4 is the highest count code, "4". It clears "no" and boxes 1 to 3 first.
            case R.id.ckb_StoolNumber_4:
                if (isChecked) {
                    ckbStoolNumberNo.setChecked(false);
                    ckbStoolNumber1.setChecked(false);
                    ckbStoolNumber2.setChecked(false);
                    ckbStoolNumber3.setChecked(false);
                    ((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().setFrequency("4");
                } else {
                    if (((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().getFrequency().equals("4")) {
                        ((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().setFrequency("");
                    }
                }
                break;
            // The "no" box stores "0" after clearing all four numbered boxes, so "none" excludes
            // every count.
            case R.id.ckb_StoolNumber_no:
                if (isChecked) {
                    ckbStoolNumber1.setChecked(false);
                    ckbStoolNumber2.setChecked(false);
                    ckbStoolNumber3.setChecked(false);
                    ckbStoolNumber4.setChecked(false);
                    ((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().setFrequency("0");
                } else {
                    if (((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().getFrequency().equals("0")) {
                        ((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().setFrequency("");
                    }
                }
                break;
        }
    }

    /**
     * Stool odour uses the offset coding: boxes 1 to 4 store "0" to "3" in the smell field, and
     * there is no "no" box.
     */
    @OnCheckedChanged({R.id.ckb_StoolOdor_1, R.id.ckb_StoolOdor_2, R.id.ckb_StoolOdor_3, R.id.ckb_StoolOdor_4})
    public void onCompoundButtonClickedStoolOdor(CompoundButton view, boolean isChecked) {
        switch (view.getId()) {
            case R.id.ckb_StoolOdor_1:
                // Box 1 clears boxes 2 to 4 before storing "0". Any of them that was on empties
                // the field through its own branch first.
                if (isChecked) {
                    ckbStoolOdor2.setChecked(false);
                    ckbStoolOdor3.setChecked(false);
                    ckbStoolOdor4.setChecked(false);
                    ((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().setSmell("0");
                } else {
                    if (((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().getSmell().equals("0")) {
                        ((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().setSmell("");
                    }
                }
                break;
            case R.id.ckb_StoolOdor_2:
                if (isChecked) {
                    ckbStoolOdor1.setChecked(false);
                    ckbStoolOdor3.setChecked(false);
                    ckbStoolOdor4.setChecked(false);
                    ((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().setSmell("1");
                } else {
                    if (((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().getSmell().equals("1")) {
                        ((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().setSmell("");
                    }
                }
                break;
            case R.id.ckb_StoolOdor_3:
                if (isChecked) {
                    ckbStoolOdor1.setChecked(false);
                    ckbStoolOdor2.setChecked(false);
                    ckbStoolOdor4.setChecked(false);
                    ((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().setSmell("2");
                } else {
                    if (((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().getSmell().equals("2")) {
                        ((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().setSmell("");
                    }
                }
                break;
            // Box 4 stores "3". The guard in its else branch means unchecking it by hand clears
            // smell only while smell still reads "3".
            case R.id.ckb_StoolOdor_4:
                if (isChecked) {
                    ckbStoolOdor1.setChecked(false);
                    ckbStoolOdor2.setChecked(false);
                    ckbStoolOdor3.setChecked(false);
                    ((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().setSmell("3");
                } else {
                    if (((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().getSmell().equals("3")) {
                        ((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().setSmell("");
                    }
                }
                break;
        }
    }

    /**
     * Vomit has two boxes, so each check only has to clear its partner. Box 1 stores "0" and box 2
     * stores "1".
     */
    @OnCheckedChanged({R.id.ckb_Vomit_1, R.id.ckb_Vomit_2})
    public void onCompoundButtonClickedFoVomit(CompoundButton view, boolean isChecked) {

        switch (view.getId()) {
            case R.id.ckb_Vomit_1:
                // Trace: checking box 1 stores "0". Checking box 2 then unchecks box 1, whose call
                // sees "0" and clears the field, and box 2 then stores "1".
                if (isChecked) {
                    ckbVomit2.setChecked(false);
                    ((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().setVomit("0");
                } else {
                    // The getter's result must be non-null here, because equals is called on it
                    // whenever box 1 is unchecked.
                    if (((EnteralNutritionConsumptionFormActivity) getActivity())
                            .getSubMap().getVomit().equals("0")) {
                        ((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().setVomit("");
                    }
                }
                break;
            // Box 2 stores "1". Unchecking it resets vomit to "" only while vomit still reads "1".
            case R.id.ckb_Vomit_2:
                if (isChecked) {
                    ckbVomit1.setChecked(false);
                    ((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().setVomit("1");
                } else {
                    if (((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().getVomit().equals("1")) {
                        ((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().setVomit("");
                    }
                }
                break;
        }


    }


    /**
     * Nausea uses the same two-box pattern as vomit, writing the nausea field: box 1 stores "0"
     * and box 2 stores "1".
     */
    @OnCheckedChanged({R.id.ckb_Nausea_1, R.id.ckb_Nausea_2})
    public void onCompoundButtonClickedFoNausea(CompoundButton view, boolean isChecked) {
        switch (view.getId()) {
            case R.id.ckb_Nausea_1:
                // Checking box 1 clears box 2 first. If box 2 was on, its nested call empties the
                // field before "0" is stored.
                if (isChecked) {
                    ckbNausea2.setChecked(false);
                    ((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().setNausea("0");
                } else {
                    if (((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().getNausea().equals("0")) {
                        ((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().setNausea("");
                    }
                }
                break;

            // Box 2 stores "1". Its guard clears the field only while the field still holds "1".
            case R.id.ckb_Nausea_2:
                if (isChecked) {
                    ckbNausea1.setChecked(false);
                    ((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().setNausea("1");
                } else {
                    if (((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().getNausea().equals("1")) {
                        ((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().setNausea("");
                    }
                }
                break;
        }

    }

    /**
     * Urine volume follows the stool count layout: numbered boxes 1 to 4 store "1" to "4" in the
     * urine field and "no" stores "0". Every check clears the other four boxes.
     */
    @OnCheckedChanged({R.id.ckb_UrineVolume_no, R.id.ckb_UrineVolume_1, R.id.ckb_UrineVolume_2, R.id.ckb_UrineVolume_3, R.id.ckb_UrineVolume_4})
    public void onCompoundButtonClickedFoUrineVolume(CompoundButton view, boolean isChecked) {
        switch (view.getId()) {
            case R.id.ckb_UrineVolume_1:
                // Checking box 1 clears "no" and boxes 2 to 4. Each of those that was on re-enters
                // this method and resets the field before "1" is written.
                if (isChecked) {
                    ckbUrineVolumeNo.setChecked(false);
                    ckbUrineVolume2.setChecked(false);
                    ckbUrineVolume3.setChecked(false);
                    ckbUrineVolume4.setChecked(false);
                    ((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().setUrine("1");
                } else {
                    // Clears urine only while it still reads "1". This keeps a value written by
                    // another box in the same chain of callbacks.
                    if (((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().getUrine().equals("1")) {
                        ((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().setUrine("");
                    }
                }
                break;
            case R.id.ckb_UrineVolume_2:
                if (isChecked) {
                    ckbUrineVolumeNo.setChecked(false);
                    ckbUrineVolume1.setChecked(false);
                    ckbUrineVolume3.setChecked(false);
                    ckbUrineVolume4.setChecked(false);
                    ((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().setUrine("2");
                } else {
                    if (((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().getUrine().equals("2")) {
                        ((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().setUrine("");
                    }
                }
                break;
            case R.id.ckb_UrineVolume_3:
                if (isChecked) {
                    ckbUrineVolumeNo.setChecked(false);
                    ckbUrineVolume1.setChecked(false);
                    ckbUrineVolume2.setChecked(false);
                    ckbUrineVolume4.setChecked(false);
                    ((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().setUrine("3");
                } else {
                    if (((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().getUrine().equals("3")) {
                        ((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().setUrine("");
                    }
                }

                break;
            // Box 4 stores "4", the highest urine code, after clearing "no" and boxes 1 to 3.
            case R.id.ckb_UrineVolume_4:
                if (isChecked) {
                    ckbUrineVolumeNo.setChecked(false);
                    ckbUrineVolume1.setChecked(false);
                    ckbUrineVolume2.setChecked(false);
                    ckbUrineVolume3.setChecked(false);
                    ((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().setUrine("4");
                } else {
                    if (((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().getUrine().equals("4")) {
                        ((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().setUrine("");
                    }
                }
                break;
            // The "no" box stores "0" after clearing all four numbered boxes, so "none" and a
            // volume never coexist.
            case R.id.ckb_UrineVolume_no:
                if (isChecked) {
                    ckbUrineVolume1.setChecked(false);
                    ckbUrineVolume2.setChecked(false);
                    ckbUrineVolume3.setChecked(false);
                    ckbUrineVolume4.setChecked(false);
                    ((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().setUrine("0");
                } else {
                    // Unchecking "no" by hand leaves urine as "". When a numbered box caused the
                    // uncheck, that box's branch writes its own code right after this call
                    // returns.
                    if (((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().getUrine().equals("0")) {
                        ((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().setUrine("");
                    }
                }
                break;
        }
    }
}
