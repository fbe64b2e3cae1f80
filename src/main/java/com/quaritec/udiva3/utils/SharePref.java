/*
 * Static getters and setters that keep app settings in the private SharedPreferences file
 * "parameter_settings", each tied to a literal key and, for reads, a constant default. Every
 * setter goes through a helper for its type that opens an editor, puts one value and commits. The
 * three setCognito methods write to a separate file, "CognitoIdentityProviderCache". The
 * favourite-massage list is stored as one Gson JSON string. A static Context can be held via
 * setContext, but every accessor uses the Context passed to it.
 */
package com.quaritec.udiva3.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Static helpers for reading and writing app settings in SharedPreferences.
 */
@SuppressWarnings("unused")
public class SharePref {

    /**
     * Holds whatever Context setContext was given, until it is replaced; it stays null until the
     * first call. No accessor in this class reads it.
     */
    private static Context sAppContext;

    /**
     * Instances carry no state; every member of the class is static.
     */
    public SharePref(){
    }

    public static void setContext(Context appContext){
        sAppContext = appContext;
    }

    public static Context getContext(){
        return sAppContext;
    }

    /**
     * All settings except the Cognito tokens share this one private file. SharedPref opens the
     * same file name, so both classes see the same entries.
     */
    private static final String SHARED_PREF_NAME = "parameter_settings";

