/*
 * Connects DoctorHome_Activity's annotated fields to the views in its layout, and sends clicks on
 * the team tab, the honor tab and the more-articles view to onViewClicked. The constructor looks
 * up each view by id, checks its type and assigns it, and keeps the three clickable views so
 * unbind can detach their listeners. unbind clears every field and listener and may run only once;
 * a second call throws IllegalStateException.
 */
package com.mk.patient.ui.finddoctor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.CircleImageView;
import com.allen.library.SuperButton;
import com.mk.patient.R;

public class DoctorHome_Activity_ViewBinding implements Unbinder {
    /**
     * This stays non-null from construction until unbind, where null marks the bindings as
     * cleared.
     */
    private DoctorHome_Activity target;

    /**
     * The clickable views are held here because unbind must remove their listeners, and one of
     * them has no field in the activity.
     */
    private View tvTeamView;
    private View tvHonorView;
    private View tvArticleMoreView;

    @UiThread
    public DoctorHome_Activity_ViewBinding(DoctorHome_Activity target) {
        // Using the window's decor view as the root makes the lookups search the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DoctorHome_Activity_ViewBinding(final DoctorHome_Activity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when the id is missing or the view has the wrong type, and
        // the quoted text names the field in that error.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.sbtnVisitNum = Utils.findRequiredViewAsType(source, R.id.sbtn_visitNum, "field 'sbtnVisitNum'", SuperButton.class);
        target.tvDocTitle = Utils.findRequiredViewAsType(source, R.id.tv_docTitle, "field 'tvDocTitle'", TextView.class);
        target.tvDocQualification = Utils.findRequiredViewAsType(source, R.id.tv_docQualification, "field 'tvDocQualification'", TextView.class);
        target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
        target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", CircleImageView.class);
        target.tvGoodAt = Utils.findRequiredViewAsType(source, R.id.tv_goodAt, "field 'tvGoodAt'", TextView.class);
        target.rvTag = Utils.findRequiredViewAsType(source, R.id.rv_tag, "field 'rvTag'", RecyclerView.class);
        target.llServiceTitle = Utils.findRequiredViewAsType(source, R.id.ll_serviceTitle, "field 'llServiceTitle'", LinearLayout.class);
        target.rlService = Utils.findRequiredViewAsType(source, R.id.rl_service, "field 'rlService'", RecyclerView.class);
        target.llArticleTitle = Utils.findRequiredViewAsType(source, R.id.ll_articleTitle, "field 'llArticleTitle'", RelativeLayout.class);
        target.rlArticle = Utils.findRequiredViewAsType(source, R.id.rl_article, "field 'rlArticle'", RecyclerView.class);
        target.llTeamTitle = Utils.findRequiredViewAsType(source, R.id.ll_teamTitle, "field 'llTeamTitle'", LinearLayout.class);
        // tv_team is found as a plain view first because it both fills a field and gets a click
        // listener; it is cast only afterwards.
        view = Utils.findRequiredView(source, R.id.tv_team, "field 'tvTeam' and method 'onViewClicked'");
        target.tvTeam = Utils.castView(view, R.id.tv_team, "field 'tvTeam'", TextView.class);
        tvTeamView = view;
        // The debouncing listener drops further clicks until the main thread re-enables it, so a
        // quick double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_honor, "field 'tvHonor' and method 'onViewClicked'");
        target.tvHonor = Utils.castView(view, R.id.tv_honor, "field 'tvHonor'", TextView.class);
        tvHonorView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rlMember = Utils.findRequiredViewAsType(source, R.id.rl_member, "field 'rlMember'", RecyclerView.class);
        target.tvHonorContent = Utils.findRequiredViewAsType(source, R.id.tv_honorContent, "field 'tvHonorContent'", TextView.class);
        // tv_articleMore is bound only for its click and has no field in the activity.
        view = Utils.findRequiredView(source, R.id.tv_articleMore, "method 'onViewClicked'");
        tvArticleMoreView = view;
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
        // The target is copied and then nulled before any clearing, so a second unbind call hits
        // the null check and throws.
        DoctorHome_Activity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvName = null;
        target.sbtnVisitNum = null;
        target.tvDocTitle = null;
        target.tvDocQualification = null;
        target.tvLocation = null;
        target.ivAvatar = null;
        target.tvGoodAt = null;
        target.rvTag = null;
        target.llServiceTitle = null;
        target.rlService = null;
        target.llArticleTitle = null;
        target.rlArticle = null;
        target.llTeamTitle = null;
        target.tvTeam = null;
        target.tvHonor = null;
        target.rlMember = null;
        target.tvHonorContent = null;

        // Removing each listener stops the views from keeping the activity reachable through the
        // anonymous listener that refers to it.
        tvTeamView.setOnClickListener(null);
        tvTeamView = null;
        tvHonorView.setOnClickListener(null);
        tvHonorView = null;
        tvArticleMoreView.setOnClickListener(null);
        tvArticleMoreView = null;
    }
}
