/*
 * Reified generics let these inline helpers start an activity from its type alone.
 */
package com.da.fit.common.utils

import android.content.Context
import android.content.Intent

//reified意为具体化的,在内联函数体内是可以访问类型参数的
//泛型化的启动activity
inline fun <reified T> ktStartActivity(context: Context) {
    context.startActivity(Intent(context, T::class.java))
}

inline fun <reified T> ktStartActivity(context: Context, block: Intent.() -> Unit) {
    val intent = Intent(context, T::class.java)
    // The block runs before the launch, so extras and flags it sets are sent.
    intent.block()
    context.startActivity(intent)
}
