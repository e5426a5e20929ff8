/*
 * Holds a week's timetable as 84 strings, one for each of 12 periods on each day from Monday
 * through Sunday. There is no constructor or setter, so every field is null unless written
 * directly, for example by reflection. Getters exist only for periods 1, 3, 5, 7 and 10 of each
 * day, 35 in all, while toString prints all 84 fields.
 */
package com.peldelix.incampus.bean;

public class TimetableBean {
	// 星期一 12节课程信息。
	private String Mon_1;
	/**
	 * Periods 2, 4, 6, 8, 9, 11 and 12 of each day, starting with this one, have no getter and can
	 * only be seen through toString.
	 */
	private String Mon_2;
	private String Mon_3;
	private String Mon_4;
	private String Mon_5;
	private String Mon_6;
	private String Mon_7;
	private String Mon_8;
	private String Mon_9;
	private String Mon_10;
	private String Mon_11;
	private String Mon_12;

	// 星期二 12节课程信息。
	private String Tues_1;
	/**
	 * Day prefixes mix three and four letters (Mon, Tues, Wed, Thur, Fri, Sat, Sun), so any name
	 * built from a day must use these exact spellings.
	 */
	private String Tues_2;
	private String Tues_3;
	private String Tues_4;
	private String Tues_5;
	private String Tues_6;
	private String Tues_7;
	private String Tues_8;
	private String Tues_9;
	private String Tues_10;
	private String Tues_11;
	private String Tues_12;

	// 星期三 12节课程信息。
	private String Wed_1;
	private String Wed_2;
	private String Wed_3;
	private String Wed_4;
	private String Wed_5;
	private String Wed_6;
	private String Wed_7;
	private String Wed_8;
	private String Wed_9;
	private String Wed_10;
	private String Wed_11;
	private String Wed_12;

	// 星期四 12节课程信息。
	private String Thur_1;
	private String Thur_2;
	private String Thur_3;
	private String Thur_4;
	private String Thur_5;
	private String Thur_6;
	private String Thur_7;
	private String Thur_8;
	private String Thur_9;
	private String Thur_10;
	private String Thur_11;
	private String Thur_12;

	// 星期五 12节课程信息。
	private String Fri_1;
	private String Fri_2;
	private String Fri_3;
	private String Fri_4;
	private String Fri_5;
	private String Fri_6;
	private String Fri_7;
	private String Fri_8;
	private String Fri_9;
	private String Fri_10;
	private String Fri_11;
	private String Fri_12;

	// 星期六 12节课程信息。
	private String Sat_1;
	/**
	 * Saturday and Sunday carry the same twelve periods as the weekdays, and their fields follow
	 * the same prefix and number pattern.
	 */
	private String Sat_2;
	private String Sat_3;
	private String Sat_4;
	private String Sat_5;
	private String Sat_6;
	private String Sat_7;
	private String Sat_8;
	private String Sat_9;
	private String Sat_10;
	private String Sat_11;
	private String Sat_12;

	// 星期天 12节课程信息。
	private String Sun_1;
	private String Sun_2;
	private String Sun_3;
	private String Sun_4;
	private String Sun_5;
	private String Sun_6;
	private String Sun_7;
	private String Sun_8;
	private String Sun_9;
	private String Sun_10;
	private String Sun_11;
	private String Sun_12;

	/**
	 * Every day's getters follow Monday's pattern, returning periods 1, 3, 5, 7 and 10 in that
	 * order. A period is readable outside the class only if it has both a field above and a getter
	 * here.
	 */
	public String getMon_1() {
		return Mon_1;
	}

	public String getMon_3() {
		return Mon_3;
	}

	public String getMon_5() {
		return Mon_5;
	}

	public String getMon_7() {
		return Mon_7;
	}

	/**
	 * After period 7 the next getter is for period 10, so periods 8 and 9 of every day have no
	 * getter.
	 */
	public String getMon_10() {
		return Mon_10;
	}

	/**
	 * Tuesday's five getters start here and match Monday's periods, as do those of each later day.
	 */
	public String getTues_1() {
		return Tues_1;
	}

	public String getTues_3() {
		return Tues_3;
	}

	public String getTues_5() {
		return Tues_5;
	}

	public String getTues_7() {
		return Tues_7;
	}

	public String getTues_10() {
		return Tues_10;
	}

	public String getWed_1() {
		return Wed_1;
	}

	public String getWed_3() {
		return Wed_3;
	}

	public String getWed_5() {
		return Wed_5;
	}

	public String getWed_7() {
		return Wed_7;
	}

	public String getWed_10() {
		return Wed_10;
	}

	/**
	 * Thursday's getters use the Thur prefix, matching the field names above.
	 */
	public String getThur_1() {
		return Thur_1;
	}

	public String getThur_3() {
		return Thur_3;
	}

	public String getThur_5() {
		return Thur_5;
	}

	public String getThur_7() {
		return Thur_7;
	}

	public String getThur_10() {
		return Thur_10;
	}

	public String getFri_1() {
		return Fri_1;
	}

