// Stand-in for Banner 1.x (com.youth.banner), which this build cannot fetch: told which page was tapped.
package com.youth.banner.listener;

public interface OnBannerListener {

    void OnBannerClick(int position);
}
