package kr.co.jaltabex.zenlevik.data.db

import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Update

/**
 * DAO에서 반복되는 insert/update/delete 등 기본 쿼리를 정의하는 인터페이스.
 *
 * 사용 예시:
 * DAO 선언 시 이 인터페이스를 상속하면 기본적인 CRUD 쿼리를 자동 생성할 수 있다.
 * 이후 Room은 컴파일 시 실제 SQL 코드를 생성한다.
 *
 * @param T Entity 타입
 */
interface BaseDao<T> {

    /**
     * 입력 받은 컬렉션을 DB에 Insert하는 역할.
     * conflict의 경우를 Replace로 설정하였기 때문에 기존에 데이터가 있는 경우에는 Replace 하고,
     * 기존에 데이터가 없는 경우는 Insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsertAll(models: List<T>)

    /**
     * This uses the same REPLACE conflict rule as upsertAll, but returns the row id Room reports
     * for each row, in the order of the input list.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(models: List<T>): List<Long>

    /**
     * 입력 받은 객체를 DB에 insert하는 동작
     * conflict의 경우를 Replace로 설정하였기 때문에 기존에 데이터가 있는 경우에는 Replace 하고,
     * 기존에 데이터가 없는 경우는 Insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsert(model: T)

    /**
     * This uses the same REPLACE conflict rule as upsert, but returns the row id Room reports for
     * the written row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(model: T): Long

    /**
     * 입력 받은 객체를 삭제하는 동작
     */
    @Delete
    fun delete(model: T)

    /**
     * 입력 받은 객체를 업데이트하는 동작
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(model: T)
}
