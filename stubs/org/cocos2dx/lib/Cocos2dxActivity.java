// Stand-in for the Cocos2d-x activity: shows the game's view.
package org.cocos2dx.lib;

import android.app.Activity;
import android.os.Bundle;

public abstract class Cocos2dxActivity extends Activity{
	public abstract Cocos2dxGLSurfaceView onCreateView();

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(onCreateView());
	}
}
