package com.Dalnedor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.concurrent.Callable;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** What the tests and the launcher do in Android's place: start screens, follow them, wait. */
final class Screens {
	
	static <T extends Activity> T open(Class<T> screen) {
		return open(screen, new Intent(RuntimeEnvironment.getApplication(), screen));
	}
	
	static <T extends Activity> T open(Class<T> screen, Intent intent) {
		return Robolectric.buildActivity(screen, intent).setup().get();
	}
	
	/** Lets the UI thread run what other threads post to it until the condition holds. */
	static void await(long millis, Callable<Boolean> condition) throws Exception {
		long end = System.currentTimeMillis() + millis;
		while (true) {
			shadowOf(Looper.getMainLooper()).idle();
			if (condition.call()) {
				return;
			}
			if (System.currentTimeMillis() > end) {
				fail("still waiting after " + millis + " ms");
			}
			Thread.sleep(20);
		}
	}
	
	static Callable<Boolean> startedFrom(final Activity screen) {
		return new Callable<Boolean>() {
			public Boolean call() {
				return shadowOf(screen).peekNextStartedActivity() != null;
			}
		};
	}
	
	static Callable<Boolean> shown(final View view) {
		return new Callable<Boolean>() {
			public Boolean call() {
				return view.getVisibility() == View.VISIBLE;
			}
		};
	}
	
	/** Waits for the screen to start another, and checks that it goes to that screen and closes. */
	static Intent awaitStart(Activity from, long millis, Class<?> to) throws Exception {
		await(millis, startedFrom(from));
		return started(from, to);
	}
	
	static Intent started(Activity from, Class<?> to) {
		Intent next = shadowOf(from).getNextStartedActivity();
		assertEquals(to.getName(), next.getComponent().getClassName());
		assertTrue(from.isFinishing());
		return next;
	}
	
	/** Both the back image and the Back key leave the screen for the given one. */
	static <T extends Activity> void backReopens(Class<T> screen, Intent intent, Class<?> to) {
		T opened = open(screen, intent);
		click(opened, R.id.backimg);
		started(opened, to);
		opened = open(screen, intent);
		opened.onBackPressed();
		started(opened, to);
	}
	
	static <T extends Activity> void backReopens(Class<T> screen, Class<?> to) {
		backReopens(screen, new Intent(RuntimeEnvironment.getApplication(), screen), to);
	}
	
	static String text(View root, int id) {
		return ((TextView) root.findViewById(id)).getText().toString();
	}
	
	static String text(Activity screen, int id) {
		return text(screen.getWindow().getDecorView(), id);
	}
	
	static void click(Activity screen, int id) {
		screen.findViewById(id).performClick();
	}
	
	static String pref(String name) {
		return prefs(name).getString(name, "");
	}
	
	static void save(String name, String value) {
		prefs(name).edit().putString(name, value).commit();
	}
	
	private static android.content.SharedPreferences prefs(String name) {
		return RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE);
	}
	
	/** Takes a file away from the content host's stand-in until the returned file is put back. */
	static File hide(String served) {
		File file = new File("stubs/www/" + served);
		File away = new File(file.getPath() + ".hidden");
		assertTrue(file.renameTo(away));
		return away;
	}
	
	/** Serves the body in place of a file, such as the error page a host gives, until put back. */
	static File serve(String served, String body) throws Exception {
		File away = hide(served);
		Files.write(Paths.get("stubs/www", served), body.getBytes("UTF-8"));
		return away;
	}
	
	static void putBack(File away) {
		String path = away.getPath();
		assertTrue(away.renameTo(new File(path.substring(0, path.length() - ".hidden".length()))));
	}
}
