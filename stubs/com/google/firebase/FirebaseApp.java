package com.google.firebase;

import android.content.Context;

/**
 * Stand-in for Firebase's FirebaseApp: initializeApp(Context) succeeds locally.
 */
public class FirebaseApp {
    private static final FirebaseApp INSTANCE = new FirebaseApp();

    private FirebaseApp() {
    }

    public static FirebaseApp initializeApp(Context context) {
        return INSTANCE;
    }
}
