package com.ixrilix.android.ads.listener;

/**
 * Stand-in for the ixrilix ad SDK's ad browser listener; nothing here calls it.
 */
public interface AdWebListener {
}
