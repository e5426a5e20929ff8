package com.adsmogo.adapters;

import android.app.Activity;

import com.adsmogo.interstitial.AdsMogoInterstitialListener;

/**
 * Stand-in for the AdsMogo ad service: the base of an app's custom interstitial adapter. The
 * notify methods report to the app's listener.
 */
public abstract class AdsMogoInterstitialCustomEventPlatformAdapter {
	private Activity activity;
	private String appId;
	private AdsMogoInterstitialListener listener;

	public void setUp(Activity activity, String appId, AdsMogoInterstitialListener listener) {
		this.activity = activity;
		this.appId = appId;
		this.listener = listener;
	}

	public abstract void startRequestInterstitialAd();

	public abstract void startShowInterstitialAd();

	public abstract void onFinishClearCache();

	public Activity getAdsMogoActivity() {
		return activity;
	}

	public String getAPPID_1() {
		return appId;
	}

	public void notifyAdsmogoAdReadyed() {
		listener.onInterstitialReadyed(getClass().getSimpleName());
	}

	public void notifyAdsmogoAdRequestAdSuccess() {
		listener.onInterstitialSucceed(getClass().getSimpleName());
	}

	public void notifyAdsmogoAdRequestAdFail() {
		listener.onInterstitialFailed();
	}

	public void notifyAdsmogoAdCloseed() {
		listener.onInterstitialCloseAd(false);
	}

	public void notifyAdsmogoAdClicked() {
		listener.onInterstitialClickAd(getClass().getSimpleName());
	}
}
