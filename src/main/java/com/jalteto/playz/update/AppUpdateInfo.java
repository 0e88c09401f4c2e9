/*
 * Holds the update description that AppUpdateManager fills from the update endpoint's JSON with
 * Gson. Gson maps JSON keys to these fields by name, so renaming a field changes which key it
 * reads. The class is Serializable, so every non-null field type must be serializable as well.
 */
package com.jalteto.playz.update;

import java.io.Serializable;

public class AppUpdateInfo implements Serializable {
    private String currentVersion;
    private String releaseDate;
    private String releaseNotes;
    /**
     * This stays false when the JSON has no such key, because Gson leaves unmatched primitive
     * fields at their default value.
     */
    private boolean forceUpdate;
    private DownloadUrls downloadUrls;

    /**
     * This must also implement Serializable, or Java serialization of an AppUpdateInfo whose
     * downloadUrls is set would throw NotSerializableException.
     */
    public static class DownloadUrls implements Serializable {
        private String android;
        private String ios;

        public String getAndroid() {
            return android;
        }

        public String getIos() {
            return ios;
        }

        public void setAndroid(String android) {
            this.android = android;
        }

        public void setIos(String ios) {
            this.ios = ios;
        }
    }

    public String getCurrentVersion() {
        return currentVersion;
    }

    public void setCurrentVersion(String currentVersion) {
        this.currentVersion = currentVersion;
    }

    public String getReleaseDate() {
        return releaseDate;
    }

    public void setReleaseDate(String releaseDate) {
        this.releaseDate = releaseDate;
    }

    public String getReleaseNotes() {
        return releaseNotes;
    }

    public void setReleaseNotes(String releaseNotes) {
        this.releaseNotes = releaseNotes;
    }

    public boolean isForceUpdate() {
        return forceUpdate;
    }

    public void setForceUpdate(boolean forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    public DownloadUrls getDownloadUrls() {
        return downloadUrls;
    }

    public void setDownloadUrls(DownloadUrls downloadUrls) {
        this.downloadUrls = downloadUrls;
    }

    /**
     * Returns null both when the JSON had no downloadUrls object and when that object lacked an
     * android entry, so callers need only one null check.
     */
    public String getAndroidDownloadUrl() {
        return downloadUrls != null ? downloadUrls.getAndroid() : null;
    }
}
