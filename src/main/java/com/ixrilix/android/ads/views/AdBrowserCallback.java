/*
 * Keeps the AdBrowserView it was built for, as the browser's AdWebListener.
 */
package com.ixrilix.android.ads.views;

import com.ixrilix.android.ads.listener.AdWebListener;

class AdBrowserCallback
  implements AdWebListener
{
  final AdBrowserView browserView;

  AdBrowserCallback(AdBrowserView browserView)
  {
    this.browserView = browserView;
  }
}
