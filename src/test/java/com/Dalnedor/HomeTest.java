/*
 * Checks that the home screen's stories tile starts StoriesActivity and its info tile starts
 * Scr2Activity, each finishing home. A fresh screen is opened for the second tap because the first
 * is already finishing.
 */
package com.Dalnedor;

import static com.Dalnedor.Screens.click;
import static com.Dalnedor.Screens.open;
import static com.Dalnedor.Screens.started;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
	
	@Test
	public void storiesOpensTheStoriesAndInfoTheAboutScreen() {
		Scr1Activity home = open(Scr1Activity.class);
		click(home, R.id.stories);
		started(home, StoriesActivity.class);
		
		home = open(Scr1Activity.class);
		click(home, R.id.info);
		started(home, Scr2Activity.class);
	}
}
