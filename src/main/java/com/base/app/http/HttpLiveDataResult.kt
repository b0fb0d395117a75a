/*
 * Carries an HTTP call's outcome as nullable success data, a same-typed API error, or a throwable.
 */
package com.base.app.http

data class HttpLiveDataResult<T>(

    //成功数据
    var data: T? = null,
    //服务器返回错误（含业务错误）
    var apiError: T? = null,
    //其他错误
    var httpError: Throwable? = null

)
