/*
 * Plays one YouTube video in a full-screen window with no title bar. The video id comes from the
 * launching intent. The player view is initialised in onCreate and loads the video once
 * initialisation succeeds. The player is kept in a field so onResume can resume playback and
 * onStop can pause it.
 */
package com.fenrorio.massagetherapyvideo.hot.hotvideo.massagevideos.Acitivity;

import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;
import com.fenrorio.massagetherapyvideo.hot.hotvideo.massagevideos.CustomClass.Constants;
import com.fenrorio.massagetherapyvideo.hot.hotvideo.massagevideos.R;

public class YoutubeVideoActivity extends YouTubeBaseActivity {

    private YouTubePlayerView youtubePlayerView;
    private String videoId;
    private YouTubePlayer mYouTubePlayer;

    //==============================Method OverRiding Option Start================================/
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, otherwise Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_youtube_video);
        if (getIntent() != null) {
            // getStringExtra returns null if the extra was not supplied.
            videoId = getIntent().getStringExtra(Constants.VIDEO_ID);
        }

        youtubePlayerView = findViewById(R.id.youtubePlayerView);
        youtubePlayerView.initialize("YOUR_YOUTUBE_API_KEY", new YouTubePlayer.OnInitializedListener() {
            @Override
            public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean wasRestored) {
                // Until initialisation succeeds this field stays null, so the lifecycle methods
                // below do nothing.
                mYouTubePlayer = youTubePlayer;
                // loadVideo starts playback as soon as the video is loaded.
                youTubePlayer.loadVideo(videoId);
            }

            @Override
            public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // On the first resume the player is usually not ready yet, so the null check skips the
        // call.
        if (mYouTubePlayer != null) {
            mYouTubePlayer.play();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Pausing in onStop halts playback while the screen is hidden, and onResume starts it
        // again.
        if (mYouTubePlayer != null) {
            mYouTubePlayer.pause();
        }
    }
    //===============================Method OverRiding Option End=================================/
}
