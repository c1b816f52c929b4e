/*
 * Lets code in the provider package name the Firebase data LoginType directly.
 */
package provider

typealias LoginType = kr.co.jaltabex.zenlevik.data.firebase.LoginType
