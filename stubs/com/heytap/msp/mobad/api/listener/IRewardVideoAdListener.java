// Stand-in for the ad SDK, which no registry serves: only what the ad helpers call.
package com.heytap.msp.mobad.api.listener;

/** Called on the main thread; the stand-in has no landing page, so those calls never come. */
public interface IRewardVideoAdListener {
    void onAdSuccess();

    void onAdFailed(int code, String msg);

    void onAdFailed(String msg);

    void onLandingPageOpen();

    void onLandingPageClose();

    void onReward(Object... objects);

    void onVideoPlayStart();

    void onVideoPlayComplete();

    void onVideoPlayError(String msg);

    void onVideoPlayClose(long playedMs);

    void onAdClick(long playedMs);
}
