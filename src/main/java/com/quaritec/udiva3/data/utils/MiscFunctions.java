/*
 * Maps a short endpoint key to a full request URL. The BuildConfig.isDevApi flag, fixed at build
 * time, picks the development or production form. Most keys add a path to one of two base
 * prefixes, url_dev or url_prod. A few development keys use their own complete URLs or separate
 * bases instead. An unknown key yields null, so callers must check the result before building a
 * request.
 */
package com.quaritec.udiva3.data.utils;

import com.quaritec.udiva3.BuildConfig;

public class MiscFunctions {

    /**
     * Base for most development endpoints. It ends with a slash, so each case adds a path with no
     * leading slash.
     */
    static String url_dev = "https://dev.api.vendor-cloud.example/";
    /**
     * The production base ends partway through a path segment rather than with a slash. The text
     * each case adds therefore continues that last segment instead of starting a new one.
     */
    static String url_prod = "https://prod.api.vendor-cloud.example/production-v1-";

    /**
     * Complete development URL for the program-list key. It is returned unchanged, not added to
     * url_dev.
     */
    static String url_dev_new_program_list = "https://dev.api.vendor-cloud.example/devgetprogamlist/getprogramlist";

    /**
     * Complete development URL for the music-list key, on a host separate from url_dev and
     * returned with nothing added.
     */
    static String url_dev_new_music_list = "https://dev-music.api-gateway.example/development/newgetmusiclist";

    /**
     * Development base for the retrieve key. Like url_dev it ends in a slash and gets one path
     * added.
     */
    static String url_dev_new_retrieve = "https://dev-retrieve.api-gateway.example/development/";

    /**
     * Development base for the upload key. It is used the same way as the retrieve base.
     */
    static String url_dev_new_upload = "https://dev-upload.api-gateway.example/development/";


