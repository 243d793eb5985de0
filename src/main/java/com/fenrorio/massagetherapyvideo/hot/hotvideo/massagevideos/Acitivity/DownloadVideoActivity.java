/*
 * Takes the URL typed on this screen, asks for storage permission and routes the URL one of three
 * ways. Links containing "facebook" or "fb.com" open FacebookVideoDownloader. Instagram links are
 * fetched as JSON through getRemote to find the real video_url. Any other link is probed with a
 * HEAD request off the main thread. Both the Instagram and the plain paths save into a folder
 * named after the app through getFile and startDownload, and keep the returned id in mDownloadId.
 * A completion receiver compares each finished download with that id, and back navigation shows a
 * loaded interstitial ad first.
 */
package com.fenrorio.massagetherapyvideo.hot.hotvideo.massagevideos.Acitivity;

import android.Manifest;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.gson.JsonObject;
import com.fenrorio.massagetherapyvideo.hot.hotvideo.massagevideos.CustomClass.Constants;
import com.fenrorio.massagetherapyvideo.hot.hotvideo.massagevideos.CustomClass.Utility;
import com.fenrorio.massagetherapyvideo.hot.hotvideo.massagevideos.R;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

import org.apache.commons.io.FilenameUtils;

public class DownloadVideoActivity extends BaseActivity {

