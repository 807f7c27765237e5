/*
 * Builds a share screen for one day's weight and diet record, passed in through the launching
 * intent's extras, and offers it as a text summary or as a picture card. initView reads the
 * extras, then builds the tabs, fills the views and wires the buttons. The tab position is stored
 * in mShareType, and each share button checks it at click time: it sends either the text of
 * info_tv or a bitmap drawn from ll_picture_info. Saving to the gallery first requests storage
 * permissions, and activity results are forwarded to the UMeng share API.
 */
package com.da.fit.module.ui.diet.view

import android.Manifest.permission
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.da.fit.R
import com.da.fit.base.view.BaseMVCActivity
import com.da.fit.common.utils.AppUtils
import com.da.fit.common.utils.CommonMethodUtils
import com.da.fit.common.utils.CommonUtil
import com.da.fit.common.utils.CreatQRCodeImgUtil
import com.da.fit.common.utils.DateUtils
import com.da.fit.common.utils.ShareUtils
import com.da.fit.common.utils.ToastUtil
import com.da.fit.common.utils.UserSession
import com.da.fit.common.utils.glide.GlideUtils
import com.da.fit.common.utils.picture.PictureUtils
import com.da.fit.common.view.CircleImageView
import com.da.fit.module.ui.diet.adapter.ShareRecordDietAdapter
import com.da.fit.module.ui.diet.bean.DietDayInfoBean
import com.da.fit.module.ui.diet.bean.DietDayInfoVo
import com.flyco.tablayout.CommonTabLayout
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.tbruyelle.rxpermissions2.RxPermissions
import com.umeng.socialize.UMShareAPI
import kotlin.math.abs

class ShareDietActivity : BaseMVCActivity() {
    private var mRecordWeightInfo = DietDayInfoBean()
    private var mRecordDietList = ArrayList<DietDayInfoVo>()
    /**
     * 0 means the text tab and anything else means the picture tab; the starting value 1 matches
     * the tab that initTab selects first.
     */
    private var mShareType = 1

    override fun initView() {
        mBaseLayout.visibility = View.GONE
        intent.extras?.run {
            // The "info" extra is required: if it is missing, the non-null cast throws, because
            // unlike the list below it has no fallback.
            mRecordWeightInfo = this.getSerializable("info") as DietDayInfoBean
            // A missing or wrongly typed list becomes an empty list, so setData writes no meal
            // lines and the adapter shows no rows.
            mRecordDietList = this.getSerializable("dietFoodList") as? ArrayList<DietDayInfoVo> ?: arrayListOf()
        }
        // The listeners read info_tv and ll_picture_info only when a button is clicked, so they
        // share whatever setData wrote into those views.
        initTab()
        setData()
        initListener()
    }


