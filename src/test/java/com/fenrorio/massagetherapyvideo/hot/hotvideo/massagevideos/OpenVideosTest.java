/*
 * Checks that the dashboard's Open Videos tile leads to the grid screen, that offline the grid
 * holds just two entries, and that a tapped cell opens its link.
 */
package com.fenrorio.massagetherapyvideo.hot.hotvideo.massagevideos;

import static com.fenrorio.massagetherapyvideo.hot.hotvideo.massagevideos.TestSupport.click;
import static com.fenrorio.massagetherapyvideo.hot.hotvideo.massagevideos.TestSupport.goOffline;
import static com.fenrorio.massagetherapyvideo.hot.hotvideo.massagevideos.TestSupport.nextStarted;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.fenrorio.massagetherapyvideo.hot.hotvideo.massagevideos.Acitivity.DashboardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OpenVideosTest {

    @Test
    public void gridShowsTheShippedEntriesAndOpensATappedOne() {
        goOffline();
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        click(dashboard, R.id.cvOpenVideos);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, nextStarted(dashboard)).setup().get();
        GridView grid = main.findViewById(R.id.gridApps);
        assertEquals(2, grid.getAdapter().getCount());
        // Asks the adapter directly for the second cell (index 1); a null convertView makes it
        // build a fresh view, so the grid needs no layout pass.
        View cell = grid.getAdapter().getView(1, null, grid);
        assertEquals("More Apps", ((TextView) cell.findViewById(R.id.txtAppName)).getText().toString());
        // The tap goes to the cell view itself, so the cell's own click listener, not the grid's
        // item listener, must start the intent.
        cell.performClick();
        Intent opened = nextStarted(main);
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        // %20 is the encoded space in the search term.
        assertEquals("https://play.google.com/store/search?q=massage%20video&c=apps", opened.getDataString());
    }
}
