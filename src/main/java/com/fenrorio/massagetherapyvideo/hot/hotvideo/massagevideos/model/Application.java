/*
 * Plain data for one grid cell. Gson fills it from the fields icon, appName and appUrl, and the
 * app then only reads it through getters.
 */
package com.fenrorio.massagetherapyvideo.hot.hotvideo.massagevideos.model;

/**
 * One cell of the open videos grid, read from the assets' apps.json.
 */
public class Application {

    private String icon;
    private String appName;
    private String appUrl;

    public String getIcon() {
        return icon;
    }

    public String getAppName() {
        return appName;
    }

    public String getAppUrl() {
        return appUrl;
    }
}