    private fun setData() {
        GlideUtils.showImageView(this, R.mipmap.icon_logo_da, UserSession.getInstance().userAvatar, findViewById<CircleImageView>(R.id.civ_user_img))
        findViewById<TextView>(R.id.name_tv).text = UserSession.getInstance().nickName
        findViewById<TextView>(R.id.total_check_day_tv).text = "${mRecordWeightInfo?.checkDays}"
        val updateTime = mRecordWeightInfo?.weightUpdateTime
        // When the update time is null or empty, weight_time_tv keeps the text it has in the
        // layout.
        if (!updateTime.isNullOrEmpty()) {
            findViewById<TextView>(R.id.weight_time_tv).apply {
                this.text = "更新于 ${DateUtils.getDateYMD(updateTime!!)}"
            }
        }
        findViewById<TextView>(R.id.current_weight_tv).text = CommonUtil.processDecimalString(mRecordWeightInfo.currentWeight.toString())
        findViewById<TextView>(R.id.begin_weight_tv).text = CommonUtil.processDecimalString("${mRecordWeightInfo?.beginWeight}")
        findViewById<TextView>(R.id.goal_weight_tv).text = CommonUtil.processDecimalString("${mRecordWeightInfo?.goalWeight}")
        //  累计变化
        var allChange = 0.0
        // If currentWeight is null, allChange stays 0.0, and the icon and all_change_tv keep their
        // layout defaults. For example, begin 120 and current 115.5 give -4.5, which shows the
        // green down icon and abs value 4.5. A change of exactly 0 also counts as down.
        mRecordWeightInfo.currentWeight?.let {
            allChange = it - mRecordWeightInfo.beginWeight
            if (allChange <= 0) {
                findViewById<ImageView>(R.id.change_state_img).setImageResource(R.mipmap.icon_change_down_green)
            } else {
                findViewById<ImageView>(R.id.change_state_img).setImageResource(R.mipmap.icon_change_up_red)
            }
            findViewById<TextView>(R.id.all_change_tv).text = "${CommonUtil.getDoubleOneDecimal(abs(allChange))}斤"
        }
        //  饮食信息
        var dietInfoStr = ""
        mRecordDietList.forEach {
            var foodStr = ""
            it.foodInfoVo.forEach { food ->
                if (food.isComplete) {
                    // Each completed food is appended with a leading 、 separator and incomplete
                    // foods are skipped, so foods A 100g and B 50g build "、A100g、B50g".
                    foodStr = "$foodStr、${food.foodName}${CommonUtil.processDecimalString(food.weight.toString())}${food.unit}"
                }
            }
            if (foodStr.isNotBlank()) {
                // This drops the first separator, turning "、A100g、B50g" into "A100g、B50g". If no
                // food is complete, the string stays empty.
                foodStr = foodStr.substring(1, foodStr.length)
            }
            val mealName = CommonMethodUtils.getMealNameFromType(it.groupType)
            // Each meal adds one line even when it has no completed foods; in that case the food
            // part after the bar is empty.
            dietInfoStr = "$dietInfoStr· $mealName | $foodStr \n"
        }

        findViewById<TextView>(R.id.info_tv).apply {
            // In this text the weights and allChange appear unformatted, and allChange keeps its
            // sign, for example "-4.5". The picture card instead shows processDecimalString values
            // and the rounded absolute change.
            text = resources.getString(R.string.share_weight_emoji_1) + AppUtils.getCurrentDateYMDPoint() + " & " + resources.getString(
                R.string.share_weight_emoji_2
            ) + mRecordWeightInfo?.checkDays + " 天" + resources.getString(R.string.share_weight_emoji_2_1) +
                    "\n" + resources.getString(R.string.share_weight_txt_title) + " " +
                    "\n· 初始体重 | ${mRecordWeightInfo?.beginWeight} 斤" +
                    "\n· 目标体重 | ${mRecordWeightInfo?.goalWeight} 斤" +
                    "\n· 当前体重 | ${mRecordWeightInfo?.currentWeight} 斤" +
                    "\n· 累计变化 | $allChange 斤" +
                    "\n--------------------------- " +
                    "\n${resources.getString(R.string.share_diet_txt_title)} " +
                    "\n${dietInfoStr}" +
                    "\n#体重记录 #饮食打卡 #搭练App"
        }

        findViewById<TextView>(R.id.diet_time_tv).text = DateUtils.getDateYMD(mRecordWeightInfo.eatDay)
        initRv()

        //  二维码图片
        val qrCode = CreatQRCodeImgUtil.createQRImage("http://download.example/", 300, 300, null)
        // If the QR helper returns null, code_img keeps the image set in the layout.
        if (qrCode != null) {
            findViewById<ImageView>(R.id.code_img).setImageBitmap(qrCode)
        }
    }


