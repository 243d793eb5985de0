/*
 * Robolectric tests of the download screen against a local MockWebServer. Direct, Instagram-style
 * and Facebook-style links must each end in a DownloadManager request with the right address,
 * title and destination. Bad links and a missing network must be refused, a refused storage
 * permission must stop before any request, and back must show the interstitial before leaving.
 * Each test gets a fresh server and activity.
 */
package com.fenrorio.massagetherapyvideo.hot.hotvideo.massagevideos;

import static com.fenrorio.massagetherapyvideo.hot.hotvideo.massagevideos.TestSupport.app;
import static com.fenrorio.massagetherapyvideo.hot.hotvideo.massagevideos.TestSupport.click;
import static com.fenrorio.massagetherapyvideo.hot.hotvideo.massagevideos.TestSupport.goOffline;
import static com.fenrorio.massagetherapyvideo.hot.hotvideo.massagevideos.TestSupport.interstitial;
import static com.fenrorio.massagetherapyvideo.hot.hotvideo.massagevideos.TestSupport.nextStarted;
import static com.fenrorio.massagetherapyvideo.hot.hotvideo.massagevideos.TestSupport.type;
import static com.fenrorio.massagetherapyvideo.hot.hotvideo.massagevideos.TestSupport.waitFor;
import static com.fenrorio.massagetherapyvideo.hot.hotvideo.massagevideos.TestSupport.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.fenrorio.massagetherapyvideo.hot.hotvideo.massagevideos.Acitivity.DownloadVideoActivity;
import com.fenrorio.massagetherapyvideo.hot.hotvideo.massagevideos.Acitivity.FacebookVideoDownloader;
import com.fenrorio.massagetherapyvideo.hot.hotvideo.massagevideos.CustomClass.Constants;

