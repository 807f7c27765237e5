/*
 * Shows the details of one action, fetched by id through ActionViewModel, and lets the user
 * collect or un-collect it. initView reads the id and wires the click listeners, initData shows
 * the loading view and sends the request, and the mActionDetailInfo observer fills the screen once
 * a response with code 200 arrives. The media area holds three panels, the cover image, a muted
 * autoplay video and a banner of demo images, and radio buttons choose which one is visible.
 * mActionDetailInfo is the shared state: the observer replaces it, and the click handlers and the
 * collect toggle read it, while setCollectStatus changes its isCollect field in place.
 */
package com.da.fit.module.ui.action.view.detail

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView

import com.da.fit.R
import com.da.fit.base.view.BaseLifeCycleFragment
import com.da.fit.common.utils.BannerImageLoader
import com.da.fit.common.utils.glide.GlideUtils
import com.da.fit.common.utils.picture.ImagePreviewUtils
import com.da.fit.common.view.IjkVideoView
import com.da.fit.common.view.textview.MyTextView
import com.da.fit.databinding.FragmentActionDetailsBinding
import com.da.fit.model.network.constant.StateType
import com.da.fit.module.ui.action.bean.ActionDetailBean
import com.da.fit.module.ui.action.viewmodel.ActionViewModel
import com.youth.banner.Banner
import com.youth.banner.Transformer
import com.zj.singclick.SingleClick

import tv.danmaku.ijk.media.player.IMediaPlayer
import tv.danmaku.ijk.media.player.IjkMediaPlayer

