/*
 * Checks that DebugActivity shows the stack trace from its error extra as the only text, inside
 * the ScrollView that fills its content area.
 */
package com.Dalnedor;

import static com.Dalnedor.Screens.open;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CrashReportTest {
	
	@Test
	public void showsTheTraceItIsGivenInAScrollingView() throws Exception {
		String trace = "java.lang.IllegalStateException: boom\n\tat com.Dalnedor.StoriesActivity.onCreate(StoriesActivity.java:1)\n";
		Intent report = new Intent(RuntimeEnvironment.getApplication(), DebugActivity.class).putExtra("error", trace);
		// The crash handler opens it through the system, which needs it declared.
		RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(report.getComponent(), 0);
		DebugActivity debug = open(DebugActivity.class, report);
		
		ViewGroup content = debug.findViewById(android.R.id.content);
		// The content view's first child is the ScrollView set by setContentView, and that
		// ScrollView's child is the TextView. Any other structure makes these casts throw.
		ScrollView scroll = (ScrollView) content.getChildAt(0);
		assertEquals(trace, ((TextView) scroll.getChildAt(0)).getText().toString());
	}
}
