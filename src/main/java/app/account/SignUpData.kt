/*
 * Exposes the data layer's SignUpData to the app.account package.
 */
package app.account

typealias SignUpData = kr.co.jaltabex.zenlevik.data.firebase.SignUpData
