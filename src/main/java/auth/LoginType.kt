/*
 * Makes the Firebase login type reachable under the auth package.
 */
package auth

typealias LoginType = kr.co.jaltabex.zenlevik.data.firebase.LoginType
