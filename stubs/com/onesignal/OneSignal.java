package com.onesignal;

import android.content.Context;

/**
 * Stand-in for the OneSignal 3.x SDK's OneSignal: startInit(Context) gives a Builder whose inFocusDisplaying,
 * unsubscribeWhenNotificationsAreDisabled and init succeed locally.
 */
public class OneSignal {
    public static Builder startInit(Context context) {
        return new Builder();
    }

    public static class Builder {
        public Builder inFocusDisplaying(OSInFocusDisplayOption displayOption) {
            return this;
        }

        public Builder unsubscribeWhenNotificationsAreDisabled(boolean unsubscribe) {
            return this;
        }

        public void init() {
        }
    }

    public enum OSInFocusDisplayOption {
        Notification
    }
}
