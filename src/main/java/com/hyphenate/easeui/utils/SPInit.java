/*
 * Typed static getters and setters over one shared key-value store, each pair reading or writing a
 * single fixed key through SPUtils.get and SPUtils.put with the Context the caller passes in. Each
 * getter's default value picks, by its runtime type, which typed SharedPreferences read SPUtils
 * performs, and the getter then casts the result to that same type. A value stored earlier under
 * the same key with a different type would therefore make the read or cast throw. Three pairs
 * build their key from a userId plus a suffix, giving one entry per user, and clear wipes every
 * key in the store at once.
 */
package com.hyphenate.easeui.utils;

import android.content.Context;

public class SPInit {
    /**
     * Empties the whole spUtils preference file, not only the keys named in this class, so
     * afterwards every getter here returns its default; for example getIsFirstRun goes back to
     * true and getToken to its empty default.
     */
    public static void clear(Context context){
        SPUtils.clear(context);
    }

    /**
     * Because the default is a String, SPUtils also writes the key and the default to the info log
     * before reading; the same happens for every String getter in this class.
     */
    public static String getIP(Context context) {
        return (String) SPUtils.get(context, "IP", "");
    }

    public static void setIP(String ip, Context context) {
        SPUtils.put(context, "IP", ip);
    }

    public static String getPort(Context context) {
        return (String) SPUtils.get(context, "Port", "");
    }

    public static void setPort(String port, Context context) {
        SPUtils.put(context, "Port", port);
    }

    /**
     * Defaults to true, so a fresh install or a store emptied by clear reports a first run until
     * setIsFirstRun(false) has been stored.
     */
    public static Boolean getIsFirstRun(Context context) {
        return (Boolean) SPUtils.get(context, "isFirstRun", true);
    }

    public static void setIsFirstRun(Boolean isFirstRun,Context context) {
        SPUtils.put(context, "isFirstRun", isFirstRun);
    }

    /**
     * The agreement and login flags default to false, so they read as not agreed or not logged in
     * until their setter stores true.
     */
    public static Boolean getUserSignedAgreement(Context context) {
        return (Boolean) SPUtils.get(context, "userSignedAgreement", false);
    }

    public static void setUserSignedAgreement(Boolean setUserSignedAgree, Context context) {
        SPUtils.put(context, "userSignedAgreement", setUserSignedAgree);
    }

    public static Boolean getLoginAgreement(Context context) {
        return (Boolean) SPUtils.get(context, "loginAgreement", false);
    }

    public static void setLoginAgreement(Boolean isLoginArgee, Context context) {
        SPUtils.put(context, "loginAgreement", isLoginArgee);
    }

    /**
     * The five isShowMask flags all default to true, so each reads as showing until its own setter
     * stores false; they are independent keys and clearing one does not affect the others.
     */
    public static Boolean getIsShowMaskHuodong(Context context) {
        return (Boolean) SPUtils.get(context, "isShowMaskHuodong", true);
    }

    public static void setIsShowMaskHuodong(Boolean isShowMaskHuodong, Context context) {
        SPUtils.put(context, "isShowMaskHuodong", isShowMaskHuodong);
    }

    public static Boolean getIsShowMaskFirst(Context context) {
        return (Boolean) SPUtils.get(context, "isShowMaskFirst", true);
    }

    public static void setIsShowMaskFirst(Boolean isShowMaskFirst, Context context) {
        SPUtils.put(context, "isShowMaskFirst", isShowMaskFirst);
    }

    public static Boolean getIsShowMaskCommunity(Context context) {
        return (Boolean) SPUtils.get(context, "isShowMaskCommunity", true);
    }

    public static void setIsShowMaskCommunity(Boolean isShowMaskCommunity, Context context) {
        SPUtils.put(context, "isShowMaskCommunity", isShowMaskCommunity);
    }

    public static Boolean getIsShowMaskMall(Context context) {
        return (Boolean) SPUtils.get(context, "isShowMaskMall", true);
    }

    public static void setIsShowMaskMall(Boolean isShowMaskMall, Context context) {
        SPUtils.put(context, "isShowMaskMall", isShowMaskMall);
    }

    public static Boolean getIsShowMaskMe(Context context) {
        return (Boolean) SPUtils.get(context, "isShowMaskMe", true);
    }

    public static void setIsShowMaskMe(Boolean isShowMaskMe, Context context) {
        SPUtils.put(context, "isShowMaskMe", isShowMaskMe);
    }

    /**
     * Defaults to false, so after clear the user reads as logged out even if a token is still held
     * elsewhere in memory.
     */
    public static Boolean getIsLogin(Context context) {
        return (Boolean) SPUtils.get(context, "isLogin", false);
    }

