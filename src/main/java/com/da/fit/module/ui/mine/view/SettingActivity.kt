/*
 * Shows the settings screen and sends taps on its rows to other screens, dialogs, cache clearing
 * or an update check. A tap on the version row calls MineViewModel.queryAndroidVersion. Its result
 * reaches the mVersionUpdateInfo observer, which stores the bean, compares version codes and, once
 * storage permission is granted, offers a download. An InstalledApkEvent from the bus, or a return
 * from the unknown-sources settings screen, leads to InstallApk, which picks its URI form and
 * permission path by SDK level. The mDeleteUserInfo observer closes this screen and opens
 * WXLoginActivity when the result code is 200.
 */
package com.da.fit.module.ui.mine.view

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.view.View

import androidx.core.content.FileProvider
import androidx.lifecycle.Observer

import com.blankj.utilcode.util.CacheDiskUtils
import com.blankj.utilcode.util.ThreadUtils
import com.da.fit.R
import com.da.fit.base.view.BaseLifeCycleActivity
import com.da.fit.common.event.InstalledApkEvent
import com.da.fit.common.utils.AppUtils
import com.da.fit.common.utils.ToastUtil
import com.da.fit.common.view.MyTitleView
import com.da.fit.databinding.ActivityMySettingBinding
import com.da.fit.model.network.constant.StateType
import com.da.fit.module.dialog.HintConfirmDialog
import com.da.fit.module.dialog.LoginOutDialog
import com.da.fit.module.dialog.VersionUpdateDialog
import com.da.fit.module.dialog.WidgetGuideDialog
import com.da.fit.module.dialog.DownloadVersionDialog
import com.da.fit.module.ui.login.view.WXLoginActivity
import com.da.fit.module.ui.mine.bean.VersionUpdateBean
import com.da.fit.module.ui.mine.viewmodel.MineViewModel
import com.hwangjr.rxbus.annotation.Subscribe
import com.tbruyelle.rxpermissions2.RxPermissions

import java.io.File

class SettingActivity : BaseLifeCycleActivity<MineViewModel,ActivityMySettingBinding>(),View.OnClickListener {

    private var myTitleView: MyTitleView?=null
    /**
     * Holds the latest server answer and is replaced only when the update observer gets code 200;
     * initVersionUpgrade reads it, so it must be set first.
     */
    var mVersionUpdateInfo = VersionUpdateBean()

    override fun initView() {
        initToolBar()
        initListener()
        val versionCode = AppUtils.getVerName(this)
        // Adds a "v" prefix only when the name lacks one, in either case: "1.2.0" becomes
        // "v1.2.0", while "V1.2" stays as it is.
        getMViewBinding().versionCodeTv.text = if(!versionCode.startsWith("v", ignoreCase = true) ){
             "v"+versionCode
        }else{
             versionCode
        }
    }

    private fun initToolBar() {
        myTitleView = MyTitleView(findViewById(R.id.title))
        myTitleView?.apply {
            setTitleText("设置")
            setTitleLeftButton(this@SettingActivity)
            setBackgroundResource(R.color.white)
        }
    }

    override fun initDataObserver() {
        getMViewModel().mDeleteUserInfo.observe(this, Observer { deleteInfoResult ->
            dismissLoading(null)
            if (deleteInfoResult.code == 200) {
                ToastUtil.showToast(this,"注销用户成功")
                finish()
                // finish() runs before the login screen starts, so this screen is not left below
                // it.
                startActivity(Intent(this,WXLoginActivity::class.java))
            }
        })
        getMViewModel().mVersionUpdateInfo.observe(this, Observer { versionUpdateInfoInfoResult ->
            if (versionUpdateInfoInfoResult.code == 200) {
                dismissLoading(null)
                // Stores the bean before initVersionUpgrade runs, because that method reads the
                // field rather than taking a parameter.
                mVersionUpdateInfo = versionUpdateInfoInfoResult.data as VersionUpdateBean
                initVersionUpgrade()
            }
        })

    }

    override fun initData() {
    }

    private fun initListener() {
        getMViewBinding().fitSettingLay.setOnClickListener(this)
        getMViewBinding().accountAndSafe.setOnClickListener(this)
        getMViewBinding().fitSetLay.setOnClickListener(this)
        getMViewBinding().cacheLay.setOnClickListener(this)
        getMViewBinding().versionCodeLay.setOnClickListener(this)
        getMViewBinding().shejiaoSetLay.setOnClickListener(this)
        getMViewBinding().widgetSetLay.setOnClickListener(this)
        getMViewBinding().logout.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // Rows without a case here, such as fitSettingLay, fall to the empty else branch and do
        // nothing.
        when(v!!.id){
            R.id.account_and_safe -> startActivity(Intent(this,AccountSafeActivity::class.java))
            R.id.fit_set_lay -> startActivity(Intent(this,FitSetActivity::class.java))
            R.id.cache_lay -> {
                CacheDiskUtils.getInstance().clear()
                ToastUtil.showToast(this,getString(R.string.qingchuchenggong))
                // Reads the size again after clear(), so the label shows what is left, with "M"
                // appended to the raw value.
                getMViewBinding().cacheSize.text = "${CacheDiskUtils.getInstance().cacheSize}M"
            }
            R.id.version_code_lay -> {
                // The loading view started here is hidden only by the update observer, and only
                // when it receives code 200.
                showLoading()
                getMViewModel().queryAndroidVersion()
            }
            R.id.shejiao_set_lay -> startActivity(Intent(this,SocialInteractionActivity::class.java))
            R.id.logout -> LoginOutDialog(this).show()
            R.id.widget_set_lay -> WidgetGuideDialog.newInstance().show(supportFragmentManager, "WidgetGuideDialog")
            else -> {
            }
        }
    }


