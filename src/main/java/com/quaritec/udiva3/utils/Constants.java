/*
 * Shared constants for the massage chair screens: operation and mode keys, chair position names,
 * indices for the pre-massage settings, command codes, and the values each setting takes; the
 * private constructor keeps the class from being instantiated.
 */
package com.quaritec.udiva3.utils;

public class Constants {
    /**
     * Counts of downloadable programs and of songs.
     */
    public static final int TOTAL_DOWNLOAD_PROGRAMS = 2;
    public static final int TOTAL_SONGS = 3;
    public static final String NONE = "none";

    public static final String DOWNLOAD = "download";
    public static final String AUTO = "auto";
    public static final String MANUAL = "manual";
    public static final String VGRIP = "vgrip";
    public static final String BACKREST_PASS_MID = "backrest_pass_mid";
    public static final String FOOT_EXTENDED = "foot_extended";
    public static final String COMFORT_POS = "comfort";
    public static final String LOUNGE_POS = "lounge";
    public static final String SOFA_POS = "sofa";

    /**
     * Consecutive indices 0 to 8, one per pre-massage setting.
     */
    public static final int PRE_MASSAGE_TAP_KNEAD_IDX = 0;
    public static final int PRE_MASSAGE_ROLLING_IDX = 1;
    public static final int PRE_MASSAGE_3D_SHOULDERS_IDX = 2;
    public static final int PRE_MASSAGE_3D_BACK_IDX = 3;
    public static final int PRE_MASSAGE_3D_LUMBAR_IDX = 4;
    public static final int PRE_MASSAGE_SPEED_IDX = 5;
    public static final int PRE_MASSAGE_ROLLING_WIDTH_IDX = 6;
    public static final int PRE_MASSAGE_FOOT_KNEADING_IDX = 7;
    public static final int PRE_MASSAGE_FOOT_VIBRATION_IDX = 8;

    /**
     * One command code per pre-massage setting.
     */
    public static final int VAL_3D_SHOULDER_CMD = 68;
    public static final int VAL_3D_LUMBAR_CMD = 69;
    public static final int VAL_3D_BACK_CMD = 70;
    public static final int VAL_TAP_KNEAD_CMD = 72;
    public static final int VAL_FOOT_KNEADING_CMD = 32;
    public static final int VAL_FOOT_VIBRATION_CMD = 34;
    public static final int VAL_ROLLING_WIDTH_CMD = 7;
    public static final int VAL_ROLLING_TYPE_CMD = 71;
    public static final int VAL_SPEED_CMD = 96;
    /**
     * Char literals widen to int, so these hold the character codes 51 and 56; the two ends are
     * five apart, as programs 1 and 6 are.
     */
    public static final int VAL_AUTO_PROGRAM_1 = '3';
    public static final int VAL_AUTO_PROGRAM_6 = '8';

    /**
     * Program numbers reserved for the manual and vgrip modes.
     */
    public static final int MANUAL_PROGRAM_NO = 0;
    public static final int VGRIP_PROGRAM_NO = 7;


    /**
     * Image alpha for a disabled and an enabled control; FavouriteMassageAdapter dims its play
     * icon with the OFF value.
     */
    public static final float VAL_ALPHA_OFF = 0.3f;
    public static final float VAL_ALPHA_ON = 1.0f;

    /**
     * Tap and knead values combine: 3 is TAP_ON plus KNEAD_ON.
     */
    public static final int VAL_TAP_KNEAD_OFF = 0;
    public static final int VAL_TAP_KNEAD_ON = 3;
    public static final int VAL_KNEAD_ON = 2;
    public static final int VAL_TAP_ON = 1;

    public static final int VAL_FOOT_OFF = 0;
    public static final int VAL_FOOT_ON = 1;
    public static final int VAL_FOOT_AUTO = 2;
    public static final int VAL_FOOT_LOW = 4;
    public static final int VAL_FOOT_HIGH = 4;

    /**
     * Speed runs off, auto, low and high as 0 to 3.
     */
    public static final int VAL_SPEED_OFF = 0;
    public static final int VAL_SPEED_AUTO = 1;
    public static final int VAL_SPEED_LOW = 2;
    public static final int VAL_SPEED_HIGH = 3;
    public static final int VAL_VIB_OFF = 0;
    public static final int VAL_VIB_ON = 1;
    public static final int VAL_VIB_AUTO = 2;
    public static final int VAL_VIB_LOW = 4;
    public static final int VAL_VIB_HIGH = 4;

    public static final int VAL_ROLLING_OFF = 0;
    public static final int VAL_ROLLING_ALL = 1;
    public static final int VAL_ROLLING_SPORT = 2;

    /**
     * Roller width steps from 0 to 3 by width, with auto at 4.
     */
    public static final int VAL_ROLLER_WIDTH_OFF = 0;
    public static final int VAL_ROLLER_WIDTH_NARROW = 1;
    public static final int VAL_ROLLER_WIDTH_MID = 2;
    public static final int VAL_ROLLER_WIDTH_WIDE = 3;
    public static final int VAL_ROLLER_WIDTH_AUTO = 4;

    public static final int VAL_DEFAULT_INTENSITY = 2;

    private Constants() {
    }
}
