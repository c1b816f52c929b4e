// Stand-in for play-services-ads: the media of a native ad.
package com.google.android.gms.ads;

public interface MediaContent {
    float getAspectRatio();
}
