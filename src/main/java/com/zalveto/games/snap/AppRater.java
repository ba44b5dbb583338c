/*
 * Decides on each call whether to offer a rate-this-app dialog, counting launches and keeping the
 * first launch time in a SharedPreferences file. rateIfDue must run before showRateDialog, because
 * it sets the static appName that the dialog texts are formatted with. The dialog's three buttons
 * go to RateClickListener, DismissListener and NoThanksListener, and NoThanksListener writes the
 * dontshowagain flag through the editor passed in.
 */
package com.zalveto.games.snap;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class AppRater {

	private static String appName;

	public static void rateIfDue(Context mContext) {

		appName = mContext.getString(R.string.app_name);
	
        SharedPreferences prefs = mContext.getSharedPreferences("com.zalveto.games.spit.apprater", 0);
        
        // Once the dontshowagain flag is stored, nothing is counted or written again.
        if (prefs.getBoolean("dontshowagain", false)) { return ; }
        
        SharedPreferences.Editor editor = prefs.edit();
        
        // Increment launch counter
        long launch_count = prefs.getLong("launch_count", 0) + 1;
        
        editor.putLong("launch_count", launch_count);

        // Get date of first launch
        Long date_firstLaunch = prefs.getLong("date_firstlaunch", 0);
        // Zero means no first-launch time yet, so the current time is stored once and kept for
        // later calls.
        if (date_firstLaunch == 0) {
            date_firstLaunch = System.currentTimeMillis();
            editor.putLong("date_firstlaunch", date_firstLaunch);
        }

        // Wait at least 3 days before opening
        if (launch_count >= 10) {
            if (System.currentTimeMillis() >= date_firstLaunch + 
                    (259200000L)) {
                showRateDialog(mContext, editor);
            }
        }
        
        // Dialog.show does not wait for a button, so this commit saves the new count and date
        // whichever button is pressed later.
        editor.commit();
	}

	public static void showRateDialog(Context mContext, final SharedPreferences.Editor editor) {
	
	    final Dialog dialog = new Dialog(mContext);
	    dialog.setTitle(String.format(mContext.getString(R.string.rate_app),appName));
	
	    LinearLayout ll = new LinearLayout(mContext);
	    ll.setOrientation(LinearLayout.VERTICAL);
	    
	    TextView tv = new TextView(mContext);
	    tv.setText(String.format(mContext.getString(R.string.rate_app_description),appName));
	    tv.setWidth(240);
	    tv.setPadding(4, 0, 4, 10);
	    ll.addView(tv);
	    
	    Button b1 = new Button(mContext);
	    b1.setText(String.format(mContext.getString(R.string.rate_app),appName));
	    b1.setOnClickListener(
    			new RateClickListener(
    			mContext, 
    			dialog
    			)
	    		);        
	    ll.addView(b1);
	    
	    Button b2 = new Button(mContext);
	    b2.setText(mContext.getString(R.string.remind_me_later));
	    b2.setOnClickListener(
    			new DismissListener(
    			dialog    			
    			)
	    			);
	    ll.addView(b2);
	    
	    Button b3 = new Button(mContext);
	    b3.setText(mContext.getString(R.string.no_thanks));
	    b3.setOnClickListener(
    			new NoThanksListener(
    			editor,
    		    dialog
    			)	    		
	    			);

	    ll.addView(b3);
	    
	    dialog.setContentView(ll);        
	    dialog.show();        
	}
}
