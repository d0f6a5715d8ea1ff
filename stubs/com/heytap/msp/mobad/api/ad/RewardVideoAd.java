// Stand-in for the ad SDK, which no registry serves: only what the ad helpers call. There is no ad
// network or player: a load answers, on the main thread, with what setFill last set, and a shown
// video plays through at once.
package com.heytap.msp.mobad.api.ad;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.heytap.msp.mobad.api.listener.IRewardVideoAdListener;
import com.heytap.msp.mobad.api.params.NativeAdError;
import com.heytap.msp.mobad.api.params.RewardVideoAdParams;

public class RewardVideoAd {
    private static ServedAd fill;

    private final IRewardVideoAdListener listener;
    private ServedAd ready;

    public RewardVideoAd(Context context, String posId, IRewardVideoAdListener listener) {
        this.listener = listener;
    }

    /** Stand-in only: the video every later load finds; null means no fill. */
    public static void setFill(ServedAd video) {
        fill = video;
    }

    public void loadAd(final RewardVideoAdParams params) {
        final ServedAd video = fill;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (video == null) {
                listener.onAdFailed(NativeAdError.CODE_NO_FILL, "no fill");
                return;
            }
            video.loaded(params.getFetchTimeout());
            ready = video;
            listener.onAdSuccess();
        });
    }

    public boolean isReady() {
        return ready != null;
    }

    public void showAd() {
        if (ready == null) {
            return;
        }
        ServedAd video = ready;
        ready = null;
        long start = SystemClock.elapsedRealtime();
        video.shown();
        listener.onVideoPlayStart();
        listener.onVideoPlayComplete();
        listener.onReward();
        listener.onVideoPlayClose(SystemClock.elapsedRealtime() - start);
    }

    public void destroyAd() {
        ready = null;
    }
}
