/*
 * Shows the wallpaper's preference screen, stored in the same sama_settings file that the
 * wallpaper engine listens to, and starts the Bun ad calls when the screen opens. This activity's
 * own listener is registered in onCreate and removed in onDestroy.
 */
package com.fenvalio.biohazard;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceActivity;

import com.yrkfgo.assxqx4.AdListener;
import com.yrkfgo.assxqx4.Bun;

public class LWPServiceSettings extends PreferenceActivity implements
        SharedPreferences.OnSharedPreferenceChangeListener {

	private Bun bun;

    @Override
    protected void onCreate(Bundle icicle) {
        super.onCreate(icicle);

        // Must run before addPreferencesFromResource, so the inflated preferences read and write
        // LWPService's file rather than the default one.
        getPreferenceManager().setSharedPreferencesName(LWPService.SHARED_PREFS_NAME);
        addPreferencesFromResource(R.xml.samasettings);
        getPreferenceManager().getSharedPreferences()
                .registerOnSharedPreferenceChangeListener(this);
        
        // All six AdListener callbacks are empty, so ad events have no effect on the settings
        // screen.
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
		
		// Any exception from showCachedAd is swallowed, so the preference screen still opens.
		try {
			bun.showCachedAd(this, AdListener.AdType.smartwall);
		} catch (Exception e) {
		}

		bun.startNotificationAd(false);
		bun.startIconAd();

    }
    
    @Override
    public void onBackPressed() {
    	super.onBackPressed();
    }
    
    @Override
    protected void onResume() {
    	super.onResume();
    }
    
    @Override
    protected void onDestroy() {
        getPreferenceManager().getSharedPreferences().unregisterOnSharedPreferenceChangeListener(this);
         super.onDestroy();
    	
    }

    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences,
            String key) {
    }

}
