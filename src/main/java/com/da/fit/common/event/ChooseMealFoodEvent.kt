/*
 * Event carrying a groupType string that stays mutable after construction.
 */
package com.da.fit.common.event

class ChooseMealFoodEvent {
    var groupType: String

    constructor(groupType: String) {
        this.groupType = groupType
    }
}
