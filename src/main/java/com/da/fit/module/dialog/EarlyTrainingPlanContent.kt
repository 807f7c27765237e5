/*
 * Holds the strings for the early training plan dialog: a heading and description, plus a title,
 * description and preview line for each of the swap, merge and replace options.
 */
package com.da.fit.module.dialog

data class EarlyTrainingPlanContent(
    val title: String,
    val description: String,
    val swapTitle: String,
    val swapDescription: String,
    val swapPreview: String,
    val mergeTitle: String,
    val mergeDescription: String,
    val mergePreview: String,
    val replaceTitle: String,
    val replaceDescription: String,
    val replacePreview: String,
)
