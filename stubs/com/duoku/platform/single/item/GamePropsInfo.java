// Stand-in for the Baidu single-player SDK's item: holds its four constructor values.
package com.duoku.platform.single.item;

public class GamePropsInfo {
	public final String id;
	public final String price;
	public final String title;
	public final String extra;

	public GamePropsInfo(String id, String price, String title, String extra) {
		this.id = id;
		this.price = price;
		this.title = title;
		this.extra = extra;
	}
}
