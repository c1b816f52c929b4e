package reaction

import android.os.Parcel
import android.os.Parcelable

/**
 * One emoji reaction's count on a note or comment: [type] is the emoji's code (EmojiType.code),
 * [reactedNow] whether the current user gave it. The lists read the user's choice as isSelected.
 */
data class ReactionCount(
    val type: Int,
    val count: Int,
    val reactedNow: Boolean,
) : Parcelable {
    val isSelected: Boolean get() = reactedNow

    override fun describeContents(): Int = 0

    /** Written inline by the note it belongs to (SydeTroListInfoItem), read back by [CREATOR]. */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(type)
        parcel.writeInt(count)
        parcel.writeInt(if (reactedNow) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReactionCount> = object : Parcelable.Creator<ReactionCount> {
            override fun createFromParcel(parcel: Parcel) =
                ReactionCount(parcel.readInt(), parcel.readInt(), parcel.readInt() != 0)

            override fun newArray(size: Int): Array<ReactionCount?> = arrayOfNulls(size)
        }
    }
}
