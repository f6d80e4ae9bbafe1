/*
 * Shows the chapter list for the story whose number is stored in the sno preferences, loading it
 * as JSON over the network. onCreate binds the views and builds the request listener, then starts
 * a GET whose reply the listener parses with Gson into a list of maps. On success that list goes
 * to OnlinestoriesAdapter. On failure the listener shows the spinner and a retry label, and
 * tapping the label sends the request again after a random delay on a Timer. The story title,
 * story number and a flag live in three SharedPreferences files, and the story number picks which
 * keys of each chapter map the adapter reads. Tapping a chapter passes its title and text to
 * ReadActivity, while hardware back and the back image return to StoriesActivity.
 */
package com.Dalnedor;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Every view and preference field is bound in initialize, so none may be touched before onCreate
 * has run it.
 */
public class ChaptersActivity extends Activity {
	
	/**
	 * Runs delayed retry requests on its own background thread. onDestroy cancels it, which drops
	 * any retry still waiting to fire.
	 */
	private Timer _timer = new Timer();
	
	private LinearLayout main;
	private LinearLayout headline;
	private ProgressBar progressbar1;
	private TextView retry;
	private ListView onlinestories;
	private LinearLayout con1;
	private LinearLayout space;
	private LinearLayout con2;
	private ImageView backimg;
	private TextView storyname;
	private TextView internet;
	private TextView chapters;
	
	/**
	 * Sends the chapter list request, and each reply or failure is handed to _rq_request_listener.
	 */
	private RequestNetwork rq;
	/**
	 * These are three separate preference files, each read or written under a key equal to its own
	 * name. sname holds the story title shown in the header, sno holds the story number that
	 * prefixes chapter keys, and scr1 holds a flag that is set to "n" before a chapter opens.
	 */
	private SharedPreferences sname;
	private SharedPreferences sno;
	private SharedPreferences scr1;
	/**
	 * Assigned at the end of initialize. The retry task reads this field only when it fires, so it
	 * still sees the listener built after the retry click handler.
	 */
	private RequestNetwork.RequestListener _rq_request_listener;
	/**
	 * Holds the most recent retry task. Each tap schedules a new one, and earlier ones stay
	 * scheduled on _timer.
	 */
	private TimerTask t;
	
