/*
 * Turns incoming Firebase Cloud Messaging messages that carry a notification payload into system
 * notifications that open Splash_Activity. Any "picture" data value is passed along as an extra
 * and, when non-empty, downloaded and shown as a big-picture image. Data-only messages are logged
 * and otherwise ignored, and new tokens are only logged.
 */
package com.oblanex.tikfollow.Service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.RemoteMessage;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.oblanex.tikfollow.R;
import com.oblanex.tikfollow.Splash_Activity;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Map;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    public static final String PICTURE_KEY = "picture";
    public static final String CHANNEL_NAME = "FCM";
    public static final String CHANNEL_DESCRIPTION = "Firebase Cloud Messaging";

    /**
     * Incremented before each notification, so the first shows a count of 1; it restarts at 0
     * whenever the service instance is recreated.
     */
    public int notificationCount = 0;

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        super.onMessageReceived(remoteMessage);

        RemoteMessage.Notification notification = remoteMessage.getNotification();
        Map<String, String> data = remoteMessage.getData();

        Log.d("FROM", remoteMessage.getFrom());

        // Check if message contains a notification payload.
        if (remoteMessage.getNotification() != null) {
            showNotification(notification, data);
        }

    }

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        Log.d("tokanfirbase", "new " + token);
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    private void showNotification(RemoteMessage.Notification notification, Map<String, String> data) {

        Bundle extras = new Bundle();
        // Stores null when the message has no "picture" key.
        extras.putString(PICTURE_KEY, data.get("picture"));

        Intent pIntent = new Intent(this, Splash_Activity.class);
        pIntent.putExtras(extras);
        // Request code 0 with FLAG_UPDATE_CURRENT means every notification shares one
        // PendingIntent, so its extras are replaced by the latest message's picture value.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0,
                pIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        // This channel id must match the channel created below on Android O and later, or the
        // notification is not shown there.
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(this, getString(R.string.notification_channel_id))
                .setContentTitle(notification.getTitle())
                .setContentText(notification.getBody())
                .setAutoCancel(true)
                .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                .setContentIntent(pendingIntent)
                .setContentInfo("Hello")
                .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher))
                .setLights(Color.RED, 1000, 300)
                .setPriority(Notification.PRIORITY_MAX)
                .setNumber(++notificationCount)
                .setSmallIcon(R.mipmap.ic_launcher);


        // The image is fetched synchronously before notify. Any IOException, including a malformed
        // URL, is printed and the notification goes out without the picture.
        try {
            String picture = data.get("picture");
            if (picture != null && !"".equals(picture)) {
                URL url = new URL(picture);
                InputStream pictureStream = url.openConnection().getInputStream();
                Bitmap bigPicture = BitmapFactory.decodeStream(pictureStream);
                pictureStream.close();
                // The body is reused as summary text so it still shows when the big picture is
                // expanded.
                mBuilder.setStyle(new NotificationCompat.BigPictureStyle().bigPicture(bigPicture).setSummaryText(notification.getBody()));
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);


        // Channels exist only on Android O and later, where the channel's IMPORTANCE_DEFAULT
        // governs instead of the builder's priority. Creating the same id again does not reset the
        // user's settings for it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel mChannel = new NotificationChannel(getString(R.string.notification_channel_id), CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT);
            mChannel.setDescription(CHANNEL_DESCRIPTION);
            mChannel.setShowBadge(true);
            mChannel.canShowBadge();
            mChannel.enableLights(true);
            mChannel.setLightColor(Color.RED);
            mChannel.enableVibration(true);
            mChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500});
            notificationManager.createNotificationChannel(mChannel);

        }
        // The fixed id 0 makes each new notification replace the previous one instead of stacking.
        notificationManager.notify(0, mBuilder.build());

    }

}
