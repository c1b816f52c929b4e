/*
 * Makes the Firebase data layer's SignUpData importable from the userdata package.
 */
package userdata

typealias SignUpData = kr.co.jaltabex.zenlevik.data.firebase.SignUpData
