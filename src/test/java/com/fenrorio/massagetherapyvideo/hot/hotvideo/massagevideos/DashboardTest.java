/*
 * Robolectric tests of the launcher screen. They check that the launcher intent resolves to
 * DashboardActivity and that its title and every tile show. They also check that each tap starts
 * the expected screen or outside intent, both offline and after an interstitial. TILES and
 * DESTINATIONS are parallel arrays, so entry i of one must stay paired with entry i of the other.
 */
package com.fenrorio.massagetherapyvideo.hot.hotvideo.massagevideos;

import static com.fenrorio.massagetherapyvideo.hot.hotvideo.massagevideos.TestSupport.app;
import static com.fenrorio.massagetherapyvideo.hot.hotvideo.massagevideos.TestSupport.click;
import static com.fenrorio.massagetherapyvideo.hot.hotvideo.massagevideos.TestSupport.goOffline;
import static com.fenrorio.massagetherapyvideo.hot.hotvideo.massagevideos.TestSupport.interstitial;
import static com.fenrorio.massagetherapyvideo.hot.hotvideo.massagevideos.TestSupport.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.fenrorio.massagetherapyvideo.hot.hotvideo.massagevideos.Acitivity.DashboardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class DashboardTest {

    /**
     * Store page address built from this test class's package name; the share and rate entries
     * expect it.
     */
    private static final String STORE = "https://play.google.com/store/apps/details?id=" + DashboardTest.class.getPackage().getName();

    private static final int[] TILES = {R.id.cvOpenVideos, R.id.cvOnlineVideo, R.id.cvPrivateVideos,
            R.id.cvDownloadVideo, R.id.cvLiveStream, R.id.cvSettings, R.id.cvShare, R.id.cvSupport,
            R.id.cvRate, R.id.cvMore};

    /**
     * Each string has the form describe produces. An explicit screen gives its bare class name. A
     * chooser gives "chooser" plus the inner action and its data or text. Any other intent gives
     * its action and data.
     */
    private static final String[] DESTINATIONS = {"MainActivity", "YoutubeListActivity",
            "SetLockPinPasswordActivity", "DownloadVideoActivity", "LiveVideoActivity", "SettingActivity",
            "chooser android.intent.action.SEND " + STORE, "chooser android.intent.action.SENDTO mailto:support@mail.example",
            "android.intent.action.VIEW " + STORE, "android.intent.action.VIEW https://play.google.com/store/search?q=massage%20video&c=apps"};

    @Test
    public void launcherOpensDashboardWithTitleAndTiles() throws Exception {
        // Asking the package manager for the launch intent checks the manifest's launcher entry,
        // not just that the activity can start.
        Intent launch = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        assertEquals(DashboardActivity.class.getName(), launch.getComponent().getClassName());
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class, launch).setup().get();
        assertEquals("Massage Videos", ((Toolbar) dashboard.findViewById(R.id.toolbar)).getTitle());
        for (int tile : TILES) {
            assertEquals(View.VISIBLE, dashboard.findViewById(tile).getVisibility());
        }
        assertEquals(View.VISIBLE, dashboard.findViewById(R.id.cvClose).getVisibility());
    }

    @Test
    public void tilesNavigateDirectlyOffline() {
        // goOffline runs before the activity is built, so the dashboard is already without network
        // when it starts.
        goOffline();
        ActivityController<DashboardActivity> controller = Robolectric.buildActivity(DashboardActivity.class).setup();
        for (int i = 0; i < TILES.length; i++) {
            click(controller.get(), TILES[i]);
            assertEquals(DESTINATIONS[i], describe(nextStarted(controller.get())));
        }
        click(controller.get(), R.id.cvClose);
        assertTrue(controller.get().isFinishing());
    }

    @Test
    public void tilesNavigateAfterTheInterstitialCloses() {
        ActivityController<DashboardActivity> controller = Robolectric.buildActivity(DashboardActivity.class).setup();
        for (int i = 0; i < TILES.length; i++) {
            // Each resume loads a fresh interstitial, which the tap shows and the close navigates on.
            controller.pause().resume();
            assertTrue(interstitial(controller.get()).isLoaded());
            click(controller.get(), TILES[i]);
            // Online Video and Live Stream never show it.
            boolean showsAd = TILES[i] != R.id.cvOnlineVideo && TILES[i] != R.id.cvLiveStream;
            // The tap that shows the interstitial uses it up, so the loaded flag must flip exactly
            // for the tiles that show the ad.
            assertEquals(showsAd, !interstitial(controller.get()).isLoaded());
            assertEquals(DESTINATIONS[i], describe(nextStarted(controller.get())));
        }
    }

    private static String describe(Intent intent) {
        if (intent.getComponent() != null) {
            // The greedy pattern removes everything up to the last dot, so a class name ending in
            // ".utils.pinlock.SetLockPinPasswordActivity" becomes "SetLockPinPasswordActivity".
            return intent.getComponent().getShortClassName().replaceAll(".*\\.", "");
        }
        if (Intent.ACTION_CHOOSER.equals(intent.getAction())) {
            Intent inner = intent.getParcelableExtra(Intent.EXTRA_INTENT);
            // A share intent carries text in EXTRA_TEXT while a mail intent carries a data
            // address, so the chooser form prints whichever one the inner intent has.
            return "chooser " + inner.getAction() + " " + (inner.getData() != null ? inner.getData() : inner.getStringExtra(Intent.EXTRA_TEXT));
        }
        return intent.getAction() + " " + intent.getData();
    }
}
