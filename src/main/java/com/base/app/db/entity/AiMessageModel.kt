/*
 * Holds one chat message plus selection, welcome and loading-state flags kept outside the
 * constructor.
 */
package com.base.app.db.entity

import com.base.app.bean.LoadingState
import java.util.Date

data class AiMessageModel(
    var message: String? = null,
    var createTime: Date? = null,
     var senderType: Int? = null, //0 当前用户发送 1ai发送
    var userId: String? = null,
    var typeId: Int? = null
){
    /**
     * Reads false when senderType is null or non-zero; writing stores only 0 or 1.
     */
    var sender: Boolean //是否本人发送
        get() = senderType == 0
        set(sender) {
            senderType = if (sender) 0 else 1
        }
    var check: Boolean = false
    var id: Int = 0
    var multChose: Boolean = false
    var welcomeMessage=false

    var loadingState=LoadingState.LoadingSuccess
    var messageId=""
}
