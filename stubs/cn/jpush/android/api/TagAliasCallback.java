package cn.jpush.android.api;

import java.util.Set;

/**
 * Stand-in for the JPush push service's callback: told the result of setAliasAndTags.
 */
public interface TagAliasCallback {
	void gotResult(int responseCode, String alias, Set<String> tags);
}
