package com.zalveto.games.snap.scene;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.zalveto.games.snap.R;
import com.zalveto.games.snap.ResourceManager;
import com.zalveto.games.snap.SnapGameActivity;
import com.zalveto.games.snap.TexturePair;

import org.andengine.c.c_2;
import org.andengine.c.f.b_2;

public class CreditsScene extends org.andengine.c.c.e {
	
	public TexturePair textures;

	public CreditsScene(Context context, 
						TexturePair textures,
						ResourceManager resources) {
		
		a(false);
		this.textures = textures;
		String snapTitle = "Snap! Version " + getVersionName(context);
		org.andengine.opengl.a.a_2 headingFont = textures.headingFont;
		org.andengine.opengl.a.a_2 bodyFont = textures.bodyFont;
		// Add title text
		int screenWidth = SnapGameActivity.cameraWidth;
		int screenHeight = SnapGameActivity.cameraHeight;
		b_2 titleText = new b_2(0, 0, headingFont, snapTitle, resources.getCamera());
		// Example: screenWidth 800 and e() 200 give 400 - 100 = 300, and a height of 480 gives 24.
		// screenWidth / 2 is integer division, so a width of 801 also gives 400.
		titleText.a_((screenWidth / 2) - (titleText.e() / 2), screenHeight * 0.05f);
		
		// Add copyright text
		b_2 copyrightText = new b_2(0, 0, bodyFont, "Copyright 2012 by Example Games", resources.getCamera());
		copyrightText.a_((screenWidth / 2) - (copyrightText.e() / 2), 
					titleText.q() + (textures.bodyFont.e() * 1.3f));
		
		b_2 specialThanks = new b_2(0, 0, bodyFont, 
						context.getString(R.string.special_thanks),
						resources.getCamera());
		specialThanks.a_((screenWidth / 2) - (specialThanks.e() / 2), 
					copyrightText.q() + (copyrightText.f() * 1.6f));
		
		b_2 andEngine = new b_2(0, 0, bodyFont, "www.andengine.org", resources.getCamera());
		andEngine.a_((screenWidth / 2) - (andEngine.e() / 2), 
					specialThanks.q() + (bodyFont.e() * 1.6f));

		b_2 freeSound = new b_2(0, 0, bodyFont, "www.freesound.org", resources.getCamera());
		freeSound.a_((screenWidth / 2) - (freeSound.e() / 2), 
					andEngine.q() + (bodyFont.e() * 1.2f));
		
		b_2 soundThanks = new b_2(0, 0, bodyFont, 
					"Sound by tonemaker, clipsmith, WaveRunner,\nBeatBox3000, quietloop",
					new org.andengine.c.f.c(org.andengine.d.b_2.CENTER),
					resources.getCamera());
		soundThanks.a_((screenWidth / 2) - (soundThanks.e() / 2), 
					freeSound.q() + (bodyFont.e() * 1.2f));
		
		b_2 snapWebsite = new b_2(0, 0, bodyFont, "www.cardart.example", resources.getCamera());
		snapWebsite.a_((screenWidth / 2) - (snapWebsite.e() / 2), 
					soundThanks.q() + (bodyFont.e() * 2));
		
		b_2 cardArtText = new b_2(0, 0, bodyFont, "Card graphics by Jordan Sample", resources.getCamera());
		cardArtText.a_((screenWidth / 2) - (cardArtText.e() / 2), 
				snapWebsite.q() + (bodyFont.e() * 1.2f));
		
		b((c_2)titleText);
		b((c_2)copyrightText);
		b((c_2)specialThanks);
		b((c_2)andEngine);
		b((c_2)freeSound);
		b((c_2)soundThanks);
		b((c_2)snapWebsite);
		b((c_2)cardArtText);
	}
	
	/**
	 * Looks up the app's own package by its name. On NameNotFoundException the catch does nothing
	 * and the initial value is returned, so the title is still built.
	 */
	public String getVersionName(Context context) {
		
		String version = "";
		
		try {
		    PackageInfo pInfo = context.getPackageManager().getPackageInfo(
		    		context.getApplicationInfo().packageName, 0);
		    version = pInfo.versionName;
		} catch (PackageManager.NameNotFoundException e) {
		}
		return version;
	}
}
