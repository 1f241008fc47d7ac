/*
 * Screen where the user picks one of six vibration modes (three strengths, three rhythms) or turns
 * vibration off. Each mode is a pair of image buttons, only one of which is visible. Touching the
 * off image starts that mode's pattern looping and shows every other mode as off; touching the on
 * image stops the vibrator. The screen also loads a banner and an interstitial ad, and has four
 * buttons that open store pages, a feedback email or a share message. Pressing back asks for
 * confirmation and stops vibration before closing.
 */
package com.mirilor.head.messager;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.mirilor.head.massager.R;

public class Mg_Select_controller extends Activity {
	private Context context;
	private AlertDialog alertdialog;
	
	/**
	 * Each off/on pair occupies one spot in the layout; the handlers swap the pair between GONE
	 * and VISIBLE instead of changing images.
	 */
	ImageButton softOff,softOn;
	ImageButton hardOff,hardOn;
	ImageButton extremeOff,extremeOn;
	
	ImageButton r1_off,r1_on;
	ImageButton r2_off,r2_on;
	ImageButton r3_off,r3_on;
	
	/**
	 * Filled only by getdrawables, which onCreate never calls, so these stay null during normal
	 * use.
	 */
	Drawable softOff_dr,softOn_dr;
	Drawable hardOff_dr,hardOn_dr;
	Drawable extremeOff_dr,extremeOn_dr;
	
	Drawable r1_off_dr,r1_on_dr;
	Drawable r2_off_dr,r2_on_dr;
	Drawable r3_off_dr,r3_on_dr;
	
	public Vibrator vibrator;
	/**
	 * Vibrator patterns alternate wait and buzz times in milliseconds, starting with a wait. For
	 * soft, that is 0 wait, 5 on, 0 wait, 5 on, giving a 10 ms cycle of near-continuous light
	 * pulses.
	 */
	long[] pattern_soft = { 0, 5, 0, 5 };
	/**
	 * 2 ms wait and then a 500 ms buzz, so one cycle is 502 ms.
	 */
	long[] pattern_hard = { 2, 500 };
	/**
	 * A single 100000 ms (100 s) buzz. Because the pattern repeats, the vibration is effectively
	 * unbroken.
	 */
	long[] pattern_extreme = { 0, 100000 };
	
	/**
	 * Buzzes of 100, 200, 300 and 500 ms separated by gaps of 10, 15 and 20 ms. One cycle is
	 * 100+10+200+15+300+20+500 = 1145 ms.
	 */
	long[] pattern_rythm_first={0, 100,10,200,15,300,20,500};
	/**
	 * Starts with a 100 ms wait. Three 1000 ms buzzes and then a 500 ms buzz, each after a 100 ms
	 * gap, make a 3900 ms cycle.
	 */
	long[] pattern_rythm_sec={100,1000,100,1000,100,1000,100,500};
	/**
	 * Two identical halves of 100 on, 100 off, 500 on, joined with a 0 ms gap. One cycle is 1400
	 * ms.
	 */
	long[] pattern_rythm_third={0, 100,100,500,0,100,100,500};
	
	/**
	 * Constructing this starts an interstitial request, and the ad shows itself when it arrives.
	 */
	private IntertialAdd LargeAddShow;
	
	private ImageButton rate_us,more,feed_back,share;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before setContentView, because the framework rejects window features requested
		// after the content is set.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.mg_select);
		// Needs the layout inflated by setContentView, and has to run before the listeners below,
		// which dereference every button field.
		getid();
		//*****************set code of add in Activity*********************//
				AdView adView = this.findViewById(R.id.adView);
						// Create ad request.
				AdRequest adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
						.addTestDevice("TEST_DEVICE_ID").build();
				adView.loadAd(adRequest);
				// A new interstitial is requested each time this activity is created.
				LargeAddShow =new IntertialAdd(this);
		// The touch handlers use this field without a null check, so it is set before any listener
		// can fire.
		vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
		
