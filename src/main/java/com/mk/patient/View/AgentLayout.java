/*
 * Supplies a custom web layout to AgentWeb: the constructor inflates one layout once, whose root
 * is returned as the container and whose editor_view child is returned as the WebView.
 */
package com.mk.patient.View;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import com.just.agentweb.IWebLayout;
import com.mk.patient.R;

public class AgentLayout implements IWebLayout<WebView, RelativeLayout> {

    private View mParentView = null;

    public AgentLayout(Context context){
        mParentView = LayoutInflater.from(context).inflate(R.layout.layout_editor_agent,null);
    }

    @Override
    public RelativeLayout getLayout() {
        // The cast requires the root of layout_editor_agent to be a RelativeLayout, otherwise a
        // ClassCastException is thrown.
        return (RelativeLayout) mParentView;
    }

    @Override
    public WebView getWebView() {
        return mParentView.findViewById(R.id.editor_view);
    }
}