	public String getFri_3() {
		return Fri_3;
	}

	public String getFri_5() {
		return Fri_5;
	}

	public String getFri_7() {
		return Fri_7;
	}

	public String getFri_10() {
		return Fri_10;
	}

	public String getSat_1() {
		return Sat_1;
	}

	public String getSat_3() {
		return Sat_3;
	}

	public String getSat_5() {
		return Sat_5;
	}

	public String getSat_7() {
		return Sat_7;
	}

	public String getSat_10() {
		return Sat_10;
	}

	public String getSun_1() {
		return Sun_1;
	}

	public String getSun_3() {
		return Sun_3;
	}

	public String getSun_5() {
		return Sun_5;
	}

	public String getSun_7() {
		return Sun_7;
	}

	/**
	 * Sunday's period 10 is the last of the 35 getters.
	 */
	public String getSun_10() {
		return Sun_10;
	}

	/**
	 * Lists the fields day by day from Mon to Sun and, within each day, period 1 to 12. A field's
	 * place in the output is therefore (day index - 1) * 12 + period: Wed_7 is entry (3 - 1) * 12
	 * + 7 = 31 of 84. Null fields print as the word null.
	 */
	@Override
	public String toString() {
		return "TimetableBean [Mon_1=" + Mon_1 + ", Mon_2=" + Mon_2
				+ ", Mon_3=" + Mon_3 + ", Mon_4=" + Mon_4 + ", Mon_5=" + Mon_5
				+ ", Mon_6=" + Mon_6 + ", Mon_7=" + Mon_7 + ", Mon_8=" + Mon_8
				+ ", Mon_9=" + Mon_9 + ", Mon_10=" + Mon_10 + ", Mon_11="
				+ Mon_11 + ", Mon_12=" + Mon_12 + ", Tues_1=" + Tues_1
				+ ", Tues_2=" + Tues_2 + ", Tues_3=" + Tues_3 + ", Tues_4="
				+ Tues_4 + ", Tues_5=" + Tues_5 + ", Tues_6=" + Tues_6
				+ ", Tues_7=" + Tues_7 + ", Tues_8=" + Tues_8 + ", Tues_9="
				+ Tues_9 + ", Tues_10=" + Tues_10 + ", Tues_11=" + Tues_11
				+ ", Tues_12=" + Tues_12 + ", Wed_1=" + Wed_1 + ", Wed_2="
				+ Wed_2 + ", Wed_3=" + Wed_3 + ", Wed_4=" + Wed_4 + ", Wed_5="
				+ Wed_5 + ", Wed_6=" + Wed_6 + ", Wed_7=" + Wed_7 + ", Wed_8="
				+ Wed_8 + ", Wed_9=" + Wed_9 + ", Wed_10=" + Wed_10
				+ ", Wed_11=" + Wed_11 + ", Wed_12=" + Wed_12 + ", Thur_1="
				+ Thur_1 + ", Thur_2=" + Thur_2 + ", Thur_3=" + Thur_3
				+ ", Thur_4=" + Thur_4 + ", Thur_5=" + Thur_5 + ", Thur_6="
				+ Thur_6 + ", Thur_7=" + Thur_7 + ", Thur_8=" + Thur_8
				+ ", Thur_9=" + Thur_9 + ", Thur_10=" + Thur_10 + ", Thur_11="
				+ Thur_11 + ", Thur_12=" + Thur_12 + ", Fri_1=" + Fri_1
				+ ", Fri_2=" + Fri_2 + ", Fri_3=" + Fri_3 + ", Fri_4=" + Fri_4
				+ ", Fri_5=" + Fri_5 + ", Fri_6=" + Fri_6 + ", Fri_7=" + Fri_7
				+ ", Fri_8=" + Fri_8 + ", Fri_9=" + Fri_9 + ", Fri_10="
				+ Fri_10 + ", Fri_11=" + Fri_11 + ", Fri_12=" + Fri_12
				+ ", Sat_1=" + Sat_1 + ", Sat_2=" + Sat_2 + ", Sat_3=" + Sat_3
				+ ", Sat_4=" + Sat_4 + ", Sat_5=" + Sat_5 + ", Sat_6=" + Sat_6
				+ ", Sat_7=" + Sat_7 + ", Sat_8=" + Sat_8 + ", Sat_9=" + Sat_9
				+ ", Sat_10=" + Sat_10 + ", Sat_11=" + Sat_11 + ", Sat_12="
				+ Sat_12 + ", Sun_1=" + Sun_1 + ", Sun_2=" + Sun_2 + ", Sun_3="
				+ Sun_3 + ", Sun_4=" + Sun_4 + ", Sun_5=" + Sun_5 + ", Sun_6="
				+ Sun_6 + ", Sun_7=" + Sun_7 + ", Sun_8=" + Sun_8 + ", Sun_9="
				+ Sun_9 + ", Sun_10=" + Sun_10 + ", Sun_11=" + Sun_11
				+ ", Sun_12=" + Sun_12 + "]";
	}

}