	private HashMap<String, Object> chapter = new HashMap<>();
	/**
	 * Copy of the header title, taken in initializeLogic and placed in front of the chapter name
	 * that is passed to ReadActivity.
	 */
	private String Storyname = "";
	/**
	 * Chapter maps parsed from the reply. The listener sets it to null when the reply cannot be
	 * parsed, and the adapter's getView reads rows from it by position.
	 */
	private ArrayList<HashMap<String, Object>> chapteres = new ArrayList<>();
	/**
	 * One Intent is reused for every navigation, so extras put on it stay attached until they are
	 * overwritten.
	 */
	private Intent i = new Intent();
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.chapters);
		// initialize must run first, because it binds the views and builds the request listener
		// that initializeLogic's first request passes to rq.
		initialize(_savedInstanceState);
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		main = findViewById(R.id.main);
		headline = findViewById(R.id.headline);
		progressbar1 = findViewById(R.id.progressbar1);
		retry = findViewById(R.id.retry);
		onlinestories = findViewById(R.id.onlinestories);
		con1 = findViewById(R.id.con1);
		space = findViewById(R.id.space);
		con2 = findViewById(R.id.con2);
		backimg = findViewById(R.id.backimg);
		storyname = findViewById(R.id.storyname);
		internet = findViewById(R.id.internet);
		chapters = findViewById(R.id.chapters);
		rq = new RequestNetwork(this);
		sname = getSharedPreferences("sname", Activity.MODE_PRIVATE);
		sno = getSharedPreferences("sno", Activity.MODE_PRIVATE);
		scr1 = getSharedPreferences("scr1", Activity.MODE_PRIVATE);
		
		retry.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Swapping the retry label for the spinner gives feedback during the delay before
				// the request is sent.
				retry.setVisibility(View.GONE);
				progressbar1.setVisibility(View.VISIBLE);
				 // TimerTask.run executes on the Timer's own thread, so the task starts the
				 // request from the UI thread through runOnUiThread.
				 t = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								// Tag "c" marks a retry and "b" marks the first load. The listener
								// never reads the tag, so both replies are handled the same way.
								rq.startRequestNetwork("GET", "https://raw.githubusercontent.com/example-user/example-repo/main/chapters.json", "c", _rq_request_listener);
							}
						});
					}
				};
				// The delay comes from SketchwareUtil.getRandom with bounds 200 and 1700, and
				// Timer.schedule reads it as milliseconds.
				_timer.schedule(t, SketchwareUtil.getRandom(200, 1700));
			}
		});
		
		onlinestories.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> _param1, View _param2, int _param3, long _param4) {
				
			}
		});
		
		onlinestories.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
			@Override
			public boolean onItemLongClick(AdapterView<?> _param1, View _param2, int _param3, long _param4) {
				
				// Returning true consumes the long press, so no further long-click handling runs
				// for the row.
				return true;
			}
		});
		
		backimg.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// The back image and hardware back both open StoriesActivity explicitly and then
				// finish, so this screen is removed instead of staying under the story list.
				i.setClass(getApplicationContext(), StoriesActivity.class);
				startActivity(i);
				finish();
			}
		});
		
		_rq_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _tag, String _response) {
				// A response hides both the spinner and the retry label and shows the list, which
				// stays hidden until the first response.
				retry.setVisibility(View.GONE);
				progressbar1.setVisibility(View.GONE);
				onlinestories.setVisibility(View.VISIBLE);
				try {
					// Gson turns a JSON array of objects into a list of maps. Values typed as
					// Object come back as String for JSON strings and Double for JSON numbers.
					chapteres = new Gson().fromJson(_response, new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType());
				} catch (JsonParseException _e) {
					// A parse exception is mapped to null so that the single null check below
					// covers both a malformed body and an empty one.
					chapteres = null;
				}
				// Any other body, such as an error page or an empty one, is a failed load.
				if (chapteres == null) {
					// Delegating to onErrorResponse keeps the failure display in one place. The
					// return stops an adapter from being built on a null list.
					onErrorResponse(_tag, _response);
					return;
				}
				// Each successful reply sets a new adapter, so a retry fully replaces the rows.
				// The notify call after it only asks the list to redraw.
				onlinestories.setAdapter(new OnlinestoriesAdapter(chapteres));
				((BaseAdapter)onlinestories.getAdapter()).notifyDataSetChanged();
			}
			
			@Override
			public void onErrorResponse(String _tag, String _message) {
				// The spinner stays on together with the retry label until a later response hides
				// them. The list's visibility is left unchanged here.
				progressbar1.setVisibility(View.VISIBLE);
				retry.setVisibility(View.VISIBLE);
			}
		};
	}
	
	private void initializeLogic() {
		// Sizes main to the display's full width and height in pixels, read once at start-up.
		_responsive(main, SketchwareUtil.getDisplayWidthPixels(getApplicationContext()), SketchwareUtil.getDisplayHeightPixels(getApplicationContext()));
		// The arguments are corner radius, elevation, fill colour and ripple flag. backimg and
		// retry get ripples, which also makes them clickable through _SetBackground.
		_SetBackground(backimg, 100, 0, "#042e3a", true);
		_SetBackground(headline, 0, 45, "#042E3A", false);
		_SetBackground(internet, 65, 5, "#446169", false);
		_SetBackground(retry, 0, 0, "#032129", true);
		onlinestories.setVisibility(View.GONE);
		// MULTIPLY tints the back image's existing pixels with light cyan rather than painting
		// over them.
		backimg.setColorFilter(0xFFB2EBF2, android.graphics.PorterDuff.Mode.MULTIPLY);
		storyname.setText(sname.getString("sname", ""));
		// First load, tagged "b". If it fails, the listener shows the retry label, and each tap on
		// it starts another attempt.
		rq.startRequestNetwork("GET", "https://raw.githubusercontent.com/example-user/example-repo/main/chapters.json", "b", _rq_request_listener);
		// This is read after setText, so Storyname holds the stored title, or an empty string when
		// none is stored.
		Storyname = storyname.getText().toString();
	}
	
	@Override
	protected void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
		super.onActivityResult(_requestCode, _resultCode, _data);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Cancelling the timer discards any retry task still scheduled, so none fires after the
		// screen is destroyed.
		_timer.cancel();
	}
	
	@Override
	public void onBackPressed() {
		// Replaces the default back behaviour: it opens StoriesActivity through the shared Intent
		// and finishes this screen.
		i.setClass(getApplicationContext(), StoriesActivity.class);
		startActivity(i);
		finish();
	}
	/**
	 * getCount follows the list the adapter was built with, while getView reads rows from the
	 * activity's chapteres field. onResponse passes that same list in, so both see the same data.
	 */
	public class OnlinestoriesAdapter extends BaseAdapter {
		
		ArrayList<HashMap<String, Object>> _data;
		
		public OnlinestoriesAdapter(ArrayList<HashMap<String, Object>> _arr) {
			_data = _arr;
		}
		
		@Override
		public int getCount() {
			return _data.size();
		}
		
		@Override
		public HashMap<String, Object> getItem(int _index) {
			return _data.get(_index);
		}
		
		@Override
		public long getItemId(int _index) {
			// The row position serves as its id.
			return _index;
		}
		
		@Override
		public View getView(final int _position, View _v, ViewGroup _container) {
			View _view = _v;
			LayoutInflater _inflater = (LayoutInflater)getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// Rows are recycled, so an offered view is reused. That is why every field below is
			// set again on each bind.
			if (_view == null) {
				// Inflating with a null parent ignores the layout parameters on the XML root, and
				// ListView supplies default ones.
				_view = _inflater.inflate(R.layout.notme, null);
			}
			
			final LinearLayout button = _view.findViewById(R.id.button);
			final ImageView open = _view.findViewById(R.id.open);
			final TextView chapterstory = _view.findViewById(R.id.chapterstory);
			final TextView chaptername = _view.findViewById(R.id.chaptername);
			// Each bind rebuilds the row's rounded, rippled background with elevation 5, which
			// also makes the row clickable.
			_SetBackground(button, 0, 5, "#042E3A", true);
			open.setColorFilter(0xFFD9D9D9, android.graphics.PorterDuff.Mode.MULTIPLY);
			// Keys are the selected story number followed by "n" (chapter name) or "s" (chapter text)
			chaptername.setText(chapteres.get(_position).get((sno.getString("sno", "")).concat("n")).toString());
			// With sno "3" the row reads keys "3n" and "3s". Every map must hold both keys,
			// because a missing key makes get return null and toString then throws.
			chapterstory.setText(chapteres.get(_position).get((sno.getString("sno", "")).concat("s")).toString());
			// The chapter text is kept in the row only as hidden data, and the click handler reads
			// it again from the map.
			chapterstory.setVisibility(View.GONE);
			
			// A new listener is attached on each bind and captures this row's _position, so a
			// recycled view opens the chapter it now shows.
			button.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					// Example: Storyname "Dawn" and chapter name "Part 1" give "Dawn\nPart 1",
					// with the title and the chapter on two lines.
					i.putExtra("Chapter", Storyname.concat("\n".concat(chaptername.getText().toString())));
					i.putExtra("Story", chapteres.get(_position).get((sno.getString("sno", "")).concat("s")).toString());
					// commit writes synchronously, so "n" is stored before ReadActivity is
					// started.
					scr1.edit().putString("scr1", "n").commit();
					i.setClass(getApplicationContext(), ReadActivity.class);
					startActivity(i);
					// Finishing removes this list from the back stack once the chapter screen
					// opens.
					finish();
				}
			});
			
			// A chapter entry whose name for the current story number is empty gets no visible
			// row. Both branches set visibility because a recycled row may arrive hidden.
			if (chaptername.getText().toString().equals("")) {
				button.setVisibility(View.GONE);
			} else {
				button.setVisibility(View.VISIBLE);
			}
			
			return _view;
		}
	}
	
	
	private void _responsive(final View _v, double _width, double _height) {
		// The doubles are truncated to whole pixels, and the new LinearLayout.LayoutParams replace
		// whatever layout parameters the view had.
		_v.setLayoutParams(new LinearLayout.LayoutParams((int)_width, (int)_height));
	}
	
	
	/**
	 * Gives the view a solid _color fill with corner radius _round and elevation _elevation, both
	 * cast to whole pixels. With _ripple, the fill is wrapped in a grey RippleDrawable and the
	 * view is made clickable. Color.parseColor throws IllegalArgumentException for a colour string
	 * it cannot read. Example: backimg gets radius 100 and elevation 0, so it has rounded corners
	 * and no shadow.
	 */
	private void _SetBackground(final View _view, final double _round, final double _elevation, final String _color, final boolean _ripple) {
		if (_ripple) {
			android.graphics.drawable.GradientDrawable _background = new android.graphics.drawable.GradientDrawable();
			_background.setColor(Color.parseColor(_color));
			_background.setCornerRadius((int) _round);
			_view.setElevation((int)_elevation);
			// A state list with one empty state set matches every state, so the ripple is always
			// this grey.
			android.content.res.ColorStateList _ripple_color = new android.content.res.ColorStateList(new int[][]{new int[]{}}, new int[]{Color.parseColor("#9e9e9e")});
			// With a null mask, the ripple is clipped to its content drawable, so it follows the
			// rounded corners of the fill.
			android.graphics.drawable.RippleDrawable _rippleDrawable = new android.graphics.drawable.RippleDrawable(_ripple_color, _background, null);
			_view.setClickable(true);
			_view.setBackground(_rippleDrawable);
		}	
		else {
			android.graphics.drawable.GradientDrawable _background = new android.graphics.drawable.GradientDrawable();
			_background.setColor(Color.parseColor(_color));
			_background.setCornerRadius((int) _round);
			// Without a ripple the view's clickable state is left as it was, so this branch alone
			// does not make a view respond to taps.
			_view.setBackground(_background);
			_view.setElevation((int)_elevation);
		}
		if (_ripple) {
			android.graphics.drawable.GradientDrawable _background = new android.graphics.drawable.GradientDrawable();
			_background.setColor(Color.parseColor(_color));
			_background.setCornerRadius((int) _round);
			_view.setElevation((int)_elevation);
			android.content.res.ColorStateList _ripple_color = new android.content.res.ColorStateList(new int[][]{new int[]{}}, new int[]{Color.parseColor("#9e9e9e")});
			android.graphics.drawable.RippleDrawable _rippleDrawable = new android.graphics.drawable.RippleDrawable(_ripple_color, _background, null);
			_view.setClickable(true);
			_view.setBackground(_rippleDrawable);
		}	
		else {
			android.graphics.drawable.GradientDrawable _background = new android.graphics.drawable.GradientDrawable();
			_background.setColor(Color.parseColor(_color));
			_background.setCornerRadius((int) _round);
			_view.setBackground(_background);
			_view.setElevation((int)_elevation);
		}
		if (_ripple) {
			android.graphics.drawable.GradientDrawable _background = new android.graphics.drawable.GradientDrawable();
			_background.setColor(Color.parseColor(_color));
			_background.setCornerRadius((int) _round);
			_view.setElevation((int)_elevation);
			android.content.res.ColorStateList _ripple_color = new android.content.res.ColorStateList(new int[][]{new int[]{}}, new int[]{Color.parseColor("#9e9e9e")});
			android.graphics.drawable.RippleDrawable _rippleDrawable = new android.graphics.drawable.RippleDrawable(_ripple_color, _background, null);
			_view.setClickable(true);
			_view.setBackground(_rippleDrawable);
		}	
		else {
			android.graphics.drawable.GradientDrawable _background = new android.graphics.drawable.GradientDrawable();
			_background.setColor(Color.parseColor(_color));
			_background.setCornerRadius((int) _round);
			_view.setBackground(_background);
			_view.setElevation((int)_elevation);
		}
		if (_ripple) {
			android.graphics.drawable.GradientDrawable _background = new android.graphics.drawable.GradientDrawable();
			_background.setColor(Color.parseColor(_color));
			_background.setCornerRadius((int) _round);
			_view.setElevation((int)_elevation);
			android.content.res.ColorStateList _ripple_color = new android.content.res.ColorStateList(new int[][]{new int[]{}}, new int[]{Color.parseColor("#9e9e9e")});
			android.graphics.drawable.RippleDrawable _rippleDrawable = new android.graphics.drawable.RippleDrawable(_ripple_color, _background, null);
			_view.setClickable(true);
			_view.setBackground(_rippleDrawable);
		}	
		else {
			android.graphics.drawable.GradientDrawable _background = new android.graphics.drawable.GradientDrawable();
			_background.setColor(Color.parseColor(_color));
			_background.setCornerRadius((int) _round);
			_view.setBackground(_background);
			_view.setElevation((int)_elevation);
		}
		if (_ripple) {
			android.graphics.drawable.GradientDrawable _background = new android.graphics.drawable.GradientDrawable();
			_background.setColor(Color.parseColor(_color));
			_background.setCornerRadius((int) _round);
			_view.setElevation((int)_elevation);
			android.content.res.ColorStateList _ripple_color = new android.content.res.ColorStateList(new int[][]{new int[]{}}, new int[]{Color.parseColor("#9e9e9e")});
			android.graphics.drawable.RippleDrawable _rippleDrawable = new android.graphics.drawable.RippleDrawable(_ripple_color, _background, null);
			_view.setClickable(true);
			_view.setBackground(_rippleDrawable);
		}	
		else {
			android.graphics.drawable.GradientDrawable _background = new android.graphics.drawable.GradientDrawable();
			_background.setColor(Color.parseColor(_color));
			_background.setCornerRadius((int) _round);
			_view.setBackground(_background);
			_view.setElevation((int)_elevation);
		}
		if (_ripple) {
			android.graphics.drawable.GradientDrawable _background = new android.graphics.drawable.GradientDrawable();
			_background.setColor(Color.parseColor(_color));
			_background.setCornerRadius((int) _round);
			_view.setElevation((int)_elevation);
			android.content.res.ColorStateList _ripple_color = new android.content.res.ColorStateList(new int[][]{new int[]{}}, new int[]{Color.parseColor("#9e9e9e")});
			android.graphics.drawable.RippleDrawable _rippleDrawable = new android.graphics.drawable.RippleDrawable(_ripple_color, _background, null);
			_view.setClickable(true);
			_view.setBackground(_rippleDrawable);
		}	
		else {
			android.graphics.drawable.GradientDrawable _background = new android.graphics.drawable.GradientDrawable();
			_background.setColor(Color.parseColor(_color));
			_background.setCornerRadius((int) _round);
			_view.setBackground(_background);
			_view.setElevation((int)_elevation);
		}
		if (_ripple) {
			android.graphics.drawable.GradientDrawable _background = new android.graphics.drawable.GradientDrawable();
			_background.setColor(Color.parseColor(_color));
			_background.setCornerRadius((int) _round);
			_view.setElevation((int)_elevation);
			android.content.res.ColorStateList _ripple_color = new android.content.res.ColorStateList(new int[][]{new int[]{}}, new int[]{Color.parseColor("#9e9e9e")});
			android.graphics.drawable.RippleDrawable _rippleDrawable = new android.graphics.drawable.RippleDrawable(_ripple_color, _background, null);
			_view.setClickable(true);
			_view.setBackground(_rippleDrawable);
		}	
		else {
			android.graphics.drawable.GradientDrawable _background = new android.graphics.drawable.GradientDrawable();
			_background.setColor(Color.parseColor(_color));
			_background.setCornerRadius((int) _round);
			_view.setBackground(_background);
			_view.setElevation((int)_elevation);
		}
		if (_ripple) {
			android.graphics.drawable.GradientDrawable _background = new android.graphics.drawable.GradientDrawable();
			_background.setColor(Color.parseColor(_color));
			_background.setCornerRadius((int) _round);
			_view.setElevation((int)_elevation);
			android.content.res.ColorStateList _ripple_color = new android.content.res.ColorStateList(new int[][]{new int[]{}}, new int[]{Color.parseColor("#9e9e9e")});
			android.graphics.drawable.RippleDrawable _rippleDrawable = new android.graphics.drawable.RippleDrawable(_ripple_color, _background, null);
			_view.setClickable(true);
			_view.setBackground(_rippleDrawable);
		}	
		else {
			android.graphics.drawable.GradientDrawable _background = new android.graphics.drawable.GradientDrawable();
			_background.setColor(Color.parseColor(_color));
			_background.setCornerRadius((int) _round);
			_view.setBackground(_background);
			_view.setElevation((int)_elevation);
		}
		if (_ripple) {
			android.graphics.drawable.GradientDrawable _background = new android.graphics.drawable.GradientDrawable();
			_background.setColor(Color.parseColor(_color));
			_background.setCornerRadius((int) _round);
			_view.setElevation((int)_elevation);
			android.content.res.ColorStateList _ripple_color = new android.content.res.ColorStateList(new int[][]{new int[]{}}, new int[]{Color.parseColor("#9e9e9e")});
			android.graphics.drawable.RippleDrawable _rippleDrawable = new android.graphics.drawable.RippleDrawable(_ripple_color, _background, null);
			_view.setClickable(true);
			_view.setBackground(_rippleDrawable);
		}	
		else {
			android.graphics.drawable.GradientDrawable _background = new android.graphics.drawable.GradientDrawable();
			_background.setColor(Color.parseColor(_color));
			_background.setCornerRadius((int) _round);
			_view.setBackground(_background);
			_view.setElevation((int)_elevation);
		}
		if (_ripple) {
			android.graphics.drawable.GradientDrawable _background = new android.graphics.drawable.GradientDrawable();
			_background.setColor(Color.parseColor(_color));
			_background.setCornerRadius((int) _round);
			_view.setElevation((int)_elevation);
			android.content.res.ColorStateList _ripple_color = new android.content.res.ColorStateList(new int[][]{new int[]{}}, new int[]{Color.parseColor("#9e9e9e")});
			android.graphics.drawable.RippleDrawable _rippleDrawable = new android.graphics.drawable.RippleDrawable(_ripple_color, _background, null);
			_view.setClickable(true);
			_view.setBackground(_rippleDrawable);
		}	
		else {
			android.graphics.drawable.GradientDrawable _background = new android.graphics.drawable.GradientDrawable();
			_background.setColor(Color.parseColor(_color));
			_background.setCornerRadius((int) _round);
			_view.setBackground(_background);
			_view.setElevation((int)_elevation);
		}
		if (_ripple) {
			android.graphics.drawable.GradientDrawable _background = new android.graphics.drawable.GradientDrawable();
			_background.setColor(Color.parseColor(_color));
			_background.setCornerRadius((int) _round);
			_view.setElevation((int)_elevation);
			android.content.res.ColorStateList _ripple_color = new android.content.res.ColorStateList(new int[][]{new int[]{}}, new int[]{Color.parseColor("#9e9e9e")});
			android.graphics.drawable.RippleDrawable _rippleDrawable = new android.graphics.drawable.RippleDrawable(_ripple_color, _background, null);
			_view.setClickable(true);
			_view.setBackground(_rippleDrawable);
		}	
		else {
			android.graphics.drawable.GradientDrawable _background = new android.graphics.drawable.GradientDrawable();
			_background.setColor(Color.parseColor(_color));
			_background.setCornerRadius((int) _round);
			_view.setBackground(_background);
			_view.setElevation((int)_elevation);
		}
		if (_ripple) {
			android.graphics.drawable.GradientDrawable _background = new android.graphics.drawable.GradientDrawable();
			_background.setColor(Color.parseColor(_color));
			_background.setCornerRadius((int) _round);
			_view.setElevation((int)_elevation);
			android.content.res.ColorStateList _ripple_color = new android.content.res.ColorStateList(new int[][]{new int[]{}}, new int[]{Color.parseColor("#9e9e9e")});
			android.graphics.drawable.RippleDrawable _rippleDrawable = new android.graphics.drawable.RippleDrawable(_ripple_color, _background, null);
			_view.setClickable(true);
			_view.setBackground(_rippleDrawable);
		}	
		else {
			android.graphics.drawable.GradientDrawable _background = new android.graphics.drawable.GradientDrawable();
			_background.setColor(Color.parseColor(_color));
			_background.setCornerRadius((int) _round);
			_view.setBackground(_background);
			_view.setElevation((int)_elevation);
		}
		if (_ripple) {
			android.graphics.drawable.GradientDrawable _background = new android.graphics.drawable.GradientDrawable();
			_background.setColor(Color.parseColor(_color));
			_background.setCornerRadius((int) _round);
			_view.setElevation((int)_elevation);
			android.content.res.ColorStateList _ripple_color = new android.content.res.ColorStateList(new int[][]{new int[]{}}, new int[]{Color.parseColor("#9e9e9e")});
			android.graphics.drawable.RippleDrawable _rippleDrawable = new android.graphics.drawable.RippleDrawable(_ripple_color, _background, null);
			_view.setClickable(true);
			_view.setBackground(_rippleDrawable);
		}	
		else {
			android.graphics.drawable.GradientDrawable _background = new android.graphics.drawable.GradientDrawable();
			_background.setColor(Color.parseColor(_color));
			_background.setCornerRadius((int) _round);
			_view.setBackground(_background);
			_view.setElevation((int)_elevation);
		}
		if (_ripple) {
			android.graphics.drawable.GradientDrawable _background = new android.graphics.drawable.GradientDrawable();
			_background.setColor(Color.parseColor(_color));
			_background.setCornerRadius((int) _round);
			_view.setElevation((int)_elevation);
			android.content.res.ColorStateList _ripple_color = new android.content.res.ColorStateList(new int[][]{new int[]{}}, new int[]{Color.parseColor("#9e9e9e")});
			android.graphics.drawable.RippleDrawable _rippleDrawable = new android.graphics.drawable.RippleDrawable(_ripple_color, _background, null);
			_view.setClickable(true);
			_view.setBackground(_rippleDrawable);
		}	
		else {
			android.graphics.drawable.GradientDrawable _background = new android.graphics.drawable.GradientDrawable();
			_background.setColor(Color.parseColor(_color));
			_background.setCornerRadius((int) _round);
			_view.setBackground(_background);
			_view.setElevation((int)_elevation);
		}
		if (_ripple) {
			android.graphics.drawable.GradientDrawable _background = new android.graphics.drawable.GradientDrawable();
			_background.setColor(Color.parseColor(_color));
			_background.setCornerRadius((int) _round);
			_view.setElevation((int)_elevation);
			android.content.res.ColorStateList _ripple_color = new android.content.res.ColorStateList(new int[][]{new int[]{}}, new int[]{Color.parseColor("#9e9e9e")});
			android.graphics.drawable.RippleDrawable _rippleDrawable = new android.graphics.drawable.RippleDrawable(_ripple_color, _background, null);
			_view.setClickable(true);
			_view.setBackground(_rippleDrawable);
		}	
		else {
			android.graphics.drawable.GradientDrawable _background = new android.graphics.drawable.GradientDrawable();
			_background.setColor(Color.parseColor(_color));
			_background.setCornerRadius((int) _round);
			_view.setBackground(_background);
			_view.setElevation((int)_elevation);
		}
		if (_ripple) {
			android.graphics.drawable.GradientDrawable _background = new android.graphics.drawable.GradientDrawable();
			_background.setColor(Color.parseColor(_color));
			_background.setCornerRadius((int) _round);
			_view.setElevation((int)_elevation);
			android.content.res.ColorStateList _ripple_color = new android.content.res.ColorStateList(new int[][]{new int[]{}}, new int[]{Color.parseColor("#9e9e9e")});
			android.graphics.drawable.RippleDrawable _rippleDrawable = new android.graphics.drawable.RippleDrawable(_ripple_color, _background, null);
			_view.setClickable(true);
			_view.setBackground(_rippleDrawable);
		}	
		else {
			android.graphics.drawable.GradientDrawable _background = new android.graphics.drawable.GradientDrawable();
			_background.setColor(Color.parseColor(_color));
			_background.setCornerRadius((int) _round);
			_view.setBackground(_background);
			_view.setElevation((int)_elevation);
		}
		if (_ripple) {
			android.graphics.drawable.GradientDrawable _background = new android.graphics.drawable.GradientDrawable();
			_background.setColor(Color.parseColor(_color));
			_background.setCornerRadius((int) _round);
			_view.setElevation((int)_elevation);
			android.content.res.ColorStateList _ripple_color = new android.content.res.ColorStateList(new int[][]{new int[]{}}, new int[]{Color.parseColor("#9e9e9e")});
			android.graphics.drawable.RippleDrawable _rippleDrawable = new android.graphics.drawable.RippleDrawable(_ripple_color, _background, null);
			_view.setClickable(true);
			_view.setBackground(_rippleDrawable);
		}	
		else {
			android.graphics.drawable.GradientDrawable _background = new android.graphics.drawable.GradientDrawable();
			_background.setColor(Color.parseColor(_color));
			_background.setCornerRadius((int) _round);
			_view.setBackground(_background);
			_view.setElevation((int)_elevation);
		}
	}
	
	@Deprecated
	public void showMessage(String _s) {
		// The toast uses the application context rather than this Activity.
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	@Deprecated
	public int getLocationX(View _v) {
		int _location[] = new int[2];
		// getLocationInWindow fills a two-element array with coordinates relative to the window,
		// not the screen. Index 0 is x.
		_v.getLocationInWindow(_location);
		return _location[0];
	}
	
	@Deprecated
	public int getLocationY(View _v) {
		int _location[] = new int[2];
		// Index 1 is the y coordinate of the same window-relative pair.
		_v.getLocationInWindow(_location);
		return _location[1];
	}
	
	@Deprecated
	public int getRandom(int _min, int _max) {
		Random random = new Random();
		// Both ends are inclusive. For 200 and 1700, nextInt(1501) yields 0 to 1500, and adding
		// 200 shifts that to 200 to 1700. If _max is below _min, the bound is not positive and
		// nextInt throws IllegalArgumentException.
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		// getCheckedItemPositions returns null when the list's choice mode is none, so the list
		// needs a choice mode set. The array it returns may hold entries whose value is false.
		SparseBooleanArray _arr = _list.getCheckedItemPositions();
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			// Only positions marked true are kept, as doubles. For example, entries {2: true, 5:
			// false} give [2.0].
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	@Deprecated
	public float getDip(int _input){
		// Converts dp to pixels using the display density. For example, 16 dp at density 2.0 gives
		// 32.0.
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	@Deprecated
	public int getDisplayWidthPixels(){
		// Width in pixels from the current display metrics, which may differ from the physical
		// screen size.
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	@Deprecated
	public int getDisplayHeightPixels(){
		// Height in pixels from the same display metrics as the width.
		return getResources().getDisplayMetrics().heightPixels;
	}
}
