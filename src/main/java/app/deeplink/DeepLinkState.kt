package app.deeplink

/** Where the pending deep link came from, stored under the "deep_link_type" setting. */
enum class DeepLinkState(val key: String) {
    PUSH("push"),
    EXTERNAL_LINK("external_link"),
    MAIN_POPUP("main_popup"),
}
