/*
 * Gson target for a YouTube Data API search reply: a list of items, each with an id holding
 * videoId and a snippet holding title and description. Fields absent from the reply stay null,
 * including items itself.
 */
package com.fenrorio.massagetherapyvideo.hot.hotvideo.massagevideos.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The parts of a YouTube Data API search answer that the app reads.
 */
public class YoutubeVideoData {

    /**
     * SerializedName ties each field to its JSON key, so renaming a Java field does not change
     * what is read.
     */
    @SerializedName("items")
    private ArrayList<Items> items;

    public ArrayList<Items> getItems() {
        return items;
    }

    public static class Items {

        @SerializedName("id")
        private Id id;
        @SerializedName("snippet")
        private Snippet snippet;

        public Id getId() {
            return id;
        }

        public Snippet getSnippet() {
            return snippet;
        }
    }

    public static class Id {

        @SerializedName("videoId")
        private String videoId;

        public String getVideoId() {
            return videoId;
        }
    }

    public static class Snippet {

        @SerializedName("title")
        private String title;
        @SerializedName("description")
        private String description;

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }
    }
}
