/*
 * Shows another user's profile, with avatar and nickname, and a more menu to report or block that
 * user. The more button builds a bottom menu. Choosing report starts ReportActivity. Choosing
 * block asks for confirmation, then calls addBlackList on the view model. The observer on
 * mAddBlackListInfo closes the hosting activity once the server answers with code 200.
 */
package com.da.fit.module.ui.chat.view

import android.content.Intent
import androidx.lifecycle.Observer
import com.da.fit.R
import com.da.fit.base.response.BaseResponse
import com.da.fit.base.view.BaseLifeCycleFragment
import com.da.fit.common.utils.ToastUtil
import com.da.fit.common.utils.glide.GlideUtils
import com.da.fit.databinding.FragmentUserProfileBinding
import com.da.fit.model.network.constant.StateType
import com.da.fit.module.bean.MenuBean
import com.da.fit.module.dialog.BottomMenuDialog
import com.da.fit.module.dialog.HintConfirmDialog
import com.da.fit.module.ui.explore.viewmodel.ExploreViewModel
import com.da.fit.module.ui.mine.view.ReportActivity

class UserProfileFragment : BaseLifeCycleFragment<ExploreViewModel, FragmentUserProfileBinding>() {

    var mHxUserName = ""
    private var mAvatar = ""
    private var mNickName = ""

    companion object {
        /**
         * The values are set straight on the fields, not stored in fragment arguments, so a
         * fragment the system recreates starts with empty strings. In that case hintAddBlack shows
         * its parameter-error toast instead of blocking.
         */
        fun getInstance(hxUserName:String,avatar:String,nickName:String): UserProfileFragment {
            val fragment = UserProfileFragment()
            fragment.mHxUserName = hxUserName
            fragment.mAvatar = avatar
            fragment.mNickName = nickName
            return fragment
        }
    }

    override fun initView() {
        setData()
        initlistener()
    }

    override fun initData() {

    }

    override fun initDataObserver() {
        // Tied to viewLifecycleOwner, so the observer is removed along with the view. Any response
        // dismisses the loading indicator, but only code 200 shows the blocked toast and finishes
        // the activity; other codes give no message.
        mViewModel.mAddBlackListInfo.observe(viewLifecycleOwner, Observer<BaseResponse<Any>> {
            dismissLoading()
            if (it.code == 200) {
                ToastUtil.showToast(requireActivity(), "拉黑成功")
                requireActivity().finish()
            }

        })

    }

    override fun requestFail(msgType: StateType, msg: String) {

    }

    private fun initlistener(){
        mViewBinding.matchBtn.setOnClickListener {
        }

        mViewBinding.moreBtn.setOnClickListener {
            showMenuDialog()
        }
    }

    private fun setData(){
        mAvatar?.let {
            GlideUtils.showImageView(context, R.mipmap.ic_photo_default, it,mViewBinding.ivAvatar)
        }
        mViewBinding.tvUsername.text = mNickName
    }

    private fun showMenuDialog() {
        val list = ArrayList<MenuBean>()
        val bean1 = MenuBean()
        bean1.title = "举报该用户"
        val bean2 = MenuBean()
        bean2.title = "拉黑该用户"
        list.add(bean1)
        list.add(bean2)
        // The click handler dispatches on the title text, so the titles above and the when
        // branches below must stay identical. A title that matches neither falls to the empty
        // else.
        val dialog = BottomMenuDialog(requireActivity(), "更多", list)
        dialog.show()
        dialog.setOnItemClick(object : BottomMenuDialog.OnItemClick {
            override fun click(menuName: String) {
                dialog.dismiss()
                when (menuName) {
                    "举报该用户" -> {
                        val intent = Intent(requireActivity(), ReportActivity::class.java)
                        intent.putExtra("type", 1)
                        // The reported user is identified only by chat name; userId is always sent
                        // as 0, with type 1.
                        intent.putExtra("userId", 0)
                        intent.putExtra("userName", mHxUserName)
                        requireActivity().startActivity(intent)
                    }
                    "拉黑该用户" -> {
                        hintAddBlack()
                    }
                    else -> {
                    }
                }
            }
        })
    }

    fun hintAddBlack() {
        val dialog = HintConfirmDialog(
            requireActivity(),
            "拉黑提醒",
            "确定拉黑当前用户吗？",
            "取消",
            "确定"
        )
        dialog.show()
        dialog.setOnClickConfirm(object : HintConfirmDialog.OnClickConfirm {
            override fun onClick() {
                dialog.dismiss()
                val map = HashMap<String, Any>()
                // A blank name never reaches the server. For example, a fragment made with
                // hxUserName "" only shows the parameter-error toast.
                if (mHxUserName.isNotBlank()) {
                    map["blackHxUsername"] = mHxUserName
                    mViewModel.addBlackList(map)
                } else {
                    ToastUtil.showToast(requireActivity(), "参数错误，请刷新重试")
                }
            }
        })
    }

}
