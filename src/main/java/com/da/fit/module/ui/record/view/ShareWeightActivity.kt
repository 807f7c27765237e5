/*
 * Builds a shareable weight check-in summary from a RecordWeightBean passed in the intent and
 * offers it as a plain text block or as a rendered picture card. initView loads the bean, then
 * initTab, setData and initListener run in that order. setData fills both the text view and the
 * card views, works out goal progress, and calls initRv to fill a seven-column week grid. The
 * selected tab is kept in mShareType, and each share button reads it to send either the info_tv
 * text or a bitmap that convertLayoutToBitmap draws from ll_picture_info. Share results come back
 * through onActivityResult to the UMeng share API.
 */
package com.da.fit.module.ui.record.view

import android.Manifest
import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.da.fit.R
import com.da.fit.base.view.BaseMVCActivity
import com.da.fit.common.utils.AppUtils
import com.da.fit.common.utils.CommonUtil
import com.da.fit.common.utils.CreatQRCodeImgUtil
import com.da.fit.common.utils.DateUtils
import com.da.fit.common.utils.ShareUtils
import com.da.fit.common.utils.ToastUtil
import com.da.fit.common.utils.UserSession
import com.da.fit.common.utils.glide.GlideUtils
import com.da.fit.common.utils.picture.PictureUtils
import com.da.fit.common.view.CircleImageView
import com.da.fit.common.view.textview.MyTextView
import com.da.fit.module.bean.CommonBean
import com.da.fit.module.ui.record.adapter.weekWeightCheckAdapter
import com.da.fit.module.ui.record.bean.RecordWeightBean
import com.flyco.tablayout.CommonTabLayout
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.tbruyelle.rxpermissions2.RxPermissions
import com.umeng.socialize.UMShareAPI

import kotlin.math.abs

class ShareWeightActivity : BaseMVCActivity() {

    /**
     * initView replaces this with the "info" extra; if the intent has no extras, this default bean
     * feeds everything shown.
     */
    private var mRecordWeightInfo = RecordWeightBean()
    /**
     * 0 means the text tab and 1 the picture tab. It starts at 1 to match the tab that initTab
     * selects first, and each tab selection overwrites it with the tab position.
     */
    private var mShareType = 1

    override fun initData() {
    }

    override fun layoutId(): Int {
        return R.layout.activity_share_weight
    }

    /**
     * The bean must be loaded before setData runs, because setData and initRv read it only once.
     */
    override fun initView() {
        mBaseLayout.visibility = View.GONE
        intent.extras?.let {
            // A missing "info" key gives null and a value of another type fails the cast, so in
            // both cases this non-null cast throws.
            mRecordWeightInfo =
                    it.getSerializable("info") as RecordWeightBean
        }
        initTab()
        setData()
        initListener()
    }

