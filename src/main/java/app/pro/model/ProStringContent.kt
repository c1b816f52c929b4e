/*
 * Builds a pro's four display texts by looking up string resource ids in a static table, keyed
 * first by pro id and then by field key, and reading each through the Android Context. create
 * calls resolveString once per field. Each lookup falls back to an empty string, so an unknown id
 * yields an instance whose fields are all empty.
 */
package app.pro.model

import android.content.Context

/**
 * 专业选手文本内容合集
 */
data class ProStringContent(
    val name: String = "",
    val profile: String = "",
    val tag: String = "",
    val description: String = ""
) {
    /** The tag line names the pro's club (driver, iron), shown as the club on the pro setting screen. */
    val clubName: String get() = tag

    /**
     * Keeps the table and both functions on the class itself, so texts can be built without an
     * existing instance.
     */
    companion object {
        /**
         * 创建专业选手文本内容
         */
        fun create(context: Context, id: Long): ProStringContent {
            // resolveString already catches its own exceptions, so this catch only sees failures
            // outside those four lookups, such as in the constructor call.
            return try {
                // The field key "tags" feeds the tag property. For an id missing from the table,
                // such as 3000L, all four fields come back as "".
                ProStringContent(
                    name = resolveString(context, "name", id),
                    profile = resolveString(context, "profile", id),
                    tag = resolveString(context, "tags", id),
                    description = resolveString(context, "description", id)
                )
            } catch (e: Exception) {
                // Falls back to the default instance, where every field is an empty string.
                ProStringContent()
            }
        }

        /**
         * 字符串资源ID映射表
         */
        val stringResources = mapOf(
            1000L to mapOf(
                "name" to R.string.text_driver_name,
                "profile" to R.string.text_driver_profile,
                "tags" to R.string.text_driver_tag,
                "description" to R.string.text_driver_description
            ),
            2000L to mapOf(
                "name" to R.string.text_iron_name,
                "profile" to R.string.text_iron_profile,
                "tags" to R.string.text_iron_tag,
                "description" to R.string.text_iron_description
            ),
            2001L to mapOf(
                "name" to R.string.text_brown_name,
                "profile" to R.string.text_brown_profile,
                "tags" to R.string.text_brown_tags,
                "description" to R.string.text_brown_description
            ),
            2002L to mapOf(
                "name" to R.string.text_driver_second_name,
                "profile" to R.string.text_driver_second_profile,
                "tags" to R.string.text_driver_second_tag,
                "description" to R.string.text_driver_second_description
            ),
            2003L to mapOf(
                "name" to R.string.text_iron_second_name,
                "profile" to R.string.text_iron_second_profile,
                "tags" to R.string.text_iron_second_tag,
                "description" to R.string.text_iron_second_description
            ),
            2004L to mapOf(
                "name" to R.string.text_driver_third_name,
                "profile" to R.string.text_driver_third_profile,
                "tags" to R.string.text_driver_third_tags,
                "description" to R.string.text_driver_third_description
            ),
            2005L to mapOf(
                "name" to R.string.text_iron_third_name,
                "profile" to R.string.text_iron_third_profile,
                "tags" to R.string.text_iron_third_tags,
                "description" to R.string.text_iron_third_description
            )
        )

        /**
         * 安全获取字符串资源
         */
        fun resolveString(context: Context, key: String, id: Long): String {
            // Returns "" when the id is absent, when the key is absent, or when getString throws,
            // so callers never receive null.
            return try {
                // Two-level lookup: id 2001L with key "name" gives R.string.text_brown_name. The
                // ?. chain stops at the first missing level, and the elvis operator then supplies
                // "".
                stringResources[id]?.get(key)?.let { resourceId ->
                    context.getString(resourceId)
                } ?: ""
            } catch (e: Exception) {
                ""
            }
        }
    }
}
