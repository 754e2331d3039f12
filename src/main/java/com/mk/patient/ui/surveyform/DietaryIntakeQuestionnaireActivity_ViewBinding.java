/*
 * Binds the survey activity's views and clicks. The constructor looks up each required view by id,
 * casts it, assigns it to the matching activity field, and attaches a debouncing click listener to
 * the date header, the four list headers and the complete button, each calling onViewClicked.
 * unbind reverses this: it nulls the fields, removes the listeners, and throws if called a second
 * time.
 */
package com.mk.patient.ui.surveyform;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.mk.patient.R;

public class DietaryIntakeQuestionnaireActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound. unbind uses null as the marker that bindings are already cleared.
   */
  private DietaryIntakeQuestionnaireActivity target;

  /**
   * The clickable views are kept only so that unbind can detach their listeners.
   */
  private View stvDateView;
  private View stv1View;
  private View stv2View;
  private View stv3View;
  private View stv4View;
  private View tvCompleteView;

  @UiThread
  public DietaryIntakeQuestionnaireActivity_ViewBinding(
      DietaryIntakeQuestionnaireActivity target) {
    // Searches from the window's decor view, so the activity's content must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DietaryIntakeQuestionnaireActivity_ViewBinding(DietaryIntakeQuestionnaireActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; the description names the
    // field and method for the error message.
    view = Utils.findRequiredView(source, R.id.stv_date, "field 'stv_date' and method 'onViewClicked'");
    target.stv_date = Utils.castView(view, R.id.stv_date, "field 'stv_date'", SuperTextView.class);
    stvDateView = view;
    // DebouncingOnClickListener passes the click on to onViewClicked, which also runs its own
    // DebouncingUtils check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_1, "field 'stv1' and method 'onViewClicked'");
    target.stv1 = Utils.castView(view, R.id.stv_1, "field 'stv1'", SuperTextView.class);
    stv1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rv1 = Utils.findRequiredViewAsType(source, R.id.rv_1, "field 'rv1'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.stv_2, "field 'stv2' and method 'onViewClicked'");
    target.stv2 = Utils.castView(view, R.id.stv_2, "field 'stv2'", SuperTextView.class);
    stv2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rv2 = Utils.findRequiredViewAsType(source, R.id.rv_2, "field 'rv2'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.stv_3, "field 'stv3' and method 'onViewClicked'");
    target.stv3 = Utils.castView(view, R.id.stv_3, "field 'stv3'", SuperTextView.class);
    stv3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rv3 = Utils.findRequiredViewAsType(source, R.id.rv_3, "field 'rv3'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.stv_4, "field 'stv4' and method 'onViewClicked'");
    target.stv4 = Utils.castView(view, R.id.stv_4, "field 'stv4'", SuperTextView.class);
    stv4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rv4 = Utils.findRequiredViewAsType(source, R.id.rv_4, "field 'rv4'", RecyclerView.class);
    target.tvCarbohydrate = Utils.findRequiredViewAsType(source, R.id.tv_carbohydrate, "field 'tvCarbohydrate'", TextView.class);
    target.tvFat = Utils.findRequiredViewAsType(source, R.id.tv_fat, "field 'tvFat'", TextView.class);
    target.tvProtein = Utils.findRequiredViewAsType(source, R.id.tv_protein, "field 'tvProtein'", TextView.class);
    target.tvDietaryfiber = Utils.findRequiredViewAsType(source, R.id.tv_dietaryfiber, "field 'tvDietaryfiber'", TextView.class);
    target.tvEnergy = Utils.findRequiredViewAsType(source, R.id.tv_energy, "field 'tvEnergy'", TextView.class);
    // tv_complete has no field in the activity; only its click is bound.
    view = Utils.findRequiredView(source, R.id.tv_complete, "method 'onViewClicked'");
    tvCompleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DietaryIntakeQuestionnaireActivity target = this.target;
    // A second unbind fails here instead of dereferencing views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so the guard above also trips if a later step
    // throws.
    this.target = null;

    target.stv_date = null;
    target.stv1 = null;
    target.rv1 = null;
    target.stv2 = null;
    target.rv2 = null;
    target.stv3 = null;
    target.rv3 = null;
    target.stv4 = null;
    target.rv4 = null;
    target.tvCarbohydrate = null;
    target.tvFat = null;
    target.tvProtein = null;
    target.tvDietaryfiber = null;
    target.tvEnergy = null;

    // Detaching the listeners stops them from keeping a reference to the activity after unbinding.
    stvDateView.setOnClickListener(null);
    stvDateView = null;
    stv1View.setOnClickListener(null);
    stv1View = null;
    stv2View.setOnClickListener(null);
    stv2View = null;
    stv3View.setOnClickListener(null);
    stv3View = null;
    stv4View.setOnClickListener(null);
    stv4View = null;
    tvCompleteView.setOnClickListener(null);
    tvCompleteView = null;
  }
}
