package com.da.fit.base.bean

/**
 * Body of answers that carry no data of their own; errorMsg and errorCode take the envelope's msg
 * and code.
 */
open class BaseBean {
    /**
     * An empty message and code -1 remain when the envelope gave none.
     */
    var errorMsg: String = ""
    var errorCode: Int = -1
}
