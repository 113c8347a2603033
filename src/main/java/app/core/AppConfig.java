/*
 * Holds process-wide settings in static fields, which any code can read directly. loadSettings
 * fills some of them from stored preferences, and each setter updates the field and its preference
 * together, so the value in memory and the stored value stay in step. Shop, server, device and
 * paging fields are not touched by loadSettings and must be assigned elsewhere. Until loadSettings
 * runs, every field holds its initializer value.
 */
package app.core;

import android.content.Context;

import app.util.DeviceUtils;
import app.util.PreferenceUtil;

public class AppConfig {

    public static String baseUrl;
    public static String language;

    public static String shopCode;
    public static String shopName;
    public static String serverName;
    public static String globalLabel = "全局";

    /**
     * Both paging values start at 2, and neither is read from preferences here.
     */
    public static int pageSize = 2;
    public static int pageCount = 2;

    public static int deviceId;

    public static String macAddress;

    /**
     * -1 is the initial value and also the default that loadSettings uses when no role is stored.
     */
    public static int role = -1;

    public static boolean voiceTips = true;
    public static boolean messagePush = true;
    public static boolean ean13Check = false;

    public static String deviceInfo;

    public static String pdaAction = "android.intent.ACTION_SCAN_OUTPUT";
    public static String pdaKey = "data";
    public static int pdaEventType;

    /**
     * Host that every UDP device command goes to, in place of the broadcast addresses and the
     * typed device address (preference "UDP_HOST"); null keeps the network's own addresses.
     */
    public static String udpHost;

    /**
     * The PDA_ACTION, PDA_KEY and UDP_HOST lookups fall back to each field's current value, so an
     * absent preference keeps that value. The boolean reads pass true as their default, except
     * EAN13_CHECK, which uses the plain getBoolean.
     */
    public static void loadSettings(Context context) {
        baseUrl = PreferenceUtil.getString(context, "baseUrl");
        role = PreferenceUtil.getInt(context, "role", -1);
        voiceTips = PreferenceUtil.getBooleanOrDefault(context, "voiceTips", true);
        // The preference key "MessagePush" must match the key written by setMessagePush, or a
        // stored choice would not be read back.
        messagePush = PreferenceUtil.getBooleanOrDefault(context, "MessagePush", true);
        ean13Check = PreferenceUtil.getBoolean(context, "EAN13_CHECK");
        // Comes from the device itself, not from preferences.
        deviceInfo = DeviceUtils.getDeviceInfo();
        pdaEventType = PreferenceUtil.getInt(context, "PDA_EVENT_TYPE", 0);

        pdaAction = PreferenceUtil.getStringOrDefault(context, "PDA_ACTION", pdaAction);
        pdaKey = PreferenceUtil.getStringOrDefault(context, "PDA_KEY", pdaKey);
        udpHost = PreferenceUtil.getStringOrDefault(context, "UDP_HOST", udpHost);
    }

    public static void setRole(Context context, int role) {
        AppConfig.role = role;
        PreferenceUtil.putInt(context, "role", role);
    }

    public static void setBaseUrl(Context context, String baseUrl) {
        AppConfig.baseUrl = baseUrl;
        PreferenceUtil.putString(context, "baseUrl", baseUrl);
    }

    public static void setVoiceTips(Context context, boolean voiceTips) {
        AppConfig.voiceTips = voiceTips;
        PreferenceUtil.putBoolean(context, "voiceTips", voiceTips);
    }

    public static void setMessagePush(Context context, boolean bl) {
        AppConfig.messagePush = bl;
        PreferenceUtil.putBoolean(context, "MessagePush", bl);
    }
}
