/*
 * Names the states reported for a Firebase Storage upload: done, in progress or failed.
 */
package kr.co.jaltabex.zenlevik.data.firebase

enum class FirebaseStorageUploadStatus {
	SUCCESS, UPLOADING, FAIL
}
