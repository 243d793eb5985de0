/*
 * Checks the PIN lock in front of the Private Videos tile: the first visit asks for a new PIN, and
 * once one is stored the same tile opens the unlock screen instead. Whether a PIN is stored is
 * read from SharedPref under "oneTime": "0" before and "1" after. Each test starts offline from a
 * new dashboard and, as Robolectric gives each test empty preferences, from the set-PIN screen.
 */
package com.fenrorio.massagetherapyvideo.hot.hotvideo.massagevideos;

import static com.fenrorio.massagetherapyvideo.hot.hotvideo.massagevideos.TestSupport.app;
import static com.fenrorio.massagetherapyvideo.hot.hotvideo.massagevideos.TestSupport.click;
import static com.fenrorio.massagetherapyvideo.hot.hotvideo.massagevideos.TestSupport.goOffline;
import static com.fenrorio.massagetherapyvideo.hot.hotvideo.massagevideos.TestSupport.nextStarted;
import static com.fenrorio.massagetherapyvideo.hot.hotvideo.massagevideos.TestSupport.type;
import static com.fenrorio.massagetherapyvideo.hot.hotvideo.massagevideos.TestSupport.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.fenrorio.massagetherapyvideo.hot.hotvideo.massagevideos.Acitivity.DashboardActivity;
import com.fenrorio.massagetherapyvideo.hot.hotvideo.massagevideos.CustomClass.SharedPref;
import com.fenrorio.massagetherapyvideo.hot.hotvideo.massagevideos.utils.pinlock.PinLockScreenPasswordActivity;
import com.fenrorio.massagetherapyvideo.hot.hotvideo.massagevideos.utils.pinlock.SetLockPinPasswordActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PinLockTest {

    private DashboardActivity dashboard;

    @Before
    public void setUp() {
        goOffline();
        dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
    }

    /** Taps the Private Videos tile and opens the screen it starts. */
    private Activity openPrivateVideos(Class<? extends Activity> expected) {
        click(dashboard, R.id.cvPrivateVideos);
        Intent intent = nextStarted(dashboard);
        // Fails at once if the tile chose the other screen, which shows which of the two PIN
        // states the app is in.
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    /**
     * Fills both fields before a single tap, so the screen compares the two values itself.
     */
    private static void setPin(Activity screen, String pin, String confirm) {
        type(screen, R.id.etPin, pin);
        type(screen, R.id.etConfirmPin, confirm);
        click(screen, R.id.btnSetPin);
    }

    private static void unlock(Activity screen, String pin) {
        type(screen, R.id.etPin, pin);
        click(screen, R.id.btnUnlock);
    }

    @Test
    public void pinIsSetOnceThenAskedFor() {
        Activity set = openPrivateVideos(SetLockPinPasswordActivity.class);
        setPin(set, "1234", "1234");
        // A matching PIN moves on to MainActivity and finishes the set screen.
        assertEquals(MainActivity.class.getName(), nextStarted(set).getComponent().getClassName());
        assertTrue(set.isFinishing());
        // This stored flag is what makes the next tap on the tile choose the lock screen.
        assertEquals("1", SharedPref.getSharedPrefData(app(), "oneTime", "0"));

        // Same tile, second tap: the lock screen now.
        Activity lock = openPrivateVideos(PinLockScreenPasswordActivity.class);
        unlock(lock, "1234");
        assertEquals(MainActivity.class.getName(), nextStarted(lock).getComponent().getClassName());
        assertTrue(lock.isFinishing());
    }

    @Test
    public void emptyUnequalAndWrongPinsAreRefused() {
        Activity set = openPrivateVideos(SetLockPinPasswordActivity.class);
        setPin(set, "", "");
        waitForToast(set.getString(R.string.pin_empty));
        // Same length but different digits, 1234 against 1235, gives the mismatch message.
        setPin(set, "1234", "1235");
        waitForToast(set.getString(R.string.pin_mismatch));
        assertNull(nextStarted(set));
        // The flag is still at its default, so neither refusal stored anything.
        assertEquals("0", SharedPref.getSharedPrefData(app(), "oneTime", "0"));
        setPin(set, "1234", "1234");
        // Takes MainActivity's intent off the queue so the next lookup, inside openPrivateVideos,
        // finds the lock screen.
        nextStarted(set);

        Activity lock = openPrivateVideos(PinLockScreenPasswordActivity.class);
        // 0000 differs from the stored 1234.
        unlock(lock, "0000");
        waitForToast(lock.getString(R.string.wrong_pin));
        assertNull(nextStarted(lock));
        // A wrong PIN leaves the lock screen open for another try.
        assertFalse(lock.isFinishing());
    }
}
