package com.facebook.ads;

/**
 * Stand-in for the Facebook Audience Network SDK's Ad: what the listeners receive (the ad object itself).
 */
public interface Ad {
}
