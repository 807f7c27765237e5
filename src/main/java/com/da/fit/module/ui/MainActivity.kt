/*
 * Runs the app's main screen, where a bottom radio group switches between five tab fragments that
 * are cached by index and shown or hidden by tag. A draggable floating bar shows the elapsed time
 * of a minimized exercise session, and a main-thread Handler ticks it once per second. On every
 * resume, the screen either restores that bar from intent extras or offers to continue a stored
 * active session in ExercisingActivity. RxBus subscribers react to outside events: they toggle the
 * bottom menu, switch tabs, show or hide the exercise bar and feed it time, and record privacy
 * consent. Only the selected tab index survives recreation, through the "index" key.
 */
package com.da.fit.module.ui

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.provider.Settings
import android.util.SparseArray
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.da.fit.App
import com.da.fit.R
import com.da.fit.base.view.BaseMVCActivity
import com.da.fit.common.callback.SwitchFragmentCallback
import com.da.fit.common.event.ChangeMainBottomMenuEvent
import com.da.fit.common.event.ExercisingBackEvent
import com.da.fit.common.event.ExercisingBackTimeEvent
import com.da.fit.common.event.MainEvent
import com.da.fit.common.event.SwitchFragmentEvent
import com.da.fit.common.event.SwitchRecommendFragmentEvent
import com.da.fit.common.utils.ExerciseSessionStore
import com.da.fit.common.utils.ToastUtil
import com.da.fit.common.utils.UserSession
import com.da.fit.common.utils.time.TimeUtils
import com.da.fit.module.dialog.HintConfirmDialog
import com.da.fit.module.service.DesktopPetService
import com.da.fit.module.ui.chat.view.DaziFragment
import com.da.fit.module.ui.deskwight.receiver.DailyCards
import com.da.fit.module.ui.deskwight.receiver.HundredDayWidgetProvider
import com.da.fit.module.ui.deskwight.receiver.MyAppWidgetReceiver
import com.da.fit.module.ui.diet.view.DietFragment
import com.da.fit.module.ui.exercise.view.ExerciseFragment
import com.da.fit.module.ui.exercise.view.exercising.ExercisingActivity
import com.da.fit.module.ui.explore.view.ExploreFragment
import com.da.fit.module.ui.record.view.RecordFragment
import com.flyco.tablayout.listener.CustomTabEntity
import com.hwangjr.rxbus.RxBus
import com.hwangjr.rxbus.annotation.Subscribe
import com.tbruyelle.rxpermissions2.RxPermissions
import com.da.fit.databinding.ActivityMainBinding
import kotlin.math.abs

class MainActivity : BaseMVCActivity() {
    /**
     * Binds to the view found by R.id.main_root, so it can only be read for the first time after
     * the layout is attached to the window; the getters below each read through this single
     * binding.
     */
    private val binding by lazy { ActivityMainBinding.bind(findViewById(R.id.main_root)) }
    private val main_root get() = binding.mainRoot
    private val cl_exercising get() = binding.clExercising
    private val exercise_time_tv get() = binding.exerciseTimeTv
    private val radioGroup get() = binding.radioGroup
    private val rb_explore get() = binding.rbExplore
    private val rb_diet get() = binding.rbDiet
    private val rb_exercise get() = binding.rbExercise
    private val rb_record get() = binding.rbRecord
    private val rb_dazi get() = binding.rbDazi