    @BindView(R.id.etDownloadUrl)
    AppCompatEditText etDownloadUrl;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    private RxPermissions mRxPermission;
    private InterstitialAd mInterstitialAds;
    private DownloadManager mDownloadManager;
    /**
     * Id of the latest download started here; each new download overwrites it, so only the most
     * recent one has its completion checked.
     */
    private long mDownloadId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_download_video);
        ButterKnife.bind(this);
        mRxPermission = new RxPermissions(this);
        // Kept only for status queries in checkDownloadStatus; the static startDownload fetches
        // its own instance from the Context it is given.
        mDownloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
        bindToolBar();
        mInterstitialAds = new InterstitialAd(this);
        // Only the unit id is set here; the ad itself is requested in onResume through
        // loadInterstitialAds.
        mInterstitialAds.setAdUnitId(getString(R.string.sample_interstitial_ads_id));
        // Registered once for the screen's life, as onDestroy unregisters it once. Completion
        // broadcasts for any download arrive here; the receiver narrows them to mDownloadId.
        registerReceiver(downloadManagerReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadInterstitialAds();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(downloadManagerReceiver);
    }

    private void bindToolBar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        TextView txtToolbarTitle = toolbar.findViewById(R.id.txtToolbarTitle);
        txtToolbarTitle.setText(getResources().getString(R.string.download_video));
    }

    /**
     * Request for Read/Write external storage permission
     */
    private void requestReadAndWriteExternalStoragePermission() {
        // requestEachCombined emits a single Permission covering both storage permissions, and it
        // is granted only when both are.
        mRxPermission.requestEachCombined(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(new Observer<Permission>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Permission permission) {
                        // Checks run in order (permission, network, non-empty text), and each
                        // failure ends with its own toast and starts no download.
                        if (permission.granted) {
                            if (Utility.isNetworkAvailable(DownloadVideoActivity.this)) {
                                if (etDownloadUrl.getText() != null && !etDownloadUrl.getText().toString().isEmpty()) {
                                    String videoUrl = etDownloadUrl.getText().toString();
                                    // The spinner is shown before routing; the Facebook branch
                                    // hides it at once because it only opens another screen, while
                                    // the other branches hide it when their async work ends.
                                    progressBar.setVisibility(View.VISIBLE);
                                    if (videoUrl.contains("facebook") || videoUrl.contains("m.facebook") || videoUrl.contains("fb.com") || videoUrl.contains("facebook.com")) {
                                        progressBar.setVisibility(View.GONE);
                                        Intent intent = new Intent(DownloadVideoActivity.this, FacebookVideoDownloader.class);
                                        intent.putExtra(Constants.VIDEO_URL, videoUrl);
                                        startActivity(intent);
                                    } else if (videoUrl.contains("instagram") || videoUrl.contains("m.instagram")) {
                                        getInstagramVideoData(videoUrl);
                                    } else {
                                        // checkURLExist does blocking network I/O, so it runs on
                                        // the io scheduler, and its result comes back on the main
                                        // thread where views can be touched.
                                        Observable.fromCallable(() -> checkURLExist(videoUrl))
                                                .subscribeOn(Schedulers.io())
                                                .observeOn(AndroidSchedulers.mainThread())
                                                .subscribe(new Observer<Boolean>() {
                                                    @Override
                                                    public void onSubscribe(Disposable d) {

                                                    }

                                                    @Override
                                                    public void onNext(Boolean urlExists) {
                                                        progressBar.setVisibility(View.GONE);
                                                        if (urlExists) {
                                                            // getFile returns null only for a malformed URL;
                                                            // then nothing is queued, and the spinner is already
                                                            // hidden.
                                                            File file = getFile(DownloadVideoActivity.this, videoUrl);
                                                            if (file != null) {
                                                                mDownloadId = startDownload(DownloadVideoActivity.this, videoUrl, file);
                                                            }
                                                        } else {
                                                            Toast.makeText(DownloadVideoActivity.this, "Please Enter Valid URL", Toast.LENGTH_SHORT).show();
                                                        }
                                                    }

                                                    @Override
                                                    public void onError(Throwable e) {
                                                        // checkURLExist catches its own exceptions and
                                                        // returns false, so failures normally arrive through
                                                        // onNext as a false result instead of here.
                                                        progressBar.setVisibility(View.GONE);
                                                    }

                                                    @Override
                                                    public void onComplete() {

                                                    }
                                                });
                                    }
                                } else {
                                    Toast.makeText(DownloadVideoActivity.this, "Please Enter Valid URL", Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                Toast.makeText(DownloadVideoActivity.this, "Please check your internet connection", Toast.LENGTH_SHORT).show();
                            }
                        } else if (permission.shouldShowRequestPermissionRationale) {
                            Toast.makeText(DownloadVideoActivity.this, getString(R.string.permission_denied), Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(DownloadVideoActivity.this, getString(R.string.permission_denied), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sends a HEAD request and reports whether the URL answers with 200.
     */
    public boolean checkURLExist(String videoUrl) {
        // Stays false for a malformed URL, an I/O failure or any code other than 200.
        boolean exists = false;
        try {
            // This setter is static, so it turns off redirects for every HttpURLConnection in the
            // process; a 301 or 302 answer is not followed and gives false.
            HttpURLConnection.setFollowRedirects(false);
            HttpURLConnection con = (HttpURLConnection) new URL(videoUrl).openConnection();
            // HEAD returns only the headers, so the video body is not transferred just for this
            // check.
            con.setRequestMethod("HEAD");
            // getResponseCode sends the request; only an exact 200 counts, so a 204 or 206 reply
            // gives false.
            if (con.getResponseCode() == HttpURLConnection.HTTP_OK) {
                exists = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return exists;
    }

    /**
     * Runs for every ACTION_DOWNLOAD_COMPLETE broadcast while registered, and checks the status
     * only when the finished download is mDownloadId.
     */
    private BroadcastReceiver downloadManagerReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Every app's completion broadcasts arrive here; -1 is the fallback when the intent
            // carries no id extra.
            if (intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1) == mDownloadId) {
                checkDownloadStatus();
            }
        }
    };

    private void checkDownloadStatus() {
        DownloadManager.Query query = new DownloadManager.Query();
        query.setFilterById(mDownloadId);
        // Filtered by a single id, so the cursor holds at most one row, and none if the download
        // was removed.
        Cursor cursor = mDownloadManager.query(query);
        if (cursor.moveToFirst()) {
            int columnIndex = cursor.getColumnIndex(DownloadManager.COLUMN_STATUS);
            int status = cursor.getInt(columnIndex);
            // Any status other than successful produces the toast, with the raw COLUMN_REASON
            // number appended.
            if (status != DownloadManager.STATUS_SUCCESSFUL) {
                int columnReason = cursor.getColumnIndex(DownloadManager.COLUMN_REASON);
                int reason = cursor.getInt(columnReason);
                Toast.makeText(this, "Download Failed " + reason, Toast.LENGTH_SHORT).show();
            }
        }
        // Closed whether or not a row was found.
        cursor.close();
    }

    /**
     * Get file
     *
     * @param videoUrl - video url
     * @return - file in the app folder named after the url path, or null for a malformed url
     */
    static File getFile(Context context, String videoUrl) {
        // The folder is the external storage root plus the app_name string; it is created on first
        // use along with any missing parents.
        File directory = new File(Environment.getExternalStorageDirectory().toString() + File.separator + context.getString(R.string.app_name));
        if (!directory.exists()) {
            directory.mkdirs();
        }
        try {
            URL url = new URL(videoUrl);
            String fileName = FilenameUtils.getBaseName(url.getPath()) + "." + FilenameUtils.getExtension(url.getPath());
            return new File(directory.getAbsolutePath() + File.separator + fileName);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Hands the video to the DownloadManager, saved as the given file, and tells the user it has
     * started.
     *
     * @return - the id of the download
     */
    static long startDownload(Context context, String videoUrl, File file) {
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(videoUrl));
        request.setTitle(file.getName());
        request.setDescription("Downloading");
        // The system notification stays visible while the download runs and after it completes.
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        // The file from getFile decides where the download lands, and its name is also used as the
        // notification title.
        request.setDestinationUri(Uri.fromFile(file));
        request.setAllowedOverMetered(true);
        request.setAllowedOverRoaming(true);
        // enqueue returns the id right away; the transfer itself runs in the system download
        // service and can continue after this screen closes.
        long downloadId = ((DownloadManager) context.getSystemService(DOWNLOAD_SERVICE)).enqueue(request);
        Toast.makeText(context, "Download Started", Toast.LENGTH_LONG).show();
        return downloadId;
    }

    @OnClick(R.id.btnDownload)
    void onClick(View view) {
        // Each tap runs the whole permission-and-route flow again; once permission is granted, no
        // dialog is needed before routing.
        requestReadAndWriteExternalStoragePermission();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The toolbar home arrow goes through the same ad-aware back handling as the system
            // back button.
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // While an ad is loaded, back shows the ad and stays on the screen; onAdClosed calls
        // onBackPressed again after the user dismisses it.
        if (mInterstitialAds.isLoaded()) {
            mInterstitialAds.show();
        } else {
            super.onBackPressed();
        }
    }

    private void loadInterstitialAds() {
        if (Utility.isNetworkAvailable(DownloadVideoActivity.this)) {
            // The ad is requested only when a network is available, but the listener is set on
            // every resume and replaces the previous one.
            mInterstitialAds.loadAd(new AdRequest.Builder().build());
        }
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
                // Closing the ad repeats the back press so the user still leaves the screen after
                // seeing it.
                onBackPressed();
            }
        });
    }

    /**
     * Get Instagram Video data
     */
    private void getInstagramVideoData(String videoUrl) {
        Uri uri = Uri.parse(videoUrl);
        if (uri.getScheme() != null && uri.getAuthority() != null && uri.getPath() != null) {
            videoUrl = uri.getScheme().concat("://").concat(uri.getAuthority()).concat(uri.getPath()).concat("?__a=1");
            getRemote().getInstagramVideoData(videoUrl).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<JsonObject>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(JsonObject jsonObject) {
                            try {
                                // Expects graphql.shortcode_media.video_url; if any level is
                                // missing or has the wrong type, the exception is caught below and
                                // shown as an invalid URL.
                                JsonObject graphql = jsonObject.getAsJsonObject("graphql");
                                JsonObject shortcodeMedia = graphql.getAsJsonObject("shortcode_media");
                                String videoUrl = shortcodeMedia.get("video_url").getAsString();
                                Uri uri = Uri.parse(videoUrl);
                                // The query is stripped only to build the file name, while the
                                // full videoUrl, including its query, is what gets downloaded.
                                String fileUrl = uri.getScheme().concat("://").concat(uri.getAuthority()).concat(uri.getPath());
                                progressBar.setVisibility(View.GONE);
                                File file = getFile(DownloadVideoActivity.this, fileUrl);
                                mDownloadId = startDownload(DownloadVideoActivity.this, videoUrl, file);
                            } catch (Exception e) {
                                Toast.makeText(DownloadVideoActivity.this, "Please Enter Valid URL", Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            progressBar.setVisibility(View.GONE);
                            Toast.makeText(DownloadVideoActivity.this, "Video Download Link Not Found", Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onComplete() {
                            // Also hides the spinner when onNext ended in the catch branch, which
                            // does not hide it itself.
                            progressBar.setVisibility(View.GONE);
                        }
                    });
        } else {
            // Reached for text with no scheme, such as "instagram.com/p/x", which Uri.parse reads
            // without a scheme or authority.
            progressBar.setVisibility(View.GONE);
            Toast.makeText(this, "Please Enter Valid URL", Toast.LENGTH_SHORT).show();
        }
    }
}
