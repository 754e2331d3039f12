/* Stand-in for AgentWeb (com.just.agentweb): the WebChromeClient type AgentWeb takes; it is the
 * platform client. */
package com.just.agentweb;

public class WebChromeClient extends android.webkit.WebChromeClient {
}
