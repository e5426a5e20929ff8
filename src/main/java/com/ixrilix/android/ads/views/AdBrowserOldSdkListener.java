/*
 * Keeps the AdBrowserView it was built for, as that browser's AdWebOldSdkListener.
 */
package com.ixrilix.android.ads.views;

import com.ixrilix.android.ads.listener.AdWebOldSdkListener;

class AdBrowserOldSdkListener
  implements AdWebOldSdkListener
{
  final AdBrowserView browserView;

  AdBrowserOldSdkListener(AdBrowserView browserView)
  {
    this.browserView = browserView;
  }
}
