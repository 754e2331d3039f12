/*
 * Wires the question detail screen's views into the activity's fields and sends four clickable
 * views to the activity's single onClick handler. The two-argument constructor does every lookup
 * against a given root view. The one-argument form uses the window's decor view, so it needs the
 * activity's content layout to be in place first. Each view that gets a listener is also kept in a
 * field, so that unbind can detach it. unbind then nulls the activity's view fields and may run
 * only once.
 */
package com.mk.patient.ui.QA;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mk.patient.R;
import com.mk.patient.View.CircleImageView;
import com.mk.patient.View.DrawableCenterTextView2;

@SuppressWarnings("AnnotationLocation")
public class QACounselDetail_Activity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; null afterwards is what marks the bindings as cleared, which the check in
     * unbind relies on.
     */
    private QACounselDetail_Activity target;
    /**
     * Click-bound views are kept so unbind can remove their listeners: these three plus the one
     * declared at the end of the class make four.
     */
    private View view7f09057f;
    private View view7f0900a7;
    private View view7f090206;

    @UiThread
    public QACounselDetail_Activity_ViewBinding(QACounselDetail_Activity target) {
        // Uses the decor view as root, so every id below is searched in the whole window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public QACounselDetail_Activity_ViewBinding(final QACounselDetail_Activity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is missing or the view has a different type, so a
        // layout mismatch fails at bind time rather than as a later null field.
        target.headerCiv = Utils.findRequiredViewAsType(source, R.id.item_header_civ, "field 'headerCiv'", CircleImageView.class);
        target.nameTv = Utils.findRequiredViewAsType(source, R.id.item_name_tv, "field 'nameTv'", TextView.class);
        target.timeTv = Utils.findRequiredViewAsType(source, R.id.item_time_tv, "field 'timeTv'", TextView.class);
        target.questionTv = Utils.findRequiredViewAsType(source, R.id.qa_detail_question, "field 'questionTv'", TextView.class);
        // This view is both a field and a click target, so it is found once and then cast, instead
        // of using the combined lookup the plain fields use.
        view = Utils.findRequiredView(source, R.id.qa_detail_is_collect, "field 'isCollect' and method 'onClick'");
        target.isCollect = Utils.castView(view, R.id.qa_detail_is_collect, "field 'isCollect'", DrawableCenterTextView2.class);
        view7f09057f = view;
        // The debouncing listener ignores repeat clicks until the main thread re-enables it, so a
        // rapid double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All four listeners forward to the same onClick, which has to tell the views
                // apart by their id.
                target.onClick(p0);
            }
        });
        target.answerNumTv = Utils.findRequiredViewAsType(source, R.id.qa_detail_answer_num, "field 'answerNumTv'", TextView.class);
        target.collectNumTv = Utils.findRequiredViewAsType(source, R.id.qa_detail_collect_num, "field 'collectNumTv'", TextView.class);
        target.imgRv = Utils.findRequiredViewAsType(source, R.id.qa_detail_question_img_rv, "field 'imgRv'", RecyclerView.class);
        target.nsv_container = Utils.findRequiredViewAsType(source, R.id.nsv_container, "field 'nsv_container'", NestedScrollView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        // Bound only for its click; the activity has no field for this view.
        view = Utils.findRequiredView(source, R.id.qa_detail_invite, "method 'onClick'");
        view7f0900a7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.item_follow_sb, "method 'onClick'");
        view7f090206 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.qa_detail_answer_new, "method 'onClick'");
        view7f0902bd = view;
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
        QACounselDetail_Activity target = this.target;
        // A second unbind fails fast instead of clearing fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.headerCiv = null;
        target.nameTv = null;
        target.timeTv = null;
        target.questionTv = null;
        target.isCollect = null;
        target.answerNumTv = null;
        target.collectNumTv = null;
        target.imgRv = null;
        target.nsv_container = null;
        target.recyclerView = null;

        // Listeners capture the activity, so they are removed to keep the views from holding it
        // after unbind.
        view7f09057f.setOnClickListener(null);
        view7f09057f = null;
        view7f0900a7.setOnClickListener(null);
        view7f0900a7 = null;
        view7f090206.setOnClickListener(null);
        view7f090206 = null;
        view7f0902bd.setOnClickListener(null);
        view7f0902bd = null;
    }
    /**
     * Declared after the methods but set in the constructor and cleared in unbind like the other
     * three click views.
     */
    private View view7f0902bd;
}
