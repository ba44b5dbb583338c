/*
 * Click listener for the no-thanks button: it stores the dontshowagain flag that
 * AppRater.rateIfDue checks, then dismisses the dialog. With a null editor it only dismisses.
 */
package com.zalveto.games.snap;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;

class NoThanksListener implements View.OnClickListener {
	
    private final Dialog dialog;
    private final SharedPreferences.Editor editor;
	
	NoThanksListener(
	final SharedPreferences.Editor editor,
    final Dialog dialog) {
		this.editor = editor;
        this.dialog = dialog;
    }
	
    public void onClick(View v) {
        if (editor != null) {
	        editor.putBoolean("dontshowagain", true);
	        editor.commit();
        }
        dialog.dismiss();
    }
}
