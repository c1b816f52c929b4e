/*
 * Stores and restores hand-drawn drawings for a video, keyed by its uuid, in two parallel table
 * pairs (v1 and V2), each with a drawable table and a point table. On save, a drawable row is
 * inserted first and the id it returns is written into every point row before the points are
 * inserted. On load, drawables are read in id order, the points for each are fetched by that id,
 * and the result is rebuilt as DalnoToMetaData objects with PointF points. The v1 and V2 paths
 * mirror each other and share no state.
 */
package kr.co.jaltabex.zenlevik.data.local

import android.graphics.PointF
import app.dalnoto.DalnoToMetaData
import app.support2.CommonUtils
import kr.co.jaltabex.zenlevik.data.db.swing.v1.manualdrawables.ManualDrawablesDao
import kr.co.jaltabex.zenlevik.data.db.swing.v1.manualdrawables.ManualDrawablesEntity
import kr.co.jaltabex.zenlevik.data.db.swing.v1.manualdrawables.ManualDrawablesPointDao
import kr.co.jaltabex.zenlevik.data.db.swing.v1.manualdrawables.ManualDrawablesPointEntity
import kr.co.jaltabex.zenlevik.data.db.swing.v2.manualdrawables.ManualDrawablesV2Dao
import kr.co.jaltabex.zenlevik.data.db.swing.v2.manualdrawables.ManualDrawablesV2Entity
import kr.co.jaltabex.zenlevik.data.db.swing.v2.manualdrawables.ManualDrawablesV2PointDao
import kr.co.jaltabex.zenlevik.data.db.swing.v2.manualdrawables.ManualDrawablesV2PointEntity

/** 사용자가 비디오 뷰에서 그린 드로잉(손 필기 드로잉) 데이터를 DB에 저장 및 불러오는 로컬 데이터 소스 클래스
 * 보조데이터(손 필기 드로잉) 저장하는 영역이라고 생각
 */
