package kr.co.jaltabex.zenlevik.data.db.user.user_subscribe

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "users_subscribe")
data class UserSubscribeEntity (
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,

    //어떤 구독 항목인지
    @ColumnInfo(name = "entitlement")
    val entitlement: String,

    //uid로 어떤 사용자인지
    @ColumnInfo(name = "uid")
    val uid: String,

    //현재 검증을 한 상품의 productId
    @ColumnInfo(name = "product_id")
    val productId: String,

    //현재 구독 여부
    @ColumnInfo(name = "is_subscribe")
    val isSubscribe: Boolean = false,

    //현재 구독 현황
    @ColumnInfo(name = "status")
    val status: String = "NONE",

    //구독 시작 시간
    @ColumnInfo(name = "start_time")
    val startTime: String = "",

    //구독 종료(결제) 시간
    @ColumnInfo(name = "expiry_time")
    val expiryTime: String = ""

)
