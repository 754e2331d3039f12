/*
 * Connects the intake rating-scale activity to its inflated layout through ButterKnife. The
 * constructor looks up each required view by resource id, stores it in a field of the activity,
 * and attaches click or checked-change listeners that forward to the activity's handler methods.
 * Clicks on the surgical-date row and the start button go to one shared handler. The radio buttons
 * are grouped by topic, and each group shares one handler that receives the button and its new
 * checked state. Views that carry a listener are also kept in this object's own fields, so unbind
 * can detach their listeners after clearing the activity's fields; a second unbind throws.
 */
package com.mk.patient.ui.surveyform;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperButton;
import com.allen.library.SuperTextView;
import com.mk.patient.R;

/**
 * Holds the bound activity plus a second reference to each view that got a listener. The
 * activity's own fields cannot be used for detaching, because unbind nulls them first.
 */
public class IntakeFunctionalImpairmentRatingScaleActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind. Unbind treats a null value here as proof of
   * a repeated call.
   */
  private IntakeFunctionalImpairmentRatingScaleActivity target;

  /**
   * Each ViewRef field mirrors one view that has a listener and is typed as plain View. Two carry
   * click listeners and the other 34 carry checked-change listeners, which unbind casts back to
   * CompoundButton before detaching.
   */
  private View stvSurgicalDateViewRef;
  private View sbtnStartAssessViewRef;
  private View rbtChew1ViewRef;
  private View rbtChew2ViewRef;
  private View rbtChew2HardViewRef;
  private View rbtChew2GeneralViewRef;
  private View rbtChew2SoftViewRef;
  private View rbtChew3ViewRef;
  private View rbtChew3HardViewRef;
  private View rbtChew3GeneralViewRef;
  private View rbtChew3SoftViewRef;
  private View rbtChew4ViewRef;
  private View rbtSwallow1ViewRef;
  private View rbtSwallow2ViewRef;
  private View rbtSwallow3ViewRef;
  private View rbtSwallow4ViewRef;
  private View rbtSwallow5ViewRef;
  private View rbtAwareness1ViewRef;
  private View rbtAwareness2ViewRef;
  private View rbtAwareness3ViewRef;
  private View rbtAwareness4ViewRef;
  private View rbtOralMild1ViewRef;
  private View rbtOralMild2ViewRef;
  private View rbtOralModerateViewRef;
  private View rbtOralSevereViewRef;
  private View rbtAppetitel1ViewRef;
  private View rbtAppetite2ViewRef;
  private View rbtAppetite3ViewRef;
  private View rbtUnwell1ViewRef;
  private View rbtUnwell2ViewRef;
  private View rbtUnwell3ViewRef;
  private View rbtEffectMild1ViewRef;
  private View rbtEffectMild2ViewRef;
  private View rbtEffectModerateViewRef;
  private View rbtEffectSevere1ViewRef;
  private View rbtEffectSevere2ViewRef;

  /**
   * Convenience form that searches the activity's whole window. The decor view only holds the
   * required ids once the content view has been set, so calling this earlier makes the first
   * lookup throw.
   */
  @UiThread
  public IntakeFunctionalImpairmentRatingScaleActivity_ViewBinding(IntakeFunctionalImpairmentRatingScaleActivity target) {
    // getDecorView installs the decor if it does not exist yet, so this call does not fail by
    // itself; only the lookups that follow need the layout to be inflated.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Main binding constructor, and source may be any view whose hierarchy holds all the listed ids.
   * Lookups run top to bottom, and the first missing or wrongly typed view throws
   * IllegalStateException. The activity then keeps only the fields assigned before that point, and
   * any listeners already attached stay in place.
   */
  @UiThread
  public IntakeFunctionalImpairmentRatingScaleActivity_ViewBinding(final IntakeFunctionalImpairmentRatingScaleActivity target, View source) {
    // Set before any lookup. The anonymous listeners below never read this field: inside them the
    // name target resolves to the final constructor parameter, which shadows the field, so they
    // keep calling the activity even after unbind nulls it.
    this.target = target;

    // Reused holder for each view that needs both a field and a listener. It is reassigned at the
    // start of every such block, so no value carries from one block into the next.
    View view;
    // Plain bindings like this one only look up and cast. The description string appears in the
    // exception message if the id is absent or the view has another type.
    target.ll_basic = Utils.findRequiredViewAsType(source, R.id.ll_basic, "field 'll_basic'", LinearLayout.class);
    target.stvName = Utils.findRequiredViewAsType(source, R.id.stv_name, "field 'stvName'", SuperTextView.class);
    target.stvSex = Utils.findRequiredViewAsType(source, R.id.stv_sex, "field 'stvSex'", SuperTextView.class);
    target.stv_age = Utils.findRequiredViewAsType(source, R.id.stv_age, "field 'stv_age'", SuperTextView.class);
    target.stvBodyweight = Utils.findRequiredViewAsType(source, R.id.stv_bodyweight, "field 'stvBodyweight'", SuperTextView.class);
    target.stvHeight = Utils.findRequiredViewAsType(source, R.id.stv_height, "field 'stvHeight'", SuperTextView.class);
    target.stv_disease = Utils.findRequiredViewAsType(source, R.id.stv_disease, "field 'stv_disease'", SuperTextView.class);
    target.stvDepartment = Utils.findRequiredViewAsType(source, R.id.stv_department, "field 'stvDepartment'", SuperTextView.class);
    target.stvInhospitalDate = Utils.findRequiredViewAsType(source, R.id.stv_inhospitalDate, "field 'stvInhospitalDate'", SuperTextView.class);
    // Views with a handler are found in two steps. findRequiredView returns an untyped View, so
    // one object can be cast for the field, given a listener and kept for unbind.
    view = Utils.findRequiredView(source, R.id.stv_surgicalDate, "field 'stvSurgicalDate' and method 'onViewClicked'");
    // castView checks the type separately, so its description names only the field, while the
    // lookup's description also names the handler method.
    target.stvSurgicalDate = Utils.castView(view, R.id.stv_surgicalDate, "field 'stvSurgicalDate'", SuperTextView.class);
    // Kept here as well as in the activity field, so unbind can still reach the view after it
    // nulls stvSurgicalDate.
    stvSurgicalDateViewRef = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has run a re-enabling
    // post queued by the first one. A rapid double tap therefore reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Passes the clicked view itself. Because the start button forwards to the same method,
        // onViewClicked has to tell the two apart by the view it receives.
        target.onViewClicked(clicked);
      }
    });
    // Bound as a field only, unlike the surgical-date row above, so tapping it calls nothing in
    // the activity.
    target.stvEvaluationDate = Utils.findRequiredViewAsType(source, R.id.stv_evaluationDate, "field 'stvEvaluationDate'", SuperTextView.class);
    // Second and last click binding. It shares both the debouncing and the onViewClicked handler
    // with the surgical-date row.
    view = Utils.findRequiredView(source, R.id.sbtn_startAssess, "field 'sbtnStartAssess' and method 'onViewClicked'");
    target.sbtnStartAssess = Utils.castView(view, R.id.sbtn_startAssess, "field 'sbtnStartAssess'", SuperButton.class);
    sbtnStartAssessViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llSurveyform = Utils.findRequiredViewAsType(source, R.id.ll_surveyform, "field 'llSurveyform'", LinearLayout.class);
    // Score row bound as a field only, without a listener.
    target.stvChewScore = Utils.findRequiredViewAsType(source, R.id.stv_chew_score, "field 'stvChewScore'", SuperTextView.class);
    // All ten chew buttons report to one handler, including the hard, general and soft variants
    // that follow options 2 and 3. The handler has to tell them apart by the button it is given.
    view = Utils.findRequiredView(source, R.id.rbt_chew_1, "field 'rbtChew1' and method 'onCompoundButtonClicked_Chew'");
    target.rbtChew1 = Utils.castView(view, R.id.rbt_chew_1, "field 'rbtChew1'", RadioButton.class);
    rbtChew1ViewRef = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Runs on every state change, whether from a touch or from setChecked in code, with
        // isChecked false when a button is cleared. There is no debouncing on these listeners, so
        // each change is delivered.
        target.onCompoundButtonClicked_Chew(buttonView, isChecked);
      }
    });
    // Same pattern as rbtChew1: find, cast, keep the reference for unbind, then attach a
    // forwarding checked-change listener.
    view = Utils.findRequiredView(source, R.id.rbt_chew_2, "field 'rbtChew2' and method 'onCompoundButtonClicked_Chew'");
    target.rbtChew2 = Utils.castView(view, R.id.rbt_chew_2, "field 'rbtChew2'", RadioButton.class);
    rbtChew2ViewRef = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCompoundButtonClicked_Chew(buttonView, isChecked);
      }
    });
    // The sub-option buttons use the same handler as the top-level options. Nothing in this
    // binding links them to rbtChew2 or to each other.
    view = Utils.findRequiredView(source, R.id.rbt_chew_2_hard, "field 'rbtChew2Hard' and method 'onCompoundButtonClicked_Chew'");
    target.rbtChew2Hard = Utils.castView(view, R.id.rbt_chew_2_hard, "field 'rbtChew2Hard'", RadioButton.class);
    rbtChew2HardViewRef = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCompoundButtonClicked_Chew(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbt_chew_2_general, "field 'rbtChew2General' and method 'onCompoundButtonClicked_Chew'");
    target.rbtChew2General = Utils.castView(view, R.id.rbt_chew_2_general, "field 'rbtChew2General'", RadioButton.class);
    rbtChew2GeneralViewRef = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCompoundButtonClicked_Chew(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbt_chew_2_soft, "field 'rbtChew2Soft' and method 'onCompoundButtonClicked_Chew'");
    target.rbtChew2Soft = Utils.castView(view, R.id.rbt_chew_2_soft, "field 'rbtChew2Soft'", RadioButton.class);
    rbtChew2SoftViewRef = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCompoundButtonClicked_Chew(buttonView, isChecked);
      }
    });
    // Option 3 and its three variants repeat the arrangement of option 2, each forwarding to
    // onCompoundButtonClicked_Chew.
    view = Utils.findRequiredView(source, R.id.rbt_chew_3, "field 'rbtChew3' and method 'onCompoundButtonClicked_Chew'");
    target.rbtChew3 = Utils.castView(view, R.id.rbt_chew_3, "field 'rbtChew3'", RadioButton.class);
    rbtChew3ViewRef = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCompoundButtonClicked_Chew(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbt_chew_3_hard, "field 'rbtChew3Hard' and method 'onCompoundButtonClicked_Chew'");
    target.rbtChew3Hard = Utils.castView(view, R.id.rbt_chew_3_hard, "field 'rbtChew3Hard'", RadioButton.class);
    rbtChew3HardViewRef = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCompoundButtonClicked_Chew(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbt_chew_3_general, "field 'rbtChew3General' and method 'onCompoundButtonClicked_Chew'");
    target.rbtChew3General = Utils.castView(view, R.id.rbt_chew_3_general, "field 'rbtChew3General'", RadioButton.class);
    rbtChew3GeneralViewRef = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCompoundButtonClicked_Chew(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbt_chew_3_soft, "field 'rbtChew3Soft' and method 'onCompoundButtonClicked_Chew'");
    target.rbtChew3Soft = Utils.castView(view, R.id.rbt_chew_3_soft, "field 'rbtChew3Soft'", RadioButton.class);
    rbtChew3SoftViewRef = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCompoundButtonClicked_Chew(buttonView, isChecked);
      }
    });
    // Last of the chew buttons. Unbind detaches all ten chew listeners in the same order they are
    // attached here.
    view = Utils.findRequiredView(source, R.id.rbt_chew_4, "field 'rbtChew4' and method 'onCompoundButtonClicked_Chew'");
    target.rbtChew4 = Utils.castView(view, R.id.rbt_chew_4, "field 'rbtChew4'", RadioButton.class);
    rbtChew4ViewRef = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCompoundButtonClicked_Chew(buttonView, isChecked);
      }
    });
    // Two RelativeLayout containers bound as fields only, with no listener, so the activity can
    // reach them after binding.
    target.rl_chew_2 = Utils.findRequiredViewAsType(source, R.id.rl_chew_2, "field 'rl_chew_2'", RelativeLayout.class);
    target.rl_chew_3 = Utils.findRequiredViewAsType(source, R.id.rl_chew_3, "field 'rl_chew_3'", RelativeLayout.class);
    // Five swallow buttons follow. They are routed to onCompoundButtonClicked_Swallow with the
    // same undebounced checked-change forwarding as the chew group.
    view = Utils.findRequiredView(source, R.id.rbt_swallow_1, "field 'rbtSwallow1' and method 'onCompoundButtonClicked_Swallow'");
    target.rbtSwallow1 = Utils.castView(view, R.id.rbt_swallow_1, "field 'rbtSwallow1'", RadioButton.class);
    rbtSwallow1ViewRef = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Each group's listeners are separate instances bound to different methods. The group is
        // therefore decided by which handler is called here, not by the view id.
        target.onCompoundButtonClicked_Swallow(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbt_swallow_2, "field 'rbtSwallow2' and method 'onCompoundButtonClicked_Swallow'");
    target.rbtSwallow2 = Utils.castView(view, R.id.rbt_swallow_2, "field 'rbtSwallow2'", RadioButton.class);
    rbtSwallow2ViewRef = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCompoundButtonClicked_Swallow(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbt_swallow_3, "field 'rbtSwallow3' and method 'onCompoundButtonClicked_Swallow'");
    target.rbtSwallow3 = Utils.castView(view, R.id.rbt_swallow_3, "field 'rbtSwallow3'", RadioButton.class);
    rbtSwallow3ViewRef = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCompoundButtonClicked_Swallow(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbt_swallow_4, "field 'rbtSwallow4' and method 'onCompoundButtonClicked_Swallow'");
    target.rbtSwallow4 = Utils.castView(view, R.id.rbt_swallow_4, "field 'rbtSwallow4'", RadioButton.class);
    rbtSwallow4ViewRef = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCompoundButtonClicked_Swallow(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbt_swallow_5, "field 'rbtSwallow5' and method 'onCompoundButtonClicked_Swallow'");
    target.rbtSwallow5 = Utils.castView(view, R.id.rbt_swallow_5, "field 'rbtSwallow5'", RadioButton.class);
    rbtSwallow5ViewRef = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCompoundButtonClicked_Swallow(buttonView, isChecked);
      }
    });
    // Four awareness buttons, each forwarding to onCompoundButtonClicked_Awareness.
    view = Utils.findRequiredView(source, R.id.rbt_awareness_1, "field 'rbtAwareness1' and method 'onCompoundButtonClicked_Awareness'");
    target.rbtAwareness1 = Utils.castView(view, R.id.rbt_awareness_1, "field 'rbtAwareness1'", RadioButton.class);
    rbtAwareness1ViewRef = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCompoundButtonClicked_Awareness(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbt_awareness_2, "field 'rbtAwareness2' and method 'onCompoundButtonClicked_Awareness'");
    target.rbtAwareness2 = Utils.castView(view, R.id.rbt_awareness_2, "field 'rbtAwareness2'", RadioButton.class);
    rbtAwareness2ViewRef = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCompoundButtonClicked_Awareness(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbt_awareness_3, "field 'rbtAwareness3' and method 'onCompoundButtonClicked_Awareness'");
    target.rbtAwareness3 = Utils.castView(view, R.id.rbt_awareness_3, "field 'rbtAwareness3'", RadioButton.class);
    rbtAwareness3ViewRef = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCompoundButtonClicked_Awareness(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbt_awareness_4, "field 'rbtAwareness4' and method 'onCompoundButtonClicked_Awareness'");
    target.rbtAwareness4 = Utils.castView(view, R.id.rbt_awareness_4, "field 'rbtAwareness4'", RadioButton.class);
    rbtAwareness4ViewRef = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCompoundButtonClicked_Awareness(buttonView, isChecked);
      }
    });
    // A second score row, bound as a field only. Its place in the lookup order matters only for
    // which missing id gets reported first.
    target.stvGastScore = Utils.findRequiredViewAsType(source, R.id.stv_gast_score, "field 'stvGastScore'", SuperTextView.class);
    // Four oral buttons share onCompoundButtonClicked_oral. The handler name must match the
    // activity's method exactly as written, lower-case group name included, for this call to
    // compile.
    view = Utils.findRequiredView(source, R.id.rbt_oral_mild_1, "field 'rbtOralMild1' and method 'onCompoundButtonClicked_oral'");
    target.rbtOralMild1 = Utils.castView(view, R.id.rbt_oral_mild_1, "field 'rbtOralMild1'", RadioButton.class);
    rbtOralMild1ViewRef = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCompoundButtonClicked_oral(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbt_oral_mild_2, "field 'rbtOralMild2' and method 'onCompoundButtonClicked_oral'");
    target.rbtOralMild2 = Utils.castView(view, R.id.rbt_oral_mild_2, "field 'rbtOralMild2'", RadioButton.class);
    rbtOralMild2ViewRef = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCompoundButtonClicked_oral(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbt_oral_moderate, "field 'rbtOralModerate' and method 'onCompoundButtonClicked_oral'");
    target.rbtOralModerate = Utils.castView(view, R.id.rbt_oral_moderate, "field 'rbtOralModerate'", RadioButton.class);
    rbtOralModerateViewRef = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCompoundButtonClicked_oral(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbt_oral_severe, "field 'rbtOralSevere' and method 'onCompoundButtonClicked_oral'");
    target.rbtOralSevere = Utils.castView(view, R.id.rbt_oral_severe, "field 'rbtOralSevere'", RadioButton.class);
    rbtOralSevereViewRef = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCompoundButtonClicked_oral(buttonView, isChecked);
      }
    });
    // All three appetite buttons forward to onCompoundButtonClicked_Appetitel. The ids must match
    // the layout exactly as written, which is rbt_appetitel_1 for the first and rbt_appetite_2 and
    // rbt_appetite_3 for the others.
    view = Utils.findRequiredView(source, R.id.rbt_appetitel_1, "field 'rbtAppetitel1' and method 'onCompoundButtonClicked_Appetitel'");
    target.rbtAppetitel1 = Utils.castView(view, R.id.rbt_appetitel_1, "field 'rbtAppetitel1'", RadioButton.class);
    rbtAppetitel1ViewRef = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCompoundButtonClicked_Appetitel(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbt_appetite_2, "field 'rbtAppetite2' and method 'onCompoundButtonClicked_Appetitel'");
    target.rbtAppetite2 = Utils.castView(view, R.id.rbt_appetite_2, "field 'rbtAppetite2'", RadioButton.class);
    rbtAppetite2ViewRef = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCompoundButtonClicked_Appetitel(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbt_appetite_3, "field 'rbtAppetite3' and method 'onCompoundButtonClicked_Appetitel'");
    target.rbtAppetite3 = Utils.castView(view, R.id.rbt_appetite_3, "field 'rbtAppetite3'", RadioButton.class);
    rbtAppetite3ViewRef = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCompoundButtonClicked_Appetitel(buttonView, isChecked);
      }
    });
    // Three unwell buttons forward to onCompoundButtonClicked_Unwell.
    view = Utils.findRequiredView(source, R.id.rbt_unwell_1, "field 'rbtUnwell1' and method 'onCompoundButtonClicked_Unwell'");
    target.rbtUnwell1 = Utils.castView(view, R.id.rbt_unwell_1, "field 'rbtUnwell1'", RadioButton.class);
    rbtUnwell1ViewRef = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCompoundButtonClicked_Unwell(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbt_unwell_2, "field 'rbtUnwell2' and method 'onCompoundButtonClicked_Unwell'");
    target.rbtUnwell2 = Utils.castView(view, R.id.rbt_unwell_2, "field 'rbtUnwell2'", RadioButton.class);
    rbtUnwell2ViewRef = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCompoundButtonClicked_Unwell(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbt_unwell_3, "field 'rbtUnwell3' and method 'onCompoundButtonClicked_Unwell'");
    target.rbtUnwell3 = Utils.castView(view, R.id.rbt_unwell_3, "field 'rbtUnwell3'", RadioButton.class);
    rbtUnwell3ViewRef = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCompoundButtonClicked_Unwell(buttonView, isChecked);
      }
    });
    // The seven discomfort boxes are CheckBox views bound without any listener, so toggling one
    // calls nothing in the activity and their state must be read from the fields. No reference is
    // kept for them, so unbind only nulls these fields.
    target.rbtDiscomfort1 = Utils.findRequiredViewAsType(source, R.id.rbt_discomfort_1, "field 'rbtDiscomfort1'", CheckBox.class);
    target.rbtDiscomfort2 = Utils.findRequiredViewAsType(source, R.id.rbt_discomfort_2, "field 'rbtDiscomfort2'", CheckBox.class);
    target.rbtDiscomfort3 = Utils.findRequiredViewAsType(source, R.id.rbt_discomfort_3, "field 'rbtDiscomfort3'", CheckBox.class);
    target.rbtDiscomfort4 = Utils.findRequiredViewAsType(source, R.id.rbt_discomfort_4, "field 'rbtDiscomfort4'", CheckBox.class);
    target.rbtDiscomfort5 = Utils.findRequiredViewAsType(source, R.id.rbt_discomfort_5, "field 'rbtDiscomfort5'", CheckBox.class);
    target.rbtDiscomfort6 = Utils.findRequiredViewAsType(source, R.id.rbt_discomfort_6, "field 'rbtDiscomfort6'", CheckBox.class);
    target.rbtDiscomfort7 = Utils.findRequiredViewAsType(source, R.id.rbt_discomfort_7, "field 'rbtDiscomfort7'", CheckBox.class);
    // Five effect buttons forward to onCompoundButtonClicked_effect. They are the last views in
    // this constructor to get a listener.
    view = Utils.findRequiredView(source, R.id.rbt_effect_mild_1, "field 'rbtEffectMild1' and method 'onCompoundButtonClicked_effect'");
    target.rbtEffectMild1 = Utils.castView(view, R.id.rbt_effect_mild_1, "field 'rbtEffectMild1'", RadioButton.class);
    rbtEffectMild1ViewRef = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCompoundButtonClicked_effect(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbt_effect_mild_2, "field 'rbtEffectMild2' and method 'onCompoundButtonClicked_effect'");
    target.rbtEffectMild2 = Utils.castView(view, R.id.rbt_effect_mild_2, "field 'rbtEffectMild2'", RadioButton.class);
    rbtEffectMild2ViewRef = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCompoundButtonClicked_effect(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbt_effect_moderate, "field 'rbtEffectModerate' and method 'onCompoundButtonClicked_effect'");
    target.rbtEffectModerate = Utils.castView(view, R.id.rbt_effect_moderate, "field 'rbtEffectModerate'", RadioButton.class);
    rbtEffectModerateViewRef = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCompoundButtonClicked_effect(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbt_effect_severe_1, "field 'rbtEffectSevere1' and method 'onCompoundButtonClicked_effect'");
    target.rbtEffectSevere1 = Utils.castView(view, R.id.rbt_effect_severe_1, "field 'rbtEffectSevere1'", RadioButton.class);
    rbtEffectSevere1ViewRef = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCompoundButtonClicked_effect(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbt_effect_severe_2, "field 'rbtEffectSevere2' and method 'onCompoundButtonClicked_effect'");
    target.rbtEffectSevere2 = Utils.castView(view, R.id.rbt_effect_severe_2, "field 'rbtEffectSevere2'", RadioButton.class);
    rbtEffectSevere2ViewRef = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCompoundButtonClicked_effect(buttonView, isChecked);
      }
    });
    // Final plain binding. Once it completes, every field that unbind clears has been assigned.
    target.stvResult = Utils.findRequiredViewAsType(source, R.id.stv_result, "field 'stvResult'", SuperTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Local copy lets the field clearing below proceed after the instance field has been nulled.
    IntakeFunctionalImpairmentRatingScaleActivity target = this.target;
    // A second call throws here, before it reaches the ViewRef fields, which are null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so a later call reports the bindings as cleared even if a
    // step below throws.
    this.target = null;

    // Nulling these fields drops the activity's references to the views but removes no listeners,
    // which is why the detach pass follows.
    target.ll_basic = null;
    target.stvName = null;
    target.stvSex = null;
    target.stv_age = null;
    target.stvBodyweight = null;
    target.stvHeight = null;
    target.stv_disease = null;
    target.stvDepartment = null;
    target.stvInhospitalDate = null;
    target.stvSurgicalDate = null;
    target.stvEvaluationDate = null;
    target.sbtnStartAssess = null;
    target.llSurveyform = null;
    target.stvChewScore = null;
    target.rbtChew1 = null;
    target.rbtChew2 = null;
    target.rbtChew2Hard = null;
    target.rbtChew2General = null;
    target.rbtChew2Soft = null;
    target.rbtChew3 = null;
    target.rbtChew3Hard = null;
    target.rbtChew3General = null;
    target.rbtChew3Soft = null;
    target.rbtChew4 = null;
    target.rl_chew_2 = null;
    target.rl_chew_3 = null;
    target.rbtSwallow1 = null;
    target.rbtSwallow2 = null;
    target.rbtSwallow3 = null;
    target.rbtSwallow4 = null;
    target.rbtSwallow5 = null;
    target.rbtAwareness1 = null;
    target.rbtAwareness2 = null;
    target.rbtAwareness3 = null;
    target.rbtAwareness4 = null;
    target.stvGastScore = null;
    target.rbtOralMild1 = null;
    target.rbtOralMild2 = null;
    target.rbtOralModerate = null;
    target.rbtOralSevere = null;
    target.rbtAppetitel1 = null;
    target.rbtAppetite2 = null;
    target.rbtAppetite3 = null;
    target.rbtUnwell1 = null;
    target.rbtUnwell2 = null;
    target.rbtUnwell3 = null;
    target.rbtDiscomfort1 = null;
    target.rbtDiscomfort2 = null;
    target.rbtDiscomfort3 = null;
    target.rbtDiscomfort4 = null;
    target.rbtDiscomfort5 = null;
    target.rbtDiscomfort6 = null;
    target.rbtDiscomfort7 = null;
    target.rbtEffectMild1 = null;
    target.rbtEffectMild2 = null;
    target.rbtEffectModerate = null;
    target.rbtEffectSevere1 = null;
    target.rbtEffectSevere2 = null;
    // Last activity field cleared. Activity code that reads any of these fields after unbind gets
    // null.
    target.stvResult = null;

    // Listeners are removed through this object's own references, because the activity fields are
    // null by now. Each anonymous listener captured the activity, so leaving one attached would
    // keep the activity reachable from its view.
    stvSurgicalDateViewRef.setOnClickListener(null);
    stvSurgicalDateViewRef = null;
    // Each reference is nulled right after its listener is removed, so this object holds no views
    // once unbind returns.
    sbtnStartAssessViewRef.setOnClickListener(null);
    sbtnStartAssessViewRef = null;
    ((CompoundButton) rbtChew1ViewRef).setOnCheckedChangeListener(null);
    // The preceding cast holds because castView confirmed a RadioButton when the reference was
    // stored. Detaching with null stops later toggles from reaching the activity.
    rbtChew1ViewRef = null;
    ((CompoundButton) rbtChew2ViewRef).setOnCheckedChangeListener(null);
    rbtChew2ViewRef = null;
    ((CompoundButton) rbtChew2HardViewRef).setOnCheckedChangeListener(null);
    rbtChew2HardViewRef = null;
    ((CompoundButton) rbtChew2GeneralViewRef).setOnCheckedChangeListener(null);
    rbtChew2GeneralViewRef = null;
    ((CompoundButton) rbtChew2SoftViewRef).setOnCheckedChangeListener(null);
    rbtChew2SoftViewRef = null;
    ((CompoundButton) rbtChew3ViewRef).setOnCheckedChangeListener(null);
    rbtChew3ViewRef = null;
    ((CompoundButton) rbtChew3HardViewRef).setOnCheckedChangeListener(null);
    rbtChew3HardViewRef = null;
    ((CompoundButton) rbtChew3GeneralViewRef).setOnCheckedChangeListener(null);
    rbtChew3GeneralViewRef = null;
    ((CompoundButton) rbtChew3SoftViewRef).setOnCheckedChangeListener(null);
    rbtChew3SoftViewRef = null;
    ((CompoundButton) rbtChew4ViewRef).setOnCheckedChangeListener(null);
    // All ten chew references are released at this point, and the remaining groups follow in the
    // order they were attached.
    rbtChew4ViewRef = null;
    ((CompoundButton) rbtSwallow1ViewRef).setOnCheckedChangeListener(null);
    rbtSwallow1ViewRef = null;
    ((CompoundButton) rbtSwallow2ViewRef).setOnCheckedChangeListener(null);
    rbtSwallow2ViewRef = null;
    ((CompoundButton) rbtSwallow3ViewRef).setOnCheckedChangeListener(null);
    rbtSwallow3ViewRef = null;
    ((CompoundButton) rbtSwallow4ViewRef).setOnCheckedChangeListener(null);
    rbtSwallow4ViewRef = null;
    ((CompoundButton) rbtSwallow5ViewRef).setOnCheckedChangeListener(null);
    rbtSwallow5ViewRef = null;
    ((CompoundButton) rbtAwareness1ViewRef).setOnCheckedChangeListener(null);
    rbtAwareness1ViewRef = null;
    ((CompoundButton) rbtAwareness2ViewRef).setOnCheckedChangeListener(null);
    rbtAwareness2ViewRef = null;
    ((CompoundButton) rbtAwareness3ViewRef).setOnCheckedChangeListener(null);
    rbtAwareness3ViewRef = null;
    ((CompoundButton) rbtAwareness4ViewRef).setOnCheckedChangeListener(null);
    rbtAwareness4ViewRef = null;
    ((CompoundButton) rbtOralMild1ViewRef).setOnCheckedChangeListener(null);
    rbtOralMild1ViewRef = null;
    ((CompoundButton) rbtOralMild2ViewRef).setOnCheckedChangeListener(null);
    rbtOralMild2ViewRef = null;
    ((CompoundButton) rbtOralModerateViewRef).setOnCheckedChangeListener(null);
    rbtOralModerateViewRef = null;
    ((CompoundButton) rbtOralSevereViewRef).setOnCheckedChangeListener(null);
    rbtOralSevereViewRef = null;
    ((CompoundButton) rbtAppetitel1ViewRef).setOnCheckedChangeListener(null);
    rbtAppetitel1ViewRef = null;
    ((CompoundButton) rbtAppetite2ViewRef).setOnCheckedChangeListener(null);
    rbtAppetite2ViewRef = null;
    ((CompoundButton) rbtAppetite3ViewRef).setOnCheckedChangeListener(null);
    rbtAppetite3ViewRef = null;
    ((CompoundButton) rbtUnwell1ViewRef).setOnCheckedChangeListener(null);
    rbtUnwell1ViewRef = null;
    ((CompoundButton) rbtUnwell2ViewRef).setOnCheckedChangeListener(null);
    rbtUnwell2ViewRef = null;
    ((CompoundButton) rbtUnwell3ViewRef).setOnCheckedChangeListener(null);
    rbtUnwell3ViewRef = null;
    ((CompoundButton) rbtEffectMild1ViewRef).setOnCheckedChangeListener(null);
    rbtEffectMild1ViewRef = null;
    ((CompoundButton) rbtEffectMild2ViewRef).setOnCheckedChangeListener(null);
    rbtEffectMild2ViewRef = null;
    ((CompoundButton) rbtEffectModerateViewRef).setOnCheckedChangeListener(null);
    rbtEffectModerateViewRef = null;
    ((CompoundButton) rbtEffectSevere1ViewRef).setOnCheckedChangeListener(null);
    rbtEffectSevere1ViewRef = null;
    ((CompoundButton) rbtEffectSevere2ViewRef).setOnCheckedChangeListener(null);
    // Last reference released. This object now holds neither the activity nor any view, and
    // calling unbind again throws.
    rbtEffectSevere2ViewRef = null;
  }
}
