/*
 * Holds only a mutable name, which defaults to an empty string.
 */
package com.da.fit.module.ui.chat.bean

class DaziBean (var name:String = "")
