// Stand-in only, not part of the ad SDK: a video or interstitial that a test or run serves through
// RewardVideoAd.setFill or InterstitialAd.setFill. Records the loads that found it and its shows.
package com.heytap.msp.mobad.api.ad;

public class ServedAd {
    private long fetchTimeout;
    private int shows;

    /** The fetch timeout, in milliseconds, of the last load that found this ad. */
    public long getFetchTimeout() {
        return fetchTimeout;
    }

    public int getShows() {
        return shows;
    }

    void loaded(long fetchTimeout) {
        this.fetchTimeout = fetchTimeout;
    }

    void shown() {
        shows++;
    }
}
