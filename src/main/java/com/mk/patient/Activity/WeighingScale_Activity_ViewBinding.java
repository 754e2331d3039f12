/*
 * Connects a weighing-scale screen's layout to its activity by storing ten looked-up views in the
 * activity's fields and sending clicks from three views to the activity's single onClick method.
 * The constructor looks up every view in the given root, and a required view that is missing makes
 * the lookup throw. The three clickable views are also kept here so that unbind can remove their
 * listeners. unbind clears the activity fields and listeners and can succeed only once per
 * binding.
 */
package com.mk.patient.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.mk.patient.R;

public class WeighingScale_Activity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private WeighingScale_Activity target;

  /**
   * Held only so unbind can take the listener off these views; the back and history views have no
   * activity field of their own.
   */
  private View saveButView;
  private View weighHistoryView;
  private View backButView;

  @UiThread
  public WeighingScale_Activity_ViewBinding(WeighingScale_Activity target) {
    // Searches the whole window from the decor view, so the activity's content view must already
    // be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WeighingScale_Activity_ViewBinding(final WeighingScale_Activity target, View source) {
    this.target = target;

    View view;
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.actWeighScale_nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.actWeighingScale_recycler, "field 'mRecyclerView'", RecyclerView.class);
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.actWeighingScale_title_tv, "field 'title_tv'", TextView.class);
    // The save view is both stored in a field and given a listener, so it is found once as a plain
    // View and then cast, rather than looked up twice.
    view = Utils.findRequiredView(source, R.id.actWeighingScale_saveBut, "field 'saveBut' and method 'onClick'");
    target.saveBut = Utils.castView(view, R.id.actWeighingScale_saveBut, "field 'saveBut'", ImageView.class);
    saveButView = view;
    // Debouncing drops rapid repeat clicks; all three listeners call the same target.onClick, so
    // the activity has to tell the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.actWeighingScale_weighTxtLL = Utils.findRequiredViewAsType(source, R.id.actWeighingScale_weighTxtLL, "field 'actWeighingScale_weighTxtLL'", LinearLayout.class);
    target.actWeighingScale_weighTxt = Utils.findRequiredViewAsType(source, R.id.actWeighingScale_weighTxt, "field 'actWeighingScale_weighTxt'", EditText.class);
    target.actWeighingScale_BMI_Txt = Utils.findRequiredViewAsType(source, R.id.actWeighingScale_BMI_Txt, "field 'actWeighingScale_BMI_Txt'", SuperTextView.class);
    target.actWeighingScale_ROM_Txt = Utils.findRequiredViewAsType(source, R.id.actWeighingScale_ROM_Txt, "field 'actWeighingScale_ROM_Txt'", SuperTextView.class);
    target.actWeighingScale_bodyFatTxt = Utils.findRequiredViewAsType(source, R.id.actWeighingScale_bodyFatTxt, "field 'actWeighingScale_bodyFatTxt'", SuperTextView.class);
    target.actWeighingScale_conncetStateTxt = Utils.findRequiredViewAsType(source, R.id.actWeighingScale_conncetStateTxt, "field 'actWeighingScale_conncetStateTxt'", TextView.class);
    // Only a listener is attached here, with no field to fill, so the description names the method
    // alone.
    view = Utils.findRequiredView(source, R.id.actWeighingScale_weighHistory, "method 'onClick'");
    weighHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.actWeighingScale_backBut, "method 'onClick'");
    backButView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WeighingScale_Activity target = this.target;
    // A second call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nestedScrollView = null;
    target.mRecyclerView = null;
    target.title_tv = null;
    target.saveBut = null;
    target.actWeighingScale_weighTxtLL = null;
    target.actWeighingScale_weighTxt = null;
    target.actWeighingScale_BMI_Txt = null;
    target.actWeighingScale_ROM_Txt = null;
    target.actWeighingScale_bodyFatTxt = null;
    target.actWeighingScale_conncetStateTxt = null;

    // Removing the listeners stops the views from keeping references to the activity through the
    // anonymous classes.
    saveButView.setOnClickListener(null);
    saveButView = null;
    weighHistoryView.setOnClickListener(null);
    weighHistoryView = null;
    backButView.setOnClickListener(null);
    backButView = null;
  }
}
