// Stand-in for com.google.android.gms.ads.MediaContent (Google Mobile Ads SDK, not served).
package com.google.android.gms.ads;

public class MediaContent {
    private final VideoController videoController = new VideoController();

    public VideoController getVideoController() {
        return videoController;
    }
}
