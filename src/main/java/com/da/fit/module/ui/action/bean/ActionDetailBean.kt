/*
 * Models the detail payload for one exercise action so Gson can map JSON straight into it, with
 * nested lists for steps, demo videos and related actions. Every field is a nullable var, so a key
 * the JSON omits keeps its default, while an explicit JSON null becomes null. Several fields
 * accept alternate JSON key names through SerializedName.
 */
package com.da.fit.module.ui.action.bean

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin emits a no-argument constructor, which lets
 * Gson build the object and keep the defaults for absent keys. Popularity, difficulty and
 * lumbarPressure default to null rather than 0, so a missing rating stays distinct from a zero
 * rating. When a payload carries more than one of a field's alternate keys, Gson keeps whichever
 * it reads last.
 */
data class ActionDetailBean(
    var actionId: Int? = 0,
    var actionType: String? = "",
    var actionTypeDictLabel: String? = "",
    var apparatus: String? = "",
    var apparatusDictLabel: String? = "",
    var auxiliaryApparatus: String? = "",
    var breath: String? = "",
    var actionFeeling: String? = "",
    var collectTimes: Int? = 0,
    var coverImgId: Int? = 0,
    var coverImgUrl: String? = "",
    var creatorName: String? = "",
    var demoImgUrl: String? = "",
    var demoVideoId: Int? = 0,
    var demoVideoUrl: String? = "",
    var isCollect: Int? = 0,
    var evaTimes: Int? = 0,
    var isPublic: Int? = 0,
    var mistake: String? = "",
    var name: String? = "",
    var point: String? = "",
    var recommendUnit: String? = "",
    var remake: String? = "",
    var step: String? = "",
    var useTimes: Int? = 0,
    var actionAlias: String? = "",
    var actionSummary: String? = "",
    var stepJson: List<StepInfo>? = emptyList(),
    var demoVideoJson: List<DemoVideoInfo>? = emptyList(),
    var muscleImgUrl: String? = "",
    var primaryFitMuscles: String? = "",
    var primaryFitMuscleListDictLabel: String? = "",
    var secondaryFitMuscleListDictLabel: String? = "",
    var primaryFitMuscleList: List<String>? = emptyList(),
    var secondaryFitMuscles: String? = "",
    var secondaryFitMuscleList: List<String>? = emptyList(),
    var basicUnit: String? = "",
    var calories: Double? = 0.0,
    var basicWeight: Double? = 0.0,
    @SerializedName(value = "popularity", alternate = ["heat", "actionPopularity"])
    var popularity: Int? = null,
    @SerializedName(value = "difficulty", alternate = ["actionDifficulty"])
    var difficulty: Int? = null,
    @SerializedName(value = "lumbarPressure", alternate = ["waistPressure", "actionLumbarPressure"])
    var lumbarPressure: Int? = null,
    var relatedActionList: List<RelatedActionInfo>? = emptyList()
) {
    // One instruction step pairing text with an image URL, both defaulting to empty strings.
    data class StepInfo(
        var content: String? = "",
        var imageUrl: String? = ""
    )

    // Title and url each accept several key names, so an object with "videoName" and "videoUrl"
    // fills title and url.
    data class DemoVideoInfo(
        @SerializedName(value = "title", alternate = ["name", "videoName", "demoVideoName"])
        var title: String? = "",
        @SerializedName(value = "url", alternate = ["videoUrl", "demoVideoUrl"])
        var url: String? = ""
    )
    // Summary of a linked action, carrying the same alternate-key ratings as the parent so both
    // parse alike.
    data class RelatedActionInfo(
        var actionRelationId: Int? = 0,
        var actionId: Int? = 0,
        var actionName: String? = "",
        var coverImgUrl: String? = "",
        var actionType: String? = "",
        var apparatusDictLabel: String? = "",
        var calories: Double? = 0.0,
        var basicUnit: String? = "",
        var basicWeight: Double? = 0.0,
        @SerializedName(value = "popularity", alternate = ["heat", "actionPopularity"])
        var popularity: Int? = null,
        @SerializedName(value = "difficulty", alternate = ["actionDifficulty"])
        var difficulty: Int? = null,
        @SerializedName(value = "lumbarPressure", alternate = ["waistPressure", "actionLumbarPressure"])
        var lumbarPressure: Int? = null
    )
}
