/* Stand-in for the chenenyu Router: one route request (extras, animation, request code) and its start. */
package com.chenenyu.router;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;

public final class RealRouter {

    private final Uri uri;
    private final Bundle extras = new Bundle();
    private int enterAnim = -1;
    private int exitAnim = -1;
    private int requestCode = -1;

    RealRouter(Uri uri) {
        this.uri = uri;
    }

    public RealRouter with(Bundle bundle) {
        if (bundle != null) extras.putAll(bundle);
        return this;
    }

    public RealRouter anim(int enterAnim, int exitAnim) {
        this.enterAnim = enterAnim;
        this.exitAnim = exitAnim;
        return this;
    }

    public RealRouter requestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    private Intent getIntent(Context context) {
        Class<?> target = Router.find(uri);
        if (target == null) {
            Log.w(Router.TAG, "no route for " + uri);
            return null;
        }
        Intent intent = new Intent(context, target);
        if (uri != null && uri.isHierarchical()) {
            for (String name : uri.getQueryParameterNames()) {
                intent.putExtra(name, uri.getQueryParameter(name));
            }
        }
        intent.putExtras(extras);
        return intent;
    }

    public void go(Context context) {
        Intent intent = getIntent(context);
        if (intent == null) return;
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (requestCode >= 0) {
                activity.startActivityForResult(intent, requestCode);
            } else {
                activity.startActivity(intent);
            }
            if (enterAnim >= 0 || exitAnim >= 0) {
                activity.overridePendingTransition(Math.max(enterAnim, 0), Math.max(exitAnim, 0));
            }
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    public void go(Fragment fragment) {
        Intent intent = getIntent(fragment.getActivity());
        if (intent == null) return;
        if (requestCode >= 0) {
            fragment.startActivityForResult(intent, requestCode);
        } else {
            fragment.startActivity(intent);
        }
        if (fragment.getActivity() != null && (enterAnim >= 0 || exitAnim >= 0)) {
            fragment.getActivity().overridePendingTransition(Math.max(enterAnim, 0), Math.max(exitAnim, 0));
        }
    }
}
