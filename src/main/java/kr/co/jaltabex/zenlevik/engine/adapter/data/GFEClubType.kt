/*
 * Converts club types between the native ClubType enum, its integer codes and the lowercase names
 * "driver" and "iron". raw builds the native constant from swigValue. Each of the three lookups
 * returns NONE for any input it does not recognise, so callers get NONE rather than an exception.
 */
package kr.co.jaltabex.zenlevik.engine.adapter.data

import kr.co.jaltabex.zenlevik.engine.ClubType

enum class GFEClubType(val swigValue: Int) {
    NONE(-1),
    DRIVER(0),
    IRON(1);

    val raw: ClubType
        get() = ClubType.swigToEnum(swigValue)

    companion object {
        private const val CLUB_DRIVER = "driver"
        private const val CLUB_IRON = "iron"

        // Case-sensitive, so "Driver" gives NONE.
        fun fromStringName(name: String): GFEClubType {
            return when (name) {
                CLUB_DRIVER -> DRIVER
                CLUB_IRON -> IRON
                else -> NONE
            }
        }

        fun fromSwigValue(value: Int): GFEClubType {
            return when (value) {
                ClubType.kDriver.swigValue() -> DRIVER
                ClubType.kIron.swigValue() -> IRON
                else -> NONE
            }
        }

        fun fromRaw(clubType: ClubType): GFEClubType =
            when (clubType) {
                ClubType.kDriver -> DRIVER

                ClubType.kIron -> IRON

                else -> NONE
            }
    }
}
