package com.da.fit.module.ui.deskwight.receiver

import com.da.fit.common.utils.UserSession
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Id of the signed-in user, 0 when nobody is signed in.
 */
fun account(): Int {
    val session = UserSession.getInstance()
    // A blank token counts as signed out, whatever userId holds.
    return if (session.token.isBlank()) 0 else session.userId
}

/**
 * Today as yyyy-MM-dd, the day key the diet and plan data use.
 */
fun dayKey(): String = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())
