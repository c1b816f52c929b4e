/*
 * Room row keyed by a caller-supplied string id, with four mutable Long reference ids covering
 * front/side crossed with driver/iron.
 */
package kr.co.jaltabex.zenlevik.data.db.user

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "table_user")
data class UserEntity(
    @PrimaryKey val id: String,
    var currRefIdFrontDriver: Long,
    var currRefIdFrontIron: Long,
    var currRefIdSideDriver: Long,
    var currRefIdSideIron: Long
)
