package com.ixrilix.android.ads.api;

/**
 * Stand-in for the ixrilix ad SDK: what an app hears of its interstitial.
 */
public interface AdInterstitialListener {
	void onReceivedItstAd();

	void onFailedToReceiveItstAd();

	void onDisplayItst();

	void onCloseItst();

	void onClickItst();
}
