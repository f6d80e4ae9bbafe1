/*
 * Walks the app's startup path outside the normal tests. It resolves the package's launch intent
 * and opens that screen. If a permission was requested, it grants it. It then keeps waiting for
 * each screen to start the next one and opens that screen, until Scr1Activity appears. For every
 * opened screen, the visible non-empty texts are printed depth first, followed by the latest alert
 * dialog if that dialog is new.
 */
package com.Dalnedor;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Starts the app as its host would and prints each screen until the home screen is up. Not part
 * of the test run: mvn test -Dtest=AppLauncher (README).
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {
	
	/**
	 * Holds the last dialog printed, so that a dialog still showing while later screens print is
	 * not printed again.
	 */
	private static AlertDialog shown;
	
	@Test
	public void start() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Activity screen = open(intent);
		ShadowActivity.PermissionsRequest request = shadowOf(screen).getLastRequestedPermission();
		if (request != null) {
			System.out.println("(the storage permission is asked for: Allow)");
			// Drops any intent the screen started before the answer, so that the loop below
			// follows the intent started after the grant.
			shadowOf(screen).getNextStartedActivity();
			shadowOf(app).grantPermissions(request.requestedPermissions);
			int[] granted = new int[request.requestedPermissions.length];
			Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
			// The callback is called by hand to deliver the answer; Robolectric only records the
			// request and does not call it.
			screen.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);
			print(screen);
		}
		while (!(screen instanceof Scr1Activity)) {
			// Fails if the screen has not started another within 60 s.
			Screens.await(60000, Screens.startedFrom(screen));
			screen = open(shadowOf(screen).getNextStartedActivity());
		}
	}
	
	private static Activity open(Intent intent) throws Exception {
		// The class is loaded from the intent's component name, so the intent must be explicit.
		Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		Activity activity = Screens.open(screen, intent);
		print(activity);
		return activity;
	}
	
	private static void print(Activity screen) {
		System.out.println("== " + screen.getClass().getSimpleName());
		print(screen.getWindow().getDecorView());
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		if (dialog != null && dialog.isShowing() && dialog != shown) {
			shown = dialog;
			System.out.println("[dialog] " + shadowOf(dialog).getTitle() + ": " + shadowOf(dialog).getMessage());
		}
	}
	
	private static void print(View view) {
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			System.out.println(((TextView) view).getText());
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
