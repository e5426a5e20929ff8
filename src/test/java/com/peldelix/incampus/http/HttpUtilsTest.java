/*
 * Calls HttpUtils.get directly on campus server endpoints, where the second argument picks how the
 * answer is parsed. "news" gives a list of NewsInfo, "timetable" a TimetableBean, "library" a map
 * keyed by platform id, and "login" a string. An answer that is not OK gives null.
 */
package com.peldelix.incampus.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.peldelix.incampus.CampusTestSupport.CampusServerRule;
import com.peldelix.incampus.bean.NewsInfo;
import com.peldelix.incampus.bean.TimetableBean;

import java.util.List;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import campusserver.CampusServer;

@RunWith(RobolectricTestRunner.class)
public class HttpUtilsTest {
	private static final String BASE = "http://127.0.0.1:" + CampusServer.PORT;
	@Rule
	public final CampusServerRule campus = new CampusServerRule();

	@Test
	public void parsesEachKindOfAnswer() {
		@SuppressWarnings("unchecked")
		List<NewsInfo> news = (List<NewsInfo>) HttpUtils.get(BASE + "/news", "news");
		assertEquals("新学期开学典礼", news.get(0).getNewsTitle());
		assertEquals(BASE + "/pic/news.png", news.get(0).getNewsPicUrl());

		TimetableBean week = (TimetableBean) HttpUtils.get(BASE + "/timetable?studentID=20140101&pwd=123456", "timetable");
		assertEquals("大学英语 | B202", week.getMon_5());

		// The share config map is keyed by platform id strings, and each value is itself a map.
		Map<?, ?> config = (Map<?, ?>) HttpUtils.get(BASE + "/share/shareconfig?appId=incampus-share-demo", "library");
		assertEquals("text", ((Map<?, ?>) config.get("8")).get("type"));

		assertEquals("false", HttpUtils.get(BASE + "/login?studentID=20140101&pwd=x", "login"));
	}

	@Test
	public void nonOkAnswerGivesNull() {
		// A wrong password makes /score answer with an error, and get returns null instead of
		// throwing.
		assertNull(HttpUtils.get(BASE + "/score?studentID=20140101&pwd=wrong", "exam"));
	}
}
