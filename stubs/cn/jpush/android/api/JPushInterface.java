package cn.jpush.android.api;

import android.content.Context;

import java.util.Set;

/**
 * Stand-in for the JPush push service, which is not served here: it keeps the alias and tags it
 * is given and answers the callback at once with success (0).
 */
public class JPushInterface {
	private static String alias;
	private static Set<String> tags;

	public static void init(Context context) {
	}

	public static void onResume(Context context) {
	}

	public static void onPause(Context context) {
	}

	public static void setAliasAndTags(Context context, String newAlias, Set<String> newTags, TagAliasCallback callback) {
		alias = newAlias;
		tags = newTags;
		callback.gotResult(0, newAlias, newTags);
	}

	public static String getAlias() {
		return alias;
	}

	public static Set<String> getTags() {
		return tags;
	}
}
