/*
 * Checks that a request which cannot connect ends in onErrorResponse with its tag, called on the
 * main looper's thread.
 */
package com.Dalnedor;

import static com.Dalnedor.Screens.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.os.Looper;

import java.util.concurrent.Callable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RequestNetworkTest {
	
	@Test
	public void aFailedConnectionAnswersAnErrorOnTheUiThread() throws Exception {
		// One-element arrays let the anonymous listener store results the test reads afterwards,
		// because captured locals must be final.
		final String[] answer = new String[1];
		final Thread[] on = new Thread[1];
		Activity screen = Robolectric.setupActivity(Activity.class);
		// Port 1 on localhost is expected to refuse the connection, which sends the request down
		// the IOException path.
		new RequestNetwork(screen).startRequestNetwork("GET", "https://localhost:1/stories.json", "t", new RequestNetwork.RequestListener() {
			public void onResponse(String tag, String response) {
				answer[0] = "response";
			}
			
			public void onErrorResponse(String tag, String message) {
				answer[0] = "error " + tag;
				on[0] = Thread.currentThread();
			}
		});
		// await idles the main looper between polls, which runs the Runnable posted by
		// runOnUiThread.
		await(10000, new Callable<Boolean>() {
			public Boolean call() {
				return answer[0] != null;
			}
		});
		assertEquals("error t", answer[0]);
		assertSame(Looper.getMainLooper().getThread(), on[0]);
	}
}
