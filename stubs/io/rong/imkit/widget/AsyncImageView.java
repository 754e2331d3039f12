/* Stand-in for RongCloud IM kit (io.rong.imkit.widget): an ImageView that loads a picture from a URL. */
package io.rong.imkit.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class AsyncImageView extends ImageView {

    public AsyncImageView(Context context) {
        super(context);
    }

    public AsyncImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows defaultResId, then the picture at url when there is one. */
    public void setResource(String url, int defaultResId) {
        setImageResource(defaultResId);
        if (url != null && url.length() > 0) {
            Glide.with(getContext()).load(url)
                    .apply(new RequestOptions().placeholder(defaultResId).error(defaultResId))
                    .into(this);
        }
    }
}
