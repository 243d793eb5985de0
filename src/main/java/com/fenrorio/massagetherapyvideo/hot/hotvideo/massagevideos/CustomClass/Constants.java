/*
 * Shared string keys for intent extras, so a sending screen and a receiving screen use the same
 * name.
 */
package com.fenrorio.massagetherapyvideo.hot.hotvideo.massagevideos.CustomClass;

/**
 * Intent extra keys shared between screens.
 */
public class Constants {

    public static final String VIDEO_URL = "video_url";
    public static final String VIDEO_ID = "video_id";
}
