// Generated code from Butter Knife. Do not modify!
package com.mk.patient.ui.Circle;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.flyco.tablayout.CommonTabLayout;
import com.mk.patient.R;
import com.mk.patient.View.StickyScrollView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Fills ten view fields of DaysWeight21_Activity from its layout. Taps on four of them (status_tv,
 * ranklist_rl, calendar_rl and bonus_rl) go to the single onViewClicked method, which receives the
 * tapped view. unbind reverses both steps.
 */
public class DaysWeight21_Activity_ViewBinding implements Unbinder {
  private DaysWeight21_Activity target;

  /**
   * One stored reference per clickable view, in binding order: status_tv, ranklist_rl,
   * calendar_rl, bonus_rl. unbind uses them to detach the listeners.
   */
  private View view2131558612;

  private View view2131558613;

  private View view2131558614;

  private View view2131558615;

  @UiThread
  public DaysWeight21_Activity_ViewBinding(DaysWeight21_Activity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DaysWeight21_Activity_ViewBinding(final DaysWeight21_Activity target, View source) {
    this.target = target;

    View view;
    // Every lookup is required. A missing id, or a view of another type (for example a plain
    // ScrollView here), throws IllegalStateException and the remaining fields stay unset.
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", StickyScrollView.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", CommonTabLayout.class);
    target.joinNumTv = Utils.findRequiredViewAsType(source, R.id.joinNum_tv, "field 'joinNumTv'", TextView.class);
    target.bonusTv = Utils.findRequiredViewAsType(source, R.id.bonus_tv, "field 'bonusTv'", TextView.class);
    // For click targets the view is fetched once, cast into the field and kept in view2131558612
    // so its listener can be removed later.
    view = Utils.findRequiredView(source, R.id.status_tv, "field 'statusTv' and method 'onViewClicked'");
    target.statusTv = Utils.castView(view, R.id.status_tv, "field 'statusTv'", TextView.class);
    view2131558612 = view;
    // Debounced: a tap arriving before the previous one is handled is dropped, so a quick double
    // tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ranklist_rl, "field 'ranklistRl' and method 'onViewClicked'");
    target.ranklistRl = Utils.castView(view, R.id.ranklist_rl, "field 'ranklistRl'", RelativeLayout.class);
    view2131558613 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.calendar_rl, "field 'calendarRl' and method 'onViewClicked'");
    target.calendarRl = Utils.castView(view, R.id.calendar_rl, "field 'calendarRl'", RelativeLayout.class);
    view2131558614 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bonus_rl, "field 'bonusRl' and method 'onViewClicked'");
    target.bonusRl = Utils.castView(view, R.id.bonus_rl, "field 'bonusRl'", RelativeLayout.class);
    view2131558615 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The view with id introduction_ll must be a RelativeLayout, or castView throws.
    target.introduction_ll = Utils.findRequiredViewAsType(source, R.id.introduction_ll, "field 'introduction_ll'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DaysWeight21_Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail at the check above.
    this.target = null;

    target.nestedScrollView = null;
    target.tablayout = null;
    target.joinNumTv = null;
    target.bonusTv = null;
    target.statusTv = null;
    target.ranklistRl = null;
    target.calendarRl = null;
    target.bonusRl = null;
    target.introduction_ll = null;
    target.recyclerView = null;

    // Listeners are removed after the fields are nulled; the stored views are separate references,
    // so they are still usable here.
    view2131558612.setOnClickListener(null);
    view2131558612 = null;
    view2131558613.setOnClickListener(null);
    view2131558613 = null;
    view2131558614.setOnClickListener(null);
    view2131558614 = null;
    view2131558615.setOnClickListener(null);
    view2131558615 = null;
  }
}
