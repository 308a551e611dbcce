/*
 * Describes one feature entry by id, name and image resource. Its badge count is mirrored in
 * secure local storage under a key the caller supplies, and the read and increment methods refresh
 * the in-memory count from storage.
 */
package com.selberix.jxbyouer.parent.entity;

import com.selberix.jxbyouer.common.GlobalContext;
import com.selberix.jxbyouer.common.utils.LocalConfigManager;

public class FunctionModel {
	private int id;

	private String  name;

	private int imgId;

	private int badgeCount = 0;


	public void clearBadgeCount(String key){
		LocalConfigManager.saveSecure(GlobalContext.getInstance(),key,"0");
		badgeCount = 0;
	}
	public int getBadgeCount() {
		return badgeCount;
	}
	public int getBadgeCount(String key) {
		// An absent key reads as 0. Stored text that is not a number makes Integer.valueOf throw.
		badgeCount =Integer.valueOf( LocalConfigManager.readSecureString(GlobalContext.getInstance(),key,"0"));
		return badgeCount;
	}

	public int getId() {
		return id;
	}

	public int getImgId() {
		return imgId;
	}

	public String getName() {
		return name;
	}

	public void setBadgeCount(int badgeCount) {
		this.badgeCount = badgeCount;
	}
	public void increaseBadgeCount(String key) {
		int count =Integer.valueOf( LocalConfigManager.readSecureString(GlobalContext.getInstance(),key,"0")) + 1;
		LocalConfigManager.saveSecure(GlobalContext.getInstance(),key,count+"");
		// Storage keeps the true total, but the field is capped at 99: a stored 120 is saved as
		// 121 and kept here as 99.
		badgeCount  = count<=99?count:99;
	}
	public void setId(int id) {
		this.id = id;
	}

	public void setImgId(int imgId) {
		this.imgId = imgId;
	}

	public void setName(String name) {
		this.name = name;
	}

}
