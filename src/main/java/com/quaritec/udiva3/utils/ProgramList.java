/*
 * Data record for a massage program as parsed by Gson, where each @SerializedName ties a field to
 * its JSON key, so "programId" fills programID. Most accessors return the stored value unchanged,
 * but getProgramID normalizes the identifier first. The class extends BaseObservable, yet its
 * setters do not notify observers.
 */
package com.quaritec.udiva3.utils;

import androidx.databinding.BaseObservable;

import com.google.gson.annotations.SerializedName;

public class ProgramList extends BaseObservable {

    @SerializedName("longDescription")
    private String longDesc;
    @SerializedName("shortDescription")
    private String shortDesc;
    @SerializedName("programName")
    private String title;
    @SerializedName("programDatBanner")
    private String programBanner;
    @SerializedName("programDatBanner2")
    private String program_banner2;
    @SerializedName("programDatFile")
    private String programDatFile;
    @SerializedName("programDatBmp")
    private String programBmp;
    @SerializedName("programId")
    private String programID;
    @SerializedName("isPurchased")
    private boolean _isPurchased;
    @SerializedName("trialAvailable")
    private boolean isTrial;
    @SerializedName("price")
    private String programPrice;
    private String isPG_inChair = "0";

    @SerializedName("trialAvailed")
    private boolean trialStarted;

    @SerializedName("productVersion")
    private String productVersion;

    /**
     * Package-private flag that starts as false and has no accessor in this class.
     */
    boolean is_collapse = false;

    public String getIsPG_inChair() {
        return isPG_inChair;
    }

    public void setIsPG_inChair(String isPG_inChair) {
        this.isPG_inChair = isPG_inChair;
    }

    public boolean getIsTrial() {
        return isTrial;
    }

    public void setIsTrial(boolean isTrial) {
        this.isTrial = isTrial;
    }

    public boolean get_isPurchased() {
        return _isPurchased;
    }

    public void set_isPurchased(boolean _isPurchased) {
        this._isPurchased = _isPurchased;
    }

    public String getProgramPrice() {
        return programPrice;
    }

    public void setProgramPrice(String programPrice) {
        this.programPrice = programPrice;
    }

    /**
     * Accepts two identifier forms. "OS3208-1" contains the prefix and is split on "-", yielding
     * "1", and "OS3208-2-3" likewise yields "2". An all-digit value such as "12" is returned
     * unchanged. Anything else, including null or an empty string, returns null. A value that ends
     * at the dash, such as "OS3208-", splits into one element, so tmp[1] throws
     * ArrayIndexOutOfBoundsException.
     */
    public String getProgramID() {
        if (programID != null && programID.contains("OS3208-")) { // sometimes it is a series "OS3208-1"
            String tmp[] = programID.split("-");
            String nu = tmp[1];
            nu = nu.trim();
            return nu;
        } else if (programID != null && programID.matches("[0-9]+")) { // sometimes it is an integer only
            return programID;
        }
        return null;
    }

    public void setProgramID(String programID) {
        this.programID = programID;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getShortDesc() {
        return shortDesc;
    }

    public void setShortDesc(String shortDesc) {
        this.shortDesc = shortDesc;
    }

    public String getLongDesc() {
        return longDesc;
    }

    public void setLongDesc(String longDesc) {
        this.longDesc = longDesc;
    }

    public String getProgramDatFile() {
        return programDatFile;
    }

    public void setProgramDatFile(String programDatFile) {
        this.programDatFile = programDatFile;
    }

    public String getProgramBmp() {
        return programBmp;
    }

    public void setProgramBmp(String programBmp) {
        this.programBmp = programBmp;
    }

    public String getProgramBanner() {
        return programBanner;
    }

    public void setProgramBanner(String programBanner) {
        this.programBanner = programBanner;
    }

    public boolean getIsTrialStarted() {
        return trialStarted;
    }

    public void setTrialStarted(boolean trialStarted) {
        this.trialStarted = trialStarted;
    }

    public String getProgram_banner2() {
        return program_banner2;
    }

    public void setProgram_banner2(String program_banner2) {
        this.program_banner2 = program_banner2;
    }

    /**
     * There is no setter here, so this value is filled only from the "productVersion" key during
     * parsing.
     */
    public String getProductVersion() {
        return productVersion;
    }
}
