/*
 * Holds an avatar URL and a name, both empty by default.
 */
package com.da.fit.module.bean

class CommonAvatarBean (
    var avatarUrl:String ="",
    var name:String ="",
)
