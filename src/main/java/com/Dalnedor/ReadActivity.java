/*
 * Shows one chapter. onCreate inflates the read layout, initialize binds the views and the back
 * image, and initializeLogic then fills the views from the launching intent. The back image and
 * the Back key both reach onBackPressed, which starts the chapters list and finishes this screen.
 */
package com.Dalnedor;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Reader: shows the chapter title from the extra "Chapter" and its text from the extra "Story".
 */
public class ReadActivity extends Activity {
	
	private Intent i = new Intent();
	
	private ImageView backimg;
	private TextView storyname;
	private TextView story;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.read);
		initialize(_savedInstanceState);
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		backimg = findViewById(R.id.backimg);
		storyname = findViewById(R.id.storyname);
		story = findViewById(R.id.story);
		
		backimg.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				onBackPressed();
			}
		});
	}
	
	private void initializeLogic() {
		// An absent extra gives null, and setText shows null as empty text.
		storyname.setText(getIntent().getStringExtra("Chapter"));
		story.setText(getIntent().getStringExtra("Story"));
	}
	
	@Override
	public void onBackPressed() {
		i.setClass(getApplicationContext(), ChaptersActivity.class);
		startActivity(i);
		finish();
	}
}
