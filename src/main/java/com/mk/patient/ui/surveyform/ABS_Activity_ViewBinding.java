/*
 * Connects an ABS_Activity to its layout: it finds two score TextViews and 57 CheckBoxes by
 * resource id, stores each one in a field of the activity, and sends every CheckBox's
 * checked-state change to one of four handler methods on the activity, chosen by the box's
 * section. The binding constructor runs once, on the UI thread, after the layout is in place, and
 * it throws as soon as any id is missing or has the wrong type. The binding keeps its own
 * reference to each CheckBox, so unbind can still remove the listeners after it has cleared the
 * activity's fields. unbind may be called once; a second call throws.
 */
package com.mk.patient.ui.surveyform;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mk.patient.R;

/**
 * Holds the bound activity and one View reference for each CheckBox that has a listener. The
 * constructor writes the activity's fields and unbind clears them. The View fields here exist only
 * so that unbind can reach the boxes again after those fields are gone.
 */
public class ABS_Activity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields and handlers are wired up. It is non-null from construction until
   * the first unbind, and its null value is what makes a second unbind throw.
   */
  private ABS_Activity target;

  /**
   * Private copies of the fifteen boxes whose changes go to
   * onCompoundButtonClickedForKnowledgeAndCognition, with ids ending 1_1 through 5_3. unbind needs
   * these because it nulls the activity's matching fields before it removes the listeners.
   */
  private View ckbKnowledgeAndCognition11View;
  private View ckbKnowledgeAndCognition12View;
  private View ckbKnowledgeAndCognition13View;
  private View ckbKnowledgeAndCognition21View;
  private View ckbKnowledgeAndCognition22View;
  private View ckbKnowledgeAndCognition23View;
  private View ckbKnowledgeAndCognition31View;
  private View ckbKnowledgeAndCognition32View;
  private View ckbKnowledgeAndCognition33View;
  private View ckbKnowledgeAndCognition41View;
  private View ckbKnowledgeAndCognition42View;
  private View ckbKnowledgeAndCognition43View;
  private View ckbKnowledgeAndCognition51View;
  private View ckbKnowledgeAndCognition52View;
  private View ckbKnowledgeAndCognition53View;
  /**
   * The six boxes that report to onCompoundButtonClickedForAttitudeAndBelief. There are only two
   * index rows here, 1_x and 2_x, with three boxes each.
   */
  private View ckbAttitudeAndBelief11View;
  private View ckbAttitudeAndBelief12View;
  private View ckbAttitudeAndBelief13View;
  private View ckbAttitudeAndBelief21View;
  private View ckbAttitudeAndBelief22View;
  private View ckbAttitudeAndBelief23View;
  /**
   * The 21 boxes that report to onCompoundButtonClickedForAbility: seven rows of three, from 1_1
   * to 7_3. This is the largest group in the class.
   */
  private View ckbAbility11View;
  private View ckbAbility12View;
  private View ckbAbility13View;
  private View ckbAbility21View;
  private View ckbAbility22View;
  private View ckbAbility23View;
  private View ckbAbility31View;
  private View ckbAbility32View;
  private View ckbAbility33View;
  private View ckbAbility41View;
  private View ckbAbility42View;
  private View ckbAbility43View;
  private View ckbAbility51View;
  private View ckbAbility52View;
  private View ckbAbility53View;
  private View ckbAbility61View;
  private View ckbAbility62View;
  private View ckbAbility63View;
  private View ckbAbility71View;
  private View ckbAbility72View;
  private View ckbAbility73View;
  /**
   * The fifteen boxes that report to onCompoundButtonClickedForEnvironment, in five rows of three.
   * With the other groups this makes 15 + 6 + 21 + 15 = 57 stored Views, matching the 57 listener
   * removals in unbind.
   */
  private View ckbEnvironment11View;
  private View ckbEnvironment12View;
  private View ckbEnvironment13View;
  private View ckbEnvironment21View;
  private View ckbEnvironment22View;
  private View ckbEnvironment23View;
  private View ckbEnvironment31View;
  private View ckbEnvironment32View;
  private View ckbEnvironment33View;
  private View ckbEnvironment41View;
  private View ckbEnvironment42View;
  private View ckbEnvironment43View;
  private View ckbEnvironment51View;
  private View ckbEnvironment52View;
  private View ckbEnvironment53View;

  /**
   * Binds against the activity's whole window. Because every lookup searches the decor view, call
   * this only after the activity's content view has been set; otherwise the first required lookup
   * finds nothing and throws.
   */
  @UiThread
  public ABS_Activity_ViewBinding(ABS_Activity target) {
    // getDecorView returns the root of the window's view tree, so every id in the content layout
    // can be found from it. All the lookups and wiring happen in the two-argument constructor.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Runs every lookup and installs every listener against source, which can be any view that
   * contains the ids, not only the decor view. Setting a listener does not invoke it, so no
   * handler runs during construction. By the time this returns, all 59 activity fields are
   * assigned, before any state change can reach the activity.
   */
  @UiThread
  public ABS_Activity_ViewBinding(final ABS_Activity target, View source) {
    // Stored so that unbind can later null fields on the same activity. The anonymous listeners
    // below capture the final parameter, not this field, so clearing this field alone would not
    // stop the views from referring to the activity.
    this.target = target;

    // A single scratch variable reused for every CheckBox. Each lookup overwrites it, so its value
    // must be copied into the matching private field before the next findRequiredView call.
    View view;
    // The two score labels get no listener, so no private View copy is kept for them, and unbind
    // only has to null the activity's fields. findRequiredViewAsType does the lookup and the type
    // check in one call.
    target.tvScoreNow = Utils.findRequiredViewAsType(source, R.id.tv_scoreNow, "field 'tvScoreNow'", TextView.class);
    // Works the same way as the current-score label. A missing id, or a view that is not a
    // TextView, throws here and leaves the binding half built: fields assigned before the failure
    // stay set on the activity.
    target.tvScoreTotal = Utils.findRequiredViewAsType(source, R.id.tv_scoreTotal, "field 'tvScoreTotal'", TextView.class);
    // Each CheckBox goes through three steps: a required lookup by id, a checked cast whose result
    // is stored on the activity, and a copy kept in this object. The quoted text is used only in
    // the error message when the id is absent, and it names both the field and the handler that
    // depend on it.
    view = Utils.findRequiredView(source, R.id.ckb_knowledgeAndCognition_1_1, "field 'ckbKnowledgeAndCognition11' and method 'onCompoundButtonClickedForKnowledgeAndCognition'");
    // castView throws rather than return a view of the wrong type, so the later cast to
    // CompoundButton cannot fail, since CheckBox is a subclass of CompoundButton.
    target.ckbKnowledgeAndCognition11 = Utils.castView(view, R.id.ckb_knowledgeAndCognition_1_1, "field 'ckbKnowledgeAndCognition11'", CheckBox.class);
    // Kept apart from the activity's field because unbind clears that field first and still needs
    // this reference afterwards to remove the listener.
    ckbKnowledgeAndCognition11View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Passes the button and its new state through unchanged. The handler receives the exact
        // CheckBox instance, so it can tell which of the fifteen boxes changed by comparing
        // against the activity's fields or checking the id. It fires on user taps and also on
        // setChecked calls that change the state.
        target.onCompoundButtonClickedForKnowledgeAndCognition(buttonView, isChecked);
      }
    });
    // The second box of the first row. The wiring is identical and only the id and the two field
    // names differ, so any change to this pattern has to be repeated in every block.
    view = Utils.findRequiredView(source, R.id.ckb_knowledgeAndCognition_1_2, "field 'ckbKnowledgeAndCognition12' and method 'onCompoundButtonClickedForKnowledgeAndCognition'");
    target.ckbKnowledgeAndCognition12 = Utils.castView(view, R.id.ckb_knowledgeAndCognition_1_2, "field 'ckbKnowledgeAndCognition12'", CheckBox.class);
    ckbKnowledgeAndCognition12View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Each box gets its own anonymous listener object, 57 in all, and each one holds the
        // activity through the captured parameter.
        target.onCompoundButtonClickedForKnowledgeAndCognition(buttonView, isChecked);
      }
    });
    // The third box, which closes row 1. In every section the last number in the id runs from 1 to
    // 3.
    view = Utils.findRequiredView(source, R.id.ckb_knowledgeAndCognition_1_3, "field 'ckbKnowledgeAndCognition13' and method 'onCompoundButtonClickedForKnowledgeAndCognition'");
    target.ckbKnowledgeAndCognition13 = Utils.castView(view, R.id.ckb_knowledgeAndCognition_1_3, "field 'ckbKnowledgeAndCognition13'", CheckBox.class);
    ckbKnowledgeAndCognition13View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Nothing in this binding groups the boxes by row or makes boxes in the same row mutually
        // exclusive. Any such rule has to live in the handler, because all it receives is one box
        // and its new state.
        target.onCompoundButtonClickedForKnowledgeAndCognition(buttonView, isChecked);
      }
    });
    // Row 2 of this section starts here. The rows are wired in id order, which matters only for
    // deciding which lookup fails first when the layout is incomplete.
    view = Utils.findRequiredView(source, R.id.ckb_knowledgeAndCognition_2_1, "field 'ckbKnowledgeAndCognition21' and method 'onCompoundButtonClickedForKnowledgeAndCognition'");
    target.ckbKnowledgeAndCognition21 = Utils.castView(view, R.id.ckb_knowledgeAndCognition_2_1, "field 'ckbKnowledgeAndCognition21'", CheckBox.class);
    ckbKnowledgeAndCognition21View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCompoundButtonClickedForKnowledgeAndCognition(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ckb_knowledgeAndCognition_2_2, "field 'ckbKnowledgeAndCognition22' and method 'onCompoundButtonClickedForKnowledgeAndCognition'");
    target.ckbKnowledgeAndCognition22 = Utils.castView(view, R.id.ckb_knowledgeAndCognition_2_2, "field 'ckbKnowledgeAndCognition22'", CheckBox.class);
    // Copy for row 2, box 2. The name pattern is the section name followed by the two id numbers
    // run together, so 2_2 becomes 22.
    ckbKnowledgeAndCognition22View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCompoundButtonClickedForKnowledgeAndCognition(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ckb_knowledgeAndCognition_2_3, "field 'ckbKnowledgeAndCognition23' and method 'onCompoundButtonClickedForKnowledgeAndCognition'");
    target.ckbKnowledgeAndCognition23 = Utils.castView(view, R.id.ckb_knowledgeAndCognition_2_3, "field 'ckbKnowledgeAndCognition23'", CheckBox.class);
    ckbKnowledgeAndCognition23View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCompoundButtonClickedForKnowledgeAndCognition(buttonView, isChecked);
      }
    });
    // Row 3. If the layout renames or drops this id, the bind fails here with
    // IllegalStateException instead of leaving a null field for the handler to run into later.
    view = Utils.findRequiredView(source, R.id.ckb_knowledgeAndCognition_3_1, "field 'ckbKnowledgeAndCognition31' and method 'onCompoundButtonClickedForKnowledgeAndCognition'");
    target.ckbKnowledgeAndCognition31 = Utils.castView(view, R.id.ckb_knowledgeAndCognition_3_1, "field 'ckbKnowledgeAndCognition31'", CheckBox.class);
    ckbKnowledgeAndCognition31View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCompoundButtonClickedForKnowledgeAndCognition(buttonView, isChecked);
      }
    });
    // Same wiring as the other row 3 boxes. Because the lookup comes before the cast, a view with
    // the right id but another widget type fails in the castView call, not in the lookup.
    view = Utils.findRequiredView(source, R.id.ckb_knowledgeAndCognition_3_2, "field 'ckbKnowledgeAndCognition32' and method 'onCompoundButtonClickedForKnowledgeAndCognition'");
    target.ckbKnowledgeAndCognition32 = Utils.castView(view, R.id.ckb_knowledgeAndCognition_3_2, "field 'ckbKnowledgeAndCognition32'", CheckBox.class);
    ckbKnowledgeAndCognition32View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCompoundButtonClickedForKnowledgeAndCognition(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ckb_knowledgeAndCognition_3_3, "field 'ckbKnowledgeAndCognition33' and method 'onCompoundButtonClickedForKnowledgeAndCognition'");
    target.ckbKnowledgeAndCognition33 = Utils.castView(view, R.id.ckb_knowledgeAndCognition_3_3, "field 'ckbKnowledgeAndCognition33'", CheckBox.class);
    ckbKnowledgeAndCognition33View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCompoundButtonClickedForKnowledgeAndCognition(buttonView, isChecked);
      }
    });
    // Row 4 of five in this section. The handler and the error-message text both still name
    // onCompoundButtonClickedForKnowledgeAndCognition.
    view = Utils.findRequiredView(source, R.id.ckb_knowledgeAndCognition_4_1, "field 'ckbKnowledgeAndCognition41' and method 'onCompoundButtonClickedForKnowledgeAndCognition'");
    target.ckbKnowledgeAndCognition41 = Utils.castView(view, R.id.ckb_knowledgeAndCognition_4_1, "field 'ckbKnowledgeAndCognition41'", CheckBox.class);
    ckbKnowledgeAndCognition41View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCompoundButtonClickedForKnowledgeAndCognition(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ckb_knowledgeAndCognition_4_2, "field 'ckbKnowledgeAndCognition42' and method 'onCompoundButtonClickedForKnowledgeAndCognition'");
    target.ckbKnowledgeAndCognition42 = Utils.castView(view, R.id.ckb_knowledgeAndCognition_4_2, "field 'ckbKnowledgeAndCognition42'", CheckBox.class);
    ckbKnowledgeAndCognition42View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCompoundButtonClickedForKnowledgeAndCognition(buttonView, isChecked);
      }
    });
    // The last box of row 4. Its private copy is set before the listener is attached, so unbind
    // can reach every box that ever received a listener.
    view = Utils.findRequiredView(source, R.id.ckb_knowledgeAndCognition_4_3, "field 'ckbKnowledgeAndCognition43' and method 'onCompoundButtonClickedForKnowledgeAndCognition'");
    target.ckbKnowledgeAndCognition43 = Utils.castView(view, R.id.ckb_knowledgeAndCognition_4_3, "field 'ckbKnowledgeAndCognition43'", CheckBox.class);
    ckbKnowledgeAndCognition43View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCompoundButtonClickedForKnowledgeAndCognition(buttonView, isChecked);
      }
    });
    // Row 5, the last row of this section. After 5_3, the lookups move on to a different handler.
    view = Utils.findRequiredView(source, R.id.ckb_knowledgeAndCognition_5_1, "field 'ckbKnowledgeAndCognition51' and method 'onCompoundButtonClickedForKnowledgeAndCognition'");
    target.ckbKnowledgeAndCognition51 = Utils.castView(view, R.id.ckb_knowledgeAndCognition_5_1, "field 'ckbKnowledgeAndCognition51'", CheckBox.class);
    ckbKnowledgeAndCognition51View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCompoundButtonClickedForKnowledgeAndCognition(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ckb_knowledgeAndCognition_5_2, "field 'ckbKnowledgeAndCognition52' and method 'onCompoundButtonClickedForKnowledgeAndCognition'");
    target.ckbKnowledgeAndCognition52 = Utils.castView(view, R.id.ckb_knowledgeAndCognition_5_2, "field 'ckbKnowledgeAndCognition52'", CheckBox.class);
    ckbKnowledgeAndCognition52View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCompoundButtonClickedForKnowledgeAndCognition(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ckb_knowledgeAndCognition_5_3, "field 'ckbKnowledgeAndCognition53' and method 'onCompoundButtonClickedForKnowledgeAndCognition'");
    target.ckbKnowledgeAndCognition53 = Utils.castView(view, R.id.ckb_knowledgeAndCognition_5_3, "field 'ckbKnowledgeAndCognition53'", CheckBox.class);
    // The fifteenth and final private reference for this section, and the last box routed to the
    // first handler.
    ckbKnowledgeAndCognition53View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCompoundButtonClickedForKnowledgeAndCognition(buttonView, isChecked);
      }
    });
    // The first of six boxes that report to onCompoundButtonClickedForAttitudeAndBelief instead.
    // If a box moves to another section in the layout, both its id here and the handler call in
    // its listener must change.
    view = Utils.findRequiredView(source, R.id.ckb_attitudeAndBelief_1_1, "field 'ckbAttitudeAndBelief11' and method 'onCompoundButtonClickedForAttitudeAndBelief'");
    target.ckbAttitudeAndBelief11 = Utils.castView(view, R.id.ckb_attitudeAndBelief_1_1, "field 'ckbAttitudeAndBelief11'", CheckBox.class);
    ckbAttitudeAndBelief11View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // This is a different handler from the previous section's, so the activity receives
        // changes to these six boxes separately from the other 51.
        target.onCompoundButtonClickedForAttitudeAndBelief(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ckb_attitudeAndBelief_1_2, "field 'ckbAttitudeAndBelief12' and method 'onCompoundButtonClickedForAttitudeAndBelief'");
    target.ckbAttitudeAndBelief12 = Utils.castView(view, R.id.ckb_attitudeAndBelief_1_2, "field 'ckbAttitudeAndBelief12'", CheckBox.class);
    ckbAttitudeAndBelief12View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCompoundButtonClickedForAttitudeAndBelief(buttonView, isChecked);
      }
    });
    // The third box of row 1 in this short section. Only its id and field names differ from the
    // two boxes above it.
    view = Utils.findRequiredView(source, R.id.ckb_attitudeAndBelief_1_3, "field 'ckbAttitudeAndBelief13' and method 'onCompoundButtonClickedForAttitudeAndBelief'");
    target.ckbAttitudeAndBelief13 = Utils.castView(view, R.id.ckb_attitudeAndBelief_1_3, "field 'ckbAttitudeAndBelief13'", CheckBox.class);
    ckbAttitudeAndBelief13View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCompoundButtonClickedForAttitudeAndBelief(buttonView, isChecked);
      }
    });
    // The second and last row of this section, ids 2_1 to 2_3.
    view = Utils.findRequiredView(source, R.id.ckb_attitudeAndBelief_2_1, "field 'ckbAttitudeAndBelief21' and method 'onCompoundButtonClickedForAttitudeAndBelief'");
    target.ckbAttitudeAndBelief21 = Utils.castView(view, R.id.ckb_attitudeAndBelief_2_1, "field 'ckbAttitudeAndBelief21'", CheckBox.class);
    ckbAttitudeAndBelief21View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCompoundButtonClickedForAttitudeAndBelief(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ckb_attitudeAndBelief_2_2, "field 'ckbAttitudeAndBelief22' and method 'onCompoundButtonClickedForAttitudeAndBelief'");
    target.ckbAttitudeAndBelief22 = Utils.castView(view, R.id.ckb_attitudeAndBelief_2_2, "field 'ckbAttitudeAndBelief22'", CheckBox.class);
    ckbAttitudeAndBelief22View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCompoundButtonClickedForAttitudeAndBelief(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ckb_attitudeAndBelief_2_3, "field 'ckbAttitudeAndBelief23' and method 'onCompoundButtonClickedForAttitudeAndBelief'");
    target.ckbAttitudeAndBelief23 = Utils.castView(view, R.id.ckb_attitudeAndBelief_2_3, "field 'ckbAttitudeAndBelief23'", CheckBox.class);
    // The sixth copy, which closes the shortest section. The next block switches to the ability
    // handler.
    ckbAttitudeAndBelief23View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCompoundButtonClickedForAttitudeAndBelief(buttonView, isChecked);
      }
    });
    // Start of the 21 boxes in seven rows of three, all handled by
    // onCompoundButtonClickedForAbility.
    view = Utils.findRequiredView(source, R.id.ckb_ability_1_1, "field 'ckbAbility11' and method 'onCompoundButtonClickedForAbility'");
    target.ckbAbility11 = Utils.castView(view, R.id.ckb_ability_1_1, "field 'ckbAbility11'", CheckBox.class);
    ckbAbility11View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // As in the other sections, the new checked state is forwarded without interpretation.
        // Whether a checked box adds to or removes from a score, if at all, is up to the handler.
        target.onCompoundButtonClickedForAbility(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ckb_ability_1_2, "field 'ckbAbility12' and method 'onCompoundButtonClickedForAbility'");
    target.ckbAbility12 = Utils.castView(view, R.id.ckb_ability_1_2, "field 'ckbAbility12'", CheckBox.class);
    ckbAbility12View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCompoundButtonClickedForAbility(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ckb_ability_1_3, "field 'ckbAbility13' and method 'onCompoundButtonClickedForAbility'");
    target.ckbAbility13 = Utils.castView(view, R.id.ckb_ability_1_3, "field 'ckbAbility13'", CheckBox.class);
    ckbAbility13View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCompoundButtonClickedForAbility(buttonView, isChecked);
      }
    });
    // Row 2 of seven. Each row adds three lookups, three casts, three stored copies and three
    // listeners.
    view = Utils.findRequiredView(source, R.id.ckb_ability_2_1, "field 'ckbAbility21' and method 'onCompoundButtonClickedForAbility'");
    target.ckbAbility21 = Utils.castView(view, R.id.ckb_ability_2_1, "field 'ckbAbility21'", CheckBox.class);
    ckbAbility21View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCompoundButtonClickedForAbility(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ckb_ability_2_2, "field 'ckbAbility22' and method 'onCompoundButtonClickedForAbility'");
    target.ckbAbility22 = Utils.castView(view, R.id.ckb_ability_2_2, "field 'ckbAbility22'", CheckBox.class);
    ckbAbility22View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCompoundButtonClickedForAbility(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ckb_ability_2_3, "field 'ckbAbility23' and method 'onCompoundButtonClickedForAbility'");
    target.ckbAbility23 = Utils.castView(view, R.id.ckb_ability_2_3, "field 'ckbAbility23'", CheckBox.class);
    ckbAbility23View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCompoundButtonClickedForAbility(buttonView, isChecked);
      }
    });
    // Row 3. A missing id here throws only after rows 1 and 2 of this section and every earlier
    // section have already been written to the activity.
    view = Utils.findRequiredView(source, R.id.ckb_ability_3_1, "field 'ckbAbility31' and method 'onCompoundButtonClickedForAbility'");
    target.ckbAbility31 = Utils.castView(view, R.id.ckb_ability_3_1, "field 'ckbAbility31'", CheckBox.class);
    ckbAbility31View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCompoundButtonClickedForAbility(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ckb_ability_3_2, "field 'ckbAbility32' and method 'onCompoundButtonClickedForAbility'");
    target.ckbAbility32 = Utils.castView(view, R.id.ckb_ability_3_2, "field 'ckbAbility32'", CheckBox.class);
    ckbAbility32View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCompoundButtonClickedForAbility(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ckb_ability_3_3, "field 'ckbAbility33' and method 'onCompoundButtonClickedForAbility'");
    target.ckbAbility33 = Utils.castView(view, R.id.ckb_ability_3_3, "field 'ckbAbility33'", CheckBox.class);
    ckbAbility33View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCompoundButtonClickedForAbility(buttonView, isChecked);
      }
    });
    // Row 4, the middle of the seven rows.
    view = Utils.findRequiredView(source, R.id.ckb_ability_4_1, "field 'ckbAbility41' and method 'onCompoundButtonClickedForAbility'");
    target.ckbAbility41 = Utils.castView(view, R.id.ckb_ability_4_1, "field 'ckbAbility41'", CheckBox.class);
    ckbAbility41View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCompoundButtonClickedForAbility(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ckb_ability_4_2, "field 'ckbAbility42' and method 'onCompoundButtonClickedForAbility'");
    target.ckbAbility42 = Utils.castView(view, R.id.ckb_ability_4_2, "field 'ckbAbility42'", CheckBox.class);
    ckbAbility42View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCompoundButtonClickedForAbility(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ckb_ability_4_3, "field 'ckbAbility43' and method 'onCompoundButtonClickedForAbility'");
    target.ckbAbility43 = Utils.castView(view, R.id.ckb_ability_4_3, "field 'ckbAbility43'", CheckBox.class);
    ckbAbility43View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCompoundButtonClickedForAbility(buttonView, isChecked);
      }
    });
    // Row 5. The id suffix 5_1 maps to the field name ckbAbility51, following the same naming rule
    // as every other box.
    view = Utils.findRequiredView(source, R.id.ckb_ability_5_1, "field 'ckbAbility51' and method 'onCompoundButtonClickedForAbility'");
    target.ckbAbility51 = Utils.castView(view, R.id.ckb_ability_5_1, "field 'ckbAbility51'", CheckBox.class);
    ckbAbility51View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCompoundButtonClickedForAbility(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ckb_ability_5_2, "field 'ckbAbility52' and method 'onCompoundButtonClickedForAbility'");
    target.ckbAbility52 = Utils.castView(view, R.id.ckb_ability_5_2, "field 'ckbAbility52'", CheckBox.class);
    ckbAbility52View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCompoundButtonClickedForAbility(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ckb_ability_5_3, "field 'ckbAbility53' and method 'onCompoundButtonClickedForAbility'");
    target.ckbAbility53 = Utils.castView(view, R.id.ckb_ability_5_3, "field 'ckbAbility53'", CheckBox.class);
    ckbAbility53View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCompoundButtonClickedForAbility(buttonView, isChecked);
      }
    });
    // Row 6. This section and the knowledge-and-cognition section are the only two with more than
    // five rows in the first index position? No, only this one has rows 6 and 7.
    view = Utils.findRequiredView(source, R.id.ckb_ability_6_1, "field 'ckbAbility61' and method 'onCompoundButtonClickedForAbility'");
    target.ckbAbility61 = Utils.castView(view, R.id.ckb_ability_6_1, "field 'ckbAbility61'", CheckBox.class);
    ckbAbility61View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCompoundButtonClickedForAbility(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ckb_ability_6_2, "field 'ckbAbility62' and method 'onCompoundButtonClickedForAbility'");
    target.ckbAbility62 = Utils.castView(view, R.id.ckb_ability_6_2, "field 'ckbAbility62'", CheckBox.class);
    ckbAbility62View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCompoundButtonClickedForAbility(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ckb_ability_6_3, "field 'ckbAbility63' and method 'onCompoundButtonClickedForAbility'");
    target.ckbAbility63 = Utils.castView(view, R.id.ckb_ability_6_3, "field 'ckbAbility63'", CheckBox.class);
    ckbAbility63View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCompoundButtonClickedForAbility(buttonView, isChecked);
      }
    });
    // Row 7, the last row of this section and the highest row number used by any id in the layout.
    view = Utils.findRequiredView(source, R.id.ckb_ability_7_1, "field 'ckbAbility71' and method 'onCompoundButtonClickedForAbility'");
    target.ckbAbility71 = Utils.castView(view, R.id.ckb_ability_7_1, "field 'ckbAbility71'", CheckBox.class);
    ckbAbility71View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCompoundButtonClickedForAbility(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ckb_ability_7_2, "field 'ckbAbility72' and method 'onCompoundButtonClickedForAbility'");
    target.ckbAbility72 = Utils.castView(view, R.id.ckb_ability_7_2, "field 'ckbAbility72'", CheckBox.class);
    ckbAbility72View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCompoundButtonClickedForAbility(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ckb_ability_7_3, "field 'ckbAbility73' and method 'onCompoundButtonClickedForAbility'");
    target.ckbAbility73 = Utils.castView(view, R.id.ckb_ability_7_3, "field 'ckbAbility73'", CheckBox.class);
    // The last of the 21 copies for this section. All of them are needed again in unbind.
    ckbAbility73View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCompoundButtonClickedForAbility(buttonView, isChecked);
      }
    });
    // The first of the fifteen boxes in five rows of three that report to
    // onCompoundButtonClickedForEnvironment.
    view = Utils.findRequiredView(source, R.id.ckb_environment_1_1, "field 'ckbEnvironment11' and method 'onCompoundButtonClickedForEnvironment'");
    target.ckbEnvironment11 = Utils.castView(view, R.id.ckb_environment_1_1, "field 'ckbEnvironment11'", CheckBox.class);
    ckbEnvironment11View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // This is the fourth and last handler. Each of the 57 boxes is wired to exactly one
        // handler, and none is wired twice.
        target.onCompoundButtonClickedForEnvironment(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ckb_environment_1_2, "field 'ckbEnvironment12' and method 'onCompoundButtonClickedForEnvironment'");
    target.ckbEnvironment12 = Utils.castView(view, R.id.ckb_environment_1_2, "field 'ckbEnvironment12'", CheckBox.class);
    ckbEnvironment12View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCompoundButtonClickedForEnvironment(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ckb_environment_1_3, "field 'ckbEnvironment13' and method 'onCompoundButtonClickedForEnvironment'");
    target.ckbEnvironment13 = Utils.castView(view, R.id.ckb_environment_1_3, "field 'ckbEnvironment13'", CheckBox.class);
    ckbEnvironment13View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCompoundButtonClickedForEnvironment(buttonView, isChecked);
      }
    });
    // Row 2 of this section.
    view = Utils.findRequiredView(source, R.id.ckb_environment_2_1, "field 'ckbEnvironment21' and method 'onCompoundButtonClickedForEnvironment'");
    target.ckbEnvironment21 = Utils.castView(view, R.id.ckb_environment_2_1, "field 'ckbEnvironment21'", CheckBox.class);
    ckbEnvironment21View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCompoundButtonClickedForEnvironment(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ckb_environment_2_2, "field 'ckbEnvironment22' and method 'onCompoundButtonClickedForEnvironment'");
    target.ckbEnvironment22 = Utils.castView(view, R.id.ckb_environment_2_2, "field 'ckbEnvironment22'", CheckBox.class);
    ckbEnvironment22View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCompoundButtonClickedForEnvironment(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ckb_environment_2_3, "field 'ckbEnvironment23' and method 'onCompoundButtonClickedForEnvironment'");
    target.ckbEnvironment23 = Utils.castView(view, R.id.ckb_environment_2_3, "field 'ckbEnvironment23'", CheckBox.class);
    ckbEnvironment23View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCompoundButtonClickedForEnvironment(buttonView, isChecked);
      }
    });
    // Row 3. As elsewhere, the quoted message names this box's field and handler so a failed
    // lookup can be traced back to them.
    view = Utils.findRequiredView(source, R.id.ckb_environment_3_1, "field 'ckbEnvironment31' and method 'onCompoundButtonClickedForEnvironment'");
    target.ckbEnvironment31 = Utils.castView(view, R.id.ckb_environment_3_1, "field 'ckbEnvironment31'", CheckBox.class);
    ckbEnvironment31View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCompoundButtonClickedForEnvironment(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ckb_environment_3_2, "field 'ckbEnvironment32' and method 'onCompoundButtonClickedForEnvironment'");
    target.ckbEnvironment32 = Utils.castView(view, R.id.ckb_environment_3_2, "field 'ckbEnvironment32'", CheckBox.class);
    ckbEnvironment32View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCompoundButtonClickedForEnvironment(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ckb_environment_3_3, "field 'ckbEnvironment33' and method 'onCompoundButtonClickedForEnvironment'");
    target.ckbEnvironment33 = Utils.castView(view, R.id.ckb_environment_3_3, "field 'ckbEnvironment33'", CheckBox.class);
    ckbEnvironment33View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCompoundButtonClickedForEnvironment(buttonView, isChecked);
      }
    });
    // Row 4 of five.
    view = Utils.findRequiredView(source, R.id.ckb_environment_4_1, "field 'ckbEnvironment41' and method 'onCompoundButtonClickedForEnvironment'");
    target.ckbEnvironment41 = Utils.castView(view, R.id.ckb_environment_4_1, "field 'ckbEnvironment41'", CheckBox.class);
    ckbEnvironment41View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCompoundButtonClickedForEnvironment(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ckb_environment_4_2, "field 'ckbEnvironment42' and method 'onCompoundButtonClickedForEnvironment'");
    target.ckbEnvironment42 = Utils.castView(view, R.id.ckb_environment_4_2, "field 'ckbEnvironment42'", CheckBox.class);
    ckbEnvironment42View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCompoundButtonClickedForEnvironment(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ckb_environment_4_3, "field 'ckbEnvironment43' and method 'onCompoundButtonClickedForEnvironment'");
    target.ckbEnvironment43 = Utils.castView(view, R.id.ckb_environment_4_3, "field 'ckbEnvironment43'", CheckBox.class);
    ckbEnvironment43View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCompoundButtonClickedForEnvironment(buttonView, isChecked);
      }
    });
    // Row 5, the last row wired in this constructor.
    view = Utils.findRequiredView(source, R.id.ckb_environment_5_1, "field 'ckbEnvironment51' and method 'onCompoundButtonClickedForEnvironment'");
    target.ckbEnvironment51 = Utils.castView(view, R.id.ckb_environment_5_1, "field 'ckbEnvironment51'", CheckBox.class);
    ckbEnvironment51View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCompoundButtonClickedForEnvironment(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ckb_environment_5_2, "field 'ckbEnvironment52' and method 'onCompoundButtonClickedForEnvironment'");
    target.ckbEnvironment52 = Utils.castView(view, R.id.ckb_environment_5_2, "field 'ckbEnvironment52'", CheckBox.class);
    ckbEnvironment52View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCompoundButtonClickedForEnvironment(buttonView, isChecked);
      }
    });
    // The last box bound here. Once this block completes, all 59 activity fields are non-null and
    // all 57 listeners are active.
    view = Utils.findRequiredView(source, R.id.ckb_environment_5_3, "field 'ckbEnvironment53' and method 'onCompoundButtonClickedForEnvironment'");
    target.ckbEnvironment53 = Utils.castView(view, R.id.ckb_environment_5_3, "field 'ckbEnvironment53'", CheckBox.class);
    ckbEnvironment53View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The final listener. Like every other one, it keeps the activity reachable from this view
        // until unbind removes it.
        target.onCompoundButtonClickedForEnvironment(buttonView, isChecked);
      }
    });
  }

  /**
   * Releases the binding. It first clears the activity's view fields, then removes each CheckBox
   * listener and drops this object's own references. A subclass that overrides this must call
   * super, and it may run only once.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Read into a local before this.target is cleared, so the field nulling below still has the
    // activity to work on.
    ABS_Activity target = this.target;
    // A null target means unbind has already run. A second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so that any later call, even one that arrives while this
    // method is still running, hits the check above.
    this.target = null;

    // Nulls all 59 activity fields, starting with the two labels and following the same order the
    // constructor used. After this, any activity code that reads these fields gets null.
    target.tvScoreNow = null;
    target.tvScoreTotal = null;
    // The fifteen fields of the first section. Their boxes are reached again below through this
    // object's private copies, not through these fields.
    target.ckbKnowledgeAndCognition11 = null;
    target.ckbKnowledgeAndCognition12 = null;
    target.ckbKnowledgeAndCognition13 = null;
    target.ckbKnowledgeAndCognition21 = null;
    target.ckbKnowledgeAndCognition22 = null;
    target.ckbKnowledgeAndCognition23 = null;
    target.ckbKnowledgeAndCognition31 = null;
    target.ckbKnowledgeAndCognition32 = null;
    target.ckbKnowledgeAndCognition33 = null;
    target.ckbKnowledgeAndCognition41 = null;
    target.ckbKnowledgeAndCognition42 = null;
    target.ckbKnowledgeAndCognition43 = null;
    target.ckbKnowledgeAndCognition51 = null;
    target.ckbKnowledgeAndCognition52 = null;
    target.ckbKnowledgeAndCognition53 = null;
    // The six fields of the attitude-and-belief section.
    target.ckbAttitudeAndBelief11 = null;
    target.ckbAttitudeAndBelief12 = null;
    target.ckbAttitudeAndBelief13 = null;
    target.ckbAttitudeAndBelief21 = null;
    target.ckbAttitudeAndBelief22 = null;
    target.ckbAttitudeAndBelief23 = null;
    // The 21 fields of the ability section, from 11 to 73.
    target.ckbAbility11 = null;
    target.ckbAbility12 = null;
    target.ckbAbility13 = null;
    target.ckbAbility21 = null;
    target.ckbAbility22 = null;
    target.ckbAbility23 = null;
    target.ckbAbility31 = null;
    target.ckbAbility32 = null;
    target.ckbAbility33 = null;
    target.ckbAbility41 = null;
    target.ckbAbility42 = null;
    target.ckbAbility43 = null;
    target.ckbAbility51 = null;
    target.ckbAbility52 = null;
    target.ckbAbility53 = null;
    target.ckbAbility61 = null;
    target.ckbAbility62 = null;
    target.ckbAbility63 = null;
    target.ckbAbility71 = null;
    target.ckbAbility72 = null;
    target.ckbAbility73 = null;
    // The fifteen fields of the environment section.
    target.ckbEnvironment11 = null;
    target.ckbEnvironment12 = null;
    target.ckbEnvironment13 = null;
    target.ckbEnvironment21 = null;
    target.ckbEnvironment22 = null;
    target.ckbEnvironment23 = null;
    target.ckbEnvironment31 = null;
    target.ckbEnvironment32 = null;
    target.ckbEnvironment33 = null;
    target.ckbEnvironment41 = null;
    target.ckbEnvironment42 = null;
    target.ckbEnvironment43 = null;
    target.ckbEnvironment51 = null;
    target.ckbEnvironment52 = null;
    // The last activity field. From here on, every listener removal uses this object's own View
    // copies, because the fields just nulled can no longer reach the boxes.
    target.ckbEnvironment53 = null;

    ((CompoundButton) ckbKnowledgeAndCognition11View).setOnCheckedChangeListener(null);
    // The listener is removed first and the reference dropped afterwards. Reversing the order
    // would cause a NullPointerException. Removing the listener also breaks the chain from the
    // view, through the anonymous listener, to the activity captured in the constructor.
    ckbKnowledgeAndCognition11View = null;
    ((CompoundButton) ckbKnowledgeAndCognition12View).setOnCheckedChangeListener(null);
    ckbKnowledgeAndCognition12View = null;
    ((CompoundButton) ckbKnowledgeAndCognition13View).setOnCheckedChangeListener(null);
    ckbKnowledgeAndCognition13View = null;
    ((CompoundButton) ckbKnowledgeAndCognition21View).setOnCheckedChangeListener(null);
    ckbKnowledgeAndCognition21View = null;
    ((CompoundButton) ckbKnowledgeAndCognition22View).setOnCheckedChangeListener(null);
    ckbKnowledgeAndCognition22View = null;
    ((CompoundButton) ckbKnowledgeAndCognition23View).setOnCheckedChangeListener(null);
    ckbKnowledgeAndCognition23View = null;
    ((CompoundButton) ckbKnowledgeAndCognition31View).setOnCheckedChangeListener(null);
    ckbKnowledgeAndCognition31View = null;
    ((CompoundButton) ckbKnowledgeAndCognition32View).setOnCheckedChangeListener(null);
    // Each removal follows the same two steps, so after this pair the box neither calls a handler
    // nor is referenced by this object.
    ckbKnowledgeAndCognition32View = null;
    ((CompoundButton) ckbKnowledgeAndCognition33View).setOnCheckedChangeListener(null);
    ckbKnowledgeAndCognition33View = null;
    ((CompoundButton) ckbKnowledgeAndCognition41View).setOnCheckedChangeListener(null);
    ckbKnowledgeAndCognition41View = null;
    ((CompoundButton) ckbKnowledgeAndCognition42View).setOnCheckedChangeListener(null);
    ckbKnowledgeAndCognition42View = null;
    ((CompoundButton) ckbKnowledgeAndCognition43View).setOnCheckedChangeListener(null);
    ckbKnowledgeAndCognition43View = null;
    ((CompoundButton) ckbKnowledgeAndCognition51View).setOnCheckedChangeListener(null);
    ckbKnowledgeAndCognition51View = null;
    ((CompoundButton) ckbKnowledgeAndCognition52View).setOnCheckedChangeListener(null);
    ckbKnowledgeAndCognition52View = null;
    ((CompoundButton) ckbKnowledgeAndCognition53View).setOnCheckedChangeListener(null);
    // The last of the fifteen first-section boxes. From this point none of them forwards changes
    // to the activity.
    ckbKnowledgeAndCognition53View = null;
    ((CompoundButton) ckbAttitudeAndBelief11View).setOnCheckedChangeListener(null);
    // The six attitude-and-belief boxes are detached in the same way.
    ckbAttitudeAndBelief11View = null;
    ((CompoundButton) ckbAttitudeAndBelief12View).setOnCheckedChangeListener(null);
    ckbAttitudeAndBelief12View = null;
    ((CompoundButton) ckbAttitudeAndBelief13View).setOnCheckedChangeListener(null);
    ckbAttitudeAndBelief13View = null;
    ((CompoundButton) ckbAttitudeAndBelief21View).setOnCheckedChangeListener(null);
    ckbAttitudeAndBelief21View = null;
    ((CompoundButton) ckbAttitudeAndBelief22View).setOnCheckedChangeListener(null);
    ckbAttitudeAndBelief22View = null;
    ((CompoundButton) ckbAttitudeAndBelief23View).setOnCheckedChangeListener(null);
    // The sixth and final copy for this section.
    ckbAttitudeAndBelief23View = null;
    ((CompoundButton) ckbAbility11View).setOnCheckedChangeListener(null);
    // The 21 ability boxes. Any change to a box after its removal here no longer reaches
    // onCompoundButtonClickedForAbility.
    ckbAbility11View = null;
    ((CompoundButton) ckbAbility12View).setOnCheckedChangeListener(null);
    ckbAbility12View = null;
    ((CompoundButton) ckbAbility13View).setOnCheckedChangeListener(null);
    ckbAbility13View = null;
    ((CompoundButton) ckbAbility21View).setOnCheckedChangeListener(null);
    ckbAbility21View = null;
    ((CompoundButton) ckbAbility22View).setOnCheckedChangeListener(null);
    ckbAbility22View = null;
    ((CompoundButton) ckbAbility23View).setOnCheckedChangeListener(null);
    ckbAbility23View = null;
    ((CompoundButton) ckbAbility31View).setOnCheckedChangeListener(null);
    ckbAbility31View = null;
    ((CompoundButton) ckbAbility32View).setOnCheckedChangeListener(null);
    ckbAbility32View = null;
    ((CompoundButton) ckbAbility33View).setOnCheckedChangeListener(null);
    ckbAbility33View = null;
    ((CompoundButton) ckbAbility41View).setOnCheckedChangeListener(null);
    ckbAbility41View = null;
    ((CompoundButton) ckbAbility42View).setOnCheckedChangeListener(null);
    ckbAbility42View = null;
    ((CompoundButton) ckbAbility43View).setOnCheckedChangeListener(null);
    ckbAbility43View = null;
    ((CompoundButton) ckbAbility51View).setOnCheckedChangeListener(null);
    ckbAbility51View = null;
    ((CompoundButton) ckbAbility52View).setOnCheckedChangeListener(null);
    ckbAbility52View = null;
    ((CompoundButton) ckbAbility53View).setOnCheckedChangeListener(null);
    ckbAbility53View = null;
    ((CompoundButton) ckbAbility61View).setOnCheckedChangeListener(null);
    ckbAbility61View = null;
    ((CompoundButton) ckbAbility62View).setOnCheckedChangeListener(null);
    ckbAbility62View = null;
    ((CompoundButton) ckbAbility63View).setOnCheckedChangeListener(null);
    ckbAbility63View = null;
    ((CompoundButton) ckbAbility71View).setOnCheckedChangeListener(null);
    ckbAbility71View = null;
    ((CompoundButton) ckbAbility72View).setOnCheckedChangeListener(null);
    ckbAbility72View = null;
    ((CompoundButton) ckbAbility73View).setOnCheckedChangeListener(null);
    // The last of the 21 ability copies.
    ckbAbility73View = null;
    ((CompoundButton) ckbEnvironment11View).setOnCheckedChangeListener(null);
    // The fifteen environment boxes, the last group to be detached.
    ckbEnvironment11View = null;
    ((CompoundButton) ckbEnvironment12View).setOnCheckedChangeListener(null);
    ckbEnvironment12View = null;
    ((CompoundButton) ckbEnvironment13View).setOnCheckedChangeListener(null);
    ckbEnvironment13View = null;
    ((CompoundButton) ckbEnvironment21View).setOnCheckedChangeListener(null);
    ckbEnvironment21View = null;
    ((CompoundButton) ckbEnvironment22View).setOnCheckedChangeListener(null);
    ckbEnvironment22View = null;
    ((CompoundButton) ckbEnvironment23View).setOnCheckedChangeListener(null);
    ckbEnvironment23View = null;
    ((CompoundButton) ckbEnvironment31View).setOnCheckedChangeListener(null);
    ckbEnvironment31View = null;
    ((CompoundButton) ckbEnvironment32View).setOnCheckedChangeListener(null);
    ckbEnvironment32View = null;
    ((CompoundButton) ckbEnvironment33View).setOnCheckedChangeListener(null);
    ckbEnvironment33View = null;
    ((CompoundButton) ckbEnvironment41View).setOnCheckedChangeListener(null);
    ckbEnvironment41View = null;
    ((CompoundButton) ckbEnvironment42View).setOnCheckedChangeListener(null);
    ckbEnvironment42View = null;
    ((CompoundButton) ckbEnvironment43View).setOnCheckedChangeListener(null);
    ckbEnvironment43View = null;
    ((CompoundButton) ckbEnvironment51View).setOnCheckedChangeListener(null);
    ckbEnvironment51View = null;
    ((CompoundButton) ckbEnvironment52View).setOnCheckedChangeListener(null);
    ckbEnvironment52View = null;
    ((CompoundButton) ckbEnvironment53View).setOnCheckedChangeListener(null);
    // The last of 57. After this, the binding holds no views and no activity, and the views no
    // longer point back to the activity through a listener.
    ckbEnvironment53View = null;
  }
}
