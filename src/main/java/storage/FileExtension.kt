package storage

/** The file types StorageHelper builds paths for, under the name the practice record screen uses. */
typealias FileExtension = app.image.ImageDecodeMode
