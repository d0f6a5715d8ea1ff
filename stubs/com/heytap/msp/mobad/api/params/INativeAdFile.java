// Stand-in for the ad SDK, which no registry serves: only what the ad helpers call.
package com.heytap.msp.mobad.api.params;

/** An image of a native ad (icon or logo), known by its URL. */
public interface INativeAdFile {
    String getUrl();
}
