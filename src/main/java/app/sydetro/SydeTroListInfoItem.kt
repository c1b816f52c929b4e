/*
 * Holds one note row's data and converts it to and from an Android Parcel. writeToParcel writes
 * the fields in a fixed order, and SydeTroListInfoItemCreator reads them back in exactly that
 * order, so the two must always change together. The nested translate info and each reaction count
 * use their own writers and CREATORs inside the same stream. Booleans are stored as ints 1/0, and
 * the category is stored by its enum name.
 */
package app.sydetro

import android.os.Parcel
import android.os.Parcelable
import emoji.CommunityTab
import reaction.ReactionCount
import common.CoroutineJobHandle

/**
 * Every property has a default, so the no-argument constructor gives id -1, empty strings, the
 * CHAT tab and no reactions.
 */
data class SydeTroListInfoItem (
        val id: Long = -1,
        val nickname: String = "",
        val isMyNoteItem: Boolean = false,
        val isPublicItem: Boolean = true,
        val date: String = "",
        val userPickedDate: String = "",
        val categoryType: CommunityTab = CommunityTab.CHAT,
        val isNeedTranslate: Boolean = false,
        val translateInfo: SydeTroTranslateInfo = SydeTroTranslateInfo(),
        val description: String? = "",
        val isHelpfulClicked: Boolean = false,
        val helpfulCount: Int = 0,
        val emoticonList: List<ReactionCount> = emptyList(),
        val isPopular: Boolean = false,
        val commentCount: Int = 0
) : CoroutineJobHandle(), Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(nickname)
        parcel.writeInt(if (isMyNoteItem) 1 else 0)
        parcel.writeInt(if (isPublicItem) 1 else 0)
        parcel.writeString(date)
        parcel.writeString(userPickedDate)
        // Stored by name; on read, CommunityTab.valueOf throws if the name matches no constant.
        parcel.writeString(categoryType.name)
        parcel.writeInt(if (isNeedTranslate) 1 else 0)
        // Written inline without a null marker, so the reader calls SydeTroTranslateInfo.CREATOR
        // directly at this point in the stream.
        translateInfo.writeToParcel(parcel, flags)
        parcel.writeString(description)
        parcel.writeInt(if (isHelpfulClicked) 1 else 0)
        parcel.writeInt(helpfulCount)
        // The size prefix tells the reader how many entries follow; for example, two reactions
        // write 2 and then both entries.
        parcel.writeInt(emoticonList.size)
        for (item in emoticonList) {
            item.writeToParcel(parcel, flags)
        }
        parcel.writeInt(if (isPopular) 1 else 0)
        parcel.writeInt(commentCount)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SydeTroListInfoItem> = SydeTroListInfoItemCreator()
    }

    class SydeTroListInfoItemCreator: Parcelable.Creator<SydeTroListInfoItem> {
        override fun createFromParcel(parcel: Parcel): SydeTroListInfoItem {
            // Arguments are positional and must follow the writer's order; description is the only
            // string read without !!, because it is the only nullable one.
            return SydeTroListInfoItem(
                    parcel.readLong(),
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    CommunityTab.valueOf(parcel.readString()!!),
                    parcel.readInt() != 0,
                    SydeTroTranslateInfo.CREATOR.createFromParcel(parcel),
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readInt(),
                    parcel.readInt().let { count ->
                        ArrayList<ReactionCount>(count).apply {
                            for (i in 0 until count) {
                                add(ReactionCount.CREATOR.createFromParcel(parcel))
                            }
                        }
                    },
                    parcel.readInt() != 0,
                    parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<SydeTroListInfoItem?> {
            return arrayOfNulls(size)
        }

    }

}
