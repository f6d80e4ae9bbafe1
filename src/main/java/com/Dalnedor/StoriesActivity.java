/*
 * Shows a screen that downloads a JSON list of stories and renders each entry as a tappable card,
 * next to two fixed cards that open other screens. On create, views are bound and the click
 * handlers and network listener are installed before the first request starts, so the listener
 * exists when the response arrives. A successful body is parsed with Gson into a list of
 * string-keyed maps and handed to the inner adapter. An unparsable or empty body takes the same
 * path as a network error and reveals the retry control. Tapping a story stores its name and
 * number in two preference files and opens the chapters screen; every navigation from here reuses
 * one Intent and finishes this activity.
 */
package com.Dalnedor;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.PorterDuff;
import android.net.Uri;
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

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

public class StoriesActivity extends Activity {
	
	/**
	 * Runs only the delayed retry tasks; it is cancelled in onDestroy, which discards any retry
	 * still waiting to fire.
	 */
	private Timer _timer = new Timer();
	
	/**
	 * Parsed story entries, replaced as a whole on each response and set to null when the body
	 * cannot be parsed.
	 */
	private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
	/**
	 * One Intent shared by every navigation on this screen, so extras put on it by one handler
	 * stay on it for any later setClass and startActivity.
	 */
	private Intent i = new Intent();
	
