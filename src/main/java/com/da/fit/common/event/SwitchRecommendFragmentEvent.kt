package com.da.fit.common.event

/**
 * Asks the explore screen to show its recommend page.
 */
class SwitchRecommendFragmentEvent(val position: Int)
