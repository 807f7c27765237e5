/*
 * Each property reads or writes its store on every access, and nothing is cached in memory, so a
 * value set anywhere is seen by the next read. Unset keys fall back to defaults: 0 for the user
 * id, -1 for height, empty text for profile strings, 1 decimal place and false for the flags.
 */
package com.da.fit.common.utils

import com.blankj.utilcode.util.SPUtils

/**
 * The signed-in user's token, id, profile and settings, kept across restarts. The token sits in
 * SPUtils under SP_KEY_TOKEN, the key that logout and a 401 answer remove; the rest in MMKVUtil.
 */
class UserSession private constructor() {

    var token: String
        get() = SPUtils.getInstance().getString(KEY_TOKEN)
        set(value) = SPUtils.getInstance().put(KEY_TOKEN, value)

    /**
     * The property already compiles to a getToken method, so this function is renamed tokenOf on
     * the JVM to avoid a signature clash; both read the same stored value.
     */
    @JvmName("tokenOf")
    fun getToken(): String = token

    /**
     * 0 when no id has been saved.
     */
    var userId: Int
        get() = MMKVUtil.decodeInt(KEY_USER_ID) ?: 0
        set(value) = MMKVUtil.encode(KEY_USER_ID, value)

    var userAvatar: String
        get() = MMKVUtil.decodeStringDefaultValue(KEY_AVATAR, "")
        set(value) = MMKVUtil.encode(KEY_AVATAR, value)

    /**
     * Renamed on the JVM for the same reason as tokenOf.
     */
    @JvmName("userAvatarOf")
    fun getUserAvatar(): String = userAvatar

    var nickName: String
        get() = MMKVUtil.decodeStringDefaultValue(KEY_NICK_NAME, "")
        set(value) = MMKVUtil.encode(KEY_NICK_NAME, value)

    var userSex: String
        get() = MMKVUtil.decodeStringDefaultValue(KEY_SEX, "")
        set(value) = MMKVUtil.encode(KEY_SEX, value)

    /**
     * -1 when no height has been saved.
     */
    var height: Int
        get() = MMKVUtil.decodeInt(KEY_HEIGHT) ?: -1
        set(value) = MMKVUtil.encode(KEY_HEIGHT, value)

    var sportGoal: String
        get() = MMKVUtil.decodeStringDefaultValue(KEY_SPORT_GOAL, "")
        set(value) = MMKVUtil.encode(KEY_SPORT_GOAL, value)

    var sportLevel: String
        get() = MMKVUtil.decodeStringDefaultValue(KEY_SPORT_LEVEL, "")
        set(value) = MMKVUtil.encode(KEY_SPORT_LEVEL, value)

    /** "斤" (the default) or "KG". */
    var userRecordWeightUnit: String
        get() = MMKVUtil.decodeStringDefaultValue(KEY_WEIGHT_UNIT, "斤")
        set(value) = MMKVUtil.encode(KEY_WEIGHT_UNIT, value)

    /**
     * Renamed on the JVM for the same reason as tokenOf.
     */
    @JvmName("userRecordWeightUnitOf")
    fun getUserRecordWeightUnit(): String = userRecordWeightUnit

    /**
     * setUserRecordWeightUnit is also the name of the property's generated setter, hence the JVM
     * rename.
     */
    @JvmName("userRecordWeightUnitTo")
    fun setUserRecordWeightUnit(unit: String) {
        userRecordWeightUnit = unit
    }

    /** 1 or 2 decimal places shown for a recorded weight. */
    var recordWeightDecimalPlaces: Int
        get() = MMKVUtil.decodeInt(KEY_WEIGHT_DECIMALS) ?: 1
        set(value) = MMKVUtil.encode(KEY_WEIGHT_DECIMALS, value)

    /**
     * App.onCreate reads this to decide whether the share and chat SDKs start at launch.
     */
    var hadAgreePrivacyPolicy: Boolean
        get() = MMKVUtil.decodeBoolean(KEY_PRIVACY) ?: false
        set(value) = MMKVUtil.encode(KEY_PRIVACY, value)

    @JvmName("hadAgreePrivacyPolicyTo")
    fun setHadAgreePrivacyPolicy(agree: Boolean) {
        hadAgreePrivacyPolicy = agree
    }

    var editGroupGuideShown: Boolean
        get() = MMKVUtil.decodeBoolean(KEY_EDIT_GROUP_GUIDE) ?: false
        set(value) = MMKVUtil.encode(KEY_EDIT_GROUP_GUIDE, value)

    var hasReceivedVipCoupon: Boolean
        get() = MMKVUtil.decodeBoolean(KEY_VIP_COUPON) ?: false
        set(value) = MMKVUtil.encode(KEY_VIP_COUPON, value)

    /**
     * These key names are what is stored on the device, so renaming one makes existing installs
     * read the default.
     */
    companion object {
        private const val KEY_TOKEN = "SP_KEY_TOKEN"
        private const val KEY_USER_ID = "SP_KEY_USER_ID"
        private const val KEY_AVATAR = "SP_KEY_USER_AVATAR"
        private const val KEY_NICK_NAME = "SP_KEY_NICK_NAME"
        private const val KEY_SEX = "SP_KEY_USER_SEX"
        private const val KEY_HEIGHT = "SP_KEY_HEIGHT"
        private const val KEY_SPORT_GOAL = "SP_KEY_SPORT_GOAL"
        private const val KEY_SPORT_LEVEL = "SP_KEY_SPORT_LEVEL"
        private const val KEY_WEIGHT_UNIT = "SP_KEY_WEIGHT_UNIT"
        private const val KEY_WEIGHT_DECIMALS = "SP_KEY_WEIGHT_DECIMALS"
        private const val KEY_PRIVACY = "SP_KEY_AGREE_PRIVACY"
        private const val KEY_EDIT_GROUP_GUIDE = "SP_KEY_EDIT_GROUP_GUIDE"
        private const val KEY_VIP_COUPON = "SP_KEY_VIP_COUPON"

        // Built on first use; it keeps no state apart from the stores it reads.
        val instance: UserSession by lazy { UserSession() }

        @JvmName("instanceOf")
        fun getInstance(): UserSession = instance
    }
}
