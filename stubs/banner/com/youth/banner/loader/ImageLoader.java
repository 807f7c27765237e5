// Stand-in for Banner 1.x (com.youth.banner), which this build cannot fetch: makes the view of
// one banner page and loads an image (URL, path, resource...) into it.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {

    public ImageView createImageView(Context context) {
        return new ImageView(context);
    }

    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
