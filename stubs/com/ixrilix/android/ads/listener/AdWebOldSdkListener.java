package com.ixrilix.android.ads.listener;

/**
 * Stand-in for the ixrilix ad SDK's ad browser listener for old SDKs; nothing here calls it.
 */
public interface AdWebOldSdkListener {
}
