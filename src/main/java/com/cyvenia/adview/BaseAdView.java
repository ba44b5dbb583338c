/*
 * Requests ad HTML for the container id held in sizeHolder, loads the HTML into this WebView and
 * reports the outcome. With an update time set, update reschedules itself on the main looper. A
 * WebViewClient intercepts every navigation, so the ad page never follows a link itself, and the
 * URL goes to the click listener instead.
 */
package com.cyvenia.adview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.adnetwork.stub.AdNetwork;
import com.adnetwork.stub.AdRequest;

/**
 * Loads ads from the ad network into this WebView. update tells the download listener whether an
 * ad came (onAdReady) or not (onAdFailed); a link touched in the ad is a click: the download
 * listener hears onAdClicked and the click listener gets its URL.
 */
public class BaseAdView extends Ad {
	protected final AdRequest sizeHolder;
	protected final Handler handler = new Handler(Looper.getMainLooper());

	private AdLifecycleListener adDownload;
	private ResultCallback adClickListener;
	private int updateTime;

	public BaseAdView(Context context, String containerId) {
		super(context);
		this.sizeHolder = new AdRequest(containerId);
		setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				if (adDownload != null) {
					adDownload.onAdClicked(BaseAdView.this);
				}
				if (adClickListener != null) {
					adClickListener.onResult(url);
				}
				// Returning true stops the WebView from loading the URL itself, so every link
				// becomes a click report.
				return true;
			}
		});
	}

	public void setOnAdDownload(AdLifecycleListener listener) {
		this.adDownload = listener;
	}

	public void setOnAdClickListener(ResultCallback listener) {
		this.adClickListener = listener;
	}

	/**
	 * Seconds between two updates; 0 updates only on request.
	 */
	public void setUpdateTime(int updateTimeInSeconds) {
		this.updateTime = updateTimeInSeconds;
	}

	public void setAdtype(String adType) {
		sizeHolder.setAdType(adType);
	}

	/**
	 * Loads an ad now when immediately is true, then, with an update time set, again after it.
	 */
	public void update(boolean immediately) {
		if (immediately) {
			String html = AdNetwork.request(sizeHolder);
			if (html != null) {
				loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
				if (adDownload != null) {
					adDownload.onAdReady(this);
				}
			} else {
				logger.log(1, 2, "Update", "no ad");
				if (adDownload != null) {
					adDownload.onAdFailed(this, "no ad");
				}
			}
		}
		// Every call posts its own follow-up, and the posted run calls update(true), which posts
		// the next one. One call therefore starts a chain that repeats every updateTime seconds,
		// and a zero or negative value posts nothing.
		if (updateTime > 0) {
			handler.postDelayed(new Runnable() {
				@Override
				public void run() {
					update(true);
				}
			}, updateTime * 1000L);
		}
	}
}
