/*
 * Connects DoctorRelease_Activity's annotated fields to views found by id in its window. Clicks on
 * the follow button, both back views and the QR code view are routed to the activity's
 * onViewClicked through DebouncingOnClickListener. The clickable views are kept in fields so
 * unbind can detach their listeners and clear the activity's fields, which it allows only once.
 */
package com.mk.patient.ui.finddoctor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.CircleImageView;
import com.allen.library.SuperButton;
import com.flyco.tablayout.SlidingTabLayout;
import com.mk.patient.R;
import com.mk.patient.View.Behavior.NoScrollViewPager;

public class DoctorRelease_Activity_ViewBinding implements Unbinder {
  private DoctorRelease_Activity target;

  private View sbtnFollowView;
  private View titleBackView;
  private View titleBackImgView;
  private View tvQrcodeView;

  @UiThread
  public DoctorRelease_Activity_ViewBinding(DoctorRelease_Activity Activity) {
    // Uses the window's decor view as the root for every lookup, so the activity's content view
    // must be set before this constructor runs.
    this(Activity, Activity.getWindow().getDecorView());
  }

  @UiThread
  public DoctorRelease_Activity_ViewBinding(final DoctorRelease_Activity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or points to another view
    // type, and uses the field description in the message.
    target.tvTitlebarTitle = Utils.findRequiredViewAsType(source, R.id.titlebar_center_name_tv, "field 'tvTitlebarTitle'", TextView.class);
    target.ivTitlebarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right_iv, "field 'ivTitlebarRight'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", CircleImageView.class);
    // The follow button is both a field and a click target, so it is found once, cast for the
    // field and kept for unbinding.
    view = Utils.findRequiredView(source, R.id.sbtn_follow, "field 'sbtnFollow' and method 'onViewClicked'");
    target.sbtnFollow = Utils.castView(view, R.id.sbtn_follow, "field 'sbtnFollow'", SuperButton.class);
    sbtnFollowView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled on
    // the main thread, so a fast double tap calls onViewClicked once; e.g. it does not send two
    // follow requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvFansNum = Utils.findRequiredViewAsType(source, R.id.tv_fansNum, "field 'tvFansNum'", TextView.class);
    target.tvReplyNum = Utils.findRequiredViewAsType(source, R.id.tv_replyNum, "field 'tvReplyNum'", TextView.class);
    target.mTablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'mTablayout'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", NoScrollViewPager.class);
    view = Utils.findRequiredView(source, R.id.title_back, "method 'onViewClicked'");
    titleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_back_img, "method 'onViewClicked'");
    titleBackImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_qrcode, "method 'onViewClicked'");
    tvQrcodeView = view;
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
    DoctorRelease_Activity target = this.target;
    // A second unbind throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitlebarTitle = null;
    target.ivTitlebarRight = null;
    target.tvName = null;
    target.tvTitle = null;
    target.tvLocation = null;
    target.ivAvatar = null;
    target.sbtnFollow = null;
    target.tvFansNum = null;
    target.tvReplyNum = null;
    target.mTablayout = null;
    target.mViewPager = null;

    // Listeners are removed before the references are dropped, so the views no longer hold the
    // activity through these anonymous listener classes.
    sbtnFollowView.setOnClickListener(null);
    sbtnFollowView = null;
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    titleBackImgView.setOnClickListener(null);
    titleBackImgView = null;
    tvQrcodeView.setOnClickListener(null);
    tvQrcodeView = null;
  }
}
