/*
 * Holds one piece of writing (text, CommunityTab category, date string and public flag) and makes
 * it Parcelable so it can be passed through a Parcel. The Parcel constructor reads the fields in
 * exactly the order writeToParcel writes them: a string, the tab's name, a string, then an int for
 * the flag. The two methods must therefore change together. equals and hashCode both cover all
 * four fields.
 */
package sydetro

import android.os.Parcel
import android.os.Parcelable
import emoji.CommunityTab

class SydeTroWritingItem(val description: String,
                               val categoryType: CommunityTab,
                               val dateString:String,
                               val isContentsPublic: Boolean) : Parcelable {

    /**
     * Throws if a string reads back null or if the stored name matches no CommunityTab constant,
     * because !! and valueOf fail in those cases.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        CommunityTab.valueOf(parcel.readString()!!),
        parcel.readString()!!,
        parcel.readInt() != 0
    ) {
    }

    /**
     * Empty default: blank strings, the CHAT tab, and not public.
     */
    constructor() : this("", CommunityTab.CHAT, "", false)

    /* The same fields under the names the register call reads: the text is sent as content, the chosen time as userPicked. */
    val tab: CommunityTab get() = categoryType
    val title: String get() = description
    /**
     * body returns dateString, not the description text.
     */
    val body: String get() = dateString
    val isPublic: Boolean get() = isContentsPublic

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(description)
        // The enum is written by its name, which valueOf turns back into the constant on read.
        parcel.writeString(categoryType.name)
        parcel.writeString(dateString)
        parcel.writeInt(if (isContentsPublic) 1 else 0) // boolean을 int로 변환하여 쓰기
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SydeTroWritingItem) return false

        if (description != other.description) return false
        if (categoryType != other.categoryType) return false
        if (dateString != other.dateString) return false
        return isContentsPublic == other.isContentsPublic
    }

    override fun hashCode(): Int {
        var result = description.hashCode()
        // Combines the same fields that equals compares, using multiplier 31, so equal items
        // always have equal hashes.
        result = 31 * result + categoryType.hashCode()
        result = 31 * result + dateString.hashCode()
        result = 31 * result + isContentsPublic.hashCode()
        return result
    }

    override fun toString(): String {
        return "SydeTroWritingItem(description=" + description + ", categoryType=" + categoryType +
                ", dateString=" + dateString + ", isContentsPublic=" + isContentsPublic + ")"
    }

    companion object CREATOR : Parcelable.Creator<SydeTroWritingItem> {
        override fun createFromParcel(parcel: Parcel): SydeTroWritingItem {
            return SydeTroWritingItem(parcel)
        }

        /**
         * Required by Parcelable.Creator to build typed arrays; every slot starts as null.
         */
        override fun newArray(size: Int): Array<SydeTroWritingItem?> {
            return arrayOfNulls(size)
        }
    }
}