    public static void setIsLogin(Boolean isLogin, Context context) {
        SPUtils.put(context, "isLogin", isLogin);
    }

    public static Boolean getIsNewer(Context context) {
        return (Boolean) SPUtils.get(context, "isNewer", false);
    }

    public static void setIsNewer(Boolean isNewer, Context context) {
        SPUtils.put(context, "isNewer", isNewer);
    }

    public static String getToken(Context context) {
        return (String) SPUtils.get(context, "token", "");
    }

    public static void setToken(String token, Context context) {
        SPUtils.put(context, "token", token);
    }

    /**
     * The Integer default 0 makes SPUtils read with getInt, so setWeightUnit must be given an
     * Integer for this cast and read to succeed.
     */
    public static Integer getWeightUnit(Context context) {
        return (Integer) SPUtils.get(context, "weightUnit", 0);
    }

    public static void setWeightUnit(Integer weightUnit, Context context) {
        SPUtils.put(context, "weightUnit", weightUnit);
    }

    public static String getSteelyard(Context context) {
        return (String) SPUtils.get(context, "steelyard", "");
    }

    public static void setSteelyard(String steelyard, Context context) {
        SPUtils.put(context, "steelyard", steelyard);
    }

    /**
     * The time getters pass 0L, a Long, so SPUtils reads with getLong; a plain 0 would select
     * getInt and the Long cast would fail. An unset time reads as 0.
     */
    public static Long getLastRefusePlaceTime(Context context) {
        return (Long) SPUtils.get(context, "lastRefusePlaceTime", 0L);
    }

    /**
     * The Long argument is autoboxed and matched by the Long branch of SPUtils.put, keeping the
     * stored type in step with the getLong read above.
     */
    public static void setLastRefusePlaceTime(Long lastRefusePlaceTime, Context context) {
        SPUtils.put(context, "lastRefusePlaceTime", lastRefusePlaceTime);
    }

    public static Long getLastPayPasswordCodeTime(Context context) {
        return (Long) SPUtils.get(context, "lastPayPasswordCodeTime", 0L);
    }

    public static void setLastPayPasswordCodeTime(Long lastPayPasswordCodeTime, Context context) {
        SPUtils.put(context, "lastPayPasswordCodeTime", lastPayPasswordCodeTime);
    }

    public static Long getLastPhoneLoginCodeTime(Context context) {
        return (Long) SPUtils.get(context, "lastPhoneLoginCodeTime", 0L);
    }

    public static void setLastPhoneLoginCodeTime(Long lastPhoneLoginCodeTime, Context context) {
        SPUtils.put(context, "lastPhoneLoginCodeTime", lastPhoneLoginCodeTime);
    }

    public static Long getLastChangePasswordCodeTime(Context context) {
        return (Long) SPUtils.get(context, "lastChangePasswordCodeTime", 0L);
    }

    public static void setLastChangePasswordCodeTime(Long lastChangePasswordCodeTime, Context context) {
        SPUtils.put(context, "lastChangePasswordCodeTime", lastChangePasswordCodeTime);
    }

    public static Long getLastRegisterCodeTime(Context context) {
        return (Long) SPUtils.get(context, "lastRegisterCodeTime", 0L);
    }

    public static void setLastRegisterCodeTime(Long lastRegisterCodeTime, Context context) {
        // Any exception raised while storing is caught and discarded here, so unlike the other
        // setters this one returns normally even when the write throws.
        try{
            SPUtils.put(context, "lastRegisterCodeTime", lastRegisterCodeTime);
        }catch (Exception e){
            e.toString();
        }
    }

    public static Long getLastBindPhoneCodeTime(Context context) {
        return (Long) SPUtils.get(context, "lastBindPhoneCodeTime", 0L);
    }

    public static void setLastBindPhoneCodeTime(Long lastBindPhoneCodeTime, Context context) {
        SPUtils.put(context, "lastBindPhoneCodeTime", lastBindPhoneCodeTime);
    }

    public static Long getLastUpdatePhoneCodeTime(Context context) {
        return (Long) SPUtils.get(context, "lastUpdatePhoneCodeTime", 0L);
    }

    public static void setLastUpdatePhoneCodeTime(Long lastUpdatePhoneCodeTime, Context context) {
        SPUtils.put(context, "lastUpdatePhoneCodeTime", lastUpdatePhoneCodeTime);
    }

    public static Long getLastFindPasswordCodeTime(Context context) {
        return (Long) SPUtils.get(context, "lastFindPasswordCodeTime", 0L);
    }

    public static void setLastFindPasswordCodeTime(Long lastFindPasswordCodeTime, Context context) {
        SPUtils.put(context, "lastFindPasswordCodeTime", lastFindPasswordCodeTime);
    }

