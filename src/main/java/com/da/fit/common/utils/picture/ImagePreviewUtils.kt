/*
 * Opens the full-screen image viewer for one picture or for a list of pictures. Each overload
 * wraps its URLs in ImageInfo objects, using the same URL as both the original and the thumbnail.
 * It then configures the shared ImagePreview instance in a single builder chain and calls start.
 * The overloads differ only in their input type and in a few viewer options: the photo-wall list
 * shows the download button, the plain string list hides it, and the single-image form lets the
 * caller decide and turns the page indicator off.
 */
package com.da.fit.common.utils.picture

import android.content.Context

import cc.shinichi.library.ImagePreview
import cc.shinichi.library.bean.ImageInfo

import com.da.fit.R
import com.da.fit.module.ui.record.bean.PhotoWallBean

import java.util.ArrayList

object ImagePreviewUtils {

    /**
     * Shows the photo-wall rows starting at position, an index into imageInfoList that is passed
     * through unchecked. Rows map one to one onto viewer pages, so row 2 opens as page 2.
     */
    fun largerView(context: Context, position: Int, imageInfoList: List<PhotoWallBean.Row>) {
        val infos = ArrayList<ImageInfo>()
        for (i in imageInfoList.indices) {
            val imageInfo = ImageInfo()
            // Origin and thumbnail get the same pictureUrl, so the viewer has no separate smaller
            // image to load first.
            imageInfo.originUrl = imageInfoList[i].pictureUrl
            imageInfo.thumbnailUrl = imageInfoList[i].pictureUrl
            infos.add(imageInfo)
        }
        ImagePreview.getInstance()
            .setContext(context)
            .setIndex(position)//当前位置
            .setImageInfoList(infos) //数据源
            .setShowDownButton(true)//设置是否显示下载按钮
            .setLoadStrategy(ImagePreview.LoadStrategy.Default)//设置图片加载策略
            .setFolderName("dalian")
            .setScaleLevel(1, 3, 8)//设置缩放级别
            .setZoomTransitionDuration(500)//设置缩放动画时长,单位毫秒
            .setEnableDragClose(true)//设置是否允许拖拽关闭
            .setShowErrorToast(false)//设置加载失败是否弹出toast
            .setIndicatorShapeResId(R.drawable.shape_indicator_bg)//设置指示器图标
            .setErrorPlaceHolder(R.drawable.load_failed)//加载失败占位图
            .start()
    }

    /**
     * Works like the photo-wall overload but takes raw URL strings, and it hides the download
     * button instead of showing it.
     */
    fun largerView(context: Context, position: Int, imageInfoList: ArrayList<String>) {
        val infos = ArrayList<ImageInfo>()
        for (i in imageInfoList.indices) {
            val imageInfo = ImageInfo()
            imageInfo.originUrl = imageInfoList[i]
            imageInfo.thumbnailUrl = imageInfoList[i]
            infos.add(imageInfo)
        }
        ImagePreview.getInstance()
            .setContext(context)
            .setIndex(position) // 当前位置
            .setImageInfoList(infos) // 数据源
            .setShowDownButton(false) // 设置是否显示下载按钮
            .setLoadStrategy(ImagePreview.LoadStrategy.Default) // 设置图片加载策略
            .setFolderName("dalian")
            .setScaleLevel(1, 3, 8) // 设置缩放级别
            .setZoomTransitionDuration(500) // 设置缩放动画时长,单位毫秒
            .setEnableDragClose(true) // 设置是否允许拖拽关闭
            .setShowErrorToast(false) // 设置加载失败是否弹出toast
            .setIndicatorShapeResId(R.drawable.shape_indicator_bg) // 设置指示器图标
            .setErrorPlaceHolder(R.drawable.load_failed) // 加载失败占位图
            .start()
    }

    /**
     * Previews a single URL. The list always holds exactly one entry, so the index is fixed at 0
     * and the indicator is hidden, and isDown alone decides the download button. Unlike the list
     * overloads, it sets neither the error toast option nor the error placeholder.
     */
    fun largerView(context: Context, image: String, isDown: Boolean) {
        val imageInfo = ImageInfo()
        imageInfo.originUrl = image
        imageInfo.thumbnailUrl = image
        val infos = ArrayList<ImageInfo>()
        infos.add(imageInfo)
        ImagePreview.getInstance()
            .setContext(context)
            .setIndex(0) // 当前位置
            .setImageInfoList(infos) // 数据源
            .setShowDownButton(isDown) // 设置是否显示下载按钮
            .setLoadStrategy(ImagePreview.LoadStrategy.Default) // 设置图片加载策略
            .setFolderName("dalian")
            .setScaleLevel(1, 3, 8) // 设置缩放级别
            .setZoomTransitionDuration(500) // 设置缩放动画时长,单位毫秒
            .setEnableDragClose(true) // 设置是否允许拖拽关闭
            .setIndicatorShapeResId(R.drawable.shape_indicator_bg) // 设置指示器图标
            .setShowIndicator(false) // 设置是否显示指示器
            .start()
    }
}
