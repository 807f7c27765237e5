/*
 * Holds one app version record, with every field defaulting to empty text or zero.
 */
package com.da.fit.module.ui.mine.bean

data class VersionUpdateBean(
  var apkUrl: String ="",
  var content: String ="",
  var versionCode: String ="",
  var versionId: Int=0,
  var versionName: String ="",
  var versionSlogan: String ="",
  var versionUpdateType: Int=0
)