    public static String getLastFindPasswordPhoneNumber(Context context) {
        return (String) SPUtils.get(context, "lastFindPasswordPhoneNumber", "");
    }

    public static void setLastFindPasswordPhoneNumber(String lastFindPasswordPhoneNumber, Context context) {
        SPUtils.put(context, "lastFindPasswordPhoneNumber", lastFindPasswordPhoneNumber);
    }

    public static String getLastLoginType(Context context) {
        return (String) SPUtils.get(context, "lastLoginType", "");
    }

    public static void setLastLoginType(String lastLoginType, Context context) {
        SPUtils.put(context, "lastLoginType", lastLoginType);
    }

    public static String getUserId(Context context) {
        return (String) SPUtils.get(context, "userId", "");
    }

    public static void setUserId(String userId, Context context) {
        SPUtils.put(context, "userId", userId);
    }

    public static String getPhone(Context context) {
        return (String) SPUtils.get(context, "phone", "");
    }

    public static void setPhone(String phone, Context context) {
        SPUtils.put(context, "phone", phone);
    }

    public static String getPassword(Context context) {
        return (String) SPUtils.get(context, "password", "");
    }

    public static void setPassword(String password, Context context) {
        SPUtils.put(context, "password", password);
    }

    /**
     * The key is the literal text SP_KEY_NICK_NAME written as a string, not a constant reference,
     * so it must match the setter below character for character.
     */
    public static String getNickname(Context context) {
        return (String) SPUtils.get(context, "SP_KEY_NICK_NAME", "");
    }

    public static void setNickname(String nickname, Context context) {
        SPUtils.put(context, "SP_KEY_NICK_NAME", nickname);
    }

    public static String getAvatar(Context context) {
        return (String) SPUtils.get(context, "SP_KEY_AVATAR", "");
    }

    public static void setAvatar(String avatar, Context context) {
        SPUtils.put(context, "SP_KEY_AVATAR", avatar);
    }

    /**
     * The key is userId followed by _nickName; for userId "42" the key is "42_nickName". A null
     * userId is concatenated as "null", giving "null_nickName".
     */
    public static String getMessageNickname(Context context, String userId) {
        return (String) SPUtils.get(context, userId + "_nickName", "");
    }

    /**
     * Unlike most setters here, the userId comes first and the Context last, while the matching
     * getter takes the Context first.
     */
    public static void setMessageNickname(String userId, String nickname, Context context) {
        SPUtils.put(context, userId + "_nickName", nickname);
    }

    /**
     * Same per-user scheme with the _avatar suffix, so each user id has its own avatar entry next
     * to its nickname.
     */
    public static String getMessageAvatar(Context context, String userId) {
        return (String) SPUtils.get(context, userId + "_avatar", "");
    }

    public static void setMessageAvatar(String userId, String avatar, Context context) {
        SPUtils.put(context, userId + "_avatar", avatar);
    }

    /**
     * SPUtils returns an Integer for the int default 0, which is cast and auto-unboxed to int; a
     * user with no stored type yields 0.
     */
    public static int getMessageType(Context context, String userId) {
        return (Integer) SPUtils.get(context, userId + "_type", 0);
    }

    /**
     * The int argument is boxed to Integer, so SPUtils.put takes its Integer branch and
     * getMessageType can read it back with getInt.
     */
    public static void setMessageType(String userId, int type, Context context) {
        SPUtils.put(context, userId + "_type", type);
    }

    public static String getSex(Context context) {
        return (String) SPUtils.get(context, "sex", "");
    }

    public static void setSex(String sex, Context context) {
        SPUtils.put(context, "sex", sex);
    }

    /**
     * Coordinates are stored as strings, and the default is the digit string "0" rather than
     * empty, so an unset latitude or longitude still reads as a numeric text.
     */
    public static String getLat(Context context) {
        return (String) SPUtils.get(context, "Lat", "0");
    }

    public static void setLat(String lat, Context context) {
        SPUtils.put(context, "Lat", lat);
    }

    public static String getLon(Context context) {
        return (String) SPUtils.get(context, "Lon", "0");
    }

    public static void setLon(String lon, Context context) {
        SPUtils.put(context, "Lon", lon);
    }

    /**
     * Returns 787 until a height has been stored with setKeyboardHeight; the Integer default makes
     * SPUtils read with getInt.
     */
    public static Integer getKeyboardHeight(Context context) {
        return (Integer) SPUtils.get(context, "KeyboardHeight", 787);
    }

    public static void setKeyboardHeight(Integer keyboardHeight, Context context) {
        SPUtils.put(context, "KeyboardHeight", keyboardHeight);
    }
}
