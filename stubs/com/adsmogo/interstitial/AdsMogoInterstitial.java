package com.adsmogo.interstitial;

import android.app.Activity;

import com.adsmogo.adapters.AdsMogoCustomEventPlatformEnum;
import com.adsmogo.adapters.AdsMogoInterstitialCustomEventPlatformAdapter;

/**
 * Stand-in for the AdsMogo ad service, which is not rebuilt: it serves only the app's own custom
 * platform. It creates the adapter class that the listener names, lets it request the ad, and
 * lets it show the ad when asked.
 */
public class AdsMogoInterstitial {
	private final Activity activity;
	private final String appId;
	private AdsMogoInterstitialListener listener;
	private AdsMogoInterstitialCustomEventPlatformAdapter adapter;

	public AdsMogoInterstitial(Activity activity, String appId, boolean isRotate) {
		this.activity = activity;
		this.appId = appId;
	}

	public void setAdsMogoInterstitialListener(AdsMogoInterstitialListener listener) {
		this.listener = listener;
	}

	public void requestAdsMogoInterstitial() {
		Class adapterClass = listener.getCustomEvemtPlatformAdapterClass(AdsMogoCustomEventPlatformEnum.AdsMogoCustomEventPlatform_1);
		try {
			adapter = (AdsMogoInterstitialCustomEventPlatformAdapter) adapterClass.getDeclaredConstructor().newInstance();
		} catch (Exception e) {
			listener.onInterstitialFailed();
			return;
		}
		adapter.setUp(activity, appId, listener);
		adapter.startRequestInterstitialAd();
	}

	public void showInterstitialAD() {
		if (adapter != null) {
			listener.onInterstitialStartReady(adapter.getClass().getSimpleName());
			adapter.startShowInterstitialAd();
		}
	}
}
