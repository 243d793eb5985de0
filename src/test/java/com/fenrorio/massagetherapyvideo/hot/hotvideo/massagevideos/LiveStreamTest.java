/*
 * Checks the live-stream screen: a typed link reaches the player through an intent, the player
 * plays it and closes on a playback error, and an empty link or no network starts nothing. Each
 * test types and taps on a LiveVideoActivity, reads the intent it queued and, where needed, builds
 * the next screen from that intent.
 */
package com.fenrorio.massagetherapyvideo.hot.hotvideo.massagevideos;

import static com.fenrorio.massagetherapyvideo.hot.hotvideo.massagevideos.TestSupport.click;
import static com.fenrorio.massagetherapyvideo.hot.hotvideo.massagevideos.TestSupport.goOffline;
import static com.fenrorio.massagetherapyvideo.hot.hotvideo.massagevideos.TestSupport.nextStarted;
import static com.fenrorio.massagetherapyvideo.hot.hotvideo.massagevideos.TestSupport.type;
import static com.fenrorio.massagetherapyvideo.hot.hotvideo.massagevideos.TestSupport.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.fenrorio.massagetherapyvideo.hot.hotvideo.massagevideos.Acitivity.LiveVideoActivity;
import com.fenrorio.massagetherapyvideo.hot.hotvideo.massagevideos.Acitivity.LiveVideoStreamingActivity;
import com.fenrorio.massagetherapyvideo.hot.hotvideo.massagevideos.Acitivity.YoutubeListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowVideoView;

@RunWith(RobolectricTestRunner.class)
public class LiveStreamTest {

    /**
     * JUnit makes a new instance for each test method, so every test gets its own freshly set-up
     * screen.
     */
    private final LiveVideoActivity activity = Robolectric.buildActivity(LiveVideoActivity.class).setup().get();

    @Test
    public void typedLinkIsPlayed() {
        type(activity, R.id.etVideoUrl, "http://127.0.0.1/live/stream.m3u8");
        click(activity, R.id.btnStream);
        Intent intent = nextStarted(activity);
        assertEquals(LiveVideoStreamingActivity.class.getName(), intent.getComponent().getClassName());
        // Building the player from the queued intent gives it the typed link as a real start
        // would.
        LiveVideoStreamingActivity player = Robolectric.buildActivity(LiveVideoStreamingActivity.class, intent).setup().get();
        ShadowVideoView video = shadowOf((android.widget.VideoView) player.findViewById(R.id.videoView));
        assertEquals("http://127.0.0.1/live/stream.m3u8", video.getVideoURIString());
        // START means the shadow saw start() after the URI was set.
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
        // Calls the player's own error listener as the media framework would; the test then
        // requires the error toast and that the player finishes.
        video.getOnErrorListener().onError(null, 1, 0);
        waitForToast(player.getString(R.string.video_play_error));
        assertTrue(player.isFinishing());

        // The first screen stays usable after the player run, and its search icon opens the
        // YouTube list.
        click(activity, R.id.ivSearch);
        assertEquals(YoutubeListActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
    }

    @Test
    public void emptyLinkAndOfflineAreRefused() {
        // Nothing has been typed yet, so the link is empty.
        click(activity, R.id.btnStream);
        waitForToast("Please Enter Valid URL");
        type(activity, R.id.etVideoUrl, "http://127.0.0.1/live/stream.m3u8");
        // Offline is set after the screen was built, so the network check has to happen at tap
        // time.
        goOffline();
        click(activity, R.id.btnStream);
        waitForToast("Please check your internet connection");
        // Null means neither tap started anything, since an intent left by the first tap would
        // still be waiting here.
        assertNull(nextStarted(activity));
    }
}