    //再按一次退出应用所用的变量
    private var mExitTime: Long = 0
    /**
     * Both fragment fields are re-read by tag in every switchFragment call, so they only hold that
     * call's current and previous tab.
     */
    private var mCurrentFragment: Fragment? = null
    private var mLastFragment: Fragment? = null
    /**
     * Limits the overlay settings redirect to once per activity instance, even when the permission
     * is still missing afterwards.
     */
    private var mOverlayPermissionRequested = false
    /**
     * When true, the next showExerciseRecoveryIfNeeded restores the floating bar from the two
     * minimized fields below instead of asking about a stored session.
     */
    private var skipExerciseRecoveryOnce = false
    var exerciseRecoveryDialog: HintConfirmDialog? = null
    private var minimizedExerciseTime = 0
    private var minimizedExerciseRunning = false
    /**
     * The three minimized fields describe the timer: the seconds shown at the base instant,
     * whether it advances, and the elapsedRealtime of that base instant.
     */
    private var minimizedTimerBaseElapsed = 0L
    private val minimizedTimerHandler = Handler(Looper.getMainLooper())
    private val minimizedTimerTicker = object : Runnable {
        override fun run() {
            // Once the bar is hidden, the ticker stops rescheduling itself, which ends the loop.
            if (cl_exercising.visibility != View.VISIBLE) {
                return
            }
            // The ticker derives the shown time from the monotonic clock instead of counting
            // ticks. For example, with base 65 s and running, a tick 10 s after the base shows 75
            // s. When paused, it keeps showing 65 s.
            val elapsedDelta = if (minimizedExerciseRunning) {
                (SystemClock.elapsedRealtime() - minimizedTimerBaseElapsed) / 1000L
            } else {
                0L
            }
            val currentSeconds = (minimizedExerciseTime + elapsedDelta)
                .coerceAtMost(Int.MAX_VALUE.toLong())
                .toInt()
            exercise_time_tv.text = TimeUtils.secToHMS(currentSeconds)
            // Only one loop runs at a time, because startMinimizedTimer removes pending ticks
            // before posting.
            minimizedTimerHandler.postDelayed(this, 1000L)
        }
    }


    private val mTabEntities = ArrayList<CustomTabEntity>()

    /**
     * A value of -1 means no tab has been shown yet. A tag of "-1" never exists, so the first
     * switch has nothing to hide.
     */
    private var mLastIndex = -1
    /**
     * Defaults to tab 1 (explore) when there is no saved state.
     */
    private var mRestoreIndex = 1

    /**
     * Caches tab fragments by their 1–5 index, so each tab is created at most once per activity.
     */
    private val mFragmentSparseArray = SparseArray<Fragment>()

    override fun layoutId(): Int = R.layout.activity_main

