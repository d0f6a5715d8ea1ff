/*
 * Launches the game the way a device does and checks what the ad helpers did to the screen. The
 * activity class comes from the package's launch intent, not from a name written in the test. Each
 * test first resets the helper singletons and the fills, then sets only the fill it needs,
 * launches, and lets queued load answers run before asserting.
 */
package com.tordeza.ExtremeRC.HelicopterFlight;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Collections;

/** The start: MainActivity launched from the manifest, as a device launches the game. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Before
    public void setUp() throws Exception {
        // The helpers are static singletons, so without this reset a test would reuse the previous
        // test's activity and ads.
        Singletons.reset();
    }

    private ActivityController<? extends Activity> launch() throws Exception {
        // Gets the manifest's launcher intent for the package, so a change of main activity in the
        // manifest is followed here.
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.njswl.zzdbp.nearme.gamecenter");
        Class<? extends Activity> main = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() takes the activity to resumed and visible; the idle call then runs the load
        // answers that were posted to the main looper during onCreate.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(main, intent).setup();
        shadowOf(getMainLooper()).idle();
        return controller;
    }

    @Test
    public void launchAttachesNativeOneHiddenAndShowsNativeThree() throws Exception {
        ServedNativeAd ad = new ServedNativeAd("Heli", "Fly it", "Play", null, null);
        NativeAd.setFill(Collections.singletonList(ad));
        ActivityController<? extends Activity> controller = launch();
        // The content view's first child is taken as NativeOne's container and its second as
        // NativeThree's, matching the order in which MainActivity.onCreate initialises them.
        ViewGroup content = controller.get().findViewById(android.R.id.content);
        View oneBar = ((ViewGroup) content.getChildAt(0)).getChildAt(0);
        View threeBar = ((ViewGroup) content.getChildAt(1)).getChildAt(0);
        // NativeOne loads without showing, so its bar stays hidden, while NativeThree shows its ad
        // as soon as the load succeeds.
        assertEquals(View.GONE, oneBar.getVisibility());
        assertEquals(View.VISIBLE, threeBar.getVisibility());
        assertEquals("Heli", ((TextView) threeBar.findViewById(R.id.title_tv)).getText().toString());
        // The same ad object answers both native loads, so one recorded show means only
        // NativeThree reported an impression.
        assertEquals(1, ad.getShows());
        controller.destroy();
    }

    @Test
    public void launchWithoutNativeFillShowsInterstitial() throws Exception {
        // No native fill is set, since the reset cleared it, so NativeThree's load fails and falls
        // back to the interstitial set here.
        ServedAd interstitial = new ServedAd();
        InterstitialAd.setFill(interstitial);
        ActivityController<? extends Activity> controller = launch();
        assertEquals(1, interstitial.getShows());
        controller.destroy();
    }
}
