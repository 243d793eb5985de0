/*
 * Home screen of tiles that lead to the app's other screens, to sharing, to rating, to a support
 * email and to a more-apps link. Most tile taps first record the chosen tile in currentScreenTag
 * and show an interstitial ad if one is loaded. The ad listener's onAdClosed reads that tag and
 * performs the action the tap would have done without the ad. The ad is requested again, and the
 * listener reset, on every resume. Online video, live stream and close skip the ad.
 */
package com.fenrorio.massagetherapyvideo.hot.hotvideo.massagevideos.Acitivity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ShareCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.fenrorio.massagetherapyvideo.hot.hotvideo.massagevideos.CustomClass.SharedPref;
import com.fenrorio.massagetherapyvideo.hot.hotvideo.massagevideos.CustomClass.Utility;
import com.fenrorio.massagetherapyvideo.hot.hotvideo.massagevideos.MainActivity;
import com.fenrorio.massagetherapyvideo.hot.hotvideo.massagevideos.R;
import com.fenrorio.massagetherapyvideo.hot.hotvideo.massagevideos.utils.pinlock.PinLockScreenPasswordActivity;
import com.fenrorio.massagetherapyvideo.hot.hotvideo.massagevideos.utils.pinlock.SetLockPinPasswordActivity;

public class DashboardActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.bannerAds)
    AdView bannerAds;
    @BindView(R.id.largeBannerAds)
    AdView largeBannerAds;

    /**
     * Created once in onCreate, loaded in onResume and shown from onClick, so the tap handler and
     * the ad listener share it.
     */
    private InterstitialAd mInterstitialAds;

    /**
     * Tags naming the action chosen by a tile tap; onAdClosed switches on them to resume that
     * action after the ad.
     */
    private static final int TAG_OPEN_VIDEO = 0;
    private static final int TAG_ONLINE_VIDEO = 1;
    private static final int TAG_PRIVATE_VIDEO = 2;
    private static final int TAG_DOWNLOAD_VIDEO = 3;
    private static final int TAG_VIDEO_STREAM = 4;
    private static final int TAG_SETTING = 5;
    private static final int TAG_TELL_FRIENDS = 6;
    private static final int TAG_SUPPORT = 7;
    private static final int TAG_RATE = 8;
    private static final int TAG_CLOSE = 9;
    private static final int TAG_MORE = 10;
    /**
     * Starts at -1, which matches no tag. Only the most recent tap is kept.
     */
    private int currentScreenTag = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard);

        ButterKnife.bind(this);

        toolbar.setTitle(getString(R.string.app_name));

        // Only the unit id is set here; loading happens in onResume through loadInterstitialAds.
        mInterstitialAds = new InterstitialAd(this);
        mInterstitialAds.setAdUnitId(getString(R.string.sample_interstitial_ads_id));

        // Banner ads are requested once per creation, without the network check used for the
        // interstitial.
        bannerAds.loadAd(new AdRequest.Builder().build());
        largeBannerAds.loadAd(new AdRequest.Builder().build());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on each resume, including the return from a screen opened after an ad, so a new
        // interstitial is requested whenever a network is reported.
        loadInterstitialAds();
    }

    /**
     * One handler for all eleven tiles, wired by ButterKnife; the view id decides the action.
     */
    @OnClick({R.id.cvOnlineVideo, R.id.cvPrivateVideos, R.id.cvDownloadVideo, R.id.cvOpenVideos,
            R.id.cvLiveStream, R.id.cvSettings, R.id.cvShare, R.id.cvRate, R.id.cvMore, R.id.cvClose,
            R.id.cvSupport})

    void onClick(View view) {
        // Pattern for ad-gated tiles: set the tag first, then either show the loaded ad, with
        // onAdClosed continuing later, or act at once. The tag must be set before show(), because
        // onAdClosed reads it.
        switch (view.getId()) {

            case R.id.cvOpenVideos:
                currentScreenTag = TAG_OPEN_VIDEO;
                // For example, if an ad is loaded, it is shown and MainActivity starts only in
                // onAdClosed; if not, MainActivity starts now.
                if (mInterstitialAds.isLoaded()) {
                    mInterstitialAds.show();
                } else {
                    startActivity(new Intent(DashboardActivity.this, MainActivity.class));
                }
                break;

            case R.id.cvOnlineVideo:
                currentScreenTag = TAG_ONLINE_VIDEO;
                // Opens the list directly with no ad check, though the tag is still recorded.
                startActivity(new Intent(DashboardActivity.this, YoutubeListActivity.class));
                break;

            case R.id.cvPrivateVideos:
                currentScreenTag = TAG_PRIVATE_VIDEO;
                if (mInterstitialAds.isLoaded()) {
                    mInterstitialAds.show();
                } else {
                    // "oneTime" defaults to "0" when never stored, which sends the user to set a
                    // PIN; any other value goes to the PIN entry screen.
                    if (SharedPref.getSharedPrefData(this, "oneTime", "0").equals("0")) {
                        startActivity(new Intent(DashboardActivity.this, SetLockPinPasswordActivity.class));
                    } else {
                        startActivity(new Intent(DashboardActivity.this, PinLockScreenPasswordActivity.class));
                    }
                }
                break;

            case R.id.cvDownloadVideo:
                currentScreenTag = TAG_DOWNLOAD_VIDEO;
                if (mInterstitialAds.isLoaded()) {
                    mInterstitialAds.show();
                } else {
                    startActivity(new Intent(DashboardActivity.this, DownloadVideoActivity.class));
                }
                break;

            case R.id.cvLiveStream:
                currentScreenTag = TAG_VIDEO_STREAM;
                // Like the online tile, this opens directly with no ad check.
                startActivity(new Intent(DashboardActivity.this, LiveVideoActivity.class));
                break;

            case R.id.cvSettings:
                currentScreenTag = TAG_SETTING;
                if (mInterstitialAds.isLoaded()) {
                    mInterstitialAds.show();
                } else {
                    startActivity(new Intent(DashboardActivity.this, SettingActivity.class));
                }
                break;

            case R.id.cvShare:
                currentScreenTag = TAG_TELL_FRIENDS;
                if (mInterstitialAds.isLoaded()) {
                    mInterstitialAds.show();
                } else {
                    // Opens the system chooser with the store link as plain text.
                    ShareCompat.IntentBuilder.from(this)
                            .setType("text/plain")
                            .setChooserTitle("Share with friend")
                            .setText("https://play.google.com/store/apps/details?id=com.fenrorio.massagetherapyvideo.hot.hotvideo.massagevideos")
                            .startChooser();
                }
                break;

            case R.id.cvSupport:
                currentScreenTag = TAG_SUPPORT;
                if (mInterstitialAds.isLoaded()) {
                    mInterstitialAds.show();
                } else {
                    // ACTION_SENDTO with a mailto: URI limits the chooser to email apps; the
                    // subject is the fixed text "Subject".
                    Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
                    emailIntent.setData(Uri.parse("mailto:support@mail.example"));
                    emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Subject");
                    startActivity(Intent.createChooser(emailIntent, "Send Email"));
                }
                break;

            case R.id.cvRate:
                currentScreenTag = TAG_RATE;
                if (mInterstitialAds.isLoaded()) {
                    mInterstitialAds.show();
                } else {
                    startActivity(new Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=com.fenrorio.massagetherapyvideo.hot.hotvideo.massagevideos")
                    ));
                }
                break;

            case R.id.cvMore:
                currentScreenTag = TAG_MORE;
                if (mInterstitialAds.isLoaded()) {
                    mInterstitialAds.show();
                } else {
                    startActivity(new Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(getResources().getString(R.string.moreApps))
                    ));
                }
                break;

            case R.id.cvClose:
                currentScreenTag = TAG_CLOSE;
                // Ends only this activity; no ad is shown, and this tag has no case in onAdClosed.
                finish();
                break;
        }
    }

    /**
     * Requests a new interstitial when Utility reports a network, then installs a listener. With
     * no network, no request is made here, so isLoaded() in onClick decides from any earlier load.
     */
    private void loadInterstitialAds() {
        if (Utility.isNetworkAvailable(this)) {
            mInterstitialAds.loadAd(new AdRequest.Builder().build());
        }

        // A new listener replaces the previous one on each resume; every one of them reads the
        // same currentScreenTag field.
        mInterstitialAds.setAdListener(new AdListener() {

            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                // After a failed load isLoaded() stays false, so taps act directly instead of
                // showing an ad.
                Log.d("AdsTAG", "Failed to load Ads");
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();

                // Continue to the screen whose tile was tapped before the ad was shown
                switch (currentScreenTag) {
                    // Each case repeats the matching direct action in onClick; TAG_CLOSE has no
                    // case, so nothing starts for it.
                    case TAG_OPEN_VIDEO:
                        startActivity(new Intent(DashboardActivity.this, MainActivity.class));
                        break;

                    case TAG_ONLINE_VIDEO:
                        startActivity(new Intent(DashboardActivity.this, YoutubeListActivity.class));
                        break;

                    case TAG_SETTING:
                        startActivity(new Intent(DashboardActivity.this, SettingActivity.class));
                        break;

                    case TAG_RATE:
                        startActivity(new Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("https://play.google.com/store/apps/details?id=com.fenrorio.massagetherapyvideo.hot.hotvideo.massagevideos")
                        ));
                        break;

                    case TAG_MORE:
                        startActivity(new Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse(getResources().getString(R.string.moreApps))
                        ));
                        break;

                    case TAG_DOWNLOAD_VIDEO:
                        startActivity(new Intent(DashboardActivity.this, DownloadVideoActivity.class));
                        break;

                    case TAG_VIDEO_STREAM:
                        startActivity(new Intent(DashboardActivity.this, LiveVideoActivity.class));
                        break;

                    case TAG_TELL_FRIENDS:
                        ShareCompat.IntentBuilder.from(DashboardActivity.this)
                                .setType("text/plain")
                                .setChooserTitle("Share with friend")
                                .setText("https://play.google.com/store/apps/details?id=com.fenrorio.massagetherapyvideo.hot.hotvideo.massagevideos")
                                .startChooser();
                        break;

                    case TAG_SUPPORT:
                        Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
                        emailIntent.setData(Uri.parse("mailto:support@mail.example"));
                        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Subject");
                        startActivity(Intent.createChooser(emailIntent, "Send Email"));
                        break;

                    case TAG_PRIVATE_VIDEO:
                        // Same PIN branch as onClick; the activity reference is spelled out
                        // because this runs inside the anonymous listener.
                        if (SharedPref.getSharedPrefData(DashboardActivity.this, "oneTime", "0").equals("0")) {
                            startActivity(new Intent(DashboardActivity.this, SetLockPinPasswordActivity.class));
                        } else {
                            startActivity(new Intent(DashboardActivity.this, PinLockScreenPasswordActivity.class));
                        }
                        break;
                }
                Log.d("AdsTAG", "Ads Closed");
            }
        });
    }
}
