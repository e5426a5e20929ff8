/*
 * Holds five strings for one gallery entry, filled by the five-argument constructor or left null
 * by the no-argument one.
 */
package com.peldelix.incampus.bean;

public class GalleryBean {
	private String adsId;
	private String adsTitle;
	/**
	 * adsTag and adsDate have no getters, so outside the class only toString shows them.
	 */
	private String adsTag;
	private String adsPicUrl;
	private String adsDate;

	public GalleryBean() {
		super();
	}

	public String getAdsId() {
		return adsId;
	}

	public String getAdsTitle() {
		return adsTitle;
	}

	public String getAdsPicUrl() {
		return adsPicUrl;
	}

	@Override
	public String toString() {
		return "GalleryBean [adsId=" + adsId + ", adsTitle=" + adsTitle
				+ ", adsTag=" + adsTag + ", adsPicUrl=" + adsPicUrl
				+ ", adsDate=" + adsDate + "]";
	}

	public GalleryBean(String adsId, String adsTitle, String adsTag,
			String adsPicUrl, String adsDate) {
		super();
		this.adsId = adsId;
		this.adsTitle = adsTitle;
		this.adsTag = adsTag;
		this.adsPicUrl = adsPicUrl;
		this.adsDate = adsDate;
	}

}
