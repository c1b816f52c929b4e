/*
 * Turns the rows of a MediaStore video cursor into SwingVideoMetadata entries appended to the
 * caller's list, loading a 200 by 200 thumbnail for each row. Each entry is also classified by
 * whether its duration and dimensions are analyzable. The cursor is closed by use on every path,
 * including the early return for an empty result, and nothing already in the list is removed.
 */
package app.image

import app.swing.AnalyzableType
import android.content.ContentUris
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore
import android.util.Size
import app.swing.SwingVideoMetadata
import kotlin.math.round

fun loadVideosInGalleryOsMoreThanQ(
    cursor: Cursor?, context: Context, videos: MutableList<SwingVideoMetadata>
) {
    if (cursor == null) {
        return
    }
    cursor.use {
        // Column lookups happen outside the per-row try, so a missing column throws
        // IllegalArgumentException to the caller.
        val idColumn = it.getColumnIndexOrThrow(MediaStore.Video.Media._ID)
        val titleColumn = it.getColumnIndexOrThrow(
            MediaStore.Video.Media.DISPLAY_NAME
        )
        val durationColumn = it.getColumnIndexOrThrow(
            MediaStore.Video.Media.DURATION
        )
        val sizeColumn = it.getColumnIndexOrThrow(
            MediaStore.Video.Media.SIZE
        )
        val widthColumn = it.getColumnIndexOrThrow(
            MediaStore.Video.Media.WIDTH
        )
        val heightColumn = it.getColumnIndexOrThrow(
            MediaStore.Video.Media.HEIGHT
        )
        if (it.count == 0) {
            return
        }
        val thumbnailSize = Size(200, 200)

        while (it.moveToNext()) {
            // A failure anywhere in a row, including the thumbnail load, skips only that row.
            try {
                val id = it.getLong(idColumn)

                val contentUri: Uri = ContentUris.withAppendedId(
                    MediaStore.Video.Media.EXTERNAL_CONTENT_URI, id
                )

                val thumbnail = context.contentResolver.loadThumbnail(
                    contentUri, thumbnailSize, null
                )

                val width = it.getInt(widthColumn)
                val height = it.getInt(heightColumn)

                val title = it.getString(titleColumn)
                val duration = it.getInt(durationColumn)
                // Bytes become megabytes rounded to three decimals. For example, 1,234,567 bytes
                // give 1.177375; times 1000 that rounds to 1177, so the stored size is 1.177.
                val size = it.getLong(sizeColumn) / 1_048_576.0
                val rounded_size = round(size * 1000) / 1000.0

                // Duration is checked before dimensions, so a 40,000 ms video with zero width is
                // DURATION_OVER. Exactly 1,000 or 31,000 ms with nonzero dimensions still counts
                // as analyzable.
                val analyzableResult = if (duration > 31_000) {
                    AnalyzableType.DURATION_OVER
                } else if (duration < 1_000) {
                    AnalyzableType.DURATION_UNDER
                } else if (width == 0 || height == 0) {
                    AnalyzableType.RESOLUTION_ERROR
                } else {
                    AnalyzableType.ANALYZABLE
                }

                videos.add(
                    SwingVideoMetadata(
                        uri = contentUri,
                        name = title,
                        duration = duration,
                        thumbnail = thumbnail,
                        fileSize = rounded_size,
                        width = width,
                        height = height,
                        dimension = "",
                        analyzableType = analyzableResult
                    )
                )
            } catch (_: Exception) {
                // 읽을 수 없는 항목은 건너뛴다
            }
        }
    }
}
