// Stand-in for the ad SDK, which no registry serves: only what the ad helpers call. There is no ad
// network: a load answers, on the main thread, with what setFill last set.
package com.heytap.msp.mobad.api.ad;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.heytap.msp.mobad.api.listener.IInterstitialAdListener;
import com.heytap.msp.mobad.api.params.NativeAdError;

public class InterstitialAd {
    private static ServedAd fill;

    private final IInterstitialAdListener listener;
    private ServedAd ready;

    public InterstitialAd(Activity activity, String posId, IInterstitialAdListener listener) {
        this.listener = listener;
    }

    /** Stand-in only: the interstitial every later load finds; null means no fill. */
    public static void setFill(ServedAd ad) {
        fill = ad;
    }

    public void loadAd() {
        final ServedAd ad = fill;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (ad == null) {
                listener.onAdFailed(NativeAdError.CODE_NO_FILL, "no fill");
                return;
            }
            ready = ad;
            listener.onAdReady();
        });
    }

    public void showAd() {
        if (ready != null) {
            ready.shown();
            ready = null;
        }
    }

    public void destroyAd() {
        ready = null;
    }
}
