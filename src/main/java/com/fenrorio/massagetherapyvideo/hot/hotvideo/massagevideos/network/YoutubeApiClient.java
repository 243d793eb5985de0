/*
 * Hands out one shared Retrofit set up with Gson conversion and RxJava 2 Observables, and rebuilds
 * it only when the base address changes.
 */
package com.fenrorio.massagetherapyvideo.hot.hotvideo.massagevideos.network;

import android.content.Context;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * One Retrofit for the YouTube Data API. The system property {@link #BASE_URL_PROPERTY} may point
 * it at another server.
 */
public class YoutubeApiClient {

    public static final String BASE_URL = "https://www.googleapis.com/youtube/v3/";
    public static final String BASE_URL_PROPERTY = "youtube.api.base.url";

    private static Retrofit retrofit;

    public static synchronized Retrofit getInstance(Context context) {
        String baseUrl = System.getProperty(BASE_URL_PROPERTY, BASE_URL);
        // The cached instance is reused while its base URL equals the current one. Setting the
        // property to another address, such as a local test server, builds a fresh one.
        // synchronized keeps two threads from building at once.
        if (retrofit == null || !retrofit.baseUrl().toString().equals(baseUrl)) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
        return retrofit;
    }
}
