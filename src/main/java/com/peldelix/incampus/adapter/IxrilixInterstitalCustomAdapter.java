/*
 * Plugs an interstitial ad SDK into the ad-aggregation framework's custom-event adapter.
 * startRequestInterstitialAd has to run first: it sets the SDK's AdManager options, creates the
 * interstitial with the first app ID and starts loading. Its listener forwards each SDK event to
 * the matching framework notification. startShowInterstitialAd displays the loaded ad, and
 * onFinishClearCache stops and discards it.
 */
package com.peldelix.incampus.adapter;

import android.app.Activity;
import android.content.Context;
import android.location.LocationManager;

import com.ixrilix.android.ads.AdManager;
import com.ixrilix.android.ads.api.AdInterstitial;
import com.ixrilix.android.ads.api.AdInterstitialListener;
import com.adsmogo.adapters.AdsMogoInterstitialCustomEventPlatformAdapter;
import com.adsmogo.util.L;

/**
 * 
 * 区分广告平台不同的SDK，使用相应的方法交互，
 * 可使用SDK提供标准的方式或适合自己公司实际情况的方式，
 * 使聚合方法替换成适合自己情况的方法，
 * 减少代码的不规范操作，使代码更友好
 */
public class IxrilixInterstitalCustomAdapter extends
		AdsMogoInterstitialCustomEventPlatformAdapter {
	/**
	 * Created by startRequestInterstitialAd and set to null by onFinishClearCache; while it is
	 * null, startShowInterstitialAd reports a failed request.
	 */
	private AdInterstitial adInterstitial;

	@Override
	public void startRequestInterstitialAd() {
		Activity activity = getAdsMogoActivity();
		// Without a host activity no ad can be built, so the framework is told the request failed.
		if (null == activity) {
			notifyAdsmogoAdRequestAdFail();
			return;
		}
		// These options are set through the AdManager class rather than on this interstitial.
		AdManager.setAnimation(true);
		AdManager.setLocationManager((LocationManager) activity.getSystemService(Context.LOCATION_SERVICE));
		AdManager.setDebugMode(false);
		AdManager.setLogMode(true);
		adInterstitial = new AdInterstitial(activity, getAPPID_1());
		adInterstitial.setAdInterstitialListener(new AdInterstitialListener() {
					
					@Override
					public void onReceivedItstAd() {
						// Receiving the ad maps to ready, while actually displaying it maps to
						// request success.
						IxrilixInterstitalCustomAdapter.this.notifyAdsmogoAdReadyed();
					}
					
					@Override
					public void onFailedToReceiveItstAd() {
						L.e("AdsMOGO SDK", ">>>>>>>>>>>>>>");
						IxrilixInterstitalCustomAdapter.this.notifyAdsmogoAdRequestAdFail();
					}
					
					@Override
					public void onDisplayItst() {
						IxrilixInterstitalCustomAdapter.this.notifyAdsmogoAdRequestAdSuccess();
					}
					
					@Override
					public void onCloseItst() {
						IxrilixInterstitalCustomAdapter.this.notifyAdsmogoAdCloseed();
					}
					
					@Override
					public void onClickItst() {
						IxrilixInterstitalCustomAdapter.this.notifyAdsmogoAdClicked();
					}
				});
		adInterstitial.start();
	}

	@Override
	public void onFinishClearCache() {
		if (null != adInterstitial) {
			adInterstitial.stop();
			adInterstitial = null;
		}
	}

	@Override
	public void startShowInterstitialAd() {
		Activity activity = getAdsMogoActivity();
		if (null == activity) {
			notifyAdsmogoAdRequestAdFail();
			return;
		}
		// A finishing activity also counts as a failed request, so no ad is shown over a closing
		// screen.
		if (activity.isFinishing()) {
			notifyAdsmogoAdRequestAdFail();
			return;
		}
		if (null==adInterstitial) {
			notifyAdsmogoAdRequestAdFail();
			return;
		}
		adInterstitial.showItst();
	}
}
