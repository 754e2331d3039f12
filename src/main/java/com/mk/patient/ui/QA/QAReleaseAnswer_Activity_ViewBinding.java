/*
 * Binds the views of QAReleaseAnswer_Activity's layout into the activity's fields and sends clicks
 * on four of them to its onClick method, then undoes both in unbind. The one-argument constructor
 * searches from the window's decor view. The two-argument constructor looks up each id with
 * Utils.findRequiredView or findRequiredViewAsType, which fail with a message naming the field
 * when a view is missing or has the wrong type. Clickable views are also kept in their own fields
 * so unbind can detach their listeners. unbind works once; a second call throws
 * IllegalStateException.
 */
package com.mk.patient.ui.QA;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperButton;
import com.mk.patient.R;

public class QAReleaseAnswer_Activity_ViewBinding implements Unbinder {
    /**
     * Kept so unbind can clear the activity's fields; set back to null by unbind, which also marks
     * the binding as already cleared.
     */
    private QAReleaseAnswer_Activity target;

    /**
     * These four fields hold the views that got click listeners (cancel, confirm, see-more and
     * add-image), so unbind can remove those listeners again.
     */
    private View view2131299564;
    private View view2131299565;
    private View view2131298434;
    private View view2131296581;

    @UiThread
    public QAReleaseAnswer_Activity_ViewBinding(QAReleaseAnswer_Activity target) {
        // The decor view is the search root, so the activity's layout must already be set;
        // otherwise the required lookups below fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public QAReleaseAnswer_Activity_ViewBinding(final QAReleaseAnswer_Activity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.title_cancel, "field 'titleCancel' and method 'onClick'");
        target.titleCancel = Utils.castView(view, R.id.title_cancel, "field 'titleCancel'", TextView.class);
        view2131299564 = view;
        // The debouncing listener drops a repeated click that arrives while one is still being
        // handled, so one tap does not run onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.title_confirm, "field 'titleConfirm' and method 'onClick'");
        target.titleConfirm = Utils.castView(view, R.id.title_confirm, "field 'titleConfirm'", SuperButton.class);
        view2131299565 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Views from here on are bound without a click handler, so they need no field of their own
        // for unbind.
        target.titleContent = Utils.findRequiredViewAsType(source, R.id.title_content, "field 'titleContent'", LinearLayout.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.qa_release_answer_title, "field 'title'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.qa_release_answer_more, "field 'seeMore' and method 'onClick'");
        target.seeMore = Utils.castView(view, R.id.qa_release_answer_more, "field 'seeMore'", TextView.class);
        view2131298434 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.add_img, "field 'addImg' and method 'onClick'");
        target.addImg = Utils.castView(view, R.id.add_img, "field 'addImg'", ImageView.class);
        view2131296581 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.answerContentEt = Utils.findRequiredViewAsType(source, R.id.qa_release_answer_content, "field 'answerContentEt'", EditText.class);
        target.answerRv = Utils.findRequiredViewAsType(source, R.id.answerRv, "field 'answerRv'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        QAReleaseAnswer_Activity target = this.target;
        // The null target is the sign that unbind already ran.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleCancel = null;
        target.titleConfirm = null;
        target.titleContent = null;
        target.title = null;
        target.recyclerView = null;
        target.seeMore = null;
        target.addImg = null;
        target.answerContentEt = null;
        target.answerRv = null;

        // Clearing the listeners drops the anonymous listeners, which each hold a reference to the
        // activity.
        view2131299564.setOnClickListener(null);
        view2131299564 = null;
        view2131299565.setOnClickListener(null);
        view2131299565 = null;
        view2131298434.setOnClickListener(null);
        view2131298434 = null;
        view2131296581.setOnClickListener(null);
        view2131296581 = null;
    }
}
