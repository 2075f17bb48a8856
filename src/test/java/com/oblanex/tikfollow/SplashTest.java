package com.oblanex.tikfollow;

import android.app.Activity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class SplashTest extends AppTestSupport {

    @Test
    public void newUserGoesFromSplashToTheLearnPages() {
        Activity splash = start(Splash_Activity.class);
        waitUntil("the next screen", () -> org.robolectric.Shadows.shadowOf(splash).peekNextStartedActivity() != null);
        assertEquals(Learn_Activty.class, follow(splash).getClass());
    }
}
