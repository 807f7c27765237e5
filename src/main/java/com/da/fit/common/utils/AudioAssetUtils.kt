package com.da.fit.common.utils

import android.content.Context
import android.media.MediaPlayer
import android.net.Uri
import java.io.IOException

object AudioAssetUtils {

    /**
     * Plays the copy bundled in assets when the sound's file name is there, else the sound's own
     * address; when that cannot be set, the fallback address.
     */
    fun setDataSource(context: Context, player: MediaPlayer, sound: String, fallbackUrl: String) {
        try {
            // Looks up the URL-decoded last path segment at the asset root, e.g. "a%20b.mp3" → "a
            // b.mp3". Compressed assets also throw here.
            context.assets.openFd(Uri.decode(sound.substringAfterLast('/'))).use {
                player.setDataSource(it.fileDescriptor, it.startOffset, it.length)
            }
            return
        } catch (e: IOException) {
            // not bundled
        }
        try {
            player.setDataSource(context, Uri.parse(sound))
        } catch (e: Exception) {
            // reset lets a player left invalid by the failed call accept a new source.
            player.reset()
            player.setDataSource(fallbackUrl)
        }
    }
}
