/*
 * Launches activity T, whose class comes from the reified type, after the block configures its
 * Intent.
 */
package com.zj.test

import android.content.Context
import android.content.Intent

inline fun <reified T> startActivity(context: Context, block: Intent.() -> Unit) {
    val extras = Intent(context, T::class.java)
    extras.block()
    context.startActivity(extras)
}
