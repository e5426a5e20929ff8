package com.ixrilix.android.ads.views;

/**
 * Stand-in for the ixrilix ad SDK's in-app ad browser, which is not rebuilt: the browser
 * callbacks only hold it.
 */
public class AdBrowserView {
}
