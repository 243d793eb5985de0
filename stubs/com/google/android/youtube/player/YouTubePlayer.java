// Stand-in for the YouTube Android Player API (a renderer, not rebuilt): the player calls the app makes.
package com.google.android.youtube.player;

public interface YouTubePlayer {

    void loadVideo(String videoId);

    void play();

    void pause();

    /**
     * Empty here; the library's Provider declares initialize(developerKey, listener).
     */
    interface Provider {
    }

    interface OnInitializedListener {

        void onInitializationSuccess(Provider provider, YouTubePlayer player, boolean wasRestored);

        void onInitializationFailure(Provider provider, YouTubeInitializationResult result);
    }
}
