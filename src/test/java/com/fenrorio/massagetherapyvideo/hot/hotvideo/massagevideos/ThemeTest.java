/*
 * Checks theming: a swatch tapped on the theme screen is stored under "currentTheme", the screen
 * is rebuilt with that colour and mark, and a dashboard returning to the front takes the colour
 * too. Colour checks resolve colorPrimary through each activity's own theme, and the mark is read
 * from the swatch list after a forced layout. A second test checks that leaving the theme screen
 * first shows its interstitial.
 */
package com.fenrorio.massagetherapyvideo.hot.hotvideo.massagevideos;

import static com.fenrorio.massagetherapyvideo.hot.hotvideo.massagevideos.TestSupport.app;
import static com.fenrorio.massagetherapyvideo.hot.hotvideo.massagevideos.TestSupport.click;
import static com.fenrorio.massagetherapyvideo.hot.hotvideo.massagevideos.TestSupport.goOffline;
import static com.fenrorio.massagetherapyvideo.hot.hotvideo.massagevideos.TestSupport.interstitial;
import static com.fenrorio.massagetherapyvideo.hot.hotvideo.massagevideos.TestSupport.layout;
import static com.fenrorio.massagetherapyvideo.hot.hotvideo.massagevideos.TestSupport.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrorio.massagetherapyvideo.hot.hotvideo.massagevideos.Acitivity.DashboardActivity;
import com.fenrorio.massagetherapyvideo.hot.hotvideo.massagevideos.Acitivity.SettingActivity;
import com.fenrorio.massagetherapyvideo.hot.hotvideo.massagevideos.Acitivity.ThemeActivity;
import com.fenrorio.massagetherapyvideo.hot.hotvideo.massagevideos.CustomClass.SharedPref;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ThemeTest {

    private static int colorPrimary(Activity activity) {
        TypedValue value = new TypedValue();
        // resolveRefs true follows references, so data holds the colour itself, comparable with
        // ContextCompat.getColor, not a resource id.
        activity.getTheme().resolveAttribute(androidx.appcompat.R.attr.colorPrimary, value, true);
        return value.data;
    }

    private static int markedSwatch(ThemeActivity activity) {
        RecyclerView swatches = activity.findViewById(R.id.rvTheme);
        layout(swatches);
        // All 14 swatches must get holders within the 1080 x 1920 layout, or the loop below
        // reaches a null holder.
        assertEquals(14, swatches.getAdapter().getItemCount());
        int marked = -1;
        for (int i = 0; i < 14; i++) {
            if (swatches.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.ivSelectedTheme).getVisibility() == View.VISIBLE) {
                // A second marked swatch fails here, so at most one may be marked; -1 comes back
                // when none is.
                assertEquals(-1, marked);
                marked = i;
            }
        }
        return marked;
    }

    @Test
    public void chosenThemeIsStoredMarkedAndTakenByEveryScreen() {
        goOffline();
        // The controller is kept so the dashboard can later be paused and resumed.
        ActivityController<DashboardActivity> dashboard = Robolectric.buildActivity(DashboardActivity.class).setup();
        click(dashboard.get(), R.id.cvSettings);
        Intent settingsIntent = nextStarted(dashboard.get());
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class, settingsIntent).setup().get();
        Toolbar bar = settings.findViewById(R.id.toolbar);
        // Joins the toolbar's own title and the custom title view with "|": an empty title and the
        // text Settings give "|Settings", so only the custom view may show the name.
        assertEquals("|" + settings.getString(R.string.settings), bar.getTitle() + "|" + ((TextView) bar.findViewById(R.id.txtToolbarTitle)).getText());
        click(settings, R.id.txtThemes);
        ActivityController<ThemeActivity> themes = Robolectric.buildActivity(ThemeActivity.class, nextStarted(settings)).setup();
        // Before any choice the first swatch, index 0, is marked.
        assertEquals(0, markedSwatch(themes.get()));

        ThemeActivity before = themes.get();
        RecyclerView swatches = before.findViewById(R.id.rvTheme);
        // Index 4 is the fifth swatch, whose colour the test expects to be colorPrimaryThemeFive.
        swatches.findViewHolderForAdapterPosition(4).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(4, SharedPref.getSharedPrefData(app(), "currentTheme", 0));
        // A different instance from the controller shows the screen was recreated, not just
        // redrawn.
        assertNotSame(before, themes.get());
        int five = ContextCompat.getColor(app(), R.color.colorPrimaryThemeFive);
        assertEquals(five, colorPrimary(themes.get()));
        assertEquals(4, markedSwatch(themes.get()));

        // Returning to the Dashboard rebuilds it in the new theme.
        DashboardActivity old = dashboard.get();
        // Stands for leaving the dashboard and coming back to it.
        dashboard.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotSame(old, dashboard.get());
        assertEquals(five, colorPrimary(dashboard.get()));
    }

    @Test
    public void backShowsTheInterstitialThenLeaves() {
        ThemeActivity activity = Robolectric.buildActivity(ThemeActivity.class).setup().get();
        // The stub ad finishes loading during setup, so it is ready at once.
        assertTrue(interstitial(activity).isLoaded());
        activity.onBackPressed();
        // The stub's show() clears the loaded flag and reports closing at once, so an unloaded ad
        // means it was shown, and the screen has finished after that.
        assertTrue(!interstitial(activity).isLoaded() && activity.isFinishing());
    }
}
