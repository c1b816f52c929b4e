/*
 * A method annotation, visible at runtime, that names the ApiVersion an API call targets.
 */
package kr.co.jaltabex.zenlevik.data.remote.api.config

@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class Api(val value: ApiVersion)
