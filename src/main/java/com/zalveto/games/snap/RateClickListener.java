/*
 * Click listener for the rate button: it hands its context to SnapGameActivity.openRatingPage,
 * then dismisses the dialog, leaving the no-thanks flag unset.
 */
package com.zalveto.games.snap;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

class RateClickListener implements View.OnClickListener {
	
    private final Context context;
    private final Dialog dialog;
    
    RateClickListener(
    Context context,
    Dialog dialog) {
    	this.context = context;
        this.dialog = dialog;
    }

    public void onClick(View v) {
    	SnapGameActivity.openRatingPage(context);
        dialog.dismiss();
    }
}
