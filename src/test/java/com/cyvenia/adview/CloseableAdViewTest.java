/*
 * Robolectric tests of CloseableAdView driven through its public calls. A stubbed ad network
 * offers HTML or nothing, and a Recorder listener appends each AdStateListener event's name to
 * heard, so each test checks the exact order of events.
 */
package com.cyvenia.adview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;

import com.adnetwork.stub.AdNetwork;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CloseableAdViewTest {
	private Activity host;
	private CloseableAdView view;
	/**
	 * JUnit makes a new instance for each test method, so each test starts with this list empty.
	 */
	private final List<String> heard = new ArrayList<String>();

	@Before
	public void setUp() {
		host = Robolectric.buildActivity(Activity.class).setup().get();
		view = new CloseableAdView(host, "zone");
		view.setOnInterstitialAdDownload(new Recorder());
	}

	@Test
	public void interstitialShowsInAdActivityAndCloseButtonClosesIt() {
		// Offers HTML for the request that showAd makes. showAdWithoutAnAdReportsFailure leaves
		// this out and so gets loadFailed.
		AdNetwork.offer("<p>ad</p>");
		view.showAd();
		view.showInterstitial();
		// showInterstitial starts AdActivity through the host. The test builds that activity from
		// the recorded intent, as the system would.
		Intent started = shadowOf(host).getNextStartedActivity();
		AdActivity adActivity = Robolectric.buildActivity(AdActivity.class, started).setup().get();

		// The view's parent is the container that createAdView built. It must be the content's
		// first child and hold exactly two views, the ad and its close button.
		ViewGroup container = (ViewGroup) view.getParent();
		assertSame(container, ((ViewGroup) adActivity.findViewById(android.R.id.content)).getChildAt(0));
		assertEquals(2, container.getChildCount());
		assertEquals("[loadSucceeded, opened]", heard.toString());

		view.closeButton.performClick();
		// Drains the main looper so that everything the click posted has run before the checks.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(adActivity.isFinishing());
		assertEquals("[loadSucceeded, opened, closed]", heard.toString());
		// The container ends empty, so the view has no parent left, which Android requires before
		// the view can be added to another layout.
		assertEquals(0, container.getChildCount());
	}

	@Test
	public void showAdWithoutAnAdReportsFailure() {
		view.showAd();
		assertEquals("[loadFailed]", heard.toString());
	}

	@Test
	public void autosizeBeforeLayoutFitsTheDisplay() {
		view.setAdSize(AdSize.AUTOSIZE_AD);
		// sizeHolder is the AdRequest that BaseAdView sends to the network, so this is the size
		// the network is asked for.
		assertEquals(300, view.sizeHolder.getWidth());
		assertEquals(250, view.sizeHolder.getHeight());
	}

	@Test
	public void httpClickLoadsInTheView() {
		// Both click tests build the container first, as AdActivity does in onCreate.
		view.createAdView(host);
		// An upper-case HTTPS scheme must still load inside the view and start no activity, so
		// scheme matching ignores case.
		view.onResult("HTTPS://example.com/x");
		assertEquals("HTTPS://example.com/x", shadowOf(view).getLastLoadedUrl());
		assertEquals(null, shadowOf(host).getNextStartedActivity());
	}

	@Test
	public void otherClickGoesToActionView() {
		view.createAdView(host);
		// A non-web scheme leaves the app through ACTION_VIEW and reports exited, not tapped.
		view.onResult("market://details?id=x");
		Intent intent = shadowOf(host).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals(Uri.parse("market://details?id=x"), intent.getData());
		assertEquals("[exited]", heard.toString());
	}

	/**
	 * Records names only, so tests can compare whole lists as strings, for example
	 * "[loadSucceeded, opened]".
	 */
	private class Recorder implements AdStateListener {
		@Override public void onAdClosed(Ad ad) { heard.add("closed"); }
		@Override public void onAdLoadSucceeded(Ad ad) { heard.add("loadSucceeded"); }
		@Override public void onAdLoadFailed(Ad ad, String msg) { heard.add("loadFailed"); }
		@Override public void onAdOpened(Ad ad) { heard.add("opened"); }
		@Override public void onAdRewarded(Ad ad) { heard.add("rewarded"); }
		@Override public void onAdExited(Ad ad) { heard.add("exited"); }
		@Override public void onAdTapped(Ad ad) { heard.add("tapped"); }
	}
}
