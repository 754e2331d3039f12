/*
 * Keeps one page of a survey form: groups of check boxes, each group acting as a single choice,
 * whose picks are written as string codes into the object returned by the hosting activity's
 * getSubMap(). ButterKnife routes each check change to the handler for that box's group. A handler
 * unchecks the other boxes in the group, then stores the chosen code. Unchecking a box clears the
 * stored value only if it still holds that box's code. The fragment must be attached to an
 * EnteralNutritionConsumptionFormActivity, because every handler casts getActivity() to that type
 * before touching the shared sub-map.
 */
package com.mk.patient.ui.surveyform;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import butterknife.BindView;
import butterknife.OnCheckedChanged;

import com.mk.patient.Base.BaseFragment;
import com.mk.patient.R;

/**
 * - 肠内营养表单 - Fragment
 */
public class ENC_4Fragment extends BaseFragment {

    /**
     * Bound views come in groups by name prefix. Edema, HeartFailure and LiquidVolume have four
     * boxes each, a "no" box plus severities 1 to 3. CReactiveProtein, Albumin and Prealbumin have
     * two boxes each, and Transaminase and Creatinine have three. The handlers below use these
     * fields only to uncheck siblings; the chosen value itself is held in the activity's sub-map.
     */
    @BindView(R.id.ckb_Edema_no)
    CheckBox ckbEdemaNo;
    @BindView(R.id.ckb_Edema_1)
    CheckBox ckbEdema1;
    @BindView(R.id.ckb_Edema_2)
    CheckBox ckbEdema2;
    @BindView(R.id.ckb_Edema_3)
    CheckBox ckbEdema3;
    @BindView(R.id.ckb_HeartFailure_no)
    CheckBox ckbHeartFailureNo;
    @BindView(R.id.ckb_HeartFailure_1)
    CheckBox ckbHeartFailure1;
    @BindView(R.id.ckb_HeartFailure_2)
    CheckBox ckbHeartFailure2;
    @BindView(R.id.ckb_HeartFailure_3)
    CheckBox ckbHeartFailure3;
    @BindView(R.id.ckb_LiquidVolume_no)
    CheckBox ckbLiquidVolumeNo;
    @BindView(R.id.ckb_LiquidVolume_1)
    CheckBox ckbLiquidVolume1;
    @BindView(R.id.ckb_LiquidVolume_2)
    CheckBox ckbLiquidVolume2;
    @BindView(R.id.ckb_LiquidVolume_3)
    CheckBox ckbLiquidVolume3;
    @BindView(R.id.ckb_CReactiveProtein_1)
    CheckBox ckbCReactiveProtein1;
    @BindView(R.id.ckb_CReactiveProtein_2)
    CheckBox ckbCReactiveProtein2;
    @BindView(R.id.ckb_Albumin_1)
    CheckBox ckbAlbumin1;
    @BindView(R.id.ckb_Albumin_2)
    CheckBox ckbAlbumin2;
    @BindView(R.id.ckb_Prealbumin_1)
    CheckBox ckbPrealbumin1;
    @BindView(R.id.ckb_Prealbumin_2)
    CheckBox ckbPrealbumin2;
    @BindView(R.id.ckb_Transaminase_1)
    CheckBox ckbTransaminase1;
    @BindView(R.id.ckb_Transaminase_2)
    CheckBox ckbTransaminase2;
    @BindView(R.id.ckb_Transaminase_3)
    CheckBox ckbTransaminase3;
    @BindView(R.id.ckb_Creatinine_1)
    CheckBox ckbCreatinine1;
    @BindView(R.id.ckb_Creatinine_2)
    CheckBox ckbCreatinine2;
    @BindView(R.id.ckb_Creatinine_3)
    CheckBox ckbCreatinine3;


    /**
     * No arguments bundle is set. Picks live only in the check boxes and the hosting activity's
     * sub-map, so there is nothing to hand over on creation.
     */
    public static ENC_4Fragment newInstance() {
        ENC_4Fragment fragment = new ENC_4Fragment();
        return fragment;
    }

    @Override
    protected int setLayoutResourceID() {
        // This layout must contain every id bound above and every id listed in the
        // @OnCheckedChanged annotations, since ButterKnife treats bound views as required by
        // default.
        return R.layout.fragment_enc_4;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
    }

