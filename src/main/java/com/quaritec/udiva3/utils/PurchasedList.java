/*
 * Data record for one purchase entry as parsed by Gson, with @SerializedName mapping each JSON key
 * to a field, so the capitalized ProgramID and Title fields still read "programId" and
 * "programName". Text values such as the date and the price are kept as raw strings with no
 * parsing. The accessors only read or write fields and do not notify BaseObservable observers.
 */
package com.quaritec.udiva3.utils;

import androidx.databinding.BaseObservable;

import com.google.gson.annotations.SerializedName;

public class PurchasedList extends BaseObservable {

    /**
     * Gson fills this from the key in the annotation, so the field name can change without
     * affecting parsing, but the key must match the JSON.
     */
    @SerializedName("programId")
    private String ProgramID;

    @SerializedName("programName")
    private String Title;

    @SerializedName("productType")
    private String productType;

    @SerializedName("productVersion")
    private String productVersion;

    @SerializedName("productSerialNumber")
    private String productSerialNumber;

    /**
     * Kept as the string received, and no date parsing or format is applied here.
     */
    @SerializedName("dateTime")
    private String dateTime;

    @SerializedName("paymentGatewayType")
    private String paymentGatewayType;

    @SerializedName("description")
    private String description;

    /**
     * Stored as text, so it must be parsed before it can be used in any arithmetic.
     */
    @SerializedName("price")
    private String price;

    @SerializedName("receiptNumber")
    private String receiptNumber;

    @SerializedName("promoCode")
    private String promoCode;

    /**
     * This boolean and the two after it stay false when their keys are missing, because Gson
     * leaves the field at its default.
     */
    @SerializedName("trialStarted")
    private boolean trialStarted;

    @SerializedName("freeDownloaded")
    private boolean freeDownloaded;

    @SerializedName("purchased")
    private boolean purchased;

    /**
     * Package-private and unannotated, it starts as false and has no accessor in this class.
     */
    boolean is_collapse = false;

    public String getProgramID() {
        return ProgramID;
    }

    public void setProgramID(String programID) {
        ProgramID = programID;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public String getProductVersion() {
        return productVersion;
    }

    public void setProductVersion(String productVersion) {
        this.productVersion = productVersion;
    }

    public String getProductSerialNumber() {
        return productSerialNumber;
    }

    public void setProductSerialNumber(String productSerialNumber) {
        this.productSerialNumber = productSerialNumber;
    }

    public String getDateTime() {
        return dateTime;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public String getPaymentGatewayType() {
        return paymentGatewayType;
    }

    public void setPaymentGatewayType(String paymentGatewayType) {
        this.paymentGatewayType = paymentGatewayType;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getReceiptNumber() {
        return receiptNumber;
    }

    public void setReceiptNumber(String receiptNumber) {
        this.receiptNumber = receiptNumber;
    }

    public String getPromoCode() {
        return promoCode;
    }

    public void setPromoCode(String promoCode) {
        this.promoCode = promoCode;
    }

    public boolean getTrialStarted() {
        return trialStarted;
    }

    public void setTrialStarted(boolean trialStarted) {
        this.trialStarted = trialStarted;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public boolean getFreeDownloaded() {
        return freeDownloaded;
    }

    public void setFreeDownloaded(boolean freeDownloaded) {
        this.freeDownloaded = freeDownloaded;
    }

    public boolean getPurchased() {
        return purchased;
    }

    public void setPurchased(boolean purchased) {
        this.purchased = purchased;
    }
}
