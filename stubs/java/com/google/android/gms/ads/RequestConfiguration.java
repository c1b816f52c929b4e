// Stand-in for play-services-ads: request settings, kept as given.
package com.google.android.gms.ads;

import java.util.ArrayList;
import java.util.List;

public class RequestConfiguration {
    public static final int TAG_FOR_CHILD_DIRECTED_TREATMENT_FALSE = 0;
    public static final int TAG_FOR_UNDER_AGE_OF_CONSENT_TRUE = 1;
    public static final String MAX_AD_CONTENT_RATING_PG = "PG";

    private final int tagForChildDirectedTreatment;
    private final int tagForUnderAgeOfConsent;
    private final String maxAdContentRating;
    private final List<String> testDeviceIds;

    private RequestConfiguration(Builder b) {
        tagForChildDirectedTreatment = b.tagForChildDirectedTreatment;
        tagForUnderAgeOfConsent = b.tagForUnderAgeOfConsent;
        maxAdContentRating = b.maxAdContentRating;
        testDeviceIds = b.testDeviceIds;
    }

    public int getTagForChildDirectedTreatment() { return tagForChildDirectedTreatment; }
    public int getTagForUnderAgeOfConsent() { return tagForUnderAgeOfConsent; }
    public String getMaxAdContentRating() { return maxAdContentRating; }
    public List<String> getTestDeviceIds() { return testDeviceIds; }

    public static class Builder {
        private int tagForChildDirectedTreatment = -1;
        private int tagForUnderAgeOfConsent = -1;
        private String maxAdContentRating = "";
        private List<String> testDeviceIds = new ArrayList<>();

        /**
         * Keeps any int; the SDK ignores tags other than -1, 0 and 1, here and in
         * setTagForUnderAgeOfConsent.
         */
        public Builder setTagForChildDirectedTreatment(int tag) { tagForChildDirectedTreatment = tag; return this; }
        public Builder setTagForUnderAgeOfConsent(int tag) { tagForUnderAgeOfConsent = tag; return this; }
        /**
         * Keeps any string; the SDK ignores ratings other than G, PG, T, MA or unset.
         */
        public Builder setMaxAdContentRating(String rating) { maxAdContentRating = rating; return this; }
        public Builder setTestDeviceIds(List<String> ids) { testDeviceIds = new ArrayList<>(ids); return this; }
        public RequestConfiguration build() { return new RequestConfiguration(this); }
    }
}