class DalnoToLocalDataSource constructor(
    private val manualDrawablesDao: ManualDrawablesDao,
    private val manualDrawablesPointDao: ManualDrawablesPointDao,
    // v2 드로잉 관련 Dao -> manualDrawablesV2 테이블에 데이터 저장하는데 필요한 것들
    private val manualDrawablesV2Dao: ManualDrawablesV2Dao,
    private val manualDrawablesV2PointDao : ManualDrawablesV2PointDao
) {

    private fun createDalnoToEntity(uuid: String,metaData: DalnoToMetaData): ManualDrawablesEntity {
        // id is passed as 0, and createDalnoTo relies on the id returned by insert rather than
        // this value.
        return ManualDrawablesEntity(
            id = 0,
            swingId = uuid,
            drawableType = metaData.type,
            color = metaData.color
        )
    }

    private fun createDalnoToPointEntity(metaData: DalnoToMetaData): ArrayList<ManualDrawablesPointEntity> {
        // Points keep their input order; an empty points list yields an empty list and leads to an
        // insertAll with no rows.
        val queList = ArrayList<ManualDrawablesPointEntity>()

        metaData.points.forEach {
            // drawableId starts at 0 and is overwritten in createDalnoTo once the parent row's id
            // is known.
            queList.add(
                ManualDrawablesPointEntity(
                    id = 0,
                    drawableId = 0,
                    pointFx = CommonUtils.roundFloatToThree(it.x),
                    pointFy = CommonUtils.roundFloatToThree(it.y)
                )
            )
        }
        return queList
    }


    // V2 테이블에 넣을 드로잉 Entity 생성
    private fun createDalnoToV2Entity(uuid: String,metaData: DalnoToMetaData): ManualDrawablesV2Entity {
        return ManualDrawablesV2Entity(
            id = 0,
            swingId = uuid,
            drawableType = metaData.type,
            color = metaData.color
        )
    }

    // V2 드로잉 points Entity 목록 생성
    private fun createDalnoToV2PointEntity(metaData: DalnoToMetaData): ArrayList<ManualDrawablesV2PointEntity> {
        // Same mapping as createDalnoToPointEntity, but building V2 point entities.
        val queList = ArrayList<ManualDrawablesV2PointEntity>()

        metaData.points.forEach {
            queList.add(
                ManualDrawablesV2PointEntity(
                    id = 0,
                    drawableId = 0,
                    pointFx = CommonUtils.roundFloatToThree(it.x),
                    pointFy = CommonUtils.roundFloatToThree(it.y)
                )
            )
        }
        return queList
    }

    // 데이터 존재하는 곳에서 해당 Drawable에 대한 Points 값들을 리스트로 반환시켜준다. 실패 시 빈 리스트
    private suspend fun getDalnoToPoints(id : Long) = try{
        // Any exception becomes an empty list, so a drawable whose points fail to load is still
        // returned, just with no points.
        manualDrawablesPointDao.findDalnoToPoints(id)
    } catch (e : Exception){
        emptyList()
    }
    // Video V2 data에서 getDalnoToPoints() 해주는 것
    private suspend fun getDalnoToPointsV2(id : Long) = try{
        manualDrawablesV2PointDao.findDalnoToPoints(id)
    } catch (e : Exception){
        emptyList()
    }

    private suspend fun getManualDrawables(uuid: String) = try{
        // Sorted ascending by id, so drawables come back in insertion-id order. A lookup failure
        // returns an empty list rather than throwing.
        manualDrawablesDao.findDalnoTo(uuid).sortedBy { it.id }
    } catch (e : Exception){
        emptyList()
    }

    // V2 테이블에서 해당 비디오의 드로잉 데이터들을 id 순으로 반환, 실패 시 빈 리스트
    private suspend fun getManualDrawablesV2(uuid: String) = try{
        manualDrawablesV2Dao.findDalnoTo(uuid).sortedBy { it.id }
    }catch (e : Exception){
        emptyList()
    }

    /**
     * Exceptions from insert or insertAll are not caught here and reach the caller.
     */
    suspend fun createDalnoTo(uuid: String, metaData: DalnoToMetaData){
        val metaDataEntity = createDalnoToEntity(uuid,metaData)

        val pointList = createDalnoToPointEntity(metaData)
        // The drawable row must be inserted before the points, because the id returned here is the
        // key every point row needs.
        val id = manualDrawablesDao.insert(metaDataEntity)
        // Every point gets the same parent id. For example, if insert returns 12, all points are
        // saved with drawableId 12.
        pointList.forEach {
            it.drawableId = id
        }
        manualDrawablesPointDao.insertAll(pointList)
    }

    // V2 드로잉 데이터와 points를 DB에 저장
    suspend fun createDalnoToV2(uuid: String, metaData: DalnoToMetaData){
        val metaDataV2Entity = createDalnoToV2Entity(uuid,metaData)

        val pointList = createDalnoToV2PointEntity(metaData)
        val id = manualDrawablesV2Dao.insert(metaDataV2Entity)
        pointList.forEach {
            it.drawableId = id
        }
        manualDrawablesV2PointDao.insertAll(pointList)
    }

    /**
     * Deletes by uuid through the drawable DAO only; the point DAO is not called here.
     */
    suspend fun deleteDalnoTo(uuid: String){
        manualDrawablesDao.deleteDalnoTo(uuid)
    }

    // 해당 비디오의 V2 드로잉 데이터를 제거
    suspend fun deleteDalnoToV2(uuid: String){
        manualDrawablesV2Dao.deleteDalnoTo(uuid)
    }

    // 내부저장소에서 해당 비디오의 ID에 해당하는 DrawablePoint를 Loading 해오는 부분
    suspend fun loadDalnoTo(uuid: String) : List<DalnoToMetaData>{
        val queList = ArrayList<DalnoToMetaData>()

        // A failed drawable lookup gives an empty list here, so the method returns an empty list
        // instead of throwing.
        getManualDrawables(uuid).forEach {
            val metaData = DalnoToMetaData()
            metaData.color = it.color
            metaData.type = it.drawableType

            // Points are rebuilt from the stored coordinates in the order the point DAO returns
            // them.
            metaData.points = getDalnoToPoints(it.id).map { v -> PointF(v.pointFx,v.pointFy) }
            // The database id is carried back so the final sort and callers can identify each
            // drawing.
            metaData.id = it.id
            queList.add(metaData)
        }
        // The result is ordered ascending by id. For example, drawables with ids 7, 3 and 5 come
        // back as 3, 5, 7.
        return queList.sortedBy { it.id }
    }

    // 내부저장소에서 해당 비디오 V2 의 DrawablePoint 값들을 로딩
    suspend fun loadDalnoToV2(uuid: String) : List<DalnoToMetaData>{
        val queList = ArrayList<DalnoToMetaData>()

        // Mirrors loadDalnoTo, but reads from the V2 drawable and point tables.
        getManualDrawablesV2(uuid).forEach {
            val metaDataV2 = DalnoToMetaData()
            metaDataV2.color = it.color
            metaDataV2.type = it.drawableType

            metaDataV2.points = getDalnoToPointsV2(it.id).map { v -> PointF(v.pointFx,v.pointFy) }
            metaDataV2.id = it.id
            queList.add(metaDataV2)
        }
        // Orders the result ascending by id, as the v1 loader does.
        return queList.sortedBy { it.id }
    }
}
