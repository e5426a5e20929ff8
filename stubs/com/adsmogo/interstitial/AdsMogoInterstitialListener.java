package com.adsmogo.interstitial;

import com.adsmogo.adapters.AdsMogoCustomEventPlatformEnum;

/**
 * Stand-in for the AdsMogo ad service: what an app hears of its interstitial.
 */
public interface AdsMogoInterstitialListener {
	int onInterstitialSucceed(String adName);

	void onInterstitialStartReady(String adName);

	void onInterstitialRealClickAd(String adName);

	void onInterstitialReadyed(String adName);

	int onInterstitialFailed();

	void onInterstitialClickAd(String adName);

	void onInterstitialCloseAd(boolean closedByUser);

	Class getCustomEvemtPlatformAdapterClass(AdsMogoCustomEventPlatformEnum platform);
}
