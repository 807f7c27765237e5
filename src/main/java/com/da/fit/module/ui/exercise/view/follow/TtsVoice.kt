/*
 * Holds one text-to-speech voice record: its ids, engine, language, gender, status, download URL,
 * packed and unpacked sizes, and SHA-256 digest, with every field defaulted so it can be built
 * empty.
 */
package com.da.fit.module.ui.exercise.view.follow

data class TtsVoice(
    val id: Long = 0,
    val voiceId: String = "",
    val name: String = "",
    val engine: String = "",
    val language: String = "",
    val gender: Int = 0,
    val status: Int = 0,
    val voiceUrl: String = "",
    val packageSize: Long = 0,
    val unpackedSize: Long = 0,
    val sha256: String = "",
    val createBy: String? = null,
    val createTime: String? = null,
    val updateBy: String? = null,
    val updateTime: String? = null,
)
