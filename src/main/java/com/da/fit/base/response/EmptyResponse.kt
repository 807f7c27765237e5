package com.da.fit.base.response

/**
 * 适用于接口无范型，且无任何返回数据
 */
class EmptyResponse
