/*
 * Drives RewardVideoActivity through one successful load and one failed load. The test shows that
 * a successful loadVideo plays the video by itself once the answer runs, and that a failed load
 * leaves playVideo with nothing to play.
 */
package com.tordeza.ExtremeRC.HelicopterFlight;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.heytap.msp.mobad.api.ad.RewardVideoAd;
import com.heytap.msp.mobad.api.ad.ServedAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RewardVideoActivityTest {
    @Test
    public void loadedVideoPlaysOnceAndNothingPlaysWithoutFill() throws Exception {
        Singletons.reset();
        RewardVideoActivity videos = RewardVideoActivity.getInstance();
        videos.onCreateVideo(Robolectric.buildActivity(Activity.class).setup().get());
        ServedAd video = new ServedAd();
        RewardVideoAd.setFill(video);

        videos.loadVideo();
        shadowOf(getMainLooper()).idle();
        assertEquals(1, video.getShows());
        // The load asked for a 3000 ms fetch timeout.
        assertEquals(3000, video.getFetchTimeout());

        // The earlier play already used up the loaded video, and this load fails with no fill, so
        // playVideo shows nothing and the count stays at 1.
        RewardVideoAd.setFill(null);
        videos.loadVideo();
        shadowOf(getMainLooper()).idle();
        videos.playVideo();
        assertEquals(1, video.getShows());

        videos.onAdDestroy();
    }
}
