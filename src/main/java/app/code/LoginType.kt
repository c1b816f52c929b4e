/*
 * Lets app.code callers name the Firebase data layer's LoginType directly.
 */
package app.code

typealias LoginType = kr.co.jaltabex.zenlevik.data.firebase.LoginType
