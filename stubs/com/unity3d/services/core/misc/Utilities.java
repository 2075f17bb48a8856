package com.unity3d.services.core.misc;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the Unity Services SDK's Utilities: runOnUiThread(Runnable) posts it to the main looper.
 */
public class Utilities {
    public static void runOnUiThread(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
