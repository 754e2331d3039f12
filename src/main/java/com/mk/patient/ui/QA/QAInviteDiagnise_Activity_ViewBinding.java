/*
 * Connects the invite activity to its layout. Construction looks up three views by id into the
 * activity's fields, and gives three more views click listeners that call the activity's onClick.
 * unbind reverses this by clearing the fields and listeners, and it can succeed only once.
 */
package com.mk.patient.ui.QA;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.mk.patient.R;

public class QAInviteDiagnise_Activity_ViewBinding implements Unbinder {
  private QAInviteDiagnise_Activity target;

  private View viewSbInviteAll;

  private View viewTitleBackIv;

  private View viewTitleSearchTv;

  /**
   * Uses the window's decor view as the root for every view lookup.
   */
  @UiThread
  public QAInviteDiagnise_Activity_ViewBinding(QAInviteDiagnise_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QAInviteDiagnise_Activity_ViewBinding(final QAInviteDiagnise_Activity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an IllegalStateException naming the field if the id is absent
    // or the view has the wrong type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.et_nickname = Utils.findRequiredViewAsType(source, R.id.title_search_content, "field 'et_nickname'", EditText.class);
    target.commonTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'commonTabLayout'", CommonTabLayout.class);
    view = Utils.findRequiredView(source, R.id.sb_invite_all, "method 'onClick'");
    viewSbInviteAll = view;
    // DebouncingOnClickListener drops a click that arrives before the next frame after an earlier
    // one, so a fast double tap cannot trigger two invites.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_back_iv, "method 'onClick'");
    viewTitleBackIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_search_tv, "method 'onClick'");
    viewTitleSearchTv = view;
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
    // The target is cleared first, so a second call finds null and throws instead of clearing
    // twice.
    QAInviteDiagnise_Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.et_nickname = null;
    target.commonTabLayout = null;

    // Listeners are removed so the views no longer hold the activity through the callbacks.
    viewSbInviteAll.setOnClickListener(null);
    viewSbInviteAll = null;
    viewTitleBackIv.setOnClickListener(null);
    viewTitleBackIv = null;
    viewTitleSearchTv.setOnClickListener(null);
    viewTitleSearchTv = null;
  }
}
