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

import b.b.M;
import b.k.b.w;

import c.c.e.r.b_2;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.oblanex.tikfollow.R;
import com.oblanex.tikfollow.Splash_Activity;

import java.io.IOException;
import java.net.URL;
import java.util.Map;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    public static final String PICTURE_KEY = "picture";
    public static final String CHANNEL_NAME = "FCM";
    public static final String CHANNEL_DESCRIPTION = "Firebase Cloud Messaging";

    public int notificationCount = 0;

    @M(api = Build.VERSION_CODES.M)
    @Override
    public void a(b_2 remoteMessage) {

        super.a(remoteMessage);

        b_2.c_2 notification = remoteMessage.qa();
        Map<String, String> data = remoteMessage.ma();

        Log.d("FROM", remoteMessage.na());

        // Check if message contains a notification payload.
        if (remoteMessage.qa() != null) {
            showNotification(notification, data);
        }

    }

    @Override
    public void b(String s) {
        super.b(s);
        Log.d("tokanfirbase", "new " + s);
    }

    @M(api = Build.VERSION_CODES.M)
    private void showNotification(b_2.c_2 notification, Map<String, String> data) {

        Bundle onesignalPayload = new Bundle();
        // The picture URL travels to Splash_Activity as an extra and is also fetched below for the
        // expanded view.
        onesignalPayload.putString(PICTURE_KEY, data.get("picture"));

        Intent pIntent = new Intent(this, Splash_Activity.class);
        pIntent.putExtras(onesignalPayload);
        // With request code 0 and FLAG_UPDATE_CURRENT, every notification shares one PendingIntent
        // whose extras are replaced by the latest message.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0,
                pIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        w.f_2 mBuilder = new w.f_2(this, getString(R.string.notification_channel_id))
                .d(notification.v())
                .c(notification.a())
                .b(true)
                .a(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                .a(pendingIntent)
                .b("Hello")
                .a(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher))
                .a(Color.RED, 1000, 300)
                .c(Notification.PRIORITY_MAX)
                .e(++notificationCount)
                .g(R.mipmap.ic_launcher);


        try {
            String picture = data.get("picture");
            // The image is downloaded synchronously. A bad URL raises MalformedURLException, an
            // IOException, so any failure only drops the big picture and the notification still
            // posts.
            if (picture != null && !"".equals(picture)) {
                URL url = new URL(picture);
                Bitmap bigPicture = BitmapFactory.decodeStream(url.openConnection().getInputStream());
                mBuilder.a(new w.c_2().b(bigPicture).b(notification.a()));
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);


        // Notification channels exist from Android 8.0 on and must be created before notify;
        // re-creating an existing id does not change its importance.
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
        // The fixed id 0 makes each new notification replace the previous one.
        notificationManager.notify(0, mBuilder.a());

    }

}
