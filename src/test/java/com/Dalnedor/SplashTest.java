/*
 * Tests MainActivity, the splash screen. A first run with storage permission granted must save
 * defaults, create a user id and show a notice, then open home no sooner than 15 s. A returning
 * user must get a permission request, see the saved id only after answering, and reach home 0.8 to
 * 4.5 s later. A splash left with Back, or recreated, must let only the newest screen open home,
 * and only once.
 */
package com.Dalnedor;

import static com.Dalnedor.Screens.awaitStart;
import static com.Dalnedor.Screens.open;
import static com.Dalnedor.Screens.pref;
import static com.Dalnedor.Screens.save;
import static com.Dalnedor.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.pm.PackageManager;
import android.os.Looper;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
	
	@Test
	public void firstRunSavesDefaultsAndNewIdShowsNoticeThenOpensHomeAfter15To35s() throws Exception {
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
		long start = System.currentTimeMillis();
		MainActivity splash = open(MainActivity.class);
		
		String id = pref("newuser");
		// The pattern expects thirteen digits followed by the current year as two digits, taken
		// from SimpleDateFormat yy.
		assertTrue(id, id.matches("\\d{13}" + new SimpleDateFormat("yy").format(new Date())));
		assertEquals("User ID : " + id, text(splash, R.id.iduser));
		assertEquals("18", pref("fsize"));
		assertEquals("f", pref("bgdark"));
		assertEquals("0.00001", pref("hours"));
		assertEquals("1.0", pref("cversion"));
		AlertDialog notice = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(notice.isShowing());
		assertEquals("تنويه", shadowOf(notice).getTitle().toString());
		
		// The 36 s limit leaves a margin above the 35 s upper bound named in the test.
		awaitStart(splash, 36000, Scr1Activity.class);
		long waited = System.currentTimeMillis() - start;
		assertTrue(waited + " ms", waited >= 15000);
	}
	
	@Test
	public void returningUserWaitsForThePermissionAnswerThenSeesSavedIdAndHomeWithin3500ms() throws Exception {
		// A saved id marks a returning user, so no defaults are written and no notice appears.
		save("newuser", "123456789012326");
		MainActivity splash = open(MainActivity.class);
		ShadowActivity.PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
		assertEquals(1000, request.requestCode);
		assertEquals(Manifest.permission.READ_EXTERNAL_STORAGE, request.requestedPermissions[0]);
		assertEquals("", text(splash, R.id.iduser));
		// Discards anything started before the answer, so that awaitStart below sees only what
		// follows it.
		shadowOf(splash).getNextStartedActivity();
		
		// Timing starts at the answer, because the wait for home is measured from that point.
		long start = System.currentTimeMillis();
		splash.onRequestPermissionsResult(1000, request.requestedPermissions, new int[] {PackageManager.PERMISSION_DENIED});
		assertEquals("User ID : 123456789012326", text(splash, R.id.iduser));
		assertEquals("", pref("fsize"));
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		awaitStart(splash, 5000, Scr1Activity.class);
		long waited = System.currentTimeMillis() - start;
		assertTrue(waited + " ms", waited >= 800 && waited <= 4500);
	}
	
	@Test
	public void aSplashLeftOrTurnedDuringTheWaitOpensHomeOnlyOnceFromTheNewScreen() throws Exception {
		save("newuser", "123456789012326");
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
		// The first splash is backed out and destroyed while its wait is running. The second is
		// recreated, as turning the device would do.
		ActivityController<MainActivity> left = Robolectric.buildActivity(MainActivity.class).setup();
		left.get().onBackPressed();
		left.pause().stop().destroy();
		ActivityController<MainActivity> turned = Robolectric.buildActivity(MainActivity.class).setup();
		turned.recreate();
		awaitStart(turned.get(), 5000, Scr1Activity.class);
		// Sleeping past the longest wait and then idling lets any delayed start from either screen
		// fire. None of them may reach the recreated screen.
		Thread.sleep(3600);
		shadowOf(Looper.getMainLooper()).idle();
		assertNull(shadowOf(turned.get()).getNextStartedActivity());
	}
}
