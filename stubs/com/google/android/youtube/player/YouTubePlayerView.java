// Stand-in for the YouTube Android Player API (a renderer, not rebuilt): initialize succeeds at once
// and the view shows the id of the video loaded instead of playing it; play and pause do nothing.
package com.google.android.youtube.player;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class YouTubePlayerView extends TextView implements YouTubePlayer.Provider {

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    /**
     * The developer key is ignored here, while the YouTube API uses it when it connects to the
     * YouTube service.
     */
    public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
        listener.onInitializationSuccess(this, new YouTubePlayer() {
            @Override
            public void loadVideo(String videoId) {
                setText(videoId);
            }

            @Override
            public void play() {
            }

            @Override
            public void pause() {
            }
        }, false);
    }
}
