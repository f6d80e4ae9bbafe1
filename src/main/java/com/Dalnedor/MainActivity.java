/*
 * Splash screen that shows a user ID and, after a randomized delay, opens Scr1Activity and closes
 * itself. onCreate binds views and opens the preference files, then on API 23 and up asks for
 * storage read access first; initializeLogic runs either at once or from
 * onRequestPermissionsResult, whatever the answer. An empty "newuser" preference marks a first
 * launch, which seeds defaults, stores a new ID, shows a blocking notice and waits longer. The one
 * Timer carries the single pending navigation task, and onDestroy cancels it.
 */
package com.Dalnedor;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

public class MainActivity extends Activity {
	
	public final int REQ_CD_IMAGE = 101;
	
	/**
	 * Runs the navigation task on its own thread, which is why the task hops back with
	 * runOnUiThread before touching the activity.
	 */
	private Timer _timer = new Timer();
	
	private LinearLayout main;
	private LinearLayout linear2;
	private TextView theversion;
	private TextView iduser;
	private LinearLayout linear1;
	private ProgressBar load;
	private ImageView icon;
	private TimerTask loading;
	private ProgressDialog dialog;
	private SharedPreferences newuser;
	private SharedPreferences hours;
	private SharedPreferences books;
	private Intent image = new Intent(Intent.ACTION_GET_CONTENT);
	private SharedPreferences index;
	private SharedPreferences fsize;
	private SharedPreferences bgdark;
	private SharedPreferences cversion;
	
