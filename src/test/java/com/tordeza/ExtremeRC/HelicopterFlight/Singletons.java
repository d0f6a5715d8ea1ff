/*
 * Nulls the private static instance field of each of the five ad helpers through reflection, so
 * the next getInstance builds a fresh object. It also clears all three fills, so any load fails
 * with no fill until a test sets one.
 */
package com.tordeza.ExtremeRC.HelicopterFlight;

import com.heytap.msp.mobad.api.ad.InterstitialAd;
import com.heytap.msp.mobad.api.ad.NativeAd;
import com.heytap.msp.mobad.api.ad.RewardVideoAd;

import java.lang.reflect.Field;

/** The helpers are process-wide singletons: each test starts from fresh ones and no fill. */
final class Singletons {
    static void reset() throws Exception {
        for (Class<?> helper : new Class<?>[]{NativeOneActivity.class, NativeTwoActivity.class,
                NativeThreeActivity.class, RewardVideoActivity.class, InterstitialActivity.class}) {
            // getDeclaredField throws NoSuchFieldException if a helper's static field is not named
            // instance.
            Field instance = helper.getDeclaredField("instance");
            instance.setAccessible(true);
            // A static field takes null as its target object.
            instance.set(null, null);
        }
        NativeAd.setFill(null);
        RewardVideoAd.setFill(null);
        InterstitialAd.setFill(null);
    }
}