    /**
     * Every case returns directly, so no breaks are needed and no case falls into the next. A
     * String switch matches with equals, so keys are exact and case-sensitive. A null value throws
     * NullPointerException at the switch rather than reaching the null return.
     */
    public static String resolveRetroUrl(String value) {
        switch (value) {
            case "usersignin":
                // The flag is read on every call. For example, usersignin in development returns
                // url_dev followed by devuserlogin/usersignin; in production it returns url_prod
                // followed by usersignin/usersignin.
                if (BuildConfig.isDevApi)
                    return (url_dev + "devuserlogin/usersignin");
                else
                    return (url_prod + "usersignin/usersignin");

            // The two branches can differ by more than a dev prefix. Here production ends in
            // newforgotpassword while development ends in forgotpassword.
            case "forgotpassword":
                if (BuildConfig.isDevApi)
                    return (url_dev + "devforgotpassword/forgotpassword");
                else
                    return (url_prod + "forgotpassword/newforgotpassword");

            case "confirmuser":
                if (BuildConfig.isDevApi)
                    return (url_dev + "devconfirmuser/confirmuserregistration");
                else
                    return (url_prod + "confirmuser/confirmuserregistration");

            case "resendotp":
                if (BuildConfig.isDevApi)
                    return (url_dev + "devresendotp/resendotp");
                else
                    return (url_prod + "resendotp/resendotp");

            case "userregister":
                if (BuildConfig.isDevApi)
                    return (url_dev + "devuserregister/userregister");
                else
                    return (url_prod + "userregister/userregister");

            case "disableendpoint":
                if (BuildConfig.isDevApi)
                    return (url_dev + "devdisablesnsendpoint/disableendpoint");
                else
                    return (url_prod + "disableendpoint/disableendpoint");

            case "changepassword":
                if (BuildConfig.isDevApi)
                    return (url_dev + "devchangepassword/changepassword");
                else
                    return (url_prod + "changepassword/changepassword");

            case "resetpassword":
                if (BuildConfig.isDevApi)
                    return (url_dev + "devresetpassword/resetpassword");
                else
                    return (url_prod + "resetpassword/resetpassword");

            case "checkexistingemail":
                if (BuildConfig.isDevApi)
                    return (url_dev + "devexistingemail/checkexistingemail");
                else
                    return (url_prod + "checkexistingemail/checkexistingemail");

            case "getuserprofile":
                if (BuildConfig.isDevApi)
                    return (url_dev + "devgetuser/getuserprofile");
                else
                    return (url_prod + "getuserprofile/getuserprofile");


            case "updateuserprofile":
                if (BuildConfig.isDevApi)
                    return (url_dev + "devupdateuser/updateuserprofile");
                else
                    return (url_prod + "updateuserprofile/updateuserprofile");


            case "registerdevicetoken":
                if (BuildConfig.isDevApi)
                    return (url_dev + "devregisterdevicetoken/registerdevicetoken");
                else
                    return (url_prod + "registerdevicetoken/registerdevicetoken");


            case "addproduct":
                if (BuildConfig.isDevApi)
                    return (url_dev + "devaddproduct/addproduct");
                else
                    return (url_prod + "addproduct/addproduct");


            case "getlistofproduct":
                if (BuildConfig.isDevApi)
                    return (url_dev + "devgetproductlist/getlistofproduct");
                else
                    return (url_prod + "getlistofproduct/getlistofproduct");


            case "removeproduct":
                if (BuildConfig.isDevApi)
                    return (url_dev + "devremoveproduct/removeproduct");
                else
                    return (url_prod + "removeproduct/removeproduct");


            // In development this key ignores url_dev and returns the complete program-list URL.
            // Production still builds from url_prod.
            case "getprogramlist":
                if (BuildConfig.isDevApi)
                    return url_dev_new_program_list;
                else
                    return (url_prod + "getprogramlist/newgetprogramlist");


            // Same split as the program list. Development returns a complete URL on its own host,
            // and production adds a path to url_prod.
            case "getmusiclist":
                if (BuildConfig.isDevApi)
                    return url_dev_new_music_list;
                else
                    return (url_prod + "getmusiclist/newgetmusiclist");


            case "purchaselistprogram":
                if (BuildConfig.isDevApi)
                    return (url_dev + "devpurchaselist/purchaselist");
                else
                    return (url_prod + "purchaselist/purchaselist");

            case "purchaselistmusic":
                if (BuildConfig.isDevApi)
                    return (url_dev + "devmusicpurchaselist/musicpurchasedlist");
                else
                    return (url_prod + "musicpurchaselist/musicpurchasedlist");

            // In this case both branches are complete URLs on separate hosts, and neither base
            // prefix is used.
            case "getfacebooktokens":
                if (BuildConfig.isDevApi)
                    return ("https://dev-auth.vendor-cloud.example/oauth2/token");
                else
                    return ("https://prod-auth.vendor-cloud.example/oauth2/token");


            case "getfacebookinfo":
                if (BuildConfig.isDevApi)
                    return (url_dev + "devgetuserdetailfb/getuserdetailsfromcupforfb");
                else
                    return (url_prod + "userdetailfb/getuserdetailsfromcupforfb");


            // Development uploads go to their own base, url_dev_new_upload, while production keeps
            // using url_prod.
            case "uploadreading":
                if (BuildConfig.isDevApi)
                    return (url_dev_new_upload + "newuploadreading");
                else
                    return (url_prod + "uploadreading/newuploadreading");

            // Development uses the separate retrieve base. The production path keeps the older
            // retrievereading name, so the two paths do not match.
            case "retrievereading":
                if (BuildConfig.isDevApi)
                    return (url_dev_new_retrieve + "newretrievereading");
                else
                    return (url_prod + "retrievereading/retrievereading");


            case "usersignout":
                if (BuildConfig.isDevApi)
                    return (url_dev + "devusersignout/usersignout");
                else
                    return (url_prod + "usersignout/usersignout");


            case "disablebaiduendpoint":
                if (BuildConfig.isDevApi)
                    return (url_dev + "devdisablesnsbaiduendpoint/disablebaiduendpoint");
                else
                    return (url_prod + "disablebaiduendpoint/disablebaiduendpoint");


            // The path segments differ between branches beyond the dev prefix, so neither branch
            // can be derived from the other.
            case "registerbaidupushtoken":
                if (BuildConfig.isDevApi)
                    return (url_dev + "devregisterbaidudevicetoken/registerdevicetoken");
                else
                    return (url_prod + "registerbaidupushtoken/registerbaidupushtoken");

            // Program and music purchases verify against separate paths, chosen by the caller
            // through the key.
            case "verifypurchaseprogram":
                if (BuildConfig.isDevApi)
                    return (url_dev + "devverifypurchase/verifypurchase");
                else
                    return (url_prod + "verifypurchase/verifypurchase");

            case "verifypurchasemusic":
                if (BuildConfig.isDevApi)
                    return (url_dev + "devverifymusicpurchase/verifymusicpurchase");
                else
                    return (url_prod + "verifymusicpurchase/verifymusicpurchase");

            case "promocode":
                if (BuildConfig.isDevApi)
                    return (url_dev + "devpromocode/promocode");
                else
                    return (url_prod + "promocode/promocode");

            case "checkforolduser":
                if (BuildConfig.isDevApi)
                    return (url_dev + "devcheckforolduser/checkforolduser");
                else
                    return (url_prod + "checkforolduser/checkforolduser");
        }
        // Reached only when no case matched a non-null key. Callers see null, not an exception,
        // for a key that is not listed.
        return null;
    }
}
