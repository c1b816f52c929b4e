/*
 * Lets the account package use the data layer's AuthProvider directly.
 */
package account

typealias AuthProvider = kr.co.jaltabex.zenlevik.data.firebase.AuthProvider
