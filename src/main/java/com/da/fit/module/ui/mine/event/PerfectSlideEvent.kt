package com.da.fit.module.ui.mine.event

//完善信息翻到第position页
class PerfectSlideEvent(var position: Int)