class ActionDetailsFragment :
    BaseLifeCycleFragment<ActionViewModel, FragmentActionDetailsBinding>(),
    View.OnClickListener {
    /**
     * Set to 0 here and again in the first init block. Initializers and init blocks run in
     * declaration order, so it is already 0 when the second init block copies it into currentSize.
     */
    private var SIZE_DEFAULT = 0
    private var mId = 0

    init {
        SIZE_DEFAULT = 0
    }

    private val SIZE_4_3 = 1
    private val SIZE_16_9 = 2
    /**
     * A val with no initializer; the second init block gives it its value, which is SIZE_DEFAULT
     * and therefore 0.
     */
    private val currentSize: Int
    private var screenHeight = 0
    private var screenWidth = 0
    /**
     * Starts as an empty bean, so onClick and setCollect can read it before any response. A 200
     * response replaces it, and setCollectStatus later flips isCollect on this same object.
     */
    private var mActionDetailInfo = ActionDetailBean()

    companion object {
        // Puts the id both in the arguments Bundle under "id" and in mId, so initView finds it
        // either way.
        fun getInstance(id: Int): ActionDetailsFragment {
            val fragment = ActionDetailsFragment()
            fragment.arguments = Bundle().apply { putInt("id", id) }
            fragment.apply {
                // The id is also kept in the fragment arguments, so it survives if the system
                // recreates the fragment. initData sends it to getActionDetail, and setCollect
                // uses it for both collect requests.
                mId = id
            }
            return fragment
        }
    }

    init {
        currentSize = SIZE_DEFAULT
    }

    override fun initView() {
        // Falls back to the current mId when there are no arguments or no "id" key. initListener
        // needs requireView(), so this must run after the view exists.
        mId = arguments?.getInt("id", mId) ?: mId
        initListener()
    }

    override fun initData() {
        // The loading view stays up until one of the two observers calls dismissLoading.
        showLoading()
        mViewModel.getActionDetail(mId)
    }

    override fun initDataObserver() {
        // Only code 200 is handled. Any other code dismisses the loading view and leaves the
        // screen unchanged. A 200 response with null data throws at the first data!!.
        mViewModel.mActionDetailInfo.observe(viewLifecycleOwner) {
            dismissLoading(null)
            if (it.code == 200) {
                mActionDetailInfo = it.data!!
                // A blank cover uses INVISIBLE rather than GONE, so the image slot keeps its space
                // in the layout.
                if (!it.data!!.coverImgUrl.isNullOrBlank()) {
                    requireView().findViewById<ImageView>(R.id.gif_img).visibility =
                        View.VISIBLE
                    GlideUtils.showImageView(
                        requireContext(),
                        mActionDetailInfo.coverImgUrl,
                        requireView().findViewById<ImageView>(R.id.gif_img)
                    )
                } else {
                    requireView().findViewById<ImageView>(R.id.gif_img).visibility =
                        View.INVISIBLE
                }

                // A video counts only when its URL is non-blank and does not end in ".gif".
                // Example: demoVideoUrl "x.gif" with demoImgUrl null hides the switch row, and the
                // whole panel setup below is then skipped.
                if (it.data!!.demoVideoUrl.isNullOrBlank() ||
                    it.data!!.demoVideoUrl!!.endsWith(".gif")
                ) {
                    if (it.data!!.demoImgUrl.isNullOrBlank()) {
                        mViewBinding.rgSwitchVideoPicture.visibility = View.GONE
                    } else {
                        mViewBinding.rgSwitchVideoPicture.visibility = View.VISIBLE
                    }
                } else {
                    mViewBinding.rgSwitchVideoPicture.visibility = View.VISIBLE
                }

                // Each radio button is shown only when its source exists, and the matching panel
                // is chosen further down.
                if (mViewBinding.rgSwitchVideoPicture.visibility == View.VISIBLE) {
                    //视频链接
                    if (!it.data!!.demoVideoUrl.isNullOrBlank() &&
                        !it.data!!.demoVideoUrl!!.endsWith(".gif")
                    ) {
                        requireView().findViewById<RadioButton>(R.id.rb_video).visibility = View.VISIBLE
                        requireView().findViewById<RadioButton>(R.id.rb_video).isChecked = true

                        // The video is prepared even when another panel wins below; the video view
                        // is then only hidden with GONE.
                        initVideo(it.data!!.demoVideoUrl!!)
                    } else {
                        requireView().findViewById<RadioButton>(R.id.rb_video).visibility = View.GONE
                    }
                    //动作gif
                    if (!it.data!!.coverImgUrl.isNullOrBlank()) {
                        requireView().findViewById<RadioButton>(R.id.rb_gif).visibility = View.VISIBLE
                        requireView().findViewById<RadioButton>(R.id.rb_gif).isChecked = true
                    } else {
                        requireView().findViewById<RadioButton>(R.id.rb_gif).visibility = View.GONE
                    }

                    //动作示范的一张或者多张静态图
                    if (!it.data!!.demoImgUrl.isNullOrBlank()) {
                        requireView().findViewById<RadioButton>(R.id.rb_demo_img).isChecked = true
                        requireView().findViewById<RadioButton>(R.id.rb_demo_img).visibility = View.VISIBLE
                        // The demo images are a comma-separated list with no trimming. Example:
                        // "a.jpg,b.jpg" gives two banner pages, while "a.jpg, b.jpg" keeps the
                        // leading space on the second entry.
                        val list = mActionDetailInfo.demoImgUrl!!.split(",")
                        val strList = ArrayList<String>()
                        strList.addAll(list)
                        requireView().findViewById<Banner>(R.id.banner_action_demo_img).visibility =
                            View.VISIBLE

                        initBanner(strList)
                    } else {
                        requireView().findViewById<Banner>(R.id.banner_action_demo_img).visibility =
                            View.GONE
                        requireView().findViewById<RadioButton>(R.id.rb_demo_img).visibility =
                            View.GONE
                    }

                    // The branch order makes the demo images win over the cover, and the cover win
                    // over the video, whenever more than one of them was checked above.
                    if (requireView().findViewById<RadioButton>(R.id.rb_demo_img).isChecked) {
                        requireView().findViewById<ImageView>(R.id.gif_img).visibility =
                            View.INVISIBLE
                        requireView().findViewById<IjkVideoView>(R.id.video_view).visibility =
                            View.GONE
                        requireView().findViewById<Banner>(R.id.banner_action_demo_img).visibility =
                            View.VISIBLE
                    } else if (requireView().findViewById<RadioButton>(R.id.rb_gif).isChecked) {
                        requireView().findViewById<ImageView>(R.id.gif_img).visibility =
                            View.VISIBLE
                        requireView().findViewById<IjkVideoView>(R.id.video_view).visibility =
                            View.GONE
                        requireView().findViewById<Banner>(R.id.banner_action_demo_img).visibility =
                            View.GONE
                    } else if (requireView().findViewById<RadioButton>(R.id.rb_video).isChecked) {
                        //视频示范
                        requireView().findViewById<ImageView>(R.id.gif_img).visibility =
                            View.INVISIBLE
                        requireView().findViewById<IjkVideoView>(R.id.video_view).visibility =
                            View.VISIBLE
                        requireView().findViewById<Banner>(R.id.banner_action_demo_img).visibility =
                            View.GONE
                    }
                }

                // Runs for every 200 response, whichever media branch was taken.
                setActionInfo()
            }
        }

        // A successful collect or cancel does not fetch the details again; setCollectStatus flips
        // the local state instead.
        mViewModel.mCollectActionInfo.observe(viewLifecycleOwner) {
            dismissLoading(null)
            if (it.code == 200) {
                setCollectStatus()
            }
        }
    }

    /**
     * All six views go to the same onClick. This needs the fragment's view, which is why it is
     * called from initView.
     */
    private fun initListener() {
        requireView().findViewById<ImageView>(R.id.back).setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.gif_img).setOnClickListener(this)
        requireView().findViewById<RadioButton>(R.id.rb_gif).setOnClickListener(this)
        requireView().findViewById<RadioButton>(R.id.rb_video).setOnClickListener(this)
        requireView().findViewById<RadioButton>(R.id.rb_demo_img).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.ll_collect).setOnClickListener(this)
    }

    @SingleClick(2000)
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.back -> {
                // Back finishes the whole host activity rather than popping this fragment.
                requireActivity().finish()
            }
            R.id.ll_collect -> {
                setCollect()
            }
            R.id.gif_img -> {
                // The preview opens only when there is a cover URL; the false argument is passed
                // through unchanged to largerView.
                if (!mActionDetailInfo.coverImgUrl.isNullOrBlank()) {
                    ImagePreviewUtils.largerView(
                        requireContext(),
                        mActionDetailInfo.coverImgUrl!!,
                        false
                    )
                }
            }
            // Each radio branch re-checks its own button and shows exactly one panel. The cover
            // slot is made INVISIBLE rather than GONE in the other two modes.
            R.id.rb_gif -> {
                requireView().findViewById<RadioButton>(R.id.rb_gif).isChecked = true
                requireView().findViewById<ImageView>(R.id.gif_img).visibility = View.VISIBLE
                requireView().findViewById<IjkVideoView>(R.id.video_view).visibility = View.GONE
                requireView().findViewById<Banner>(R.id.banner_action_demo_img).visibility =
                    View.GONE
            }
            R.id.rb_video -> {
                requireView().findViewById<RadioButton>(R.id.rb_video).isChecked = true
                requireView().findViewById<ImageView>(R.id.gif_img).visibility = View.INVISIBLE
                requireView().findViewById<IjkVideoView>(R.id.video_view).visibility = View.VISIBLE
                requireView().findViewById<Banner>(R.id.banner_action_demo_img).visibility =
                    View.GONE
            }
            R.id.rb_demo_img -> {
                requireView().findViewById<RadioButton>(R.id.rb_demo_img).isChecked = true
                requireView().findViewById<ImageView>(R.id.gif_img).visibility = View.INVISIBLE
                requireView().findViewById<Banner>(R.id.banner_action_demo_img).visibility =
                    View.VISIBLE
                requireView().findViewById<IjkVideoView>(R.id.video_view).visibility = View.GONE
            }
        }
    }

    /**
     * Chooses the request from the current local state. isCollect 1 (any non-null, non-zero value)
     * sends a cancel; null or 0 sends a collect. The reply goes to the mCollectActionInfo
     * observer.
     */
    private fun setCollect() {
        showLoading()
        if (mActionDetailInfo.isCollect != null &&
            mActionDetailInfo.isCollect != 0
        ) {
            mViewModel.cancelCollectAction(mId)
        } else {
            mViewModel.setCollectAction(mId)
        }
    }

    /**
     * 初始化视频
     */
    private fun initVideo(path: String) {
        //加载ijkplayer的so库
        IjkMediaPlayer.loadLibrariesOnce(null)
        // Runs on every call to initVideo, which happens once for each 200 response that has a
        // playable video URL.
        IjkMediaPlayer.native_profileBegin("libijkplayer.so")
        // The listener is set before setPath, so it is in place when the player prepares.
        // onPrepared mutes the video and starts it at once.
        mViewBinding.videoView.setListener(object : IjkVideoView.VideoPlayerListener {
            override fun onPrepared(mp: IMediaPlayer?) {
                mViewBinding.videoView.setNoVoice()
                mViewBinding.videoView.start()
            }

            override fun onCompletion(mp: IMediaPlayer?) {}

            override fun onError(mp: IMediaPlayer?, what: Int, extra: Int): Boolean {
                return false
            }
        })
        // Gives the player the URL that was already checked to be non-blank and not ending in
        // ".gif".
        mViewBinding.videoView.setPath(path)
    }

    /**
     * Sets up the banner with the demo image URLs. Autoplay advances it every 2000 ms, and the
     * style and gravity numbers are passed to the Banner library as given.
     */
    private fun initBanner(list: ArrayList<String>) {
        requireView().findViewById<Banner>(R.id.banner_action_demo_img).setBannerStyle(1)
        //设置图片加载器
        requireView().findViewById<Banner>(R.id.banner_action_demo_img)
            .setImageLoader(BannerImageLoader())
        //设置图片集合
        requireView().findViewById<Banner>(R.id.banner_action_demo_img).setImages(list)
        //设置banner动画效果
        requireView().findViewById<Banner>(R.id.banner_action_demo_img)
            .setBannerAnimation(Transformer.Default)
        //设置自动轮播
        requireView().findViewById<Banner>(R.id.banner_action_demo_img).isAutoPlay(true)
        //设置轮播时间
        requireView().findViewById<Banner>(R.id.banner_action_demo_img).setDelayTime(2000)
        requireView().findViewById<Banner>(R.id.banner_action_demo_img).setViewPagerIsScroll(false)
        //设置指示器位置（当banner模式中有指示器时）
        requireView().findViewById<Banner>(R.id.banner_action_demo_img).setIndicatorGravity(7)
        //banner设置方法全部调用完毕时最后调用
        requireView().findViewById<Banner>(R.id.banner_action_demo_img).start()

        // Set after start(). A click passes the tapped position and the whole URL list to the
        // large-image preview.
        requireView().findViewById<Banner>(R.id.banner_action_demo_img).setOnBannerListener {
            ImagePreviewUtils.largerView(requireActivity(), it, list)
        }
    }

    /**
     * Fills the collect indicator straight from the server's isCollect (non-null and non-zero
     * means collected) and then the text sections. Blank sections are hidden with GONE. Only the
     * step and remark sections are also set back to VISIBLE; the others keep their layout
     * visibility when they have content.
     */
    private fun setActionInfo() {
        if (mActionDetailInfo.isCollect != null &&
            mActionDetailInfo.isCollect != 0
        ) {
            requireView().findViewById<ImageView>(R.id.collect_img)
                .setImageResource(R.mipmap.icon_had_collect)
            requireView().findViewById<TextView>(R.id.collect_tv).text = "已收藏"
            requireView().findViewById<TextView>(R.id.collect_tv)
                .setTextColor(
                    resources.getColor(
                        R.color.colorPrimary
                    )
                )
        } else {
            requireView().findViewById<ImageView>(R.id.collect_img)
                .setImageResource(R.mipmap.icon_un_collect)
            requireView().findViewById<TextView>(R.id.collect_tv).text = "收藏"
            requireView().findViewById<TextView>(R.id.collect_tv)
                .setTextColor(
                    resources.getColor(
                        R.color.color_assist_text
                    )
                )
        }

        if (!mActionDetailInfo.name.isNullOrBlank()) {
            requireView().findViewById<MyTextView>(R.id.action_name_tv).text =
                mActionDetailInfo.name
        }

        // The check uses the actionType and apparatus fields, but the text shows the two label
        // fields. Kotlin string concatenation turns a null label into "null", so a label of "x"
        // with a null apparatus label gives "x · null".
        if (!mActionDetailInfo.actionType.isNullOrBlank() ||
            !mActionDetailInfo.apparatus.isNullOrBlank()
        ) {
            requireView().findViewById<TextView>(R.id.type_and_apparatus_tv).text = mActionDetailInfo.actionTypeDictLabel + " · " + mActionDetailInfo.apparatusDictLabel
        }

        if (!mActionDetailInfo.step.isNullOrBlank()) {
            requireView().findViewById<MyTextView>(R.id.step_title).visibility = View.VISIBLE
            // The step text is treated as an HTML fragment and shown in the WebView, not in a
            // TextView.
            showH5Info(mActionDetailInfo.step!!)
            requireView().findViewById<WebView>(R.id.webView_step).visibility = View.VISIBLE
        } else {
            requireView().findViewById<MyTextView>(R.id.step_title).visibility = View.GONE
            requireView().findViewById<WebView>(R.id.webView_step).visibility = View.GONE
        }

        if (!mActionDetailInfo.breath.isNullOrBlank()) {
            requireView().findViewById<TextView>(R.id.breath_tv).text = mActionDetailInfo.breath
        } else {
            requireView().findViewById<MyTextView>(R.id.breath_title).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.breath_tv).visibility = View.GONE
        }

        if (!mActionDetailInfo.point.isNullOrBlank()) {
            requireView().findViewById<TextView>(R.id.point_tv).text = mActionDetailInfo.point
        } else {
            requireView().findViewById<MyTextView>(R.id.point_title).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.point_tv).visibility = View.GONE
        }

        if (!mActionDetailInfo.actionFeeling.isNullOrBlank()) {
            requireView().findViewById<TextView>(R.id.feel_tv).text = mActionDetailInfo.actionFeeling
        } else {
            requireView().findViewById<MyTextView>(R.id.feel_title).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.feel_tv).visibility = View.GONE
        }

        if (!mActionDetailInfo.mistake.isNullOrBlank()) {
            requireView().findViewById<TextView>(R.id.mistake_tv).text = mActionDetailInfo.mistake
        } else {
            requireView().findViewById<MyTextView>(R.id.mistake_title).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.mistake_tv).visibility = View.GONE
        }

        if (!mActionDetailInfo.remake.isNullOrBlank()) {
            requireView().findViewById<MyTextView>(R.id.remakes_title).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.remakes_tv).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.remakes_tv).text = mActionDetailInfo.remake
        } else {
            requireView().findViewById<MyTextView>(R.id.remakes_title).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.remakes_tv).visibility = View.GONE
        }
    }

    /**
     * Called only after a collect or cancel request succeeds, so it shows the opposite of the
     * current state and stores it. Example: isCollect 1 led setCollect to cancel, so this shows
     * "收藏" and sets 0. A null or 0 value shows "已收藏" and sets 1.
     */
    private fun setCollectStatus() {
        if (mActionDetailInfo.isCollect != null &&
            mActionDetailInfo.isCollect != 0
        ) {
            requireView().findViewById<ImageView>(R.id.collect_img)
                .setImageResource(R.mipmap.icon_un_collect)
            requireView().findViewById<TextView>(R.id.collect_tv).text = "收藏"
            requireView().findViewById<TextView>(R.id.collect_tv)
                .setTextColor(
                    resources.getColor(
                        R.color.color_assist_text
                    )
                )
            // Updating the local value lets the next tap on ll_collect send the opposite request
            // without fetching the details again.
            mActionDetailInfo.isCollect = 0
        } else {
            requireView().findViewById<ImageView>(R.id.collect_img)
                .setImageResource(R.mipmap.icon_had_collect)
            requireView().findViewById<TextView>(R.id.collect_tv).text = "已收藏"
            requireView().findViewById<TextView>(R.id.collect_tv)
                .setTextColor(
                    resources.getColor(
                        R.color.colorPrimary
                    )
                )
            mActionDetailInfo.isCollect = 1
        }
    }

    /**
     * 显示web界面
     */
    fun showH5Info(h5Info: String) { // 富文本用webview显示
        // The base URL and history URL are both null. Prefixing "" leaves the wrapped HTML string
        // unchanged.
        val data = getHtmlData(h5Info)
        requireView().findViewById<WebView>(R.id.webView_step).loadDataWithBaseURL(
            null,
            "" + data,
            "text/html",
            "utf-8",
            null
        )
    }

    /**
     * 将html的body内容经过特殊处理
     */
    private fun getHtmlData(bodyHTML: String): String {
        // The viewport meta fits the page to the device width and turns off user zoom. The img
        // rule caps images at 100% of the WebView width and keeps their aspect ratio.
        val head = "<html><head> " +
                "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\">" +
                "<style>img{max-width: 100%; width:auto; height:auto;}</style>" + "</head><body>"
        val end = "</body></html>"
        // The body goes in as raw HTML, so markup in the step text is rendered, not escaped.
        return head + bodyHTML + end
    }

    /**
     * Left empty, so a failed request changes none of this fragment's views.
     */
    override fun requestFail(msgType: StateType, msg: String) {
    }

    /**
     * Only calls super; no player or banner cleanup happens here.
     */
    override fun onDestroy() {
        super.onDestroy()
    }
}
