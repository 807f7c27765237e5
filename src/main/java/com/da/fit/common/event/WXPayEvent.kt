package com.da.fit.common.event

/**
 * WeChat pay result: 1 paid, 2 failed, 3 cancelled.
 */
class WXPayEvent(val message: Int)
