// Stand-in for Umeng's game hall: opens nothing.
package com.umeng.comm;

import android.app.Activity;

public class DaTingUtil{
	public static int code;

	public static void info(Activity activity, int what) {
		code = what;
	}
}
