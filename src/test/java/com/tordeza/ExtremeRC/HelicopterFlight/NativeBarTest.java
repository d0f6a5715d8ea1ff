/*
 * Runs the same bottom-bar checks against NativeOneActivity and NativeTwoActivity, choosing the
 * helper by the test parameter. Each test starts from fresh singletons and a resumed host
 * activity. It then uses initLoad, which initialises the helper, loads and runs the queued answer,
 * and showAd. It covers a successful load, no fill, showing too early or showing an invalid ad,
 * and showing in an activity whose views are not on screen.
 */
package com.tordeza.ExtremeRC.HelicopterFlight;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.heytap.msp.mobad.api.ad.NativeAd;
import com.heytap.msp.mobad.api.ad.ServedNativeAd;
import com.njswl.zzdbp.nearme.gamecenter.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** NativeOneActivity and NativeTwoActivity: the same bottom-bar flow with two layouts. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class NativeBarTest {
    /**
     * "{0}" names each run after its helper string, so a failure says which helper broke.
     */
    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static List<Object[]> helpers() {
        return Arrays.asList(new Object[]{"NativeOne"}, new Object[]{"NativeTwo"});
    }

    private final boolean one;
    private Activity activity;
    private ServedNativeAd ad;

    public NativeBarTest(String helper) {
        // Any parameter other than "NativeOne" runs NativeTwo.
        one = helper.equals("NativeOne");
    }

    @Before
    public void setUp() throws Exception {
        Singletons.reset();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        ad = new ServedNativeAd("Heli", "Fly it", "Install", "http://localhost/icon.png", "http://localhost/logo.png");
    }

    private void initLoad(Activity host) {
        if (one) {
            NativeOneActivity.getInstance().initNativeAd(host);
            NativeOneActivity.getInstance().loadAd();
        } else {
            NativeTwoActivity.getInstance().initNativeAd(host);
            NativeTwoActivity.getInstance().loadAd();
        }
        // Load answers are posted to the main looper, so without this idle no success or failure
        // would have happened yet.
        shadowOf(getMainLooper()).idle();
    }

    private void showAd() {
        if (one) {
            NativeOneActivity.getInstance().showAd();
        } else {
            NativeTwoActivity.getInstance().showAd();
        }
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void loadedAdShowsInBarAndReportsImpressionAndClick() {
        NativeAd.setFill(Collections.singletonList(ad));
        initLoad(activity);
        View bar = activity.findViewById(R.id.native_ad_container);
        // A successful load only attaches the bar and shows the expected toast; the bar stays
        // hidden until showAd.
        assertEquals(View.GONE, bar.getVisibility());
        assertEquals("加载原生广告成功", ShadowToast.getTextOfLatestToast());

        showAd();
        assertEquals(View.VISIBLE, bar.getVisibility());
        assertEquals("Heli", text(R.id.title_tv));
        assertEquals("Fly it", text(R.id.desc_tv));
        assertEquals("Install", text(R.id.action_bn));
        // The activity is resumed, so the bar is really shown and the impression counts; the click
        // on the action button is recorded once.
        assertEquals(1, ad.getShows());
        activity.findViewById(R.id.action_bn).performClick();
        assertEquals(1, ad.getClicks());
    }

    @Test
    public void noFillToastsTheError() {
        initLoad(activity);
        // After the reset the fill is null, so the load fails with code 1001, "no fill", and the
        // toast ends with that error's toString.
        assertEquals("加载原生广告失败,错误码：NativeAdError{code=1001, msg=no fill}", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void showsNothingBeforeLoadOrForInvalidAd() {
        // No load has succeeded yet, so showAd has nothing to show.
        initLoad(activity);
        showAd();
        assertEquals(View.GONE, activity.findViewById(R.id.native_ad_container).getVisibility());

        // The ad now reports itself invalid, and the helper must not show it even after a
        // successful load.
        ad.setValid(false);
        NativeAd.setFill(Collections.singletonList(ad));
        initLoad(activity);
        showAd();
        assertEquals(View.GONE, activity.findViewById(R.id.native_ad_container).getVisibility());
        assertEquals(0, ad.getShows());
    }

    @Test
    public void showInActivityNotOnScreenToastsStatisticsError() {
        NativeAd.setFill(Collections.singletonList(ad));
        // This activity is only created, never started or resumed, so its views are not shown.
        // onAdShow therefore reports error 1002 through onAdError instead of counting a show, and
        // the helper turns that error into the statistics-error toast.
        initLoad(Robolectric.buildActivity(Activity.class).create().get());
        showAd();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("调用原生广告统计方法出错,错误码："));
        assertEquals(0, ad.getShows());
    }
}
