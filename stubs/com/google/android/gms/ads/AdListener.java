// Stand-in for the ad SDK's listener (play-services-ads is not served): no ad event ever comes.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {}

    public void onAdFailedToLoad(int errorCode) {}

    public void onAdOpened() {}

    public void onAdClosed() {}

    public void onAdLeftApplication() {}
}
