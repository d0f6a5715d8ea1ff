// Stand-in only, not part of the ad SDK: a native ad that a test or run serves through
// NativeAd.setFill. Plain data that records its impressions and clicks.
package com.heytap.msp.mobad.api.ad;

import android.view.View;

import com.heytap.msp.mobad.api.listener.INativeAdListener;
import com.heytap.msp.mobad.api.params.INativeAdData;
import com.heytap.msp.mobad.api.params.INativeAdFile;
import com.heytap.msp.mobad.api.params.NativeAdError;

import java.util.Collections;
import java.util.List;

public class ServedNativeAd implements INativeAdData {
    public static final int CODE_VIEW_NOT_SHOWN = 1002;

    private final String title;
    private final String desc;
    private final String clickBnText;
    private final String iconUrl;
    private final String logoUrl;
    private boolean valid = true;
    private int shows;
    private int clicks;
    INativeAdListener listener;

    public ServedNativeAd(String title, String desc, String clickBnText, String iconUrl, String logoUrl) {
        this.title = title;
        this.desc = desc;
        this.clickBnText = clickBnText;
        this.iconUrl = iconUrl;
        this.logoUrl = logoUrl;
    }

    public void setValid(boolean valid) {
        this.valid = valid;
    }

    public int getShows() {
        return shows;
    }

    public int getClicks() {
        return clicks;
    }

    @Override
    public boolean isAdValid() {
        return valid;
    }

    @Override
    public List<INativeAdFile> getIconFiles() {
        return iconUrl == null ? null : Collections.<INativeAdFile>singletonList(() -> iconUrl);
    }

    @Override
    public INativeAdFile getLogoFile() {
        return logoUrl == null ? null : () -> logoUrl;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getDesc() {
        return desc;
    }

    @Override
    public String getClickBnText() {
        return clickBnText;
    }

    @Override
    public void onAdShow(View view) {
        if (view == null || !view.isShown()) {
            if (listener != null) {
                listener.onAdError(new NativeAdError(CODE_VIEW_NOT_SHOWN, "ad view is not shown"), this);
            }
            return;
        }
        shows++;
    }

    @Override
    public void onAdClick(View view) {
        clicks++;
    }
}
