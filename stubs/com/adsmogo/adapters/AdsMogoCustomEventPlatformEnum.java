package com.adsmogo.adapters;

/**
 * Stand-in for the AdsMogo ad service: the custom ad platforms an app may plug in.
 */
public enum AdsMogoCustomEventPlatformEnum {
	AdsMogoCustomEventPlatform_1
}
