/*
 * Connects ENC_4Fragment to twenty-four CheckBox views in an inflated layout, following
 * ButterKnife's Unbinder contract. The constructor finds each box by resource id and stores it in
 * the matching field on the fragment. It also keeps its own reference to the same view and
 * attaches a listener that forwards every checked-state change to one of eight handler methods on
 * the fragment, one handler per group of boxes (Edema, HeartFailure, LiquidVolume,
 * CReactiveProtein, Albumin, Prealbumin, Transaminase, Creatinine). unbind reverses this: it
 * clears the fragment's fields, removes each listener and drops the kept view references. Binding
 * happens once, in the constructor, and unbind can succeed only once.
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
 * Each group of boxes shares one handler, so the handler receives the CompoundButton that changed
 * and must tell the boxes apart itself; nothing here keeps the boxes of a group mutually
 * exclusive.
 */
public class ENC_4Fragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind and is null afterwards, which is how a second unbind
   * call is detected.
   */
  private ENC_4Fragment target;

  /**
   * These view fields repeat the fragment's ckb fields so that unbind can still reach each box to
   * remove its listener after it has already set the fragment's fields to null.
   */
  private View ckbEdemaNoView;
  private View ckbEdema1View;
  private View ckbEdema2View;
  private View ckbEdema3View;
  private View ckbHeartFailureNoView;
  private View ckbHeartFailure1View;
  private View ckbHeartFailure2View;
  private View ckbHeartFailure3View;
  private View ckbLiquidVolumeNoView;
  private View ckbLiquidVolume1View;
  private View ckbLiquidVolume2View;
  private View ckbLiquidVolume3View;
  /**
   * The CReactiveProtein, Albumin and Prealbumin groups have two boxes each, and Transaminase and
   * Creatinine have three; none of these groups has a "no" box, unlike the four-box groups above.
   */
  private View ckbCReactiveProtein1View;
  private View ckbCReactiveProtein2View;
  private View ckbAlbumin1View;
  private View ckbAlbumin2View;
  private View ckbPrealbumin1View;
  private View ckbPrealbumin2View;
  private View ckbTransaminase1View;
  private View ckbTransaminase2View;
  private View ckbTransaminase3View;
  private View ckbCreatinine1View;
  private View ckbCreatinine2View;
  private View ckbCreatinine3View;

  /**
   * Must run on the UI thread, and source must already contain every id used below. Listeners are
   * attached after the boxes are inflated, so checked states that come from the layout call no
   * handler during binding.
   */
  @UiThread
  public ENC_4Fragment_ViewBinding(final ENC_4Fragment target, View source) {
    this.target = target;

    // One local is reused for every lookup, and after each step its value is copied into a per-box
    // field so that unbind can find the view again.
    View view;
    // findRequiredView throws if source has no view with this id, and the description string is
    // what its error reports. A layout missing any of these ids stops binding at the first missing
    // one, leaving the earlier fields already set.
    view = Utils.findRequiredView(source, R.id.ckb_Edema_no, "field 'ckbEdemaNo' and method 'onCompoundButtonEdema'");
    // castView fails unless the view is a CheckBox, so changing one of these ids to another widget
    // type breaks binding, even though the listener needs only a CompoundButton.
    target.ckbEdemaNo = Utils.castView(view, R.id.ckb_Edema_no, "field 'ckbEdemaNo'", CheckBox.class);
    ckbEdemaNoView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      // The anonymous listener captures the constructor's final target parameter, not this.target,
      // so it keeps calling the fragment until unbind removes it from the view.
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // p0 is the box that changed and p1 is its new checked state. Any setChecked call that
        // flips a box, including one made from inside a handler, fires its handler again, so a
        // handler that flips sibling boxes re-enters once per flipped sibling.
        target.onCompoundButtonEdema(p0, p1);
      }
    });
    // The same four steps repeat for the remaining Edema boxes: look up, cast, store, and route
    // changes to onCompoundButtonEdema.
    view = Utils.findRequiredView(source, R.id.ckb_Edema_1, "field 'ckbEdema1' and method 'onCompoundButtonEdema'");
    target.ckbEdema1 = Utils.castView(view, R.id.ckb_Edema_1, "field 'ckbEdema1'", CheckBox.class);
    ckbEdema1View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCompoundButtonEdema(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.ckb_Edema_2, "field 'ckbEdema2' and method 'onCompoundButtonEdema'");
    target.ckbEdema2 = Utils.castView(view, R.id.ckb_Edema_2, "field 'ckbEdema2'", CheckBox.class);
    ckbEdema2View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCompoundButtonEdema(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.ckb_Edema_3, "field 'ckbEdema3' and method 'onCompoundButtonEdema'");
    target.ckbEdema3 = Utils.castView(view, R.id.ckb_Edema_3, "field 'ckbEdema3'", CheckBox.class);
    ckbEdema3View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCompoundButtonEdema(p0, p1);
      }
    });
    // Each HeartFailure box routes to onCompoundButtonHeartFailure. Adding a box to any group
    // means repeating all four steps here and adding the matching field reset and listener removal
    // in unbind.
    view = Utils.findRequiredView(source, R.id.ckb_HeartFailure_no, "field 'ckbHeartFailureNo' and method 'onCompoundButtonHeartFailure'");
    target.ckbHeartFailureNo = Utils.castView(view, R.id.ckb_HeartFailure_no, "field 'ckbHeartFailureNo'", CheckBox.class);
    ckbHeartFailureNoView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCompoundButtonHeartFailure(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.ckb_HeartFailure_1, "field 'ckbHeartFailure1' and method 'onCompoundButtonHeartFailure'");
    target.ckbHeartFailure1 = Utils.castView(view, R.id.ckb_HeartFailure_1, "field 'ckbHeartFailure1'", CheckBox.class);
    ckbHeartFailure1View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCompoundButtonHeartFailure(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.ckb_HeartFailure_2, "field 'ckbHeartFailure2' and method 'onCompoundButtonHeartFailure'");
    target.ckbHeartFailure2 = Utils.castView(view, R.id.ckb_HeartFailure_2, "field 'ckbHeartFailure2'", CheckBox.class);
    ckbHeartFailure2View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCompoundButtonHeartFailure(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.ckb_HeartFailure_3, "field 'ckbHeartFailure3' and method 'onCompoundButtonHeartFailure'");
    target.ckbHeartFailure3 = Utils.castView(view, R.id.ckb_HeartFailure_3, "field 'ckbHeartFailure3'", CheckBox.class);
    ckbHeartFailure3View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCompoundButtonHeartFailure(p0, p1);
      }
    });
    // The LiquidVolume boxes, ids ckb_LiquidVolume_no through ckb_LiquidVolume_3, all share
    // onCompoundButtonLiquidVolume.
    view = Utils.findRequiredView(source, R.id.ckb_LiquidVolume_no, "field 'ckbLiquidVolumeNo' and method 'onCompoundButtonLiquidVolume'");
    target.ckbLiquidVolumeNo = Utils.castView(view, R.id.ckb_LiquidVolume_no, "field 'ckbLiquidVolumeNo'", CheckBox.class);
    ckbLiquidVolumeNoView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCompoundButtonLiquidVolume(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.ckb_LiquidVolume_1, "field 'ckbLiquidVolume1' and method 'onCompoundButtonLiquidVolume'");
    target.ckbLiquidVolume1 = Utils.castView(view, R.id.ckb_LiquidVolume_1, "field 'ckbLiquidVolume1'", CheckBox.class);
    ckbLiquidVolume1View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCompoundButtonLiquidVolume(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.ckb_LiquidVolume_2, "field 'ckbLiquidVolume2' and method 'onCompoundButtonLiquidVolume'");
    target.ckbLiquidVolume2 = Utils.castView(view, R.id.ckb_LiquidVolume_2, "field 'ckbLiquidVolume2'", CheckBox.class);
    ckbLiquidVolume2View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCompoundButtonLiquidVolume(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.ckb_LiquidVolume_3, "field 'ckbLiquidVolume3' and method 'onCompoundButtonLiquidVolume'");
    target.ckbLiquidVolume3 = Utils.castView(view, R.id.ckb_LiquidVolume_3, "field 'ckbLiquidVolume3'", CheckBox.class);
    ckbLiquidVolume3View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCompoundButtonLiquidVolume(p0, p1);
      }
    });
    // The two-box groups follow: CReactiveProtein first, then Albumin and Prealbumin, each with
    // its own handler.
    view = Utils.findRequiredView(source, R.id.ckb_CReactiveProtein_1, "field 'ckbCReactiveProtein1' and method 'onCompoundButtonCReactiveProtein'");
    target.ckbCReactiveProtein1 = Utils.castView(view, R.id.ckb_CReactiveProtein_1, "field 'ckbCReactiveProtein1'", CheckBox.class);
    ckbCReactiveProtein1View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCompoundButtonCReactiveProtein(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.ckb_CReactiveProtein_2, "field 'ckbCReactiveProtein2' and method 'onCompoundButtonCReactiveProtein'");
    target.ckbCReactiveProtein2 = Utils.castView(view, R.id.ckb_CReactiveProtein_2, "field 'ckbCReactiveProtein2'", CheckBox.class);
    ckbCReactiveProtein2View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCompoundButtonCReactiveProtein(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.ckb_Albumin_1, "field 'ckbAlbumin1' and method 'onCompoundButtonAlbumin'");
    target.ckbAlbumin1 = Utils.castView(view, R.id.ckb_Albumin_1, "field 'ckbAlbumin1'", CheckBox.class);
    ckbAlbumin1View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCompoundButtonAlbumin(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.ckb_Albumin_2, "field 'ckbAlbumin2' and method 'onCompoundButtonAlbumin'");
    target.ckbAlbumin2 = Utils.castView(view, R.id.ckb_Albumin_2, "field 'ckbAlbumin2'", CheckBox.class);
    ckbAlbumin2View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCompoundButtonAlbumin(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.ckb_Prealbumin_1, "field 'ckbPrealbumin1' and method 'onCompoundButtonPrealbumin'");
    target.ckbPrealbumin1 = Utils.castView(view, R.id.ckb_Prealbumin_1, "field 'ckbPrealbumin1'", CheckBox.class);
    ckbPrealbumin1View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCompoundButtonPrealbumin(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.ckb_Prealbumin_2, "field 'ckbPrealbumin2' and method 'onCompoundButtonPrealbumin'");
    target.ckbPrealbumin2 = Utils.castView(view, R.id.ckb_Prealbumin_2, "field 'ckbPrealbumin2'", CheckBox.class);
    ckbPrealbumin2View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCompoundButtonPrealbumin(p0, p1);
      }
    });
    // The three-box groups are Transaminase here and Creatinine below, both numbered from 1 with
    // no "no" id.
    view = Utils.findRequiredView(source, R.id.ckb_Transaminase_1, "field 'ckbTransaminase1' and method 'onCompoundButtonTransaminase'");
    target.ckbTransaminase1 = Utils.castView(view, R.id.ckb_Transaminase_1, "field 'ckbTransaminase1'", CheckBox.class);
    ckbTransaminase1View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCompoundButtonTransaminase(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.ckb_Transaminase_2, "field 'ckbTransaminase2' and method 'onCompoundButtonTransaminase'");
    target.ckbTransaminase2 = Utils.castView(view, R.id.ckb_Transaminase_2, "field 'ckbTransaminase2'", CheckBox.class);
    ckbTransaminase2View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCompoundButtonTransaminase(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.ckb_Transaminase_3, "field 'ckbTransaminase3' and method 'onCompoundButtonTransaminase'");
    target.ckbTransaminase3 = Utils.castView(view, R.id.ckb_Transaminase_3, "field 'ckbTransaminase3'", CheckBox.class);
    ckbTransaminase3View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCompoundButtonTransaminase(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.ckb_Creatinine_1, "field 'ckbCreatinine1' and method 'onCompoundButtonCreatinine'");
    target.ckbCreatinine1 = Utils.castView(view, R.id.ckb_Creatinine_1, "field 'ckbCreatinine1'", CheckBox.class);
    ckbCreatinine1View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCompoundButtonCreatinine(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.ckb_Creatinine_2, "field 'ckbCreatinine2' and method 'onCompoundButtonCreatinine'");
    target.ckbCreatinine2 = Utils.castView(view, R.id.ckb_Creatinine_2, "field 'ckbCreatinine2'", CheckBox.class);
    ckbCreatinine2View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCompoundButtonCreatinine(p0, p1);
      }
    });
    // This is the last box bound. If any earlier lookup threw, this box and every box after the
    // failing one stay unbound, and their fields on the fragment keep whatever value they already
    // had.
    view = Utils.findRequiredView(source, R.id.ckb_Creatinine_3, "field 'ckbCreatinine3' and method 'onCompoundButtonCreatinine'");
    target.ckbCreatinine3 = Utils.castView(view, R.id.ckb_Creatinine_3, "field 'ckbCreatinine3'", CheckBox.class);
    ckbCreatinine3View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCompoundButtonCreatinine(p0, p1);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The fragment is read into a local first, because this.target is cleared right away and the
    // local is still needed to reset the fragment's fields.
    ENC_4Fragment target = this.target;
    // A second call finds target null and throws instead of repeating the clean-up, so callers
    // must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // This is cleared before any other step, so if a later step throws, the binding still counts
    // as cleared.
    this.target = null;

    // The fragment's fields are cleared before the listeners are removed. Nothing in this method
    // changes a checked state, so no handler fires in between and sees these nulls.
    target.ckbEdemaNo = null;
    target.ckbEdema1 = null;
    target.ckbEdema2 = null;
    target.ckbEdema3 = null;
    target.ckbHeartFailureNo = null;
    target.ckbHeartFailure1 = null;
    target.ckbHeartFailure2 = null;
    target.ckbHeartFailure3 = null;
    target.ckbLiquidVolumeNo = null;
    target.ckbLiquidVolume1 = null;
    target.ckbLiquidVolume2 = null;
    target.ckbLiquidVolume3 = null;
    target.ckbCReactiveProtein1 = null;
    target.ckbCReactiveProtein2 = null;
    target.ckbAlbumin1 = null;
    target.ckbAlbumin2 = null;
    target.ckbPrealbumin1 = null;
    target.ckbPrealbumin2 = null;
    target.ckbTransaminase1 = null;
    target.ckbTransaminase2 = null;
    target.ckbTransaminase3 = null;
    target.ckbCreatinine1 = null;
    target.ckbCreatinine2 = null;
    target.ckbCreatinine3 = null;

    ((CompoundButton) ckbEdemaNoView).setOnCheckedChangeListener(null);
    // Each listener is detached before its stored view reference is dropped. Removing it cuts the
    // link from the view to the fragment captured inside the listener, so a view that outlives the
    // fragment neither calls into it nor keeps it reachable. The cast relies on these fields
    // holding only the CheckBox views stored in the constructor.
    ckbEdemaNoView = null;
    ((CompoundButton) ckbEdema1View).setOnCheckedChangeListener(null);
    ckbEdema1View = null;
    ((CompoundButton) ckbEdema2View).setOnCheckedChangeListener(null);
    ckbEdema2View = null;
    ((CompoundButton) ckbEdema3View).setOnCheckedChangeListener(null);
    ckbEdema3View = null;
    ((CompoundButton) ckbHeartFailureNoView).setOnCheckedChangeListener(null);
    ckbHeartFailureNoView = null;
    ((CompoundButton) ckbHeartFailure1View).setOnCheckedChangeListener(null);
    ckbHeartFailure1View = null;
    ((CompoundButton) ckbHeartFailure2View).setOnCheckedChangeListener(null);
    ckbHeartFailure2View = null;
    ((CompoundButton) ckbHeartFailure3View).setOnCheckedChangeListener(null);
    ckbHeartFailure3View = null;
    ((CompoundButton) ckbLiquidVolumeNoView).setOnCheckedChangeListener(null);
    ckbLiquidVolumeNoView = null;
    ((CompoundButton) ckbLiquidVolume1View).setOnCheckedChangeListener(null);
    ckbLiquidVolume1View = null;
    ((CompoundButton) ckbLiquidVolume2View).setOnCheckedChangeListener(null);
    ckbLiquidVolume2View = null;
    ((CompoundButton) ckbLiquidVolume3View).setOnCheckedChangeListener(null);
    ckbLiquidVolume3View = null;
    ((CompoundButton) ckbCReactiveProtein1View).setOnCheckedChangeListener(null);
    ckbCReactiveProtein1View = null;
    ((CompoundButton) ckbCReactiveProtein2View).setOnCheckedChangeListener(null);
    ckbCReactiveProtein2View = null;
    ((CompoundButton) ckbAlbumin1View).setOnCheckedChangeListener(null);
    ckbAlbumin1View = null;
    ((CompoundButton) ckbAlbumin2View).setOnCheckedChangeListener(null);
    ckbAlbumin2View = null;
    ((CompoundButton) ckbPrealbumin1View).setOnCheckedChangeListener(null);
    ckbPrealbumin1View = null;
    ((CompoundButton) ckbPrealbumin2View).setOnCheckedChangeListener(null);
    ckbPrealbumin2View = null;
    ((CompoundButton) ckbTransaminase1View).setOnCheckedChangeListener(null);
    ckbTransaminase1View = null;
    ((CompoundButton) ckbTransaminase2View).setOnCheckedChangeListener(null);
    ckbTransaminase2View = null;
    ((CompoundButton) ckbTransaminase3View).setOnCheckedChangeListener(null);
    ckbTransaminase3View = null;
    ((CompoundButton) ckbCreatinine1View).setOnCheckedChangeListener(null);
    ckbCreatinine1View = null;
    ((CompoundButton) ckbCreatinine2View).setOnCheckedChangeListener(null);
    ckbCreatinine2View = null;
    ((CompoundButton) ckbCreatinine3View).setOnCheckedChangeListener(null);
    // After the last view is cleared, the binding holds no references and can only be discarded.
    ckbCreatinine3View = null;
  }
}
