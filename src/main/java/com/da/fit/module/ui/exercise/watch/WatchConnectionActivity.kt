/*
 * Shows a watch connection screen with a looping image banner and two lists of supported models,
 * all fed from the view model's version response and a connection gateway. The gateway's state
 * LiveData drives renderState, which redraws labels and buttons and stores the state that the
 * connection button later acts on. Banner auto-advance is a main-looper runnable gated by resume,
 * touch, scroll-state and slide-count flags, and it is rescheduled whenever any of these changes.
 * With n > 1 slides the pager holds n + 2 pages, and a page at position p shows slide (p - 1 + n)
 * % n. When scrolling goes idle on either end page, the pager jumps to the matching real page
 * without animation.
 */
package com.da.fit.module.ui.exercise.watch

import android.graphics.Color
import android.graphics.Outline
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.bumptech.glide.Glide
import com.da.fit.R
import com.da.fit.base.view.BaseLifeCycleActivity
import com.da.fit.common.utils.ToastUtil
import com.da.fit.common.view.MyTitleView
import com.da.fit.common.view.viewpager.FixedSpeedScroller
import com.da.fit.databinding.ActivityWatchConnectionBinding
import com.da.fit.model.network.constant.StateType
import com.da.fit.module.ui.exercise.bean.WatchVersionBean
import com.da.fit.module.ui.exercise.viewmodel.ExerciseViewModel

class WatchConnectionActivity : BaseLifeCycleActivity<ExerciseViewModel, ActivityWatchConnectionBinding>() {

    /**
     * Created lazily by createWatchConnectionGateway on first access; its state is observed in
     * initDataObserver and its actions are called from the button listeners.
     */
    private val gateway: WatchConnectionGateway by lazy { createWatchConnectionGateway() }
    /**
     * Holds the last rendered state, which the connection button reads to choose unpair, ignore or
     * connect; it is Disconnected until the gateway emits.
     */
    private var currentState: WatchConnectionState = WatchConnectionState.Disconnected
    /**
     * Slide URLs from the latest config. The adapter, the indicators and the auto-play check all
     * read this list, so it is replaced together with the adapter.
     */
    private var bannerSlides: List<String> = emptyList()
    private val bannerHandler = Handler(Looper.getMainLooper())
    private var bannerResumed = false
    private var bannerTouched = false
    /**
     * Latest scroll state reported by the page listener; auto-play is allowed only while it is
     * idle.
     */
    private var bannerScrollState = ViewPager.SCROLL_STATE_IDLE
    /**
     * Checks the gate again when it runs, because a flag may have changed since it was posted.
     * Moving from the last real page n to n + 1 lands on the end padding page, which the idle
     * handler maps back to page 1. If the listener has already reported a non-idle scroll state,
     * the reschedule here posts nothing and the idle callback posts the next step.
     */
    private val advanceBanner = object : Runnable {
        override fun run() {
            if (!canAutoPlayBanner()) return
            mViewBinding.watchBanner.setCurrentItem(mViewBinding.watchBanner.currentItem + 1, true)
            scheduleBanner()
        }
    }

    override fun onResume() {
        super.onResume()
        // The flag must be set before scheduling, or canAutoPlayBanner rejects the post.
        bannerResumed = true
        scheduleBanner()
    }

    override fun onPause() {
        // Clearing the touch flag stops a gesture cut off by the pause from blocking auto-play
        // after resume.
        bannerResumed = false
        bannerTouched = false
        bannerHandler.removeCallbacks(advanceBanner)
        super.onPause()
    }

    override fun onDestroy() {
        // Removes any pending advance so the main-looper handler does not run it against a
        // destroyed activity.
        bannerHandler.removeCallbacks(advanceBanner)
        super.onDestroy()
    }

    /**
     * All four conditions must hold; with zero or one slide there is nothing to wrap to, so the
     * banner never auto-plays.
     */
    private fun canAutoPlayBanner(): Boolean {
        return bannerResumed &&
            !bannerTouched &&
            bannerScrollState == ViewPager.SCROLL_STATE_IDLE &&
            bannerSlides.size > 1
    }

    private fun scheduleBanner() {
        // Removing first means repeated calls from resume, idle, touch-up and config leave at most
        // one advance pending.
        bannerHandler.removeCallbacks(advanceBanner)
        if (canAutoPlayBanner()) bannerHandler.postDelayed(advanceBanner, 3_000L)
    }

