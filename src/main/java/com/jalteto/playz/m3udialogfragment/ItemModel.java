package com.jalteto.playz.m3udialogfragment;

/**
 * One saved name/URL pair. StorageHelper stores the list with Gson, which reads and writes these
 * fields by name.
 */
public class ItemModel {
	private String name;
	private String url;

	public ItemModel(String name, String url) {
		this.name = name;
		this.url = url;
	}

	public String getName() {
		return name;
	}

	public String getUrl() {
		return url;
	}
}
