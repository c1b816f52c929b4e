/*
 * Gives the data layer's LoginType a name in app.login.
 */
package app.login

typealias LoginType = kr.co.jaltabex.zenlevik.data.firebase.LoginType
