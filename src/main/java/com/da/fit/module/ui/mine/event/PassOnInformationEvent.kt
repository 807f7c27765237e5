package com.da.fit.module.ui.mine.event

//会员编辑个人信息
class PassOnInformationEvent(var value: String, var type: Int)
