package com.da.fit.common.utils.glide

import android.content.Context
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

object GlideUtils {

    /** The placeholder shows while loading and stays when the image cannot be loaded. */
    fun showImageView(context: Context?, @DrawableRes placeholder: Int, url: String?, imageView: ImageView) {
        // A null context falls back to the view's own. dontAnimate shows the result without a
        // fade.
        Glide.with(context ?: imageView.context).load(url).placeholder(placeholder).error(placeholder)
            .dontAnimate().into(imageView)
    }

    fun showImageView(context: Context?, url: String?, imageView: ImageView) {
        Glide.with(context ?: imageView.context).load(url).into(imageView)
    }

    /** First frame of the video at url. */
    fun showVideoFrame(context: Context?, url: String?, imageView: ImageView) {
        // frameOf takes microseconds, so 0 asks for the frame at the very start.
        Glide.with(context ?: imageView.context).load(url).apply(RequestOptions.frameOf(0)).into(imageView)
    }
}