    override fun onCreate(savedInstanceState: Bundle?) {
        // The extras are read and then removed, so a later recreation from the same intent does
        // not restore the bar a second time.
        skipExerciseRecoveryOnce = intent.getBooleanExtra(EXTRA_SKIP_EXERCISE_RECOVERY, false)
        minimizedExerciseTime = intent.getIntExtra(EXTRA_MINIMIZED_EXERCISE_TIME, 0)
        minimizedExerciseRunning = intent.getBooleanExtra(EXTRA_MINIMIZED_EXERCISE_RUNNING, false)
        intent.removeExtra(EXTRA_SKIP_EXERCISE_RECOVERY)
        intent.removeExtra(EXTRA_MINIMIZED_EXERCISE_TIME)
        intent.removeExtra(EXTRA_MINIMIZED_EXERCISE_RUNNING)
        mRestoreIndex = savedInstanceState?.getInt("index", 1) ?: 1
        // Passing null keeps the base from restoring fragments out of the bundle. The selected tab
        // is rebuilt from mRestoreIndex instead.
        super.onCreate(null)
        // 启动时刷新桌面小组件
        HundredDayWidgetProvider.refresh()
        MyAppWidgetReceiver.refresh()
        // 刷新每日卡片
        DailyCards.refresh(this)

    }


    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // The time fields are only taken when the skip flag is set. The extras are always
        // stripped, and setIntent makes getIntent return this newer intent.
        if (intent?.getBooleanExtra(EXTRA_SKIP_EXERCISE_RECOVERY, false) == true) {
            skipExerciseRecoveryOnce = true
            minimizedExerciseTime = intent.getIntExtra(EXTRA_MINIMIZED_EXERCISE_TIME, 0)
            minimizedExerciseRunning = intent.getBooleanExtra(EXTRA_MINIMIZED_EXERCISE_RUNNING, false)
        }
        intent?.removeExtra(EXTRA_SKIP_EXERCISE_RECOVERY)
        intent?.removeExtra(EXTRA_MINIMIZED_EXERCISE_TIME)
        intent?.removeExtra(EXTRA_MINIMIZED_EXERCISE_RUNNING)
        intent?.let(::setIntent)
    }

    override fun onResume() {
        super.onResume()
        // Posting to the view's queue defers the check until onResume has returned.
        window.decorView.post { showExerciseRecoveryIfNeeded() }
    }

    /**
     * The checks run in this order: a pending minimized restore wins; then nothing happens if the
     * activity is closing, the bar is already showing, or a dialog is up; otherwise a stored
     * active session triggers the prompt.
     */
    private fun showExerciseRecoveryIfNeeded() {
        if (skipExerciseRecoveryOnce) {
            skipExerciseRecoveryOnce = false
            cl_exercising.visibility = View.VISIBLE
            startMinimizedTimer(minimizedExerciseTime, minimizedExerciseRunning)
            return
        }
        if (isFinishing || isDestroyed || isExerciseMinimized()) {
            return
        }
        if (exerciseRecoveryDialog?.isShowing == true) {
            return
        }

        val store = ExerciseSessionStore
        // Without an active snapshot, no dialog is shown.
        val snapshot = store.loadActive(this) ?: return
        // The restored time is computed from the monotonic clock, the wall clock and the boot
        // count together.
        val restoredSeconds = snapshot.timer.restoredSeconds(
            nowElapsed = SystemClock.elapsedRealtime(),
            nowWall = System.currentTimeMillis(),
            currentBootCount = store.bootCount(this)
        )
        // A blank title falls back to a generic label in the message.
        val title = snapshot.title.takeIf { it.isNotBlank() } ?: "本次训练"
        val message = "「$title」还没结束，已练 ${TimeUtils.secToHMS(restoredSeconds)}，要接着练吗？"
        val dialog = HintConfirmDialog(this, "继续训练", message, "不用了", "继续训练")
        exerciseRecoveryDialog = dialog
        dialog.setOnClickCancel {
            // Declining clears the stored session for that fit day, so it is not offered again.
            store.clear(this, snapshot.fitInfo.fitDayId)
            exerciseRecoveryDialog = null
        }
        dialog.setOnClickConfirm(object : HintConfirmDialog.OnClickConfirm {
            override fun onClick() {
                dialog.dismiss()
                exerciseRecoveryDialog = null
                // Continuing passes both the session id and the fit day id, so ExercisingActivity
                // can reload this snapshot.
                val intent = Intent(this@MainActivity, ExercisingActivity::class.java).apply {
                    putExtra("exercise_session_id", snapshot.sessionId)
                    putExtra("exercise_session_fit_day_id", snapshot.fitInfo.fitDayId)
                }
                startActivity(intent)
            }
        })
        dialog.setOnDismissListener {
            // The field is cleared only if it still points at this dialog, so a newer dialog's
            // reference is never wiped.
            if (exerciseRecoveryDialog === dialog) {
                exerciseRecoveryDialog = null
            }
        }
        dialog.show()
        // Disabling cancel after show forces the user to pick one of the two buttons.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
    }

    override fun initView() {
        // 让系统栏不占用布局，接管 insets，防止沉浸/全面屏下底部导航遮挡内容
        WindowCompat.setDecorFitsSystemWindows(window, false)
        ViewCompat.setOnApplyWindowInsetsListener(main_root) { v, insets ->
            val bars = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
            // Only the bottom padding changes; it is set to the navigation bar height while the
            // other sides stay as they were.
            v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, bars.bottom)
            insets
        }
        ViewCompat.requestApplyInsets(main_root)

        mBaseLayout.visibility = View.GONE

        // The saved tab's button is checked before the listener is registered, so it does not
        // trigger a second switch; the switch happens explicitly on the next line.
        when (mRestoreIndex) {
            1 -> rb_explore.isChecked = true
            2 -> rb_diet.isChecked = true
            3 -> rb_exercise.isChecked = true
            4 -> rb_record.isChecked = true
            5 -> rb_dazi.isChecked = true
        }

        switchFragment(mRestoreIndex)

        cl_exercising.setOnClickListener {
            val intent = Intent(this, ExercisingActivity::class.java).apply {
                // REORDER_TO_FRONT brings an existing ExercisingActivity instance forward instead
                // of stacking a new one.
                addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            }
            startActivity(intent)
        }
        enableExercisingViewDrag()

        // The button ids map to indexes as explore 1, diet 2, exercise 3, record 4 and dazi 5.
        // Explore also tells its inner fragment to select page 1.
        radioGroup.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.rb_diet -> {
                    switchFragment(2)
                }
                R.id.rb_dazi -> {
                    switchFragment(5)
                }
                R.id.rb_record -> {
                    switchFragment(4)
                }
                R.id.rb_exercise -> {
                    switchFragment(3)
                }
                R.id.rb_explore -> {
                    switchFragment(1)
                    RxBus.get().post(SwitchRecommendFragmentEvent(1))

                }
            }
        }
    }

    private fun startDesktopPet() {
        // On M and later without overlay permission, the user is sent to the settings page at most
        // once. Otherwise the desktop pet foreground service is started.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(this)) {
            // 未授予悬浮窗权限：只引导一次，跳转系统设置页
            if (!mOverlayPermissionRequested) {
                mOverlayPermissionRequested = true
                startActivityForResult(
                    Intent(
                        Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                        Uri.parse("package:$packageName")
                    ),
                    REQUEST_OVERLAY_PERMISSION
                )
            }
            return
        }
        ContextCompat.startForegroundService(
            this,
            android.content.Intent(this, DesktopPetService::class.java)
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_OVERLAY_PERMISSION) {
            // Returning from settings retries the start. If permission is still missing, the
            // once-only flag blocks a second redirect and only a toast explains why.
            startDesktopPet()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(this)) {
                ToastUtil.showToast(this, "需要开启悬浮窗权限才能显示桌面宠物")
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stores the tab under the same "index" key that onCreate reads back.
        outState.putInt("index", mLastIndex)
    }

    companion object {
        const val EXTRA_SKIP_EXERCISE_RECOVERY = "skip_exercise_recovery"
        const val EXTRA_MINIMIZED_EXERCISE_TIME = "minimized_exercise_time"
        const val EXTRA_MINIMIZED_EXERCISE_RUNNING = "minimized_exercise_running"
        private const val REQUEST_OVERLAY_PERMISSION = 1003
    }

    @Subscribe
    fun changeMainBottomMenu(event: ChangeMainBottomMenuEvent) {
        // A type of 1 hides the bottom menu; any other value shows it.
        if (event.type == 1) {
            radioGroup.visibility = View.GONE
        } else {
            radioGroup.visibility = View.VISIBLE
        }
    }

    @Subscribe
    fun getExercisingTime(time: ExercisingBackTimeEvent) {
        // A reported time restarts the bar's ticker as running from that many seconds.
        startMinimizedTimer(time.time, true)
    }

    @Subscribe
    fun getIsExercising(isExercisingBackEvent: ExercisingBackEvent) {
        // Hiding the bar also stops the ticker. Showing it does not start one, so a time event or
        // restore is still needed.
        cl_exercising.visibility = if (isExercisingBackEvent.isExercising) {
            View.VISIBLE
        } else {
            View.GONE
        }
        if (!isExercisingBackEvent.isExercising) {
            stopMinimizedTimer()
        }
    }

    private fun startMinimizedTimer(seconds: Int, running: Boolean) {
        // Negative seconds are clamped to 0. Every restart also moves the base instant to now.
        minimizedExerciseTime = seconds.coerceAtLeast(0)
        minimizedExerciseRunning = running
        minimizedTimerBaseElapsed = SystemClock.elapsedRealtime()
        minimizedTimerHandler.removeCallbacks(minimizedTimerTicker)
        minimizedTimerHandler.post(minimizedTimerTicker)
    }

    private fun stopMinimizedTimer() {
        minimizedTimerHandler.removeCallbacks(minimizedTimerTicker)
    }

    /**
     * A visible floating bar counts as a minimized session and suppresses the recovery dialog.
     */
    fun isExerciseMinimized(): Boolean = cl_exercising.visibility == View.VISIBLE

    override fun onDestroy() {
        // Removes pending ticks so the main looper stops running the ticker for a destroyed
        // activity.
        stopMinimizedTimer()
        super.onDestroy()
    }

    private fun enableExercisingViewDrag() {
        // Movements within touchSlop still count as a tap. Deltas use raw screen coordinates, so
        // moving the view does not shift them.
        val touchSlop = ViewConfiguration.get(this).scaledTouchSlop
        var downRawX = 0f
        var downRawY = 0f
        var downViewX = 0f
        var downViewY = 0f
        var isDragging = false

        cl_exercising.setOnTouchListener { view, event ->
            val parent = view.parent as? View ?: return@setOnTouchListener false
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    downRawX = event.rawX
                    downRawY = event.rawY
                    downViewX = view.x
                    downViewY = view.y
                    isDragging = false
                }

                MotionEvent.ACTION_MOVE -> {
                    val deltaX = event.rawX - downRawX
                    val deltaY = event.rawY - downRawY
                    if (!isDragging && (abs(deltaX) > touchSlop || abs(deltaY) > touchSlop)) {
                        isDragging = true
                    }
                    if (isDragging) {
                        val minX = parent.paddingLeft.toFloat()
                        val minY = parent.paddingTop.toFloat()
                        // The view is clamped inside the parent's padded area. For example, a 1080
                        // px wide parent with no padding and a 300 px view gives maxX 780.
                        // coerceAtLeast keeps max at or above min when the view is larger than the
                        // space, because coerceIn would throw otherwise.
                        val maxX = (parent.width - parent.paddingRight - view.width)
                            .coerceAtLeast(parent.paddingLeft)
                            .toFloat()
                        val maxY = (parent.height - parent.paddingBottom - view.height)
                            .coerceAtLeast(parent.paddingTop)
                            .toFloat()
                        view.x = (downViewX + deltaX).coerceIn(minX, maxX)
                        view.y = (downViewY + deltaY).coerceIn(minY, maxY)
                    }
                }

                MotionEvent.ACTION_UP -> {
                    if (!isDragging) {
                        // Consuming every touch suppresses the normal click, so a tap without
                        // dragging fires the click listener manually.
                        view.performClick()
                    }
                }

                MotionEvent.ACTION_CANCEL -> {
                }

                else -> return@setOnTouchListener false
            }
            true
        }
    }



    @Subscribe
    fun switchFragment(position: SwitchFragmentEvent) {
        // Checking a button afterwards fires the radio listener, which calls switchFragment with
        // the same index. That call only adds a fragment if its tag is missing, so it is
        // effectively a no-op. Index 1 re-posts the explore sub-page event, and indexes 2–5 also
        // re-show a hidden bottom menu.
        switchFragment(position.position)
        // 同步底部菜单的选中状态
        when (position.position) {
            1 -> {
                rb_explore.isChecked = true
            }
            2 -> {
                rb_diet.isChecked = true
                radioGroup.visibility = View.VISIBLE
            }
            3 -> {
                rb_exercise.isChecked = true
                radioGroup.visibility = View.VISIBLE
            }
            4 -> {
                rb_record.isChecked = true
                radioGroup.visibility = View.VISIBLE
            }
            5 -> {
                rb_dazi.isChecked = true
                radioGroup.visibility = View.VISIBLE
            }

        }
    }

    override fun initData() {

    }

    @Subscribe
    fun getMainEventResult(mainEvent: MainEvent) {
        // First open marks the privacy policy as not agreed. Otherwise it is marked agreed, and
        // the messaging and analytics SDKs are initialized through App.
        if (mainEvent.firstOpenApp) {
            UserSession.instance.setHadAgreePrivacyPolicy(false)
        } else {
            UserSession.instance.setHadAgreePrivacyPolicy(true)
            initPrivacySomething()
        }
    }

    private fun initPrivacySomething() {
        App.instance.initHuanXin()
        App.instance.initUm()
    }


    /**
     * RecordFragment receives this callback so it can switch tabs through the index-based
     * switchFragment.
     */
    private var switchFragmentListener: SwitchFragmentCallback = object : SwitchFragmentCallback {
        override fun changeFragment(switchFragment: Int) {
            switchFragment(switchFragment)
        }
    }

    /**
     * 切换Fragment
     * @param index
     */
    private fun switchFragment(index: Int) {
        //开启Fragment事务
        val ft = supportFragmentManager.beginTransaction()
        // Tags are the index as a string. For example, going from 1 to 3 for the first time hides
        // "1", finds no "3", creates it through getFragment and adds it as "3". Going back to 1
        // hides "3" and shows "1".
        mCurrentFragment = supportFragmentManager.findFragmentByTag(index.toString())
        mLastFragment = supportFragmentManager.findFragmentByTag((mLastIndex).toString())
        if (index != mLastIndex) {
            if (mLastFragment != null) {
                ft.hide(mLastFragment!!)
            }
            if (mCurrentFragment == null) {
                mCurrentFragment = getFragment(index)
                ft.add(R.id.content, mCurrentFragment!!, index.toString())
            } else {
                ft.show(mCurrentFragment!!)
            }
        }//避免再切换回当前fragment的时候出现空指针
        // Re-selecting the same tab only adds its fragment if it is missing from the manager.
        if (index == mLastIndex) {
            if (mCurrentFragment == null) {
                mCurrentFragment = getFragment(index)
                ft.add(R.id.content, mCurrentFragment!!, index.toString())

            }
        }
        //提交事务
        ft.commitAllowingStateLoss()
        // Executing immediately makes a just-added fragment visible to findFragmentByTag in a
        // re-entrant call.
        supportFragmentManager.executePendingTransactions()
        mLastIndex = index
    }


    /**
     * 获取Fragment并缓存起来
     * @param index
     * @return
     */
    private fun getFragment(index: Int): Fragment {
        // Indexes 1 and 4 come from their classes' shared instances, and 2, 3 and 5 are
        // constructed fresh. Either way, each is then cached in the array.
        var fragment: Fragment? = mFragmentSparseArray.get(index)
        if (fragment == null) {
            when (index) {
                1 -> {
                    fragment = ExploreFragment.instance
                }
                2 -> {
                    fragment = DietFragment()
                }
                3 -> {
                    fragment = ExerciseFragment()
                }
                4 -> {
                    fragment = RecordFragment.getInstance()
                    //在这个fragment中进行切换
                    (fragment as RecordFragment).setSwitchFragmentListener(switchFragmentListener)
                }
                5 -> {
                    fragment = DaziFragment()
                }
            }
            mFragmentSparseArray.put(index, fragment)
        }
        return fragment!!
    }

    private fun setToolBarTitle(toolbar: Toolbar, title: String) {
        //先设置toolbarTitle再设置setSupportActionBar
        toolbar.title = title
        // The home and up affordances are turned off after the toolbar becomes the action bar.
        setSupportActionBar(toolbar)

        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(false)
            supportActionBar!!.setDisplayShowHomeEnabled(false)
            supportActionBar!!.setHomeButtonEnabled(false)
        }


    }

    /**
     * 动态申请权限
     */
    @SuppressLint("ResourceType")
    private fun initPermission() {
        // Requests both storage permissions together; a toast appears when they are not all
        // granted. The subscription is handed to addSubscribe.
        val disposable = RxPermissions(this)
            .request(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            .subscribe { aBoolean ->
                if (!aBoolean) {
                    ToastUtil.showToast(
                        this,
                        "没有相关权限应用将无法正常运行，点击确定进入权限设置界面来进行更改"
                    )
                }
            }
        addSubscribe(disposable)
    }

    /**
     * 再按一次退出应用
     */
    override fun onBackPressed() {
        val now = System.currentTimeMillis()
        // A second press within 2000 ms moves the task to the back instead of finishing it.
        // Because mExitTime starts at 0, the first press always shows the toast. For example,
        // presses at t and t+1500 background the app.
        if (now - mExitTime > 2000) {
            ToastUtil.showToast(this, getString(R.string.exit_app))
            mExitTime = now
        } else {
            moveTaskToBack(true)
        }
    }
}
