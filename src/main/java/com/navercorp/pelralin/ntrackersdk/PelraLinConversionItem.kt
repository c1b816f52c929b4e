/*
 * Holds one item of a conversion event and turns it into a string-keyed map for sending. quantity
 * and pay_amount are always included, and the optional text fields are included only when they are
 * non-null.
 */
package com.navercorp.pelralin.ntrackersdk

import androidx.annotation.Keep

@Keep
data class PelraLinConversionItem(
    val quantity: Int,
    var payAmount: Number,
    val id: String? = null,
    val name: String? = null,
    val category: String? = null,
    val option: String? = null,
    val ext1: String? = null,
    val ext2: String? = null
) {
    init {
        // Non-finite amounts are reported as 0
        if (payAmount.toDouble().isNaN() || payAmount.toDouble().isInfinite()) {
            payAmount = 0
        }
    }

    fun toMap(): Map<String, Any> {
        // Each null field yields a null pair that listOfNotNull drops, so an item with only id set
        // maps to three keys: quantity, pay_amount and id.
        return listOfNotNull(
            "quantity" to quantity,
            "pay_amount" to payAmount,
            id?.run { "id" to this },
            name?.run { "name" to this },
            category?.run { "category" to this },
            option?.run { "option" to this },
            ext1?.run { "ext1" to this },
            ext2?.run { "ext2" to this }
        ).toMap()
    }

    override fun toString(): String {
        return "PelraLinConversionItem(quantity=$quantity, payAmount=$payAmount, id=$id, name=$name, category=$category, option=$option, ext1=$ext1, ext2=$ext2)"
    }
}
