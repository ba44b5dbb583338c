package com.cyvenia.adview;

/**
 * Process-wide holder for ad request settings. Every field starts null, and refreshInterval is
 * boxed so "unset" differs from zero.
 */
public class AdSettings {
	private static AdSettings instance = null;
	
	private String appId;
	private String zoneId;
	private String keywords;
	private Integer refreshInterval;
	
	private AdSettings()
	{
		
	}
	/**
	 * Synchronized so concurrent first calls still create only one instance.
	 */
	public static synchronized AdSettings getInstance()
	{
		if(instance == null)
		{
			instance = new AdSettings();
		}
		
		return instance;
	}
	/**
	 * @return the appId
	 */
	public String getAppId() {
		return appId;
	}
	/**
	 * @param appId the appId to set
	 */
	public void setAppId(String appId) {
		this.appId = appId;
	}
	/**
	 * @return the zoneId
	 */
	public String getZoneId() {
		return zoneId;
	}
	/**
	 * @param zoneId the zoneId to set
	 */
	public void setZoneId(String zoneId) {
		this.zoneId = zoneId;
	}
	/**
	 * @return the keywords
	 */
	public String getKeywords() {
		return keywords;
	}
	/**
	 * @param keywords the keywords to set
	 */
	public void setKeywords(String keywords) {
		this.keywords = keywords;
	}
	/**
	 * @return the refreshInterval
	 */
	public Integer getRefreshInterval() {
		return refreshInterval;
	}
	/**
	 * @param refreshInterval the refreshInterval to set
	 */
	public void setRefreshInterval(Integer refreshInterval) {
		this.refreshInterval = refreshInterval;
	}

	
}
