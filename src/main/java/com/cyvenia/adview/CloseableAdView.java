/*
 * Ad view with a close button on top. createAdView must run before onResult, because it stores the
 * activity context and builds the container and the button that later calls use. It wraps this
 * view, centred, in a new RelativeLayout and adds the button aligned to the right edge, and that
 * layout is returned to the caller to display.
 */
package com.cyvenia.adview;

import android.content.Context;
import android.graphics.drawable.StateListDrawable;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

public class CloseableAdView extends AdViewBase {

	protected ImageButton closeButton;

	public CloseableAdView(Context context, String containerId) {
		super(context, containerId);
		this.setAdtype("2");
	}

	@Override
	public View createAdView(Context context) {
		this.activity = context;
		this.container = new RelativeLayout(context);

		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				LinearLayout.LayoutParams.FILL_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		params.addRule(RelativeLayout.CENTER_IN_PARENT);
		this.container.addView(this, params);

		// Close button on interstitial
		this.addCloseButton();
		return this.container;
	}

	protected void addCloseButton() {
		StateListDrawable states = new StateListDrawable();
		// The drawable is set only for the not-pressed state; if loading it throws, the button
		// keeps an empty state list.
		try {
			states.addState(new int[] { -android.R.attr.state_pressed },
					this.getResources().getDrawable(
							android.R.drawable.ic_notification_clear_all));
		} catch (RuntimeException e) {

			e.printStackTrace();
		}

		this.closeButton = new ImageButton(this.context);
		this.closeButton.setImageDrawable(states);
		this.closeButton.setBackgroundDrawable(null);
		this.closeButton.setOnClickListener(new CloseClickListener(this));

		float scale = this.getResources().getDisplayMetrics().density;
		// Density scaling with +0.5 rounding: at density 1.5 the button is (int) 75.5 = 75 pixels
		// and the margin is (int) 12.5 = 12.
		final int buttonSize = (int) ((50 * scale) + 0.5f); // x,y size of the
															// button in pixels
		int margin = (int) ((8 * scale) + 0.5f);

		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				buttonSize, buttonSize);
		params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		params.setMargins(margin, 0, margin, 0);

		this.container.removeView(this.closeButton);
		this.container.addView(this.closeButton, params);
	}

	@Override
	public void onResult(String url) {
		// Hides the close button once a clicked URL is being opened.
		this.closeButton.setVisibility(View.GONE);
		super.onResult(url);
	}

	@Override
	public void onAdClicked(Ad ad) {
		super.onAdClicked(ad);
	}
}
