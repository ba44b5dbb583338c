/*
 * Click listener that only dismisses its dialog and stores nothing, so for AppRater's
 * remind-me-later button the dialog can come back.
 */
package com.zalveto.games.snap;

import android.app.Dialog;
import android.view.View;

class DismissListener implements View.OnClickListener {

    private final Dialog dialog;
    	
    DismissListener(Dialog dialog) {
        this.dialog = dialog;
    }

    public void onClick(View v) {
        dialog.dismiss();
    }
}
