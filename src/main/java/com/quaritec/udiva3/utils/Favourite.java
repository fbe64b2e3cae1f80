/*
 * Mutable record for one favourite massage: an image resource, a name, a program number, and flags
 * for download, downloaded and started. FavouriteMassageAdapter reads download and started
 * directly and shows resId as an image resource.
 */
package com.quaritec.udiva3.utils;

public class Favourite {
    int resId;
    String name;
    boolean download;
    boolean isDownloaded;
    int programNumber;
    /**
     * While true, the adapter dims and disables this item's play button.
     */
    boolean started;

    /**
     * Arguments come in a different order from the fields: programNumber is third, then download,
     * started and isDownloaded.
     */
    public Favourite(int resId, String name, int programNumber, boolean download,
                     boolean started, boolean isDownloaded) {
        this.resId = resId;
        this.name = name;
        this.programNumber = programNumber;
        this.download = download;
        this.started = started;
        this.isDownloaded = isDownloaded;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }
    public int getResId() {
        return resId;
    }
    public void setName(String name) {
        this.name = name;
    }
    public String getName() {
        return name;
    }

    public void setDownload(boolean isDownload) { this.download = isDownload; }
    public boolean isDownload() {
        return download;
    }
    public void setDownloaded(boolean downloaded) { isDownloaded = downloaded; }
    public boolean isDownloaded() {
        return isDownloaded;
    }
    public void setStarted(boolean started) { this.started = started; }
    public boolean isStarted() {
        return started;
    }
    public void setProgramNumber(int programID) { programNumber = programID; }
    public int getProgramNumber() { return programNumber; }
}
