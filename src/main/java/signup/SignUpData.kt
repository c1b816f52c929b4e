/*
 * Makes the firebase data package's SignUpData available to sign-up code under the same name.
 */
package signup

typealias SignUpData = kr.co.jaltabex.zenlevik.data.firebase.SignUpData
