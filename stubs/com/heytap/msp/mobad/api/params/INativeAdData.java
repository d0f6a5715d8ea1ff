// Stand-in for the ad SDK, which no registry serves: only what the ad helpers call.
package com.heytap.msp.mobad.api.params;

import android.view.View;

import java.util.List;

public interface INativeAdData {
    boolean isAdValid();

    List<INativeAdFile> getIconFiles();

    INativeAdFile getLogoFile();

    String getTitle();

    String getDesc();

    String getClickBnText();

    /** Reports the impression; a view that is null or not shown is reported through onAdError. */
    void onAdShow(View view);

    void onAdClick(View view);
}
