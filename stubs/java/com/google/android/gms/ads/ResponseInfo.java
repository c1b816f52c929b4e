// Stand-in for play-services-ads: the answer to an ad request.
package com.google.android.gms.ads;

public final class ResponseInfo {
    private final String responseId;

    public ResponseInfo(String responseId) { this.responseId = responseId; }

    public String getResponseId() { return responseId; }
}
