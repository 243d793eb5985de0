/*
 * Shows a toolbar with a back arrow and the open-videos title, and places one MainFragment in the
 * container; the home button acts as back.
 */
package com.fenrorio.massagetherapyvideo.hot.hotvideo.massagevideos;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.fenrorio.massagetherapyvideo.hot.hotvideo.massagevideos.Acitivity.BaseActivity;

/**
 * The videos screen: a toolbar over MainFragment's grid.
 */
public class MainActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null only because setSupportActionBar ran just before it.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        TextView txtToolbarTitle = toolbar.findViewById(R.id.txtToolbarTitle);
        txtToolbarTitle.setText(getResources().getString(R.string.open_videos));
        // On re-creation, such as after a rotation, the fragment manager restores the earlier
        // MainFragment itself; adding one only when there is no saved state keeps a single copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, new MainFragment())
                    .commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
