/*
 * Installs a process-wide crash handler at start: an uncaught exception is turned into a
 * stack-trace string, DebugActivity is scheduled to open with it under the "error" extra through
 * AlarmManager, and the process is then killed.
 */
package com.Dalnedor;

import android.app.AlarmManager;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Process;

import java.io.PrintWriter;
import java.io.StringWriter;

public class SketchApplication extends Application {
	private Thread.UncaughtExceptionHandler uncaughtExceptionHandler;
	
	@Override
	public void onCreate() {
		uncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
		Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
				@Override
				public void uncaughtException(Thread thread, Throwable ex) {
					Intent errorIntent = new Intent(getApplicationContext(), DebugActivity.class);
					
					// NEW_TASK allows starting from a non-activity context, and CLEAR_TASK drops
					// the crashed task's stack so DebugActivity opens alone.
					errorIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
					errorIntent.putExtra("error", getStackTrace(ex));
					
					PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(), 11111, errorIntent, PendingIntent.FLAG_ONE_SHOT);
					AlarmManager mgr = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
					// ELAPSED_REALTIME counts from boot, so a trigger of 1000 ms is already past
					// and the alarm fires as soon as it is set.
					mgr.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, 1000, pendingIntent);
					Process.killProcess(Process.myPid());
					System.exit(2);
					uncaughtExceptionHandler.uncaughtException(thread, ex);
				}
			});
		super.onCreate();
	}
	
	private String getStackTrace(Throwable e) {
		String nowtrace;
		StringWriter errors = new StringWriter();
		PrintWriter pw = new PrintWriter(errors);
		// Prints each throwable in the cause chain into one writer, outermost first.
		while (e != null) {
			e.printStackTrace(pw);
			e = e.getCause();
		}
		nowtrace = errors.toString();
		pw.close();
		return nowtrace;
	}
}
