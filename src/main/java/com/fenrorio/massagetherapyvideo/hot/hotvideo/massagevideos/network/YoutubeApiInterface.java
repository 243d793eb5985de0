/*
 * Describes the HTTP calls as Retrofit methods that return RxJava Observables, which the Gson
 * converter fills from each JSON reply.
 */
package com.fenrorio.massagetherapyvideo.hot.hotvideo.massagevideos.network;

import com.fenrorio.massagetherapyvideo.hot.hotvideo.massagevideos.model.YoutubeVideoData;
import com.google.gson.JsonObject;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface YoutubeApiInterface {

    /**
     * Arguments become query parameters in the declared order. For example, part snippet, q
     * massage, type video and maxResults 10 request
     * search?part=snippet&q=massage&type=video&maxResults=10, followed by the key.
     */
    @GET("search")
    Observable<YoutubeVideoData> getYoutubeVideoData(@Query("part") String part,
                                                     @Query("q") String query,
                                                     @Query("type") String type,
                                                     @Query("maxResults") int maxResults,
                                                     @Query("key") String key);

    /**
     * Reads the JSON at a full address, which replaces the base URL.
     */
    @GET
    Observable<JsonObject> getInstagramVideoData(@Url String url);
}
