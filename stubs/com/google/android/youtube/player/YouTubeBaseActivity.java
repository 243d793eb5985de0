// Stand-in for the YouTube Android Player API (a renderer, not rebuilt): a plain activity.
package com.google.android.youtube.player;

import android.app.Activity;

public class YouTubeBaseActivity extends Activity {
}
