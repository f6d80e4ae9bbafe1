/*
 * Runs each request on a new thread and delivers its outcome on the UI thread of the activity
 * passed in. startRequestNetwork connects, checks the status and reads the body. answer then posts
 * the result, where a null message marks success and selects onResponse.
 */
package com.Dalnedor;

import android.app.Activity;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Sends one HTTP request per call on its own thread and answers on the activity's UI thread: the
 * body on a 2xx status, otherwise or on a failed connection an error message.
 */
public class RequestNetwork {
	
	public interface RequestListener {
		void onResponse(String tag, String response);
		void onErrorResponse(String tag, String message);
	}
	
	private Activity activity;
	
	public RequestNetwork(Activity activity) {
		this.activity = activity;
	}
	
	public void startRequestNetwork(final String method, final String url, final String tag, final RequestListener listener) {
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
					connection.setRequestMethod(method);
					int code = connection.getResponseCode();
					// Integer division groups statuses by hundreds. For example, 204 / 100 is 2,
					// so reading goes on. 404 / 100 is 4, so the listener gets the message HTTP
					// 404.
					if (code / 100 != 2) {
						connection.disconnect();
						answer(listener, tag, null, "HTTP " + code);
						return;
					}
					ByteArrayOutputStream body = new ByteArrayOutputStream();
					InputStream in = connection.getInputStream();
					byte[] buffer = new byte[8192];
					for (int n; (n = in.read(buffer)) != -1; ) {
						body.write(buffer, 0, n);
					}
					in.close();
					answer(listener, tag, body.toString("UTF-8"), null);
				} catch (IOException e) {
					// getMessage can return null. String.valueOf turns that into the text null, so
					// answer still takes the error branch rather than treating it as success.
					answer(listener, tag, null, String.valueOf(e.getMessage()));
				}
			}
		}).start();
	}
	
	private void answer(final RequestListener listener, final String tag, final String response, final String message) {
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (message == null) {
					listener.onResponse(tag, response);
				} else {
					listener.onErrorResponse(tag, message);
				}
			}
		});
	}
}
