/*
 * Connects the 37 check boxes of an ENC_3Fragment layout to that fragment and later disconnects
 * them. The constructor looks up each box by its resource id under the given root view and stores
 * it in the matching ckb field on the fragment. It also keeps its own reference to the same view
 * and installs a checked-change listener that forwards to one of ten handler methods on the
 * fragment. The boxes form question groups (gastric retention, bloating, bowel sounds, stool form,
 * colour, number and odour, vomit, nausea, urine volume), and every box in a group reports to that
 * group's single handler. unbind must come after construction and only once: it nulls the
 * fragment's fields, detaches each listener and drops the references kept here.
 */
package com.mk.patient.ui.surveyform;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mk.patient.R;

/**
 * Implements Unbinder so whoever creates it can later release every binding through the single
 * unbind method. One instance serves one fragment and one view tree, and all of its state is set
 * up in the constructor and torn down in unbind.
 */
public class ENC_3Fragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. It is non-null from the constructor until unbind runs, and unbind
   * uses a null value here to detect a second call.
   */
  private ENC_3Fragment target;

  /**
   * Each View field keeps the same check box that was stored on the fragment. unbind nulls the
   * fragment's field before it detaches the listener, so it can only reach the box through this
   * field. There is one such field per bound box, 37 in all, paired by name with the ckb fields on
   * the fragment.
   */
  private View gastricRetentionNoView;

  private View gastricRetention1View;

  private View gastricRetention2View;

  private View gastricRetention3View;

  private View bloatingNoView;

  private View bloating1View;

  private View bloating2View;

  private View bloating3View;

  private View bowelSoundsNoView;

  private View bowelSounds1View;

  private View bowelSounds2View;

  private View bowelSounds3View;

  private View stoolForm1View;

  private View stoolForm2View;

  private View stoolForm3View;

  private View stoolColor1View;

  private View stoolColor2View;

  private View stoolColor3View;

  private View stoolColor4View;

  private View stoolNumberNoView;

  private View stoolNumber1View;

  private View stoolNumber2View;

  private View stoolNumber3View;

  private View stoolNumber4View;

  private View stoolOdor1View;

  private View stoolOdor2View;

  private View stoolOdor3View;

  private View stoolOdor4View;

  private View vomit1View;

  private View vomit2View;

  private View nausea1View;

  private View nausea2View;

  private View urineVolumeNoView;

  private View urineVolume1View;

  private View urineVolume2View;

  private View urineVolume3View;

  private View urineVolume4View;

  @UiThread
  public ENC_3Fragment_ViewBinding(final ENC_3Fragment target, View source) {
    // Stored only so unbind can reach the fragment's fields later. The listeners below read the
    // final parameter instead, not this field.
    this.target = target;

    // Scratch variable reused for every box. Each step overwrites it, so its value is copied into
    // a dedicated field before the next lookup replaces it.
    View view;
    // The third argument is used only to build the error message when the id is absent. It names
    // both the fragment field and the handler that depend on this view, so a failure points at
    // both.
    view = Utils.findRequiredView(source, R.id.ckb_GastricRetention_no, "field 'ckbGastricRetentionNo' and method 'onCompoundButtonGastricRetention'");
    // castView checks that the found view is a CheckBox. A layout that puts another widget type at
    // this id makes it throw instead of storing a wrong-typed reference in the fragment.
    target.ckbGastricRetentionNo = Utils.castView(view, R.id.ckb_GastricRetention_no, "field 'ckbGastricRetentionNo'", CheckBox.class);
    // Kept here because unbind clears target.ckbGastricRetentionNo before detaching listeners and
    // would otherwise have no way to reach this view.
    gastricRetentionNoView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      // Called whenever the box's checked state changes, whether from a tap or from code calling
      // setChecked or toggle. The handler therefore also fires for changes the fragment makes
      // itself, which matters if a handler changes other boxes in the same group.
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Forwards through the final constructor parameter target, not this.target, so the
        // listener keeps the fragment reachable from the view until unbind removes it. For
        // example, ticking ckb_GastricRetention_no calls onCompoundButtonGastricRetention(that
        // box, true), and unticking it calls the same method with false.
        target.onCompoundButtonGastricRetention(buttonView, isChecked);
      }
    });
    // The other three gastric retention boxes use the same handler. buttonView is therefore the
    // only argument that tells which of the four boxes changed.
    view = Utils.findRequiredView(source, R.id.ckb_GastricRetention_1, "field 'ckbGastricRetention1' and method 'onCompoundButtonGastricRetention'");
    target.ckbGastricRetention1 = Utils.castView(view, R.id.ckb_GastricRetention_1, "field 'ckbGastricRetention1'", CheckBox.class);
    // Each box gets its own listener instance, not a shared one, so removing one listener in
    // unbind leaves the others attached.
    gastricRetention1View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCompoundButtonGastricRetention(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ckb_GastricRetention_2, "field 'ckbGastricRetention2' and method 'onCompoundButtonGastricRetention'");
    target.ckbGastricRetention2 = Utils.castView(view, R.id.ckb_GastricRetention_2, "field 'ckbGastricRetention2'", CheckBox.class);
    gastricRetention2View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCompoundButtonGastricRetention(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ckb_GastricRetention_3, "field 'ckbGastricRetention3' and method 'onCompoundButtonGastricRetention'");
    target.ckbGastricRetention3 = Utils.castView(view, R.id.ckb_GastricRetention_3, "field 'ckbGastricRetention3'", CheckBox.class);
    gastricRetention3View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCompoundButtonGastricRetention(buttonView, isChecked);
      }
    });
    // Bloating group: four boxes, the _no id plus _1 to _3, all routed to
    // onCompoundButtonClickedBloating. Note that this name contains Clicked while the gastric
    // retention handler's does not; each call must match the fragment's method name exactly.
    view = Utils.findRequiredView(source, R.id.ckb_Bloating_no, "field 'ckbBloatingNo' and method 'onCompoundButtonClickedBloating'");
    target.ckbBloatingNo = Utils.castView(view, R.id.ckb_Bloating_no, "field 'ckbBloatingNo'", CheckBox.class);
    bloatingNoView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCompoundButtonClickedBloating(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ckb_Bloating_1, "field 'ckbBloating1' and method 'onCompoundButtonClickedBloating'");
    target.ckbBloating1 = Utils.castView(view, R.id.ckb_Bloating_1, "field 'ckbBloating1'", CheckBox.class);
    bloating1View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCompoundButtonClickedBloating(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ckb_Bloating_2, "field 'ckbBloating2' and method 'onCompoundButtonClickedBloating'");
    target.ckbBloating2 = Utils.castView(view, R.id.ckb_Bloating_2, "field 'ckbBloating2'", CheckBox.class);
    bloating2View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCompoundButtonClickedBloating(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ckb_Bloating_3, "field 'ckbBloating3' and method 'onCompoundButtonClickedBloating'");
    target.ckbBloating3 = Utils.castView(view, R.id.ckb_Bloating_3, "field 'ckbBloating3'", CheckBox.class);
    bloating3View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCompoundButtonClickedBloating(buttonView, isChecked);
      }
    });
    // Bowel sounds group: four boxes, the _no id plus _1 to _3, all routed to
    // onCompoundButtonClickedBowelSounds.
    view = Utils.findRequiredView(source, R.id.ckb_BowelSounds_no, "field 'ckbBowelSoundsNo' and method 'onCompoundButtonClickedBowelSounds'");
    target.ckbBowelSoundsNo = Utils.castView(view, R.id.ckb_BowelSounds_no, "field 'ckbBowelSoundsNo'", CheckBox.class);
    bowelSoundsNoView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCompoundButtonClickedBowelSounds(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ckb_BowelSounds_1, "field 'ckbBowelSounds1' and method 'onCompoundButtonClickedBowelSounds'");
    target.ckbBowelSounds1 = Utils.castView(view, R.id.ckb_BowelSounds_1, "field 'ckbBowelSounds1'", CheckBox.class);
    bowelSounds1View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCompoundButtonClickedBowelSounds(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ckb_BowelSounds_2, "field 'ckbBowelSounds2' and method 'onCompoundButtonClickedBowelSounds'");
    target.ckbBowelSounds2 = Utils.castView(view, R.id.ckb_BowelSounds_2, "field 'ckbBowelSounds2'", CheckBox.class);
    bowelSounds2View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCompoundButtonClickedBowelSounds(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ckb_BowelSounds_3, "field 'ckbBowelSounds3' and method 'onCompoundButtonClickedBowelSounds'");
    target.ckbBowelSounds3 = Utils.castView(view, R.id.ckb_BowelSounds_3, "field 'ckbBowelSounds3'", CheckBox.class);
    bowelSounds3View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCompoundButtonClickedBowelSounds(buttonView, isChecked);
      }
    });
    // Stool form group: three boxes, _1 to _3, with no _no id in this group. All are routed to
    // onCompoundButtonClickedStoolForm.
    view = Utils.findRequiredView(source, R.id.ckb_StoolForm_1, "field 'ckbStoolForm1' and method 'onCompoundButtonClickedStoolForm'");
    target.ckbStoolForm1 = Utils.castView(view, R.id.ckb_StoolForm_1, "field 'ckbStoolForm1'", CheckBox.class);
    stoolForm1View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCompoundButtonClickedStoolForm(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ckb_StoolForm_2, "field 'ckbStoolForm2' and method 'onCompoundButtonClickedStoolForm'");
    target.ckbStoolForm2 = Utils.castView(view, R.id.ckb_StoolForm_2, "field 'ckbStoolForm2'", CheckBox.class);
    stoolForm2View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCompoundButtonClickedStoolForm(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ckb_StoolForm_3, "field 'ckbStoolForm3' and method 'onCompoundButtonClickedStoolForm'");
    target.ckbStoolForm3 = Utils.castView(view, R.id.ckb_StoolForm_3, "field 'ckbStoolForm3'", CheckBox.class);
    stoolForm3View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCompoundButtonClickedStoolForm(buttonView, isChecked);
      }
    });
    // Stool colour group: four boxes, _1 to _4, with no _no id. All are routed to
    // onCompoundButtonClickedStoolColor.
    view = Utils.findRequiredView(source, R.id.ckb_StoolColor_1, "field 'ckbStoolColor1' and method 'onCompoundButtonClickedStoolColor'");
    target.ckbStoolColor1 = Utils.castView(view, R.id.ckb_StoolColor_1, "field 'ckbStoolColor1'", CheckBox.class);
    stoolColor1View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCompoundButtonClickedStoolColor(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ckb_StoolColor_2, "field 'ckbStoolColor2' and method 'onCompoundButtonClickedStoolColor'");
    target.ckbStoolColor2 = Utils.castView(view, R.id.ckb_StoolColor_2, "field 'ckbStoolColor2'", CheckBox.class);
    stoolColor2View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCompoundButtonClickedStoolColor(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ckb_StoolColor_3, "field 'ckbStoolColor3' and method 'onCompoundButtonClickedStoolColor'");
    target.ckbStoolColor3 = Utils.castView(view, R.id.ckb_StoolColor_3, "field 'ckbStoolColor3'", CheckBox.class);
    stoolColor3View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCompoundButtonClickedStoolColor(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ckb_StoolColor_4, "field 'ckbStoolColor4' and method 'onCompoundButtonClickedStoolColor'");
    target.ckbStoolColor4 = Utils.castView(view, R.id.ckb_StoolColor_4, "field 'ckbStoolColor4'", CheckBox.class);
    stoolColor4View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCompoundButtonClickedStoolColor(buttonView, isChecked);
      }
    });
    // Stool number group: five boxes, the _no id plus _1 to _4, the largest group together with
    // urine volume. All are routed to onCompoundButtonClickedStoolNumber.
    view = Utils.findRequiredView(source, R.id.ckb_StoolNumber_no, "field 'ckbStoolNumberNo' and method 'onCompoundButtonClickedStoolNumber'");
    target.ckbStoolNumberNo = Utils.castView(view, R.id.ckb_StoolNumber_no, "field 'ckbStoolNumberNo'", CheckBox.class);
    stoolNumberNoView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCompoundButtonClickedStoolNumber(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ckb_StoolNumber_1, "field 'ckbStoolNumber1' and method 'onCompoundButtonClickedStoolNumber'");
    target.ckbStoolNumber1 = Utils.castView(view, R.id.ckb_StoolNumber_1, "field 'ckbStoolNumber1'", CheckBox.class);
    stoolNumber1View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCompoundButtonClickedStoolNumber(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ckb_StoolNumber_2, "field 'ckbStoolNumber2' and method 'onCompoundButtonClickedStoolNumber'");
    target.ckbStoolNumber2 = Utils.castView(view, R.id.ckb_StoolNumber_2, "field 'ckbStoolNumber2'", CheckBox.class);
    stoolNumber2View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCompoundButtonClickedStoolNumber(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ckb_StoolNumber_3, "field 'ckbStoolNumber3' and method 'onCompoundButtonClickedStoolNumber'");
    target.ckbStoolNumber3 = Utils.castView(view, R.id.ckb_StoolNumber_3, "field 'ckbStoolNumber3'", CheckBox.class);
    stoolNumber3View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCompoundButtonClickedStoolNumber(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ckb_StoolNumber_4, "field 'ckbStoolNumber4' and method 'onCompoundButtonClickedStoolNumber'");
    target.ckbStoolNumber4 = Utils.castView(view, R.id.ckb_StoolNumber_4, "field 'ckbStoolNumber4'", CheckBox.class);
    stoolNumber4View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCompoundButtonClickedStoolNumber(buttonView, isChecked);
      }
    });
    // Stool odour group: four boxes, _1 to _4, with no _no id. All are routed to
    // onCompoundButtonClickedStoolOdor.
    view = Utils.findRequiredView(source, R.id.ckb_StoolOdor_1, "field 'ckbStoolOdor1' and method 'onCompoundButtonClickedStoolOdor'");
    target.ckbStoolOdor1 = Utils.castView(view, R.id.ckb_StoolOdor_1, "field 'ckbStoolOdor1'", CheckBox.class);
    stoolOdor1View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCompoundButtonClickedStoolOdor(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ckb_StoolOdor_2, "field 'ckbStoolOdor2' and method 'onCompoundButtonClickedStoolOdor'");
    target.ckbStoolOdor2 = Utils.castView(view, R.id.ckb_StoolOdor_2, "field 'ckbStoolOdor2'", CheckBox.class);
    stoolOdor2View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCompoundButtonClickedStoolOdor(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ckb_StoolOdor_3, "field 'ckbStoolOdor3' and method 'onCompoundButtonClickedStoolOdor'");
    target.ckbStoolOdor3 = Utils.castView(view, R.id.ckb_StoolOdor_3, "field 'ckbStoolOdor3'", CheckBox.class);
    stoolOdor3View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCompoundButtonClickedStoolOdor(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ckb_StoolOdor_4, "field 'ckbStoolOdor4' and method 'onCompoundButtonClickedStoolOdor'");
    target.ckbStoolOdor4 = Utils.castView(view, R.id.ckb_StoolOdor_4, "field 'ckbStoolOdor4'", CheckBox.class);
    stoolOdor4View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCompoundButtonClickedStoolOdor(buttonView, isChecked);
      }
    });
    // Vomit group: two boxes, _1 and _2, routed to onCompoundButtonClickedFoVomit. The Fo in the
    // name is part of the fragment's method name and must stay as written.
    view = Utils.findRequiredView(source, R.id.ckb_Vomit_1, "field 'ckbVomit1' and method 'onCompoundButtonClickedFoVomit'");
    target.ckbVomit1 = Utils.castView(view, R.id.ckb_Vomit_1, "field 'ckbVomit1'", CheckBox.class);
    vomit1View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCompoundButtonClickedFoVomit(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ckb_Vomit_2, "field 'ckbVomit2' and method 'onCompoundButtonClickedFoVomit'");
    target.ckbVomit2 = Utils.castView(view, R.id.ckb_Vomit_2, "field 'ckbVomit2'", CheckBox.class);
    vomit2View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCompoundButtonClickedFoVomit(buttonView, isChecked);
      }
    });
    // Nausea group: two boxes, _1 and _2, both routed to onCompoundButtonClickedFoNausea.
    view = Utils.findRequiredView(source, R.id.ckb_Nausea_1, "field 'ckbNausea1' and method 'onCompoundButtonClickedFoNausea'");
    target.ckbNausea1 = Utils.castView(view, R.id.ckb_Nausea_1, "field 'ckbNausea1'", CheckBox.class);
    nausea1View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCompoundButtonClickedFoNausea(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ckb_Nausea_2, "field 'ckbNausea2' and method 'onCompoundButtonClickedFoNausea'");
    target.ckbNausea2 = Utils.castView(view, R.id.ckb_Nausea_2, "field 'ckbNausea2'", CheckBox.class);
    nausea2View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCompoundButtonClickedFoNausea(buttonView, isChecked);
      }
    });
    // Urine volume group: five boxes, the _no id plus _1 to _4, routed to
    // onCompoundButtonClickedFoUrineVolume. It is the last group; once its fifth box is bound, all
    // 37 fields and listeners are in place.
    view = Utils.findRequiredView(source, R.id.ckb_UrineVolume_no, "field 'ckbUrineVolumeNo' and method 'onCompoundButtonClickedFoUrineVolume'");
    target.ckbUrineVolumeNo = Utils.castView(view, R.id.ckb_UrineVolume_no, "field 'ckbUrineVolumeNo'", CheckBox.class);
    urineVolumeNoView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCompoundButtonClickedFoUrineVolume(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ckb_UrineVolume_1, "field 'ckbUrineVolume1' and method 'onCompoundButtonClickedFoUrineVolume'");
    target.ckbUrineVolume1 = Utils.castView(view, R.id.ckb_UrineVolume_1, "field 'ckbUrineVolume1'", CheckBox.class);
    urineVolume1View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCompoundButtonClickedFoUrineVolume(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ckb_UrineVolume_2, "field 'ckbUrineVolume2' and method 'onCompoundButtonClickedFoUrineVolume'");
    target.ckbUrineVolume2 = Utils.castView(view, R.id.ckb_UrineVolume_2, "field 'ckbUrineVolume2'", CheckBox.class);
    urineVolume2View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCompoundButtonClickedFoUrineVolume(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ckb_UrineVolume_3, "field 'ckbUrineVolume3' and method 'onCompoundButtonClickedFoUrineVolume'");
    target.ckbUrineVolume3 = Utils.castView(view, R.id.ckb_UrineVolume_3, "field 'ckbUrineVolume3'", CheckBox.class);
    urineVolume3View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCompoundButtonClickedFoUrineVolume(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ckb_UrineVolume_4, "field 'ckbUrineVolume4' and method 'onCompoundButtonClickedFoUrineVolume'");
    target.ckbUrineVolume4 = Utils.castView(view, R.id.ckb_UrineVolume_4, "field 'ckbUrineVolume4'", CheckBox.class);
    urineVolume4View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCompoundButtonClickedFoUrineVolume(buttonView, isChecked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local first so the fragment's fields can still be cleared through it after
    // this.target is set to null just below.
    ENC_3Fragment target = this.target;
    // A second unbind finds target already null and throws here, before any cast below could meet
    // a null view field. Calling unbind twice is therefore an error, not a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the remaining work so the check above treats this binder as used from this
    // point on.
    this.target = null;

    // After these 37 assignments the fragment's ckb fields are null, so fragment code that touches
    // them after unbind gets a NullPointerException. The boxes themselves are still reachable here
    // only through the View fields.
    target.ckbGastricRetentionNo = null;
    target.ckbGastricRetention1 = null;
    target.ckbGastricRetention2 = null;
    target.ckbGastricRetention3 = null;
    target.ckbBloatingNo = null;
    target.ckbBloating1 = null;
    target.ckbBloating2 = null;
    target.ckbBloating3 = null;
    target.ckbBowelSoundsNo = null;
    target.ckbBowelSounds1 = null;
    target.ckbBowelSounds2 = null;
    target.ckbBowelSounds3 = null;
    target.ckbStoolForm1 = null;
    target.ckbStoolForm2 = null;
    target.ckbStoolForm3 = null;
    target.ckbStoolColor1 = null;
    target.ckbStoolColor2 = null;
    target.ckbStoolColor3 = null;
    target.ckbStoolColor4 = null;
    target.ckbStoolNumberNo = null;
    target.ckbStoolNumber1 = null;
    target.ckbStoolNumber2 = null;
    target.ckbStoolNumber3 = null;
    target.ckbStoolNumber4 = null;
    target.ckbStoolOdor1 = null;
    target.ckbStoolOdor2 = null;
    target.ckbStoolOdor3 = null;
    target.ckbStoolOdor4 = null;
    target.ckbVomit1 = null;
    target.ckbVomit2 = null;
    target.ckbNausea1 = null;
    target.ckbNausea2 = null;
    target.ckbUrineVolumeNo = null;
    target.ckbUrineVolume1 = null;
    target.ckbUrineVolume2 = null;
    target.ckbUrineVolume3 = null;
    target.ckbUrineVolume4 = null;

    ((CompoundButton) gastricRetentionNoView).setOnCheckedChangeListener(null);
    // The listener is removed before the reference is dropped. Removing it breaks the path from
    // the view back to the fragment held by the anonymous listener. It also stops later state
    // changes on this box from calling a handler on an unbound fragment.
    gastricRetentionNoView = null;
    ((CompoundButton) gastricRetention1View).setOnCheckedChangeListener(null);
    // The same detach-then-null pair repeats for every box in the order they were bound. Each cast
    // relies on the field still holding the view stored in the constructor, since nothing else in
    // this class writes these fields.
    gastricRetention1View = null;
    ((CompoundButton) gastricRetention2View).setOnCheckedChangeListener(null);
    gastricRetention2View = null;
    ((CompoundButton) gastricRetention3View).setOnCheckedChangeListener(null);
    gastricRetention3View = null;
    ((CompoundButton) bloatingNoView).setOnCheckedChangeListener(null);
    bloatingNoView = null;
    ((CompoundButton) bloating1View).setOnCheckedChangeListener(null);
    bloating1View = null;
    ((CompoundButton) bloating2View).setOnCheckedChangeListener(null);
    bloating2View = null;
    ((CompoundButton) bloating3View).setOnCheckedChangeListener(null);
    bloating3View = null;
    ((CompoundButton) bowelSoundsNoView).setOnCheckedChangeListener(null);
    bowelSoundsNoView = null;
    ((CompoundButton) bowelSounds1View).setOnCheckedChangeListener(null);
    bowelSounds1View = null;
    ((CompoundButton) bowelSounds2View).setOnCheckedChangeListener(null);
    bowelSounds2View = null;
    ((CompoundButton) bowelSounds3View).setOnCheckedChangeListener(null);
    bowelSounds3View = null;
    ((CompoundButton) stoolForm1View).setOnCheckedChangeListener(null);
    stoolForm1View = null;
    ((CompoundButton) stoolForm2View).setOnCheckedChangeListener(null);
    stoolForm2View = null;
    ((CompoundButton) stoolForm3View).setOnCheckedChangeListener(null);
    stoolForm3View = null;
    ((CompoundButton) stoolColor1View).setOnCheckedChangeListener(null);
    stoolColor1View = null;
    ((CompoundButton) stoolColor2View).setOnCheckedChangeListener(null);
    stoolColor2View = null;
    ((CompoundButton) stoolColor3View).setOnCheckedChangeListener(null);
    stoolColor3View = null;
    ((CompoundButton) stoolColor4View).setOnCheckedChangeListener(null);
    // Every stage has to cover all 37 boxes. A box added to the constructor but left out here
    // keeps its listener, and with it a reference to the fragment.
    stoolColor4View = null;
    ((CompoundButton) stoolNumberNoView).setOnCheckedChangeListener(null);
    stoolNumberNoView = null;
    ((CompoundButton) stoolNumber1View).setOnCheckedChangeListener(null);
    stoolNumber1View = null;
    ((CompoundButton) stoolNumber2View).setOnCheckedChangeListener(null);
    stoolNumber2View = null;
    ((CompoundButton) stoolNumber3View).setOnCheckedChangeListener(null);
    stoolNumber3View = null;
    ((CompoundButton) stoolNumber4View).setOnCheckedChangeListener(null);
    stoolNumber4View = null;
    ((CompoundButton) stoolOdor1View).setOnCheckedChangeListener(null);
    stoolOdor1View = null;
    ((CompoundButton) stoolOdor2View).setOnCheckedChangeListener(null);
    stoolOdor2View = null;
    ((CompoundButton) stoolOdor3View).setOnCheckedChangeListener(null);
    stoolOdor3View = null;
    ((CompoundButton) stoolOdor4View).setOnCheckedChangeListener(null);
    stoolOdor4View = null;
    ((CompoundButton) vomit1View).setOnCheckedChangeListener(null);
    vomit1View = null;
    ((CompoundButton) vomit2View).setOnCheckedChangeListener(null);
    vomit2View = null;
    ((CompoundButton) nausea1View).setOnCheckedChangeListener(null);
    nausea1View = null;
    ((CompoundButton) nausea2View).setOnCheckedChangeListener(null);
    nausea2View = null;
    ((CompoundButton) urineVolumeNoView).setOnCheckedChangeListener(null);
    urineVolumeNoView = null;
    ((CompoundButton) urineVolume1View).setOnCheckedChangeListener(null);
    urineVolume1View = null;
    ((CompoundButton) urineVolume2View).setOnCheckedChangeListener(null);
    urineVolume2View = null;
    ((CompoundButton) urineVolume3View).setOnCheckedChangeListener(null);
    urineVolume3View = null;
    ((CompoundButton) urineVolume4View).setOnCheckedChangeListener(null);
    // Last pair. After it this object holds no references to views or to the fragment, and any
    // further unbind call fails at the null check.
    urineVolume4View = null;
  }
}
