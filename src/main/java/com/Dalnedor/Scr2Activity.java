/*
 * Builds a profile and contact screen. onCreate inflates the scr2 layout, initialize looks up
 * every view and attaches click handlers, and initializeLogic then sizes the root to the display
 * and gives headers, cards and buttons rounded, elevated backgrounds. Six contact buttons each
 * send a view intent with a fixed URI, and the system picks the app that opens it. The home tab
 * and the back key both start Scr1Activity and finish this one, so this screen does not stay on
 * the back stack. One shared Intent field carries every launch, and a Timer created with the
 * activity is cancelled in onDestroy.
 */
package com.Dalnedor;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

public class Scr2Activity extends Activity {
	
	/**
	 * A java.util.Timer starts its own background thread when constructed, so this one exists from
	 * the moment the activity object is built. onDestroy cancels it so that thread does not
	 * outlive the screen.
	 */
	private Timer _timer = new Timer();
	private TimerTask t;
	
	/**
	 * View references that initialize fills from the scr2 layout. They stay null until onCreate
	 * has run. Each id must exist in that layout, or findViewById returns null and the first call
	 * on the field throws NullPointerException.
	 */
	private LinearLayout base;
	private LinearLayout headline;
	private ScrollView vscroll1;
	private LinearLayout spacor;
	private LinearLayout navigation;
	private ImageView headimg;
	private TextView headtxt;
	private LinearLayout scroll;
	private LinearLayout writer;
	private LinearLayout social1;
	private LinearLayout social2;
	private TextView versiontxt;
	private TextView textview1;
	private LinearLayout signature;
	private LinearLayout verticalspacor;
	private LinearLayout writersum;
	private ImageView imgwriter;
	private TextView sign;
	private TextView writerhead;
	private TextView sumwriter;
	private TextView headsocial1;
	private LinearLayout c1;
	private LinearLayout face;
	private LinearLayout c2;
	private LinearLayout gmail;
	private LinearLayout facebutton;
	private TextView facetxt;
	private ImageView faceimg;
	private TextView facelink;
	private LinearLayout gmailbutton;
	private TextView gmailtxt;
	private ImageView gmailimg;
	private TextView gmaillink;
	private TextView headsocial2;
	private LinearLayout c3;
	private LinearLayout link;
	private LinearLayout c4;
	private LinearLayout whats;
	private LinearLayout c5;
	private LinearLayout github;
	private LinearLayout c6;
	private LinearLayout behance;
	private LinearLayout c7;
	private LinearLayout version;
	private LinearLayout linkbutton;
	private TextView linktxt;
	private ImageView webimg;
	private TextView weblink;
	private LinearLayout whatsbutton;
	private TextView whatstxt;
	private ImageView whatsimg;
	private TextView whatslink;
	private LinearLayout githubutton;
	private TextView githubtxt;
	private ImageView githubimg;
	private TextView githublink;
	private LinearLayout behancebutton;
	private TextView behancetxt;
	private ImageView behanceimg;
	private TextView behancelink;
	private LinearLayout qabary;
	private LinearLayout techspark;
	private ImageView qabar;
	private ImageView tech;
	private LinearLayout info;
	private LinearLayout home;
	private LinearLayout cl;
	private ImageView imginfo;
	private TextView txtinfo;
	private LinearLayout cr;
	private ImageView imghome;
	private TextView txthome;
	
