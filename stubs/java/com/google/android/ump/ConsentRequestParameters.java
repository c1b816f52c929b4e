// Stand-in for user-messaging-platform: the parameters of a consent update, kept as given.
package com.google.android.ump;

public class ConsentRequestParameters {
    private final ConsentDebugSettings debugSettings;
    private final String adMobAppId;

    private ConsentRequestParameters(Builder b) {
        debugSettings = b.debugSettings;
        adMobAppId = b.adMobAppId;
    }

    public ConsentDebugSettings getConsentDebugSettings() { return debugSettings; }
    public String getAdMobAppId() { return adMobAppId; }

    public static class Builder {
        private ConsentDebugSettings debugSettings;
        private String adMobAppId;

        public Builder setConsentDebugSettings(ConsentDebugSettings settings) { debugSettings = settings; return this; }
        public Builder setAdMobAppId(String id) { adMobAppId = id; return this; }
        public ConsentRequestParameters build() { return new ConsentRequestParameters(this); }
    }
}
