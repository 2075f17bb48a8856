/*
 * Handles a broadcast whose data URI names a package, looks up that installed package, and stores
 * its APK size in the static AdHelper.installedAppSize for other code to read.
 */
package com.oblanex.tikfollow.Service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import app.ads.AdHelper;

import java.io.File;

public class Broadcast extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // For a package: URI this yields the bare name, e.g. package:com.example.app gives
        // com.example.app.
        String packageName = intent.getData().getEncodedSchemeSpecificPart();
        PackageManager packageManager = context.getPackageManager();
        try {
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(packageName, 0);
            // publicSourceDir is the path of the package's installed APK file.
            File file = new File(applicationInfo.publicSourceDir);
            // The stored value is the APK file length in bytes. Unknown packages are
            // only logged.
            AdHelper.installedAppSize = file.length();
            Log.e("GetSize", "AppSize: " + AdHelper.installedAppSize);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }
}
