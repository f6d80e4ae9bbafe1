package com.Dalnedor;

import android.content.Context;

import java.util.Random;

/**
 * Static helpers shared by the screens.
 */
public class SketchwareUtil {
	
	/**
	 * Returns a value in min..max, both ends included.
	 */
	public static int getRandom(int _min, int _max) {
		Random random = new Random();
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	public static int getDisplayWidthPixels(Context _context) {
		return _context.getResources().getDisplayMetrics().widthPixels;
	}
	
	public static int getDisplayHeightPixels(Context _context) {
		return _context.getResources().getDisplayMetrics().heightPixels;
	}
}
