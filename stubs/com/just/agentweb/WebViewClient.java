/* Stand-in for AgentWeb (com.just.agentweb): the WebViewClient type AgentWeb takes; it is the
 * platform client. */
package com.just.agentweb;

public class WebViewClient extends android.webkit.WebViewClient {
}
