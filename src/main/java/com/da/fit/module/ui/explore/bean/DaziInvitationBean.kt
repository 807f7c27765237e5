/*
 * Carries one invitation code string, empty by default.
 */
package com.da.fit.module.ui.explore.bean

data class DaziInvitationBean(
    var invitationCode: String = ""
)
