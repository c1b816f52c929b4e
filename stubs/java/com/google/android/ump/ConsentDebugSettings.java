// Stand-in for user-messaging-platform: debug settings of a consent update (nothing to set here).
package com.google.android.ump;

import android.content.Context;

public class ConsentDebugSettings {
    private ConsentDebugSettings() {}

    public static class Builder {
        public Builder(Context context) {}
        public ConsentDebugSettings build() { return new ConsentDebugSettings(); }
    }
}
