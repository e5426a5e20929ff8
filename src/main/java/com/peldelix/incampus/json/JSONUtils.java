/*
 * Wraps fastjson and Gson parsing so that callers get null, with the stack trace printed, instead
 * of an exception. Lists go through fastjson, while single objects and maps go through Gson; the
 * score and YiKaTong helpers fix the element class.
 */
package com.peldelix.incampus.json;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.alibaba.fastjson.parser.Feature;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.peldelix.incampus.bean.ScoreBean;
import com.peldelix.incampus.bean.YiKaTong;

import java.util.List;
import java.util.Map;

/**
 * 解析json数据，解析失败时返回null
 */
public class JSONUtils {

	/**
	 * fastjson 解析列表；bean 没有 setter，所以要填充私有字段
	 */
	public static <T> List<T> getListDateFastJson(String json, Class<T> clazz) {
		try {
			// Passing clazz fills the TypeReference's T, so the list holds real clazz objects
			// rather than generic JSON objects.
			return JSON.parseObject(json, new TypeReference<List<T>>(clazz) {
			}.getType(), Feature.SupportNonPublicField);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	/** Gson 解析单个对象 */
	public static <T> T getSingleDateGson(String json, Class<T> clazz) {
		try {
			return new Gson().fromJson(json, clazz);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	/** Gson 解析 map */
	public static Map<String, Object> getMapDateGson(String json) {
		try {
			// Gson reads JSON numbers in an Object-valued map as Double, so 3 becomes 3.0.
			return new Gson().fromJson(json,
					new TypeToken<Map<String, Object>>() {
					}.getType());
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	public static List<ScoreBean> getScoreList(String json) {
		return getListDateFastJson(json, ScoreBean.class);
	}

	public static List<YiKaTong> getYiKaTongList(String json) {
		return getListDateFastJson(json, YiKaTong.class);
	}
}
