/* Stand-in for AgentWeb (com.just.agentweb): a caller's own layout holding the WebView to use. */
package com.just.agentweb;

import android.view.ViewGroup;
import android.webkit.WebView;

public interface IWebLayout<T extends WebView, V extends ViewGroup> {
    V getLayout();

    T getWebView();
}
