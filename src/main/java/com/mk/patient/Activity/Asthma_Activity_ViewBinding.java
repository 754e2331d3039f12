// Generated code from Butter Knife. Do not modify!
package com.mk.patient.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.mk.patient.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds Asthma_Activity's list and its symptom and remark text views, and routes clicks on those
 * two texts, the add-PEF row and the save button to onClick.
 */
public class Asthma_Activity_ViewBinding implements Unbinder {
  private Asthma_Activity target;

  /**
   * One field per view with a click listener, kept so unbind can remove those listeners; two of
   * them are also bound into activity fields.
   */
  private View view2131558835;

  private View view2131558836;

  private View view2131558837;

  private View view2131558838;

  /**
   * Roots the lookups at the decor view, so the content view must already be set.
   */
  @UiThread
  public Asthma_Activity_ViewBinding(Asthma_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Asthma_Activity_ViewBinding(final Asthma_Activity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The description names both the field and the method, so the IllegalStateException for a
    // missing view says what needed it; castView then checks it is a TextView.
    view = Utils.findRequiredView(source, R.id.tv_symptom, "field 'tv_symptom' and method 'onClick'");
    target.tv_symptom = Utils.castView(view, R.id.tv_symptom, "field 'tv_symptom'", TextView.class);
    view2131558835 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The remark field is looked up under the edt_remark id and typed only as TextView.
    view = Utils.findRequiredView(source, R.id.edt_remark, "field 'tv_remark' and method 'onClick'");
    target.tv_remark = Utils.castView(view, R.id.edt_remark, "field 'tv_remark'", TextView.class);
    view2131558836 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The add-PEF row and save button get listeners but no activity fields.
    view = Utils.findRequiredView(source, R.id.rl_addPEFrecord, "method 'onClick'");
    view2131558837 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sbtn_save, "method 'onClick'");
    view2131558838 = view;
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
    Asthma_Activity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tv_symptom = null;
    target.tv_remark = null;

    // Clearing each listener removes its captured reference to the activity before the view fields
    // are nulled.
    view2131558835.setOnClickListener(null);
    view2131558835 = null;
    view2131558836.setOnClickListener(null);
    view2131558836 = null;
    view2131558837.setOnClickListener(null);
    view2131558837 = null;
    view2131558838.setOnClickListener(null);
    view2131558838 = null;
  }
}