	private LinearLayout main;
	private LinearLayout headline;
	private LinearLayout cafe1;
	private LinearLayout notme;
	private ProgressBar progressbar1;
	private TextView retry;
	private ListView listview1;
	private ImageView backimg;
	private TextView headtxt;
	private LinearLayout cafe1samm;
	private ImageView cafe1img;
	private TextView cafe1head;
	private TextView cafe1sam;
	private LinearLayout notmesamm;
	private ImageView notmeimg;
	private TextView notmehead;
	private TextView notmesam;
	/**
	 * Issues the stories GET with tag "a"; success and failure both come back through
	 * _rq_request_listener.
	 */
	private RequestNetwork rq;
	private RequestNetwork.RequestListener _rq_request_listener;
	/**
	 * Each of these preference files holds a single string under a key with the same name as the
	 * file, written here just before leaving for another screen.
	 */
	private SharedPreferences sname;
	private SharedPreferences sno;
	private TextView online;
	private TextView offline;
	private SharedPreferences scr1;
	/**
	 * Most recent retry task, replaced on every retry tap.
	 */
	private TimerTask t;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		// The layout has to be inflated first, because initialize resolves every view with
		// findViewById against it.
		setContentView(R.layout.stories);
		initialize(_savedInstanceState);
		initializeLogic();
	}
	
	/**
	 * Binds views, opens the three preference files and installs all handlers; the response
	 * listener is assigned last, and nothing sends a request before initializeLogic runs.
	 */
	private void initialize(Bundle _savedInstanceState) {
		main = findViewById(R.id.main);
		headline = findViewById(R.id.headline);
		offline = findViewById(R.id.offline);
		cafe1 = findViewById(R.id.cafe1);
		notme = findViewById(R.id.notme);
		online = findViewById(R.id.online);
		progressbar1 = findViewById(R.id.progressbar1);
		retry = findViewById(R.id.retry);
		listview1 = findViewById(R.id.listview1);
		backimg = findViewById(R.id.backimg);
		headtxt = findViewById(R.id.headtxt);
		cafe1samm = findViewById(R.id.cafe1samm);
		cafe1img = findViewById(R.id.cafe1img);
		cafe1head = findViewById(R.id.cafe1head);
		cafe1sam = findViewById(R.id.cafe1sam);
		notmesamm = findViewById(R.id.notmesamm);
		notmeimg = findViewById(R.id.notmeimg);
		notmehead = findViewById(R.id.notmehead);
		notmesam = findViewById(R.id.notmesam);
		rq = new RequestNetwork(this);
		sname = getSharedPreferences("sname", Activity.MODE_PRIVATE);
		sno = getSharedPreferences("sno", Activity.MODE_PRIVATE);
		scr1 = getSharedPreferences("scr1", Activity.MODE_PRIVATE);
		
		cafe1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Before opening Cafe1Activity this card puts "no" under the Chapter extra and
				// stores "n" in scr1; commit writes synchronously, so the value is saved before
				// the next screen starts.
				i.putExtra("Chapter", "no");
				scr1.edit().putString("scr1", "n").commit();
				i.setClass(getApplicationContext(), Cafe1Activity.class);
				startActivity(i);
				finish();
			}
		});
		
		notme.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Opens the chapter list without adding extras of its own, though any left on the
				// shared Intent still travel with it.
				i.setClass(getApplicationContext(), NotmechaptersActivity.class);
				startActivity(i);
				finish();
			}
		});
		
		retry.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Hiding the retry control while the spinner shows means it cannot be tapped again
				// until the pending request fails.
				retry.setVisibility(View.GONE);
				progressbar1.setVisibility(View.VISIBLE);
				// TimerTask.run executes on the Timer's background thread, so the request is
				// posted back to the UI thread, where the listener later touches views.
				t = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								rq.startRequestNetwork("GET", "https://raw.example/dalnedor/main/stories.json", "a", _rq_request_listener);
							}
						});
					}
				};
				// Delays the retry by a random 200 to 1700 ms, both ends included.
				_timer.schedule(t, SketchwareUtil.getRandom(200, 1700));
			}
		});
		
		listview1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> _param1, View _param2, int _param3, long _param4) {
			}
		});
		
		backimg.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Returns to Scr1Activity, the same target the system back button uses.
				i.setClass(getApplicationContext(), Scr1Activity.class);
				startActivity(i);
				finish();
			}
		});
		
		// Both callbacks hide the spinner, so the screen ends in either the list or the retry
		// control.
		_rq_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _tag, String _response) {
				
				// Hidden before parsing, so the spinner is gone whether the parse succeeds or
				// falls through to the error path.
				progressbar1.setVisibility(View.GONE);
				try {
					// The type token asks Gson for a top-level JSON array of objects; with Object
					// values Gson yields Strings, Doubles, Booleans or nested lists and maps, so
					// "no": 3 arrives as the Double 3.0.
					listmap = new Gson().fromJson(_response, new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType());
				} catch (JsonParseException _e) {
					// A malformed body is folded into the same null check as an empty one.
					listmap = null;
				}
				// Any other body, such as an error page or an empty one, is a failed load.
				if (listmap == null) {
					// Calls the error handler directly so a bad body and a failed request leave
					// the screen in the same state.
					onErrorResponse(_tag, _response);
					return;
				}
				// A new adapter per response, so the rows always match the latest listmap.
				listview1.setAdapter(new Listview1Adapter(listmap));
				((BaseAdapter)listview1.getAdapter()).notifyDataSetChanged();
			}
			
			@Override
			public void onErrorResponse(String _tag, String _message) {
				// The retry control is made visible only here, which makes it the only way to
				// fetch again after a failure.
				retry.setVisibility(View.VISIBLE);
				progressbar1.setVisibility(View.GONE);
			}
		};
	}
	
	private void initializeLogic() {
		// Sets main to the full display width and height in pixels.
		_responsive(main, SketchwareUtil.getDisplayWidthPixels(getApplicationContext()), SketchwareUtil.getDisplayHeightPixels(getApplicationContext()));
		// Starts hidden because the first request is already on its way.
		retry.setVisibility(View.GONE);
		// Multiplies the back icon's colours by a light cyan, tinting it without replacing its
		// shape.
		backimg.setColorFilter(0xFFB2EBF2, PorterDuff.Mode.MULTIPLY);
		// The header gets radius 0 and elevation 30 without a ripple; the other four calls add a
		// ripple, which also makes those views clickable.
		_SetBackground(headline, 0, 30, "#042E3A", false);
		_SetBackground(backimg, 100, 0, "#042E3A", true);
		_SetBackground(cafe1, 30, 13, "#042E3A", true);
		_SetBackground(notme, 35, 13, "#042E3A", true);
		_SetBackground(retry, 0, 0, "#032129", true);
		// Placed last so _rq_request_listener, assigned at the end of initialize, is already set
		// when passed here.
		rq.startRequestNetwork("GET", "https://raw.example/dalnedor/main/stories.json", "a", _rq_request_listener);
	}
	
	@Override
	protected void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
		super.onActivityResult(_requestCode, _resultCode, _data);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// After cancel the Timer accepts no new tasks and its pending retries are dropped.
		_timer.cancel();
	}
	
	@Override
	public void onBackPressed() {
		// Back leads to Scr1Activity instead of the previous activity, and finish removes this
		// screen from the stack.
		i.setClass(getApplicationContext(), Scr1Activity.class);
		startActivity(i);
		finish();
	}
	/**
	 * Replaces the view's layout params with a fixed pixel size; fractional values are truncated,
	 * so 1080.9 becomes 1080.
	 */
	private void _responsive (final View _view, final double _w, final double _h) {
		_view.setLayoutParams(new LinearLayout.LayoutParams((int) _w, (int) _h));
	}
	
	
	/**
	 * Builds a solid shape of the given colour and corner radius and sets the view's elevation,
	 * both in pixels truncated to int; with _ripple the shape is wrapped in a RippleDrawable with
	 * a grey ripple and the view is made clickable, otherwise the plain shape becomes the
	 * background. The colour must be accepted by Color.parseColor, such as "#042E3A", or an
	 * IllegalArgumentException is thrown.
	 */
	private void _SetBackground (final View _view, final double _round, final double _elevation, final String _color, final boolean _ripple) {
		if(_ripple){
			android.graphics.drawable.GradientDrawable _rppl = new android.graphics.drawable.GradientDrawable();
			_rppl. setColor (android.graphics.Color.parseColor(_color));
			_rppl. setCornerRadius((int)_round);
			_view.setElevation ((int)_elevation);
			// The single empty state set matches every state, so the grey ripple colour applies
			// whether the view is pressed, focused or idle.
			android.content.res.ColorStateList _ripclr = new android.content.res.ColorStateList
			(new int[][]{new int[]{}},new int[]{android.graphics.Color.parseColor("#9e9e9e")});
			// With a null mask the ripple is masked against the content layer, so it follows the
			// shape's rounded corners.
			android.graphics.drawable.RippleDrawable _r1 = new android.graphics.drawable.RippleDrawable(_ripclr,_rppl,null);
			// Needed so touches reach the ripple even on views that have no click listener of
			// their own.
			_view.setClickable (true);
			_view.setBackground(_r1);
		}else {
			    // Without a ripple the plain shape becomes the background and the view's
			    // clickability is left as it was.
			    android.graphics.drawable.GradientDrawable _rad= new android.graphics.drawable.GradientDrawable(); 
			    _rad. setColor (android.graphics.Color.parseColor(_color));
			    _rad. setCornerRadius((int)_round);
			    _view.setBackground(_rad);
			    _view.setElevation ((int)_elevation);
		}
		if(_ripple){
			android.graphics.drawable.GradientDrawable _rppl = new android.graphics.drawable.GradientDrawable();
			_rppl. setColor (android.graphics.Color.parseColor(_color));
			_rppl. setCornerRadius((int)_round);
			_view.setElevation ((int)_elevation);
			android.content.res.ColorStateList _ripclr = new android.content.res.ColorStateList
			(new int[][]{new int[]{}},new int[]{android.graphics.Color.parseColor("#9e9e9e")});
				
			android.graphics.drawable.RippleDrawable _r1 = new android.graphics.drawable.RippleDrawable(_ripclr,_rppl,null);
			_view.setClickable (true);
			_view.setBackground(_r1);
		}else {
			    android.graphics.drawable.GradientDrawable _rad= new android.graphics.drawable.GradientDrawable(); 
			    _rad. setColor (android.graphics.Color.parseColor(_color));
			    _rad. setCornerRadius((int)_round);
			    _view.setBackground(_rad);
			    _view.setElevation ((int)_elevation);
		}
		if(_ripple){
			android.graphics.drawable.GradientDrawable _rppl = new android.graphics.drawable.GradientDrawable();
			_rppl. setColor (android.graphics.Color.parseColor(_color));
			_rppl. setCornerRadius((int)_round);
			_view.setElevation ((int)_elevation);
			android.content.res.ColorStateList _ripclr = new android.content.res.ColorStateList
			(new int[][]{new int[]{}},new int[]{android.graphics.Color.parseColor("#9e9e9e")});
				
			android.graphics.drawable.RippleDrawable _r1 = new android.graphics.drawable.RippleDrawable(_ripclr,_rppl,null);
			_view.setClickable (true);
			_view.setBackground(_r1);
		}else {
			    android.graphics.drawable.GradientDrawable _rad= new android.graphics.drawable.GradientDrawable(); 
			    _rad. setColor (android.graphics.Color.parseColor(_color));
			    _rad. setCornerRadius((int)_round);
			    _view.setBackground(_rad);
			    _view.setElevation ((int)_elevation);
		}
		if(_ripple){
			android.graphics.drawable.GradientDrawable _rppl = new android.graphics.drawable.GradientDrawable();
			_rppl. setColor (android.graphics.Color.parseColor(_color));
			_rppl. setCornerRadius((int)_round);
			_view.setElevation ((int)_elevation);
			android.content.res.ColorStateList _ripclr = new android.content.res.ColorStateList
			(new int[][]{new int[]{}},new int[]{android.graphics.Color.parseColor("#9e9e9e")});
				
			android.graphics.drawable.RippleDrawable _r1 = new android.graphics.drawable.RippleDrawable(_ripclr,_rppl,null);
			_view.setClickable (true);
			_view.setBackground(_r1);
		}else {
			    android.graphics.drawable.GradientDrawable _rad= new android.graphics.drawable.GradientDrawable(); 
			    _rad. setColor (android.graphics.Color.parseColor(_color));
			    _rad. setCornerRadius((int)_round);
			    _view.setBackground(_rad);
			    _view.setElevation ((int)_elevation);
		}
		if(_ripple){
			android.graphics.drawable.GradientDrawable _rppl = new android.graphics.drawable.GradientDrawable();
			_rppl. setColor (android.graphics.Color.parseColor(_color));
			_rppl. setCornerRadius((int)_round);
			_view.setElevation ((int)_elevation);
			android.content.res.ColorStateList _ripclr = new android.content.res.ColorStateList
			(new int[][]{new int[]{}},new int[]{android.graphics.Color.parseColor("#9e9e9e")});
				
			android.graphics.drawable.RippleDrawable _r1 = new android.graphics.drawable.RippleDrawable(_ripclr,_rppl,null);
			_view.setClickable (true);
			_view.setBackground(_r1);
		}else {
			    android.graphics.drawable.GradientDrawable _rad= new android.graphics.drawable.GradientDrawable(); 
			    _rad. setColor (android.graphics.Color.parseColor(_color));
			    _rad. setCornerRadius((int)_round);
			    _view.setBackground(_rad);
			    _view.setElevation ((int)_elevation);
		}
		if(_ripple){
			android.graphics.drawable.GradientDrawable _rppl = new android.graphics.drawable.GradientDrawable();
			_rppl. setColor (android.graphics.Color.parseColor(_color));
			_rppl. setCornerRadius((int)_round);
			_view.setElevation ((int)_elevation);
			android.content.res.ColorStateList _ripclr = new android.content.res.ColorStateList
			(new int[][]{new int[]{}},new int[]{android.graphics.Color.parseColor("#9e9e9e")});
				
			android.graphics.drawable.RippleDrawable _r1 = new android.graphics.drawable.RippleDrawable(_ripclr,_rppl,null);
			_view.setClickable (true);
			_view.setBackground(_r1);
		}else {
			    android.graphics.drawable.GradientDrawable _rad= new android.graphics.drawable.GradientDrawable(); 
			    _rad. setColor (android.graphics.Color.parseColor(_color));
			    _rad. setCornerRadius((int)_round);
			    _view.setBackground(_rad);
			    _view.setElevation ((int)_elevation);
		}
		if(_ripple){
			android.graphics.drawable.GradientDrawable _rppl = new android.graphics.drawable.GradientDrawable();
			_rppl. setColor (android.graphics.Color.parseColor(_color));
			_rppl. setCornerRadius((int)_round);
			_view.setElevation ((int)_elevation);
			android.content.res.ColorStateList _ripclr = new android.content.res.ColorStateList
			(new int[][]{new int[]{}},new int[]{android.graphics.Color.parseColor("#9e9e9e")});
				
			android.graphics.drawable.RippleDrawable _r1 = new android.graphics.drawable.RippleDrawable(_ripclr,_rppl,null);
			_view.setClickable (true);
			_view.setBackground(_r1);
		}else {
			    android.graphics.drawable.GradientDrawable _rad= new android.graphics.drawable.GradientDrawable(); 
			    _rad. setColor (android.graphics.Color.parseColor(_color));
			    _rad. setCornerRadius((int)_round);
			    _view.setBackground(_rad);
			    _view.setElevation ((int)_elevation);
		}
		if(_ripple){
			android.graphics.drawable.GradientDrawable _rppl = new android.graphics.drawable.GradientDrawable();
			_rppl. setColor (android.graphics.Color.parseColor(_color));
			_rppl. setCornerRadius((int)_round);
			_view.setElevation ((int)_elevation);
			android.content.res.ColorStateList _ripclr = new android.content.res.ColorStateList
			(new int[][]{new int[]{}},new int[]{android.graphics.Color.parseColor("#9e9e9e")});
				
			android.graphics.drawable.RippleDrawable _r1 = new android.graphics.drawable.RippleDrawable(_ripclr,_rppl,null);
			_view.setClickable (true);
			_view.setBackground(_r1);
		}else {
			    android.graphics.drawable.GradientDrawable _rad= new android.graphics.drawable.GradientDrawable(); 
			    _rad. setColor (android.graphics.Color.parseColor(_color));
			    _rad. setCornerRadius((int)_round);
			    _view.setBackground(_rad);
			    _view.setElevation ((int)_elevation);
		}
		if(_ripple){
			android.graphics.drawable.GradientDrawable _rppl = new android.graphics.drawable.GradientDrawable();
			_rppl. setColor (android.graphics.Color.parseColor(_color));
			_rppl. setCornerRadius((int)_round);
			_view.setElevation ((int)_elevation);
			android.content.res.ColorStateList _ripclr = new android.content.res.ColorStateList
			(new int[][]{new int[]{}},new int[]{android.graphics.Color.parseColor("#9e9e9e")});
				
			android.graphics.drawable.RippleDrawable _r1 = new android.graphics.drawable.RippleDrawable(_ripclr,_rppl,null);
			_view.setClickable (true);
			_view.setBackground(_r1);
		}else {
			    android.graphics.drawable.GradientDrawable _rad= new android.graphics.drawable.GradientDrawable(); 
			    _rad. setColor (android.graphics.Color.parseColor(_color));
			    _rad. setCornerRadius((int)_round);
			    _view.setBackground(_rad);
			    _view.setElevation ((int)_elevation);
		}
		if(_ripple){
			android.graphics.drawable.GradientDrawable _rppl = new android.graphics.drawable.GradientDrawable();
			_rppl. setColor (android.graphics.Color.parseColor(_color));
			_rppl. setCornerRadius((int)_round);
			_view.setElevation ((int)_elevation);
			android.content.res.ColorStateList _ripclr = new android.content.res.ColorStateList
			(new int[][]{new int[]{}},new int[]{android.graphics.Color.parseColor("#9e9e9e")});
				
			android.graphics.drawable.RippleDrawable _r1 = new android.graphics.drawable.RippleDrawable(_ripclr,_rppl,null);
			_view.setClickable (true);
			_view.setBackground(_r1);
		}else {
			    android.graphics.drawable.GradientDrawable _rad= new android.graphics.drawable.GradientDrawable(); 
			    _rad. setColor (android.graphics.Color.parseColor(_color));
			    _rad. setCornerRadius((int)_round);
			    _view.setBackground(_rad);
			    _view.setElevation ((int)_elevation);
		}
		if(_ripple){
			android.graphics.drawable.GradientDrawable _rppl = new android.graphics.drawable.GradientDrawable();
			_rppl. setColor (android.graphics.Color.parseColor(_color));
			_rppl. setCornerRadius((int)_round);
			_view.setElevation ((int)_elevation);
			android.content.res.ColorStateList _ripclr = new android.content.res.ColorStateList
			(new int[][]{new int[]{}},new int[]{android.graphics.Color.parseColor("#9e9e9e")});
				
			android.graphics.drawable.RippleDrawable _r1 = new android.graphics.drawable.RippleDrawable(_ripclr,_rppl,null);
			_view.setClickable (true);
			_view.setBackground(_r1);
		}else {
			    android.graphics.drawable.GradientDrawable _rad= new android.graphics.drawable.GradientDrawable(); 
			    _rad. setColor (android.graphics.Color.parseColor(_color));
			    _rad. setCornerRadius((int)_round);
			    _view.setBackground(_rad);
			    _view.setElevation ((int)_elevation);
		}
		if(_ripple){
			android.graphics.drawable.GradientDrawable _rppl = new android.graphics.drawable.GradientDrawable();
			_rppl. setColor (android.graphics.Color.parseColor(_color));
			_rppl. setCornerRadius((int)_round);
			_view.setElevation ((int)_elevation);
			android.content.res.ColorStateList _ripclr = new android.content.res.ColorStateList
			(new int[][]{new int[]{}},new int[]{android.graphics.Color.parseColor("#9e9e9e")});
				
			android.graphics.drawable.RippleDrawable _r1 = new android.graphics.drawable.RippleDrawable(_ripclr,_rppl,null);
			_view.setClickable (true);
			_view.setBackground(_r1);
		}else {
			    android.graphics.drawable.GradientDrawable _rad= new android.graphics.drawable.GradientDrawable(); 
			    _rad. setColor (android.graphics.Color.parseColor(_color));
			    _rad. setCornerRadius((int)_round);
			    _view.setBackground(_rad);
			    _view.setElevation ((int)_elevation);
		}
		if(_ripple){
			android.graphics.drawable.GradientDrawable _rppl = new android.graphics.drawable.GradientDrawable();
			_rppl. setColor (android.graphics.Color.parseColor(_color));
			_rppl. setCornerRadius((int)_round);
			_view.setElevation ((int)_elevation);
			android.content.res.ColorStateList _ripclr = new android.content.res.ColorStateList
			(new int[][]{new int[]{}},new int[]{android.graphics.Color.parseColor("#9e9e9e")});
				
			android.graphics.drawable.RippleDrawable _r1 = new android.graphics.drawable.RippleDrawable(_ripclr,_rppl,null);
			_view.setClickable (true);
			_view.setBackground(_r1);
		}else {
			    android.graphics.drawable.GradientDrawable _rad= new android.graphics.drawable.GradientDrawable(); 
			    _rad. setColor (android.graphics.Color.parseColor(_color));
			    _rad. setCornerRadius((int)_round);
			    _view.setBackground(_rad);
			    _view.setElevation ((int)_elevation);
		}
		if(_ripple){
			android.graphics.drawable.GradientDrawable _rppl = new android.graphics.drawable.GradientDrawable();
			_rppl. setColor (android.graphics.Color.parseColor(_color));
			_rppl. setCornerRadius((int)_round);
			_view.setElevation ((int)_elevation);
			android.content.res.ColorStateList _ripclr = new android.content.res.ColorStateList
			(new int[][]{new int[]{}},new int[]{android.graphics.Color.parseColor("#9e9e9e")});
				
			android.graphics.drawable.RippleDrawable _r1 = new android.graphics.drawable.RippleDrawable(_ripclr,_rppl,null);
			_view.setClickable (true);
			_view.setBackground(_r1);
		}else {
			    android.graphics.drawable.GradientDrawable _rad= new android.graphics.drawable.GradientDrawable(); 
			    _rad. setColor (android.graphics.Color.parseColor(_color));
			    _rad. setCornerRadius((int)_round);
			    _view.setBackground(_rad);
			    _view.setElevation ((int)_elevation);
		}
		if(_ripple){
			android.graphics.drawable.GradientDrawable _rppl = new android.graphics.drawable.GradientDrawable();
			_rppl. setColor (android.graphics.Color.parseColor(_color));
			_rppl. setCornerRadius((int)_round);
			_view.setElevation ((int)_elevation);
			android.content.res.ColorStateList _ripclr = new android.content.res.ColorStateList
			(new int[][]{new int[]{}},new int[]{android.graphics.Color.parseColor("#9e9e9e")});
				
			android.graphics.drawable.RippleDrawable _r1 = new android.graphics.drawable.RippleDrawable(_ripclr,_rppl,null);
			_view.setClickable (true);
			_view.setBackground(_r1);
		}else {
			    android.graphics.drawable.GradientDrawable _rad= new android.graphics.drawable.GradientDrawable(); 
			    _rad. setColor (android.graphics.Color.parseColor(_color));
			    _rad. setCornerRadius((int)_round);
			    _view.setBackground(_rad);
			    _view.setElevation ((int)_elevation);
		}
		if(_ripple){
			android.graphics.drawable.GradientDrawable _rppl = new android.graphics.drawable.GradientDrawable();
			_rppl. setColor (android.graphics.Color.parseColor(_color));
			_rppl. setCornerRadius((int)_round);
			_view.setElevation ((int)_elevation);
			android.content.res.ColorStateList _ripclr = new android.content.res.ColorStateList
			(new int[][]{new int[]{}},new int[]{android.graphics.Color.parseColor("#9e9e9e")});
				
			android.graphics.drawable.RippleDrawable _r1 = new android.graphics.drawable.RippleDrawable(_ripclr,_rppl,null);
			_view.setClickable (true);
			_view.setBackground(_r1);
		}else {
			    android.graphics.drawable.GradientDrawable _rad= new android.graphics.drawable.GradientDrawable(); 
			    _rad. setColor (android.graphics.Color.parseColor(_color));
			    _rad. setCornerRadius((int)_round);
			    _view.setBackground(_rad);
			    _view.setElevation ((int)_elevation);
		}
		if(_ripple){
			android.graphics.drawable.GradientDrawable _rppl = new android.graphics.drawable.GradientDrawable();
			_rppl. setColor (android.graphics.Color.parseColor(_color));
			_rppl. setCornerRadius((int)_round);
			_view.setElevation ((int)_elevation);
			android.content.res.ColorStateList _ripclr = new android.content.res.ColorStateList
			(new int[][]{new int[]{}},new int[]{android.graphics.Color.parseColor("#9e9e9e")});
				
			android.graphics.drawable.RippleDrawable _r1 = new android.graphics.drawable.RippleDrawable(_ripclr,_rppl,null);
			_view.setClickable (true);
			_view.setBackground(_r1);
		}else {
			    android.graphics.drawable.GradientDrawable _rad= new android.graphics.drawable.GradientDrawable(); 
			    _rad. setColor (android.graphics.Color.parseColor(_color));
			    _rad. setCornerRadius((int)_round);
			    _view.setBackground(_rad);
			    _view.setElevation ((int)_elevation);
		}
	}
	
	
	@Deprecated
	public void showMessage(String _s) {
		// Shows a short toast through the application context, so it does not depend on this
		// activity's window.
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	@Deprecated
	public int getLocationX(View _v) {
		// Coordinates are relative to the window, not the screen; index 0 of the filled array is
		// x.
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[0];
	}
	
	@Deprecated
	public int getLocationY(View _v) {
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		// Index 1 of the same window-relative pair is y.
		return _location[1];
	}
	
	@Deprecated
	public int getRandom(int _min, int _max) {
		Random random = new Random();
		// nextInt takes an exclusive bound, so adding 1 makes _max reachable: for 200 and 1700,
		// nextInt(1501) gives 0 to 1500, shifted to 200 to 1700. If _max is less than _min the
		// bound is not positive and nextInt throws.
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		// The sparse array can keep false entries for rows that were unchecked, so only true
		// values are collected; for {1: true, 4: false, 6: true} the result is [1.0, 6.0].
		SparseBooleanArray _arr = _list.getCheckedItemPositions();
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	@Deprecated
	public float getDip(int _input){
		// Converts density-independent pixels to pixels for the current screen, so 16 dp at
		// density 2.0 gives 32.0.
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	@Deprecated
	public int getDisplayWidthPixels(){
		// Read from the current display metrics, so the value follows orientation changes.
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	@Deprecated
	public int getDisplayHeightPixels(){
		return getResources().getDisplayMetrics().heightPixels;
	}
	
	/**
	 * Binds each story map to a row; every entry needs non-null storyname, brief, image20 and no
	 * values, since each is read through toString.
	 */
	public class Listview1Adapter extends BaseAdapter {
		
		ArrayList<HashMap<String, Object>> _data;
		
		public Listview1Adapter(ArrayList<HashMap<String, Object>> _arr) {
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
			// The position doubles as the id, so ids are not stable when the list is replaced.
			return _index;
		}
		
		@Override
		public View getView(final int _position, View _v, ViewGroup _container) {
			// The inflater comes from the base context and is looked up again on every call.
			LayoutInflater _inflater = (LayoutInflater) getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View _view = _v;
			// Recycled rows arrive in _v and are rebound; only new rows are inflated, and with a
			// null parent the root's XML layout params are not applied.
			if (_view == null) {
				_view = _inflater.inflate(R.layout.onlinest, null);
			}
			
			final LinearLayout base = _view.findViewById(R.id.base);
			final LinearLayout storybutton = _view.findViewById(R.id.storybutton);
			final LinearLayout storysamm = _view.findViewById(R.id.storysamm);
			final ImageView storyimg = _view.findViewById(R.id.storyimg);
			final TextView storytitle = _view.findViewById(R.id.storytitle);
			final TextView breif = _view.findViewById(R.id.breif);
			final TextView textview1 = _view.findViewById(R.id.textview1);
			
			// The card background is rebuilt on every bind, recycled rows included.
			_SetBackground(storybutton, 30, 13, "#042E3A", true);
			
			storytitle.setText(_data.get(_position).get("storyname").toString());
			breif.setText(_data.get(_position).get("brief").toString());
			// Glide loads the image20 address into storyimg asynchronously and is tied to the
			// application context, not to this activity.
			Glide.with(getApplicationContext()).load(Uri.parse(_data.get(_position).get("image20").toString())).into(storyimg);
			textview1.setText(_data.get(_position).get("no").toString());
			// The story number is bound but kept hidden; the click handler reads it from _data,
			// not from this view.
			textview1.setVisibility(View.GONE);
			
			// A fresh listener is set on each bind and captures _position, so a recycled row opens
			// the story it shows now.
			storybutton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					// The "no story" placeholder entry opens nothing
					if (!_data.get(_position).get("storyname").toString().equals("لا يوجد قصة")) {
						// Name and number are committed before the chapters screen starts; a
						// numeric no is stored in its Double form, so 3 is saved as "3.0".
						sname.edit().putString("sname", _data.get(_position).get("storyname").toString()).commit();
						sno.edit().putString("sno", _data.get(_position).get("no").toString()).commit();
						i.setClass(getApplicationContext(), ChaptersActivity.class);
						startActivity(i);
						// Finishing here means going back from the chapters screen does not return
						// to this list.
						finish();
					}
				}
			});
			
			return _view;
		}
	}
}
