/*
 * Runs FishActivity under Robolectric and checks how it drives the ad, privacy, hall and sound
 * hooks by reading back static fields of those classes. Sound shadows the static ControlSound so
 * that each call leaves its argument in mode. Codes go through the info helper, which drains the
 * main looper so that posted work runs before the asserts.
 */
package com.obvatia.fish;

import static org.junit.Assert.*;

import android.app.AlertDialog;
import android.view.ViewGroup;
import com.pp.sdk.*;
import com.umeng.comm.DaTingUtil;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = FishActivityTest.Sound.class)
public class FishActivityTest{
	/**
	 * Replaces FishActivity's static ControlSound, and mode keeps the last argument for
	 * pauseAndResume to check.
	 */
	@Implements(FishActivity.class)
	public static class Sound extends ShadowActivity{
		static int mode;

		@Implementation
		protected static void ControlSound(int m) {
			mode = m;
		}
	}

	/**
	 * setup() runs create through resume, so each test starts with an activity that is already
	 * resumed.
	 */
	ActivityController<FishActivity> c = Robolectric.buildActivity(FishActivity.class).setup();
	FishActivity a = c.get();

	static void info(int code) {
		FishActivity.info(code);
		ShadowLooper.idleMainLooper();
	}

	@Test
	public void start() {
		assertTrue(((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0) instanceof Cocos2dxGLSurfaceView);
		assertEquals("com.obvatia.fish", DynamicPriv.asked);
	}

	@Test
	public void backFromAnyThread() throws Exception {
		// Called off the main thread, and the dialog is expected only after the looper idles.
		Thread t = new Thread(FishActivity::backButtonClicked);
		t.start();
		t.join();
		ShadowLooper.idleMainLooper();
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		ShadowLooper.idleMainLooper();
		assertTrue(a.isFinishing());
	}

	@Test
	public void openday() {
		// Expected to be 0 before a channel is set, then 30201025 with "mi", and it stays 30201025
		// after both fields are cleared.
		assertEquals(0, FishActivity.getOpenday());
		WindPPUtil.canal_str = "mi";
		assertEquals(30201025, FishActivity.getOpenday());
		WindPPUtil.canal_str = null;
		WindPPUtil.appId = null;
		assertEquals(30201025, FishActivity.getOpenday());
	}

	@Test
	public void infoCodes() {
		info(2001);
		assertEquals(2001, DaTingUtil.code);
		info(1001);
		info(1500);
		assertFalse(WindPPUtil.bannerShown);
		info(1002);
		assertTrue(WindPPUtil.bannerShown);
		int shown = WindPPUtil.interstitials;
		// 1001 followed by 5 should add exactly one interstitial and keep the banner shown.
		info(1001);
		info(5);
		assertEquals(shown + 1, WindPPUtil.interstitials);
		assertTrue(WindPPUtil.bannerShown);
	}

	@Test
	public void permissions() {
		int[] results = {0};
		// The grant array is expected to arrive as the very same object.
		a.onRequestPermissionsResult(7, new String[] {"p"}, results);
		assertSame(results, WindPPUtil.grantResults);
	}

	@Test
	public void pauseAndResume() {
		info(1000);
		info(1001);
		// The first pause is expected to leave mode at the -1 set here, resume to set 1 and prompt
		// again, and the next pause to set 0.
		Sound.mode = -1;
		c.pause();
		assertEquals(-1, Sound.mode);
		DynamicPriv.asked = null;
		c.resume();
		assertEquals(1, Sound.mode);
		assertTrue(WindPPUtil.bannerShown);
		assertNotNull(DynamicPriv.asked);
		c.pause();
		assertEquals(0, Sound.mode);
	}
}
