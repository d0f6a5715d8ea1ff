// Stand-in for the ad SDK, which no registry serves: only what the ad helpers call. There is no ad
// network: every load answers, on the main thread, with what setFill last set.
package com.heytap.msp.mobad.api.ad;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.heytap.msp.mobad.api.listener.INativeAdListener;
import com.heytap.msp.mobad.api.params.INativeAdData;
import com.heytap.msp.mobad.api.params.NativeAdError;

import java.util.ArrayList;
import java.util.List;

public class NativeAd {
    private static List<INativeAdData> fill;

    private final INativeAdListener listener;
    private boolean destroyed;

    public NativeAd(Context context, String posId, INativeAdListener listener) {
        this.listener = listener;
    }

    /** Stand-in only: what every later load answers with; null or empty means no fill. */
    public static void setFill(List<INativeAdData> ads) {
        fill = ads == null ? null : new ArrayList<>(ads);
    }

    public void loadAd() {
        final List<INativeAdData> ads = fill;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (destroyed) {
                return;
            }
            if (ads == null || ads.isEmpty()) {
                listener.onAdFailed(new NativeAdError(NativeAdError.CODE_NO_FILL, "no fill"));
                return;
            }
            for (INativeAdData ad : ads) {
                if (ad instanceof ServedNativeAd) {
                    ((ServedNativeAd) ad).listener = listener;
                }
            }
            listener.onAdSuccess(new ArrayList<>(ads));
        });
    }

    public void destroyAd() {
        destroyed = true;
    }
}
