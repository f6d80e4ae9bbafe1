/*
 * Tests the reading screens. ReadActivity must show its Chapter and Story extras and return to the
 * chapters list. The two offline story screens must show their fixed titles and return to the
 * stories list. backReopens checks both the back image and the Back key.
 */
package com.Dalnedor;

import static com.Dalnedor.Screens.backReopens;
import static com.Dalnedor.Screens.open;
import static com.Dalnedor.Screens.text;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ReaderTest {
	
	@Test
	public void showsTheChapterTitleAndTextAndBackReopensTheChapters() {
		Intent chapter = new Intent(RuntimeEnvironment.getApplication(), ReadActivity.class)
			.putExtra("Chapter", "الفارس الصغير\nالفصل الأول")
			.putExtra("Story", "خرج الفارس الصغير من القرية عند الفجر.");
		ReadActivity reader = open(ReadActivity.class, chapter);
		assertEquals("الفارس الصغير\nالفصل الأول", text(reader, R.id.storyname));
		assertEquals("خرج الفارس الصغير من القرية عند الفجر.", text(reader, R.id.story));
		// The same intent is reused so that each reopened reader gets its extras again.
		backReopens(ReadActivity.class, chapter, ChaptersActivity.class);
	}
	
	@Test
	public void offlineStoryScreensShowTheirTextAndBackReopensTheStories() {
		Object[][] screens = {{Cafe1Activity.class, "القصة الأولى"}, {NotmechaptersActivity.class, "القصة الثانية"}};
		for (Object[] screen : screens) {
			// asSubclass turns the array's Object entry into a typed Activity class that open
			// accepts.
			Class<? extends Activity> offline = ((Class<?>) screen[0]).asSubclass(Activity.class);
			assertEquals(screen[1], text(open(offline), R.id.storyname));
			backReopens(offline, StoriesActivity.class);
		}
	}
}
