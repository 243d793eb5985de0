/*
 * Shows the app's theme colours as a three-column grid and lets the user pick one. Picking a
 * colour saves its index in appThemeColors under the key "currentTheme" and rebuilds the activity.
 * An interstitial ad is created once in onCreate and requested again on every resume while the
 * network is up. Back presses and toolbar item taps show the ad first when one is loaded. Closing
 * the ad sends control back through onBackPressed.
 */
package com.fenrorio.massagetherapyvideo.hot.hotvideo.massagevideos.Acitivity;

import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.fenrorio.massagetherapyvideo.hot.hotvideo.massagevideos.Adapter.ThemeAdapter;
import com.fenrorio.massagetherapyvideo.hot.hotvideo.massagevideos.CustomClass.SharedPref;
import com.fenrorio.massagetherapyvideo.hot.hotvideo.massagevideos.CustomClass.Utility;
import com.fenrorio.massagetherapyvideo.hot.hotvideo.massagevideos.R;

public class ThemeActivity extends BaseActivity implements ThemeAdapter.RecyclerViewItemClickListener {

    @BindView(R.id.rvTheme)
    RecyclerView rvTheme;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    private ThemeAdapter mAdapter;

    //InterstitialAds
    private InterstitialAd mInterstitialAds;

    //App Theme Colors...
    private static int[] appThemeColors = new int[]{
            R.color.colorPrimaryThemeOne,
            R.color.colorPrimaryThemeTwo,
            R.color.colorPrimaryThemeThree,
            R.color.colorPrimaryThemeFour,
            R.color.colorPrimaryThemeFive,
            R.color.colorPrimaryThemeSix,
            R.color.colorPrimaryThemeSeven,
            R.color.colorPrimaryThemeEight,
            R.color.colorPrimaryThemeNine,
            R.color.colorPrimaryThemeTen,
            R.color.colorPrimaryThemeEleven,
            R.color.colorPrimaryThemeTwelve,
            R.color.colorPrimaryThemeThirteen,
            R.color.colorPrimaryThemeFourteen,
    };

    //==============================Method OverRiding Option Start================================/

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_theme);
        ButterKnife.bind(this);

        toolbar.setTitle(getString(R.string.themes));
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // The adapter reports the clicked position in appThemeColors, and that index is what
        // gets stored. Reordering or inserting colours changes which colour an already saved
        // index points to.
        mAdapter = new ThemeAdapter(this, appThemeColors, this);

        // With 14 colours and 3 columns the grid has five rows: four full rows hold 12 colours and
        // the last row holds the remaining 2.
        rvTheme.setLayoutManager(new GridLayoutManager(this, 3));
        rvTheme.setAdapter(mAdapter);

        // Only the ad unit is set here; the first load request is made in onResume, which runs
        // right after onCreate.
        mInterstitialAds = new InterstitialAd(this);
        mInterstitialAds.setAdUnitId(getString(R.string.sample_interstitial_ads_id));
    }

    @Override
    protected void onResume() {
        super.onResume();
         loadInterstitialAds();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item, including the up arrow enabled above, is handled as a back press, so
        // the up arrow can also show the interstitial.
        onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRecyclerViewItemClick(int position, int color) {
        // recreate() destroys and rebuilds this activity, so onCreate and onResume run again and a
        // fresh ad request is made.
        SharedPref.setSharedPrefData(this, "currentTheme", position);
        recreate();
    }

    //===============================Method OverRiding Option End=================================/

    //====================Method For Load Fullscreen AdMob Inter-stitial Ads========================/

    private void loadInterstitialAds() {
        // When offline, no request is made, but the listener below is still attached.
        if (Utility.isNetworkAvailable(this)) {
            mInterstitialAds.loadAd(new AdRequest.Builder().build());
        }
        // Each resume sets a new listener object and replaces the one from the previous resume.
        mInterstitialAds.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                Log.d("AdsTAG", "Failed to load Ads");
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
                 // After the ad is dismissed, the back press that triggered it is handled again.
                 onBackPressed();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // While an ad is loaded, a back press shows the ad instead of leaving the screen.
        if (mInterstitialAds.isLoaded()) {
            mInterstitialAds.show();
        } else {
            super.onBackPressed();
        }
    }
}
