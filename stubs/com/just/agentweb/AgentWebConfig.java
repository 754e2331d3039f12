/* Stand-in for AgentWeb (com.just.agentweb): global settings. */
package com.just.agentweb;

import android.webkit.WebView;

public class AgentWebConfig {

    /** Lets desktop tools inspect the app's web views. */
    public static void debug() {
        WebView.setWebContentsDebuggingEnabled(true);
    }
}
