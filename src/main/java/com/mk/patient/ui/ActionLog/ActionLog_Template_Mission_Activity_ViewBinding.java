/*
 * Wires the activity's annotated fields and click handler by looking up views by id in a source
 * view, and undoes that wiring in unbind. The one-argument constructor uses the window's decor
 * view as the source, so the activity's layout must already be set. The three clickable views are
 * kept in fields so unbind can remove their listeners, and each of them forwards clicks to
 * onViewClicked.
 */
package com.mk.patient.ui.ActionLog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.mk.patient.R;

public class ActionLog_Template_Mission_Activity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    private ActionLog_Template_Mission_Activity target;

    /**
     * These clickable views are kept only so unbind can detach their listeners.
     */
    private View view2131298337;
    private View view2131299216;
    private View view2131297635;

    @UiThread
    public ActionLog_Template_Mission_Activity_ViewBinding(ActionLog_Template_Mission_Activity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ActionLog_Template_Mission_Activity_ViewBinding(final ActionLog_Template_Mission_Activity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with the given description if the id is absent from the layout,
        // and castView then checks that the view has the expected type.
        view = Utils.findRequiredView(source, R.id.permission_select_stv, "field 'permissionSelectStv' and method 'onViewClicked'");
        target.permissionSelectStv = Utils.castView(view, R.id.permission_select_stv, "field 'permissionSelectStv'", SuperTextView.class);
        view2131298337 = view;
        // Forwards the click to onViewClicked, which switches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views without click handlers are looked up and cast in a single step.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.statistics_tv = Utils.findRequiredViewAsType(source, R.id.statistics_tv, "field 'statistics_tv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.seeInstanceForThree_tv, "field 'seeInstanceForThreeTv' and method 'onViewClicked'");
        target.seeInstanceForThreeTv = Utils.castView(view, R.id.seeInstanceForThree_tv, "field 'seeInstanceForThreeTv'", TextView.class);
        view2131299216 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.three11Edit = Utils.findRequiredViewAsType(source, R.id.three_11_edit, "field 'three11Edit'", EditText.class);
        target.three12Edit = Utils.findRequiredViewAsType(source, R.id.three_12_edit, "field 'three12Edit'", EditText.class);
        target.three13Edit = Utils.findRequiredViewAsType(source, R.id.three_13_edit, "field 'three13Edit'", EditText.class);
        target.three21Edit = Utils.findRequiredViewAsType(source, R.id.three_21_edit, "field 'three21Edit'", EditText.class);
        target.three22Edit = Utils.findRequiredViewAsType(source, R.id.three_22_edit, "field 'three22Edit'", EditText.class);
        target.three23Edit = Utils.findRequiredViewAsType(source, R.id.three_23_edit, "field 'three23Edit'", EditText.class);
        view = Utils.findRequiredView(source, R.id.incomplete_task_seeInstance_tv, "field 'incompleteTaskSeeInstanceTv' and method 'onViewClicked'");
        target.incompleteTaskSeeInstanceTv = Utils.castView(view, R.id.incomplete_task_seeInstance_tv, "field 'incompleteTaskSeeInstanceTv'", TextView.class);
        view2131297635 = view;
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
        ActionLog_Template_Mission_Activity target = this.target;
        // A second call to unbind throws because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to its views.
        target.permissionSelectStv = null;
        target.recyclerView = null;
        target.statistics_tv = null;
        target.seeInstanceForThreeTv = null;
        target.three11Edit = null;
        target.three12Edit = null;
        target.three13Edit = null;
        target.three21Edit = null;
        target.three22Edit = null;
        target.three23Edit = null;
        target.incompleteTaskSeeInstanceTv = null;

        // Clearing the listeners stops the views from holding the anonymous listeners, each of
        // which references the activity.
        view2131298337.setOnClickListener(null);
        view2131298337 = null;
        view2131299216.setOnClickListener(null);
        view2131299216 = null;
        view2131297635.setOnClickListener(null);
        view2131297635 = null;
    }
}
