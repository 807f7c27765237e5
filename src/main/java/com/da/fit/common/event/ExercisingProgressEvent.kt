/*
 * Event carrying a groupId integer that can be reassigned after construction.
 */
package com.da.fit.common.event

class ExercisingProgressEvent {
    var groupId: Int

    constructor(groupId: Int) {
        this.groupId = groupId
    }
}