    override fun initView() {
        initStatusColor(window, Color.WHITE)
        window.navigationBarColor = ContextCompat.getColor(this, R.color.common_color_bg)
        MyTitleView(findViewById(R.id.title)).apply {
            setTitleText(getString(R.string.watch_connect_title))
            setTitleTextSize(16)
            setTitleTextColor(Color.BLACK)
            setBackground(Color.WHITE)
            setTitleLeftButton(this@WatchConnectionActivity)
        }
        findViewById<View>(R.id.back).contentDescription = getString(R.string.watch_back)

        mViewBinding.watchDeviceIcon.background = roundedBackground(R.color.common_color_bg, 12)
        initBanner()
        // Empty adapters are installed up front; renderConfig installs new ones once the config
        // arrives.
        initModels(mViewBinding.watchAppleModels, emptyList())
        initModels(mViewBinding.watchAndroidModels, emptyList())
        initActions()
        // The status view doubles as the retry control, and only requestFail enables it.
        mViewBinding.watchConfigStatus.setOnClickListener { initData() }
    }

    /**
     * Disabling the status view while loading stops repeated taps from starting overlapping
     * requests until requestFail re-enables it or renderConfig hides it.
     */
    override fun initData() {
        mViewBinding.watchConfigStatus.apply {
            isVisible = true
            setText(R.string.watch_config_loading)
            isEnabled = false
        }
        mViewModel.getWatchVersion()
    }

    override fun initDataObserver() {
        gateway.state.observe(this) { renderState(it) }
        // Only code 200 is handled by this observer, and any other code is ignored. A 200 response
        // with null data shows the retry state through requestFail.
        mViewModel.mWatchVersionInfo.observe(this) { response ->
            if (response.code == 200) {
                response.data?.let(::renderConfig) ?: requestFail(StateType.EMPTY, "")
            }
        }
    }

    /**
     * msgType and msg are ignored, so every failure shows the same retry text.
     */
    override fun requestFail(msgType: StateType, msg: String) {
        mViewBinding.watchConfigStatus.apply {
            isVisible = true
            setText(R.string.watch_config_retry)
            isEnabled = true
        }
    }

    private fun renderConfig(data: WatchVersionBean) {
        // Cancels a pending advance so it cannot step the pager while the adapter is being
        // replaced.
        bannerHandler.removeCallbacks(advanceBanner)
        bannerSlides = data.coverImg.cleanItems()
        mViewBinding.watchBanner.adapter = WatchBannerAdapter(bannerSlides)
        // For n = 3 the adapter has 5 pages, and item 1 shows slide (1 - 1 + 3) % 3 = 0, the first
        // real slide; a single slide stays at item 0.
        mViewBinding.watchBanner.setCurrentItem(if (bannerSlides.size <= 1) 0 else 1, false)
        mViewBinding.watchBannerCard.isVisible = bannerSlides.isNotEmpty()
        // Resets the dots to match the first slide, since the new adapter starts there.
        updateIndicators(0)
        initModels(mViewBinding.watchAppleModels, data.appleSupport.cleanItems())
        initModels(mViewBinding.watchAndroidModels, data.androidSupportList.cleanItems())
        mViewBinding.watchConfigStatus.isVisible = false
        scheduleBanner()
    }

    // Splits a comma-separated list and drops blank entries.
    private fun String?.cleanItems(): List<String> = orEmpty()
        .split(',')
        .map { it.trim() }
        .filter { it.isNotEmpty() }

    private fun initActions() {
        // The stored setting is applied and pushed to the gateway before the listener is attached,
        // so this initial assignment does not write back to the settings.
        mViewBinding.watchAutoStart.isChecked = WatchConnectionSettings.autoStartEnabled(this)
        gateway.setAutoStartEnabled(mViewBinding.watchAutoStart.isChecked)
        mViewBinding.watchAutoStart.setOnCheckedChangeListener { _, checked ->
            WatchConnectionSettings.setAutoStartEnabled(this, checked)
            gateway.setAutoStartEnabled(checked)
        }
        mViewBinding.watchConnectionAction.setOnClickListener {
            if (!ensureConnectionAvailable()) return@setOnClickListener
            // When connected, unpairing needs confirmation. Taps while connecting do nothing, and
            // the button is disabled then too. Any other state starts a connection.
            when (val state = currentState) {
                is WatchConnectionState.Connected -> AlertDialog.Builder(this)
                    .setMessage(getString(R.string.watch_unpair_confirmation, state.deviceName))
                    .setNegativeButton(R.string.watch_cancel, null)
                    .setPositiveButton(R.string.watch_unpair) { _, _ -> gateway.unpair() }
                    .show()
                is WatchConnectionState.Connecting -> Unit
                else -> gateway.connect()
            }
        }
        mViewBinding.watchRefresh.setOnClickListener {
            if (ensureConnectionAvailable()) gateway.search()
        }
    }

