/*
 * Opens the PictureSelector gallery through static helpers. Each builds one fixed option chain
 * with the Glide image engine and then calls forResult, so the picked media comes back to the
 * passed activity under a request code. The helpers differ only in media type, whether cropping
 * and compression run, the crop aspect ratio, how many items may be picked and the request code.
 * Some use fixed codes: 1 for the image crop pickers that take no code argument and 2 for video,
 * so the receiving activity must tell them apart by that code.
 */
package com.da.fit.common.utils.picture;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;

/**
 * PictureSelector参数集合
 */
public class SelectPictureUtils {
    /**
     * Picks a single image with a 1:1 circular crop. The rectangle frame is hidden because the
     * circular dim layer already marks the crop area, and the result always arrives with request
     * code 1.
     */
    public static void cropCirclePicture(AppCompatActivity context) {
        PictureSelector.create(context)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎
                .enableCrop(true)// 是否裁剪
                .withAspectRatio(1, 1)
                .freeStyleCropEnabled(true)// 裁剪是否可放大缩小图片
                .circleDimmedLayer(true)// 是否圆形裁剪
                .compress(true)// 是否压缩
                .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .compressQuality(100)// 裁剪压缩质量 int
                .maxSelectNum(1)// 最大图片选择数量 int
                .forResult(1);
    }

    /**
     * Picks up to number images with no crop step and returns the caller's requestCode, so one
     * activity can run several pickers.
     */
    public static void ChooseSystemPhoto(Activity context,int number, int requestCode) {
        PictureSelector.create(context)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎
                .enableCrop(false)// 是否裁剪
                .freeStyleCropEnabled(true)// 裁剪是否可放大缩小图片
                .circleDimmedLayer(false)// 是否圆形裁剪
                .compress(true)// 是否压缩
                .showCropFrame(true)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .compressQuality(200)// 裁剪压缩质量 int
                .maxSelectNum(number)// 最大图片选择数量 int
                .forResult(requestCode);
    }

    /**
     * Crops each image to aspectRatioX:aspectRatioY, for example 16 and 9 for a wide frame. It
     * always reports request code 1, the same code as cropCirclePicture.
     */
    public static void ChooseSystemPhoto(Activity context,int number, int aspectRatioX, int aspectRatioY) {
        PictureSelector.create(context)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎
                .enableCrop(true)// 是否裁剪
                .withAspectRatio(aspectRatioX, aspectRatioY)
                .freeStyleCropEnabled(true)// 裁剪是否可放大缩小图片
                .circleDimmedLayer(false)// 是否圆形裁剪
                .compress(true)// 是否压缩
                .showCropFrame(true)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .compressQuality(200)// 裁剪压缩质量 int
                .maxSelectNum(number)// 最大图片选择数量 int
                .forResult(1);
    }

    /**
     * Uses the same crop options as the fixed-code overload, but the caller supplies the request
     * code.
     */
    public static void ChooseSystemPhotoCode(Activity context,int number, int aspectRatioX, int aspectRatioY, int requestCode) {
        PictureSelector.create(context)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎
                .enableCrop(true)// 是否裁剪
                .withAspectRatio(aspectRatioX, aspectRatioY)
                .freeStyleCropEnabled(true)// 裁剪是否可放大缩小图片
                .circleDimmedLayer(false)// 是否圆形裁剪
                .compress(true)// 是否压缩
                .showCropFrame(true)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .compressQuality(200)// 裁剪压缩质量 int
                .maxSelectNum(number)// 最大图片选择数量 int
                .forResult(requestCode);
    }

    /**
     * Unlike the other image pickers, this one lists GIFs and turns off both cropping and
     * compression.
     */
    public static void ChooseActionCover(Activity context,int number, int aspectRatioX, int aspectRatioY, int requestCode) {
        PictureSelector.create(context)
                .openGallery(PictureMimeType.ofImage())
                .isGif(true)//封面 gif 需要显示
                .loadImageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎
                .enableCrop(false)// 是否裁剪
                .withAspectRatio(aspectRatioX, aspectRatioY)
                .freeStyleCropEnabled(true)// 裁剪是否可放大缩小图片
                .circleDimmedLayer(false)// 是否圆形裁剪
                .compress(false)// 是否压缩
                .showCropFrame(true)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .compressQuality(200)// 裁剪压缩质量 int
                .maxSelectNum(number)// 最大图片选择数量 int
                .forResult(requestCode);
    }

    /**
     * Picks one video only and always uses request code 2, which keeps it apart from the image
     * pickers that use 1.
     */
    public static void ChooseSystemVideo(Activity context) {
        PictureSelector.create(context)
                .openGallery(PictureMimeType.ofVideo())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .loadImageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎
                .circleDimmedLayer(false)// 是否圆形裁剪
                .compress(true)// 是否压缩
                .compressQuality(200)// 裁剪压缩质量 int
                .maxSelectNum(1)// 最大图片选择数量 int
                .forResult(2);
    }
}
