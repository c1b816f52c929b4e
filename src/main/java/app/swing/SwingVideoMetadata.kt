package app.swing

import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Parcel
import android.os.Parcelable

data class SwingVideoMetadata(
    val uri: Uri? = null,
    val name: String = "",
    val duration: Int = 0,
    var thumbnail: Bitmap? = null,
    val fileSize: Double = 0.0,
    val width: Int = 0,
    val height: Int = 0,
    var dimension: String? = "",
    val analyzableType: AnalyzableType = AnalyzableType.UNKNOWN
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(uri, flags)
        parcel.writeString(name)
        parcel.writeInt(duration)
        parcel.writeParcelable(thumbnail, flags)
        parcel.writeDouble(fileSize)
        parcel.writeInt(width)
        parcel.writeInt(height)
        parcel.writeString(dimension)
        parcel.writeString(analyzableType.name)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<SwingVideoMetadata> {
        override fun createFromParcel(parcel: Parcel): SwingVideoMetadata {
            val uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                parcel.readParcelable(Uri::class.java.classLoader, Uri::class.java)
            } else {
                parcel.readParcelable(Uri::class.java.classLoader) as Uri?
            }

            return SwingVideoMetadata(
                uri = uri,
                name = parcel.readString() ?: "",
                duration = parcel.readInt(),
                thumbnail = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    parcel.readParcelable(Bitmap::class.java.classLoader, Bitmap::class.java)
                } else {
                    parcel.readParcelable(Bitmap::class.java.classLoader)
                },
                fileSize = parcel.readDouble(),
                width = parcel.readInt(),
                height = parcel.readInt(),
                dimension = parcel.readString() ?: "",
                analyzableType = AnalyzableType.valueOf(parcel.readString() ?: "UNKNOWN")
            )
        }

        override fun newArray(size: Int): Array<SwingVideoMetadata?> = arrayOfNulls(size)
    }
}
