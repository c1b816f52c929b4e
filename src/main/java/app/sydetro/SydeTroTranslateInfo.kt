/*
 * Holds a note's translation state and converts its four fields to and from a Parcel in
 * declaration order. The creator reads them back in the same order. Because SydeTroListInfoItem
 * embeds this write in its own stream, the number of fields written here decides where the outer
 * read resumes.
 */
package app.sydetro

import android.os.Parcel
import android.os.Parcelable

data class SydeTroTranslateInfo (
        val isTranslated: Boolean = false,
        val translatedDescription: String = "",
        val translateResultCode: Int = -1,
        val currentStatus: Int = 0
) : Parcelable {
    fun isTranslatedSuccessfully(): Boolean {
        // Needs both flags; for example, isTranslated true with the default code -1 returns false.
        return isTranslated && translateResultCode == 0
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isTranslated) 1 else 0)
        parcel.writeString(translatedDescription)
        parcel.writeInt(translateResultCode)
        parcel.writeInt(currentStatus)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SydeTroTranslateInfo> = SydeTroTranslateInfoCreator()
    }

    class SydeTroTranslateInfoCreator: Parcelable.Creator<SydeTroTranslateInfo> {
        override fun createFromParcel(parcel: Parcel): SydeTroTranslateInfo {
            return SydeTroTranslateInfo(
                    parcel.readInt() != 0,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<SydeTroTranslateInfo?> {
            return arrayOfNulls(size)
        }

    }
}
