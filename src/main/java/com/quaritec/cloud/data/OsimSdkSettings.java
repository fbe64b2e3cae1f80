/*
 * Reads and writes the SDK's saved sign-in state through one SharedPreferences instance handed in
 * by the caller. Region, login type, email, phone fields and the first-update flag go straight
 * into the preferences, while Token, Profile and MobileNumber pass through the private read and
 * write helpers, which turn them to and from JSON. Every setter ends with apply, so the next
 * getter sees the value at once while the disk write happens in the background.
 */
package com.quaritec.cloud.data;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.quaritec.cloud.data.model.MobileNumber;
import com.quaritec.cloud.data.model.Profile;
import com.quaritec.cloud.data.model.Token;

/**
 * The SDK's stored state (token, region, profile, last sign-in) in the "app_settings" preferences.
 * Objects are kept as Gson JSON; a null value removes the key.
 */
public class OsimSdkSettings {
    private static final String KEY_TOKEN = "osim_sdk_token";
    private static final String KEY_REGION = "osim_sdk_region";
    private static final String KEY_PROFILE = "osim_sdk_profile";
    private static final String KEY_LOGIN_TYPE = "osim_sdk_login_type";
    private static final String KEY_EMAIL = "osim_sdk_email";
    private static final String KEY_MOBILE_NUMBER = "osim_sdk_mobile_number";
    private static final String KEY_PHONE_CODE = "osim_sdk_phone_code";
    private static final String KEY_PHONE_NUMBER = "osim_sdk_phone_number";
    private static final String KEY_NEED_FIRST_UPDATE_PROFILE = "osim_sdk_need_first_update_profile";

    private final SharedPreferences pref;
    private final Gson gson = new Gson();

    public OsimSdkSettings(SharedPreferences pref) {
        this.pref = pref;
    }

    public Token getToken() {
        return read(KEY_TOKEN, Token.class);
    }

    public void setToken(Token token) {
        write(KEY_TOKEN, token);
    }

    public String getRegion() {
        // An unset region reads as the empty string, not null; getHasRegion relies on this.
        return pref.getString(KEY_REGION, "");
    }

    public void setRegion(String region) {
        pref.edit().putString(KEY_REGION, region).apply();
    }

    public boolean getHasRegion() {
        // Storing null or "" as the region makes this false again.
        return !getRegion().isEmpty();
    }

    public Profile getProfile() {
        return read(KEY_PROFILE, Profile.class);
    }

    public void setProfile(Profile profile) {
        write(KEY_PROFILE, profile);
    }

    public String getLoginType() {
        // These string getters give null when nothing was stored.
        return pref.getString(KEY_LOGIN_TYPE, null);
    }

    public void setLoginType(String loginType) {
        pref.edit().putString(KEY_LOGIN_TYPE, loginType).apply();
    }

    public String getEmail() {
        return pref.getString(KEY_EMAIL, null);
    }

    public void setEmail(String email) {
        pref.edit().putString(KEY_EMAIL, email).apply();
    }

    public MobileNumber getMobileNumber() {
        return read(KEY_MOBILE_NUMBER, MobileNumber.class);
    }

    public void setMobileNumber(MobileNumber mobileNumber) {
        write(KEY_MOBILE_NUMBER, mobileNumber);
    }

    public String getPhoneCode() {
        return pref.getString(KEY_PHONE_CODE, null);
    }

    public void setPhoneCode(String phoneCode) {
        pref.edit().putString(KEY_PHONE_CODE, phoneCode).apply();
    }

    public String getPhoneNumber() {
        return pref.getString(KEY_PHONE_NUMBER, null);
    }

    public void setPhoneNumber(String phoneNumber) {
        pref.edit().putString(KEY_PHONE_NUMBER, phoneNumber).apply();
    }

    public boolean getNeedFirstUpdateProfile() {
        // Stays false until the flag is first written.
        return pref.getBoolean(KEY_NEED_FIRST_UPDATE_PROFILE, false);
    }

    public void setNeedFirstUpdateProfile(boolean needFirstUpdateProfile) {
        pref.edit().putBoolean(KEY_NEED_FIRST_UPDATE_PROFILE, needFirstUpdateProfile).apply();
    }

    private <T> T read(String key, Class<T> type) {
        // A missing key gives null without calling Gson; a stored string that is not valid JSON
        // for the type makes fromJson throw.
        String json = pref.getString(key, null);
        return json == null ? null : gson.fromJson(json, type);
    }

    private void write(String key, Object value) {
        // The object is stored as one JSON string, so a later read builds a new object rather than
        // returning the one passed in.
        pref.edit().putString(key, value == null ? null : gson.toJson(value)).apply();
    }
}