    /**
     * RxBus delivers InstalledApkEvent here; the event's file is passed on to InstallApk.
     */
    @Subscribe
    fun installApk(event: InstalledApkEvent) {
        InstallApk(event.file)
    }

    //判断版本更新
    private fun initVersionUpgrade() {
        val versionCodeStr = AppUtils.getVerCode(this)
        // Offers the update only when the installed code is lower: installed 5 and server "7" show
        // the dialog, while installed 7 and server "7" show the latest-version toast.
        if (versionCodeStr < mVersionUpdateInfo.versionCode!!.toInt()) {
            val versionUpdateDialog =
                VersionUpdateDialog(this, mVersionUpdateInfo.versionUpdateType, mVersionUpdateInfo.content)
            versionUpdateDialog.show()
            versionUpdateDialog.setOnClickConfirm(object : VersionUpdateDialog.OnClickConfirm{
                override fun onClick() {
                    versionUpdateDialog.dismiss()
                    val rxPermissions = RxPermissions(this@SettingActivity)
                    // addSubscribe receives the permission subscription. Both storage permissions
                    // must be granted for granted to be true.
                    addSubscribe(rxPermissions
                        .request(
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        )
                        .subscribe { granted ->
                            if (granted) {
                                // The dialog gets the server's apkUrl and is built only after
                                // permission was granted.
                                DownloadVersionDialog(this@SettingActivity,mVersionUpdateInfo.apkUrl!!).show()
                            } else {
                                ToastUtil.showToast(this@SettingActivity, "请手动去设置打开储存权限")
                            }
                        })
                }
            })
        } else {
            ToastUtil.showToast(this, "当前为最新版本")
        }
    }

    /**
     * Shows a confirm dialog. Its confirm button calls delelteUser, and the mDeleteUserInfo
     * observer handles the result.
     */
    private fun hintConfirmCancelAccount() {
        HintConfirmDialog(this, "是否注销账号？", "注销后该账号下所有信息将被清空，且不可恢复，请慎重！","取消注销","确认注销").apply {
            show()
            setOnClickConfirm(object : HintConfirmDialog.OnClickConfirm{
                override fun onClick() {
                    dismiss()
                    getMViewModel().delelteUser()
                }
            })
        }
    }

    /**
     * 安装软件
     */
     fun InstallApk(file: File?) {
        // From Android O, installing needs the user's unknown-sources approval as well, so that is
        // checked before any install intent is built.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            val hasInstallPermission = packageManager.canRequestPackageInstalls()
            if (hasInstallPermission) {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.action = Intent.ACTION_VIEW
                // "com.da.fit.fileprovider"即是在清单文件中配置的authorities
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                val apkUri = FileProvider.getUriForFile(this, "com.da.fit.fileprovider", file!!)
                intent.setDataAndType(apkUri, "application/vnd.android.package-archive")
                startActivity(intent)
            } else {
                ThreadUtils.runOnUiThread {
                    ToastUtil.showToast(this,"需要打开允许来自此来源安装，请去设置中开启此权限")
                    //打开应用安装设置界面
                    val packageURI = Uri.parse("package:$packageName")
                    val storeIntent = Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI)
                    // Request code 6666 ties this screen to onActivityResult, which retries the
                    // install when the user comes back.
                    startActivityForResult(storeIntent, 6666)
                }
            }
        }else{
            val intent = Intent()
            // Below O the only split is N: N and above use a FileProvider URI, older versions a
            // plain file URI.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // "com.da.fit.fileprovider"即是在清单文件中配置的authorities
                intent.action = Intent.ACTION_VIEW
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                val apkUri = FileProvider.getUriForFile(this, "com.da.fit.fileprovider", file!!)
                intent.setDataAndType(apkUri, "application/vnd.android.package-archive")
            } else {
                intent.action = Intent.ACTION_VIEW
                intent.setDataAndType( Uri.fromFile(file), "application/vnd.android.package-archive")
            }
            startActivity(intent)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Retries only for this request code, and only when the install permission is now granted
        // or the device is below O.
        if (requestCode == 6666 && (Build.VERSION.SDK_INT < Build.VERSION_CODES.O || packageManager.canRequestPackageInstalls())) {
            // Rebuilds the path from the external cache directory and a fixed name, since the
            // event's file is not kept after the first attempt.
            val file = File(this@SettingActivity.externalCacheDir, "dalian.apk")
            InstallApk(file)
        }
    }

    override fun requestFail(msgType: StateType, msg: String) {

    }
}
