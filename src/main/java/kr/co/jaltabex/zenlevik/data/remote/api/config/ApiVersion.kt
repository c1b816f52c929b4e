/*
 * Lists the API versions with their version strings. getBaseUrl returns the string of the entry
 * passed in, so VERSION_2 gives "v2.0".
 */
package kr.co.jaltabex.zenlevik.data.remote.api.config

enum class ApiVersion(val version: String) {
    VERSION_1("v1.0"),
    VERSION_2("v2.0");

    companion object {
        fun getBaseUrl(apiVersion: ApiVersion): String {
            return entries.find { version -> version == apiVersion }?.version
                ?: VERSION_1.version
        }
    }
}