    /**
     * Runs before every gateway action; it shows a toast and returns false when the gateway is
     * unavailable.
     */
    private fun ensureConnectionAvailable(): Boolean {
        if (gateway.isAvailable) return true
        ToastUtil.showToast(this, getString(R.string.watch_connection_unavailable))
        return false
    }

    private fun renderState(state: WatchConnectionState) {
        // Stored first so the click listener acts on the state now shown.
        currentState = state
        val connected = state is WatchConnectionState.Connected
        val connecting = state is WatchConnectionState.Connecting

        mViewBinding.watchDeviceName.text = if (state is WatchConnectionState.Connected) {
            state.deviceName
        } else {
            getString(R.string.watch_connect_title)
        }
        mViewBinding.watchConnectionStatus.text = when (state) {
            is WatchConnectionState.Connected -> getString(R.string.watch_connected)
            is WatchConnectionState.Connecting -> getString(R.string.watch_connecting)
            is WatchConnectionState.Failed -> state.message
            else -> getString(R.string.watch_first_connection)
        }
        mViewBinding.watchConnectionStatus.setTextColor(
            ContextCompat.getColor(this, if (connected) R.color.app_green else R.color.color_second_text),
        )
        with(mViewBinding.watchConnectionAction) {
            text = when {
                connected -> getString(R.string.watch_unpair)
                connecting -> getString(R.string.watch_connecting)
                else -> getString(R.string.watch_connect_title)
            }
            setTextColor(ContextCompat.getColor(context, if (connected) R.color.colorPrimary else R.color.white))
            setBackgroundResource(if (connected) R.drawable.bg_watch_unpair else R.drawable.bg_theme_c5)
            // While connecting, both buttons are disabled and dimmed to 0.6 alpha.
            isEnabled = !connecting
            alpha = if (connecting) 0.6f else 1f
        }
        mViewBinding.watchRefresh.isVisible = !connected
        mViewBinding.watchRefresh.isEnabled = !connecting
        mViewBinding.watchRefresh.alpha = if (connecting) 0.6f else 1f
        // isInvisible keeps the hint's space in the layout, so the layout does not shift when the
        // device connects.
        mViewBinding.watchRefreshHint.isInvisible = connected
    }

    /**
     * Each call installs a fresh layout manager and adapter instead of updating the old ones.
     * Nested scrolling is turned off so the list moves with its scrolling parent.
     */
    private fun initModels(list: RecyclerView, models: List<String>) {
        list.layoutManager = LinearLayoutManager(this)
        list.isNestedScrollingEnabled = false
        list.adapter = WatchModelAdapter(models)
    }

    private fun initBanner() {
        // Swap in a scroller with a fixed page transition speed.
        try {
            // If reflection fails, the error is only logged and the pager keeps its default
            // scroller.
            ViewPager::class.java.getDeclaredField("mScroller").run {
                isAccessible = true
                set(mViewBinding.watchBanner, FixedSpeedScroller(this@WatchConnectionActivity))
            }
        } catch (e: ReflectiveOperationException) {
            Log.w("WatchConnection", "Unable to set banner scroll duration", e)
        }
        mViewBinding.watchBanner.adapter = WatchBannerAdapter(bannerSlides)
        mViewBinding.watchBanner.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // With n = 3, positions 0 to 4 map to slides 2, 0, 1, 2, 0, so each padding page
                // lights the dot of the slide it duplicates.
                val index = if (bannerSlides.size > 1) {
                    (position - 1 + bannerSlides.size) % bannerSlides.size
                } else {
                    0
                }
                updateIndicators(index)
            }

