package com.cyvenia.adview;

import android.app.Activity;

/**
 * The older ad activity: OldAdChromeClient reports a page's progress to it. Nothing starts it.
 */
public class OldAdActivity extends Activity {
}
