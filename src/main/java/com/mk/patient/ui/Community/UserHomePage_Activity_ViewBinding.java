/*
 * Binds the user home page activity's views to its fields and sends clicks on seven of them to the
 * activity's single onClick handler, using Butterknife's lookup helpers. The two-argument
 * constructor looks up each view under source and assigns it to the matching field of target. For
 * clickable views it also keeps the view in a private field so the listener can be removed later.
 * unbind reverses all of this: it nulls every target field, detaches each stored listener and
 * drops the target, so a binding can be unbound only once.
 */
package com.mk.patient.ui.Community;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.ButtonBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperButton;
import com.allen.library.SuperTextView;
import com.flyco.tablayout.SlidingTabLayout;
import com.mk.patient.R;
import com.mk.patient.View.Behavior.NoScrollViewPager;
import com.mk.patient.View.Behavior.RoundProgressBar;

@SuppressWarnings("unchecked")
public class UserHomePage_Activity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled in. unbind sets it to null, and a null value marks the
     * binding as already unbound.
     */
    private UserHomePage_Activity target;

    /**
     * Views that received a click listener, kept so unbind can clear those listeners. Each is set
     * once in the constructor and nulled in unbind.
     */
    private View view2131299587;
    private View view2131299588;
    private View view2131299128;
    private View view2131299317;
    private View view2131299325;
    private View view2131299322;
    private View view2131299402;

    /**
     * Binds against the activity window's decor view, so every id below must exist somewhere in
     * the activity's whole view hierarchy.
     */
    @UiThread
    public UserHomePage_Activity_ViewBinding(UserHomePage_Activity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UserHomePage_Activity_ViewBinding(final UserHomePage_Activity target, View source) {
        this.target = target;

        // Reused for each clickable view. It holds the raw view just long enough to cast it into
        // the field, store it for unbind and attach the listener.
        View view;
        target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar_layout, "field 'mAppBarLayout'", AppBarLayout.class);
        target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolBar'", Toolbar.class);
        target.titleContainer = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleContainer'", ViewGroup.class);
        view = Utils.findRequiredView(source, R.id.titlebar_left_iv, "field 'title_iv_back' and method 'onClick'");
        target.title_iv_back = Utils.castView(view, R.id.titlebar_left_iv, "field 'title_iv_back'", ImageView.class);
        view2131299587 = view;
        // DebouncingOnClickListener drops clicks that arrive while an earlier click is still being
        // handled, then forwards the clicked view to onClick. Because all seven listeners call the
        // same method, onClick must tell the views apart by the view it receives.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        target.titlebar_center_ll = Utils.findRequiredViewAsType(source, R.id.titlebar_center_ll, "field 'titlebar_center_ll'", ButtonBarLayout.class);
        target.titlebar_center_avatars_iv = Utils.findRequiredViewAsType(source, R.id.titlebar_center_avatars_iv, "field 'titlebar_center_avatars_iv'", ImageView.class);
        target.titlebar_center_name_tv = Utils.findRequiredViewAsType(source, R.id.titlebar_center_name_tv, "field 'titlebar_center_name_tv'", TextView.class);

        // Same pattern as the back icon: a typed field, a stored reference for unbind and the
        // shared onClick.
        view = Utils.findRequiredView(source, R.id.titlebar_right_iv, "field 'titlebar_right_iv' and method 'onClick'");
        target.titlebar_right_iv = Utils.castView(view, R.id.titlebar_right_iv, "field 'titlebar_right_iv'", ImageView.class);
        view2131299588 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.title_progressBar = Utils.findRequiredViewAsType(source, R.id.title_progressBar, "field 'title_progressBar'", RoundProgressBar.class);
        // Looked up without a type check, so any View subclass in the layout is accepted here.
        target.title_line = Utils.findRequiredView(source, R.id.titlebar_bottom_line, "field 'title_line'");

        target.iv_avatars = Utils.findRequiredViewAsType(source, R.id.iv_avatars, "field 'iv_avatars'", ImageView.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_otherName = Utils.findRequiredViewAsType(source, R.id.tv_otherName, "field 'tv_otherName'", TextView.class);
        target.tv_certification = Utils.findRequiredViewAsType(source, R.id.tv_certification, "field 'tv_certification'", TextView.class);
        target.tv_description = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tv_description'", TextView.class);

        // The follow button and the four text entries after it report to the same onClick as the
        // title bar icons.
        view = Utils.findRequiredView(source, R.id.sbtn_follow, "field 'sbtn_follow' and method 'onClick'");
        target.sbtn_follow = Utils.castView(view, R.id.sbtn_follow, "field 'sbtn_follow'", SuperButton.class);
        view2131299128 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.stv_dynamic, "field 'stv_dynamic' and method 'onClick'");
        target.stv_dynamic = Utils.castView(view, R.id.stv_dynamic, "field 'stv_dynamic'", SuperTextView.class);
        view2131299317 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.stv_follow, "field 'stv_follow' and method 'onClick'");
        target.stv_follow = Utils.castView(view, R.id.stv_follow, "field 'stv_follow'", SuperTextView.class);
        view2131299325 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.stv_fans, "field 'stv_fans' and method 'onClick'");
        target.stv_fans = Utils.castView(view, R.id.stv_fans, "field 'stv_fans'", SuperTextView.class);
        view2131299322 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.stv_video, "field 'stv_video' and method 'onClick'");
        target.stv_video = Utils.castView(view, R.id.stv_video, "field 'stv_video'", SuperTextView.class);
        view2131299402 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        target.view_videoline = Utils.findRequiredView(source, R.id.view_videoline, "field 'view_videoline'");

        // The tab layout and the pager are only assigned; this class attaches no listeners to
        // them.
        target.mTablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'mTablayout'", SlidingTabLayout.class);

        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", NoScrollViewPager.class);

    }

    /**
     * Call this at most once. A second call finds target already null and throws
     * IllegalStateException.
     */
    @Override
    @CallSuper
    public void unbind() {
        // Copies target into a local before clearing the field, so the nulling below still has the
        // activity to work on.
        UserHomePage_Activity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Drops the activity's references to every bound view, so the activity no longer holds on
        // to them.
        target.mAppBarLayout = null;
        target.mToolBar = null;
        target.titleContainer = null;
        target.title_iv_back = null;
        target.titlebar_center_ll = null;
        target.titlebar_center_avatars_iv = null;
        target.titlebar_center_name_tv = null;
        target.titlebar_right_iv = null;
        target.title_progressBar = null;
        target.title_line = null;

        target.iv_avatars = null;
        target.tv_name = null;
        target.tv_otherName = null;
        target.tv_certification = null;
        target.tv_description = null;

        target.sbtn_follow = null;
        target.stv_dynamic = null;
        target.stv_follow = null;
        target.stv_fans = null;
        target.stv_video = null;
        target.view_videoline = null;

        target.mTablayout = null;
        target.mViewPager = null;

        // Each anonymous listener captures the activity. Clearing the listeners cuts the link from
        // the views back to the activity, and then the stored view references are dropped.
        view2131299587.setOnClickListener(null);
        view2131299587 = null;
        view2131299588.setOnClickListener(null);
        view2131299588 = null;

        view2131299128.setOnClickListener(null);
        view2131299128 = null;
        view2131299317.setOnClickListener(null);
        view2131299317 = null;
        view2131299325.setOnClickListener(null);
        view2131299325 = null;
        view2131299322.setOnClickListener(null);
        view2131299322 = null;
        view2131299402.setOnClickListener(null);
        view2131299402 = null;
    }
}
