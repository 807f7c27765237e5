/*
 * Event carrying a groupId integer that stays mutable after construction.
 */
package com.da.fit.common.event

class ExercisingAddGroupEvent {
    var groupId: Int

    constructor(groupId: Int) {
        this.groupId = groupId
    }
}
