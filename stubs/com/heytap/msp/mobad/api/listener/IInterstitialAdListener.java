// Stand-in for the ad SDK, which no registry serves: only what the ad helpers call.
package com.heytap.msp.mobad.api.listener;

/** Called on the main thread. */
public interface IInterstitialAdListener {
    void onAdReady();

    void onAdFailed(int code, String msg);
}
