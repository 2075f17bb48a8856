package com.onesignal;

import android.content.Context;

/**
 * Stand-in for the OneSignal 3.x SDK's OneSignal: s(Context) (startInit) gives a Builder whose a(option)
 * (inFocusDisplaying), d(boolean) (unsubscribeWhenNotificationsAreDisabled) and a() (init) succeed locally.
 */
public class OneSignal {
    public static Builder s(Context context) {
        return new Builder();
    }

    public static class Builder {
        public Builder a(OSInFocusDisplayOption displayOption) {
            return this;
        }

        public Builder d(boolean unsubscribe) {
            return this;
        }

        public void a() {
        }
    }

    public enum OSInFocusDisplayOption {
        Notification
    }
}