	/**
	 * One Intent shared by every click handler and by onBackPressed. Each use sets only the
	 * action, data or class it needs before calling startActivity. Anything it does not set
	 * carries over from an earlier use of the same object.
	 */
	private Intent intent = new Intent();
	private ObjectAnimator ob = new ObjectAnimator();
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		// setContentView must run before initialize, because findViewById only searches the layout
		// already set. initializeLogic comes last because it styles the fields that initialize
		// filled.
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.scr2);
		initialize(_savedInstanceState);
		initializeLogic();
	}
	
	/**
	 * Binds every field to its view and registers the click listeners. Nothing here changes how a
	 * view looks, and each listener runs only when its view is tapped.
	 */
	private void initialize(Bundle _savedInstanceState) {
		base = findViewById(R.id.base);
		headline = findViewById(R.id.headline);
		vscroll1 = findViewById(R.id.vscroll1);
		spacor = findViewById(R.id.spacor);
		navigation = findViewById(R.id.navigation);
		headimg = findViewById(R.id.headimg);
		headtxt = findViewById(R.id.headtxt);
		scroll = findViewById(R.id.scroll);
		writer = findViewById(R.id.writer);
		social1 = findViewById(R.id.social1);
		social2 = findViewById(R.id.social2);
		versiontxt = findViewById(R.id.versiontxt);
		textview1 = findViewById(R.id.textview1);
		signature = findViewById(R.id.signature);
		verticalspacor = findViewById(R.id.verticalspacor);
		writersum = findViewById(R.id.writersum);
		imgwriter = findViewById(R.id.imgwriter);
		sign = findViewById(R.id.sign);
		writerhead = findViewById(R.id.writerhead);
		sumwriter = findViewById(R.id.sumwriter);
		headsocial1 = findViewById(R.id.headsocial1);
		c1 = findViewById(R.id.c1);
		face = findViewById(R.id.face);
		c2 = findViewById(R.id.c2);
		gmail = findViewById(R.id.gmail);
		facebutton = findViewById(R.id.facebutton);
		facetxt = findViewById(R.id.facetxt);
		faceimg = findViewById(R.id.faceimg);
		facelink = findViewById(R.id.facelink);
		gmailbutton = findViewById(R.id.gmailbutton);
		gmailtxt = findViewById(R.id.gmailtxt);
		gmailimg = findViewById(R.id.gmailimg);
		gmaillink = findViewById(R.id.gmaillink);
		headsocial2 = findViewById(R.id.headsocial2);
		c3 = findViewById(R.id.c3);
		link = findViewById(R.id.link);
		c4 = findViewById(R.id.c4);
		whats = findViewById(R.id.whats);
		c5 = findViewById(R.id.c5);
		github = findViewById(R.id.github);
		c6 = findViewById(R.id.c6);
		behance = findViewById(R.id.behance);
		c7 = findViewById(R.id.c7);
		version = findViewById(R.id.version);
		linkbutton = findViewById(R.id.linkbutton);
		linktxt = findViewById(R.id.linktxt);
		webimg = findViewById(R.id.webimg);
		weblink = findViewById(R.id.weblink);
		whatsbutton = findViewById(R.id.whatsbutton);
		whatstxt = findViewById(R.id.whatstxt);
		whatsimg = findViewById(R.id.whatsimg);
		whatslink = findViewById(R.id.whatslink);
		githubutton = findViewById(R.id.githubutton);
		githubtxt = findViewById(R.id.githubtxt);
		githubimg = findViewById(R.id.githubimg);
		githublink = findViewById(R.id.githublink);
		behancebutton = findViewById(R.id.behancebutton);
		behancetxt = findViewById(R.id.behancetxt);
		behanceimg = findViewById(R.id.behanceimg);
		behancelink = findViewById(R.id.behancelink);
		qabary = findViewById(R.id.qabary);
		techspark = findViewById(R.id.techspark);
		qabar = findViewById(R.id.qabar);
		tech = findViewById(R.id.tech);
		info = findViewById(R.id.info);
		home = findViewById(R.id.home);
		cl = findViewById(R.id.cl);
		imginfo = findViewById(R.id.imginfo);
		txtinfo = findViewById(R.id.txtinfo);
		cr = findViewById(R.id.cr);
		imghome = findViewById(R.id.imghome);
		txthome = findViewById(R.id.txthome);
		
		// Each contact button below follows the same pattern: it sets ACTION_VIEW and a fixed URI
		// on the shared intent, then lets the system choose the app for that URI. If no installed
		// app handles the URI, startActivity throws ActivityNotFoundException, and these handlers
		// do not catch it.
		facebutton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				intent.setAction(Intent.ACTION_VIEW);
				intent.setData(Uri.parse("https://www.facebook.com/jane.doe.100?mibextid=kFxxJD"));
				startActivity(intent);
			}
		});
		
		gmailbutton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				intent.setAction(Intent.ACTION_VIEW);
				// A mailto URI opens an email composer with the address already filled in as the
				// recipient, in whichever mail app the system resolves.
				intent.setData(Uri.parse("mailto:jane.doe@mail.example"));
				startActivity(intent);
			}
		});
		
		linkbutton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				intent.setAction(Intent.ACTION_VIEW);
				intent.setData(Uri.parse("https://studio.example/"));
				startActivity(intent);
			}
		});
		
		whatsbutton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				intent.setAction(Intent.ACTION_VIEW);
				// The phone number travels as a query parameter of an https URL. The link opens in
				// whatever app claims it, or in a browser if none does.
				intent.setData(Uri.parse("https://api.whatsapp.com/send?phone=+15550100000"));
				startActivity(intent);
			}
		});
		
		githubutton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				intent.setAction(Intent.ACTION_VIEW);
				intent.setData(Uri.parse("https://github.com/janedoe"));
				startActivity(intent);
			}
		});
		
		behancebutton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				intent.setAction(Intent.ACTION_VIEW);
				intent.setData(Uri.parse("https://www.behance.net/johnsmith"));
				startActivity(intent);
			}
		});
		
		// The handler body is empty, so tapping info only shows the ripple that _SetBackground
		// gives this view in initializeLogic.
		info.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
			}
		});
		
		home.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// setClass makes the intent explicit, so Scr1Activity is chosen by class rather
				// than by the action set on an earlier click. finish then removes this activity,
				// so pressing back from Scr1Activity does not return here.
				intent.setClass(getApplicationContext(), Scr1Activity.class);
				startActivity(intent);
				finish();
			}
		});
	}
	
	/**
	 * Runs once, after initialize. Sizes, typeface and backgrounds are applied in code here, so
	 * they replace whatever the layout file set for these views.
	 */
	private void initializeLogic() {
		// Forces the root view to the width and height that SketchwareUtil reports, through
		// _responsive, which truncates both values to whole pixels.
		_responsive(base, SketchwareUtil.getDisplayWidthPixels(getApplicationContext()), SketchwareUtil.getDisplayHeightPixels(getApplicationContext()));
		// The font file must exist at this path under assets, or createFromAsset throws and the
		// screen fails to open.
		sign.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/sacramento.ttf"), Typeface.BOLD);
		// MULTIPLY scales each color channel of the icon by the filter color's channel. A white
		// pixel becomes 0x44, 0x61, 0x69, and transparent pixels stay transparent.
		imginfo.setColorFilter(0xFF446169, PorterDuff.Mode.MULTIPLY);
		// The headline and navigation bars get a flat fill with radius 0 and elevation 30 px. Home
		// and info get the same fill plus a touch ripple, which also marks them clickable.
		_SetBackground(headline, 0, 30, "#042E3A", false);
		_SetBackground(navigation, 0, 30, "#042E3A", false);
		_SetBackground(home, 0, 0, "#042E3A", true);
		_SetBackground(info, 0, 0, "#042E3A", true);
		// Contact buttons get radius 65 px and elevation 3 px on a darker fill, with a ripple.
		// Each call builds its own drawable, so no two views share a background object.
		_SetBackground(facebutton, 65, 3, "#032129", true);
		_SetBackground(gmailbutton, 65, 3, "#032129", true);
		_SetBackground(whatsbutton, 65, 3, "#032129", true);
		_SetBackground(linkbutton, 65, 3, "#032129", true);
		_SetBackground(githubutton, 65, 3, "#032129", true);
		_SetBackground(behancebutton, 65, 3, "#032129", true);
		// White backgrounds with no ripple and no elevation. qabary's radius of 150 is twice
		// techspark's 75.
		_SetBackground(techspark, 75, 0, "#ffffff", false);
		_SetBackground(qabary, 150, 0, "#ffffff", false);
		// Two equal colors make the gradient a solid fill. The radii array holds an x and a y
		// radius for each of the four corners, starting top-left and going clockwise, so eight
		// values of 25 round every corner by 25 px.
		int[] colors1 = new int[]{Color.parseColor("#042E3A"), Color.parseColor("#042E3A")};
		GradientDrawable BK = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors1);
		BK.setCornerRadii(new float[]{25f,25f,25f,25f,25f,25f,25f,25f});
		// A stroke width of 0 draws no border, so the black stroke color has no visible effect.
		BK.setStroke(0, Color.parseColor("#000000"));
		// setElevation takes pixels, so this 13 px shadow looks smaller on denser screens.
		writer.setElevation(13);
		writer.setBackground(BK);
		// Same card style as writer, built again as a new drawable for social1 and then for
		// social2.
		int[] colors2 = new int[]{Color.parseColor("#042E3A"), Color.parseColor("#042E3A")};
		GradientDrawable BK2 = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors2);
		BK2.setCornerRadii(new float[]{25f,25f,25f,25f,25f,25f,25f,25f});
		BK2.setStroke(0, Color.parseColor("#000000"));
		social1.setElevation(13);
		social1.setBackground(BK2);
		int[] colors3 = new int[]{Color.parseColor("#042E3A"), Color.parseColor("#042E3A")};
		GradientDrawable BK3 = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors3);
		BK3.setCornerRadii(new float[]{25f,25f,25f,25f,25f,25f,25f,25f});
		BK3.setStroke(0, Color.parseColor("#000000"));
		social2.setElevation(13);
		social2.setBackground(BK3);
		// Each contact icon is multiplied by light gray. A white pixel's channels drop to 0xD9,
		// which is 217 of 255, about 85 percent, and darker pixels darken in the same proportion.
		faceimg.setColorFilter(0xFFD9D9D9, PorterDuff.Mode.MULTIPLY);
		gmailimg.setColorFilter(0xFFD9D9D9, PorterDuff.Mode.MULTIPLY);
		whatsimg.setColorFilter(0xFFD9D9D9, PorterDuff.Mode.MULTIPLY);
		webimg.setColorFilter(0xFFD9D9D9, PorterDuff.Mode.MULTIPLY);
		githubimg.setColorFilter(0xFFD9D9D9, PorterDuff.Mode.MULTIPLY);
		behanceimg.setColorFilter(0xFFD9D9D9, PorterDuff.Mode.MULTIPLY);
	}
	
	@Override
	protected void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
		// Only forwards to the superclass. Nothing in this class calls startActivityForResult, so
		// no request codes need handling here.
		super.onActivityResult(_requestCode, _resultCode, _data);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Stops the timer's background thread. A cancelled Timer refuses new tasks with
		// IllegalStateException, so nothing may schedule on _timer after this point.
		_timer.cancel();
	}
	
	@Override
	public void onBackPressed() {
		// Replaces the default back behavior, which would only finish this activity. It opens
		// Scr1Activity through the shared intent and then finishes, the same way the home tab
		// does.
		intent.setClass(getApplicationContext(), Scr1Activity.class);
		startActivity(intent);
		finish();
	}
	/**
	 * Replaces the view's layout params with new LinearLayout params of the given size. The
	 * doubles are truncated, so 1079.9 becomes 1079. Margins, gravity and weight from the old
	 * params are dropped, because the new params start with their defaults.
	 */
	private void _responsive (final View _view, final double _width, final double _height) {
		_view.setLayoutParams(new LinearLayout.LayoutParams((int)_width,(int)_height));
	}
	
	/**
	 * Gives the view a filled rounded-rectangle background in _clr, with corner radius _rad and
	 * elevation _shdw, both in pixels. The int casts truncate them, so 65.9 becomes 65. When _ripple
	 * is true, the fill is wrapped in a gray touch ripple and the view is made clickable. Any
	 * background already on the view is replaced. Color.parseColor throws IllegalArgumentException
	 * for a string it cannot parse, such as a hex value without the leading '#'.
	 */
	private void _SetBackground (final View _v, final double _rad, final double _shdw, final String _clr, final boolean _ripple) {
{
									// Ripple branch. Here elevation is set before the background,
									// the reverse of the plain branch. The two properties are
									// independent, so both orders end in the same state.
									if(_ripple) {
										android.graphics.drawable.GradientDrawable normalShape = new android.graphics.drawable.GradientDrawable();
										// Color.parseColor accepts #RRGGBB, #AARRGGBB and a few
										// color names. Whatever it returns fills the whole rounded
										// shape.
										normalShape.setColor(Color.parseColor(_clr));
										// setCornerRadius applies one radius to all four corners.
										// The int cast drops the fraction before the value is
										// widened back to float.
										normalShape.setCornerRadius((int) _rad);
										_v.setElevation((int) _shdw);
										
										// A state list with a single empty state set matches every
										// view state, so the ripple is this same gray whether the
										// view is pressed, focused or disabled.
										android.content.res.ColorStateList rippleColor = new android.content.res.ColorStateList(new int[][] { new int[] {} }, new int[] { Color.parseColor("#9e9e9e") });
										// With a null mask, RippleDrawable clips the ripple to its
										// content layer. The ripple therefore follows
										// normalShape's rounded corners instead of filling the
										// view's full rectangle.
										android.graphics.drawable.RippleDrawable ripdrbl = new android.graphics.drawable.RippleDrawable(/*rippleColor*/ rippleColor, /*content*/ normalShape, /*mask*/ null);
										// The ripple starts when the view enters the pressed
										// state, which needs the view to be clickable. Setting an
										// OnClickListener also makes a view clickable, so this
										// matters most for views without a listener.
										_v.setClickable(true);
										_v.setBackground(ripdrbl);
									}
									else {
										// Plain branch. No ripple is added and the view's
										// clickable flag is left unchanged, so the view reacts to
										// taps only if the layout or a listener already made it
										// clickable.
										android.graphics.drawable.GradientDrawable NBackgrond = new android.graphics.drawable.GradientDrawable();
										NBackgrond.setColor(Color.parseColor(_clr));
										NBackgrond.setCornerRadius((int) _rad);
										_v.setBackground(NBackgrond);
										_v.setElevation((int) _shdw);
									}
								}
		{
									if(_ripple) {
										android.graphics.drawable.GradientDrawable normalShape = new android.graphics.drawable.GradientDrawable();
										normalShape.setColor(Color.parseColor(_clr));
										normalShape.setCornerRadius((int) _rad);
										_v.setElevation((int) _shdw);
										
										android.content.res.ColorStateList rippleColor = new android.content.res.ColorStateList(new int[][] { new int[] {} }, new int[] { Color.parseColor("#9e9e9e") });
										android.graphics.drawable.RippleDrawable ripdrbl = new android.graphics.drawable.RippleDrawable(/*rippleColor*/ rippleColor, /*content*/ normalShape, /*mask*/ null);
										_v.setClickable(true);
										_v.setBackground(ripdrbl);
									}
									else {
										android.graphics.drawable.GradientDrawable NBackgrond = new android.graphics.drawable.GradientDrawable();
										NBackgrond.setColor(Color.parseColor(_clr));
										NBackgrond.setCornerRadius((int) _rad);
										_v.setBackground(NBackgrond);
										_v.setElevation((int) _shdw);
									}
								}
		{
									if(_ripple) {
										android.graphics.drawable.GradientDrawable normalShape = new android.graphics.drawable.GradientDrawable();
										normalShape.setColor(Color.parseColor(_clr));
										normalShape.setCornerRadius((int) _rad);
										_v.setElevation((int) _shdw);
										
										android.content.res.ColorStateList rippleColor = new android.content.res.ColorStateList(new int[][] { new int[] {} }, new int[] { Color.parseColor("#9e9e9e") });
										android.graphics.drawable.RippleDrawable ripdrbl = new android.graphics.drawable.RippleDrawable(/*rippleColor*/ rippleColor, /*content*/ normalShape, /*mask*/ null);
										_v.setClickable(true);
										_v.setBackground(ripdrbl);
									}
									else {
										android.graphics.drawable.GradientDrawable NBackgrond = new android.graphics.drawable.GradientDrawable();
										NBackgrond.setColor(Color.parseColor(_clr));
										NBackgrond.setCornerRadius((int) _rad);
										_v.setBackground(NBackgrond);
										_v.setElevation((int) _shdw);
									}
								}
		{
									if(_ripple) {
										android.graphics.drawable.GradientDrawable normalShape = new android.graphics.drawable.GradientDrawable();
										normalShape.setColor(Color.parseColor(_clr));
										normalShape.setCornerRadius((int) _rad);
										_v.setElevation((int) _shdw);
										
										android.content.res.ColorStateList rippleColor = new android.content.res.ColorStateList(new int[][] { new int[] {} }, new int[] { Color.parseColor("#9e9e9e") });
										android.graphics.drawable.RippleDrawable ripdrbl = new android.graphics.drawable.RippleDrawable(/*rippleColor*/ rippleColor, /*content*/ normalShape, /*mask*/ null);
										_v.setClickable(true);
										_v.setBackground(ripdrbl);
									}
									else {
										android.graphics.drawable.GradientDrawable NBackgrond = new android.graphics.drawable.GradientDrawable();
										NBackgrond.setColor(Color.parseColor(_clr));
										NBackgrond.setCornerRadius((int) _rad);
										_v.setBackground(NBackgrond);
										_v.setElevation((int) _shdw);
									}
								}
		{
									if(_ripple) {
										android.graphics.drawable.GradientDrawable normalShape = new android.graphics.drawable.GradientDrawable();
										normalShape.setColor(Color.parseColor(_clr));
										normalShape.setCornerRadius((int) _rad);
										_v.setElevation((int) _shdw);
										
										android.content.res.ColorStateList rippleColor = new android.content.res.ColorStateList(new int[][] { new int[] {} }, new int[] { Color.parseColor("#9e9e9e") });
										android.graphics.drawable.RippleDrawable ripdrbl = new android.graphics.drawable.RippleDrawable(/*rippleColor*/ rippleColor, /*content*/ normalShape, /*mask*/ null);
										_v.setClickable(true);
										_v.setBackground(ripdrbl);
									}
									else {
										android.graphics.drawable.GradientDrawable NBackgrond = new android.graphics.drawable.GradientDrawable();
										NBackgrond.setColor(Color.parseColor(_clr));
										NBackgrond.setCornerRadius((int) _rad);
										_v.setBackground(NBackgrond);
										_v.setElevation((int) _shdw);
									}
								}
		{
									if(_ripple) {
										android.graphics.drawable.GradientDrawable normalShape = new android.graphics.drawable.GradientDrawable();
										normalShape.setColor(Color.parseColor(_clr));
										normalShape.setCornerRadius((int) _rad);
										_v.setElevation((int) _shdw);
										
										android.content.res.ColorStateList rippleColor = new android.content.res.ColorStateList(new int[][] { new int[] {} }, new int[] { Color.parseColor("#9e9e9e") });
										android.graphics.drawable.RippleDrawable ripdrbl = new android.graphics.drawable.RippleDrawable(/*rippleColor*/ rippleColor, /*content*/ normalShape, /*mask*/ null);
										_v.setClickable(true);
										_v.setBackground(ripdrbl);
									}
									else {
										android.graphics.drawable.GradientDrawable NBackgrond = new android.graphics.drawable.GradientDrawable();
										NBackgrond.setColor(Color.parseColor(_clr));
										NBackgrond.setCornerRadius((int) _rad);
										_v.setBackground(NBackgrond);
										_v.setElevation((int) _shdw);
									}
								}
		{
									if(_ripple) {
										android.graphics.drawable.GradientDrawable normalShape = new android.graphics.drawable.GradientDrawable();
										normalShape.setColor(Color.parseColor(_clr));
										normalShape.setCornerRadius((int) _rad);
										_v.setElevation((int) _shdw);
										
										android.content.res.ColorStateList rippleColor = new android.content.res.ColorStateList(new int[][] { new int[] {} }, new int[] { Color.parseColor("#9e9e9e") });
										android.graphics.drawable.RippleDrawable ripdrbl = new android.graphics.drawable.RippleDrawable(/*rippleColor*/ rippleColor, /*content*/ normalShape, /*mask*/ null);
										_v.setClickable(true);
										_v.setBackground(ripdrbl);
									}
									else {
										android.graphics.drawable.GradientDrawable NBackgrond = new android.graphics.drawable.GradientDrawable();
										NBackgrond.setColor(Color.parseColor(_clr));
										NBackgrond.setCornerRadius((int) _rad);
										_v.setBackground(NBackgrond);
										_v.setElevation((int) _shdw);
									}
								}
		{
									if(_ripple) {
										android.graphics.drawable.GradientDrawable normalShape = new android.graphics.drawable.GradientDrawable();
										normalShape.setColor(Color.parseColor(_clr));
										normalShape.setCornerRadius((int) _rad);
										_v.setElevation((int) _shdw);
										
										android.content.res.ColorStateList rippleColor = new android.content.res.ColorStateList(new int[][] { new int[] {} }, new int[] { Color.parseColor("#9e9e9e") });
										android.graphics.drawable.RippleDrawable ripdrbl = new android.graphics.drawable.RippleDrawable(/*rippleColor*/ rippleColor, /*content*/ normalShape, /*mask*/ null);
										_v.setClickable(true);
										_v.setBackground(ripdrbl);
									}
									else {
										android.graphics.drawable.GradientDrawable NBackgrond = new android.graphics.drawable.GradientDrawable();
										NBackgrond.setColor(Color.parseColor(_clr));
										NBackgrond.setCornerRadius((int) _rad);
										_v.setBackground(NBackgrond);
										_v.setElevation((int) _shdw);
									}
								}
		{
									if(_ripple) {
										android.graphics.drawable.GradientDrawable normalShape = new android.graphics.drawable.GradientDrawable();
										normalShape.setColor(Color.parseColor(_clr));
										normalShape.setCornerRadius((int) _rad);
										_v.setElevation((int) _shdw);
										
										android.content.res.ColorStateList rippleColor = new android.content.res.ColorStateList(new int[][] { new int[] {} }, new int[] { Color.parseColor("#9e9e9e") });
										android.graphics.drawable.RippleDrawable ripdrbl = new android.graphics.drawable.RippleDrawable(/*rippleColor*/ rippleColor, /*content*/ normalShape, /*mask*/ null);
										_v.setClickable(true);
										_v.setBackground(ripdrbl);
									}
									else {
										android.graphics.drawable.GradientDrawable NBackgrond = new android.graphics.drawable.GradientDrawable();
										NBackgrond.setColor(Color.parseColor(_clr));
										NBackgrond.setCornerRadius((int) _rad);
										_v.setBackground(NBackgrond);
										_v.setElevation((int) _shdw);
									}
								}
		{
									if(_ripple) {
										android.graphics.drawable.GradientDrawable normalShape = new android.graphics.drawable.GradientDrawable();
										normalShape.setColor(Color.parseColor(_clr));
										normalShape.setCornerRadius((int) _rad);
										_v.setElevation((int) _shdw);
										
										android.content.res.ColorStateList rippleColor = new android.content.res.ColorStateList(new int[][] { new int[] {} }, new int[] { Color.parseColor("#9e9e9e") });
										android.graphics.drawable.RippleDrawable ripdrbl = new android.graphics.drawable.RippleDrawable(/*rippleColor*/ rippleColor, /*content*/ normalShape, /*mask*/ null);
										_v.setClickable(true);
										_v.setBackground(ripdrbl);
									}
									else {
										android.graphics.drawable.GradientDrawable NBackgrond = new android.graphics.drawable.GradientDrawable();
										NBackgrond.setColor(Color.parseColor(_clr));
										NBackgrond.setCornerRadius((int) _rad);
										_v.setBackground(NBackgrond);
										_v.setElevation((int) _shdw);
									}
								}
		{
									if(_ripple) {
										android.graphics.drawable.GradientDrawable normalShape = new android.graphics.drawable.GradientDrawable();
										normalShape.setColor(Color.parseColor(_clr));
										normalShape.setCornerRadius((int) _rad);
										_v.setElevation((int) _shdw);
										
										android.content.res.ColorStateList rippleColor = new android.content.res.ColorStateList(new int[][] { new int[] {} }, new int[] { Color.parseColor("#9e9e9e") });
										android.graphics.drawable.RippleDrawable ripdrbl = new android.graphics.drawable.RippleDrawable(/*rippleColor*/ rippleColor, /*content*/ normalShape, /*mask*/ null);
										_v.setClickable(true);
										_v.setBackground(ripdrbl);
									}
									else {
										android.graphics.drawable.GradientDrawable NBackgrond = new android.graphics.drawable.GradientDrawable();
										NBackgrond.setColor(Color.parseColor(_clr));
										NBackgrond.setCornerRadius((int) _rad);
										_v.setBackground(NBackgrond);
										_v.setElevation((int) _shdw);
									}
								}
		{
									if(_ripple) {
										android.graphics.drawable.GradientDrawable normalShape = new android.graphics.drawable.GradientDrawable();
										normalShape.setColor(Color.parseColor(_clr));
										normalShape.setCornerRadius((int) _rad);
										_v.setElevation((int) _shdw);
										
										android.content.res.ColorStateList rippleColor = new android.content.res.ColorStateList(new int[][] { new int[] {} }, new int[] { Color.parseColor("#9e9e9e") });
										android.graphics.drawable.RippleDrawable ripdrbl = new android.graphics.drawable.RippleDrawable(/*rippleColor*/ rippleColor, /*content*/ normalShape, /*mask*/ null);
										_v.setClickable(true);
										_v.setBackground(ripdrbl);
									}
									else {
										android.graphics.drawable.GradientDrawable NBackgrond = new android.graphics.drawable.GradientDrawable();
										NBackgrond.setColor(Color.parseColor(_clr));
										NBackgrond.setCornerRadius((int) _rad);
										_v.setBackground(NBackgrond);
										_v.setElevation((int) _shdw);
									}
								}
		{
									if(_ripple) {
										android.graphics.drawable.GradientDrawable normalShape = new android.graphics.drawable.GradientDrawable();
										normalShape.setColor(Color.parseColor(_clr));
										normalShape.setCornerRadius((int) _rad);
										_v.setElevation((int) _shdw);
										
										android.content.res.ColorStateList rippleColor = new android.content.res.ColorStateList(new int[][] { new int[] {} }, new int[] { Color.parseColor("#9e9e9e") });
										android.graphics.drawable.RippleDrawable ripdrbl = new android.graphics.drawable.RippleDrawable(/*rippleColor*/ rippleColor, /*content*/ normalShape, /*mask*/ null);
										_v.setClickable(true);
										_v.setBackground(ripdrbl);
									}
									else {
										android.graphics.drawable.GradientDrawable NBackgrond = new android.graphics.drawable.GradientDrawable();
										NBackgrond.setColor(Color.parseColor(_clr));
										NBackgrond.setCornerRadius((int) _rad);
										_v.setBackground(NBackgrond);
										_v.setElevation((int) _shdw);
									}
								}
		{
									if(_ripple) {
										android.graphics.drawable.GradientDrawable normalShape = new android.graphics.drawable.GradientDrawable();
										normalShape.setColor(Color.parseColor(_clr));
										normalShape.setCornerRadius((int) _rad);
										_v.setElevation((int) _shdw);
										
										android.content.res.ColorStateList rippleColor = new android.content.res.ColorStateList(new int[][] { new int[] {} }, new int[] { Color.parseColor("#9e9e9e") });
										android.graphics.drawable.RippleDrawable ripdrbl = new android.graphics.drawable.RippleDrawable(/*rippleColor*/ rippleColor, /*content*/ normalShape, /*mask*/ null);
										_v.setClickable(true);
										_v.setBackground(ripdrbl);
									}
									else {
										android.graphics.drawable.GradientDrawable NBackgrond = new android.graphics.drawable.GradientDrawable();
										NBackgrond.setColor(Color.parseColor(_clr));
										NBackgrond.setCornerRadius((int) _rad);
										_v.setBackground(NBackgrond);
										_v.setElevation((int) _shdw);
									}
								}
		{
									if(_ripple) {
										android.graphics.drawable.GradientDrawable normalShape = new android.graphics.drawable.GradientDrawable();
										normalShape.setColor(Color.parseColor(_clr));
										normalShape.setCornerRadius((int) _rad);
										_v.setElevation((int) _shdw);
										
										android.content.res.ColorStateList rippleColor = new android.content.res.ColorStateList(new int[][] { new int[] {} }, new int[] { Color.parseColor("#9e9e9e") });
										android.graphics.drawable.RippleDrawable ripdrbl = new android.graphics.drawable.RippleDrawable(/*rippleColor*/ rippleColor, /*content*/ normalShape, /*mask*/ null);
										_v.setClickable(true);
										_v.setBackground(ripdrbl);
									}
									else {
										android.graphics.drawable.GradientDrawable NBackgrond = new android.graphics.drawable.GradientDrawable();
										NBackgrond.setColor(Color.parseColor(_clr));
										NBackgrond.setCornerRadius((int) _rad);
										_v.setBackground(NBackgrond);
										_v.setElevation((int) _shdw);
									}
								}
		{
									if(_ripple) {
										android.graphics.drawable.GradientDrawable normalShape = new android.graphics.drawable.GradientDrawable();
										normalShape.setColor(Color.parseColor(_clr));
										normalShape.setCornerRadius((int) _rad);
										_v.setElevation((int) _shdw);
										
										android.content.res.ColorStateList rippleColor = new android.content.res.ColorStateList(new int[][] { new int[] {} }, new int[] { Color.parseColor("#9e9e9e") });
										android.graphics.drawable.RippleDrawable ripdrbl = new android.graphics.drawable.RippleDrawable(/*rippleColor*/ rippleColor, /*content*/ normalShape, /*mask*/ null);
										_v.setClickable(true);
										_v.setBackground(ripdrbl);
									}
									else {
										android.graphics.drawable.GradientDrawable NBackgrond = new android.graphics.drawable.GradientDrawable();
										NBackgrond.setColor(Color.parseColor(_clr));
										NBackgrond.setCornerRadius((int) _rad);
										_v.setBackground(NBackgrond);
										_v.setElevation((int) _shdw);
									}
								}
		{
			if(_ripple) {
				android.graphics.drawable.GradientDrawable normalShape = new android.graphics.drawable.GradientDrawable();
				normalShape.setColor(Color.parseColor(_clr));
				normalShape.setCornerRadius((int) _rad);
				// The shadow follows the view's outline, which Android derives from the background
				// drawable by default. The rounded shape therefore rounds the shadow as well.
				_v.setElevation((int) _shdw);
				
				android.content.res.ColorStateList rippleColor = new android.content.res.ColorStateList(new int[][] { new int[] {} }, new int[] { Color.parseColor("#9e9e9e") });
				android.graphics.drawable.RippleDrawable ripdrbl = new android.graphics.drawable.RippleDrawable(/*rippleColor*/ rippleColor, /*content*/ normalShape, /*mask*/ null);
				_v.setClickable(true);
				_v.setBackground(ripdrbl);
			}
			else {
				android.graphics.drawable.GradientDrawable NBackgrond = new android.graphics.drawable.GradientDrawable();
				NBackgrond.setColor(Color.parseColor(_clr));
				NBackgrond.setCornerRadius((int) _rad);
				_v.setBackground(NBackgrond);
				// Example: _SetBackground(headline, 0, 30, "#042E3A", false) ends here, giving a
				// square-cornered fill with 30 px of elevation.
				_v.setElevation((int) _shdw);
			}
		}
	}
	
	@Deprecated
	public void showMessage(String _s) {
		// Shows _s for Toast.LENGTH_SHORT. It must be called on a thread with a Looper, such as
		// the main thread.
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	@Deprecated
	public int getLocationX(View _v) {
		int _location[] = new int[2];
		// getLocationInWindow writes x to index 0 and y to index 1, measured from the window's
		// top-left corner, not the screen's.
		_v.getLocationInWindow(_location);
		return _location[0];
	}
	
	@Deprecated
	public int getLocationY(View _v) {
		int _location[] = new int[2];
		// Same lookup as getLocationX, but it returns index 1, the y coordinate.
		_v.getLocationInWindow(_location);
		return _location[1];
	}
	
	@Deprecated
	public int getRandom(int _min, int _max) {
		Random random = new Random();
		// nextInt(n) returns 0 to n-1, so adding _min gives an inclusive range. For example, min 3
		// and max 5 give nextInt(3), which is 0 to 2, and the result is 3 to 5. If _max is below
		// _min, the bound is not positive and nextInt throws IllegalArgumentException.
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		// Requires a list in single or multiple choice mode, because getCheckedItemPositions
		// returns null when choice mode is none. The array it returns can also hold positions
		// whose value is false.
		SparseBooleanArray _arr = _list.getCheckedItemPositions();
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			// Keeps only positions that are currently checked. SparseBooleanArray keeps its keys
			// sorted, so checked positions 4 and 1 come out as [1.0, 4.0].
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	@Deprecated
	public float getDip(int _input) {
		// Converts dp to pixels with the display density. At density 2.0, getDip(16) returns 32.0.
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	@Deprecated
	public int getDisplayWidthPixels() {
		// Read from the current display metrics in pixels, so width and height swap when the
		// device rotates.
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	@Deprecated
	public int getDisplayHeightPixels() {
		return getResources().getDisplayMetrics().heightPixels;
	}
}
