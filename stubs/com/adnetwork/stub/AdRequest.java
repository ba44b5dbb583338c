// Stand-in for the ad network SDK's ad request: the slot (zone), its size and the ad type.
package com.adnetwork.stub;

public class AdRequest {
	private final String zoneId;
	private int width;
	private int height;
	private String adType;

	public AdRequest(String zoneId) {
		this.zoneId = zoneId;
	}

	public int getWidth() {
		return width;
	}

	public void setWidth(int width) {
		this.width = width;
	}

	public int getHeight() {
		return height;
	}

	public void setHeight(int height) {
		this.height = height;
	}

	public void setAdType(String adType) {
		this.adType = adType;
	}
}
