package com.unity3d.services;

/**
 * Stand-in for the Unity Services SDK's UnityServices: setDebugMode(boolean) does nothing; UnityServicesError is
 * the error type of IUnityMonetizationListener.onUnityServicesError (never reported here).
 */
public class UnityServices {
    public static void setDebugMode(boolean debugMode) {
    }

    public enum UnityServicesError {
    }
}