            override fun onPageScrollStateChanged(state: Int) {
                bannerScrollState = state
                // Jump from the padding pages back to the matching real page to loop endlessly.
                if (state == ViewPager.SCROLL_STATE_IDLE && bannerSlides.size > 1) {
                    // With n = 3, item 0 duplicates slide 2 and jumps to item 3, and item 4
                    // duplicates slide 0 and jumps to item 1.
                    when (mViewBinding.watchBanner.currentItem) {
                        0 -> mViewBinding.watchBanner.setCurrentItem(bannerSlides.size, false)
                        bannerSlides.size + 1 -> mViewBinding.watchBanner.setCurrentItem(1, false)
                    }
                }
                // Runs on every state change, but it only posts while the pager is idle.
                scheduleBanner()
            }
        })
        // Returning false leaves the event to the pager, so a touch only pauses auto-play and does
        // not block swiping.
        mViewBinding.watchBanner.setOnTouchListener { _, event ->
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    bannerTouched = true
                    bannerHandler.removeCallbacks(advanceBanner)
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    bannerTouched = false
                    scheduleBanner()
                }
            }
            false
        }
        updateIndicators(0)
    }

    private fun updateIndicators(selected: Int) {
        // All dots are rebuilt on each call. The selected dot is 14dp wide and the others 5dp, all
        // are 5dp tall with 6dp gaps, and an empty list leaves no dots.
        mViewBinding.bannerIndicators.removeAllViews()
        bannerSlides.indices.forEach { index ->
            mViewBinding.bannerIndicators.addView(
                View(this).apply {
                    background = roundedBackground(
                        if (index == selected) R.color.colorPrimary else R.color.template_detail_divider,
                        3,
                    )
                    layoutParams = LinearLayout.LayoutParams(dp(if (index == selected) 14 else 5), dp(5)).apply {
                        if (index > 0) marginStart = dp(6)
                    }
                },
            )
        }
    }

    /**
     * color is a color resource id and radius is in dp.
     */
    private fun roundedBackground(color: Int, radius: Int): GradientDrawable {
        return GradientDrawable().apply {
            setColor(ContextCompat.getColor(this@WatchConnectionActivity, color))
            cornerRadius = dp(radius).toFloat()
        }
    }

    /**
     * Adding 0.5 rounds to the nearest pixel: 5dp at density 2.75 gives 13.75 + 0.5 = 14.25, which
     * becomes 14.
     */
    private fun dp(value: Int): Int = (value * resources.displayMetrics.density + 0.5f).toInt()

    private class WatchModelAdapter(
        private val models: List<String>,
    ) : RecyclerView.Adapter<WatchModelAdapter.Holder>() {
        class Holder(val label: TextView) : RecyclerView.ViewHolder(label)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            /**
             * The cast requires the root of item_watch_model to be a TextView.
             */
            val label = LayoutInflater.from(parent.context).inflate(R.layout.item_watch_model, parent, false) as TextView
            return Holder(label)
        }

        override fun onBindViewHolder(holder: Holder, position: Int) {
            holder.label.text = models[position]
        }

        override fun getItemCount(): Int = models.size
    }

    private class WatchBannerAdapter(
        private val slides: List<String>,
    ) : PagerAdapter() {
        // With more than one slide, an extra page on each side lets the banner wrap around.
        override fun getCount(): Int = if (slides.size > 1) slides.size + 2 else slides.size

        /**
         * Each page is inflated fresh and clipped to a 12dp rounded outline. The slide mapping
         * matches onPageSelected, so with n = 3, position 4 loads slide 0; with one slide the
         * position is used directly.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val item = LayoutInflater.from(container.context).inflate(R.layout.item_watch_banner, container, false)
            item.outlineProvider = object : ViewOutlineProvider() {
                override fun getOutline(view: View, outline: Outline) {
                    outline.setRoundRect(0, 0, view.width, view.height, 12 * item.resources.displayMetrics.density)
                }
            }
            item.clipToOutline = true
            val source = if (slides.size > 1) {
                ((position - 1) + slides.size) % slides.size
            } else {
                position
            }
            Glide.with(item)
                .load(slides[source])
                .fitCenter()
                .placeholder(R.mipmap.ic_placeholder_2_1)
                .error(R.mipmap.ic_placeholder_2_1)
                .into(item.findViewById<ImageView>(R.id.watch_banner_image))
            container.addView(item)
            return item
        }

        override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
            val view = item as View
            // Clears the Glide request before removal so a pending load does not land in a
            // detached view.
            Glide.with(container).clear(view.findViewById<View>(R.id.watch_banner_image))
            container.removeView(view)
        }

        /**
         * The page key is the inflated view itself, as returned by instantiateItem.
         */
        override fun isViewFromObject(view: View, item: Any): Boolean = view === item
    }
}