		// Only ACTION_DOWN is handled, so a mode starts on press rather than on release. Returning
		// false leaves the event unconsumed, so the view's own touch handling still runs.
		softOff.setOnTouchListener(new OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN:
					softOff.setVisibility(View.GONE);
					softOn.setVisibility(View.VISIBLE);
					// A repeat index of 0 loops the whole pattern from its first entry until
					// cancel is called. For soft, the 10 ms cycle repeats indefinitely.
					vibrator.vibrate(pattern_soft, 0);
					
					//disable all but soft means all others will be off
					hardOff.setVisibility(View.VISIBLE);
					hardOn.setVisibility(View.GONE);
					
					extremeOff.setVisibility(View.VISIBLE);
					extremeOn.setVisibility(View.GONE);
					
					r1_off.setVisibility(View.VISIBLE);
					r1_on.setVisibility(View.GONE);
					
					r2_off.setVisibility(View.VISIBLE);
					r2_on.setVisibility(View.GONE);
					
					r3_off.setVisibility(View.VISIBLE);
					r3_on.setVisibility(View.GONE);
					
					break;

				

				}
				return false;
			}
		});
		
		// Every on-button handler follows this shape: show the off image again and call cancel,
		// which stops whatever the vibrator is currently doing.
		softOn.setOnTouchListener(new OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN:
					softOff.setVisibility(View.VISIBLE);
					softOn.setVisibility(View.GONE);
					vibrator.cancel();
					break;

				

				}
				return false;
			}
		});
		
		// The hard, extreme and rhythm handlers mirror soft's: show their own on image, start
		// their pattern with repeat 0, and reset the other five pairs to off. A newly added mode
		// must be added to every one of these blocks.
		hardOff.setOnTouchListener(new OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN:
					
					
					hardOff.setVisibility(View.GONE);
					hardOn.setVisibility(View.VISIBLE);
					vibrator.vibrate(pattern_hard, 0);
					
					softOff.setVisibility(View.VISIBLE);
					softOn.setVisibility(View.GONE);
					
					
					extremeOff.setVisibility(View.VISIBLE);
					extremeOn.setVisibility(View.GONE);
					
					r1_off.setVisibility(View.VISIBLE);
					r1_on.setVisibility(View.GONE);
					
					r2_off.setVisibility(View.VISIBLE);
					r2_on.setVisibility(View.GONE);
					
					r3_off.setVisibility(View.VISIBLE);
					r3_on.setVisibility(View.GONE);
					
					
					break;

				

				}
				return false;
			}
		});
		
		hardOn.setOnTouchListener(new OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN:
					hardOff.setVisibility(View.VISIBLE);
					hardOn.setVisibility(View.GONE);
					vibrator.cancel();
					break;

				

				}
				return false;
			}
		});
		
		extremeOff.setOnTouchListener(new OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN:
					extremeOff.setVisibility(View.GONE);
					extremeOn.setVisibility(View.VISIBLE);
					vibrator.vibrate(pattern_extreme, 0);
					
					softOff.setVisibility(View.VISIBLE);
					softOn.setVisibility(View.GONE);
					
					hardOff.setVisibility(View.VISIBLE);
					hardOn.setVisibility(View.GONE);
					
					r1_off.setVisibility(View.VISIBLE);
					r1_on.setVisibility(View.GONE);
					
					r2_off.setVisibility(View.VISIBLE);
					r2_on.setVisibility(View.GONE);
					
					r3_off.setVisibility(View.VISIBLE);
					r3_on.setVisibility(View.GONE);
					
					
					break;

				

				}
				return false;
			}
		});
		
		extremeOn.setOnTouchListener(new OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN:
					extremeOff.setVisibility(View.VISIBLE);
					extremeOn.setVisibility(View.GONE);
					vibrator.cancel();
					break;

				

				}
				return false;
			}
		});
		
		// The rhythm buttons use the same scheme as the strength buttons, so a rhythm and a
		// strength are never shown as active together.
		r1_off.setOnTouchListener(new OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN:
					r1_off.setVisibility(View.GONE);
					r1_on.setVisibility(View.VISIBLE);
					vibrator.vibrate(pattern_rythm_first, 0);
					
					softOff.setVisibility(View.VISIBLE);
					softOn.setVisibility(View.GONE);
					
					hardOff.setVisibility(View.VISIBLE);
					hardOn.setVisibility(View.GONE);
					
					extremeOff.setVisibility(View.VISIBLE);
					extremeOn.setVisibility(View.GONE);
					
					r2_off.setVisibility(View.VISIBLE);
					r2_on.setVisibility(View.GONE);
					
					r3_off.setVisibility(View.VISIBLE);
					r3_on.setVisibility(View.GONE);
					
					break;

				

				}
				return false;
			}
		});
		
		r1_on.setOnTouchListener(new OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN:
					r1_off.setVisibility(View.VISIBLE);
					r1_on.setVisibility(View.GONE);
					vibrator.cancel();
					break;

				

				}
				return false;
			}
		});
		
		r2_off.setOnTouchListener(new OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN:
					r2_off.setVisibility(View.GONE);
					r2_on.setVisibility(View.VISIBLE);
					vibrator.vibrate(pattern_rythm_sec, 0);
					
					softOff.setVisibility(View.VISIBLE);
					softOn.setVisibility(View.GONE);
					
					hardOff.setVisibility(View.VISIBLE);
					hardOn.setVisibility(View.GONE);
					
					extremeOff.setVisibility(View.VISIBLE);
					extremeOn.setVisibility(View.GONE);
					
					r1_off.setVisibility(View.VISIBLE);
					r1_on.setVisibility(View.GONE);
					
					
					r3_off.setVisibility(View.VISIBLE);
					r3_on.setVisibility(View.GONE);
					break;

				

				}
				return false;
			}
		});
		
		r2_on.setOnTouchListener(new OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN:
					r2_off.setVisibility(View.VISIBLE);
					r2_on.setVisibility(View.GONE);
					vibrator.cancel();
					break;

				

				}
				return false;
			}
		});
		
		r3_off.setOnTouchListener(new OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN:
					r3_off.setVisibility(View.GONE);
					r3_on.setVisibility(View.VISIBLE);
					vibrator.vibrate(pattern_rythm_third, 0);
					
					softOff.setVisibility(View.VISIBLE);
					softOn.setVisibility(View.GONE);
					
					hardOff.setVisibility(View.VISIBLE);
					hardOn.setVisibility(View.GONE);
					
					extremeOff.setVisibility(View.VISIBLE);
					extremeOn.setVisibility(View.GONE);
					
					r1_off.setVisibility(View.VISIBLE);
					r1_on.setVisibility(View.GONE);
					
					r2_off.setVisibility(View.VISIBLE);
					r2_on.setVisibility(View.GONE);
					
					break;

				

				}
				return false;
			}
		});
		
		r3_on.setOnTouchListener(new OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN:
					r3_off.setVisibility(View.VISIBLE);
					r3_on.setVisibility(View.GONE);
					vibrator.cancel();
					break;

				

				}
				return false;
			}
		});
		
		// Opens the developer's store page in any app that handles ACTION_VIEW for this URL. It
		// fires on press down, like the mode buttons.
		more.setOnTouchListener(new OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				
				switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN:
					
					
		            String url = "https://play.google.com/store/apps/developer?id=example+developer";
		            Intent i = new Intent(Intent.ACTION_VIEW);
		            i.setData(Uri.parse(url));
		            startActivity(i);
					
					break;

				

				}
				return false;
			}
		});
		
		rate_us.setOnTouchListener(new OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				
				switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN:

		            // Points at this app's own store listing so the user can rate it.
		            String url = "https://play.google.com/store/apps/details?id=com.mirilor.head.massager";
		            Intent i = new Intent(Intent.ACTION_VIEW);
		            i.setData(Uri.parse(url));
		            startActivity(i);
		            
					
					break;

				

				}
				return false;
			}
		});
		
		feed_back.setOnTouchListener(new OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				
				switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN:
					Intent i = new Intent(Intent.ACTION_SEND);

					// The message/rfc822 type limits the chooser to apps that handle email, and
					// EXTRA_EMAIL has to be given as a String array.
					i.setType("message/rfc822");

					i.putExtra(Intent.EXTRA_EMAIL,
							new String[] { "feedback@mail.example" });

					i.putExtra(Intent.EXTRA_SUBJECT, "Response");
					try {
						// Wrapping the intent in a chooser lets the user pick a mail app. If none
						// exists, the catch shows a toast instead of crashing.
						startActivity(Intent.createChooser(i, "Send mail..."));
					} catch (ActivityNotFoundException ex) {
						Toast.makeText(
								Mg_Select_controller.this,
								"There are no email clients installed.",
								Toast.LENGTH_SHORT).show();
					}
		            
					
					break;

				

				}
				return false;
			}
		});
		
		share.setOnTouchListener(new OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				
				switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN:

					// This explicit component names one package and activity, so no chooser
					// appears. If that app is absent, startActivity throws the
					// ActivityNotFoundException caught below.
					ComponentName name = new ComponentName("com.whatsapp",
							"com.whatsapp.ContactPicker");
					 Intent oShareIntent = new Intent();

				     oShareIntent.setComponent(name);

				     oShareIntent.setType("text/plain");

				     oShareIntent.putExtra(Intent.EXTRA_TEXT,

				                    "Hey try this cool app https://play.google.com/store/apps/details?id=com.mirilor.head.massager");

				     // WhatsApp may not be installed
				     try {
				    	 startActivity(oShareIntent);
				     } catch (ActivityNotFoundException ex) {
				    	 Toast.makeText(
				    			 Mg_Select_controller.this,
				    			 "WhatsApp is not installed.",
				    			 Toast.LENGTH_SHORT).show();
				     }
		            
					
					break;

				

				}
				return false;
			}
		});
		
	}
	
