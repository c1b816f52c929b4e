/*
 * A method annotation, visible at runtime, with one flag, isGZipOptionOn, which is false unless
 * set.
 */
package kr.co.jaltabex.zenlevik.data.remote.api.config

@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class HeaderOption(val isGZipOptionOn: Boolean = false)
