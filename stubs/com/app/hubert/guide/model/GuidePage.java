/* Stand-in for NewbieGuide (com.app.hubert.guide.model): one guide page, a layout shown over the
 * screen with holes over the highlighted views. */
package com.app.hubert.guide.model;

import android.view.View;

import com.app.hubert.guide.listener.OnLayoutInflatedListener;

import java.util.ArrayList;
import java.util.List;

public class GuidePage {
    public final List<View> highlightViews = new ArrayList<>();
    public final List<HighlightOptions> highlightOptions = new ArrayList<>();
    public int layoutResId;
    public int[] clickToDismissIds;
    public OnLayoutInflatedListener onLayoutInflatedListener;

    public static GuidePage newInstance() {
        return new GuidePage();
    }

    public GuidePage addHighLightWithOptions(View view, HighlightOptions options) {
        highlightViews.add(view);
        highlightOptions.add(options);
        return this;
    }

    public GuidePage setLayoutRes(int resId, int... id) {
        this.layoutResId = resId;
        this.clickToDismissIds = id;
        return this;
    }

    public GuidePage setOnLayoutInflatedListener(OnLayoutInflatedListener listener) {
        this.onLayoutInflatedListener = listener;
        return this;
    }
}
