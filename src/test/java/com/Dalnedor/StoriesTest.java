/*
 * Robolectric tests for StoriesActivity. The first test waits for the story list from the content
 * host and checks row 1's title, summary, hidden number and cover. It also checks that tapping row
 * 1 saves sname and sno and opens the chapters screen, while row 2's button does nothing. The
 * second test makes the host fail twice, checks the retry button and the spinner, and retries once
 * the file returns. The third covers the two offline cards and Back to home.
 */
package com.Dalnedor;

import static com.Dalnedor.Screens.await;
import static com.Dalnedor.Screens.backReopens;
import static com.Dalnedor.Screens.click;
import static com.Dalnedor.Screens.hide;
import static com.Dalnedor.Screens.open;
import static com.Dalnedor.Screens.pref;
import static com.Dalnedor.Screens.putBack;
import static com.Dalnedor.Screens.serve;
import static com.Dalnedor.Screens.shown;
import static com.Dalnedor.Screens.started;
import static com.Dalnedor.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import java.io.File;
import java.util.concurrent.Callable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StoriesTest {
	
	/**
	 * Condition for await: it holds once any adapter has been set on the list.
	 */
	private static Callable<Boolean> listed(final ListView list) {
		return new Callable<Boolean>() {
			public Boolean call() {
				return list.getAdapter() != null;
			}
		};
	}
	
	@Test
	public void storiesLoadFromTheHostAndATapOpensThatStorysChapters() throws Exception {
		StoriesActivity stories = open(StoriesActivity.class);
		final ListView list = stories.findViewById(R.id.listview1);
		await(10000, listed(list));
		assertEquals(View.GONE, stories.findViewById(R.id.progressbar1).getVisibility());
		assertEquals(View.GONE, stories.findViewById(R.id.retry).getVisibility());
		assertEquals(3, list.getAdapter().getCount());
		
		// getView is given no recycled view, so every call builds a new row from the adapter.
		View row = list.getAdapter().getView(1, null, list);
		assertEquals("مدينة الرمال", text(row, R.id.storytitle));
		assertEquals("مدينة تختفي تحت الرمال كل ليلة.", text(row, R.id.breif));
		// The row keeps the story number, 2 for row 1, in a hidden text view. That number is what
		// the tap saves as sno.
		assertEquals("2", text(row, R.id.textview1));
		assertEquals(View.GONE, row.findViewById(R.id.textview1).getVisibility());
		final ImageView cover = row.findViewById(R.id.storyimg);
		// The cover image arrives after the row is built, so it needs a wait of its own.
		await(10000, new Callable<Boolean>() {
			public Boolean call() {
				return cover.getDrawable() != null;
			}
		});
		
		list.getAdapter().getView(2, null, list).findViewById(R.id.storybutton).performClick();
		assertNull(shadowOf(stories).getNextStartedActivity());
		assertFalse(stories.isFinishing());
		
		row.findViewById(R.id.storybutton).performClick();
		assertEquals("مدينة الرمال", pref("sname"));
		assertEquals("2", pref("sno"));
		started(stories, ChaptersActivity.class);
	}
	
	@Test
	public void aMissingFileOrAnErrorPageShowsRetryAndRetryLoadsAgain() throws Exception {
		File away = hide("dalnedor/main/stories.json");
		StoriesActivity stories;
		try {
			stories = open(StoriesActivity.class);
			await(10000, shown(stories.findViewById(R.id.retry)));
			// Unlike the chapters screen, the stories screen hides its spinner when it shows
			// retry.
			assertEquals(View.GONE, stories.findViewById(R.id.progressbar1).getVisibility());
		} finally {
			putBack(away);
		}
		away = serve("dalnedor/main/stories.json", "<html><body>Service Unavailable</body></html>");
		try {
			StoriesActivity page = open(StoriesActivity.class);
			await(10000, shown(page.findViewById(R.id.retry)));
			assertEquals(View.GONE, page.findViewById(R.id.progressbar1).getVisibility());
		} finally {
			putBack(away);
		}
		// Retry goes to the first screen, which was made while the file was gone. The file is back
		// now, so retry must hide the button, show the spinner and load the list.
		click(stories, R.id.retry);
		assertEquals(View.GONE, stories.findViewById(R.id.retry).getVisibility());
		assertEquals(View.VISIBLE, stories.findViewById(R.id.progressbar1).getVisibility());
		await(10000, listed((ListView) stories.findViewById(R.id.listview1)));
	}
	
	@Test
	public void offlineCardsOpenTheirStoryAndBackOpensHome() {
		StoriesActivity stories = open(StoriesActivity.class);
		click(stories, R.id.cafe1);
		// The offline card passes no as the Chapter extra and stores n under scr1, as a chapter
		// tap does.
		assertEquals("no", started(stories, Cafe1Activity.class).getStringExtra("Chapter"));
		assertEquals("n", pref("scr1"));
		
		stories = open(StoriesActivity.class);
		click(stories, R.id.notme);
		started(stories, NotmechaptersActivity.class);
		
		backReopens(StoriesActivity.class, Scr1Activity.class);
	}
}
