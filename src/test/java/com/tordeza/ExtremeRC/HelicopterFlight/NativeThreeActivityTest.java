/*
 * Checks NativeThreeActivity, which builds a half-width bar as soon as it is initialised and shows
 * a loaded ad at once. The bar hides on the action button, on the bar itself or on the close icon.
 * A reload drops the previous ad's answer, and with no native fill the helper falls back to the
 * interstitial. setUp initialises the interstitial before NativeThree, because that fallback calls
 * into the interstitial helper.
 */
package com.tordeza.ExtremeRC.HelicopterFlight;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.heytap.msp.mobad.api.ad.InterstitialAd;
import com.heytap.msp.mobad.api.ad.NativeAd;
import com.heytap.msp.mobad.api.ad.ServedAd;
import com.heytap.msp.mobad.api.ad.ServedNativeAd;
import com.njswl.zzdbp.nearme.gamecenter.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class NativeThreeActivityTest {
    private Activity activity;
    private NativeThreeActivity three;

    @Before
    public void setUp() throws Exception {
        Singletons.reset();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Without this, the fallback would call loadAdinters on an interstitial helper whose ad
        // was never created.
        InterstitialActivity.getInstance().initInterstitialAd(activity);
        three = NativeThreeActivity.getInstance();
        three.initNativeAd(activity);
    }

    private void load() {
        three.loadAd();
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void halfWidthBarShowsAdAtOnceAndHidesOnClickOrClose() {
        View bar = activity.findViewById(R.id.native_ad_container);
        // Integer division: a 481-pixel-wide screen gives a 240-pixel bar.
        int screenWidth = activity.getWindowManager().getDefaultDisplay().getWidth();
        assertEquals(screenWidth / 2, ((View) bar.getParent()).getLayoutParams().width);
        assertEquals(View.GONE, bar.getVisibility());

        ServedNativeAd ad = new ServedNativeAd("Heli", "Fly it", "Play", "http://localhost/img.png", "http://localhost/logo.png");
        NativeAd.setFill(Collections.singletonList(ad));
        load();
        assertEquals(View.VISIBLE, bar.getVisibility());
        assertEquals("Heli", ((TextView) activity.findViewById(R.id.title_tv)).getText().toString());
        assertEquals("Play", ((TextView) activity.findViewById(R.id.click_bn)).getText().toString());
        assertEquals(1, ad.getShows());

        // Clicking the action button both reports a click and hides the bar.
        activity.findViewById(R.id.click_bn).performClick();
        assertEquals(1, ad.getClicks());
        assertEquals(View.GONE, bar.getVisibility());

        // showAd shows the same loaded ad again; this time a click on the bar itself counts as the
        // second click and hides it.
        three.showAd();
        bar.performClick();
        assertEquals(2, ad.getClicks());
        assertEquals(View.GONE, bar.getVisibility());

        three.showAd();
        // The close icon hides the bar without reporting a click, so the count stays at 2.
        activity.findViewById(R.id.close_iv).performClick();
        assertEquals(2, ad.getClicks());
        assertEquals(View.GONE, bar.getVisibility());
    }

    @Test
    public void reloadDestroysThePreviousAd() {
        ServedNativeAd ad = new ServedNativeAd("Heli", "Fly it", "Play", null, null);
        NativeAd.setFill(Collections.singletonList(ad));
        // The first load's answer is still queued when the second load is made; only one show is
        // counted, so that first answer never reaches the helper.
        three.loadAd();
        load();
        assertEquals(1, ad.getShows());
    }

    @Test
    public void noFillFallsBackToInterstitial() {
        ServedAd interstitial = new ServedAd();
        InterstitialAd.setFill(interstitial);
        // The interstitial is shown exactly once and the native bar stays hidden.
        load();
        assertEquals(1, interstitial.getShows());
        assertEquals(View.GONE, activity.findViewById(R.id.native_ad_container).getVisibility());
    }
}
