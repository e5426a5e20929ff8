package com.ixrilix.android.ads.api;

import android.app.Activity;

/**
 * Stand-in for the ixrilix ad SDK's interstitial, which is not rebuilt: start() reports an ad as
 * received and showItst() reports it as displayed; nothing is fetched or shown.
 */
public class AdInterstitial {
	private AdInterstitialListener listener;
	private boolean started;

	public AdInterstitial(Activity activity, String appId) {
	}

	public void setAdInterstitialListener(AdInterstitialListener listener) {
		this.listener = listener;
	}

	public void start() {
		started = true;
		listener.onReceivedItstAd();
	}

	public void showItst() {
		if (started) {
			listener.onDisplayItst();
		} else {
			listener.onFailedToReceiveItstAd();
		}
	}

	public void stop() {
		started = false;
	}
}
