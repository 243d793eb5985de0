/*
 * Searches YouTube videos and lists the results; tapping a result opens YoutubeVideoActivity with
 * that video's id. A suggestion panel, filled with the shuffled SEARCH_DATA phrases, is filtered
 * on every keystroke. Submitting from the keyboard or tapping a suggestion calls
 * getYoutubeVideoData. That method hides the panel, runs the request through getRemote() on an IO
 * thread and passes results to the list adapter on the main thread. The subscription of the latest
 * search is kept so onDestroy can cancel it.
 */
package com.fenrorio.massagetherapyvideo.hot.hotvideo.massagevideos.Acitivity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenrorio.massagetherapyvideo.hot.hotvideo.massagevideos.Adapter.YoutubeVideoListAdapter;
import com.fenrorio.massagetherapyvideo.hot.hotvideo.massagevideos.Adapter.YoutubeVideoSearchAdapter;
import com.fenrorio.massagetherapyvideo.hot.hotvideo.massagevideos.CustomClass.Constants;
import com.fenrorio.massagetherapyvideo.hot.hotvideo.massagevideos.CustomClass.Utility;
import com.fenrorio.massagetherapyvideo.hot.hotvideo.massagevideos.R;
import com.fenrorio.massagetherapyvideo.hot.hotvideo.massagevideos.model.YoutubeVideoData;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class YoutubeListActivity extends BaseActivity implements YoutubeVideoListAdapter.RecyclerViewClickListener, YoutubeVideoSearchAdapter.RecyclerViewClickListener {

    /**
     * VIDEO, SNIPPET and MAX_RESULT are passed as the type, part and result-count arguments of
     * every search request.
     */
    public final static String VIDEO = "video";
    public final static String SNIPPET = "snippet";
    public static final int MAX_RESULT = 50;
    /**
     * Suggestion phrases; addSearchData shuffles a copy, so their order changes each time the
     * activity is created.
     */
    public static final String[] SEARCH_DATA = new String[]{
            "Full Body Massage",
            "Swedish Massage",
            "Thai Massage",
            "Japanese Massage",
            "Sport Massage",
            "Pregnancy Massage",
            "Deep Tissue Massage",
            "Lower Back Massage",
            "Foot Massage",
            "Baby Massage",
            "Head massage",
            "Ayurvedic Body Massage",
            "Body Massage Spa",
            "Desi Massage",
            "Hot Massage",
            "Massage Therapy",
            "Facial Massage",
            "Reflexology Massage",
            "Asian Hot Thai Massage",
            "Thailand Massage"
    };

    @BindView(R.id.rvYoutubeVideo)
    RecyclerView rvYoutubeVideo;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.etSearch)
    AppCompatEditText etSearch;
    @BindView(R.id.rvSearch)
    RecyclerView rvSearch;
    @BindView(R.id.panelSearch)
    ViewGroup panelSearch;

    private YoutubeVideoListAdapter mAdapter;
    private YoutubeVideoSearchAdapter mSearchAdapter;
    /**
     * Set in onSubscribe; a new search overwrites it with the newest subscription.
     */
    private Disposable mSearchDisposable;

    //==============================Method OverRiding Option Start================================/

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_youtube_list);
        ButterKnife.bind(this);
        mAdapter = new YoutubeVideoListAdapter(this, this);
        rvYoutubeVideo.setLayoutManager(new LinearLayoutManager(this));
        rvYoutubeVideo.setAdapter(mAdapter);

        mSearchAdapter = new YoutubeVideoSearchAdapter(this, this);
        rvSearch.setLayoutManager(new LinearLayoutManager(this));
        rvSearch.setAdapter(mSearchAdapter);

        addSearchData();

        // Only the keyboard's search action is handled, and it returns true even when the text is
        // empty; every other action returns false and falls through to default handling.
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            boolean handled = false;
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Only an empty string is rejected, so text made only of spaces is still sent as a
                // query.
                if (etSearch.getText() != null && !etSearch.getText().toString().isEmpty()) {
                    getYoutubeVideoData(etSearch.getText().toString());
                    hideSoftKeyboard(etSearch);
                } else {
                    Toast.makeText(this, "Please Enter Some Text", Toast.LENGTH_SHORT).show();
                }
                handled = true;
            }
            return handled;
        });

        etSearch.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                //nothing..
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
                // nothing
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                // Every keystroke reruns the filter and shows the panel again, even if a search
                // had just hidden it.
                mSearchAdapter.getFilter().filter(s.toString());
                panelSearch.setVisibility(View.VISIBLE);
            }
        });
    }
    //===============================Method OverRiding Option End=================================/

    //Add Static Data...
    private void addSearchData() {
        // The phrases are copied into a new list first, because shuffling the Arrays.asList view
        // would reorder SEARCH_DATA itself.
        List<String> searchData = new ArrayList<>(Arrays.asList(SEARCH_DATA));
        Collections.shuffle(searchData);
        mSearchAdapter.addData(searchData);
    }

    //============================Method For Get YoutubeVideo Data Start==========================/
    private void getYoutubeVideoData(String searchText) {
        // The panel closes before the network check, so it also closes when the device is offline.
        panelSearch.setVisibility(View.GONE);
        if (Utility.isNetworkAvailable(this)) {
            progressBar.setVisibility(View.VISIBLE);
            // The request runs on the IO scheduler and its results arrive on the main thread, so
            // onNext and onError can update views directly.
            getRemote().getYoutubeVideoData(SNIPPET, searchText, VIDEO, MAX_RESULT, "YOUR_YOUTUBE_API_KEY")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<YoutubeVideoData>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            mSearchDisposable = d;
                        }

                        @Override
                        public void onNext(YoutubeVideoData youtubeVideoData) {
                            // The spinner stops on any response, including one with no items.
                            progressBar.setVisibility(View.GONE);
                            // Results go to the adapter only when the response and its item list
                            // exist and hold at least one entry; otherwise the list is left
                            // unchanged.
                            if (youtubeVideoData != null && youtubeVideoData.getItems() != null && youtubeVideoData.getItems().size() > 0) {
                                mAdapter.addData(youtubeVideoData.getItems());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // A failed request stops the progress indicator and tells the user.
                            progressBar.setVisibility(View.GONE);
                            Toast.makeText(YoutubeListActivity.this, "Unable to load videos", Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } else {
            // When offline, no request is made and the spinner is never shown.
            Toast.makeText(this, "Please check your internet connection", Toast.LENGTH_SHORT).show();
        }
    }

    //=============================Method For Get YoutubeVideo Data End===========================/

    @OnClick(R.id.icBack)
    void onClick(View v) {
        onBackPressed();
    }

    @Override
    public void onRecyclerViewClick(int position, String videoId) {
        // The video id travels under Constants.VIDEO_ID, the key that YoutubeVideoActivity reads
        // in its onCreate.
        Intent intent = new Intent(this, YoutubeVideoActivity.class);
        intent.putExtra(Constants.VIDEO_ID, videoId);
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // Adds nothing to the default; the screen simply finishes.
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A search still running when the screen closes is cancelled, so it fills no dead views.
        if (mSearchDisposable != null) {
            mSearchDisposable.dispose();
        }
    }

    /**
     * A tapped suggestion is searched as-is, and its text is not copied into etSearch.
     */
    @Override
    public void onRecyclerViewItemClick(int position, String title) {
        rvYoutubeVideo.setVisibility(View.VISIBLE);
        panelSearch.setVisibility(View.GONE);
        getYoutubeVideoData(title);
        hideSoftKeyboard(etSearch);
    }
}
