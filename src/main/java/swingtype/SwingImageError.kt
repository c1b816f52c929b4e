package swingtype

/** Why the swing image screen failed (app.swing2.DownloadErrorType) under the name its image loading reports it by. */
typealias SwingImageError = app.swing2.DownloadErrorType
