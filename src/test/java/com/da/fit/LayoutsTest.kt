/*
 * Finds every generated binding class by listing the compiled databinding package folder on the
 * test classpath. It then calls each class's static inflate(inflater, null, false) under the app
 * theme and collects one message per layout that fails, so a single run reports every broken
 * layout.
 */
package com.da.fit

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/** Every binding class's layout inflates through its own inflate() with all the views it binds. */
@RunWith(RobolectricTestRunner::class)
class LayoutsTest {
    @Test
    fun everyBindingInflates() {
        // The theme wrapper lets the theme attributes the layouts reference resolve during
        // inflation.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val inflater = LayoutInflater.from(context)
        val dir = File(javaClass.getResource("/com/da/fit/databinding")!!.toURI())
        val names = dir.list()!!.filter { it.endsWith("Binding.class") }.map { it.removeSuffix(".class") }
        val failures = names.mapNotNull { name ->
            val inflate = Class.forName("com.da.fit.databinding.$name").getMethod(
                "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
            )
            // A failure inside the reflected call comes wrapped, so the message below prefers the
            // exception's cause.
            try {
                inflate.invoke(null, inflater, null, false); null
            } catch (e: Exception) {
                "$name: ${(e.cause ?: e)}"
            }
        }
        // The floor of 350 names stops the test passing with an empty failure list when the folder
        // lookup finds few or no bindings.
        assertTrue(failures.joinToString("\n"), failures.isEmpty() && names.size > 350)
    }
}