    private fun initListener() {
        findViewById<TextView>(R.id.wx_share_tv).setOnClickListener {
            val shareUtils = ShareUtils(this)
            // The text branch sends the summary built in setData; the else branch covers the
            // picture tab.
            if (mShareType == 0) {
                shareUtils.shareTextToWechat(findViewById<TextView>(R.id.info_tv).text.toString())
            } else {
                val container = findViewById<LinearLayout>(R.id.ll_picture_info)
                // The bitmap is drawn from the card as it is currently laid out. If its width and
                // height plus margins come to zero, Bitmap.createBitmap throws.
                val bitmap = convertLayoutToBitmap(container)
                shareUtils.shareImageToWechat(bitmap)
            }
        }
        findViewById<TextView>(R.id.wx_circle_share_tv).setOnClickListener {
            val shareUtils = ShareUtils(this)
            if (mShareType == 0) {
                shareUtils.shareTextToWechatCicle(findViewById<TextView>(R.id.info_tv).text.toString())
            } else {
                val container = findViewById<LinearLayout>(R.id.ll_picture_info)
                val bitmap = convertLayoutToBitmap(container)
                shareUtils.shareImageToWechatCircle(bitmap)
            }
        }
        findViewById<TextView>(R.id.qq_share_tv).setOnClickListener {
            val shareUtils = ShareUtils(this)
            if (mShareType == 0) {
                shareUtils.shareTextToQQ(findViewById<TextView>(R.id.info_tv).text.toString())
            } else {
                val container = findViewById<LinearLayout>(R.id.ll_picture_info)
                val bitmap = convertLayoutToBitmap(container)
                shareUtils.shareImageToQQ(bitmap)
            }
        }
        findViewById<TextView>(R.id.save_pic_tv).setOnClickListener {
            val rxPermission = RxPermissions(this)
            // The image is saved only inside the permission callback, after the user answers the
            // request.
            val disposable = rxPermission
                    .request(permission.READ_EXTERNAL_STORAGE, permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe { granted ->
                        if (!PictureUtils.canSaveToGallery(granted)) return@subscribe
                        val container = findViewById<LinearLayout>(R.id.ll_picture_info)
                        val bitmap = convertLayoutToBitmap(container)
                        PictureUtils.saveBitmapToGallery(this, bitmap)
                        ToastUtil.showToast(this, "保存图片成功")
                    }
            // The subscription is handed to the base class through addSubscribe.
            addSubscribe(disposable)
        }
        findViewById<TextView>(R.id.copy_text_tv).setOnClickListener {
            val mClipboardManager: ClipboardManager = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            // The copied text is the text-version summary, no matter which tab is selected.
            val mClipData = ClipData.newPlainText("label", findViewById<TextView>(R.id.info_tv).text.toString())
            mClipboardManager.setPrimaryClip(mClipData)
            ToastUtil.showToast(this, "已成功复制")
        }
        findViewById<TextView>(R.id.cancel_tv).setOnClickListener {
            finish()
        }
    }

    private fun initRv() {
        // The adapter receives the same list instance that setData used for the text summary.
        val adapter = ShareRecordDietAdapter(mRecordDietList)
        findViewById<RecyclerView>(R.id.rv_diet).apply {
            setHasFixedSize(true)
            isNestedScrollingEnabled = true
            layoutManager = LinearLayoutManager(this@apply.context)
            this.adapter = adapter
        }
    }

    /**
     * The margin values come from the container's MarginLayoutParams, which Android stores in
     * pixels; a container without margin params counts as 0 margins.
     */
    private fun convertLayoutToBitmap(container: LinearLayout): Bitmap {
        val layoutParams = container.layoutParams as? ViewGroup.MarginLayoutParams
        val startMarginDp = layoutParams?.leftMargin ?: 0
        val topMarginDp = layoutParams?.topMargin ?: 0
        val endMarginDp = layoutParams?.rightMargin ?: 0
        val bottomMarginDp = layoutParams?.bottomMargin ?: 0
        // The bitmap covers the container plus its margins. For example, a 1000x1500 container
        // with 20 on every side gives 1040x1540.
        val bitmap: Bitmap = Bitmap.createBitmap(
                container.width + startMarginDp + endMarginDp,
                container.height + topMarginDp + bottomMarginDp,
                Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        // Shifting the canvas by the left and top margins places the container inside the margin
        // band, and that band stays transparent in the ARGB_8888 bitmap.
        canvas.translate(startMarginDp.toFloat(), topMarginDp.toFloat())
        container.draw(canvas)
        return bitmap
    }

    private fun initTab() {
        // The array order fixes the meaning of tab positions: index 0 is the text version and
        // index 1 is the picture version.
        val mTitles = arrayOf("文字版", "图片版")
        val mTabEntities = ArrayList<CustomTabEntity>()
        for (i in 0 until mTitles.size) {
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
        findViewById<CommonTabLayout>(R.id.sliding_tabs).apply {
            setTabData(mTabEntities)
            // Starting on tab 1 matches the initial mShareType of 1, so picture sharing is the
            // default.
            currentTab = 1
            setOnTabSelectListener(object : OnTabSelectListener {
                override fun onTabSelect(position: Int) {
                    // The position is stored as mShareType without mapping, so share actions
                    // follow the tab the user is on.
                    mShareType = position
                    if (position == 0) {
                        // INVISIBLE, unlike GONE, keeps the hidden view in layout, so its size is
                        // kept while the other version is shown.
                        this@ShareDietActivity.findViewById<NestedScrollView>(R.id.picture_nsv).visibility = View.INVISIBLE
                        this@ShareDietActivity.findViewById<LinearLayout>(R.id.ll_content).visibility = View.VISIBLE
                    } else {
                        this@ShareDietActivity.findViewById<NestedScrollView>(R.id.picture_nsv).visibility = View.VISIBLE
                        this@ShareDietActivity.findViewById<LinearLayout>(R.id.ll_content).visibility = View.INVISIBLE
                    }
                }

                // Re-selecting the current tab changes nothing.
                override fun onTabReselect(position: Int) {
                }
            })
        }
    }

    override fun initData() {
    }

    override fun layoutId(): Int {
        return R.layout.activity_share_diet
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results are forwarded to UMShareAPI so the UMeng social SDK can finish the share flows
        // launched from this screen.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

}
