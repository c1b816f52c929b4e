/*
 * Base for models that render themselves as a JSON object or string.
 */
package kr.co.jaltabex.zenlevik.engine.adapter.model

import org.json.JSONObject

abstract class GFERalleRelJsonConverter {
    fun toJsonString(): String = toJsonObject().toString()
    abstract fun toJsonObject(): JSONObject
}
