/*
 * Home screen with two tappable layouts: one opens the stories list and the other opens
 * Scr2Activity. Each tap starts its screen through the shared intent and then finishes this one.
 */
package com.Dalnedor;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Home screen: opens the stories list, or the about screen from the bottom bar.
 */
public class Scr1Activity extends Activity {
	
	/**
	 * One intent serves both listeners. Each listener calls setClass just before starting, which
	 * replaces the earlier target, so the intent always goes where the last tap asked.
	 */
	private Intent i = new Intent();
	
	private LinearLayout stories;
	private LinearLayout info;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.scr1);
		initialize(_savedInstanceState);
	}
	
	private void initialize(Bundle _savedInstanceState) {
		stories = findViewById(R.id.stories);
		info = findViewById(R.id.info);
		
		stories.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				i.setClass(getApplicationContext(), StoriesActivity.class);
				startActivity(i);
				finish();
			}
		});
		
		info.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				i.setClass(getApplicationContext(), Scr2Activity.class);
				startActivity(i);
				finish();
			}
		});
	}
}
