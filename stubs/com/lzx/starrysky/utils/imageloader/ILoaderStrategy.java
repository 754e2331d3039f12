/* Stand-in for StarrySky: the image loader the app supplies for covers. */
package com.lzx.starrysky.utils.imageloader;

import android.content.Context;

public interface ILoaderStrategy {
    void loadImage(Context context, String url, ImageLoaderCallBack callBack);
}
