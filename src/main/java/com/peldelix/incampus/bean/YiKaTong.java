/*
 * Holds one record's date, time, amount and addr as strings, set by the four-argument constructor.
 * YiKaTong_Adapter shows the date, time, addr and amount in its row's name, time, addr and type
 * views.
 */
package com.peldelix.incampus.bean;

public class YiKaTong {
	private String date;
	private String time;
	private String amount;
	private String addr;

	public String getDate() {
		return date;
	}

	public String getTime() {
		return time;
	}

	public String getAmount() {
		return amount;
	}

	public String getAddr() {
		return addr;
	}

	@Override
	public String toString() {
		return "YiKaTong [date=" + date + ", time=" + time + ", amount="
				+ amount + ", addr=" + addr + "]";
	}

	public YiKaTong(String date, String time, String amount, String addr) {
		super();
		this.date = date;
		this.time = time;
		this.amount = amount;
		this.addr = addr;
	}

	public YiKaTong() {
		super();
	}

}