    /**
     * Edema group handler, called for both user taps and programmatic setChecked calls on any of
     * the four boxes. It stores "0" for the no-edema box and "1" to "3" for the severity boxes,
     * through setEdema.
     */
    @OnCheckedChanged({R.id.ckb_Edema_1, R.id.ckb_Edema_2, R.id.ckb_Edema_3, R.id.ckb_Edema_no})
    public void onCompoundButtonEdema(CompoundButton button, boolean checked) {
        // Each case below follows the same two-branch shape. Checking clears the siblings and
        // writes the code. Unchecking clears the code only when it matches this box.
        switch (button.getId()) {
            /** 水肿  1+ ：不对称性皮肤轻度凹陷，没有功能性的影响 */
            case R.id.ckb_Edema_1:
                // Siblings are unchecked before the new code is written. Each sibling that really
                // changes state fires this same handler again with checked false, so the recursion
                // finishes before setEdema("1") runs.
                if (checked) {
                    // Example: with box 2 checked and stored "2", the user checks box 1.
                    // ckbEdemaNo and ckbEdema3 are already unchecked, and
                    // CompoundButton.setChecked does not notify listeners when the state is
                    // unchanged, so they fire nothing. ckbEdema2.setChecked(false) re-enters with
                    // checked false, sees "2" and clears it to "". Then "1" is written.
                    ckbEdemaNo.setChecked(false);
                    ckbEdema2.setChecked(false);
                    ckbEdema3.setChecked(false);
                    ((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().setEdema("1");
                } else {
                    // The equality guard keeps a sibling's unchecking from wiping a value that
                    // belongs to another box. It also means a user unchecking the selected box
                    // leaves the field as "", so no box checked maps to an empty string.
                    if (((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().getEdema().equals("1")) {
                        ((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().setEdema("");
                    }
                }
                break;

            /** 水肿 2+ ：明显凹陷，数十秒后才能平复，躯体和肢体肿胀，轻度体腔积液 */
            case R.id.ckb_Edema_2:
                // Same pattern as box 1, storing "2" after unchecking the "no", 1 and 3 boxes.
                if (checked) {
                    ckbEdemaNo.setChecked(false);
                    ckbEdema1.setChecked(false);
                    ckbEdema3.setChecked(false);
                    ((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().setEdema("2");
                } else {
                    if (((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().getEdema().equals("2")) {
                        ((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().setEdema("");
                    }
                }
                break;

            /** 水肿 3+ ：凹陷较深，持续1min以上，身体明显肿胀变形，有体腔积液 */
            case R.id.ckb_Edema_3:
                // Same pattern, storing "3" after unchecking the "no", 1 and 2 boxes.
                if (checked) {
                    ckbEdemaNo.setChecked(false);
                    ckbEdema1.setChecked(false);
                    ckbEdema2.setChecked(false);
                    ((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().setEdema("3");
                } else {
                    if (((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().getEdema().equals("3")) {
                        ((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().setEdema("");
                    }
                }
                break;

            /** 水肿 无水肿 */
            case R.id.ckb_Edema_no:
                // The "no" box is part of the same exclusive group. Checking it clears all three
                // severity boxes and stores "0", and checking any severity box clears it in turn.
                if (checked) {
                    ckbEdema1.setChecked(false);
                    ckbEdema2.setChecked(false);
                    ckbEdema3.setChecked(false);
                    ((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().setEdema("0");
                } else {
                    // Comparing with "0" keeps the guard consistent with the code written above.
                    // An empty value ("") is never equal to any box's code, so unchecking with
                    // nothing stored leaves it untouched.
                    if (((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().getEdema().equals("0")) {
                        ((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().setEdema("");
                    }
                }
                break;
        }
    }

    /**
     * Heart-failure group, built exactly like the edema handler: "0" for the no box and "1" to "3"
     * for the severity boxes, stored through setHeartFailure.
     */
    @OnCheckedChanged({R.id.ckb_HeartFailure_1, R.id.ckb_HeartFailure_2, R.id.ckb_HeartFailure_3, R.id.ckb_HeartFailure_no})
    public void onCompoundButtonHeartFailure(CompoundButton button, boolean checked) {
        switch (button.getId()) {
            /** 心衰 轻度·纽约心脏病协会心功能分级 II级 */
            case R.id.ckb_HeartFailure_1:
                // Siblings first, then the code, for the same re-entrancy reason traced in the
                // edema handler.
                if (checked) {
                    ckbHeartFailureNo.setChecked(false);
                    ckbHeartFailure2.setChecked(false);
                    ckbHeartFailure3.setChecked(false);
                    ((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().setHeartFailure("1");
                } else {
                    // Clear only if the stored value still equals this box's code, so a switch
                    // from box 1 to box 2 ends with "2", not "".
                    if (((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().getHeartFailure().equals("1")) {
                        ((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().setHeartFailure("");
                    }
                }
                break;

            /** 心衰 中度·纽约心脏病协会心功能分级 III级 */
            case R.id.ckb_HeartFailure_2:
                if (checked) {
                    ckbHeartFailureNo.setChecked(false);
                    ckbHeartFailure1.setChecked(false);
                    ckbHeartFailure3.setChecked(false);
                    ((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().setHeartFailure("2");
                } else {
                    if (((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().getHeartFailure().equals("2")) {
                        ((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().setHeartFailure("");
                    }
                }
                break;

            /** 心衰 重度·纽约心脏病协会心功能分级 IV级 */
            case R.id.ckb_HeartFailure_3:
                if (checked) {
                    ckbHeartFailureNo.setChecked(false);
                    ckbHeartFailure1.setChecked(false);
                    ckbHeartFailure2.setChecked(false);
                    ((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().setHeartFailure("3");
                } else {
                    if (((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().getHeartFailure().equals("3")) {
                        ((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().setHeartFailure("");
                    }
                }
                break;

            /** 心衰 无心衰 */
            case R.id.ckb_HeartFailure_no:
                // Checking the no box unchecks the three severity boxes, and each of those
                // re-entries clears the field if it held that severity's code.
                if (checked) {
                    ckbHeartFailure1.setChecked(false);
                    ckbHeartFailure2.setChecked(false);
                    ckbHeartFailure3.setChecked(false);
                    ((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().setHeartFailure("0");
                } else {
                    if (((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().getHeartFailure().equals("0")) {
                        ((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().setHeartFailure("");
                    }
                }
                break;
        }
    }

    /**
     * Ascites-volume group, again four exclusive boxes, stored through setVolume as "0" for none
     * and "1" to "3" for the amounts.
     */
    @OnCheckedChanged({R.id.ckb_LiquidVolume_1, R.id.ckb_LiquidVolume_2, R.id.ckb_LiquidVolume_3, R.id.ckb_LiquidVolume_no})
    public void onCompoundButtonLiquidVolume(CompoundButton button, boolean checked) {
        switch (button.getId()) {
            /** 腹水量 少量 腹腔镜检或B超检查时见腹腔有多个暗区或大于2cm液平面 */
            case R.id.ckb_LiquidVolume_1:
                // Unchecking runs before setVolume("1"), so any value left by a sibling is cleared
                // first and then replaced.
                if (checked) {
                    ckbLiquidVolumeNo.setChecked(false);
                    ckbLiquidVolume2.setChecked(false);
                    ckbLiquidVolume3.setChecked(false);
                    ((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().setVolume("1");
                } else {
                    // The guard limits clearing to this box's own code "1".
                    if (((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().getVolume().equals("1")) {
                        ((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().setVolume("");
                    }
                }
                break;

            /** 腹水量 中量 1/4腹部膨隆或2. 5~5cm液平面 */
            case R.id.ckb_LiquidVolume_2:
                if (checked) {
                    ckbLiquidVolumeNo.setChecked(false);
                    ckbLiquidVolume1.setChecked(false);
                    ckbLiquidVolume3.setChecked(false);
                    ((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().setVolume("2");
                } else {
                    if (((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().getVolume().equals("2")) {
                        ((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().setVolume("");
                    }
                }
                break;

            /** 腹水量 大量 1/4以上腹部膨降或5cm以上液平面。通常有明显腹胀及移动性浊音，大量积液时腹膨隆，腹壁皮肤紫癫、发亮，并可有脐疝 */
            case R.id.ckb_LiquidVolume_3:
                if (checked) {
                    ckbLiquidVolumeNo.setChecked(false);
                    ckbLiquidVolume1.setChecked(false);
                    ckbLiquidVolume2.setChecked(false);
                    ((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().setVolume("3");
                } else {
                    if (((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().getVolume().equals("3")) {
                        ((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().setVolume("");
                    }
                }
                break;

            /** 腹水量 无腹水 */
            case R.id.ckb_LiquidVolume_no:
                // The none box writes "0", which is distinct from the empty string used for no
                // selection.
                if (checked) {
                    ckbLiquidVolume1.setChecked(false);
                    ckbLiquidVolume2.setChecked(false);
                    ckbLiquidVolume3.setChecked(false);
                    ((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().setVolume("0");
                } else {
                    if (((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().getVolume().equals("0")) {
                        ((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().setVolume("");
                    }
                }
                break;
        }
    }

    /**
     * Two-box group for C-reactive protein: the first box stores "0" and the second "1", via
     * setReactiveProtein. With only two boxes, each case unchecks just the other one.
     */
    @OnCheckedChanged({R.id.ckb_CReactiveProtein_1, R.id.ckb_CReactiveProtein_2})
    public void onCompoundButtonCReactiveProtein(CompoundButton button, boolean checked) {
        switch (button.getId()) {
            /** CRP C反应蛋白 常规选择 */
            case R.id.ckb_CReactiveProtein_1:
                // Example: with box 2 checked and stored "1", checking box 1 unchecks box 2. That
                // re-entry sees "1" and clears it, and then "0" is written.
                if (checked) {
                    ckbCReactiveProtein2.setChecked(false);
                    ((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().setReactiveProtein("0");
                } else {
                    // Unchecking box 1 while "0" is stored leaves "", meaning neither box is
                    // checked.
                    if (((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().getReactiveProtein().equals("0")) {
                        ((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().setReactiveProtein("");
                    }
                }
                break;

            /** CRP C反应蛋白 异常 */
            case R.id.ckb_CReactiveProtein_2:
                if (checked) {
                    ckbCReactiveProtein1.setChecked(false);
                    ((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().setReactiveProtein("1");
                } else {
                    if (((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().getReactiveProtein().equals("1")) {
                        ((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().setReactiveProtein("");
                    }
                }
                break;
        }
    }

    /**
     * Albumin pair, same shape as the C-reactive protein handler: "0" for the first box and "1"
     * for the second, via setAlbumin.
     */
    @OnCheckedChanged({R.id.ckb_Albumin_1, R.id.ckb_Albumin_2})
    public void onCompoundButtonAlbumin(CompoundButton button, boolean checked) {
        switch (button.getId()) {
            /** 血清白蛋白 常规选择 */
            case R.id.ckb_Albumin_1:
                // The partner is unchecked first, and its re-entry clears any "1", before "0" is
                // stored.
                if (checked) {
                    ckbAlbumin2.setChecked(false);
                    ((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().setAlbumin("0");
                } else {
                    if (((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().getAlbumin().equals("0")) {
                        ((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().setAlbumin("");
                    }
                }
                break;

            /** 血清白蛋白 异常 */
            case R.id.ckb_Albumin_2:
                // Mirror of the case above: box 1 is cleared and then "1" is stored.
                if (checked) {
                    ckbAlbumin1.setChecked(false);
                    ((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().setAlbumin("1");
                } else {
                    if (((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().getAlbumin().equals("1")) {
                        ((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().setAlbumin("");
                    }
                }
                break;
        }
    }

    /**
     * Prealbumin pair, same two-box shape: "0" for box 1 and "1" for box 2, through setPrealbumin.
     */
    @OnCheckedChanged({R.id.ckb_Prealbumin_1, R.id.ckb_Prealbumin_2})
    public void onCompoundButtonPrealbumin(CompoundButton button, boolean checked) {
        switch (button.getId()) {
            /** 前清白蛋白 常规选择 */
            case R.id.ckb_Prealbumin_1:
                // Unchecking box 2 re-enters with checked false and clears a stored "1" before "0"
                // is written.
                if (checked) {
                    ckbPrealbumin2.setChecked(false);
                    ((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().setPrealbumin("0");
                } else {
                    if (((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().getPrealbumin().equals("0")) {
                        ((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().setPrealbumin("");
                    }
                }
                break;

            /** 前清白蛋白 异常 */
            case R.id.ckb_Prealbumin_2:
                if (checked) {
                    ckbPrealbumin1.setChecked(false);
                    ((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().setPrealbumin("1");
                } else {
                    if (((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().getPrealbumin().equals("1")) {
                        ((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().setPrealbumin("");
                    }
                }
                break;
        }
    }

    /**
     * Transaminase group of three boxes with no separate "no" box. Codes run "0" to "2" and are
     * stored through setAlanine.
     */
    @OnCheckedChanged({R.id.ckb_Transaminase_1, R.id.ckb_Transaminase_2, R.id.ckb_Transaminase_3})
    public void onCompoundButtonTransaminase(CompoundButton button, boolean checked) {
        switch (button.getId()) {
            /** 转氨酶 正常选择 */
            case R.id.ckb_Transaminase_1:
                // Both other boxes are unchecked first, so at most one of them fires a re-entry
                // that clears its own code.
                if (checked) {
                    ckbTransaminase2.setChecked(false);
                    ckbTransaminase3.setChecked(false);
                    ((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().setAlanine("0");
                } else {
                    if (((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().getAlanine().equals("0")) {
                        ((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().setAlanine("");
                    }
                }
                break;

            /** 转氨酶 轻度异常 ALT或AST 2.5~5ULN */
            case R.id.ckb_Transaminase_2:
                // Example: with box 3 checked and "2" stored, checking box 2 unchecks box 3. That
                // clears "2" to "", and then "1" is written.
                if (checked) {
                    ckbTransaminase1.setChecked(false);
                    ckbTransaminase3.setChecked(false);
                    ((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().setAlanine("1");
                } else {
                    // The guard compares against "1", this box's own code, so only its own value
                    // is cleared.
                    if (((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().getAlanine().equals("1")) {
                        ((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().setAlanine("");
                    }
                }
                break;

            /** 转氨酶 中度以上异常 ALT或AST 5ULN以上 */
            case R.id.ckb_Transaminase_3:
                if (checked) {
                    ckbTransaminase1.setChecked(false);
                    ckbTransaminase2.setChecked(false);
                    ((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().setAlanine("2");
                } else {
                    if (((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().getAlanine().equals("2")) {
                        ((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().setAlanine("");
                    }
                }
                break;
        }
    }

    /**
     * Creatinine-clearance group of three exclusive boxes, coded "0" to "2" in box order.
     * Unchecking siblings comes before the write, following the same ordering as the transaminase
     * handler.
     */
    @OnCheckedChanged({R.id.ckb_Creatinine_1, R.id.ckb_Creatinine_2, R.id.ckb_Creatinine_3})
    public void onCompoundButtonCreatinine(CompoundButton button, boolean checked) {
        switch (button.getId()) {
            /** 肌酐清除率 正常 ≥70ml/min */
            case R.id.ckb_Creatinine_1:
                // Siblings 2 and 3 are cleared before "0" is written, so a re-entry from either
                // one cannot overwrite the new code.
                if (checked) {
                    ckbCreatinine2.setChecked(false);
                    ckbCreatinine3.setChecked(false);
                    ((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().setPrealbumin("0");
                } else {
                    if (((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().getPrealbumin().equals("0")) {
                        ((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().setPrealbumin("");
                    }
                }
                break;

            /** 肌酐清除率 轻度下降 51~69ml/min */
            case R.id.ckb_Creatinine_2:
                // Boxes 1 and 3 are unchecked first, then code "1" is written.
                if (checked) {
                    ckbCreatinine1.setChecked(false);
                    ckbCreatinine3.setChecked(false);
                    ((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().setPrealbumin("1");
                } else {
                    if (((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().getPrealbumin().equals("1")) {
                        ((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().setPrealbumin("");
                    }
                }
                break;

            /** 肌酐清除率 中度及以上下降  10~20ml/min、≤10ml/min */
            case R.id.ckb_Creatinine_3:
                // Boxes 1 and 2 are unchecked first, then code "2" is written. Its unchecked
                // branch clears only a value equal to "2".
                if (checked) {
                    ckbCreatinine1.setChecked(false);
                    ckbCreatinine2.setChecked(false);
                    ((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().setPrealbumin("2");
                } else {
                    if (((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().getPrealbumin().equals("2")) {
                        ((EnteralNutritionConsumptionFormActivity) getActivity()).getSubMap().setPrealbumin("");
                    }
                }
                break;
        }
    }

}
