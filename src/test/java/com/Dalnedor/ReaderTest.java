package com.Dalnedor;

import static com.Dalnedor.Screens.click;
import static com.Dalnedor.Screens.open;
import static com.Dalnedor.Screens.started;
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
	
	private static ReadActivity openChapter() {
		Intent chapter = new Intent(RuntimeEnvironment.getApplication(), ReadActivity.class)
			.putExtra("Chapter", "الفارس الصغير\nالفصل الأول")
			.putExtra("Story", "خرج الفارس الصغير من القرية عند الفجر.");
		return open(ReadActivity.class, chapter);
	}
	
	@Test
	public void showsTheChapterTitleAndTextAndBackReopensTheChapters() {
		ReadActivity reader = openChapter();
		assertEquals("الفارس الصغير\nالفصل الأول", text(reader, R.id.storyname));
		assertEquals("خرج الفارس الصغير من القرية عند الفجر.", text(reader, R.id.story));
		click(reader, R.id.backimg);
		started(reader, ChaptersActivity.class);
		
		reader = openChapter();
		reader.onBackPressed();
		started(reader, ChaptersActivity.class);
	}
	
	@Test
	public void offlineStoryScreensShowTheirTextAndBackReopensTheStories() {
		Object[][] screens = {{Cafe1Activity.class, "القصة الأولى"}, {NotmechaptersActivity.class, "القصة الثانية"}};
		for (Object[] screen : screens) {
			Class<? extends Activity> offline = ((Class<?>) screen[0]).asSubclass(Activity.class);
			Activity story = open(offline);
			assertEquals(screen[1], text(story, R.id.storyname));
			click(story, R.id.backimg);
			started(story, StoriesActivity.class);
			story = open(offline);
			story.onBackPressed();
			started(story, StoriesActivity.class);
		}
	}
}
