/*
 * Fetches a web page off the main thread, picks the video address out of its og:video meta tag,
 * and passes that address to DownloadVideoActivity's download helpers. onCreate reads the page
 * address from the launching intent and runs findVideoUrl on an IO thread. The result or any
 * failure comes back on the main thread, and both paths end with finish. The one pending task is
 * held in mDisposable.
 */
package com.fenrorio.massagetherapyvideo.hot.hotvideo.massagevideos.Acitivity;

import android.os.Bundle;
import android.widget.Toast;

import com.fenrorio.massagetherapyvideo.hot.hotvideo.massagevideos.CustomClass.Constants;
import com.fenrorio.massagetherapyvideo.hot.hotvideo.massagevideos.R;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.io.IOUtils;

/**
 * Reads the Facebook page given in {@link Constants#VIDEO_URL}, takes the video address from its
 * og:video meta tag and hands it to the DownloadManager, then closes.
 */
public class FacebookVideoDownloader extends BaseActivity {

    /**
     * Matches one whole meta tag, from "<meta" plus whitespace up to the first ">", so a
     * self-closing "/>" tag also ends there; letter case is ignored.
     */
    private static final Pattern META_TAG = Pattern.compile("<meta\\s[^>]*>", Pattern.CASE_INSENSITIVE);
    /**
     * The closing quote is part of the pattern, so property="og:video:url" or a single-quoted
     * attribute does not match.
     */
    private static final Pattern OG_VIDEO = Pattern.compile("property=\"og:video\"", Pattern.CASE_INSENSITIVE);
    /**
     * Captures the text between the double quotes of the first content attribute found in the tag.
     */
    private static final Pattern CONTENT = Pattern.compile("content=\"([^\"]*)\"", Pattern.CASE_INSENSITIVE);

    private final CompositeDisposable mDisposable = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_facebook_video_downloader);
        String pageUrl = getIntent().getStringExtra(Constants.VIDEO_URL);
        // fromCallable fails on a null result, so a page without the tag ends in the error branch.
        mDisposable.add(Observable.fromCallable(() -> findVideoUrl(pageUrl))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::downloadVideo, e -> {
                    // Any failure lands here, whether a network or read error, a bad address or a
                    // page without a usable tag; the screen closes after the message.
                    Toast.makeText(this, getString(R.string.video_link_not_found), Toast.LENGTH_SHORT).show();
                    finish();
                }));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing drops a result that arrives after the screen is gone, so neither downloadVideo
        // nor the toast runs on a destroyed activity.
        mDisposable.clear();
    }

    /**
     * Returns the page's og:video address with {@code &amp;} read as {@code &}, or null.
     */
    private static String findVideoUrl(String pageUrl) throws IOException {
        String page;
        // The whole body is read into memory as UTF-8 text; try-with-resources closes the stream
        // even when reading throws, and the IOException then goes to onCreate's error branch.
        try (InputStream in = new URL(pageUrl).openStream()) {
            page = IOUtils.toString(in, StandardCharsets.UTF_8);
        }
        Matcher tag = META_TAG.matcher(page);
        // Tags are checked in page order and the first og:video tag with a content attribute wins;
        // an og:video tag without content is skipped. Example: an og:title tag followed by an
        // og:video tag whose content is ".../movie.mp4?a=1&amp;b=2" yields
        // ".../movie.mp4?a=1&b=2".
        while (tag.find()) {
            if (OG_VIDEO.matcher(tag.group()).find()) {
                Matcher content = CONTENT.matcher(tag.group());
                if (content.find()) {
                    return content.group(1).replace("&amp;", "&");
                }
            }
        }
        return null;
    }

    private void downloadVideo(String videoUrl) {
        // Saved and enqueued as DownloadVideoActivity saves and enqueues a direct link.
        DownloadVideoActivity.startDownload(this, videoUrl, DownloadVideoActivity.getFile(this, videoUrl));
        finish();
    }
}
