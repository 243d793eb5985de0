/*
 * Base screen for the app's activities. On creation it applies the theme whose index is stored
 * under "currentTheme" and starts the Mobile Ads SDK. On resume it rebuilds the screen if that
 * stored index has changed. Subclasses also get a YouTube API service and a keyboard-hiding
 * helper.
 */
package com.fenrorio.massagetherapyvideo.hot.hotvideo.massagevideos.Acitivity;

import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.MobileAds;
import com.fenrorio.massagetherapyvideo.hot.hotvideo.massagevideos.CustomClass.SharedPref;
import com.fenrorio.massagetherapyvideo.hot.hotvideo.massagevideos.R;
import com.fenrorio.massagetherapyvideo.hot.hotvideo.massagevideos.network.YoutubeApiClient;
import com.fenrorio.massagetherapyvideo.hot.hotvideo.massagevideos.network.YoutubeApiInterface;

public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Indexed by the stored "currentTheme" value, so that value must lie in 0..13 or the lookup in
     * onCreate throws.
     */
    private static int[] appThemes = {
            R.style.Theme_ThemeOne, R.style.Theme_ThemeTwo, R.style.Theme_ThemeThree,
            R.style.Theme_ThemeFour, R.style.Theme_ThemeFive, R.style.Theme_ThemeSix,
            R.style.Theme_ThemeSeven, R.style.Theme_ThemeEight, R.style.Theme_ThemeNine,
            R.style.Theme_ThemeTen, R.style.Theme_ThemeEleven, R.style.Theme_ThemeTwelve,
            R.style.Theme_ThemeThirteen, R.style.Theme_ThemeFourteen
    };

    /**
     * Index applied at creation, compared in onResume against the stored value.
     */
    private int currentTheme;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        currentTheme = SharedPref.getSharedPrefData(this, "currentTheme", 0);
        setTheme(appThemes[currentTheme]);
        MobileAds.initialize(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // If another screen saved a new theme index in the meantime, recreate() runs onCreate
        // again so the new theme takes effect.
        if (currentTheme != SharedPref.getSharedPrefData(this, "currentTheme", 0)) {
            recreate();
        }
    }

    public YoutubeApiInterface getRemote() {
        return YoutubeApiClient.getInstance(this).create(YoutubeApiInterface.class);
    }

    protected void hideSoftKeyboard(View view) {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
