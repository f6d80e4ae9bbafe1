package com.Dalnedor;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ScrollView;
import android.widget.TextView;

/**
 * Crash report: shows the stack trace passed in the extra "error", scrollable. It has no layout
 * resource, so its views are built here.
 */
public class DebugActivity extends Activity {
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		TextView error = new TextView(this);
		error.setText(getIntent().getStringExtra("error"));
		error.setPadding(24, 24, 24, 24);
		ScrollView vscroll = new ScrollView(this);
		vscroll.addView(error);
		setContentView(vscroll);
	}
}
