/*
 * A method annotation, visible at runtime, that carries a header version string, which defaults to
 * the constant VERSION_2, "2.0".
 */
package kr.co.jaltabex.zenlevik.data.remote.api.config

@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class HeaderApi(val value: String = VERSION_2) {
    companion object {
        const val VERSION_2 = "2.0"
    }
}
