/*
 * Stand-in for the ad SDK's entry point: no ad network is reached and no ad is ever shown.
 * Where it answers the listener, it says that no ad is available.
 */
package com.yrkfgo.assxqx4;

import android.app.Activity;

public class Bun {

    private final AdListener listener;

    public Bun(Activity activity, AdListener listener, boolean caching) {
        this.listener = listener;
    }

    public void callSmartWallAd() {
        listener.noAdAvailableListener();
    }

    public void showCachedAd(Activity activity, AdListener.AdType adType) {
        listener.noAdAvailableListener();
    }

    public void startNotificationAd(boolean enable) {
    }

    public void startIconAd() {
    }
}
