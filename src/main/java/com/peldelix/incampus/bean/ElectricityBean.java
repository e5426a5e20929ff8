/*
 * Holds four string values for an electricity account, read through getters and printed together
 * by toString.
 */
package com.peldelix.incampus.bean;

public class ElectricityBean {
	/**
	 * No constructor sets these fields and no setters exist, so they stay null unless written
	 * directly, for example by reflection.
	 */
	private String saving_balance;
	private String dianbu;
	private String total_balance;
	private String available_capacity;// 可用容量

	public String getSaving_balance() {
		return saving_balance;
	}

	public String getDianbu() {
		return dianbu;
	}

	public String getTotal_balance() {
		return total_balance;
	}

	public String getAvailable_capacity() {
		return available_capacity;
	}

	@Override
	public String toString() {
		return "ElectricityBean [saving_balance=" + saving_balance + ", dianbu="
				+ dianbu + ", total_balance=" + total_balance
				+ ", available_capacity=" + available_capacity + "]";
	}

}
