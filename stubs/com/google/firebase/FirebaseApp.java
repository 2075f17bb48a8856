package com.google.firebase;

import android.content.Context;

/**
 * Stand-in for Firebase's FirebaseApp: b(Context) (initializeApp) succeeds locally.
 */
public class FirebaseApp {
    private static final FirebaseApp INSTANCE = new FirebaseApp();

    private FirebaseApp() {
    }

    public static FirebaseApp b(Context context) {
        return INSTANCE;
    }
}
