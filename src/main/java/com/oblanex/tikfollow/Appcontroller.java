/*
 * Application subclass that keeps a static reference to itself, builds the Retrofit ApiService the
 * activities call, and at process start initializes Firebase and registers a Broadcast receiver
 * for package events. Activities call getInstance().buildApi() and then enqueue calls on the
 * returned service. Each buildApi call rebuilds the whole HTTP stack, so nothing is shared between
 * calls except the apiClient field.
 */
package com.oblanex.tikfollow;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Build;

import com.google.gson.Gson;
import com.google.firebase.FirebaseApp;
import app.api.ApiService;
import app.ads.RequestInterceptor;
import app.ads.ResponseInterceptor;

import com.oblanex.tikfollow.Service.Broadcast;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public class Appcontroller extends Application {

    /**
     * Set in the constructor and again in onCreate, so once Android has created the application it
     * points at the live instance.
     */
    public static Appcontroller instance;

    public Retrofit apiClient;

    public Appcontroller() {
        instance = this;
    }
    /**
     * The null branch only runs if this is called before Android constructs the application;
     * otherwise the constructor has already filled the field.
     */
    public static Appcontroller getInstance() {
        if (instance == null){
            instance = new Appcontroller();
        }
        return instance;
    }

    /**
     * Each call builds a fresh OkHttpClient and Retrofit and overwrites apiClient; it is
     * synchronized on this instance, so concurrent callers take turns. Timeouts are 60 s to
     * connect, 600 s to read and 650 s to write.
     */
    public synchronized ApiService buildApi() {

        OkHttpClient.Builder httpclient = new OkHttpClient.Builder();
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);
        // Both are application interceptors and run in the order added, the request interceptor
        // before the response interceptor, and both get this Application.
        httpclient.addInterceptor(new RequestInterceptor(this));
        httpclient.interceptors().add(new ResponseInterceptor(this));

        OkHttpClient client = httpclient
                .connectTimeout(1, TimeUnit.MINUTES)
                .readTimeout(600, TimeUnit.SECONDS)
                .writeTimeout(650, TimeUnit.SECONDS)
                .build();


        apiClient = new Retrofit.Builder()
                .baseUrl(ApiService.baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(new Gson()))
                .build();
        return apiClient.create(ApiService.class);
    }

    /**
     * Unlike getInstance, this returns null rather than creating an instance.
     */
    public static synchronized Appcontroller getCurrentInstance() {
        return instance;
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        FirebaseApp.initializeApp(this);

        // Both branches listen for the package added and install actions with the package data
        // scheme; only API 26 and later also put the connectivity action in the filter.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
            filter.addAction(Intent.ACTION_PACKAGE_ADDED);
            filter.addAction(Intent.ACTION_PACKAGE_INSTALL);
            filter.addDataScheme("package");
            registerReceiver(new Broadcast(), filter);
        }else {

            IntentFilter filter = new IntentFilter();
            filter.addAction(Intent.ACTION_PACKAGE_ADDED);
            filter.addAction(Intent.ACTION_PACKAGE_INSTALL);
            filter.addDataScheme("package");
            registerReceiver(new Broadcast(), filter);

        }

        instance = this;
    }
}
