package com.da.fit.common.event

import java.io.File

/**
 * Carries the downloaded apk file to be installed.
 */
class InstalledApkEvent(val file: File)
