/*
 * Sets up the game's ad helpers when the activity is created and releases them when it is
 * destroyed. In onCreate, the two native helpers are each initialised and then loaded, the reward
 * video is prepared, and the interstitial is initialised last. The launch test shows that a failed
 * native load still ends in the interstitial, so initInterstitialAd must have run by the time that
 * load answers.
 */
package com.tordeza.ExtremeRC.HelicopterFlight;

import android.app.Activity;
import android.os.Bundle;

/**
 * The start: hands itself to the ad helpers the way the game's activity does.
 */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NativeOneActivity.getInstance().initNativeAd(this);
        NativeOneActivity.getInstance().loadAd();
        NativeThreeActivity.getInstance().initNativeAd(this);
        NativeThreeActivity.getInstance().loadAd();
        RewardVideoActivity.getInstance().onCreateVideo(this);
        InterstitialActivity.getInstance().initInterstitialAd(this);
    }

    @Override
    protected void onDestroy() {
        // Each helper's ad is destroyed before super.onDestroy, and only after onCreate has
        // created it; InterstitialActivity.onAdDestroy would throw on a null ad if
        // initInterstitialAd had not run.
        NativeOneActivity.getInstance().onAdDestroy();
        NativeThreeActivity.getInstance().onAdDestroy();
        RewardVideoActivity.getInstance().onAdDestroy();
        InterstitialActivity.getInstance().onAdDestroy();
        super.onDestroy();
    }
}
