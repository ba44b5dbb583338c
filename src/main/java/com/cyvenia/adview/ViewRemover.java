/*
 * Runnable that removes all children of a container, logging the message of any exception as an
 * error through the ad's logger.
 */
package com.cyvenia.adview;

import android.view.ViewGroup;

class ViewRemover implements Runnable
{
	
	private ViewGroup container;
	final Ad ad;

	public ViewRemover(final Ad ad,ViewGroup container) {
		this.ad = ad;
		this.container=container;
	}
	@Override
	public void run() {
		try
		{
			container.removeAllViews();
		}
		catch(Exception e)
		{
			ad.logger.log(1, 1, "RemoveAllChildViews", e.getMessage());
		}

	}
	
}
