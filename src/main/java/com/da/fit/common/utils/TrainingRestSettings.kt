package com.da.fit.common.utils

/**
 * Rest after a group: the group's own rest, except after an action's last group, where the rest
 * before the next action is twice the group rest, or restSeconds when customRest is set.
 */
object TrainingRestSettings {
    private const val CUSTOM_REST = "SP_REST_CUSTOM"
    private const val REST_SECONDS = "SP_REST_SECONDS"

    var customRest: Boolean
        get() = MMKVUtil.decodeBoolean(CUSTOM_REST) ?: false
        set(value) = MMKVUtil.encode(CUSTOM_REST, value)

    var restSeconds: Int
        get() = MMKVUtil.decodeInt(REST_SECONDS) ?: 60
        set(value) = MMKVUtil.encode(REST_SECONDS, value)

    /**
     * With a group rest of 30: 30 within an action. After the last group it is 60, or restSeconds
     * (60 unless set) when customRest is on.
     */
    fun secondsAfterGroup(restInterval: Int, isLastGroup: Boolean): Int = when {
        !isLastGroup -> restInterval
        customRest -> restSeconds
        else -> restInterval * 2
    }
}
