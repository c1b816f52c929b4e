/*
 * Makes the data layer's LoginType importable from the app.locale package.
 */
package app.locale

typealias LoginType = kr.co.jaltabex.zenlevik.data.firebase.LoginType