	/**
	 * Reused for the single navigation to Scr1Activity; its target class is set just before
	 * starting.
	 */
	private Intent targetIntent = new Intent();
	private Calendar calendar = Calendar.getInstance();
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.main);
		initialize(_savedInstanceState);
		// Runtime permissions exist only from API 23; below that the install-time grant applies,
		// so the logic starts immediately.
		if (Build.VERSION.SDK_INT >= 23) {
			if (checkSelfPermission(android.Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED) {
				// Code 1000 is matched in onRequestPermissionsResult, which starts the logic once
				// the user answers.
				requestPermissions(new String[]{android.Manifest.permission.READ_EXTERNAL_STORAGE}, 1000);
			}
			else {
				initializeLogic();
			}
		}
		else {
			initializeLogic();
		}
	}
	
	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		switch (requestCode) {
			case 1000:
			// Runs for grant and denial alike, so the splash never stalls on the permission
			// dialog.
			initializeLogic();
			break;
			default:
			break;
		}
	}
	
	private void initialize(Bundle _savedInstanceState) {
		main = findViewById(R.id.main);
		linear2 = findViewById(R.id.linear2);
		theversion = findViewById(R.id.theversion);
		iduser = findViewById(R.id.iduser);
		linear1 = findViewById(R.id.linear1);
		load = findViewById(R.id.load);
		icon = findViewById(R.id.icon);
		newuser = getSharedPreferences("newuser", Activity.MODE_PRIVATE);
		hours = getSharedPreferences("hours", Activity.MODE_PRIVATE);
		books = getSharedPreferences("books", Activity.MODE_PRIVATE);
		image.setType("image/*");
		image.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
		index = getSharedPreferences("index", Activity.MODE_PRIVATE);
		fsize = getSharedPreferences("fsize", Activity.MODE_PRIVATE);
		bgdark = getSharedPreferences("bgdark", Activity.MODE_PRIVATE);
		cversion = getSharedPreferences("cversion", Activity.MODE_PRIVATE);
	}
	
	private void initializeLogic() {
		theversion.setVisibility(View.INVISIBLE);
		// main takes the full display, and linear1 becomes a square whose side is display width
		// over 2.7, e.g. 1080 px wide gives 400 x 400.
		_responsive(main, SketchwareUtil.getDisplayWidthPixels(getApplicationContext()), SketchwareUtil.getDisplayHeightPixels(getApplicationContext()));
		_responsive(linear1, SketchwareUtil.getDisplayWidthPixels(getApplicationContext()) / 2.7d, SketchwareUtil.getDisplayWidthPixels(getApplicationContext()) / 2.7d);
		// Saves the version text from the layout under cversion on every launch, even though the
		// view itself is hidden above.
		cversion.edit().putString("cversion", theversion.getText().toString()).commit();
		// Two equal color stops give a flat fill; the eight radii are x,y pairs for the four
		// corners, so all corners round by 80 px.
		int [] icolor = {Color.parseColor("#042E3A"), Color.parseColor("#042E3A")};
		GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, icolor);
		drawable.setCornerRadii(new float[]{80, 80, 80, 80, 80, 80, 80, 80});
		drawable.setStroke(0, Color.parseColor("#000000"));
		linear1.setElevation(20);
		linear1.setBackground(drawable);
		// The ID written further down makes every later launch take the else branch.
		if (newuser.getString("newuser", "").equals("")) {
			loading = new TimerTask() {
				@Override
				public void run() {
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							// Only the UI thread may start activities safely here; finish removes
							// the splash so back does not return to it.
							targetIntent.setClass(getApplicationContext(), Scr1Activity.class);
							startActivity(targetIntent);
							finish();
						}
					});
				}
			};
			// First launch waits longer, with bounds 15000 and 35000 ms passed to
			// SketchwareUtil.getRandom.
			_timer.schedule(loading, SketchwareUtil.getRandom(15000, 35000));
			calendar = Calendar.getInstance();
			// Seeds string defaults for fsize, bgdark and hours, each in its own preference file
			// under a key equal to the file name.
			fsize.edit().putString("fsize", "18").commit();
			bgdark.edit().putString("bgdark", "f").commit();
			hours.edit().putString("hours", "0.00001").commit();
			// ID is epoch milliseconds followed by the two-digit year, e.g. millis 1234 with yy 07
			// gives "123407"; the label rebuilds it from the same calendar instant.
			newuser.edit().putString("newuser", String.valueOf(calendar.getTimeInMillis()).concat(new SimpleDateFormat("yy").format(calendar.getTime()))).commit();
			iduser.setText("User ID : ".concat(String.valueOf(calendar.getTimeInMillis()).concat(new SimpleDateFormat("yy").format(calendar.getTime()))));
			// Not cancellable, so it stays up until this activity is destroyed.
			dialog = new ProgressDialog(this);
			dialog.setMax(100);
			dialog.setTitle("تنويه");
			dialog.setMessage("يتم تحميل بعض الملفات والقصص الاوفلاين يرجى الإنتظار قليلا ...");
			dialog.setIndeterminate(true);
			dialog.setCancelable(false);
			dialog.show();
		}
		else {
			loading = new TimerTask() {
				@Override
				public void run() {
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							targetIntent.setClass(getApplicationContext(), Scr1Activity.class);
							startActivity(targetIntent);
							finish();
						}
					});
				}
			};
			// Returning users get a shorter wait, bounds 800 and 3500 ms.
			_timer.schedule(loading, SketchwareUtil.getRandom(800, 3500));
			iduser.setText("User ID : ".concat(newuser.getString("newuser", "")));
			// The progress bar is made fully opaque only on this branch.
			load.setAlpha(1);
		}
	}
	
	@Override
	protected void onActivityResult(final int _requestCode, final int _resultCode, final Intent _data) {
		super.onActivityResult(_requestCode, _resultCode, _data);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// A screen left or turned during the wait opens nothing; the notice goes with it.
		_timer.cancel();
		if (dialog != null) {
			dialog.dismiss();
		}
	}
	
	/**
	 * Replaces the layout params outright, truncating the doubles to whole pixels, e.g. 400.7
	 * becomes 400.
	 */
	private void _responsive (View _view, double _width, double _height) {
		_view.setLayoutParams(new LinearLayout.LayoutParams((int)_width, (int)_height));
	}
	
	@Deprecated
	public void showMessage(String _s) {
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	@Deprecated
	public int getLocationX(View _v) {
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[0];
	}
	
	@Deprecated
	public int getLocationY(View _v) {
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[1];
	}
	
	@Deprecated
	public int getRandom(int _min, int _max) {
		Random random = new Random();
		// Inclusive on both ends: nextInt yields 0 to max minus min, shifted by min, so 800 to
		// 3500 spans 2701 values.
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		// The sparse array can hold unchecked entries too, so only positions whose flag is true
		// are kept, returned as doubles.
		SparseBooleanArray _arr = _list.getCheckedItemPositions();
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	@Deprecated
	public float getDip(int _input){
		// Scales dp by display density, e.g. 10 dp at density 2.0 gives 20 px.
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	@Deprecated
	public int getDisplayWidthPixels(){
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	@Deprecated
	public int getDisplayHeightPixels(){
		return getResources().getDisplayMetrics().heightPixels;
	}
	
}
