package com.mk.patient.Utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.chenenyu.router.Router;
import com.mk.patient.Activity.AgentWeb_Activity;
import com.mk.patient.R;

/**
 * 路由跳转封装工具类
 */
public class RouterUtils {
    public static void toAct(Activity targetActivity, String url) {
        if (url.startsWith("http://")) {
            Intent intent = new Intent(targetActivity, AgentWeb_Activity.class);
            intent.putExtra("url", url);
            targetActivity.startActivity(intent);
            return;
        }
        // Router starts from the activity with slide-in-right and slide-out-left transitions.
        Router.build(url).anim(R.anim.slide_in_right, R.anim.slide_out_left).go(targetActivity);
    }

    public static void toAct(Context targetContext, String url) {
        if (url.startsWith("http://")) {
            Intent intent = new Intent(targetContext, AgentWeb_Activity.class);
            intent.putExtra("url", url);
            targetContext.startActivity(intent);
            return;
        }
        Router.build(url).anim(R.anim.slide_in_right, R.anim.slide_out_left).go(targetContext);
    }

    public static void toAct(Fragment targetFragment, String url) {
        if (url.startsWith("http://")) {
            Intent intent = new Intent(targetFragment.getActivity(), AgentWeb_Activity.class);
            intent.putExtra("url", url);
            targetFragment.startActivity(intent);
            return;
        }
        // Router is started from the fragment here, with no transition animation.
        Router.build(url).go(targetFragment);
    }

    public static void toAct(Context targetContext, String url, Bundle bundle) {
        // On the web branch the bundle is not attached; only the url extra reaches
        // AgentWeb_Activity.
        if (url.startsWith("http://")) {
            Intent intent = new Intent(targetContext, AgentWeb_Activity.class);
            intent.putExtra("url", url);
            targetContext.startActivity(intent);
            return;
        }
        Router.build(url).with(bundle).anim(R.anim.slide_in_right, R.anim.slide_out_left).go(targetContext);
    }

    public static void toAct(Fragment targetFragment, String url, Bundle bundle) {
        if (url.startsWith("http://")) {
            Intent intent = new Intent(targetFragment.getActivity(), AgentWeb_Activity.class);
            intent.putExtra("url", url);
            targetFragment.startActivity(intent);
            return;
        }
        Router.build(url).with(bundle).go(targetFragment);
    }

    public static void toUriAct(Context targetContext, String url) {
        if (url.startsWith("http://")) {
            Intent intent = new Intent(targetContext, AgentWeb_Activity.class);
            intent.putExtra("url", url);
            targetContext.startActivity(intent);
            return;
        }
        // Parses the string into a Uri before building the route, unlike toAct(Context, String),
        // which hands Router the raw string.
        Router.build(Uri.parse(url)).anim(R.anim.slide_in_right, R.anim.slide_out_left).go(targetContext);
    }

    public static void toAct(Context targetContext, String url,  int requestCode) {
        // A web URL is started with plain startActivity, so the request code is dropped and no
        // result comes back for it.
        if (url.startsWith("http://")) {
            Intent intent = new Intent(targetContext, AgentWeb_Activity.class);
            intent.putExtra("url", url);
            targetContext.startActivity(intent);
            return;
        }
        Router.build(Uri.parse(url)).anim(R.anim.slide_in_right, R.anim.slide_out_left).requestCode(requestCode).go(targetContext);
    }

    /**
     * Attaches the bundle and then the request code to the parsed Uri route; the web branch uses
     * neither.
     */
    public static void toAct(Context targetContext, String url, Bundle bundle, int requestCode) {
        if (url.startsWith("http://")) {
            Intent intent = new Intent(targetContext, AgentWeb_Activity.class);
            intent.putExtra("url", url);
            targetContext.startActivity(intent);
            return;
        }
        Router.build(Uri.parse(url)).anim(R.anim.slide_in_right, R.anim.slide_out_left).with(bundle).requestCode(requestCode).go(targetContext);
    }

}
