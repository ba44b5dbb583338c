/*
 * Base ad view that sizes itself, passes ad lifecycle callbacks on to an optional AdStateListener,
 * and opens clicked URLs. The constructor picks AUTOSIZE_AD and registers this view as its own
 * download and click listener, so BaseAdView calls back into onAdReady, onAdClicked and onResult.
 * showInterstitial hands the view to AdActivity through a static field. closeAd posts a
 * CloseAdTask that finishes the hosting activity and detaches the view. The activity field is
 * assigned only by a subclass (CloseableAdView does so in createAdView), and onResult and
 * CloseAdTask both depend on it.
 */
package com.cyvenia.adview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

public abstract class AdViewBase extends BaseAdView implements ResultCallback,
		AdLifecycleListener {
	final protected Context context;
	protected Context activity;
	protected AdStateListener interstitialListener;

	protected boolean adOpen = false;

	protected RelativeLayout container;

	public AdViewBase(Context context, String containerId) {
		super(context, containerId);
		this.context = context;
		this.setAdSize(AdSize.AUTOSIZE_AD);
		setOnAdDownload(this);
		setOnAdClickListener(this);
		// setUpdateTime is overridden below to do nothing, so this call has no effect and
		// automatic refresh stays off.
		setUpdateTime(0);
	}

	public void setAdSize(AdSize adSize) {
		int width = adSize.width;
		int height = adSize.height;

		// A non-positive width means autosize: start from the display size, use the view's own
		// size where it has been laid out, then pick the largest AdSize that fits.
		if (width <= 0) {
			WindowManager wm = ((Activity) context).getWindowManager();
			Display display = wm.getDefaultDisplay();

			width = display.getWidth();
			height = display.getHeight();

			int viewerWidth = getWidth();
			if (viewerWidth > 0) {
				width = viewerWidth;
			}

			int viewerHeight = getHeight();
			if (viewerHeight > 0) {
				height = viewerHeight;
			}

			AdSize choosenSize = AdSize.AUTOSIZE_AD;

			// On a 320x480 view, MEDIUM_RECTANGLE (300x250) fits and beats the -1 values of
			// AUTOSIZE_AD, so it is chosen; on a 280-wide view nothing fits and the result stays
			// -1x-1.
			for (AdSize size : AdSize.values()) {
				if ((size.width <= width) && (size.height <= height)
						&& ((size.width > choosenSize.width) || (size.height > choosenSize.height))) {
					choosenSize = size;
				}
			}

			width = choosenSize.width;
			height = choosenSize.height;
		}

		// sizeHolder comes from BaseAdView; if it is null, the computed size is not stored
		// anywhere.
		if (this.sizeHolder != null) {
			this.sizeHolder.setHeight(height);
			this.sizeHolder.setWidth(width);
		}
	}

	/**
	 * Clears every child of the parent, not only this view; the parent must be a RelativeLayout or
	 * null.
	 */
	protected void removeFromParent() {
		RelativeLayout layout = (RelativeLayout) this.getParent();
		if (layout != null) {
			layout.removeAllViews();
		}
	}

	/**
	 * The close runs later through the handler's queue rather than inside the caller.
	 */
	public void closeAd() {
		handler.post(new CloseAdTask(this, this));
	}

	public boolean isAdOpen() {
		return adOpen;
	}

	public void showAd() {
		update(true);
	}

	public void showInterstitial() {
		if (this.interstitialListener != null) {
			this.interstitialListener.onAdOpened(this);
		}
		// The view reaches AdActivity through its static adView field rather than the Intent;
		// context must be an Activity for the cast below.
		AdActivity.adView = this;
		Intent adIntent = new Intent(context, AdActivity.class);
		((Activity) context).startActivityForResult(adIntent, 1);
	}

	public abstract View createAdView(Context parent);

	@Override
	public void onAdReady(Ad ad) {
		// A freshly loaded ad clears the open flag that onAdClicked sets.
		adOpen = false;
		if (this.interstitialListener != null) {
			this.interstitialListener.onAdLoadSucceeded(ad);
		}
	}

	@Override
	public void onAdFailed(Ad ad, String msg) {
		if (this.interstitialListener != null) {
			this.interstitialListener.onAdLoadFailed(ad, msg);
		}
	}

	@Override
	public void onAdClicked(Ad ad) {
		adOpen = true;
		if (this.interstitialListener != null) {
			this.interstitialListener.onAdOpened(ad);
		}
	}

	@Override
	public void onAdDismissed(Ad ad) {
		if (this.interstitialListener != null) {
			this.interstitialListener.onAdRewarded(ad);
		}
	}

	@Override
	public void onAdExpanded(Ad ad) {
		if (this.interstitialListener != null) {
			this.interstitialListener.onAdExited(ad);
		}
	}

	@Override
	public void onResult(String url) {
		// http and https URLs, matched case-insensitively, load inside this view. Any other scheme
		// goes to the system as an ACTION_VIEW intent started from the activity context, after the
		// listener is told the ad was exited.
		if (url.toLowerCase().startsWith("http://")
				|| url.toLowerCase().startsWith("https://")) {
			loadUrl(url);
		} else {
			if (this.interstitialListener != null) {
				this.interstitialListener.onAdExited(this);
			}
			Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
			((Activity) activity).startActivityForResult(intent, 2);
		}
	}

	@Override
	public void onAdCollapsed(Ad ad) {

	}

	@Override
	public void onAdLeft(Ad ad) {

	}

	@Override
	public void onAdShown(Ad ad) {

	}

	public AdStateListener getOnInterstitialAdDownload() {
		return this.interstitialListener;
	}

	public void setOnInterstitialAdDownload(AdStateListener adListener) {
		this.interstitialListener = adListener;
	}

	@Override
	public final void setUpdateTime(int updateTimeInSeconds) {
		// we dont want the updates to happen so we override this method
		// and do nothing
	}

	public void onAdOpened() {
		// can be overidden by subclass.
	}

	public void onAdClosed() {
		// can be overidden by subclass
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean result;
		switch (keyCode) {
		// Only the first back-key press (repeat count 0) closes the ad and consumes the event;
		// held-key repeats and all other keys go to the superclass.
		case KeyEvent.KEYCODE_BACK:
			if (event.getRepeatCount() == 0) {
				closeAd();
				result = true;
			} else {
				result = super.onKeyDown(keyCode, event);
			}
			break;

		default:
			result = super.onKeyDown(keyCode, event);
			break;
		}
		return result;
	}
}
