package com.base.app.db.entity

/**
 * A row of the products table that MAppDatabase creates.
 */
data class ProductEntity(
    var id: Int = 0,
    var name: String? = null,
    var description: String? = null,
    var price: Int = 0
)
