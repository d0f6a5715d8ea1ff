package com.tordeza.ExtremeRC.HelicopterFlight;

/**
 * Ad slot ids. The real ones come from the ad platform's console; these are placeholders.
 */
public class ConstantsAppid {
    public static final String NATIVE_ONE_POS_ID = "100001";
    public static final String REWARD_VIDEO_POS_ID = "100002";
    public static final String INTERSTITIAL_POS_ID = "100003";
}
