/*
 * Displays the notmechapters layout and returns to the stories list from either the back image or
 * the Back key, because both of them are routed through onBackPressed.
 */
package com.Dalnedor;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

/**
 * Chapters of the bundled offline story; they stand in the layout.
 */
public class NotmechaptersActivity extends Activity {
	
	private Intent i = new Intent();
	
	private ImageView backimg;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.notmechapters);
		backimg = findViewById(R.id.backimg);
		
		backimg.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				onBackPressed();
			}
		});
	}
	
	@Override
	public void onBackPressed() {
		// Back no longer just closes the screen, since super is not called. The stories list is
		// started explicitly, and finish keeps this screen from staying on the stack below it.
		i.setClass(getApplicationContext(), StoriesActivity.class);
		startActivity(i);
		finish();
	}
}
