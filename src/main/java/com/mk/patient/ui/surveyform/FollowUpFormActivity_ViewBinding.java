/*
 * Connects FollowUpFormActivity's widget fields and its two handler methods to an inflated layout,
 * and later detaches them. The constructor looks up each widget by resource id and checks its
 * type. It writes the widget into the matching activity field and, for interactive widgets,
 * installs a listener. Plain clicks go to onViewClicked and checkbox state changes go to
 * onYZCompoundButtonClicked. Widgets that receive a listener are also kept in this object's own
 * fields, because unbind needs them to remove those listeners. The object is meant to be built
 * once, after the layout exists, and unbound once; a second unbind throws.
 */
package com.mk.patient.ui.surveyform;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatEditText;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mk.patient.R;

/**
 * Implements ButterKnife's Unbinder, the handle the activity keeps so it can undo the binding. It
 * holds no form data, only the activity and the widgets that carry listeners.
 */
public class FollowUpFormActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind clears it; unbind also uses it as the "already
   * unbound" flag, so it must only ever be cleared there.
   */
  private FollowUpFormActivity target;

  /**
   * Each View field from here down keeps a widget that had a listener installed, so unbind can
   * remove that exact listener. Widgets bound without a listener, such as the patient-detail text
   * views and the edit texts, get no field here; unbind only nulls the activity's reference to
   * them.
   */
  private View toolbarRightTvView;
  private View tvFollowUpDateView;
  private View ckbNowHomeView;
  private View ckbNowHosView;
  private View ckbMessageReceivedView;
  private View ckbMessageNoHaveView;
  private View ckbMessageDontKnowView;
  private View ckbGoReviewHaveView;
  private View ckbGoReviewNoHaveView;
  private View ckbGoReviewPlanView;
  private View tvHosNameView;
  private View ivUploadView;
  private View ckbUploadCanView;
  private View ckbUploadCannotView;
  private View ckbResultUploadYesView;
  private View ckbResultUploadNoView;
  /**
   * The diet, intake, prescription, weight, gut, defecation and emotion checkboxes are stored the
   * same way as the earlier ones. All of them are typed as View, so unbind must cast each back to
   * CompoundButton before it can clear its listener.
   */
  private View ckbDietReduceView;
  private View ckbDietNotObviousView;
  private View ckbDietNoKnowView;
  private View ckbIntakeOralView;
  private View ckbIntakeTubeView;
  private View ckbPrescriptionHaveView;
  private View ckbPrescriptionNoHaveView;
  private View ckbWeightDownView;
  private View ckbWeightUpView;
  private View ckbWeightNoHaveView;
  private View ckbGutNoHaveView;
  private View ckbGutNoKnowView;
  private View ckbGutHaveView;
  private View ckbDefecationNormalView;
  private View ckbDefecationConstipationView;
  private View ckbDefecationDiarrheaView;
  private View ckbEmotionNohaveView;
  private View ckbEmotionDontKnowView;
  private View ckbEmotionHaveView;
  /**
   * The activity has no fields for the toolbar back and toolbar image widgets, so toolbarBackView
   * and toolbarImgView hold the only references that unbind can use to remove their click
   * listeners.
   */
  private View toolbarBackView;
  private View toolbarImgView;

  /**
   * Convenience constructor for binding from inside the activity. It searches the window's decor
   * view, so it must run after the content view is set. Otherwise the first required lookup fails
   * and throws.
   */
  @UiThread
  public FollowUpFormActivity_ViewBinding(FollowUpFormActivity target) {
    // Delegates to the two-argument constructor with the decor view as the search root, so both
    // constructors share one lookup path.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Main constructor. Every id is searched under source, in the order written below. The first
   * missing id or wrong widget type throws IllegalStateException from ButterKnife's Utils. The
   * activity then keeps whatever fields were assigned before that point, and the listeners already
   * installed stay on their widgets.
   */
  @UiThread
  public FollowUpFormActivity_ViewBinding(final FollowUpFormActivity target, View source) {
    // Stored so that unbind can reach the activity. The anonymous listeners below capture the
    // final parameter, not this field, so they keep calling the activity even after unbind nulls
    // the field. For that reason unbind must also remove them from the widgets.
    this.target = target;

    // A single scratch variable is reused by every lookup that needs both a field assignment and a
    // listener. It is reassigned before each use, so no widget ever inherits another's value.
    View view;
    // findRequiredViewAsType does the lookup and the type check in one call. The quoted
    // description is used only to build the error message naming the field when the id is absent
    // or the type differs.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'tvTitle'", TextView.class);
    // This two-step form is used when the widget also gets a listener. First the widget is found
    // as a plain View, with a description that names both the field and the handler method. Then
    // it is cast for the activity's field.
    view = Utils.findRequiredView(source, R.id.toolbar_right_tv, "field 'tvTitleRight' and method 'onViewClicked'");
    // castView throws if the widget under this id is not a TextView. The untyped reference is kept
    // as well, because setting and clearing a click listener only needs View.
    target.tvTitleRight = Utils.castView(view, R.id.toolbar_right_tv, "field 'tvTitleRight'", TextView.class);
    // Saved so that unbind can call setOnClickListener(null) on this exact widget.
    toolbarRightTvView = view;
    // ButterKnife's DebouncingOnClickListener drops a click that arrives while an earlier one is
    // still pending on the main thread. Its enabled flag is shared by every such listener, so a
    // fast tap here followed by a tap on another debounced widget runs only the first handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Every click listener in this class forwards to the same onViewClicked. The clicked
        // widget is that method's only means of telling apart the toolbar text, the follow-up
        // date, the hospital name, the upload image, the back button and the toolbar image.
        target.onViewClicked(clicked);
      }
    });
    // Bound without a listener, so no copy is stored here, and unbind only nulls the activity
    // field.
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    // The text views from here through tvOutHosDate get no listener. A missing id or a
    // non-TextView widget among them still aborts construction.
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.tvTel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'tvTel'", TextView.class);
    target.tvDoctor = Utils.findRequiredViewAsType(source, R.id.tv_doctor, "field 'tvDoctor'", TextView.class);
    target.tvInHosDate = Utils.findRequiredViewAsType(source, R.id.tv_inHosDate, "field 'tvInHosDate'", TextView.class);
    target.tvDiagnose = Utils.findRequiredViewAsType(source, R.id.tv_diagnose, "field 'tvDiagnose'", TextView.class);
    target.tvOutHosDate = Utils.findRequiredViewAsType(source, R.id.tv_outHosDate, "field 'tvOutHosDate'", TextView.class);
    // Unlike the patient-detail text views above it, the follow-up date view is clickable. It
    // therefore goes through the find, cast, store and listen sequence.
    view = Utils.findRequiredView(source, R.id.tv_followUpDate, "field 'tvFollowUpDate' and method 'onViewClicked'");
    target.tvFollowUpDate = Utils.castView(view, R.id.tv_followUpDate, "field 'tvFollowUpDate'", TextView.class);
    tvFollowUpDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // This is the first checkbox. It follows the same four steps as the clickable text views, but
    // its listener is an OnCheckedChangeListener, which reports changes of state rather than taps
    // and is not debounced.
    view = Utils.findRequiredView(source, R.id.ckb_now_home, "field 'ckbNowHome' and method 'onYZCompoundButtonClicked'");
    target.ckbNowHome = Utils.castView(view, R.id.ckb_now_home, "field 'ckbNowHome'", CheckBox.class);
    ckbNowHomeView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Forwards the widget and its new state. Every checkbox calls this same method, so the
        // activity has to tell them apart through buttonView. The call happens on any change of
        // checked state, including setChecked calls the activity makes itself, but not when
        // setChecked repeats the current state.
        target.onYZCompoundButtonClicked(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ckb_now_hos, "field 'ckbNowHos' and method 'onYZCompoundButtonClicked'");
    target.ckbNowHos = Utils.castView(view, R.id.ckb_now_hos, "field 'ckbNowHos'", CheckBox.class);
    ckbNowHosView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onYZCompoundButtonClicked(buttonView, isChecked);
      }
    });
    // The three ckb_message_* checkboxes are wired identically. Nothing here stops more than one
    // of them from being checked at once; any such rule would have to live in
    // onYZCompoundButtonClicked.
    view = Utils.findRequiredView(source, R.id.ckb_message_received, "field 'ckbMessageReceived' and method 'onYZCompoundButtonClicked'");
    target.ckbMessageReceived = Utils.castView(view, R.id.ckb_message_received, "field 'ckbMessageReceived'", CheckBox.class);
    ckbMessageReceivedView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onYZCompoundButtonClicked(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ckb_message_noHave, "field 'ckbMessageNoHave' and method 'onYZCompoundButtonClicked'");
    target.ckbMessageNoHave = Utils.castView(view, R.id.ckb_message_noHave, "field 'ckbMessageNoHave'", CheckBox.class);
    ckbMessageNoHaveView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onYZCompoundButtonClicked(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ckb_message_dontKnow, "field 'ckbMessageDontKnow' and method 'onYZCompoundButtonClicked'");
    target.ckbMessageDontKnow = Utils.castView(view, R.id.ckb_message_dontKnow, "field 'ckbMessageDontKnow'", CheckBox.class);
    ckbMessageDontKnowView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onYZCompoundButtonClicked(buttonView, isChecked);
      }
    });
    // The ckb_goReview_* checkboxes follow the same pattern. The edit text bound after this group
    // is looked up on its own, and nothing here ties its enabled state to ckbGoReviewPlan.
    view = Utils.findRequiredView(source, R.id.ckb_goReview_have, "field 'ckbGoReviewHave' and method 'onYZCompoundButtonClicked'");
    target.ckbGoReviewHave = Utils.castView(view, R.id.ckb_goReview_have, "field 'ckbGoReviewHave'", CheckBox.class);
    ckbGoReviewHaveView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onYZCompoundButtonClicked(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ckb_goReview_noHave, "field 'ckbGoReviewNoHave' and method 'onYZCompoundButtonClicked'");
    target.ckbGoReviewNoHave = Utils.castView(view, R.id.ckb_goReview_noHave, "field 'ckbGoReviewNoHave'", CheckBox.class);
    ckbGoReviewNoHaveView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onYZCompoundButtonClicked(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ckb_goReview_plan, "field 'ckbGoReviewPlan' and method 'onYZCompoundButtonClicked'");
    target.ckbGoReviewPlan = Utils.castView(view, R.id.ckb_goReview_plan, "field 'ckbGoReviewPlan'", CheckBox.class);
    ckbGoReviewPlanView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onYZCompoundButtonClicked(buttonView, isChecked);
      }
    });
    // castView requires an AppCompatEditText here, and a plain EditText widget would make it
    // throw. By contrast, etGutInfo and edtOther ask only for EditText, which also accepts an
    // AppCompatEditText because of the subclass relation.
    target.edtGoReviewPlan = Utils.findRequiredViewAsType(source, R.id.edt_goReview_plan, "field 'edtGoReviewPlan'", AppCompatEditText.class);
    // The hospital name text view is clickable and routes to onViewClicked. The edit text bound
    // right after it has no listener.
    view = Utils.findRequiredView(source, R.id.tv_hosName, "field 'tvHosName' and method 'onViewClicked'");
    target.tvHosName = Utils.castView(view, R.id.tv_hosName, "field 'tvHosName'", TextView.class);
    tvHosNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.edtHosName = Utils.findRequiredViewAsType(source, R.id.edt_hosName, "field 'edtHosName'", AppCompatEditText.class);
    // An ImageView bound with a click listener. castView throws if the widget under iv_upload is
    // of another type.
    view = Utils.findRequiredView(source, R.id.iv_upload, "field 'ivUpload' and method 'onViewClicked'");
    target.ivUpload = Utils.castView(view, R.id.iv_upload, "field 'ivUpload'", ImageView.class);
    ivUploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The upload and result-upload checkboxes go to the same handler as every other checkbox.
    // Their checked states are not linked to each other by this class.
    view = Utils.findRequiredView(source, R.id.ckb_upload_can, "field 'ckbUploadCan' and method 'onYZCompoundButtonClicked'");
    target.ckbUploadCan = Utils.castView(view, R.id.ckb_upload_can, "field 'ckbUploadCan'", CheckBox.class);
    ckbUploadCanView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onYZCompoundButtonClicked(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ckb_upload_cannot, "field 'ckbUploadCannot' and method 'onYZCompoundButtonClicked'");
    target.ckbUploadCannot = Utils.castView(view, R.id.ckb_upload_cannot, "field 'ckbUploadCannot'", CheckBox.class);
    ckbUploadCannotView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onYZCompoundButtonClicked(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ckb_resultUpload_yes, "field 'ckbResultUploadYes' and method 'onYZCompoundButtonClicked'");
    target.ckbResultUploadYes = Utils.castView(view, R.id.ckb_resultUpload_yes, "field 'ckbResultUploadYes'", CheckBox.class);
    ckbResultUploadYesView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onYZCompoundButtonClicked(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ckb_resultUpload_no, "field 'ckbResultUploadNo' and method 'onYZCompoundButtonClicked'");
    target.ckbResultUploadNo = Utils.castView(view, R.id.ckb_resultUpload_no, "field 'ckbResultUploadNo'", CheckBox.class);
    ckbResultUploadNoView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onYZCompoundButtonClicked(buttonView, isChecked);
      }
    });
    // This edit text sits after the result-upload pair in lookup order. The order only decides
    // which fields are already set if a later lookup throws.
    target.edtResultUploadNo = Utils.findRequiredViewAsType(source, R.id.edt_resultUpload_no, "field 'edtResultUploadNo'", AppCompatEditText.class);
    // The diet checkboxes begin here. The pattern repeats through the intake and prescription
    // groups with no per-group handling.
    view = Utils.findRequiredView(source, R.id.ckb_diet_reduce, "field 'ckbDietReduce' and method 'onYZCompoundButtonClicked'");
    target.ckbDietReduce = Utils.castView(view, R.id.ckb_diet_reduce, "field 'ckbDietReduce'", CheckBox.class);
    ckbDietReduceView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onYZCompoundButtonClicked(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ckb_diet_notObvious, "field 'ckbDietNotObvious' and method 'onYZCompoundButtonClicked'");
    target.ckbDietNotObvious = Utils.castView(view, R.id.ckb_diet_notObvious, "field 'ckbDietNotObvious'", CheckBox.class);
    ckbDietNotObviousView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onYZCompoundButtonClicked(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ckb_diet_noKnow, "field 'ckbDietNoKnow' and method 'onYZCompoundButtonClicked'");
    target.ckbDietNoKnow = Utils.castView(view, R.id.ckb_diet_noKnow, "field 'ckbDietNoKnow'", CheckBox.class);
    ckbDietNoKnowView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onYZCompoundButtonClicked(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ckb_intake_oral, "field 'ckbIntakeOral' and method 'onYZCompoundButtonClicked'");
    target.ckbIntakeOral = Utils.castView(view, R.id.ckb_intake_oral, "field 'ckbIntakeOral'", CheckBox.class);
    ckbIntakeOralView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onYZCompoundButtonClicked(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ckb_intake_tube, "field 'ckbIntakeTube' and method 'onYZCompoundButtonClicked'");
    target.ckbIntakeTube = Utils.castView(view, R.id.ckb_intake_tube, "field 'ckbIntakeTube'", CheckBox.class);
    ckbIntakeTubeView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onYZCompoundButtonClicked(buttonView, isChecked);
      }
    });
    // The prescription pair is wired the same way, with both widgets reporting to
    // onYZCompoundButtonClicked.
    view = Utils.findRequiredView(source, R.id.ckb_prescription_have, "field 'ckbPrescriptionHave' and method 'onYZCompoundButtonClicked'");
    target.ckbPrescriptionHave = Utils.castView(view, R.id.ckb_prescription_have, "field 'ckbPrescriptionHave'", CheckBox.class);
    ckbPrescriptionHaveView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onYZCompoundButtonClicked(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ckb_prescription_noHave, "field 'ckbPrescriptionNoHave' and method 'onYZCompoundButtonClicked'");
    target.ckbPrescriptionNoHave = Utils.castView(view, R.id.ckb_prescription_noHave, "field 'ckbPrescriptionNoHave'", CheckBox.class);
    ckbPrescriptionNoHaveView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onYZCompoundButtonClicked(buttonView, isChecked);
      }
    });
    // In the weight group, each edit text is bound directly after its checkbox. This interleaving
    // changes nothing at runtime beyond the order of the lookups.
    view = Utils.findRequiredView(source, R.id.ckb_weight_down, "field 'ckbWeightDown' and method 'onYZCompoundButtonClicked'");
    target.ckbWeightDown = Utils.castView(view, R.id.ckb_weight_down, "field 'ckbWeightDown'", CheckBox.class);
    ckbWeightDownView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onYZCompoundButtonClicked(buttonView, isChecked);
      }
    });
    target.edtWeightDown = Utils.findRequiredViewAsType(source, R.id.edt_weight_down, "field 'edtWeightDown'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.ckb_weight_up, "field 'ckbWeightUp' and method 'onYZCompoundButtonClicked'");
    target.ckbWeightUp = Utils.castView(view, R.id.ckb_weight_up, "field 'ckbWeightUp'", CheckBox.class);
    ckbWeightUpView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onYZCompoundButtonClicked(buttonView, isChecked);
      }
    });
    target.edtWeightUp = Utils.findRequiredViewAsType(source, R.id.edt_weight_up, "field 'edtWeightUp'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.ckb_weight_noHave, "field 'ckbWeightNoHave' and method 'onYZCompoundButtonClicked'");
    target.ckbWeightNoHave = Utils.castView(view, R.id.ckb_weight_noHave, "field 'ckbWeightNoHave'", CheckBox.class);
    ckbWeightNoHaveView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onYZCompoundButtonClicked(buttonView, isChecked);
      }
    });
    // The three gut checkboxes are followed by a plain EditText. It has no listener, so text typed
    // there notifies nothing through this class.
    view = Utils.findRequiredView(source, R.id.ckb_gut_noHave, "field 'ckbGutNoHave' and method 'onYZCompoundButtonClicked'");
    target.ckbGutNoHave = Utils.castView(view, R.id.ckb_gut_noHave, "field 'ckbGutNoHave'", CheckBox.class);
    ckbGutNoHaveView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onYZCompoundButtonClicked(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ckb_gut_noKnow, "field 'ckbGutNoKnow' and method 'onYZCompoundButtonClicked'");
    target.ckbGutNoKnow = Utils.castView(view, R.id.ckb_gut_noKnow, "field 'ckbGutNoKnow'", CheckBox.class);
    ckbGutNoKnowView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onYZCompoundButtonClicked(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ckb_gut_have, "field 'ckbGutHave' and method 'onYZCompoundButtonClicked'");
    target.ckbGutHave = Utils.castView(view, R.id.ckb_gut_have, "field 'ckbGutHave'", CheckBox.class);
    ckbGutHaveView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onYZCompoundButtonClicked(buttonView, isChecked);
      }
    });
    target.etGutInfo = Utils.findRequiredViewAsType(source, R.id.et_gut_info, "field 'etGutInfo'", EditText.class);
    // The defecation checkboxes begin here. The constipation and diarrhea boxes each have an
    // AppCompatEditText bound right after them.
    view = Utils.findRequiredView(source, R.id.ckb_defecation_normal, "field 'ckbDefecationNormal' and method 'onYZCompoundButtonClicked'");
    target.ckbDefecationNormal = Utils.castView(view, R.id.ckb_defecation_normal, "field 'ckbDefecationNormal'", CheckBox.class);
    ckbDefecationNormalView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onYZCompoundButtonClicked(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ckb_defecation_constipation, "field 'ckbDefecationConstipation' and method 'onYZCompoundButtonClicked'");
    target.ckbDefecationConstipation = Utils.castView(view, R.id.ckb_defecation_constipation, "field 'ckbDefecationConstipation'", CheckBox.class);
    ckbDefecationConstipationView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onYZCompoundButtonClicked(buttonView, isChecked);
      }
    });
    target.edtDefecationConstipation = Utils.findRequiredViewAsType(source, R.id.edt_defecation_constipation, "field 'edtDefecationConstipation'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.ckb_defecation_diarrhea, "field 'ckbDefecationDiarrhea' and method 'onYZCompoundButtonClicked'");
    target.ckbDefecationDiarrhea = Utils.castView(view, R.id.ckb_defecation_diarrhea, "field 'ckbDefecationDiarrhea'", CheckBox.class);
    ckbDefecationDiarrheaView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onYZCompoundButtonClicked(buttonView, isChecked);
      }
    });
    target.edtDefecationDiarrhea = Utils.findRequiredViewAsType(source, R.id.edt_defecation_diarrhea, "field 'edtDefecationDiarrhea'", AppCompatEditText.class);
    // The emotion checkboxes follow the same pattern. The final checkbox is followed by its edit
    // text and by the free-text edtOther field.
    view = Utils.findRequiredView(source, R.id.ckb_emotion_nohave, "field 'ckbEmotionNohave' and method 'onYZCompoundButtonClicked'");
    target.ckbEmotionNohave = Utils.castView(view, R.id.ckb_emotion_nohave, "field 'ckbEmotionNohave'", CheckBox.class);
    ckbEmotionNohaveView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onYZCompoundButtonClicked(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ckb_emotion_dontKnow, "field 'ckbEmotionDontKnow' and method 'onYZCompoundButtonClicked'");
    target.ckbEmotionDontKnow = Utils.castView(view, R.id.ckb_emotion_dontKnow, "field 'ckbEmotionDontKnow'", CheckBox.class);
    ckbEmotionDontKnowView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onYZCompoundButtonClicked(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ckb_emotion_have, "field 'ckbEmotionHave' and method 'onYZCompoundButtonClicked'");
    target.ckbEmotionHave = Utils.castView(view, R.id.ckb_emotion_have, "field 'ckbEmotionHave'", CheckBox.class);
    ckbEmotionHaveView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onYZCompoundButtonClicked(buttonView, isChecked);
      }
    });
    target.edtEmotionHave = Utils.findRequiredViewAsType(source, R.id.edt_emotion_have, "field 'edtEmotionHave'", AppCompatEditText.class);
    target.edtOther = Utils.findRequiredViewAsType(source, R.id.edt_other, "field 'edtOther'", EditText.class);
    // The toolbar back widget is found with a description that names only the handler, with no
    // cast. No activity field receives it, so a View is all that is needed.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onViewClicked'");
    toolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The toolbar image is handled like the back widget: only a listener, kept solely in
    // toolbarImgView.
    view = Utils.findRequiredView(source, R.id.toolbar_img, "method 'onViewClicked'");
    toolbarImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * Reverses the constructor. It nulls every activity field that was bound and removes every
   * listener, then drops its own widget references. It runs once, and a second call throws.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the field can be cleared at once while the method still works on the
    // activity.
    FollowUpFormActivity target = this.target;
    // Because the next line clears the field, any unbind after the first one always ends here with
    // an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields means the activity no longer holds the view hierarchy through them.
    // Activity code that reads one of them after unbind gets null.
    target.tvTitle = null;
    target.tvTitleRight = null;
    target.ll_empty = null;
    target.nestedScrollView = null;
    target.tvNum = null;
    target.tvName = null;
    target.tvSex = null;
    target.tvAge = null;
    target.tvTel = null;
    target.tvDoctor = null;
    target.tvInHosDate = null;
    target.tvDiagnose = null;
    target.tvOutHosDate = null;
    target.tvFollowUpDate = null;
    target.ckbNowHome = null;
    target.ckbNowHos = null;
    target.ckbMessageReceived = null;
    target.ckbMessageNoHave = null;
    target.ckbMessageDontKnow = null;
    target.ckbGoReviewHave = null;
    target.ckbGoReviewNoHave = null;
    target.ckbGoReviewPlan = null;
    target.edtGoReviewPlan = null;
    target.tvHosName = null;
    target.edtHosName = null;
    target.ivUpload = null;
    target.ckbUploadCan = null;
    target.ckbUploadCannot = null;
    target.ckbResultUploadYes = null;
    target.ckbResultUploadNo = null;
    target.edtResultUploadNo = null;
    target.ckbDietReduce = null;
    target.ckbDietNotObvious = null;
    target.ckbDietNoKnow = null;
    target.ckbIntakeOral = null;
    target.ckbIntakeTube = null;
    target.ckbPrescriptionHave = null;
    target.ckbPrescriptionNoHave = null;
    target.ckbWeightDown = null;
    target.edtWeightDown = null;
    target.ckbWeightUp = null;
    target.edtWeightUp = null;
    target.ckbWeightNoHave = null;
    target.ckbGutNoHave = null;
    target.ckbGutNoKnow = null;
    target.ckbGutHave = null;
    target.etGutInfo = null;
    target.ckbDefecationNormal = null;
    target.ckbDefecationConstipation = null;
    target.edtDefecationConstipation = null;
    target.ckbDefecationDiarrhea = null;
    target.edtDefecationDiarrhea = null;
    target.ckbEmotionNohave = null;
    target.ckbEmotionDontKnow = null;
    target.ckbEmotionHave = null;
    target.edtEmotionHave = null;
    target.edtOther = null;

    // Listeners are removed because they hold the activity through the captured constructor
    // parameter. Without this, a click after unbind would still call onViewClicked.
    toolbarRightTvView.setOnClickListener(null);
    toolbarRightTvView = null;
    tvFollowUpDateView.setOnClickListener(null);
    tvFollowUpDateView = null;
    ((CompoundButton) ckbNowHomeView).setOnCheckedChangeListener(null);
    // For each checkbox, the stored View is cast back to CompoundButton to clear its
    // OnCheckedChangeListener, and then the reference is dropped. The cast matches the CheckBox
    // type that castView checked during construction.
    ckbNowHomeView = null;
    ((CompoundButton) ckbNowHosView).setOnCheckedChangeListener(null);
    ckbNowHosView = null;
    ((CompoundButton) ckbMessageReceivedView).setOnCheckedChangeListener(null);
    ckbMessageReceivedView = null;
    ((CompoundButton) ckbMessageNoHaveView).setOnCheckedChangeListener(null);
    ckbMessageNoHaveView = null;
    ((CompoundButton) ckbMessageDontKnowView).setOnCheckedChangeListener(null);
    ckbMessageDontKnowView = null;
    ((CompoundButton) ckbGoReviewHaveView).setOnCheckedChangeListener(null);
    ckbGoReviewHaveView = null;
    ((CompoundButton) ckbGoReviewNoHaveView).setOnCheckedChangeListener(null);
    ckbGoReviewNoHaveView = null;
    ((CompoundButton) ckbGoReviewPlanView).setOnCheckedChangeListener(null);
    ckbGoReviewPlanView = null;
    // The hospital name and upload image are click targets, so they are cleared with
    // setOnClickListener(null) rather than the checked-change form.
    tvHosNameView.setOnClickListener(null);
    tvHosNameView = null;
    ivUploadView.setOnClickListener(null);
    ivUploadView = null;
    ((CompoundButton) ckbUploadCanView).setOnCheckedChangeListener(null);
    ckbUploadCanView = null;
    ((CompoundButton) ckbUploadCannotView).setOnCheckedChangeListener(null);
    ckbUploadCannotView = null;
    ((CompoundButton) ckbResultUploadYesView).setOnCheckedChangeListener(null);
    ckbResultUploadYesView = null;
    ((CompoundButton) ckbResultUploadNoView).setOnCheckedChangeListener(null);
    ckbResultUploadNoView = null;
    ((CompoundButton) ckbDietReduceView).setOnCheckedChangeListener(null);
    ckbDietReduceView = null;
    ((CompoundButton) ckbDietNotObviousView).setOnCheckedChangeListener(null);
    ckbDietNotObviousView = null;
    ((CompoundButton) ckbDietNoKnowView).setOnCheckedChangeListener(null);
    ckbDietNoKnowView = null;
    ((CompoundButton) ckbIntakeOralView).setOnCheckedChangeListener(null);
    ckbIntakeOralView = null;
    ((CompoundButton) ckbIntakeTubeView).setOnCheckedChangeListener(null);
    ckbIntakeTubeView = null;
    ((CompoundButton) ckbPrescriptionHaveView).setOnCheckedChangeListener(null);
    ckbPrescriptionHaveView = null;
    ((CompoundButton) ckbPrescriptionNoHaveView).setOnCheckedChangeListener(null);
    ckbPrescriptionNoHaveView = null;
    ((CompoundButton) ckbWeightDownView).setOnCheckedChangeListener(null);
    ckbWeightDownView = null;
    ((CompoundButton) ckbWeightUpView).setOnCheckedChangeListener(null);
    ckbWeightUpView = null;
    ((CompoundButton) ckbWeightNoHaveView).setOnCheckedChangeListener(null);
    ckbWeightNoHaveView = null;
    ((CompoundButton) ckbGutNoHaveView).setOnCheckedChangeListener(null);
    ckbGutNoHaveView = null;
    ((CompoundButton) ckbGutNoKnowView).setOnCheckedChangeListener(null);
    ckbGutNoKnowView = null;
    ((CompoundButton) ckbGutHaveView).setOnCheckedChangeListener(null);
    ckbGutHaveView = null;
    ((CompoundButton) ckbDefecationNormalView).setOnCheckedChangeListener(null);
    ckbDefecationNormalView = null;
    ((CompoundButton) ckbDefecationConstipationView).setOnCheckedChangeListener(null);
    ckbDefecationConstipationView = null;
    ((CompoundButton) ckbDefecationDiarrheaView).setOnCheckedChangeListener(null);
    ckbDefecationDiarrheaView = null;
    ((CompoundButton) ckbEmotionNohaveView).setOnCheckedChangeListener(null);
    ckbEmotionNohaveView = null;
    ((CompoundButton) ckbEmotionDontKnowView).setOnCheckedChangeListener(null);
    ckbEmotionDontKnowView = null;
    ((CompoundButton) ckbEmotionHaveView).setOnCheckedChangeListener(null);
    ckbEmotionHaveView = null;
    // The last two widgets have no activity field. These stored references are the only way to
    // detach their listeners, and nulling them releases this object's last hold on the view
    // hierarchy.
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    toolbarImgView.setOnClickListener(null);
    toolbarImgView = null;
  }
}
