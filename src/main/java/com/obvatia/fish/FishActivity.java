/*
 * Hosts a Cocos2d-x game view and connects it to an ad and analytics layer through WindPPUtil,
 * DaTingUtil and DynamicPriv. onCreate stores the instance in the static _activity and configures
 * the SDK, so the static helpers that read _activity need onCreate to have run first. info routes
 * integer codes either to DaTingUtil or to a Handler that processes, shows or hides the banner. A
 * static counter, icount, decides when pause and resume toggle sound through the native
 * ControlSound.
 */
package com.obvatia.fish;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.pp.sdk.DynamicPriv;
import com.pp.sdk.PrivActivity;
import com.pp.sdk.WindPPUtil;
import com.umeng.comm.DaTingUtil;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class FishActivity extends Cocos2dxActivity{
	
	public static Activity _activity;
	
	@Override
	public Cocos2dxGLSurfaceView onCreateView() {
		return new Cocos2dxGLSurfaceView(this);
	}

    // Important:  when you want to exit game by press of back button
    @Override
    public void onBackPressed() {
        backButtonClicked();
    }

    /**
     * Posts the dialog to the UI thread, so it can be called from any thread.
     */
    public static void backButtonClicked(){
    	_activity.runOnUiThread(new Runnable() {
    		public void run() {    			
    			WindPPUtil.dialog(_activity, R.drawable.icon);
    		}
    	});
    }
    
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);		
		_activity = this;
		
        WindPPUtil.SetShowCommAgent(true);
        WindPPUtil.InitUmeng(_activity, "YOUR_UMENG_APPKEY");
        WindPPUtil.needGetPriv = true;
        PrivActivity.COMP_TYPE = 2;
        WindPPUtil.LogOnOff(false);
        WindPPUtil.BannerFull(false);
        WindPPUtil.Init(this, APP_ID, BANNER_ID, INTERSTITIAL_ID, SPLASH_ID,20210107);
    }

    /**
     * Returns 0 unless WindPPUtil.canShow() is false or the channel string equals "mi"; in either
     * case it returns the fixed constant 30201025.
     */
    public static int getOpenday() {
		int days = 0;
		if (WindPPUtil.canShow() == false) {
			days = 30201025;
		}
		
		if ("mi".equals(WindPPUtil.canal_str))
			days = 30201025;
		
		return days;
	}
	
	
	public static void info(int what) {
		// codes from 2000 up go to DaTingUtil, the rest are handled on the UI thread
		if(what >= 2000) {
			DaTingUtil.info(_activity, what);
			return;
		}
		// Codes below 1000 collapse to 1000, so info(5) acts like info(1000). Codes from 1003 to
		// 1999 reach the handler but match no case and are ignored.
		Message msg = handler.obtainMessage();
		if(what < 1000) msg.what = 1000;
		else msg.what = what;
		msg.sendToTarget();
	}
	
	private static Handler handler = new Handler()
    {
		public void handleMessage(Message msg)
		{
			switch(msg.what) {
				case 1000: {
					// Resetting the counter restarts the pause and resume skip logic below.
					FishActivity.icount = 0;
					WindPPUtil.ProcessAd(FishActivity._activity);
					WindPPUtil.HidBanner(false);
				}
				break;
				case 1001: {
					WindPPUtil.HidBanner(true);
				}
				break;
				case 1002: {
					WindPPUtil.HidBanner(false);
				}
				break;
			}
		}
    };
	
    @SuppressLint("NewApi")
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    	super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    	WindPPUtil.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }
    
    protected void onPause() {
        super.onPause();
        // With icount at 0, the first pause after a reset skips muting.
        if (icount++ > 0) ControlSound(0);
    }

    protected void onResume() {
        super.onResume();
        DynamicPriv.PopPriv(_activity, WindPPUtil.pkgname);
        // onCreate then onResume takes icount from 0 to 1 and returns here. A following pause
        // takes it to 2 and calls ControlSound(0). The next resume takes it to 3 and reaches the
        // banner and ControlSound(1).
        if (icount++ < 1) return;
        WindPPUtil.SplashInitBanner(_activity);
        ControlSound(1);
    }
    private static int icount = 0;
    
    private static final String APP_ID = "YOUR_APP_ID";
	private static final String BANNER_ID = "YOUR_BANNER_POS_ID";
	private static final String SPLASH_ID = "YOUR_SPLASH_POS_ID";
	private static final String INTERSTITIAL_ID = "YOUR_INTERSTITIAL_POS_ID";
    
    public static native void ControlSound(int mode);
}
