/*
 * Carries one step's good-or-bad type, step, swing id, image path and handedness between Android
 * components by flattening every field to a string in a fixed order. writeToParcel writes the
 * names and strings, and CREATOR reads them back in the same order, so both must be changed
 * together.
 */
package app.swing

import android.os.Parcel
import android.os.Parcelable
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEHandedId
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEStepId
import swing.GoodAndBadType

data class GoodAndBadStepMetadata(
    val type: GoodAndBadType,
    val step: GFEStepId,
    val swingId: String,
    val stepImagePath: String,
    val handId: GFEHandedId
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type.name)
        parcel.writeString(step.name)
        parcel.writeString(swingId)
        parcel.writeString(stepImagePath)
        parcel.writeString(handId.name)
    }

    companion object CREATOR : Parcelable.Creator<GoodAndBadStepMetadata> {
        override fun createFromParcel(parcel: Parcel): GoodAndBadStepMetadata {
            // Each read falls back to a fixed default when the parcel yields null, so a short
            // parcel still builds an object.
            return GoodAndBadStepMetadata(
                type = GoodAndBadType.valueOf(parcel.readString() ?: "GOOD"),
                step = GFEStepId.fromString(parcel.readString() ?: "NONE"),
                swingId = parcel.readString() ?: "",
                stepImagePath = parcel.readString() ?: "",
                handId = GFEHandedId.fromString(parcel.readString() ?: "RIGHT_HANDED")
            )
        }

        override fun newArray(size: Int): Array<GoodAndBadStepMetadata?> {
            return arrayOfNulls(size)
        }
    }
}
