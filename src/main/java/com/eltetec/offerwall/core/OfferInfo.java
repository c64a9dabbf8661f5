/*
 * Serializable holder for one offer's id, name, description, icon url, link, points and count.
 * Each field starts at 0 or null until its setter runs. Because the fields are ints and Strings,
 * an instance can be put into an Intent or Bundle as a Serializable extra.
 */
package com.eltetec.offerwall.core;

import java.io.Serializable;

public class OfferInfo implements Serializable {
	private int count;

	public void setCount(int count) {
		this.count = count;
	}

	private String description;

	public void setDescription(String description) {
		this.description = description;
	}

	public String getDescription() {
		return this.description;
	}

	private String iconUrl;



	public void setIconUrl(String iconUrl) {
		this.iconUrl = iconUrl;
	}

	public String getIconUrl() {
		return this.iconUrl;
	}

	private int id;

	public void setId(int id) {
		this.id = id;
	}

	public int getId() {
		return this.id;
	}





	private String name;

	public void setName(String name) {
		this.name = name;
	}

	public String getName() {
		return this.name;
	}

	private int points;

	public void setPoints(int points) {
		this.points = points;
	}

	public int getPoints() {
		return this.points;
	}

	private String link;

	public void setLink(String link) {
		this.link = link;
	}

	public String getLink() {
		return this.link;
	}


}
