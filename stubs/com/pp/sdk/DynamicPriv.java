// Stand-in for the ad SDK's privacy prompt: shows nothing.
package com.pp.sdk;

import android.app.Activity;

public class DynamicPriv{
	public static String asked;

	public static void PopPriv(Activity activity, String pkgname) {
		asked = pkgname;
	}
}
