// Stand-in for the YouTube Android Player API (a renderer, not rebuilt): initialisation always succeeds.
package com.google.android.youtube.player;

public enum YouTubeInitializationResult {
    /**
     * The only value here; the library's enum also has failure results such as SERVICE_MISSING.
     */
    SUCCESS
}
