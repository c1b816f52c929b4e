/*
 * Lets app.login.phone refer to the data layer's AuthProvider as SignUpPurpose.
 */
package app.login.phone

typealias SignUpPurpose = kr.co.jaltabex.zenlevik.data.firebase.AuthProvider