    @SuppressLint("SetTextI18n")
    private fun setData() {
        // This is negative when the goal is below the start weight, which is a loss plan, and
        // positive for a gain plan. For example, begin 140 and goal 120 gives -20.
        val planLose = mRecordWeightInfo.goalWeight - mRecordWeightInfo.beginWeight
        // This is the time of the first entry in userNewWeightRecords, or an empty string when
        // there are none. It is only evaluated when the info text below is built.
        val latestTime: String by lazy {
            if (!mRecordWeightInfo.userNewWeightRecords.isNullOrEmpty()) {
                val firstRecord = mRecordWeightInfo.userNewWeightRecords!![0]
                firstRecord.recordTime
            } else {
                ""
            }
        }
        val totalWeightChange = mRecordWeightInfo.currentWeight - mRecordWeightInfo.beginWeight
        // The sign is stored as -1, 0 or 1. Only a positive change gets "+", so an unchanged
        // weight is shown with the "-" mark.
        val totalIsIncrease = if (totalWeightChange < 0) -1 else if (totalWeightChange == 0.0) 0 else 1
        val totalWeightChangeMark = if (totalIsIncrease > 0) "+" else "-"
        val totalWeightChangeNum =
                totalWeightChangeMark + CommonUtil.getDoubleOneDecimal(
                        abs(totalWeightChange)
                )
        // This compares the first two entries of userNewWeightRecords. It gets "+" only when the
        // first entry is heavier, so equal weights get "-". For example, 130.5 after 131.0 gives
        // "-" with the one-decimal value of 0.5. With fewer than two entries it is empty, so no
        // number appears before 斤.
        val latestWeightChange: String by lazy {
            if (!mRecordWeightInfo.userNewWeightRecords.isNullOrEmpty() && mRecordWeightInfo.userNewWeightRecords!!.size >= 2) {
                val isIncrease =
                        mRecordWeightInfo.userNewWeightRecords!![0].weight - mRecordWeightInfo.userNewWeightRecords!![1].weight > 0
                val weight =
                        (if (isIncrease) "+" else "-") + CommonUtil.getDoubleOneDecimal(
                                abs(mRecordWeightInfo.userNewWeightRecords!![0].weight - mRecordWeightInfo.userNewWeightRecords!![1].weight)
                        )
                weight
            } else {
                ""
            }
        }
        // The text version joins string resources with fixed Chinese labels and 斤 units.
        // initListener reads this text back from the view to share it and to copy it to the
        // clipboard.
        findViewById<TextView>(R.id.info_tv).text =
                resources.getString(R.string.share_weight_emoji_1) + AppUtils.currentDateYMDPoint + " & " + resources.getString(
                        R.string.share_weight_emoji_2
                ) + mRecordWeightInfo.checkDays + " 天" + resources.getString(R.string.share_weight_emoji_2_1) + "\n" + resources.getString(
                        R.string.share_weight_emoji_3
                ) + " \n" + "· 初始体重 | " + mRecordWeightInfo.beginWeight + " 斤" + "\n" + "· 目标体重 | " + mRecordWeightInfo.goalWeight + " 斤" + "\n" + "· 累计变化 | " + totalWeightChangeNum + " 斤" + "\n" + "--------------------------- " + "\n" + resources.getString(
                        R.string.share_weight_emoji_4
                ) + " " + "\n" + "· 今日体重 | " + mRecordWeightInfo.currentWeight + " 斤" + "\n" + "· 称重时间 | " + DateUtils.getDateHM(
                        latestTime
                ) + " " + "\n" + "· 较上次 | " + latestWeightChange + " 斤" + "\n\n\n" + "#搭练APP #体重打卡 #减肥打卡"

        GlideUtils.showImageView(
                this,
                R.mipmap.icon_logo_da,
                UserSession.instance.userAvatar,
                findViewById<CircleImageView>(R.id.civ_user_img)
        )
        findViewById<TextView>(R.id.name_tv).text = UserSession.instance.nickName
        findViewById<TextView>(R.id.total_check_day_tv).text =
                "${mRecordWeightInfo.checkDays}"
        findViewById<TextView>(R.id.today_weight_tv).text = "${mRecordWeightInfo.currentWeight}"
        findViewById<TextView>(R.id.latest_change_tv).text = "相较于上次" + latestWeightChange + "斤"
        findViewById<MyTextView>(R.id.weight_original_num_tv).text =
                "${mRecordWeightInfo.beginWeight}"
        findViewById<MyTextView>(R.id.weight_goal_num_tv).text = "${mRecordWeightInfo.goalWeight}"
        // This depends on the mark from totalIsIncrease, so zero change falls into the 已减重 branch.
        if (totalWeightChangeMark == "-") {
            findViewById<TextView>(R.id.weight_change_state_tv).text = "已减重"
        } else {
            findViewById<TextView>(R.id.weight_change_state_tv).text = "已增重"
        }
        findViewById<MyTextView>(R.id.weight_change_num_tv).text =
                "${CommonUtil.getDoubleOneDecimal(abs(totalWeightChange))}"

        initRv()
        // Progress is the share of the planned change already reached. It stays 0 when the weight
        // moves the wrong way or when planLose is 0. Loss example: begin 140, goal 120 and current
        // 130 give 10 / 20 = 0.5. Only the gain branch rounds through getDoubleOneDecimal.
        var progress = 0.0
        if (planLose < 0) {
            if (totalIsIncrease < 0) {
                progress = (abs(totalWeightChange) / abs(planLose))
            }
        } else if (planLose > 0) {
            if (totalWeightChange > 0) {
                progress = CommonUtil.getDoubleOneDecimal(totalWeightChange / planLose)
            }
        }
        // Values under 30 percent get 5 extra points on the bar, so 0.2 shows as 25. The bar is
        // set before the clamp below, so a value above 1 reaches the bar unclamped.
        if ((progress * 100).toInt() < 30) {
            findViewById<ProgressBar>(R.id.qmuiProgressBar).progress = (progress * 100).toInt() + 5
        } else {
            findViewById<ProgressBar>(R.id.qmuiProgressBar).progress = (progress * 100).toInt()
        }
        // The clamp affects only the label text and the marker offset computed after layout, not
        // the bar value already set.
        if (progress > 1) {
            progress = 1.0
        }
        findViewById<TextView>(R.id.progress_tv).text =
                CommonUtil.processDecimalString(
                        CommonUtil.getDoubleOneDecimal(progress * 100).toString()
                ) + "%"
        // Widths are only known after layout, so the label position is set in a global layout
        // listener that removes itself on its first call.
        findViewById<TextView>(R.id.progress_tv).viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val parentContainerWidth: Int = findViewById<RelativeLayout>(R.id.ll_progressbar).width
                findViewById<TextView>(R.id.progress_tv).viewTreeObserver.removeOnGlobalLayoutListener(this)
                val progressTvWidth = findViewById<TextView>(R.id.progress_tv).width
                val layoutParams =
                        findViewById<RelativeLayout>(R.id.rl_progress).layoutParams as RelativeLayout.LayoutParams
                // Zero progress also resets the bar to 0, which undoes the 5 points added above.
                // Otherwise the marker's start margin is the free width times progress: a parent
                // of 600, a label of 100 and progress 0.5 give 250.
                if (progress == 0.0) {
                    findViewById<ProgressBar>(R.id.qmuiProgressBar).progress = 0
                } else if (progress < 100.0) {
                    layoutParams.marginStart =
                            ((parentContainerWidth - progressTvWidth) * progress).toInt()
                    findViewById<RelativeLayout>(R.id.rl_progress).layoutParams = layoutParams
                } else {
                    layoutParams.marginStart = parentContainerWidth - progressTvWidth
                    findViewById<RelativeLayout>(R.id.rl_progress).layoutParams = layoutParams
                }
            }
        }
        )

        // A 300 by 300 QR image of a fixed link goes on the picture card. When the utility returns
        // null, the image view is left unchanged.
        val bitmap = CreatQRCodeImgUtil.createQRImage(
                "http://app.example/", 300, 300, null
        )
        if (bitmap != null) {
            findViewById<ImageView>(R.id.code_img).setImageBitmap(bitmap)
        }
    }

    /**
     * Each share button reads mShareType at click time, so it follows whichever tab is selected at
     * that moment.
     */
    private fun initListener() {
        findViewById<TextView>(R.id.wx_share_tv).setOnClickListener {
            val shareUtils = ShareUtils(this)
            if (mShareType == 0) {
                shareUtils.shareTextToWechat(findViewById<TextView>(R.id.info_tv).text.toString())
            } else {
                val container = findViewById<LinearLayout>(R.id.ll_picture_info)
                shareUtils.shareImageToWechat(convertLayoutToBitmap(container))
            }
        }
        findViewById<TextView>(R.id.wx_circle_share_tv).setOnClickListener {
            val shareUtils = ShareUtils(this)
            if (mShareType == 0) {
                shareUtils.shareTextToWechatCicle(findViewById<TextView>(R.id.info_tv).text.toString())
            } else {
                val container = findViewById<LinearLayout>(R.id.ll_picture_info)
                shareUtils.shareImageToWechatCircle(convertLayoutToBitmap(container))
            }
        }
        findViewById<TextView>(R.id.qq_share_tv).setOnClickListener {
            val shareUtils = ShareUtils(this)
            if (mShareType == 0) {
                shareUtils.shareTextToQQ(findViewById<TextView>(R.id.info_tv).text.toString())
            } else {
                val container = findViewById<LinearLayout>(R.id.ll_picture_info)
                shareUtils.shareImageToQQ(convertLayoutToBitmap(container))
            }
        }
        findViewById<TextView>(R.id.save_pic_tv).setOnClickListener {
            // Both storage permissions are requested on every click, and the subscription is
            // registered through addSubscribe. The image is saved and the toast shown only when
            // PictureUtils.canSaveToGallery accepts the result; this happens whichever tab is
            // selected.
            val subscribe =
                    RxPermissions(this).request(
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ).subscribe { granted ->
                        if (PictureUtils.canSaveToGallery(granted)) {
                            val container = findViewById<LinearLayout>(R.id.ll_picture_info)
                            val bitmap = convertLayoutToBitmap(container)
                            PictureUtils.saveBitmapToGallery(this, bitmap)
                            ToastUtil.showToast(this, "保存图片成功")
                        }
                    }
            addSubscribe(subscribe)

        }
        // The text version is copied whichever tab is selected.
        findViewById<TextView>(R.id.copy_text_tv).setOnClickListener {
            val cm =
                    getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // 将文本内容放到系统剪贴板里。
            cm.setPrimaryClip(
                    ClipData.newPlainText(
                            "label",
                            findViewById<TextView>(R.id.info_tv).text.toString()
                    )
            )
            ToastUtil.showToast(this, "已成功复制")
        }
        findViewById<TextView>(R.id.cancel_tv).setOnClickListener {
            finish()
        }
    }

    /**
     * One grid cell is made for each entry of userWeekRecords and marked selected when the entry
     * is non-null. An absent or empty list leaves the grid empty. The seven-column grid puts each
     * seven entries on one row.
     */
    private fun initRv() {
        val commonBeanList = ArrayList<CommonBean>()
        if (!mRecordWeightInfo.userWeekRecords.isNullOrEmpty()) {
            for (entity in mRecordWeightInfo.userWeekRecords!!) {
                val item = CommonBean()
                if (entity == null) {
                    item.isSelect = false
                } else {
                    item.isSelect = true
                }
                commonBeanList.add(item)
            }
        }
        val mAdapter = weekWeightCheckAdapter(commonBeanList)

        val rv_current_week = findViewById<RecyclerView>(R.id.rv_current_week)
        rv_current_week.apply {
            setHasFixedSize(true)
            isNestedScrollingEnabled = true
            layoutManager = GridLayoutManager(context, 7)
            adapter = mAdapter
        }
    }

    /**
     * The container is drawn into a new ARGB_8888 bitmap enlarged by its margins and shifted by
     * the left and top margins, so the margins stay as an empty border. For example, 300 by 500
     * with 10 on each side gives 320 by 520. The view must already be laid out, because
     * Bitmap.createBitmap throws when the width or height is 0.
     */
    private fun convertLayoutToBitmap(container: LinearLayout): Bitmap {
        val layoutParams = container.layoutParams
        val marginParams = if (layoutParams is ViewGroup.MarginLayoutParams) {
            layoutParams
        } else {
            null
        }
        val leftMargin = marginParams?.leftMargin ?: 0
        val topMargin = marginParams?.topMargin ?: 0
        val rightMargin = marginParams?.rightMargin ?: 0
        val bottomMargin = marginParams?.bottomMargin ?: 0

        val bitmap = Bitmap.createBitmap(
                container.width + leftMargin + rightMargin,
                container.height + topMargin + bottomMargin,
                Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        canvas.translate(leftMargin.toFloat(), topMargin.toFloat())
        container.draw(canvas)
        return bitmap
    }

    /**
     * There are two tabs, text first and picture second, and each tab index goes straight into
     * mShareType. currentTab is set before the listener is attached, so the starting panel
     * visibility comes from the layout and not from onTabSelect.
     */
    private fun initTab() {
        val mTitles = arrayOf("文字版", "图片版")
        val mSliding_tabs = findViewById<CommonTabLayout>(R.id.sliding_tabs)
        val mTabEntities = ArrayList<CustomTabEntity>()
        for (i in mTitles.indices) {
            mTabEntities.add(object : CustomTabEntity {
                override fun getTabTitle(): String {
                    return mTitles[i]
                }

                override fun getTabSelectedIcon(): Int {
                    return 0
                }

                override fun getTabUnselectedIcon(): Int {
                    return 0
                }
            })
        }
        mSliding_tabs.setTabData(mTabEntities)
        mSliding_tabs.currentTab = 1
        mSliding_tabs.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                mShareType = position
                if (position == 0) {
                    // INVISIBLE, unlike GONE, keeps both panels laid out. The picture card
                    // therefore keeps its size for convertLayoutToBitmap even while the text tab
                    // is shown.
                    findViewById<NestedScrollView>(R.id.picture_nsv).visibility = View.INVISIBLE
                    findViewById<LinearLayout>(R.id.ll_content).visibility = View.VISIBLE
                } else {
                    findViewById<NestedScrollView>(R.id.picture_nsv).visibility = View.VISIBLE
                    findViewById<LinearLayout>(R.id.ll_content).visibility = View.INVISIBLE
                }
            }

            override fun onTabReselect(position: Int) {

            }
        })
    }

    /**
     * Results are passed on to the UMeng share API so that callbacks for shares started from this
     * screen are delivered.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }
}
