/*
 * Holds an exam entry's name, date, addr and type as strings, set once through the four-argument
 * constructor and read through getters.
 */
package com.peldelix.incampus.bean;

public class ExamBean {
	private String name;
	private String date;
	private String addr;
	private String type;
	public String getName() {
		return name;
	}
	public String getDate() {
		return date;
	}
	public String getAddr() {
		return addr;
	}
	public String getType() {
		return type;
	}
	@Override
	public String toString() {
		return "ExamBean [name=" + name + ", date=" + date + ", addr=" + addr
				+ ", type=" + type + "]";
	}
	public ExamBean(String name, String date, String addr, String type) {
		super();
		this.name = name;
		this.date = date;
		this.addr = addr;
		this.type = type;
	}
	/**
	 * Leaves every field null, and with no setters they stay null unless written directly.
	 */
	public ExamBean() {
		super();
	}



}
