/*
 * Robolectric tests for the chapters screen of the story saved under the preferences sname and
 * sno. The first test waits for the list loaded from the content host, then checks a row and the
 * reader that row opens. The second makes the host fail twice, once with the file gone and once
 * with an error page, and expects the retry button beside the spinner each time. It then retries
 * on the first screen after the file is back. The last test checks that Back opens the stories
 * list.
 */
package com.Dalnedor;

import static com.Dalnedor.Screens.await;
import static com.Dalnedor.Screens.backReopens;
import static com.Dalnedor.Screens.click;
import static com.Dalnedor.Screens.hide;
import static com.Dalnedor.Screens.open;
import static com.Dalnedor.Screens.pref;
import static com.Dalnedor.Screens.putBack;
import static com.Dalnedor.Screens.save;
import static com.Dalnedor.Screens.serve;
import static com.Dalnedor.Screens.shown;
import static com.Dalnedor.Screens.started;
import static com.Dalnedor.Screens.text;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChaptersTest {
	
	@Before
	public void chooseStory() {
		save("sname", "الفارس الصغير");
		save("sno", "1");
	}
	
	@Test
	public void theSavedStorysChaptersLoadAndATapOpensTheReader() throws Exception {
		ChaptersActivity chapters = open(ChaptersActivity.class);
		assertEquals("الفارس الصغير", text(chapters, R.id.storyname));
		ListView list = chapters.findViewById(R.id.onlinestories);
		await(10000, shown(list));
		assertEquals(View.GONE, chapters.findViewById(R.id.progressbar1).getVisibility());
		assertEquals(View.GONE, chapters.findViewById(R.id.retry).getVisibility());
		
		// Row 2 has its button hidden, while row 1's button opens the reader.
		assertEquals(View.GONE, list.getAdapter().getView(2, null, list).findViewById(R.id.button).getVisibility());
		View row = list.getAdapter().getView(1, null, list);
		assertEquals("الفصل الثاني", text(row, R.id.chaptername));
		row.findViewById(R.id.button).performClick();
		assertEquals("n", pref("scr1"));
		Intent read = started(chapters, ReadActivity.class);
		// The reader's title joins the story name and the chapter name with a newline.
		assertEquals("الفارس الصغير\nالفصل الثاني", read.getStringExtra("Chapter"));
		assertEquals("وصل الفارس إلى النهر الكبير.", read.getStringExtra("Story"));
	}
	
	@Test
	public void aMissingFileOrAnErrorPageShowsRetryBesideTheSpinnerAndRetryLoadsAgain() throws Exception {
		File away = hide("example-user/example-repo/main/chapters.json");
		ChaptersActivity chapters;
		try {
			chapters = open(ChaptersActivity.class);
			await(10000, shown(chapters.findViewById(R.id.retry)));
			assertEquals(View.VISIBLE, chapters.findViewById(R.id.progressbar1).getVisibility());
			assertEquals(View.GONE, chapters.findViewById(R.id.onlinestories).getVisibility());
		} finally {
			putBack(away);
		}
		away = serve("example-user/example-repo/main/chapters.json", "<html><body>Service Unavailable</body></html>");
		try {
			ChaptersActivity page = open(ChaptersActivity.class);
			await(10000, shown(page.findViewById(R.id.retry)));
			assertEquals(View.VISIBLE, page.findViewById(R.id.progressbar1).getVisibility());
		} finally {
			putBack(away);
		}
		// chapters is the first screen, which is still showing retry. The file is back by now, so
		// this retry must hide the button at once and then fill the list.
		click(chapters, R.id.retry);
		assertEquals(View.GONE, chapters.findViewById(R.id.retry).getVisibility());
		await(10000, shown(chapters.findViewById(R.id.onlinestories)));
	}
	
	@Test
	public void backOpensTheStories() {
		backReopens(ChaptersActivity.class, StoriesActivity.class);
	}
}
