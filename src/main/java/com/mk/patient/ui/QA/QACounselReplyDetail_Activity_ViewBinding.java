/*
 * Attaches the reply-detail layout's views to the activity's fields and routes three clickable
 * views to its onClick. The header image and the like count are both fields and click targets,
 * while the write-reply view is bound only for its click. The three click views are kept, so that
 * unbind can detach their listeners after nulling the six fields. Calling unbind a second time
 * throws.
 */
package com.mk.patient.ui.QA;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mk.patient.R;
import com.mk.patient.View.CircleImageView;
import com.shuyu.textutillib.RichTextView;

@SuppressWarnings("AnnotationLocation")
public class QACounselReplyDetail_Activity_ViewBinding implements Unbinder {
    /**
     * Cleared on unbind; null marks the bindings as released and makes a later unbind throw.
     */
    private QACounselReplyDetail_Activity target;
    private View view7f0903ea;
    private View view7f09040c;
    private View view7f09055f;

    @UiThread
    public QACounselReplyDetail_Activity_ViewBinding(QACounselReplyDetail_Activity target) {
        // Takes the decor view as root, so the content layout must already be set for the lookups
        // below to find their ids.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public QACounselReplyDetail_Activity_ViewBinding(final QACounselReplyDetail_Activity target, View source) {
        this.target = target;

        View view;
        // Found once and then cast, because the same view is stored in headerCiv and also gets a
        // listener.
        view = Utils.findRequiredView(source, R.id.header, "field 'headerCiv' and method 'onClick'");
        target.headerCiv = Utils.castView(view, R.id.header, "field 'headerCiv'", CircleImageView.class);
        view7f0903ea = view;
        // The debounced listener forwards to onClick, which switches on the view id, so
        // R.id.header here must match a case there.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.nameTv = Utils.findRequiredViewAsType(source, R.id.name, "field 'nameTv'", TextView.class);
        target.timeTv = Utils.findRequiredViewAsType(source, R.id.time, "field 'timeTv'", TextView.class);
        target.contentTv = Utils.findRequiredViewAsType(source, R.id.content, "field 'contentTv'", RichTextView.class);
        // Like headerCiv, the like count is both a field and a click target.
        view = Utils.findRequiredView(source, R.id.like_num, "field 'likeTv' and method 'onClick'");
        target.likeTv = Utils.castView(view, R.id.like_num, "field 'likeTv'", TextView.class);
        view7f09040c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        // The activity has no field for this view; only its click is bound.
        view = Utils.findRequiredView(source, R.id.write_reply, "method 'onClick'");
        view7f09055f = view;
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
        QACounselReplyDetail_Activity target = this.target;
        // A second call throws instead of clearing already-null fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.headerCiv = null;
        target.nameTv = null;
        target.timeTv = null;
        target.contentTv = null;
        target.likeTv = null;
        target.recyclerView = null;

        // Removing the listeners drops the references they hold to the activity.
        view7f0903ea.setOnClickListener(null);
        view7f0903ea = null;
        view7f09040c.setOnClickListener(null);
        view7f09040c = null;
        view7f09055f.setOnClickListener(null);
        view7f09055f = null;
    }
}
