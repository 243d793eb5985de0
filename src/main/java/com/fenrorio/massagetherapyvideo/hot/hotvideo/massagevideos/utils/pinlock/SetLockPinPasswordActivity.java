/*
 * Checks two PIN fields when the button is tapped. If either field is empty, a message shows; if
 * the two differ, another message shows. If they match, the PIN is saved and MainActivity opens.
 * PIN is the shared key that PinLockScreenPasswordActivity reads back.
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
 * First visit to the private videos: the PIN is typed twice, stored, and "oneTime" set to "1" so
 * that the Dashboard opens the lock screen from then on.
 */
public class SetLockPinPasswordActivity extends BaseActivity {

    public static final String PIN = "pin";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_lock_pin_password);
        EditText etPin = findViewById(R.id.etPin);
        EditText etConfirmPin = findViewById(R.id.etConfirmPin);
        findViewById(R.id.btnSetPin).setOnClickListener(v -> {
            String pin = etPin.getText().toString();
            // Emptiness is checked first, so the mismatch message never shows while a field is
            // blank. For example, "1234" and "" give the empty message, while "1234" and "1243"
            // give the mismatch message.
            if (pin.isEmpty() || etConfirmPin.getText().toString().isEmpty()) {
                Toast.makeText(this, getString(R.string.pin_empty), Toast.LENGTH_SHORT).show();
            } else if (!pin.equals(etConfirmPin.getText().toString())) {
                Toast.makeText(this, getString(R.string.pin_mismatch), Toast.LENGTH_SHORT).show();
            } else {
                SharedPref.setSharedPrefData(this, PIN, pin);
                SharedPref.setSharedPrefData(this, "oneTime", "1");
                startActivity(new Intent(this, MainActivity.class));
                // Finishing after starting MainActivity removes this setup screen from the back
                // stack.
                finish();
            }
        });
    }
}
