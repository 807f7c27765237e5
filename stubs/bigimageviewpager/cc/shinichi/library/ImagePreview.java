// Stand-in for BigImageViewPager (cc.shinichi.library), which this build cannot fetch: start()
// opens a full-screen dialog paging through the images from the set index (Glide loads each full
// image over its thumbnail), with a "current/total" indicator, an optional download button that
// saves the shown image under the app's Pictures/<folder>, and closing by a tap on the image.
// Scale levels, zoom duration and drag-to-close are kept only: this preview does not zoom or drag.
package cc.shinichi.library;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import cc.shinichi.library.bean.ImageInfo;

public class ImagePreview {

    /**
     * Only Default exists in this stub. BigImageViewPager's LoadStrategy also has AlwaysOrigin,
     * AlwaysThumb, NetworkAuto and Auto.
     */
    public enum LoadStrategy {
        /** The full image, with the thumbnail shown while it loads. */
        Default
    }

    private static final ImagePreview INSTANCE = new ImagePreview();

    private Context context;
    private int index;
    private List<ImageInfo> imageInfoList = new ArrayList<>();
    private boolean showDownButton = true;
    private LoadStrategy loadStrategy = LoadStrategy.Default;
    private String folderName = "Download";
    private int minScale = 1, mediumScale = 3, maxScale = 5;
    private int zoomTransitionDuration = 200;
    private boolean enableDragClose;
    private boolean showErrorToast = true;
    private int indicatorShapeResId;
    private int errorPlaceHolder;
    private boolean showIndicator = true;

    public static ImagePreview getInstance() {
        return INSTANCE;
    }

    public ImagePreview setContext(Context context) {
        this.context = context;
        return this;
    }

    public ImagePreview setIndex(int index) {
        this.index = index;
        return this;
    }

    public ImagePreview setImageInfoList(List<ImageInfo> imageInfoList) {
        this.imageInfoList = imageInfoList;
        return this;
    }

    public ImagePreview setShowDownButton(boolean showDownButton) {
        this.showDownButton = showDownButton;
        return this;
    }

    public ImagePreview setLoadStrategy(LoadStrategy loadStrategy) {
        this.loadStrategy = loadStrategy;
        return this;
    }

    public ImagePreview setFolderName(String folderName) {
        this.folderName = folderName;
        return this;
    }

    public ImagePreview setScaleLevel(int min, int medium, int max) {
        minScale = min;
        mediumScale = medium;
        maxScale = max;
        return this;
    }

    public ImagePreview setZoomTransitionDuration(int duration) {
        zoomTransitionDuration = duration;
        return this;
    }

    public ImagePreview setEnableDragClose(boolean enableDragClose) {
        this.enableDragClose = enableDragClose;
        return this;
    }

    public ImagePreview setShowErrorToast(boolean showErrorToast) {
        this.showErrorToast = showErrorToast;
        return this;
    }

    public ImagePreview setIndicatorShapeResId(int resId) {
        indicatorShapeResId = resId;
        return this;
    }

    public ImagePreview setErrorPlaceHolder(int resId) {
        errorPlaceHolder = resId;
        return this;
    }

    public ImagePreview setShowIndicator(boolean showIndicator) {
        this.showIndicator = showIndicator;
        return this;
    }

    /**
     * Nothing is checked here. BigImageViewPager's start() throws IllegalArgumentException when no
     * context or no images are set, or when the index is past the end. Here
     * ViewPager.setCurrentItem clamps the index instead, and an empty list opens an empty pager.
     */
    public void start() {
        Context ctx = context;
        List<ImageInfo> images = imageInfoList;
        // The preview is a Dialog on the given context, where BigImageViewPager starts its own
        // preview activity. So it closes with that context's window, and it needs an Activity
        // context, because a dialog on an application context cannot be shown.
        Dialog dialog = new Dialog(ctx, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        FrameLayout root = new FrameLayout(ctx);
        root.setBackgroundColor(Color.BLACK);
        float density = ctx.getResources().getDisplayMetrics().density;
        int padding = (int) (10 * density);

        TextView indicator = new TextView(ctx);
        indicator.setTextColor(Color.WHITE);
        indicator.setPadding(padding, padding / 2, padding, padding / 2);
        if (indicatorShapeResId != 0) indicator.setBackgroundResource(indicatorShapeResId);
        indicator.setVisibility(showIndicator && images.size() > 1 ? View.VISIBLE : View.GONE);

        ViewPager pager = new ViewPager(ctx);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView image = new ImageView(ctx);
                ImageInfo info = images.get(position);
                Glide.with(ctx).load(info.getOriginUrl())
                        .thumbnail(Glide.with(ctx).load(info.getThumbnailUrl()))
                        .error(errorPlaceHolder)
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(GlideException e, Object model, @NonNull Target<Drawable> target, boolean isFirstResource) {
                                if (showErrorToast) Toast.makeText(ctx, "图片加载失败", Toast.LENGTH_SHORT).show();
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(@NonNull Drawable resource, @NonNull Object model, Target<Drawable> target,
                                                           @NonNull DataSource dataSource, boolean isFirstResource) {
                                return false;
                            }
                        })
                        .into(image);
                image.setOnClickListener(v -> dialog.dismiss());
                container.addView(image, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                return image;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                indicator.setText((position + 1) + "/" + images.size());
            }
        });
        pager.setCurrentItem(index);
        indicator.setText((pager.getCurrentItem() + 1) + "/" + images.size());

        root.addView(pager);
        root.addView(indicator, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        if (showDownButton) {
            TextView down = new TextView(ctx);
            down.setText("下载");
            down.setTextColor(Color.WHITE);
            down.setPadding(padding, padding, padding, padding);
            down.setOnClickListener(v -> download(ctx, images.get(pager.getCurrentItem()).getOriginUrl()));
            root.addView(down, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
        }
        dialog.setContentView(root);
        dialog.show();
        context = null;
    }

    /** Copies the image from Glide's cache (fetching it if needed) to Pictures/<folder> of the app. */
    private void download(Context ctx, String url) {
        File folder = new File(ctx.getExternalFilesDir(Environment.DIRECTORY_PICTURES), folderName);
        new Thread(() -> {
            String message;
            try {
                File source = Glide.with(ctx).asFile().load(url).submit().get();
                File target = new File(folder, System.currentTimeMillis() + ".jpg");
                folder.mkdirs();
                try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(target)) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
                }
                message = "已保存到" + target.getAbsolutePath();
            } catch (Exception e) {
                message = "保存失败";
            }
            String text = message;
            new android.os.Handler(ctx.getMainLooper()).post(() -> Toast.makeText(ctx, text, Toast.LENGTH_SHORT).show());
        }).start();
    }
}
