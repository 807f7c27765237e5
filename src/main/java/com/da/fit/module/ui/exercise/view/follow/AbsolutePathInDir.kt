/*
 * Maps a file name to its absolute path inside one fixed directory, as a function value.
 */
package com.da.fit.module.ui.exercise.view.follow

import java.io.File

internal class AbsolutePathInDir(private val dir: File) : (String) -> CharSequence {
    override fun invoke(it: String): CharSequence {
        return File(dir, it).absolutePath
    }
}
