package app.state

/** How a swing image save ended (download.ImageDownloadStatus) under the name the save step reports it by. */
typealias ResultState = download.ImageDownloadStatus
