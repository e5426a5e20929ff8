/*
 * A read-only home news item holding a title, content and picture URL; with no setters, its fields
 * can only be filled from outside by reflection.
 */
package com.peldelix.incampus.bean;
/**
 * 首页新闻
 */
public class NewsInfo {
	private String newsTitle;
	private String newsContent;
	private String newsPicUrl;
	public String getNewsTitle() {
		return newsTitle;
	}
	public String getNewsContent() {
		return newsContent;
	}
	public String getNewsPicUrl() {
		return newsPicUrl;
	}
	@Override
	public String toString() {
		return "NewsInfo [newsTitle=" + newsTitle + ", newsContent="
				+ newsContent + ", newsPicUrl=" + newsPicUrl + "]";
	}
}
