package com.tordeza.ExtremeRC.HelicopterFlight;

import android.app.Activity;

import com.heytap.msp.mobad.api.ad.InterstitialAd;
import com.heytap.msp.mobad.api.listener.IInterstitialAdListener;

/**
 * Singleton wrapper for the interstitial ad; a successful load shows it at once.
 */
public class InterstitialActivity implements IInterstitialAdListener {

    private static InterstitialActivity instance;

    private Activity mainActivity;
    private InterstitialAd mInterstitialAd;

    /**
     * Lazy and unsynchronized; all callers share this instance.
     */
    public static InterstitialActivity getInstance() {
        if (instance == null) {
            instance = new InterstitialActivity();
        }
        return instance;
    }

    /**
     * Must run before loadAdinters, because mInterstitialAd is null until initData creates it.
     */
    public void initInterstitialAd(Activity act) {
        this.mainActivity = act;

        initData();
    }

    private void initData() {
        mInterstitialAd = new InterstitialAd(mainActivity, ConstantsAppid.INTERSTITIAL_POS_ID, this);
    }

    public void loadAdinters() {
        mInterstitialAd.loadAd();
    }

    public void onAdDestroy() {
        mInterstitialAd.destroyAd();
    }

    @Override
    public void onAdReady() {
        mInterstitialAd.showAd();
    }

    @Override
    public void onAdFailed(int code, String msg) {
    }
}
