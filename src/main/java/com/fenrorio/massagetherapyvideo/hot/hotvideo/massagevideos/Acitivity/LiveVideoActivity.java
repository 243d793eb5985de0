/*
 * Screen with a URL field, a stream button and a search icon. The stream button needs a network
 * connection and non-empty text, and then opens LiveVideoStreamingActivity with the text under
 * Constants.VIDEO_URL. The search icon opens YoutubeListActivity directly.
 */
package com.fenrorio.massagetherapyvideo.hot.hotvideo.massagevideos.Acitivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenrorio.massagetherapyvideo.hot.hotvideo.massagevideos.CustomClass.Constants;
import com.fenrorio.massagetherapyvideo.hot.hotvideo.massagevideos.CustomClass.Utility;
import com.fenrorio.massagetherapyvideo.hot.hotvideo.massagevideos.R;

public class LiveVideoActivity extends BaseActivity {

    @BindView(R.id.etVideoUrl)
    AppCompatEditText etVideoUrl;
    @BindView(R.id.ivSearch)
    AppCompatImageView ivSearch;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_video);
        ButterKnife.bind(this);
        bindToolBar();
    }

    private void bindToolBar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        TextView txtToolbarTitle = toolbar.findViewById(R.id.txtToolbarTitle);
        txtToolbarTitle.setText(getResources().getString(R.string.online_video));
    }

    @OnClick({R.id.btnStream, R.id.ivSearch})
    void onClick(View view) {
        // Both clickable views share this handler, so the branch is chosen by the id of the tapped
        // view.
        switch (view.getId()) {
            case R.id.btnStream:
                // The network check comes first, so with no connection the user sees the
                // connection toast even when the field is empty.
                if (Utility.isNetworkAvailable(LiveVideoActivity.this)) {
                    if (etVideoUrl.getText() != null && !etVideoUrl.getText().toString().isEmpty()) {
                        Intent intent = new Intent(LiveVideoActivity.this, LiveVideoStreamingActivity.class);
                        // The text is passed exactly as typed; besides being non-empty it is not
                        // checked here, so even "abc" is sent on.
                        intent.putExtra(Constants.VIDEO_URL, etVideoUrl.getText().toString());
                        startActivity(intent);
                    } else {
                        Toast.makeText(this, "Please Enter Valid URL", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(this, "Please check your internet connection", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.ivSearch:
                // Unlike streaming, opening the list needs no network or text check here.
                startActivity(new Intent(LiveVideoActivity.this, YoutubeListActivity.class));
                break;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The home arrow acts like the system back button.
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
