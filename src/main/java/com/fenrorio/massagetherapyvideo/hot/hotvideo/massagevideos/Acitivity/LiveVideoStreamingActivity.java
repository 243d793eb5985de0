/*
 * Plays the address from the launching intent in a VideoView with standard controls, hiding the
 * spinner once the media is prepared and closing on any playback error.
 */
package com.fenrorio.massagetherapyvideo.hot.hotvideo.massagevideos.Acitivity;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.MediaController;
import android.widget.ProgressBar;
import android.widget.Toast;
import android.widget.VideoView;

import com.fenrorio.massagetherapyvideo.hot.hotvideo.massagevideos.CustomClass.Constants;
import com.fenrorio.massagetherapyvideo.hot.hotvideo.massagevideos.R;

/**
 * Plays the stream link given in {@link Constants#VIDEO_URL}; a playback error closes the screen.
 */
public class LiveVideoStreamingActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_video_streaming);
        ProgressBar progressBar = findViewById(R.id.progressBar);
        VideoView videoView = findViewById(R.id.videoView);
        MediaController mediaController = new MediaController(this);
        mediaController.setAnchorView(videoView);
        videoView.setMediaController(mediaController);
        // The progress bar stays visible from launch until preparation ends, so it covers the
        // stream's buffering time.
        videoView.setOnPreparedListener(mp -> progressBar.setVisibility(View.GONE));
        // Returning true marks the error as handled, so VideoView does not show its own error
        // dialog on top of the toast.
        videoView.setOnErrorListener((mp, what, extra) -> {
            Toast.makeText(this, getString(R.string.video_play_error), Toast.LENGTH_SHORT).show();
            finish();
            return true;
        });
        videoView.setVideoURI(Uri.parse(getIntent().getStringExtra(Constants.VIDEO_URL)));
        // start can be called before preparation ends; VideoView keeps it as the wanted state and
        // begins playing once the media is prepared.
        videoView.start();
    }
}
