package com.base.app.db.entity

import java.util.Date

/**
 * 主题
 */
data class TopicModel(
    var typeId: Int? = null,
    var name: String? = null,
    var imgUrl: String? = null,
    var randColor: String? = null,
    var lastTime: Date? = null,
    var lastContent: String? = null,
    var welcomeMessage: String? = null
)
