/*
 * Helpers shared by the Robolectric tests that act on screens as a user would and let queued
 * main-thread work run. click and waitFor drive the main looper themselves, but type only sets
 * text, so a test uses waitFor or waitForToast when typing has effects. nextStarted, interstitial
 * and layout let a test inspect the results: started intents, the screen's ad and laid-out list
 * rows.
 */
package com.fenrorio.massagetherapyvideo.hot.hotvideo.massagevideos;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.InterstitialAd;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

/**
 * What the tests do as a user: tap, type, go on- or offline, and wait for the main thread.
 */
final class TestSupport {

    private TestSupport() {
    }

    /**
     * The application Robolectric created for the current test.
     */
    static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Idles the main looper, sleeping between rounds, until the condition holds (10 s at most). */
    static void waitFor(BooleanSupplier condition) {
        // The deadline is fixed on entry: a condition still false 10 000 ms later fails with
        // "timed out".
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            // Checked before the deadline, so a condition that turns true on the last round still
            // passes.
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                // The pause gives background threads, such as network calls, time to post their
                // results for the next idle.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt ends the wait as a test failure, not as a silent return.
                throw new AssertionError(e);
            }
        }
    }

    /** Taps the view; idling lets ButterKnife's debouncing listener take the next tap. */
    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Sets text without idling: text watchers run inside setText, but anything they post waits for
     * the next idle.
     */
    static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** Each test starts online. */
    static void goOffline() {
        // With no active network info, code that asks ConnectivityManager for the active network
        // finds none.
        shadowOf((ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    static void waitForToast(String text) {
        // Only the latest toast counts; if the same text was already shown earlier in the test,
        // this returns at once.
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    static Intent nextStarted(Activity activity) {
        // Removes and returns one intent from Robolectric's record of started activities, or null
        // when none is left, so assertNull on it proves nothing new started.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The screen's interstitial, to see whether a tap showed it. */
    static InterstitialAd interstitial(Activity activity) {
        try {
            // getDeclaredField searches only the activity's own class, so the field must be
            // declared there and not in a superclass; a missing field fails the test.
            Field field = activity.getClass().getDeclaredField("mInterstitialAds");
            field.setAccessible(true);
            return (InterstitialAd) field.get(activity);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Measures and lays out a view, so that lists create their rows. */
    static void layout(View view) {
        // A fixed 1080 x 1920 exact size; rows that do not fit get no view holder, and
        // findViewHolderForAdapterPosition gives null for them.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }
}
