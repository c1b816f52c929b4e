/*
 * Room entity holding one row of profile and settings per user in users_info, keyed by the uid
 * string.
 */
package kr.co.jaltabex.zenlevik.data.db.user.userinfo

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Every field except uid is var, so callers can change a loaded instance and pass it to
 * updateUserInfo. birthYear, hand and both distances are Int, while avgStroke and expYears stay
 * strings. No field has a default, so every constructor call supplies all fourteen values.
 */
@Entity(tableName = "users_info")
data class UserInfoEntity(
    @PrimaryKey
    @ColumnInfo(name = "uid")
    val uid: String,

    @ColumnInfo(name = "sex")
    var sex: String,        //성별

    @ColumnInfo(name = "birth_year")
    var birthYear: Int,    //출생 연도

    @ColumnInfo(name = "nick_name")
    var nickName: String,   //유저 닉네임

    @ColumnInfo(name = "email")
    var email: String,      //이메일

    @ColumnInfo(name = "hand")
    var hand: Int,             //타격 손

    @ColumnInfo(name = "avg_stroke")
    var avgStroke: String,         //18홀 평균 타수

    @ColumnInfo(name = "exp_years")
    var expYears: String,          //운동 경력(년)

    @ColumnInfo(name = "avg_driver_dist")
    var avgDriverDist: Int,    //드라이버 평균 비거리

    @ColumnInfo(name = "avg_7_iron_dist")
    var avg7IronDist: Int,     //7번 아이언 평균 비거리

    @ColumnInfo(name = "dist_unit")
    var distanceUnit: String,   //거리 유닛

    @ColumnInfo(name = "market_term")
    var marketTerm: Boolean,

    @ColumnInfo(name = "third_party_term")
    var thirdPartyTerm: Boolean,

    @ColumnInfo(name = "notification_alarm")
    var notificationAlarm: Boolean

)