    /**
     * The platform caches SharedPreferences per file name, so opening the file on every get or set
     * returns the same in-memory instance rather than re-reading disk.
     */
    private static SharedPreferences getSharedPreferences(Context context) {
        return context.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE);
    }

    /**
     * The idToken, accessToken and refreshToken entries here are independent of the same-named
     * keys in parameter_settings; writing one set never changes the other.
     */
    private static SharedPreferences getSharedTokenPreferences(Context context) {
        return context.getSharedPreferences("CognitoIdentityProviderCache", Context.MODE_PRIVATE);
    }

    /**
     * commit() writes to disk synchronously on the calling thread before returning. The other
     * three set helpers below follow the same pattern.
     */
    private static void setCognitoStringPref(Context context, String key, String value) {
        SharedPreferences.Editor pref = getSharedTokenPreferences(context).edit();
        pref.putString(key, value);
        pref.commit();
    }

    private static void setBooleanPref(Context context, String key, boolean value) {
        SharedPreferences.Editor pref = getSharedPreferences(context).edit();
        pref.putBoolean(key, value);
        pref.commit();
    }

    private static void setStringPref(Context context, String key, String value) {
        SharedPreferences.Editor pref = getSharedPreferences(context).edit();
        pref.putString(key, value);
        pref.commit();
    }

    /**
     * putInt stores a real int, so any later read of the same key must use getInt; getString or
     * getBoolean on it throws ClassCastException.
     */
    private static void setIntegerPref(Context context, String key, int value) {
        SharedPreferences.Editor pref = getSharedPreferences(context).edit();
        pref.putInt(key, value);
        pref.commit();
    }

    /* Remember email */
    private static final String EMAIL = "";

    /**
     * The key is the literal "EMAIL"; the EMAIL constant only supplies the empty-string default
     * that is returned until setUserEmail stores a value.
     */
    public static String getUserEmail(Context context) {
        return getSharedPreferences(context).getString("EMAIL", EMAIL);
    }

    public static void setUserEmail(Context context, String userEmail) {
        setStringPref(context, "EMAIL", userEmail);
    }

    /* Remember password */
    private static final String PASSWORD = "";

    public static String getUserPassword(Context context) {
        return getSharedPreferences(context).getString("PASSWORD", PASSWORD);
    }

    public static void setUserPassword(Context context, String userPassword) {
        setStringPref(context, "PASSWORD", userPassword);
    }

    public static void setInstruction_1(Context context, boolean bool_val){

        setBooleanPref(context, "instruction_1", bool_val);
    }

    //remember last email

    private static final String last_EMAIL = "";

    /**
     * Kept under its own key, so it is independent of the EMAIL entry used by getUserEmail and
     * setUserEmail; it returns an empty default when unset.
     */
    public static String getLastEmail(Context context) {
        return getSharedPreferences(context).getString("last_EMAIL", last_EMAIL);
    }

    public static void setLastEmail(Context context, String userEmail) {
        setStringPref(context, "last_EMAIL", userEmail);
    }

    //general setting write
    public static void set_status(Context context, String key, String val){
        // Writes val as a String under any key the caller chooses. Reusing a key that another
        // accessor stores as a boolean or int, such as "speed", replaces that typed entry, and the
        // typed getter then throws ClassCastException.
        setStringPref(context, key, val);
    }

    // returns "0" when the stored value is missing or empty
    public static String get_status(Context context, String key){

        // getString throws ClassCastException if the key holds a non-String value. Trace: missing
        // key gives "0", stored "" gives "0", stored "12" gives "12".
        String ret_val = getSharedPreferences(context).getString(key, "0");

        if(ret_val != null) {
            if (ret_val.isEmpty()) ret_val = "0";
        }else{
            ret_val = "0";
        }
        return ret_val;
    }

    //first time to setting param set

    private static final boolean SETTING_WRITTEN = false;

    /**
     * The parameter is a boxed Boolean; passing null throws NullPointerException when it is
     * unboxed for setBooleanPref.
     */
    public static void set_param_written_bool(Context context, Boolean val){

        setBooleanPref(context, "SETTING_WRITTEN", val);
    }

    /**
     * Returns false on a fresh install until set_param_written_bool(true) has been stored.
     */
    public static boolean get_param_written_bool(Context context){

        return getSharedPreferences(context).getBoolean("SETTING_WRITTEN", SETTING_WRITTEN);
    }

    //first terms boolean

    private static final boolean first_terms = true;

    public static void set_first_terms(Context context, boolean val){

        setBooleanPref(context, "first_terms", val);
    }


    public static boolean get_first_terms(Context context){

        // Returns true when nothing is stored; only an explicit set_first_terms(false) makes it
        // read false.
        return getSharedPreferences(context).getBoolean("first_terms", first_terms);
    }

    //second terms boolean

    private static final boolean second_terms = true;

    public static void set_second_terms(Context context, boolean val){

        setBooleanPref(context, "second_terms", val);
    }

    public static boolean get_second_terms(Context context){

        // Like first_terms, this reads true until false is explicitly stored under "second_terms".
        return getSharedPreferences(context).getBoolean("second_terms", second_terms);
    }


    //db init flag

    private static final boolean db_init_0 = true;

    public static void set_db_init(Context context, boolean val){

        setBooleanPref(context, "db_init_0", val);
    }

    public static boolean get_db_init(Context context){

        // The stored key is "db_init_0". It reads true on a fresh install until set_db_init(false)
        // is committed.
        return getSharedPreferences(context).getBoolean("db_init_0", db_init_0);
    }

    //save facebook id

    private static final String FACEBOOK_ID = "";

    public static void setFacebookId(Context context, String fbId) {
        setStringPref(context, "FACEBOOK_ID", fbId);
    }

    public static String getFacebookId(Context context) {
        return getSharedPreferences(context).getString("FACEBOOK_ID", FACEBOOK_ID);
    }

    //write last send success or not

    private static final boolean last_send_success = true;

    public static void set_last_send_success(Context context, boolean val){

        setBooleanPref(context, "last_send_success", val);
    }


    public static boolean get_last_send_success(Context context){

        // The default is true, so before any result has been recorded this reports the last send
        // as successful.
        return getSharedPreferences(context).getBoolean("last_send_success", last_send_success);
    }

    private static final String last_send_program = "";

    public static void set_last_send_program(Context context, String val){

        setStringPref(context, "last_send_program", val);
    }


    public static String get_last_send_program(Context context){

        return getSharedPreferences(context).getString("last_send_program", last_send_program);
    }

    private static final boolean is_last_send_trial = false;

    /**
     * Writes to the key "is_trial", not a key matching the method or field name;
     * get_is_last_send_trial reads the same key with default false.
     */
    public static void set_is_last_send_trial(Context context, boolean val){

        setBooleanPref(context, "is_trial", val);
    }

    public static boolean get_is_last_send_trial(Context context){

        return getSharedPreferences(context).getBoolean("is_trial", is_last_send_trial);
    }

    private static final boolean is_logged_in = false;

    public static void set_is_logged_in(Context context, boolean val) {
        setBooleanPref(context, "is_logged_in", val);
    }

    public static boolean get_is_logged_in(Context context) {
        // Defaults to false, so nothing counts as logged in until set_is_logged_in(true) is
        // stored.
        return getSharedPreferences(context).getBoolean("is_logged_in", is_logged_in);
    }

    private static final String accessToken = "";

    /**
     * These three token entries live in parameter_settings and are separate from the
     * CognitoIdentityProviderCache entries handled by setCognitoAccessToken and its siblings.
     */
    public static void set_access_token(Context context, String val) {
        setStringPref(context, "accessToken", val);
    }

    public static String get_access_token(Context context) {
        return getSharedPreferences(context).getString("accessToken", accessToken);
    }

    private static final String idToken = "";

    public static void set_id_token(Context context, String val) {
        setStringPref(context, "idToken", val);
    }

    public static String get_id_token(Context context) {
        return getSharedPreferences(context).getString("idToken", idToken);
    }

    private static final String refreshToken = "";

    public static void set_refresh_token(Context context, String val) {
        setStringPref(context, "refreshToken", val);
    }

    public static String get_refresh_token(Context context) {
        return getSharedPreferences(context).getString("refreshToken", refreshToken);
    }

    private static final String bluetoothId = "";

    public static void set_bluetooth_id(Context context, String val) {
        setStringPref(context, "bluetoothId", val);
    }

    public static String get_bluetooth_id(Context context) {
        return getSharedPreferences(context).getString("bluetoothId", bluetoothId);
    }

    private static final String serialNumber = "";

    public static void set_serial_number(Context context, String val) {
        setStringPref(context, "serialNumber", val);
    }

    public static String get_serial_number(Context context) {
        return getSharedPreferences(context).getString("serialNumber", serialNumber);
    }

    private static final String fcmDeviceToken = "";

    public static void set_device_token(Context context, String val) {
        // Stored under "fcmDeviceToken", separate from the "baiduDeviceToken" entry below. Each
        // returns an empty string until set.
        setStringPref(context, "fcmDeviceToken", val);
    }

    public static String get_device_token(Context context) {
        return getSharedPreferences(context).getString("fcmDeviceToken", fcmDeviceToken);
    }

    private static final String baiduDeviceToken = "";

    public static void set_baidu_device_token(Context context, String val) {
        setStringPref(context, "baiduDeviceToken", val);
    }

    public static String get_baidu_device_token(Context context) {
        return getSharedPreferences(context).getString("baiduDeviceToken", baiduDeviceToken);
    }

    private static final String baiduUserId = "";

    public static void set_baidu_user_id(Context context, String val) {
        setStringPref(context, "baiduUserId", val);
    }

    public static String get_baidu_user_id(Context context) {
        return getSharedPreferences(context).getString("baiduUserId", baiduUserId);
    }

    private static final String loginType = "";

    public static void set_login_type(Context context, String val) {
        setStringPref(context, "loginType", val);
    }

    public static String get_login_type(Context context) {
        return getSharedPreferences(context).getString("loginType", loginType);
    }

    private static final String genderType = "";

    public static void set_gender_type(Context context, String val) {
        setStringPref(context, "genderType", val);
    }

    public static String get_gender_type(Context context) {
        return getSharedPreferences(context).getString("genderType", genderType);
    }

    private static final boolean showRemoveAudioJackDialog = true;

    public static void set_remove_audio_jack(Context context, boolean val) {
        setBooleanPref(context, "showRemoveAudioJackDialog", val);
    }

    public static boolean get_remove_audio_jack(Context context) {
        // The stored key is "showRemoveAudioJackDialog", and the default is true.
        return getSharedPreferences(context).getBoolean("showRemoveAudioJackDialog", showRemoveAudioJackDialog);
    }

    private static final boolean massageTrackerReminder = false;

    public static void set_massage_tracker_reminder(Context context, boolean val) {
        setBooleanPref(context, "massageTrackerReminder", val);
    }

    public static boolean get_massage_tracker_reminder(Context context) {
        // The default is false, so this reads off until set_massage_tracker_reminder(true) is
        // stored.
        return getSharedPreferences(context).getBoolean("massageTrackerReminder", massageTrackerReminder);
    }

    private static final String lastWellBeingAssessment = "";

    public static void set_last_well_being_assessment(Context context, String val) {
        // Stored as an opaque String; no format is imposed here, so readers must parse whatever
        // the caller wrote.
        setStringPref(context, "lastWellBeingAssessment", val);
    }

    public static String get_last_well_being_assessment(Context context) {
        return getSharedPreferences(context).getString("lastWellBeingAssessment", lastWellBeingAssessment);
    }

    //last paired device

    private static final String lastPaired = "";

    public static String getLastPaired(Context context) {
        // The key is upper-case "LAST_PAIRED"; the lastPaired constant only supplies the empty
        // default.
        return getSharedPreferences(context).getString("LAST_PAIRED", lastPaired);
    }

    public static void setLastPaired(Context context, String lastPairedValue) {
        setStringPref(context, "LAST_PAIRED", lastPairedValue);
    }

    private static final String FAVOURITES = "";

    public static void setFavourites(Context context, String favourites) {
        // A raw String under "FAVOURITES", unrelated to the JSON list that setFavouriteMassages
        // keeps under "FavouriteObject".
        setStringPref(context, "FAVOURITES", favourites);
    }

    public static String getFavourites(Context context) {
        return getSharedPreferences(context).getString("FAVOURITES", FAVOURITES);
    }

    public static void setCognitoIdToken(Context context, String idToken) {
        setCognitoStringPref(context, "idToken", idToken);
    }

    public static String getCognitoIdToken(Context context) {
        // Reads from CognitoIdentityProviderCache with a literal empty default, not from
        // parameter_settings.
        return getSharedTokenPreferences(context).getString("idToken", "");
    }

    public static String getCognitoAccessToken(Context context) {
        return getSharedTokenPreferences(context).getString("accessToken", "");
    }

    public static void setCognitoAccessToken(Context context, String accessToken) {
        setCognitoStringPref(context, "accessToken", accessToken);
    }

    public static String getCognitoRefreshToken(Context context) {
        return getSharedTokenPreferences(context).getString("refreshToken", "");
    }

    public static void setCognitoRefreshToken(Context context, String refreshToken) {
        setCognitoStringPref(context, "refreshToken", refreshToken);
    }

    private static final boolean isDownloadSaved = false;

    public static void setIsDownloadSaved(Context context, boolean val) {
        setBooleanPref(context, "is_download_saved", val);
    }

    public static boolean getIsDownloadSaved(Context context) {
        // The key is "is_download_saved", with a default of false.
        return getSharedPreferences(context).getBoolean("is_download_saved", isDownloadSaved);
    }

    private static final String language = "";

    public static void setLanguage(Context context, String val) {
        setStringPref(context, "language", val);
    }

    public static String getLanguage(Context context) {
        return getSharedPreferences(context).getString("language", language);
    }

    // stores the favourite list as JSON
    public static void setFavouriteMassages(Context context, List<Favourite> favouriteList) {
        // Gson writes the list as a JSON array of each Favourite's fields. A null list serialises
        // to the text "null", which getFavouriteMassages turns back into an empty list.
        Gson gson = new Gson();
        String json = gson.toJson(favouriteList);

        // Writes the full JSON to standard output, which Android routes to logcat.
        System.out.println("json in: " + json);
        setStringPref(context, "FavouriteObject", json);
    }

    // reads the favourite list back from JSON
    public static List<Favourite> getFavouriteMassages(Context context) {
        List<Favourite> favArrayList = new ArrayList<>();
        Gson gson = new Gson();
        // An unset key yields "", which the null check below turns into an empty list.
        String json = getSharedPreferences(context).getString("FavouriteObject", "");
        System.out.println("json out: " + json);
        // The anonymous TypeToken subclass keeps the generic type List<Favourite>, so Gson builds
        // Favourite elements rather than generic maps.
        Type type = new TypeToken<List<Favourite>>() {}.getType();

        // Gson returns null for "" and for "null", so a never-saved or null-saved list returns a
        // new empty ArrayList. Malformed JSON throws JsonSyntaxException. The string is parsed
        // twice: once for this check and once for the result.
        if (gson.fromJson(json, type) != null) {
            favArrayList = gson.fromJson(json, type);
        }

        return favArrayList;
    }

    private static final boolean dont_show_change_of_program = false;

    public static void setDontShowChangeOfProgram(Context context, boolean val) {
        setBooleanPref(context, "dont_show_change_of_program", val);
    }

    public static boolean getDontShowChangeOfProgram(Context context) {
        // Reads false until setDontShowChangeOfProgram(true) is stored.
        return getSharedPreferences(context).getBoolean("dont_show_change_of_program", dont_show_change_of_program);
    }

    private static final boolean is_tapping_on = true;

    public static void setTappingOn(Context context, boolean val) {
        setBooleanPref(context, "is_tapping_on", val);
    }

    public static boolean isTappingOn(Context context) {
        // Tapping, kneading and rolling each default to true, so all three read as on until
        // switched off.
        return getSharedPreferences(context).getBoolean("is_tapping_on", is_tapping_on);
    }

    private static final boolean is_kneading_on = true;

    public static void setKneadingOn(Context context, boolean val) {
        setBooleanPref(context, "is_kneading_on", val);
    }

    public static boolean isKneadingOn(Context context) {
        return getSharedPreferences(context).getBoolean("is_kneading_on", is_kneading_on);
    }

    private static final boolean is_rolling_on = true;

    public static void setRollingOn(Context context, boolean val) {
        setBooleanPref(context, "is_rolling_on", val);
    }

    public static boolean isRollingOn(Context context) {
        return getSharedPreferences(context).getBoolean("is_rolling_on", is_rolling_on);
    }

    private static final int shoulder_intensity = 2;

    public static void setShoulderIntensity(Context context, int val) {
        setIntegerPref(context, "shoulder_intensity", val);
    }

    public static int getShoulderIntensity(Context context) {
        // Shoulder, back and lumbar intensity and speed all default to 2 when unset. getInt throws
        // ClassCastException if set_status stored a String under the same key.
        return getSharedPreferences(context).getInt("shoulder_intensity", shoulder_intensity);
    }

    private static final int back_intensity = 2;

    public static int getBackIntensity(Context context) {
        return getSharedPreferences(context).getInt("back_intensity", back_intensity);
    }

    public static void setBackIntensity(Context context, int val) {
        setIntegerPref(context, "back_intensity", val);
    }

    private static final int lumbar_intensity = 2;

    public static int getLumbarIntensity(Context context) {
        return getSharedPreferences(context).getInt("lumbar_intensity", lumbar_intensity);
    }

    public static void setLumbarIntensity(Context context, int val) {
        setIntegerPref(context, "lumbar_intensity", val);
    }

    private static final int speed = 2;

    public static int getSpeed(Context context) {
        return getSharedPreferences(context).getInt("speed", speed);
    }

    public static void setSpeed(Context context, int val) {
        setIntegerPref(context, "speed", val);
    }

    private static final int rolling_type = 1;

    public static void setRollingType(Context context, int val) {
        setIntegerPref(context, "rolling_type", val);
    }

    public static int getRollingType(Context context) {
        // Defaults to 1 when no rolling type has been stored.
        return getSharedPreferences(context).getInt("rolling_type", rolling_type);
    }

    private static final int roller_width = 3;

    public static void setRollerWidth(Context context, int val) {
        setIntegerPref(context, "roller_width", val);
    }

    public static int getRollerWidth(Context context) {
        // Defaults to 3 when no roller width has been stored.
        return getSharedPreferences(context).getInt("roller_width", roller_width);
    }

    private static final boolean is_foot_kneading_on = true;

    public static void setFootKneadingOn(Context context, boolean val) {
        setBooleanPref(context, "is_foot_kneading_on", val);
    }

    public static boolean isFootKneadingOn(Context context) {
        // Both foot settings default to true when nothing is stored.
        return getSharedPreferences(context).getBoolean("is_foot_kneading_on", is_foot_kneading_on);
    }

    private static final boolean is_foot_vibration_on = true;

    public static void setFootVibrationOn(Context context, boolean val) {
        setBooleanPref(context, "is_foot_vibration_on", val);
    }

    public static boolean isFootVibrationOn(Context context) {
        return getSharedPreferences(context).getBoolean("is_foot_vibration_on", is_foot_vibration_on);
    }
}
