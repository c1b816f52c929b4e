package app.download

/** Where a pro resource download stands, as reported to its progress callback. */
enum class DownloadState { START_DOWNLOAD, START_FRAME_EXTRACT, SUCCESS, OFFLINE, ERROR }
