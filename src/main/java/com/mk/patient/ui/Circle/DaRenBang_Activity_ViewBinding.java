/*
 * Wires the views of the DaRenBang_Activity layout into the activity's fields and routes clicks on
 * the three head images and three follow-state images to the activity's single onViewClicked
 * handler. The constructor looks up each required id under the source view and casts it to the
 * declared widget type. For the six clickable views it also keeps the view in a private field and
 * installs a debouncing listener. unbind must be called once, after binding: it nulls the
 * activity's fields, detaches the six listeners and drops its own references, and a second call
 * throws.
 */
package com.mk.patient.ui.Circle;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mk.patient.R;

public class DaRenBang_Activity_ViewBinding implements Unbinder {
  private DaRenBang_Activity target;

  /**
   * Kept only so unbind can clear the click listeners set on these six views; the plain text views
   * and the recycler view need no such reference.
   */
  private View twoHeadIvView;
  private View twoGuanzhuStateIvView;
  private View oneHeadIvView;
  private View oneGuanzhuStateIvView;
  private View threeHeadIvView;
  private View threeGuanzhuStateIvView;

  @UiThread
  public DaRenBang_Activity_ViewBinding(DaRenBang_Activity target) {
    // With no explicit source, lookups start at the window's decor view, so the activity's content
    // must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DaRenBang_Activity_ViewBinding(final DaRenBang_Activity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error built from the description string when the id is absent
    // from source, so every id here must exist in the layout.
    view = Utils.findRequiredView(source, R.id.two_head_iv, "field 'twoHeadIv' and method 'onViewClicked'");
    target.twoHeadIv = Utils.castView(view, R.id.two_head_iv, "field 'twoHeadIv'", ImageView.class);
    twoHeadIvView = view;
    // The listener captures the final target, which is why unbind later removes it; extending
    // DebouncingOnClickListener filters rapid repeat clicks before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view itself is passed on, so one handler serves all six clickable views.
        target.onViewClicked(p0);
      }
    });
    target.twoNameTv = Utils.findRequiredViewAsType(source, R.id.two_name_tv, "field 'twoNameTv'", TextView.class);
    target.twoFatieTv = Utils.findRequiredViewAsType(source, R.id.two_fatie_tv, "field 'twoFatieTv'", TextView.class);
    target.twoGuanzhuTv = Utils.findRequiredViewAsType(source, R.id.two_guanzhu_tv, "field 'twoGuanzhuTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.two_guanzhu_state_iv, "field 'twoGuanzhuStateIv' and method 'onViewClicked'");
    target.twoGuanzhuStateIv = Utils.castView(view, R.id.two_guanzhu_state_iv, "field 'twoGuanzhuStateIv'", ImageView.class);
    twoGuanzhuStateIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.one_head_iv, "field 'oneHeadIv' and method 'onViewClicked'");
    target.oneHeadIv = Utils.castView(view, R.id.one_head_iv, "field 'oneHeadIv'", ImageView.class);
    oneHeadIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.oneNameTv = Utils.findRequiredViewAsType(source, R.id.one_name_tv, "field 'oneNameTv'", TextView.class);
    target.oneFatieTv = Utils.findRequiredViewAsType(source, R.id.one_fatie_tv, "field 'oneFatieTv'", TextView.class);
    target.oneGuanzhuTv = Utils.findRequiredViewAsType(source, R.id.one_guanzhu_tv, "field 'oneGuanzhuTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.one_guanzhu_state_iv, "field 'oneGuanzhuStateIv' and method 'onViewClicked'");
    target.oneGuanzhuStateIv = Utils.castView(view, R.id.one_guanzhu_state_iv, "field 'oneGuanzhuStateIv'", ImageView.class);
    oneGuanzhuStateIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.three_head_iv, "field 'threeHeadIv' and method 'onViewClicked'");
    target.threeHeadIv = Utils.castView(view, R.id.three_head_iv, "field 'threeHeadIv'", ImageView.class);
    threeHeadIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.threeNameTv = Utils.findRequiredViewAsType(source, R.id.three_name_tv, "field 'threeNameTv'", TextView.class);
    target.threeFatieTv = Utils.findRequiredViewAsType(source, R.id.three_fatie_tv, "field 'threeFatieTv'", TextView.class);
    target.threeGuanzhuTv = Utils.findRequiredViewAsType(source, R.id.three_guanzhu_tv, "field 'threeGuanzhuTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.three_guanzhu_state_iv, "field 'threeGuanzhuStateIv' and method 'onViewClicked'");
    target.threeGuanzhuStateIv = Utils.castView(view, R.id.three_guanzhu_state_iv, "field 'threeGuanzhuStateIv'", ImageView.class);
    threeGuanzhuStateIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The recycler view gets no listener, so unlike the clickable views it needs no stored
    // reference for unbind.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DaRenBang_Activity target = this.target;
    // target doubles as the bound flag: null means unbind already ran, so a second call throws
    // instead of touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.twoHeadIv = null;
    target.twoNameTv = null;
    target.twoFatieTv = null;
    target.twoGuanzhuTv = null;
    target.twoGuanzhuStateIv = null;
    target.oneHeadIv = null;
    target.oneNameTv = null;
    target.oneFatieTv = null;
    target.oneGuanzhuTv = null;
    target.oneGuanzhuStateIv = null;
    target.threeHeadIv = null;
    target.threeNameTv = null;
    target.threeFatieTv = null;
    target.threeGuanzhuTv = null;
    target.threeGuanzhuStateIv = null;
    target.mRecyclerView = null;

    // Removing the listeners drops each view's hold on the activity captured in the listener;
    // these fields are non-null here because the constructor set all six before any unbind.
    twoHeadIvView.setOnClickListener(null);
    twoHeadIvView = null;
    twoGuanzhuStateIvView.setOnClickListener(null);
    twoGuanzhuStateIvView = null;
    oneHeadIvView.setOnClickListener(null);
    oneHeadIvView = null;
    oneGuanzhuStateIvView.setOnClickListener(null);
    oneGuanzhuStateIvView = null;
    threeHeadIvView.setOnClickListener(null);
    threeHeadIvView = null;
    threeGuanzhuStateIvView.setOnClickListener(null);
    threeGuanzhuStateIvView = null;
  }
}
