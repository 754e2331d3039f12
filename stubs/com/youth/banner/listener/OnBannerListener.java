/* Stand-in for the banner library: told which page (0-based, in the order of setImages) was tapped. */
package com.youth.banner.listener;

public interface OnBannerListener {

    void OnBannerClick(int position);
}
