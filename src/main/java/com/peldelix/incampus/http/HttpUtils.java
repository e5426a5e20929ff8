/*
 * Sends a blocking HTTP GET and, on a 200 status, reads the body as UTF-8 text and converts it by
 * key. News, gallery, exam and yikatong go to list parsing. Timetable and electricty become single
 * objects, and library and comment_dis become maps. Login and canisit get the raw body back. Each
 * call builds its own client and shuts it down before returning. Any other status, a caught
 * protocol or I/O error, or an unrecognised key yields null.
 */
package com.peldelix.incampus.http;

import com.peldelix.incampus.bean.ElectricityBean;
import com.peldelix.incampus.bean.ExamBean;
import com.peldelix.incampus.bean.GalleryBean;
import com.peldelix.incampus.bean.NewsInfo;
import com.peldelix.incampus.bean.TimetableBean;
import com.peldelix.incampus.bean.YiKaTong;
import com.peldelix.incampus.json.JSONUtils;

import java.io.IOException;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.protocol.HTTP;
import org.apache.http.util.EntityUtils;

/**
 * 请求并解析json数据
 * 
 */
public class HttpUtils {

	/**
	 * 发出请求
	 * 
	 * @param url
	 *            服务地址
	 * @param key
	 *            数据类型
	 * @return 解析后的数据，请求失败时为null
	 */
	public static Object get(String url, String key) {
		DefaultHttpClient client = new DefaultHttpClient();
		HttpGet get = new HttpGet(url);
		Object o = null;
		try {
			HttpResponse res = client.execute(get);
			if (res.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
				String jsonfirst = EntityUtils.toString(res.getEntity(),
						HTTP.UTF_8);
				System.out.println("result " + jsonfirst);
				if ("news".equals(key)) {
					o = JSONUtils.getListDateFastJson(jsonfirst, NewsInfo.class);
				} else if ("timetable".equals(key)) {
					o = JSONUtils.getSingleDateGson(jsonfirst,
							TimetableBean.class);

				} else if ("electricty".equals(key)) {
					o = JSONUtils.getSingleDateGson(jsonfirst,
							ElectricityBean.class);
				} else if ("library".equals(key)) {

					o = JSONUtils.getMapDateGson(jsonfirst);
				} else if ("gallery".equals(key)) {
					o = JSONUtils.getListDateFastJson(jsonfirst,
							GalleryBean.class);
				} else if ("login".equals(key)) {
					return jsonfirst;
				} else if ("comment_dis".equals(key)) {
					o = JSONUtils.getMapDateGson(jsonfirst);
				} else if ("canisit".equals(key)) {
					return jsonfirst;
				} else if ("exam".equals(key)) {
					o = JSONUtils.getListDateFastJson(jsonfirst, ExamBean.class);
				}else if("yikatong".equals(key)){
					o = JSONUtils.getListDateFastJson(jsonfirst, YiKaTong.class);
				} else if (o == null || o.equals("")) {
					System.out.println("obj is null");
				}
				return o;
			}
		} catch (ClientProtocolException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			client.getConnectionManager().shutdown();
		}
		// Reached when the status is not 200 or an exception was caught and logged.
		return null;
	}

}
