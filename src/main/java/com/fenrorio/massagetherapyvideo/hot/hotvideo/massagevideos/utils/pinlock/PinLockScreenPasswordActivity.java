/*
 * Compares the typed PIN with the one SetLockPinPasswordActivity stored under its PIN key. A match
 * opens MainActivity and closes this screen, so back does not return to the lock. A miss only
 * shows a message.
 */
package com.fenrorio.massagetherapyvideo.hot.hotvideo.massagevideos.utils.pinlock;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.Toast;

import com.fenrorio.massagetherapyvideo.hot.hotvideo.massagevideos.Acitivity.BaseActivity;
import com.fenrorio.massagetherapyvideo.hot.hotvideo.massagevideos.CustomClass.SharedPref;
import com.fenrorio.massagetherapyvideo.hot.hotvideo.massagevideos.MainActivity;
import com.fenrorio.massagetherapyvideo.hot.hotvideo.massagevideos.R;

/**
 * Asks for the stored PIN before the private videos open.
 */
public class PinLockScreenPasswordActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pin_lock_screen_password);
        EditText etPin = findViewById(R.id.etPin);
        findViewById(R.id.btnUnlock).setOnClickListener(v -> {
            // The stored value is read on every tap, so a newly saved PIN counts at once; the null
            // default means no PIN is stored, and then no input, not even empty text, unlocks.
            String storedPin = SharedPref.getSharedPrefData(this, SetLockPinPasswordActivity.PIN, null);
            if (storedPin != null && storedPin.equals(etPin.getText().toString())) {
                startActivity(new Intent(this, MainActivity.class));
                finish();
            } else {
                Toast.makeText(this, getString(R.string.wrong_pin), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