/**
 * Binds every button field from the inflated layout. If an id is absent from the layout, its field
 * stays null and the matching setOnTouchListener call in onCreate throws a NullPointerException.
 */
private void getid() {

	softOff=findViewById(R.id.softOff);
	softOn=findViewById(R.id.softOn);
	
	hardOff=findViewById(R.id.hardOff);
	hardOn=findViewById(R.id.hardOn);
	extremeOff=findViewById(R.id.extremeOff);
	extremeOn=findViewById(R.id.extremeOn);
	
	r1_off=findViewById(R.id.r1_off);
	r1_on=findViewById(R.id.r1_on);
	
	r2_off=findViewById(R.id.r2_off);
	r2_on=findViewById(R.id.r2_on);
	
	r3_off=findViewById(R.id.r3_off);
	r3_on=findViewById(R.id.r3_on);
	
	rate_us=findViewById(R.id.rate_us);
	more=findViewById(R.id.more);
	feed_back=findViewById(R.id.feed_back);
	share=findViewById(R.id.share);
	
	
	
}

   /**
    * Loads each mode's off and on image pair from resources into the drawable fields.
    */
   private void getdrawables()
   {
	   softOff_dr=getResources().getDrawable(R.drawable.soft);
	   softOn_dr=getResources().getDrawable(R.drawable.soft_hover);
	   
	   hardOff_dr=getResources().getDrawable(R.drawable.hard);
	   hardOn_dr=getResources().getDrawable(R.drawable.hard_hover);
	   
	   extremeOff_dr=getResources().getDrawable(R.drawable.extreme);
	   extremeOn_dr=getResources().getDrawable(R.drawable.extreme_hover);
	   
	   r1_off_dr=getResources().getDrawable(R.drawable.rhythm_first);
	   r1_on_dr=getResources().getDrawable(R.drawable.rhythm_first_hover);
	   
	   r2_off_dr=getResources().getDrawable(R.drawable.rhythm_sec);
	   r2_on_dr=getResources().getDrawable(R.drawable.rhythm_sec_hover);
	   
	   r3_off_dr=getResources().getDrawable(R.drawable.rhythm_third);
	   r3_on_dr=getResources().getDrawable(R.drawable.rhythm_thrd_hover);
	   
   }
   
   @SuppressLint("NewApi") private void extreme_clicked()
   {
	   softOff.setVisibility(View.GONE);
	   softOn.setVisibility(View.VISIBLE);
	   vibrator.vibrate(pattern_extreme, 0);
   }

   private void soft_clicked()
   {
	   softOff.setVisibility(View.GONE);
	   softOn.setVisibility(View.VISIBLE);
	   vibrator.vibrate(pattern_extreme, 0);
   }
   
   @Override
   public void onBackPressed() {
	   // Back shows this dialog instead of closing, because super.onBackPressed is never called.
	   // The activity ends only through the OK button.
	   new AlertDialog.Builder(this).setTitle("Are you sure..?")
		
		.setIcon(R.drawable.dialog)
		.setMessage("Are you sure you want to Exit")
		.setPositiveButton("OK",
				new android.content.DialogInterface.OnClickListener() {
					
					@Override
					public void onClick(DialogInterface dialog, int which) {
						
						// Stop any running pattern, which would otherwise loop after the screen closes.
						vibrator.cancel();
						finish();
					}
				})
		
		.setNegativeButton("Cancel",
				new android.content.DialogInterface.OnClickListener() {
					
					// Cancel does nothing except let the dialog dismiss itself, so any running
					// pattern keeps vibrating.
					@Override
					public void onClick(DialogInterface dialog, int which) {

					}
				}).show();
        
}
   
}
