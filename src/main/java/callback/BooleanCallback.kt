package callback

/** Hears a yes/no result, e.g. the soft keyboard opening (true) or closing on the password screen. */
fun interface BooleanCallback {
    fun onResult(value: Boolean)
}
