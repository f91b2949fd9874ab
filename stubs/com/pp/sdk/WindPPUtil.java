// Stand-in for the ad SDK: loads no ad, keeps what the game reads back.
package com.pp.sdk;

import android.app.Activity;
import android.app.AlertDialog;

public class WindPPUtil{
	public static boolean needGetPriv, bannerShown;
	public static String canal_str, pkgname, appId;
	public static int interstitials;
	public static int[] grantResults;

	public static void SetShowCommAgent(boolean show) {}
	public static void InitUmeng(Activity activity, String key) {}
	public static void LogOnOff(boolean on) {}
	public static void BannerFull(boolean full) {}

	public static void Init(Activity activity, String app, String bannerId, String interstitialId, String splashId, int date) {
		appId = app;
		pkgname = activity.getPackageName();
	}

	public static boolean canShow() {
		return appId != null;
	}

	public static void ProcessAd(Activity activity) {
		interstitials++;
	}

	public static void HidBanner(boolean hide) {
		bannerShown = !hide;
	}

	public static void SplashInitBanner(Activity activity) {
		bannerShown = true;
	}

	public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] results, Activity activity) {
		grantResults = results;
	}

	public static void dialog(Activity activity, int icon) {
		new AlertDialog.Builder(activity).setIcon(icon).setTitle("Exit?").setPositiveButton("OK", (d, w) -> activity.finish()).show();
	}
}
