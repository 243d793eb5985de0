/*
 * Checks the YouTube search screen against a local MockWebServer standing in for the API: the
 * request a search sends, the rows built from the reply, the player opened from a row, the
 * suggestion list, and refusals for empty text or no network. Each test points YoutubeApiClient at
 * the server through a system property before the screen is built and removes it afterwards. A
 * reply is queued with enqueue before the action that sends its request, and takeRequest reads
 * back what the app sent.
 */
package com.fenrorio.massagetherapyvideo.hot.hotvideo.massagevideos;

import static com.fenrorio.massagetherapyvideo.hot.hotvideo.massagevideos.TestSupport.goOffline;
import static com.fenrorio.massagetherapyvideo.hot.hotvideo.massagevideos.TestSupport.layout;
import static com.fenrorio.massagetherapyvideo.hot.hotvideo.massagevideos.TestSupport.nextStarted;
import static com.fenrorio.massagetherapyvideo.hot.hotvideo.massagevideos.TestSupport.type;
import static com.fenrorio.massagetherapyvideo.hot.hotvideo.massagevideos.TestSupport.waitFor;
import static com.fenrorio.massagetherapyvideo.hot.hotvideo.massagevideos.TestSupport.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenrorio.massagetherapyvideo.hot.hotvideo.massagevideos.Acitivity.YoutubeListActivity;
import com.fenrorio.massagetherapyvideo.hot.hotvideo.massagevideos.Acitivity.YoutubeVideoActivity;
import com.fenrorio.massagetherapyvideo.hot.hotvideo.massagevideos.Adapter.YoutubeVideoListAdapter;
import com.fenrorio.massagetherapyvideo.hot.hotvideo.massagevideos.model.YoutubeVideoData;
import com.fenrorio.massagetherapyvideo.hot.hotvideo.massagevideos.network.YoutubeApiClient;
import com.google.gson.Gson;

import java.net.InetAddress;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class YoutubeSearchTest {

    /**
     * JUnit makes a new instance for each test, so each test has its own server.
     */
    private final MockWebServer server = new MockWebServer();
    private YoutubeListActivity activity;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system choose a free port; server.url then includes the chosen one.
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        System.setProperty(YoutubeApiClient.BASE_URL_PROPERTY, server.url("/").toString());
        activity = Robolectric.buildActivity(YoutubeListActivity.class).setup().get();
    }

    @After
    public void tearDown() throws Exception {
        // Cleared so that this server's address does not reach later tests.
        System.clearProperty(YoutubeApiClient.BASE_URL_PROPERTY);
        server.shutdown();
    }

    @Test
    public void searchListsResultsAndOpensThePlayer() throws Exception {
        // One result with id abc123 and a title and description; the checks below read these
        // values back from the row and the player.
        server.enqueue(new MockResponse().setBody("{\"items\":[{\"id\":{\"kind\":\"youtube#video\",\"videoId\":\"abc123\"},"
                + "\"snippet\":{\"title\":\"Thai Massage Basics\",\"description\":\"Learn the moves\"}}]}"));
        type(activity, R.id.etSearch, "thai");
        ((TextView) activity.findViewById(R.id.etSearch)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView results = activity.findViewById(R.id.rvYoutubeVideo);
        // The reply arrives asynchronously, so the test polls until the adapter holds the one
        // item.
        waitFor(() -> results.getAdapter().getItemCount() == 1);

        // takeRequest returns the first request the server received, the search just made.
        HttpUrl url = server.takeRequest().getRequestUrl();
        assertEquals("/search", url.encodedPath());
        assertEquals("snippet", url.queryParameter("part"));
        assertEquals("thai", url.queryParameter("q"));
        assertEquals("video", url.queryParameter("type"));
        assertEquals("50", url.queryParameter("maxResults"));

        // Lays the list out so that row 0 has a view holder.
        layout(results);
        View row = results.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Thai Massage Basics", ((TextView) row.findViewById(R.id.tvVideoTitle)).getText().toString());
        assertEquals("Learn the moves", ((TextView) row.findViewById(R.id.tvVideoDescription)).getText().toString());
        row.performClick();
        // Tapping the row must start YoutubeVideoActivity with an intent that carries the video
        // id.
        YoutubeVideoActivity player = Robolectric.buildActivity(YoutubeVideoActivity.class, nextStarted(activity)).setup().get();
        // In this build the view with id youtubePlayerView must be a TextView, and it shows the
        // video id it was given.
        assertEquals("abc123", ((TextView) player.findViewById(R.id.youtubePlayerView)).getText().toString());

        ((YoutubeVideoListAdapter) results.getAdapter()).addData(new Gson().fromJson("{\"items\":[{\"id\":{\"videoId\":\"d1\"}}]}", YoutubeVideoData.class).getItems());
        // row is the holder's view from before addData.
        row.performClick();
        assertNull("a row tapped before the new list is laid out opens nothing", nextStarted(activity));
    }

    @Test
    public void suggestionsFilterAsTypedAndATappedOneIsSearched() throws Exception {
        // Reply for the search the tapped suggestion will send; an empty list is enough here.
        server.enqueue(new MockResponse().setBody("{\"items\":[]}"));
        RecyclerView suggestions = activity.findViewById(R.id.rvSearch);
        // Upper-case input must still match; the check below lowercases only the suggestion's
        // text.
        type(activity, R.id.etSearch, "THAI");
        // "THAI" must leave exactly 3 suggestions.
        waitFor(() -> suggestions.getAdapter().getItemCount() == 3);
        layout(suggestions);
        TextView first = (TextView) suggestions.findViewHolderForAdapterPosition(0).itemView;
        assertTrue(first.getText().toString().toLowerCase().contains("thai"));
        first.performClick();
        assertEquals(View.GONE, activity.findViewById(R.id.panelSearch).getVisibility());
        // The term sent is the suggestion's full text, not the typed THAI.
        assertEquals(first.getText().toString(), server.takeRequest().getRequestUrl().queryParameter("q"));

        // Clearing the field brings back every entry of SEARCH_DATA and the panel.
        type(activity, R.id.etSearch, "");
        waitFor(() -> suggestions.getAdapter().getItemCount() == YoutubeListActivity.SEARCH_DATA.length);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.panelSearch).getVisibility());
    }

    @Test
    public void emptyTextAndOfflineAreRefused() {
        TextView search = activity.findViewById(R.id.etSearch);
        // The field is still empty, so the search is refused with a toast.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitForToast("Please Enter Some Text");
        type(activity, R.id.etSearch, "thai");
        // Offline only now, after setup, so the check must happen when searching.
        goOffline();
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitForToast("Please check your internet connection");
        // Neither refusal reached the server.
        assertEquals(0, server.getRequestCount());
    }
}
