/*
 * Holds one course's score fields as eight strings, set through the eight-argument constructor.
 * Implementing Serializable lets instances go through Java serialization, for example as Intent or
 * Bundle extras.
 */
package com.peldelix.incampus.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class structure, and adding or
 * renaming a field changes it for copies serialized before the change.
 */
public class ScoreBean implements Serializable {
	private String name;
	private String score;
	private String classmark;
	private String midmark;
	private String finalmark;
	private String totalmark;
	private String secondmark;
	private String secondtotalmark;

	public String getName() {
		return name;
	}

	public String getScore() {
		return score;
	}

	public String getClassmark() {
		return classmark;
	}

	public String getMidmark() {
		return midmark;
	}

	public String getFinalmark() {
		return finalmark;
	}

	public String getTotalmark() {
		return totalmark;
	}

	public String getSecondmark() {
		return secondmark;
	}

	public String getSecondtotalmark() {
		return secondtotalmark;
	}

	@Override
	public String toString() {
		return "ScoreBean [name=" + name + ", score=" + score + ", classmark="
				+ classmark + ", midmark=" + midmark + ", finalmark="
				+ finalmark + ", totalmark=" + totalmark + ", secondmark="
				+ secondmark + ", secondtotalmark=" + secondtotalmark + "]";
	}

	/**
	 * Arguments are assigned in declaration order, so callers must pass name, score, classmark,
	 * midmark, finalmark, totalmark, secondmark and secondtotalmark in that sequence. Nothing is
	 * parsed or checked.
	 */
	public ScoreBean(String name, String score, String classmark,
			String midmark, String finalmark, String totalmark,
			String secondmark, String secondtotalmark) {
		super();
		this.name = name;
		this.score = score;
		this.classmark = classmark;
		this.midmark = midmark;
		this.finalmark = finalmark;
		this.totalmark = totalmark;
		this.secondmark = secondmark;
		this.secondtotalmark = secondtotalmark;
	}

	public ScoreBean() {
		super();
	}

}
