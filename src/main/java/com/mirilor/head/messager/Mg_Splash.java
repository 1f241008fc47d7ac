package com.mirilor.head.messager;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;

import com.mirilor.head.massager.R;

public class Mg_Splash extends Activity {
	// Splash screen timer
	private static final int SPLASH_DISPLAY_TIME = 2000;
	private final Handler handler = new Handler();

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.mg_splash);

		// The Handler is created on the main thread, so run() executes on the UI thread after
		// SPLASH_DISPLAY_TIME ms (2 s).
		handler.postDelayed(new Runnable() {

			@Override
			public void run() {
				// This method will be executed once the timer is over
				// Start your app main activity
				
				Intent i = new Intent(Mg_Splash.this, Mg_Select_controller.class);
				// finish() after starting the main screen keeps the splash off the back stack, so
				// Back does not return to it.
				startActivity(i);

				// close this activity
				finish();
			}
		}, SPLASH_DISPLAY_TIME);
	}

	@Override
	protected void onDestroy() {
		// Leaving the splash before the timer ends drops the pending start of the main screen.
		handler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}

}
