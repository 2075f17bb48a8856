/*
 * Feeds push messages into the app's Firebase messaging service and sends a package-added
 * broadcast, then checks what the app did with them. A message with a notification part must post
 * a notification that opens the splash screen and carries the picture along. A message with only
 * data must post nothing. The install test checks that the size recorded for a new package is the
 * byte length of its file.
 */
package com.oblanex.tikfollow;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;

import com.google.firebase.messaging.RemoteMessage;
import com.oblanex.tikfollow.Service.MyFirebaseMessagingService;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import app.ads.AdHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** N3 a push message shown as a notification; N2 the package-install receiver. */
public class ServiceTest extends AppTestSupport {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final Context app = RuntimeEnvironment.getApplication();

    private NotificationManager notifications() {
        return (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @Test
    public void pushWithNotificationIsShownAndOpensSplash() {
        Map<String, String> data = new HashMap<>();
        // The picture URL points at server.baseUrl(), so the big picture can be fetched.
        data.put("picture", server.baseUrl() + "images/promo.png");
        Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(new RemoteMessage("/topics/TikLikeFollower", data,
                new RemoteMessage.Notification("New tasks", "Earn more diamonds today")));

        // The notification is expected under id 0.
        Notification shown = shadowOf(notifications()).getNotification(0);
        assertNotNull(shown);
        assertEquals("tikfollow_notifications", shown.getChannelId());
        assertEquals("New tasks", shadowOf(shown).getContentTitle().toString());
        assertEquals("Earn more diamonds today", shadowOf(shown).getContentText().toString());
        assertNotNull("big picture downloaded", shadowOf(shown).getBigPicture());
        // Tapping it must open Splash_Activity and pass the picture URL on as an extra.
        Intent open = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(Splash_Activity.class.getName(), open.getComponent().getClassName());
        assertEquals(data.get("picture"), open.getStringExtra("picture"));
    }

    @Test
    public void dataOnlyPushShowsNothing() {
        // An empty picture and no notification part: nothing may be posted.
        Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(new RemoteMessage("/topics/TikLikeFollower",
                Collections.singletonMap("picture", ""), null));
        assertEquals(0, shadowOf(notifications()).size());
    }

    @Test
    public void installedPackageSizeIsRecorded() throws Exception {
        File apk = folder.newFile("tubeviews.apk");
        // A 4321-byte file serves as the package's installed file.
        Files.write(apk.toPath(), new byte[4321]);
        PackageInfo info = new PackageInfo();
        info.packageName = "com.example.tubeviews";
        info.applicationInfo = new android.content.pm.ApplicationInfo();
        info.applicationInfo.packageName = info.packageName;
        info.applicationInfo.publicSourceDir = apk.getPath();
        shadowOf(app.getPackageManager()).installPackage(info);
        // Reset so that a value left by an earlier run cannot satisfy the check below.
        AdHelper.installedAppSize = 0;

        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.tubeviews")));
        // Gives the receiver time to handle the broadcast.
        idle(50);

        // The recorded size is the byte length of the file at publicSourceDir.
        assertEquals(4321, AdHelper.installedAppSize);
        assertTrue(apk.delete());
    }
}