import java.net.HttpURLConnection;
import java.net.InetAddress;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DownloadTest {

    private final MockWebServer server = new MockWebServer();
    private String base;
    private DownloadVideoActivity activity;

    @Before
    public void setUp() throws Exception {
        // The dispatcher matches the exact request path, query included, and answers 404 for
        // anything else; that 404 is what makes /missing.mp4 invalid.
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                switch (request.getPath()) {
                    case "/video.mp4":
                        return new MockResponse();
                    // Typing /instagram/p/abc/?igshid=x must make the screen ask for this path,
                    // with the typed query dropped and ?__a=1 added; only a reply with
                    // graphql.shortcode_media.video_url counts.
                    case "/instagram/p/abc/?__a=1":
                        // base is read when the request arrives, after setUp has set it, so the
                        // JSON points back at this same server.
                        return new MockResponse().setBody("{\"graphql\":{\"shortcode_media\":{\"video_url\":\"" + base + "/media/clip.mp4?token=1\"}}}");
                    case "/instagram/p/bad/?__a=1":
                        return new MockResponse().setBody("{}");
                    case "/facebook/page":
                        // The og:title tag comes first, so a non-video meta tag must be skipped,
                        // and &amp; must come out as & in the enqueued address.
                        return new MockResponse().setBody("<html><head><meta property=\"og:title\" content=\"Clip\">"
                                + "<meta property=\"og:video\" content=\"" + base + "/fb/movie.mp4?a=1&amp;b=2\" /></head></html>");
                    case "/facebook/empty":
                        return new MockResponse().setBody("<html><head></head></html>");
                    default:
                        return new MockResponse().setResponseCode(HttpURLConnection.HTTP_NOT_FOUND);
                }
            }
        });
        // Port 0 lets the system pick a free port, and base is built from the port actually
        // chosen.
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        base = "http://127.0.0.1:" + server.getPort();
        activity = Robolectric.buildActivity(DownloadVideoActivity.class).setup().get();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private static void grantStorage() {
        shadowOf((Application) app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    private void download(String url) {
        // Resetting the toasts first keeps a message from an earlier attempt from satisfying the
        // next check.
        ShadowToast.reset();
        type(activity, R.id.etDownloadUrl, url);
        click(activity, R.id.btnDownload);
    }

    private static ShadowDownloadManager downloads() {
        return shadowOf((DownloadManager) app().getSystemService(Context.DOWNLOAD_SERVICE));
    }

    private static DownloadManager.Request lastRequest() {
        return downloads().getRequest(downloads().getRequestCount() - 1);
    }

    private static void assertEnqueued(String url, String fileName) {
        assertEquals(url, shadowOf(lastRequest()).getUri().toString());
        assertEquals(fileName, shadowOf(lastRequest()).getTitle());
        // The file is named like the title and placed in a "Massage Videos" folder; for example,
        // .../fb/movie.mp4?a=1&b=2 gives movie.mp4, without the query.
        assertTrue(shadowOf(lastRequest()).getDestination().getPath().endsWith("/Massage Videos/" + fileName));
    }

    @Test
    public void directLinkIsEnqueuedAndAFailureReported() throws Exception {
        grantStorage();
        download(base + "/video.mp4");
        waitForToast("Download Started");
        assertEnqueued(base + "/video.mp4", "video.mp4");
        // The first request the server saw was a HEAD, so the link is checked without fetching its
        // body.
        assertEquals("HEAD", server.takeRequest().getMethod());

        long id = downloads().getRequestCount() - 1;
        shadowOf(lastRequest()).setStatus(DownloadManager.STATUS_FAILED);
        // A completion for an id one higher belongs to another download, so the latest toast must
        // still be the start message.
        app().sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id + 1));
        // Idling the main looper delivers the broadcast before the toast is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("another app's download is not this one", "Download Started", ShadowToast.getTextOfLatestToast());
        app().sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        waitFor(() -> ShadowToast.getTextOfLatestToast().startsWith("Download Failed"));
    }

    @Test
    public void instagramLinkEnqueuesItsVideoUrl() {
        grantStorage();
        download(base + "/instagram/p/abc/?igshid=x");
        waitForToast("Download Started");
        assertEnqueued(base + "/media/clip.mp4?token=1", "clip.mp4");
    }

    @Test
    public void facebookLinkEnqueuesThePagesVideo() {
        grantStorage();
        download(base + "/facebook/page");
        // For a Facebook page the screen starts FacebookVideoDownloader, and the test builds that
        // activity from the same intent so that it runs.
        Intent intent = nextStarted(activity);
        assertEquals(FacebookVideoDownloader.class.getName(), intent.getComponent().getClassName());
        FacebookVideoDownloader downloader = Robolectric.buildActivity(FacebookVideoDownloader.class, intent).setup().get();
        waitForToast("Download Started");
        assertEnqueued(base + "/fb/movie.mp4?a=1&b=2", "movie.mp4");
        assertTrue(downloader.isFinishing());
    }

    @Test
    public void badLinksAreRefused() {
        grantStorage();
        download(base + "/missing.mp4");
        waitForToast("Please Enter Valid URL");
        // This path gets a {} reply without video_url, which must be refused just like a 404.
        download(base + "/instagram/p/bad/");
        waitForToast("Please Enter Valid URL");
        download("");
        waitForToast("Please Enter Valid URL");

        // The empty page has no meta tags, so findVideoUrl returns null, and the downloader shows
        // its not-found message and finishes.
        Intent noVideo = new Intent(app(), FacebookVideoDownloader.class).putExtra(Constants.VIDEO_URL, base + "/facebook/empty");
        FacebookVideoDownloader downloader = Robolectric.buildActivity(FacebookVideoDownloader.class, noVideo).setup().get();
        waitForToast("Video Download Link Not Found");
        assertTrue(downloader.isFinishing());

        // Offline is tested last so the earlier cases still had a network; because every attempt
        // in this test was refused, no request may have been enqueued.
        goOffline();
        download(base + "/video.mp4");
        waitForToast("Please check your internet connection");
        assertEquals(0, downloads().getRequestCount());
    }

    @Test
    public void refusedPermissionStopsTheDownload() {
        // Without grantStorage the tap asks for permission, and the test answers with both
        // permissions denied, using the request code the activity itself sent.
        download(base + "/video.mp4");
        int requestCode = shadowOf(activity).getLastRequestedPermission().requestCode;
        activity.onRequestPermissionsResult(requestCode, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE}, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        waitForToast(activity.getString(R.string.permission_denied));
        // A server request count of zero means the link was not even checked once permission was
        // refused.
        assertEquals(0, server.getRequestCount());
    }

    @Test
    public void backShowsTheInterstitialThenLeaves() {
        assertTrue(interstitial(activity).isLoaded());
        activity.onBackPressed();
        assertTrue(!interstitial(activity).isLoaded() && activity.isFinishing());
    }
}
