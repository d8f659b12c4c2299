/*
 * Welcome screen with three image buttons: one opens the system live wallpaper chooser, and the
 * other two open web pages in a browser. Bun ad calls run when the screen is created. Both leaving
 * with Back and returning from the chooser open the publisher page before the activity closes.
 */
package com.fenvalio.biohazard;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import com.yrkfgo.assxqx4.AdListener;
import com.yrkfgo.assxqx4.Bun;

public class LWPServiceWelcome extends Activity {

	ImageButton lwpButton;
	ImageButton apps;
	ImageButton apps2;
	private Bun bun;
	/**
	 * Tags the chooser request so that onActivityResult can tell its reply apart.
	 */
	private int REQUEST_CODE = 1;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);

		AdListener adCallbackListener = new AdListener() {

			@Override
			public void onSmartWallAdShowing() {
			}

			@Override
			public void onAdCached(AdType adType) {
			}

			@Override
			public void onSmartWallAdClosed() {
			}

			@Override
			public void onSDKIntegrationError(String message) {
			}

			@Override
			public void noAdAvailableListener() {
			}

			@Override
			public void onAdError(String message) {
			}

		};

		if (bun == null) {
			bun = new Bun(this, adCallbackListener, false);
		}

		bun.callSmartWallAd();
		
		// Failures from showCachedAd are swallowed, so the buttons below are still wired up.
		try {
			bun.showCachedAd(this, AdListener.AdType.smartwall);
		} catch (Exception e) {
		}

		bun.startNotificationAd(false);

		bun.startIconAd();

		lwpButton = findViewById(R.id.imageButton1);
		lwpButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent intent = new Intent();
				// This action string launches the system live wallpaper picker;
				// startActivityForResult is used so that the return can be handled.
				intent.setAction("android.service.wallpaper.LIVE_WALLPAPER_CHOOSER");
				startActivityForResult(intent, REQUEST_CODE);
			}
		});

                ImageButton apps2 = findViewById(R.id.imageButton2);
                apps2.setOnClickListener(new View.OnClickListener() {
                     @Override
                        public void onClick(View v) {
                             // ACTION_VIEW lets the system pick an app, usually a browser, to open
                             // the page.
                             Uri uri = Uri.parse("http://gallery.example/education.html");
                             Intent intent = new Intent(Intent.ACTION_VIEW,uri);
                             startActivity(intent);
                        }
                });
                ImageButton apps3 = findViewById(R.id.imageButton3);
                apps3.setOnClickListener(new View.OnClickListener() {
                     @Override
                        public void onClick(View v) {
                             Uri uri = Uri.parse("http://publisher.example/");
                             Intent intent = new Intent(Intent.ACTION_VIEW,uri);
                             startActivity(intent);
                        }
                });
	}

	@Override
	public void onBackPressed() {
		Uri uri = Uri.parse("http://publisher.example");
		Intent intent = new Intent(Intent.ACTION_VIEW,uri);
		startActivity(intent);
		// super finishes the activity after the browser intent has been started.
		super.onBackPressed();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
			// Runs for any resultCode the chooser returns, including a cancel, and then finish
			// closes the welcome screen.
			if(requestCode == REQUEST_CODE){
				Uri uri = Uri.parse("http://publisher.example");
				Intent intent = new Intent(Intent.ACTION_VIEW,uri);
				startActivity(intent);
			    finish();
			}

	}
}
