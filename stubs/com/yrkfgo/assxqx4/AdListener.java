/*
 * Stand-in for the ad SDK's listener: the ad network is not part of this project.
 * Only the callbacks that the app's screens implement are here.
 */
package com.yrkfgo.assxqx4;

public interface AdListener {

    enum AdType { smartwall }

    void onSmartWallAdShowing();

    void onAdCached(AdType adType);

    void onSmartWallAdClosed();

    void onSDKIntegrationError(String message);

    void noAdAvailableListener();

    void onAdError(String message);
}
