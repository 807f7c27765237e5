/*
 * BaseResponse is a generic wrapper around a payload of type T; the result code defaults to -1 and
 * the message to empty.
 */
package com.da.fit.base.response

/**
 * All three fields are mutable.
 */
open class BaseResponse<T>(var data:T, var code:Int = -1, var msg:String = "")
