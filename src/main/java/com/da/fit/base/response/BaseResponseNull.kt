/*
 * BaseResponseNull holds a payload of type T with the same defaults as BaseResponse: code -1 and
 * an empty message.
 */
package com.da.fit.base.response

open class BaseResponseNull<T>(var data:T, var code:Int = -1, var msg:String = "")
