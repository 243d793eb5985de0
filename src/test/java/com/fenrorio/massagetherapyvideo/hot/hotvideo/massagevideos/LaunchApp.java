/*
 * Builds whichever activity the manifest names as launcher, lets the main thread settle, then
 * dumps the screen's visible views. launch finds the class from the package manager's launch
 * intent and hands the window's decor view to print, which walks the tree depth first and writes
 * one line per view.
 */
package com.fenrorio.massagetherapyvideo.hot.hotvideo.massagevideos;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as a launcher would: the manifest's LAUNCHER activity under Robolectric, then
 * prints what its screen shows. Run with {@code mvn -B test -Dtest=LaunchApp}; not a test by name.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {

    @Test
    public void launch() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Robolectric reads the app's manifest, so this intent names the LAUNCHER activity; with
        // none declared the lookup gives null.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        @SuppressWarnings("unchecked")
        Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // setup takes the activity through create, start and resume and makes it visible, and
        // getIntent() on it returns the launch intent.
        Activity activity = Robolectric.buildActivity(launcher, intent).setup().get();
        // Idles the main looper again and again for three seconds, 50 ms apart, so results posted
        // from other threads during start-up are shown too.
        for (long end = System.currentTimeMillis() + 3000; System.currentTimeMillis() < end; Thread.sleep(50)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        System.out.println("Started " + launcher.getName());
        print(activity.getWindow().getDecorView(), "");
    }

    private static void print(View view, String indent) {
        // A GONE or INVISIBLE view is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // A view with id btnStream prints as, say, Button #btnStream; a view without an id gets no
        // suffix.
        String id = view.getId() == View.NO_ID ? "" : " #" + view.getResources().getResourceEntryName(view.getId());
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + id + text);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
