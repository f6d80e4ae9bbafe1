/*
 * Robolectric tests for the about screen, Scr2Activity. Each of the six link buttons must start a
 * view intent for its own address without closing the screen. Both the home button and the Back
 * key must start the home screen and finish this one.
 */
package com.Dalnedor;

import static com.Dalnedor.Screens.click;
import static com.Dalnedor.Screens.open;
import static com.Dalnedor.Screens.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutTest {
	
	@Test
	public void eachLinkButtonViewsItsOwnAddress() {
		Scr2Activity about = open(Scr2Activity.class);
		Object[][] links = {
			{R.id.facebutton, "https://www.facebook.com/jane.doe.100?mibextid=kFxxJD"},
			{R.id.gmailbutton, "mailto:jane.doe@mail.example"},
			{R.id.linkbutton, "https://studio.example/"},
			{R.id.whatsbutton, "https://api.whatsapp.com/send?phone=+15550100000"},
			{R.id.githubutton, "https://github.com/janedoe"},
			{R.id.behancebutton, "https://www.behance.net/johnsmith"},
		};
		for (Object[] link : links) {
			click(about, (Integer) link[0]);
			// getNextStartedActivity consumes the intent, so each loop pass checks only the intent
			// started by the click just made.
			Intent view = shadowOf(about).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, view.getAction());
			assertEquals(link[1], view.getDataString());
		}
		assertFalse(about.isFinishing());
	}
	
	@Test
	public void homeAndBackReturnToTheHomeScreen() {
		Scr2Activity about = open(Scr2Activity.class);
		click(about, R.id.home);
		started(about, Scr1Activity.class);
		
		// A fresh screen is opened here because the first one is already finishing after the home
		// tap.
		about = open(Scr2Activity.class);
		about.onBackPressed();
		started(about, Scr1Activity.class);
	}
}
