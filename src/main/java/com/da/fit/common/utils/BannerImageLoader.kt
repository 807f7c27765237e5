package com.da.fit.common.utils

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.youth.banner.loader.ImageLoader

/**
 * Loads each banner page's image (a URL or other Glide model) with Glide.
 */
class BannerImageLoader : ImageLoader() {

    override fun displayImage(context: Context, path: Any, imageView: ImageView) {
        // path is untyped, so a model Glide cannot load fails at load time, not at compile time.
        Glide.with(context).load(path).into(imageView)
    }
}
