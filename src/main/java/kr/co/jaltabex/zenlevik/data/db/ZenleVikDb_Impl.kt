package kr.co.jaltabex.zenlevik.data.db

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import java.util.HashMap
import java.util.HashSet
import javax.`annotation`.processing.Generated
import kr.co.jaltabex.zenlevik.data.db.practice.v1.PracticeDao
import kr.co.jaltabex.zenlevik.data.db.practice.v1.PracticeDao_Impl
import kr.co.jaltabex.zenlevik.data.db.practice.v1.abnormality.PracticeSwingAbnormalityDao
import kr.co.jaltabex.zenlevik.data.db.practice.v1.abnormality.PracticeSwingAbnormalityDao_Impl
import kr.co.jaltabex.zenlevik.data.db.practice.v1.enginedebug.PracticeSwingDebugInfoDao
import kr.co.jaltabex.zenlevik.data.db.practice.v1.enginedebug.PracticeSwingDebugInfoDao_Impl
import kr.co.jaltabex.zenlevik.data.db.practice.v1.ixrato.PracticeIxraToDao
import kr.co.jaltabex.zenlevik.data.db.practice.v1.ixrato.PracticeIxraToDao_Impl
import kr.co.jaltabex.zenlevik.data.db.practice.v1.problem.PracticeProblemDao
import kr.co.jaltabex.zenlevik.data.db.practice.v1.problem.PracticeProblemDao_Impl
import kr.co.jaltabex.zenlevik.data.db.practice.v1.roi.PracticeRoiDao
import kr.co.jaltabex.zenlevik.data.db.practice.v1.roi.PracticeRoiDao_Impl
import kr.co.jaltabex.zenlevik.data.db.practice.v1.swing.PracticeSwingDao
import kr.co.jaltabex.zenlevik.data.db.practice.v1.swing.PracticeSwingDao_Impl
import kr.co.jaltabex.zenlevik.data.db.practice.v1.swingposeandstep.PracticePoseAndStepDao
import kr.co.jaltabex.zenlevik.data.db.practice.v1.swingposeandstep.PracticePoseAndStepDao_Impl
import kr.co.jaltabex.zenlevik.data.db.practice.v1.videoinfo.PracticeVideoInfoDao
import kr.co.jaltabex.zenlevik.data.db.practice.v1.videoinfo.PracticeVideoInfoDao_Impl
import kr.co.jaltabex.zenlevik.data.db.practice.v2.PracticeV2Dao
import kr.co.jaltabex.zenlevik.data.db.practice.v2.PracticeV2Dao_Impl
import kr.co.jaltabex.zenlevik.data.db.practice.v2.engine_result.PracticeSwingV2EngineResultDao
import kr.co.jaltabex.zenlevik.data.db.practice.v2.engine_result.PracticeSwingV2EngineResultDao_Impl
import kr.co.jaltabex.zenlevik.data.db.practice.v2.problem.PracticeProblemV2Dao
import kr.co.jaltabex.zenlevik.data.db.practice.v2.problem.PracticeProblemV2Dao_Impl
import kr.co.jaltabex.zenlevik.data.db.practice.v2.swing.PracticeSwingV2Dao
import kr.co.jaltabex.zenlevik.data.db.practice.v2.swing.PracticeSwingV2Dao_Impl
import kr.co.jaltabex.zenlevik.data.db.practice.v2.videoinfo.PracticeVideoInfoV2Dao
import kr.co.jaltabex.zenlevik.data.db.practice.v2.videoinfo.PracticeVideoInfoV2Dao_Impl
import kr.co.jaltabex.zenlevik.data.db.pro.LanmeZoDao
import kr.co.jaltabex.zenlevik.data.db.pro.LanmeZoDao_Impl
import kr.co.jaltabex.zenlevik.data.db.pro.ProSwingDao
import kr.co.jaltabex.zenlevik.data.db.pro.ProSwingDao_Impl
import kr.co.jaltabex.zenlevik.data.db.swing.drawable_info.guide_line.DrawableInfoGuideLineDao
import kr.co.jaltabex.zenlevik.data.db.swing.drawable_info.guide_line.DrawableInfoGuideLineDao_Impl
import kr.co.jaltabex.zenlevik.data.db.swing.drawable_info.skeleton.DrawableInfoSkeletonDao
import kr.co.jaltabex.zenlevik.data.db.swing.drawable_info.skeleton.DrawableInfoSkeletonDao_Impl
import kr.co.jaltabex.zenlevik.data.db.swing.drawable_info.swing_plane.DrawableInfoSwingPlaneDao
import kr.co.jaltabex.zenlevik.data.db.swing.drawable_info.swing_plane.DrawableInfoSwingPlaneDao_Impl
import kr.co.jaltabex.zenlevik.data.db.swing.v1.SwingDao
import kr.co.jaltabex.zenlevik.data.db.swing.v1.SwingDao_Impl
import kr.co.jaltabex.zenlevik.data.db.swing.v1.abonormality.SwingAbnormalityDao
import kr.co.jaltabex.zenlevik.data.db.swing.v1.abonormality.SwingAbnormalityDao_Impl
import kr.co.jaltabex.zenlevik.data.db.swing.v1.auxstep.SwingAuxStepDao
import kr.co.jaltabex.zenlevik.data.db.swing.v1.auxstep.SwingAuxStepDao_Impl
import kr.co.jaltabex.zenlevik.data.db.swing.v1.enginedebug.SwingDebugInfoDao
import kr.co.jaltabex.zenlevik.data.db.swing.v1.enginedebug.SwingDebugInfoDao_Impl
import kr.co.jaltabex.zenlevik.data.db.swing.v1.list.QuasaVexDao
import kr.co.jaltabex.zenlevik.data.db.swing.v1.list.QuasaVexDao_Impl
import kr.co.jaltabex.zenlevik.data.db.swing.v1.manualdrawables.ManualDrawablesDao
import kr.co.jaltabex.zenlevik.data.db.swing.v1.manualdrawables.ManualDrawablesDao_Impl
import kr.co.jaltabex.zenlevik.data.db.swing.v1.manualdrawables.ManualDrawablesPointDao
import kr.co.jaltabex.zenlevik.data.db.swing.v1.manualdrawables.ManualDrawablesPointDao_Impl
import kr.co.jaltabex.zenlevik.data.db.swing.v1.problem.SolleVelDao
import kr.co.jaltabex.zenlevik.data.db.swing.v1.problem.SolleVelDao_Impl
import kr.co.jaltabex.zenlevik.data.db.swing.v1.roi.RoiDao
import kr.co.jaltabex.zenlevik.data.db.swing.v1.roi.RoiDao_Impl
import kr.co.jaltabex.zenlevik.data.db.swing.v1.tempo.SwingTempoDao
import kr.co.jaltabex.zenlevik.data.db.swing.v1.tempo.SwingTempoDao_Impl
import kr.co.jaltabex.zenlevik.data.db.swing.v1.videoinfo.VideoInfoDao
import kr.co.jaltabex.zenlevik.data.db.swing.v1.videoinfo.VideoInfoDao_Impl
import kr.co.jaltabex.zenlevik.data.db.swing.v2.SwingV2Dao
import kr.co.jaltabex.zenlevik.data.db.swing.v2.SwingV2Dao_Impl
import kr.co.jaltabex.zenlevik.data.db.swing.v2.engine_result.SwingV2EngineResultDao
import kr.co.jaltabex.zenlevik.data.db.swing.v2.engine_result.SwingV2EngineResultDao_Impl
import kr.co.jaltabex.zenlevik.data.db.swing.v2.list.SwingV2ListDao
import kr.co.jaltabex.zenlevik.data.db.swing.v2.list.SwingV2ListDao_Impl
import kr.co.jaltabex.zenlevik.data.db.swing.v2.manualdrawables.ManualDrawablesV2Dao
import kr.co.jaltabex.zenlevik.data.db.swing.v2.manualdrawables.ManualDrawablesV2Dao_Impl
import kr.co.jaltabex.zenlevik.data.db.swing.v2.manualdrawables.ManualDrawablesV2PointDao
import kr.co.jaltabex.zenlevik.data.db.swing.v2.manualdrawables.ManualDrawablesV2PointDao_Impl
import kr.co.jaltabex.zenlevik.data.db.swing.v2.problem.SwingV2ProblemDao
import kr.co.jaltabex.zenlevik.data.db.swing.v2.problem.SwingV2ProblemDao_Impl
import kr.co.jaltabex.zenlevik.data.db.swing.v2.videoinfo.VideoInfoV2Dao
import kr.co.jaltabex.zenlevik.data.db.swing.v2.videoinfo.VideoInfoV2Dao_Impl
import kr.co.jaltabex.zenlevik.data.db.user.UserDao
import kr.co.jaltabex.zenlevik.data.db.user.UserDao_Impl
import kr.co.jaltabex.zenlevik.data.db.user.user_engine.UserEngineDao
import kr.co.jaltabex.zenlevik.data.db.user.user_engine.UserEngineDao_Impl
import kr.co.jaltabex.zenlevik.data.db.user.user_flag.UserFlagDao
import kr.co.jaltabex.zenlevik.data.db.user.user_flag.UserFlagDao_Impl
import kr.co.jaltabex.zenlevik.data.db.user.user_ids.UserIdListDao
import kr.co.jaltabex.zenlevik.data.db.user.user_ids.UserIdListDao_Impl
import kr.co.jaltabex.zenlevik.data.db.user.user_notification.UserServiceNotificationDao
import kr.co.jaltabex.zenlevik.data.db.user.user_notification.UserServiceNotificationDao_Impl
import kr.co.jaltabex.zenlevik.data.db.user.user_setting.UserSettingDao
import kr.co.jaltabex.zenlevik.data.db.user.user_setting.UserSettingDao_Impl
import kr.co.jaltabex.zenlevik.data.db.user.user_subscribe.UserSubscribeDao
import kr.co.jaltabex.zenlevik.data.db.user.user_subscribe.UserSubscribeDao_Impl
import kr.co.jaltabex.zenlevik.data.db.user.userinfo.UserInfoDao
import kr.co.jaltabex.zenlevik.data.db.user.userinfo.UserInfoDao_Impl

// Room database implementation: builds the open helper with the schema creation, drop, open
// and validation callbacks.
// Cached accessors that create each DAO on first use, plus the auto-migration and
// type-converter registrations.
/**
 * Each DAO below is built on first request, not when the database object is made, so opening the
 * database costs nothing for DAOs that are never used. Kotlin's default lazy is synchronized: if
 * two threads ask for the same DAO at once, the initializer still runs a single time, and both
 * threads get the same instance. The annotation only silences the cast warning it names; it
 * changes nothing at run time.
 */
@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL", "CAST_NEVER_SUCCEEDS"])
public class ZenleVikDb_Impl : ZenleVikDb() {
  private val _drawableInfoGuideLineDao: Lazy<DrawableInfoGuideLineDao> = lazy {
    DrawableInfoGuideLineDao_Impl(this)
  }

  private val _drawableInfoSkeletonDao: Lazy<DrawableInfoSkeletonDao> = lazy {
    DrawableInfoSkeletonDao_Impl(this)
  }

  private val _drawableInfoSwingPlaneDao: Lazy<DrawableInfoSwingPlaneDao> = lazy {
    DrawableInfoSwingPlaneDao_Impl(this)
  }

  private val _manualDrawablesDao: Lazy<ManualDrawablesDao> = lazy {
    ManualDrawablesDao_Impl(this)
  }

  private val _manualDrawablesPointDao: Lazy<ManualDrawablesPointDao> = lazy {
    ManualDrawablesPointDao_Impl(this)
  }

  private val _manualDrawablesV2Dao: Lazy<ManualDrawablesV2Dao> = lazy {
    ManualDrawablesV2Dao_Impl(this)
  }

  private val _manualDrawablesV2PointDao: Lazy<ManualDrawablesV2PointDao> = lazy {
    ManualDrawablesV2PointDao_Impl(this)
  }

  private val _practiceDao: Lazy<PracticeDao> = lazy {
    PracticeDao_Impl(this)
  }

  private val _practicePoseAndStepDao: Lazy<PracticePoseAndStepDao> = lazy {
    PracticePoseAndStepDao_Impl(this)
  }

  private val _practiceProblemDao: Lazy<PracticeProblemDao> = lazy {
    PracticeProblemDao_Impl(this)
  }

  private val _practiceProblemV2Dao: Lazy<PracticeProblemV2Dao> = lazy {
    PracticeProblemV2Dao_Impl(this)
  }

  private val _practiceIxraToDao: Lazy<PracticeIxraToDao> = lazy {
    PracticeIxraToDao_Impl(this)
  }

  private val _practiceRoiDao: Lazy<PracticeRoiDao> = lazy {
    PracticeRoiDao_Impl(this)
  }

  override fun drawableInfoGuideLineDao(): DrawableInfoGuideLineDao = _drawableInfoGuideLineDao.value

  override fun drawableInfoSkeletonDao(): DrawableInfoSkeletonDao = _drawableInfoSkeletonDao.value

  override fun drawableInfoSwingPlaneDao(): DrawableInfoSwingPlaneDao =
      _drawableInfoSwingPlaneDao.value

  public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>,
      AutoMigrationSpec>): List<Migration> {
    return mutableListOf()
  }

  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    return HashSet()
  }

  public override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: MutableMap<Class<*>, List<Class<*>>> = HashMap()
    _typeConvertersMap.put(UserDao::class.java, UserDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(UserInfoDao::class.java, UserInfoDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(UserFlagDao::class.java, UserFlagDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(SwingDao::class.java, SwingDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(SolleVelDao::class.java,
        SolleVelDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(SwingAbnormalityDao::class.java,
        SwingAbnormalityDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(SwingTempoDao::class.java, SwingTempoDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(SwingAuxStepDao::class.java, SwingAuxStepDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ManualDrawablesDao::class.java,
        ManualDrawablesDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ManualDrawablesPointDao::class.java,
        ManualDrawablesPointDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(VideoInfoDao::class.java, VideoInfoDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(PracticeDao::class.java, PracticeDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(PracticeSwingDao::class.java, PracticeSwingDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(PracticeRoiDao::class.java, PracticeRoiDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(PracticeIxraToDao::class.java,
        PracticeIxraToDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(PracticePoseAndStepDao::class.java,
        PracticePoseAndStepDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(PracticeProblemDao::class.java,
        PracticeProblemDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(QuasaVexDao::class.java, QuasaVexDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(RoiDao::class.java, RoiDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(PracticeVideoInfoDao::class.java,
        PracticeVideoInfoDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(PracticeSwingAbnormalityDao::class.java,
        PracticeSwingAbnormalityDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(SwingDebugInfoDao::class.java,
        SwingDebugInfoDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(PracticeSwingDebugInfoDao::class.java,
        PracticeSwingDebugInfoDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(UserSubscribeDao::class.java, UserSubscribeDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(UserIdListDao::class.java, UserIdListDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(UserServiceNotificationDao::class.java,
        UserServiceNotificationDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(UserEngineDao::class.java, UserEngineDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(UserSettingDao::class.java, UserSettingDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(SwingV2Dao::class.java, SwingV2Dao_Impl.getRequiredConverters())
    _typeConvertersMap.put(SwingV2EngineResultDao::class.java,
        SwingV2EngineResultDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(SwingV2ProblemDao::class.java,
        SwingV2ProblemDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(SwingV2ListDao::class.java, SwingV2ListDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ManualDrawablesV2Dao::class.java,
        ManualDrawablesV2Dao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ManualDrawablesV2PointDao::class.java,
        ManualDrawablesV2PointDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(VideoInfoV2Dao::class.java, VideoInfoV2Dao_Impl.getRequiredConverters())
    _typeConvertersMap.put(PracticeV2Dao::class.java, PracticeV2Dao_Impl.getRequiredConverters())
    _typeConvertersMap.put(PracticeSwingV2Dao::class.java,
        PracticeSwingV2Dao_Impl.getRequiredConverters())
    _typeConvertersMap.put(PracticeProblemV2Dao::class.java,
        PracticeProblemV2Dao_Impl.getRequiredConverters())
    _typeConvertersMap.put(PracticeSwingV2EngineResultDao::class.java,
        PracticeSwingV2EngineResultDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(PracticeVideoInfoV2Dao::class.java,
        PracticeVideoInfoV2Dao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ProSwingDao::class.java, ProSwingDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(LanmeZoDao::class.java, LanmeZoDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(DrawableInfoSkeletonDao::class.java,
        DrawableInfoSkeletonDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(DrawableInfoGuideLineDao::class.java,
        DrawableInfoGuideLineDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(DrawableInfoSwingPlaneDao::class.java,
        DrawableInfoSwingPlaneDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  override fun dalnoToDao(): ManualDrawablesDao = _manualDrawablesDao.value

  override fun dalnoToPointDao(): ManualDrawablesPointDao = _manualDrawablesPointDao.value

  override fun manualDrawablesV2Dao(): ManualDrawablesV2Dao = _manualDrawablesV2Dao.value

  override fun manualDrawablesV2PointDao(): ManualDrawablesV2PointDao =
      _manualDrawablesV2PointDao.value

  override fun practiceDao(): PracticeDao = _practiceDao.value

  override fun practicePoseAndStepDao(): PracticePoseAndStepDao = _practicePoseAndStepDao.value

  override fun practiceProblemDao(): PracticeProblemDao = _practiceProblemDao.value

  override fun practiceProblemV2Dao(): PracticeProblemV2Dao = _practiceProblemV2Dao.value

  override fun practiceIxraToDao(): PracticeIxraToDao = _practiceIxraToDao.value

  override fun practiceRoiDao(): PracticeRoiDao = _practiceRoiDao.value


  /**
   * Passing this from inside the lazy block is fine: the block runs only after this constructor
   * has finished, so the DAO never receives a half-built database. Every DAO receives this same
   * database instance, so all of them work against one underlying database.
   */
  private val _swingDao: Lazy<SwingDao> = lazy {
    SwingDao_Impl(this)
  }

  /**
   * The v1 and v2 DAOs for the same area are separate fields with separate instances. Getting one
   * never creates or touches the other.
   */
  private val _swingV2Dao: Lazy<SwingV2Dao> = lazy {
    SwingV2Dao_Impl(this)
  }

  private val _swingTempoDao: Lazy<SwingTempoDao> = lazy {
    SwingTempoDao_Impl(this)
  }

  private val _solleVelDao: Lazy<SolleVelDao> = lazy {
    SolleVelDao_Impl(this)
  }

  private val _swingV2ProblemDao: Lazy<SwingV2ProblemDao> = lazy {
    SwingV2ProblemDao_Impl(this)
  }

  /**
   * The practice DAOs follow the same pattern as the swing ones. Adding a DAO here also needs its
   * abstract accessor in ZenleVikDb and a matching override below; otherwise the class will not
   * compile.
   */
  private val _practiceV2Dao: Lazy<PracticeV2Dao> = lazy {
    PracticeV2Dao_Impl(this)
  }

  private val _swingAuxStepDao: Lazy<SwingAuxStepDao> = lazy {
    SwingAuxStepDao_Impl(this)
  }

  private val _videoInfoDao: Lazy<VideoInfoDao> = lazy {
    VideoInfoDao_Impl(this)
  }

  private val _videoInfoV2Dao: Lazy<VideoInfoV2Dao> = lazy {
    VideoInfoV2Dao_Impl(this)
  }

  private val _practiceVideoInfoDao: Lazy<PracticeVideoInfoDao> = lazy {
    PracticeVideoInfoDao_Impl(this)
  }

  private val _practiceVideoInfoV2Dao: Lazy<PracticeVideoInfoV2Dao> = lazy {
    PracticeVideoInfoV2Dao_Impl(this)
  }

  private val _practiceSwingDao: Lazy<PracticeSwingDao> = lazy {
    PracticeSwingDao_Impl(this)
  }

  private val _practiceSwingV2Dao: Lazy<PracticeSwingV2Dao> = lazy {
    PracticeSwingV2Dao_Impl(this)
  }

  private val _proSwingDao: Lazy<ProSwingDao> = lazy {
    ProSwingDao_Impl(this)
  }

  private val _swingDebugInfoDao: Lazy<SwingDebugInfoDao> = lazy {
    SwingDebugInfoDao_Impl(this)
  }

  private val _practiceSwingDebugInfoDao: Lazy<PracticeSwingDebugInfoDao> = lazy {
    PracticeSwingDebugInfoDao_Impl(this)
  }

  private val _lanmeZoDao: Lazy<LanmeZoDao> = lazy {
    LanmeZoDao_Impl(this)
  }

  private val _quasaVexDao: Lazy<QuasaVexDao> = lazy {
    QuasaVexDao_Impl(this)
  }

  private val _swingV2ListDao: Lazy<SwingV2ListDao> = lazy {
    SwingV2ListDao_Impl(this)
  }

  private val _roiDao: Lazy<RoiDao> = lazy {
    RoiDao_Impl(this)
  }

  private val _userIdListDao: Lazy<UserIdListDao> = lazy {
    UserIdListDao_Impl(this)
  }

  private val _swingAbnormalityDao: Lazy<SwingAbnormalityDao> = lazy {
    SwingAbnormalityDao_Impl(this)
  }

  private val _swingV2EngineResultDao: Lazy<SwingV2EngineResultDao> = lazy {
    SwingV2EngineResultDao_Impl(this)
  }

  private val _practiceSwingAbnormalityDao: Lazy<PracticeSwingAbnormalityDao> = lazy {
    PracticeSwingAbnormalityDao_Impl(this)
  }

  private val _practiceSwingV2EngineResultDao: Lazy<PracticeSwingV2EngineResultDao> = lazy {
    PracticeSwingV2EngineResultDao_Impl(this)
  }

  private val _userDao: Lazy<UserDao> = lazy {
    UserDao_Impl(this)
  }

  private val _userSubscribeDao: Lazy<UserSubscribeDao> = lazy {
    UserSubscribeDao_Impl(this)
  }

  private val _userFlagDao: Lazy<UserFlagDao> = lazy {
    UserFlagDao_Impl(this)
  }

  private val _userSettingDao: Lazy<UserSettingDao> = lazy {
    UserSettingDao_Impl(this)
  }

  private val _userInfoDao: Lazy<UserInfoDao> = lazy {
    UserInfoDao_Impl(this)
  }

  private val _userEngineDao: Lazy<UserEngineDao> = lazy {
    UserEngineDao_Impl(this)
  }

  private val _userServiceNotificationDao: Lazy<UserServiceNotificationDao> = lazy {
    UserServiceNotificationDao_Impl(this)
  }

  /**
   * Every accessor returns the cached instance from its lazy field. Repeated calls on one database
   * object always give back the same DAO, so callers may keep the reference or fetch it again each
   * time. A second database object has its own set of DAOs.
   */
  public override fun swingDao(): SwingDao = _swingDao.value

  public override fun swingV2Dao(): SwingV2Dao = _swingV2Dao.value

  public override fun swingTempoDao(): SwingTempoDao = _swingTempoDao.value

  public override fun solleVelDao(): SolleVelDao = _solleVelDao.value

  public override fun swingV2ProblemDao(): SwingV2ProblemDao = _swingV2ProblemDao.value

  public override fun practiceV2Dao(): PracticeV2Dao = _practiceV2Dao.value

  public override fun swingAuxStepDao(): SwingAuxStepDao = _swingAuxStepDao.value

  public override fun videoInfoDao(): VideoInfoDao = _videoInfoDao.value

  public override fun videoInfoV2Dao(): VideoInfoV2Dao = _videoInfoV2Dao.value

  public override fun practiceVideoInfoDao(): PracticeVideoInfoDao = _practiceVideoInfoDao.value

  /**
   * This expression is split across two lines only for width. It behaves the same as the
   * single-line accessors.
   */
  public override fun practiceVideoInfoV2Dao(): PracticeVideoInfoV2Dao =
      _practiceVideoInfoV2Dao.value

  public override fun practiceSwingDao(): PracticeSwingDao = _practiceSwingDao.value

  public override fun practiceSwingV2Dao(): PracticeSwingV2Dao = _practiceSwingV2Dao.value

  public override fun proSwingDao(): ProSwingDao = _proSwingDao.value

  public override fun swingDebugInfoDao(): SwingDebugInfoDao = _swingDebugInfoDao.value

  public override fun practiceSwingDebugInfoDao(): PracticeSwingDebugInfoDao =
      _practiceSwingDebugInfoDao.value

  public override fun lanmeZoDao(): LanmeZoDao = _lanmeZoDao.value

  public override fun quasaVexDao(): QuasaVexDao = _quasaVexDao.value

  public override fun swingV2ListDao(): SwingV2ListDao = _swingV2ListDao.value

  public override fun roiDao(): RoiDao = _roiDao.value

  public override fun userIdListDao(): UserIdListDao = _userIdListDao.value

  public override fun swingAbnormalityDao(): SwingAbnormalityDao = _swingAbnormalityDao.value

  /**
   * The engine-result DAOs for swing and practice are distinct types backed by distinct fields.
   * Swapping them here would type-check only if the types matched, so keep each override paired
   * with its own field.
   */
  public override fun swingV2EngineResultDao(): SwingV2EngineResultDao = _swingV2EngineResultDao.value

  public override fun practiceSwingAbnormalityDao(): PracticeSwingAbnormalityDao =
      _practiceSwingAbnormalityDao.value

  public override fun practiceSwingV2EngineResultDao(): PracticeSwingV2EngineResultDao =
      _practiceSwingV2EngineResultDao.value

  public override fun userDao(): UserDao = _userDao.value

  /**
   * The accessor name and the field name differ on purpose in the sense that callers use
   * userSubscriptionInfoDao(), while the instance lives in _userSubscribeDao. If either name
   * changes, keep this pairing intact.
   */
  public override fun userSubscriptionInfoDao(): UserSubscribeDao = _userSubscribeDao.value

  public override fun userFlagDao(): UserFlagDao = _userFlagDao.value

  public override fun userSettingDao(): UserSettingDao = _userSettingDao.value

  public override fun userInfoDao(): UserInfoDao = _userInfoDao.value

  public override fun userEngineDao(): UserEngineDao = _userEngineDao.value

  /**
   * This is the last DAO in the list. A new DAO needs both a lazy field above and an override
   * here, or ZenleVikDb's abstract member stays unimplemented.
   */
  public override fun userServiceNotificationDao(): UserServiceNotificationDao =
      _userServiceNotificationDao.value


  public override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config, object :
        RoomOpenHelper.Delegate(33) {
      public override fun createAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `user` (`id` TEXT NOT NULL, `curr_ref_id_front_driver` INTEGER NOT NULL, `curr_ref_id_front_iron` INTEGER NOT NULL, `curr_ref_id_side_driver` INTEGER NOT NULL, `curr_ref_id_side_iron` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `user_info` (`uid` TEXT NOT NULL, `sex` TEXT NOT NULL, `birth_year` INTEGER NOT NULL, `nick_name` TEXT NOT NULL, `email` TEXT NOT NULL, `hand` INTEGER NOT NULL, `avg_stroke` TEXT NOT NULL, `exp_years` TEXT NOT NULL, `avg_drive_dist` INTEGER NOT NULL, `avg_7_iron_dist` INTEGER NOT NULL, `distance_unit` TEXT NOT NULL, `market_term` INTEGER NOT NULL, `third_party_term` INTEGER NOT NULL, `notification_alarm` INTEGER NOT NULL, PRIMARY KEY(`uid`))")
        // uid is both the primary key and the foreign key to user, so each user has at most one
        // flag row. Deleting the user removes that row.
        db.execSQL("CREATE TABLE IF NOT EXISTS `user_flag` (`uid` TEXT NOT NULL, `in_app_review_date` TEXT NOT NULL, `has_seen_subscribe_prompt_dialog` INTEGER NOT NULL, `has_seen_user_profile` INTEGER NOT NULL, `has_seen_engine_advanced_changed_view` INTEGER NOT NULL, `has_seen_ai_report_swing_compare_tool_tip` INTEGER NOT NULL, `has_seen_swing_list_swing_compare_tool_tip` INTEGER NOT NULL, `has_seen_swing_compare_posture_onboarding` INTEGER NOT NULL, PRIMARY KEY(`uid`), FOREIGN KEY(`uid`) REFERENCES `user`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // Every column is NOT NULL with no default, so each insert must supply all of them.
        // Booleans are stored as INTEGER, 0 or 1.
        db.execSQL("CREATE TABLE IF NOT EXISTS `swing` (`swing_id` TEXT NOT NULL, `user_id` TEXT NOT NULL, `swing_date` TEXT NOT NULL, `parent_id` TEXT NOT NULL, `time_zone` TEXT NOT NULL, `version_model` INTEGER NOT NULL, `version_engine` TEXT NOT NULL, `version_app` TEXT NOT NULL, `favorited` INTEGER NOT NULL, `deleted` INTEGER NOT NULL, `analyzed` INTEGER NOT NULL, `name` TEXT NOT NULL, `hand` INTEGER NOT NULL, `media_path` TEXT NOT NULL, `video_type` TEXT NOT NULL, `club_type` INTEGER NOT NULL, `dir_type` INTEGER NOT NULL, `camera` INTEGER NOT NULL, `score` REAL NOT NULL, `analytics_status` TEXT NOT NULL, `pose` TEXT NOT NULL, `pose_without_steps` TEXT NOT NULL, `steps` TEXT NOT NULL, `is_upload_success` INTEGER NOT NULL, `is_synced_favorite` INTEGER NOT NULL, `is_synced_cloud_media_data` INTEGER NOT NULL, `is_synced_analyzed` INTEGER NOT NULL, `is_synced_deleted` INTEGER NOT NULL, PRIMARY KEY(`swing_id`), FOREIGN KEY(`user_id`) REFERENCES `user`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_swing_user_id` ON `swing` (`user_id`)")
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_swing_swing_date` ON `swing` (`swing_date`)")
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_swing_parent_id` ON `swing` (`parent_id`)")
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_swing_hand` ON `swing` (`hand`)")
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_swing_club_type` ON `swing` (`club_type`)")
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_swing_dir_type` ON `swing` (`dir_type`)")
        // With AUTOINCREMENT, ids of deleted rows are never reused. Several problem rows per swing
        // are allowed, since swing_id is indexed but not unique.
        db.execSQL("CREATE TABLE IF NOT EXISTS `swing_problem` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `swing_id` TEXT NOT NULL, `problem_type_id` INTEGER NOT NULL, `problem_score` REAL NOT NULL, `severity` INTEGER NOT NULL, `normalized_score` REAL NOT NULL, FOREIGN KEY(`swing_id`) REFERENCES `swing`(`swing_id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_swing_problem_swing_id` ON `swing_problem` (`swing_id`)")
        db.execSQL("CREATE TABLE IF NOT EXISTS `manual_drawables` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `swing_info_id` TEXT NOT NULL, `drawable_type` INTEGER NOT NULL, `color` INTEGER NOT NULL, FOREIGN KEY(`swing_info_id`) REFERENCES `swing`(`swing_id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_manual_drawables_swing_info_id` ON `manual_drawables` (`swing_info_id`)")
        // Points cascade from manual_drawables, which cascade from swing. Deleting a swing
        // therefore removes its drawables and all their points.
        db.execSQL("CREATE TABLE IF NOT EXISTS `manual_drawables_points` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `drawable_id` INTEGER NOT NULL, `px` REAL NOT NULL, `py` REAL NOT NULL, FOREIGN KEY(`drawable_id`) REFERENCES `manual_drawables`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_manual_drawables_points_drawable_id` ON `manual_drawables_points` (`drawable_id`)")
        db.execSQL("CREATE TABLE IF NOT EXISTS `swing_abnormality` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `swing_id` TEXT NOT NULL, `is_club_absent` INTEGER NOT NULL, `is_close_to_camera` INTEGER NOT NULL, `is_close_to_top` INTEGER NOT NULL, `is_close_to_start` INTEGER NOT NULL, `is_close_to_end` INTEGER NOT NULL, `is_video_quality_poor` INTEGER NOT NULL, `is_problems_not_enough` INTEGER NOT NULL, `is_problem_undefined` INTEGER NOT NULL, `is_suspected_wrong_swing_direction` INTEGER NOT NULL, FOREIGN KEY(`swing_id`) REFERENCES `swing`(`swing_id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_swing_abnormality_swing_id` ON `swing_abnormality` (`swing_id`)")
        db.execSQL("CREATE TABLE IF NOT EXISTS `swing_tempo` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `swing_id` TEXT NOT NULL, `backswing_time` INTEGER NOT NULL, `downswing_time` INTEGER NOT NULL, `pause_time` INTEGER NOT NULL, FOREIGN KEY(`swing_id`) REFERENCES `swing`(`swing_id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_swing_tempo_swing_id` ON `swing_tempo` (`swing_id`)")
        db.execSQL("CREATE TABLE IF NOT EXISTS `swing_aux_step` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `swing_id` TEXT NOT NULL, `address_end_frame_index` INTEGER NOT NULL, `top_start_frame_index` INTEGER NOT NULL, `top_end_frame_index` INTEGER NOT NULL, FOREIGN KEY(`swing_id`) REFERENCES `swing`(`swing_id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_swing_aux_step_swing_id` ON `swing_aux_step` (`swing_id`)")
        db.execSQL("CREATE TABLE IF NOT EXISTS `video_info` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `swing_id` TEXT NOT NULL, `origin_resolution` TEXT NOT NULL, `modified_resolution` TEXT NOT NULL, `file_name` TEXT NOT NULL, `duration` INTEGER NOT NULL, `size` INTEGER NOT NULL, `extension` TEXT NOT NULL, `video_codec` TEXT NOT NULL, `fps` REAL NOT NULL, `extracted_frame_count` INTEGER NOT NULL, FOREIGN KEY(`swing_id`) REFERENCES `swing`(`swing_id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_video_info_swing_id` ON `video_info` (`swing_id`)")
        // practice has no foreign key to user. Practice rows are not removed when the user is
        // deleted.
        db.execSQL("CREATE TABLE IF NOT EXISTS `practice` (`practice_id` TEXT NOT NULL, `uid` TEXT NOT NULL, `problem_id` INTEGER NOT NULL, `goal_swing_count` INTEGER NOT NULL, `goal_rhythm` REAL NOT NULL, `pose_direction` INTEGER NOT NULL, `club_type` INTEGER NOT NULL, `hand` INTEGER NOT NULL, `score` REAL NOT NULL, `start_time` TEXT NOT NULL, `end_time` TEXT NOT NULL, `status` TEXT NOT NULL, `time_zone` TEXT NOT NULL, `is_offline` INTEGER NOT NULL, `is_synced_firestore` INTEGER NOT NULL, `is_synced_status` INTEGER NOT NULL, `version_app` TEXT NOT NULL, `raw_data_path` TEXT NOT NULL, `version_engine` TEXT NOT NULL, `practice_type` TEXT NOT NULL, `camera` INTEGER NOT NULL, PRIMARY KEY(`practice_id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `practice_roi` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `swing_id` TEXT NOT NULL, `roi_start_x` REAL NOT NULL, `roi_start_y` REAL NOT NULL, `roi_width` REAL NOT NULL, `roi_height` REAL NOT NULL, `roi_ref_width` REAL NOT NULL, `roi_ref_height` REAL NOT NULL, `view_roi_start_x` REAL NOT NULL, `view_roi_start_y` REAL NOT NULL, `view_roi_width` REAL NOT NULL, `view_roi_height` REAL NOT NULL, FOREIGN KEY(`swing_id`) REFERENCES `practice_swing`(`swing_id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_practice_roi_swing_id` ON `practice_roi` (`swing_id`)")
        db.execSQL("CREATE TABLE IF NOT EXISTS `practice_rhythm_tempo` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `swing_id` TEXT NOT NULL, `backswing_time` INTEGER NOT NULL, `downswing_time` INTEGER NOT NULL, `pause_time` INTEGER NOT NULL, FOREIGN KEY(`swing_id`) REFERENCES `practice_swing`(`swing_id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_practice_rhythm_tempo_swing_id` ON `practice_rhythm_tempo` (`swing_id`)")
        db.execSQL("CREATE TABLE IF NOT EXISTS `practice_swing_pose_and_step` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `swing_id` TEXT NOT NULL, `pose` TEXT NOT NULL, `pose_without_steps` TEXT NOT NULL, `pose_posture` TEXT NOT NULL, `steps` TEXT NOT NULL, `steps_posture` TEXT NOT NULL, FOREIGN KEY(`swing_id`) REFERENCES `practice_swing`(`swing_id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_practice_swing_pose_and_step_swing_id` ON `practice_swing_pose_and_step` (`swing_id`)")
        db.execSQL("CREATE TABLE IF NOT EXISTS `practice_problem` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `swing_id` TEXT NOT NULL, `problem_type_id` INTEGER NOT NULL, `problem_score` REAL NOT NULL, `severity` INTEGER NOT NULL, `normalized_score` REAL NOT NULL, FOREIGN KEY(`swing_id`) REFERENCES `practice_swing`(`swing_id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_practice_problem_swing_id` ON `practice_problem` (`swing_id`)")
        // practice_swing is created after the tables whose foreign keys point at it. SQLite
        // resolves a foreign key target only when rows are written, so this order is accepted.
        db.execSQL("CREATE TABLE IF NOT EXISTS `practice_swing` (`swing_id` TEXT NOT NULL, `practice_id` TEXT NOT NULL, `swing_count` INTEGER NOT NULL, `practice_time` TEXT NOT NULL, `media_path` TEXT NOT NULL, `version_model` INTEGER NOT NULL, `swing_score` REAL NOT NULL, `analysis_time` INTEGER NOT NULL, `is_offline` INTEGER NOT NULL, `is_synced_cloud` INTEGER NOT NULL, `is_synced_firestore` INTEGER NOT NULL, PRIMARY KEY(`swing_id`), FOREIGN KEY(`practice_id`) REFERENCES `practice`(`practice_id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_practice_swing_practice_id` ON `practice_swing` (`practice_id`)")
        db.execSQL("CREATE TABLE IF NOT EXISTS `roi` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `swing_id` TEXT NOT NULL, `roi_start_x` REAL NOT NULL, `roi_start_y` REAL NOT NULL, `roi_width` REAL NOT NULL, `roi_height` REAL NOT NULL, `view_roi_start_x` REAL NOT NULL, `view_roi_start_y` REAL NOT NULL, `view_roi_width` REAL NOT NULL, `view_roi_height` REAL NOT NULL, `roi_ref_width` REAL NOT NULL, `roi_ref_height` REAL NOT NULL, FOREIGN KEY(`swing_id`) REFERENCES `swing`(`swing_id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_roi_swing_id` ON `roi` (`swing_id`)")
        // swing_id is both the key and the foreign key, so there is at most one list row per
        // swing. The row goes when the swing is deleted.
        db.execSQL("CREATE TABLE IF NOT EXISTS `swing_list` (`swing_id` TEXT NOT NULL, `user_id` TEXT NOT NULL, `open_before` INTEGER NOT NULL, `name` TEXT NOT NULL, `swing_date` TEXT NOT NULL, `time_zone` TEXT NOT NULL, `is_analyzed` INTEGER NOT NULL, `club_type` INTEGER NOT NULL, `dir_type` INTEGER NOT NULL, `media_path` TEXT NOT NULL, `score` REAL NOT NULL, `favorite` INTEGER NOT NULL, `hand` INTEGER NOT NULL, PRIMARY KEY(`swing_id`), FOREIGN KEY(`swing_id`) REFERENCES `swing`(`swing_id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        db.execSQL("CREATE TABLE IF NOT EXISTS `practice_video_info` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `swing_id` TEXT NOT NULL, `origin_resolution` TEXT NOT NULL, `modified_resolution` TEXT NOT NULL, `file_name` TEXT NOT NULL, `duration` INTEGER NOT NULL, `size` INTEGER NOT NULL, `extension` TEXT NOT NULL, `video_codec` TEXT NOT NULL, `fps` REAL NOT NULL, `extracted_frame_count` INTEGER NOT NULL, FOREIGN KEY(`swing_id`) REFERENCES `practice_swing`(`swing_id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_practice_video_info_swing_id` ON `practice_video_info` (`swing_id`)")
        db.execSQL("CREATE TABLE IF NOT EXISTS `practice_swing_abnormality` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `swing_id` TEXT NOT NULL, `is_club_absent` INTEGER NOT NULL, `is_close_to_camera` INTEGER NOT NULL, `is_close_to_top` INTEGER NOT NULL, `is_close_to_start` INTEGER NOT NULL, `is_close_to_end` INTEGER NOT NULL, `is_video_quality_poor` INTEGER NOT NULL, `is_problems_not_enough` INTEGER NOT NULL, `is_problem_undefined` INTEGER NOT NULL, `is_suspected_wrong_swing_direction` INTEGER NOT NULL, FOREIGN KEY(`swing_id`) REFERENCES `practice_swing`(`swing_id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_practice_swing_abnormality_swing_id` ON `practice_swing_abnormality` (`swing_id`)")
        db.execSQL("CREATE TABLE IF NOT EXISTS `swing_debug_info` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `swing_id` TEXT NOT NULL, `debug_info` TEXT NOT NULL, FOREIGN KEY(`swing_id`) REFERENCES `swing`(`swing_id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_swing_debug_info_swing_id` ON `swing_debug_info` (`swing_id`)")
        db.execSQL("CREATE TABLE IF NOT EXISTS `practice_swing_debug_info` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `swing_id` TEXT NOT NULL, `debug_info` TEXT NOT NULL, FOREIGN KEY(`swing_id`) REFERENCES `practice_swing`(`swing_id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_practice_swing_debug_info_swing_id` ON `practice_swing_debug_info` (`swing_id`)")
        db.execSQL("CREATE TABLE IF NOT EXISTS `user_subscribe` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `entitlement` TEXT NOT NULL, `uid` TEXT NOT NULL, `product_id` TEXT NOT NULL, `is_subscribe` INTEGER NOT NULL, `status` TEXT NOT NULL, `start_time` TEXT NOT NULL, `expiry_time` TEXT NOT NULL, FOREIGN KEY(`uid`) REFERENCES `user`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_user_subscribe_uid` ON `user_subscribe` (`uid`)")
        // uid is both the primary key and the foreign key to user, so each user has at most one
        // row here. Deleting the user removes it.
        db.execSQL("CREATE TABLE IF NOT EXISTS `user_id_list` (`uid` TEXT NOT NULL, `store_uuid` TEXT NOT NULL, PRIMARY KEY(`uid`), FOREIGN KEY(`uid`) REFERENCES `user`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // The parent of this table is user_info(uid), not user(id). Deleting a user row cascades
        // here only if a user_info row with the same uid is deleted too, because user_info itself
        // has no foreign key to user.
        db.execSQL("CREATE TABLE IF NOT EXISTS `user_notification` (`uid` TEXT NOT NULL, `service_enabled` INTEGER NOT NULL, `service_ai_coach_enabled` INTEGER NOT NULL, `service_notice_enabled` INTEGER NOT NULL, `community_enabled` INTEGER NOT NULL, `night_push_enabled` INTEGER NOT NULL, PRIMARY KEY(`uid`), FOREIGN KEY(`uid`) REFERENCES `user_info`(`uid`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_user_notification_uid` ON `user_notification` (`uid`)")
        // There is one engine row per user, removed with the user through the cascade.
        db.execSQL("CREATE TABLE IF NOT EXISTS `user_engine` (`uid` TEXT NOT NULL, `engine_version` TEXT NOT NULL, `has_changed_engine_by_user` INTEGER NOT NULL, PRIMARY KEY(`uid`), FOREIGN KEY(`uid`) REFERENCES `user`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // There is one settings row per user, removed with the user. Every flag is an INTEGER NOT
        // NULL, so inserts must supply each value; there are no column defaults.
        db.execSQL("CREATE TABLE IF NOT EXISTS `user_setting` (`uid` TEXT NOT NULL, `date_type` TEXT NOT NULL, `camera_type_swing_analysis` INTEGER NOT NULL, `camera_type_drill` INTEGER NOT NULL, `video_recording_duration` TEXT NOT NULL, `is_bluetooth_remote_control_enable` INTEGER NOT NULL, `is_record_with_sound` INTEGER NOT NULL, `is_record_ready_timer_swing_analysis_enable` INTEGER NOT NULL, `record_ready_timer_swing_analysis` INTEGER NOT NULL, `is_record_ready_timer_drill_enable` INTEGER NOT NULL, `record_ready_timer_drill` INTEGER NOT NULL, `is_feedback_time_multiple_swing_enable` INTEGER NOT NULL, `feedback_time_multiple_swing` INTEGER NOT NULL, `is_feedback_time_posture_drill_enable` INTEGER NOT NULL, `feedback_time_posture_drill` INTEGER NOT NULL, `is_feedback_time_rhythm_tempo_first_page_enable` INTEGER NOT NULL, `feedback_time_rhythm_tempo_first_page` INTEGER NOT NULL, `is_feedback_time_rhythm_tempo_second_page_enable` INTEGER NOT NULL, `feedback_time_rhythm_tempo_second_page` INTEGER NOT NULL, `report_main_tab_type` TEXT NOT NULL, `report_video_play_speed_posture_analysis` INTEGER NOT NULL, `report_video_play_speed_full_swing` INTEGER NOT NULL, `report_video_play_speed_rhythm_tempo` INTEGER NOT NULL, `is_local_changed_synced_with_remote` INTEGER NOT NULL, PRIMARY KEY(`uid`), FOREIGN KEY(`uid`) REFERENCES `user`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        db.execSQL("CREATE TABLE IF NOT EXISTS `swing_v2` (`swing_id` TEXT NOT NULL, `user_id` TEXT NOT NULL, `swing_date` TEXT NOT NULL, `parent_id` TEXT NOT NULL, `time_zone` TEXT NOT NULL, `version_model` INTEGER NOT NULL, `version_engine` TEXT NOT NULL, `version_app` TEXT NOT NULL, `favorited` INTEGER NOT NULL, `deleted` INTEGER NOT NULL, `analyzed` INTEGER NOT NULL, `name` TEXT NOT NULL, `hand` INTEGER NOT NULL, `media_path` TEXT NOT NULL, `video_type` TEXT NOT NULL, `club_type` INTEGER NOT NULL, `dir_type` INTEGER NOT NULL, `camera` INTEGER NOT NULL, `score` REAL NOT NULL, `analytics_status` TEXT NOT NULL, `is_upload_success` INTEGER NOT NULL, `is_synced_favorite` INTEGER NOT NULL, `is_synced_cloud_media_data` INTEGER NOT NULL, `is_synced_analyzed` INTEGER NOT NULL, `is_synced_deleted` INTEGER NOT NULL, PRIMARY KEY(`swing_id`), FOREIGN KEY(`user_id`) REFERENCES `user`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // This index duplicates the primary key on swing_id. onValidateSchema still lists it, so
        // it must exist or validation fails.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_swing_v2_swing_id` ON `swing_v2` (`swing_id`)")
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_swing_v2_user_id` ON `swing_v2` (`user_id`)")
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_swing_v2_swing_date` ON `swing_v2` (`swing_date`)")
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_swing_v2_parent_id` ON `swing_v2` (`parent_id`)")
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_swing_v2_hand` ON `swing_v2` (`hand`)")
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_swing_v2_club_type` ON `swing_v2` (`club_type`)")
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_swing_v2_dir_type` ON `swing_v2` (`dir_type`)")
        // The primary key on swing_id allows at most one engine result per swing_v2 row. The extra
        // index on the same column is required by validation.
        db.execSQL("CREATE TABLE IF NOT EXISTS `swing_v2_engine_result` (`swing_id` TEXT NOT NULL, `result_json` TEXT NOT NULL, PRIMARY KEY(`swing_id`), FOREIGN KEY(`swing_id`) REFERENCES `swing_v2`(`swing_id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_swing_v2_engine_result_swing_id` ON `swing_v2_engine_result` (`swing_id`)")
        // There is at most one problem JSON per swing_v2 row, and it is cascaded on delete.
        db.execSQL("CREATE TABLE IF NOT EXISTS `swing_v2_problem` (`swing_id` TEXT NOT NULL, `result_json` TEXT NOT NULL, PRIMARY KEY(`swing_id`), FOREIGN KEY(`swing_id`) REFERENCES `swing_v2`(`swing_id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_swing_v2_problem_swing_id` ON `swing_v2_problem` (`swing_id`)")
        // The list row shares its key with swing_v2 and is deleted with it.
        db.execSQL("CREATE TABLE IF NOT EXISTS `swing_v2_list` (`swing_id` TEXT NOT NULL, `user_id` TEXT NOT NULL, `open_before` INTEGER NOT NULL, `name` TEXT NOT NULL, `swing_date` TEXT NOT NULL, `time_zone` TEXT NOT NULL, `is_analyzed` INTEGER NOT NULL, `club_type` INTEGER NOT NULL, `dir_type` INTEGER NOT NULL, `media_path` TEXT NOT NULL, `score` REAL NOT NULL, `favorite` INTEGER NOT NULL, `hand` INTEGER NOT NULL, PRIMARY KEY(`swing_id`), FOREIGN KEY(`swing_id`) REFERENCES `swing_v2`(`swing_id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_swing_v2_list_swing_id` ON `swing_v2_list` (`swing_id`)")
        db.execSQL("CREATE TABLE IF NOT EXISTS `manual_drawables_v2` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `swing_id` TEXT NOT NULL, `drawable_type` INTEGER NOT NULL, `color` INTEGER NOT NULL, FOREIGN KEY(`swing_id`) REFERENCES `swing_v2`(`swing_id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_manual_drawables_v2_swing_id` ON `manual_drawables_v2` (`swing_id`)")
        // The cascade chain is swing_v2 to manual_drawables_v2 to points, so deleting one swing_v2
        // removes all three levels.
        db.execSQL("CREATE TABLE IF NOT EXISTS `manual_drawables_v2_points` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `drawable_id` INTEGER NOT NULL, `px` REAL NOT NULL, `py` REAL NOT NULL, FOREIGN KEY(`drawable_id`) REFERENCES `manual_drawables_v2`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_manual_drawables_v2_points_drawable_id` ON `manual_drawables_v2_points` (`drawable_id`)")
        db.execSQL("CREATE TABLE IF NOT EXISTS `video_info_v2` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `swing_id` TEXT NOT NULL, `origin_resolution` TEXT NOT NULL, `modified_resolution` TEXT NOT NULL, `file_name` TEXT NOT NULL, `duration` INTEGER NOT NULL, `size` INTEGER NOT NULL, `extension` TEXT NOT NULL, `video_codec` TEXT NOT NULL, `fps` REAL NOT NULL, `extracted_frame_count` INTEGER NOT NULL, FOREIGN KEY(`swing_id`) REFERENCES `swing_v2`(`swing_id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_video_info_v2_swing_id` ON `video_info_v2` (`swing_id`)")
        // practice_v2 also has no foreign key to user, and it omits is_offline, which practice
        // has.
        db.execSQL("CREATE TABLE IF NOT EXISTS `practice_v2` (`practice_id` TEXT NOT NULL, `uid` TEXT NOT NULL, `problem_id` INTEGER NOT NULL, `goal_swing_count` INTEGER NOT NULL, `goal_rhythm` REAL NOT NULL, `pose_direction` INTEGER NOT NULL, `club_type` INTEGER NOT NULL, `hand` INTEGER NOT NULL, `score` REAL NOT NULL, `start_time` TEXT NOT NULL, `end_time` TEXT NOT NULL, `status` TEXT NOT NULL, `time_zone` TEXT NOT NULL, `is_synced_firestore` INTEGER NOT NULL, `is_synced_status` INTEGER NOT NULL, `version_app` TEXT NOT NULL, `raw_data_path` TEXT NOT NULL, `version_engine` TEXT NOT NULL, `practice_type` TEXT NOT NULL, `camera` INTEGER NOT NULL, PRIMARY KEY(`practice_id`))")
        // This index duplicates the practice_v2 primary key. It must stay because onValidateSchema
        // expects it.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_practice_v2_practice_id` ON `practice_v2` (`practice_id`)")
        // Deleting a practice_v2 row cascades to its swings, and from there to their problem,
        // engine result and video rows.
        db.execSQL("CREATE TABLE IF NOT EXISTS `practice_swing_v2` (`swing_id` TEXT NOT NULL, `practice_id` TEXT NOT NULL, `swing_count` INTEGER NOT NULL, `practice_time` TEXT NOT NULL, `media_path` TEXT NOT NULL, `version_model` INTEGER NOT NULL, `swing_score` REAL NOT NULL, `is_offline` INTEGER NOT NULL, `is_synced_cloud` INTEGER NOT NULL, `is_synced_firestore` INTEGER NOT NULL, PRIMARY KEY(`swing_id`), FOREIGN KEY(`practice_id`) REFERENCES `practice_v2`(`practice_id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_practice_swing_v2_practice_id` ON `practice_swing_v2` (`practice_id`)")
        // There is at most one problem JSON per practice_swing_v2 row.
        db.execSQL("CREATE TABLE IF NOT EXISTS `practice_problem_v2` (`swing_id` TEXT NOT NULL, `result_json` TEXT NOT NULL, PRIMARY KEY(`swing_id`), FOREIGN KEY(`swing_id`) REFERENCES `practice_swing_v2`(`swing_id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_practice_problem_v2_swing_id` ON `practice_problem_v2` (`swing_id`)")
        // There is at most one engine result per practice_swing_v2 row.
        db.execSQL("CREATE TABLE IF NOT EXISTS `practice_swing_v2_engine_result` (`swing_id` TEXT NOT NULL, `result_json` TEXT NOT NULL, PRIMARY KEY(`swing_id`), FOREIGN KEY(`swing_id`) REFERENCES `practice_swing_v2`(`swing_id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_practice_swing_v2_engine_result_swing_id` ON `practice_swing_v2_engine_result` (`swing_id`)")
        db.execSQL("CREATE TABLE IF NOT EXISTS `practice_video_info_v2` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `swing_id` TEXT NOT NULL, `origin_resolution` TEXT NOT NULL, `modified_resolution` TEXT NOT NULL, `file_name` TEXT NOT NULL, `duration` INTEGER NOT NULL, `size` INTEGER NOT NULL, `extension` TEXT NOT NULL, `video_codec` TEXT NOT NULL, `fps` REAL NOT NULL, `extracted_frame_count` INTEGER NOT NULL, FOREIGN KEY(`swing_id`) REFERENCES `practice_swing_v2`(`swing_id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_practice_video_info_v2_swing_id` ON `practice_video_info_v2` (`swing_id`)")
        // pro_swing has no foreign key. Its rows are not removed when a user or a swing is
        // deleted.
        db.execSQL("CREATE TABLE IF NOT EXISTS `pro_swing` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `setting_pro_id` INTEGER NOT NULL, `result_json` TEXT NOT NULL, `dir_type` INTEGER NOT NULL, `club_type` INTEGER NOT NULL, `version` INTEGER NOT NULL, `media_path` TEXT NOT NULL, `is_complete_data_downloaded` INTEGER NOT NULL)")
        // There is one row per user, keyed by user_id and cascaded from user.
        db.execSQL("CREATE TABLE IF NOT EXISTS `pro_setting` (`user_id` TEXT NOT NULL, `setting_pro_id` INTEGER NOT NULL, PRIMARY KEY(`user_id`), FOREIGN KEY(`user_id`) REFERENCES `user`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // This table has no foreign key to swing or swing_v2. Rows keyed by a swing_id stay after
        // that swing is deleted.
        db.execSQL("CREATE TABLE IF NOT EXISTS `drawable_info_skeleton` (`swing_id` TEXT NOT NULL, `json_string` TEXT NOT NULL, PRIMARY KEY(`swing_id`))")
        // Only swing_id is NOT NULL. Every guide line column may be absent, and onValidateSchema
        // expects notNull false for each of them.
        db.execSQL("CREATE TABLE IF NOT EXISTS `drawable_info_guide_line` (`swing_id` TEXT NOT NULL, `v_zone_json_string` TEXT, `stance_json_string` TEXT, `spine_degree_json_string` TEXT, `spine_json_string` TEXT, `rotate_shoulder_json_string` TEXT, `rotate_hip_json_string` TEXT, `hip_vertical_json_string` TEXT, `head_position_json_string` TEXT, `address_body_json_string` TEXT, PRIMARY KEY(`swing_id`))")
        // Both JSON columns are nullable, and there is no foreign key, so rows outlive the swing
        // they name.
        db.execSQL("CREATE TABLE IF NOT EXISTS `drawable_info_swing_plane` (`swing_id` TEXT NOT NULL, `club_json_string` TEXT, `hand_json_string` TEXT, PRIMARY KEY(`swing_id`))")
        // room_master_table holds a single row whose identity_hash records which schema created
        // the file.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // This hash must equal the first hash passed to RoomOpenHelper below. On each open,
        // RoomOpenHelper compares the stored value with that argument to decide whether the file
        // already matches this schema. If the two strings differ, every open falls through to
        // onValidateSchema or a migration.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9d38799971240a8b1d7b215893f58e20')")
      }

      public override fun dropAllTables(db: SupportSQLiteDatabase) {
        // Tables are dropped in declaration order, not in dependency order. IF EXISTS lets this
        // run on a partially created or older file without failing.
        db.execSQL("DROP TABLE IF EXISTS `user`")
        db.execSQL("DROP TABLE IF EXISTS `user_info`")
        db.execSQL("DROP TABLE IF EXISTS `user_flag`")
        db.execSQL("DROP TABLE IF EXISTS `swing`")
        db.execSQL("DROP TABLE IF EXISTS `swing_problem`")
        db.execSQL("DROP TABLE IF EXISTS `manual_drawables`")
        db.execSQL("DROP TABLE IF EXISTS `manual_drawables_points`")
        db.execSQL("DROP TABLE IF EXISTS `swing_abnormality`")
        db.execSQL("DROP TABLE IF EXISTS `swing_tempo`")
        db.execSQL("DROP TABLE IF EXISTS `swing_aux_step`")
        db.execSQL("DROP TABLE IF EXISTS `video_info`")
        db.execSQL("DROP TABLE IF EXISTS `practice`")
        db.execSQL("DROP TABLE IF EXISTS `practice_roi`")
        db.execSQL("DROP TABLE IF EXISTS `practice_rhythm_tempo`")
        db.execSQL("DROP TABLE IF EXISTS `practice_swing_pose_and_step`")
        db.execSQL("DROP TABLE IF EXISTS `practice_problem`")
        db.execSQL("DROP TABLE IF EXISTS `practice_swing`")
        db.execSQL("DROP TABLE IF EXISTS `roi`")
        db.execSQL("DROP TABLE IF EXISTS `swing_list`")
        db.execSQL("DROP TABLE IF EXISTS `practice_video_info`")
        db.execSQL("DROP TABLE IF EXISTS `practice_swing_abnormality`")
        db.execSQL("DROP TABLE IF EXISTS `swing_debug_info`")
        db.execSQL("DROP TABLE IF EXISTS `practice_swing_debug_info`")
        db.execSQL("DROP TABLE IF EXISTS `user_subscribe`")
        db.execSQL("DROP TABLE IF EXISTS `user_id_list`")
        db.execSQL("DROP TABLE IF EXISTS `user_notification`")
        db.execSQL("DROP TABLE IF EXISTS `user_engine`")
        db.execSQL("DROP TABLE IF EXISTS `user_setting`")
        db.execSQL("DROP TABLE IF EXISTS `swing_v2`")
        db.execSQL("DROP TABLE IF EXISTS `swing_v2_engine_result`")
        db.execSQL("DROP TABLE IF EXISTS `swing_v2_problem`")
        db.execSQL("DROP TABLE IF EXISTS `swing_v2_list`")
        db.execSQL("DROP TABLE IF EXISTS `manual_drawables_v2`")
        db.execSQL("DROP TABLE IF EXISTS `manual_drawables_v2_points`")
        db.execSQL("DROP TABLE IF EXISTS `video_info_v2`")
        db.execSQL("DROP TABLE IF EXISTS `practice_v2`")
        db.execSQL("DROP TABLE IF EXISTS `practice_swing_v2`")
        db.execSQL("DROP TABLE IF EXISTS `practice_problem_v2`")
        db.execSQL("DROP TABLE IF EXISTS `practice_swing_v2_engine_result`")
        db.execSQL("DROP TABLE IF EXISTS `practice_video_info_v2`")
        db.execSQL("DROP TABLE IF EXISTS `pro_swing`")
        db.execSQL("DROP TABLE IF EXISTS `pro_setting`")
        db.execSQL("DROP TABLE IF EXISTS `drawable_info_skeleton`")
        db.execSQL("DROP TABLE IF EXISTS `drawable_info_guide_line`")
        db.execSQL("DROP TABLE IF EXISTS `drawable_info_swing_plane`")
        // Callbacks are told about a destructive migration only after every table is gone. A
        // callback that reinserts data therefore writes into the recreated tables.
        if (mCallbacks != null) {
          for (_callback: RoomDatabase.Callback in mCallbacks!!) {
            _callback.onDestructiveMigration(db)
          }
        }
      }

      // onCreate runs only for a new file, after createAllTables. Callbacks see the empty tables
      // here, not on later opens.
      public override fun onCreate(db: SupportSQLiteDatabase) {
        if (mCallbacks != null) {
          for (_callback: RoomDatabase.Callback in mCallbacks!!) {
            _callback.onCreate(db)
          }
        }
      }

      public override fun onOpen(db: SupportSQLiteDatabase) {
        // The database is stored before the callbacks run, so they and the invalidation tracker
        // see the opened connection.
        mDatabase = db
        db.execSQL("PRAGMA foreign_keys = ON")
        // The invalidation tracker is set up before user callbacks, so writes made inside onOpen
        // callbacks are still observed.
        internalInitInvalidationTracker(db)
        if (mCallbacks != null) {
          for (_callback: RoomDatabase.Callback in mCallbacks!!) {
            _callback.onOpen(db)
          }
        }
      }

      public override fun onPreMigrate(db: SupportSQLiteDatabase) {
        // Room's FTS sync triggers are removed before a migration runs. No table here is FTS, so
        // this has no effect unless one is added.
        dropFtsSyncTriggers(db)
      }

      // Nothing needs to run after a migration. Validation happens separately, in
      // onValidateSchema.
      public override fun onPostMigrate(db: SupportSQLiteDatabase) {
      }

      public override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        // The map size equals the number of columns. Adding a column to the CREATE statement needs
        // a matching put here.
        val _columnsUser: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(5)
        // Column arguments are name, type affinity, notNull, primary key position and default.
        // Position 1 marks the first primary key column; 0 means the column is not in the key.
        _columnsUser.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("curr_ref_id_front_driver", TableInfo.Column("curr_ref_id_front_driver",
            "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("curr_ref_id_front_iron", TableInfo.Column("curr_ref_id_front_iron",
            "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("curr_ref_id_side_driver", TableInfo.Column("curr_ref_id_side_driver",
            "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("curr_ref_id_side_iron", TableInfo.Column("curr_ref_id_side_iron",
            "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // An empty set means the table must have no foreign keys. Adding one in SQL without
        // listing it here breaks validation.
        val _foreignKeysUser: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesUser: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoUser: TableInfo = TableInfo("user", _columnsUser, _foreignKeysUser, _indicesUser)
        val _existingUser: TableInfo = read(db, "user")
        // TableInfo equality covers columns, foreign keys and indices. A missing index or a
        // changed cascade rule fails validation just like a missing column.
        if (!_infoUser.equals(_existingUser)) {
          // The message names the table and its entity class, then prints the expected and found
          // descriptions for comparison.
          return RoomOpenHelper.ValidationResult(false, """
              |user(kr.co.jaltabex.zenlevik.data.db.user.UserEntity).
              | Expected:
              |""".trimMargin() + _infoUser + """
              |
              | Found:
              |""".trimMargin() + _existingUser)
        }
        val _columnsUserInfo: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(14)
        _columnsUserInfo.put("uid", TableInfo.Column("uid", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUserInfo.put("sex", TableInfo.Column("sex", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUserInfo.put("birth_year", TableInfo.Column("birth_year", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUserInfo.put("nick_name", TableInfo.Column("nick_name", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUserInfo.put("email", TableInfo.Column("email", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUserInfo.put("hand", TableInfo.Column("hand", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUserInfo.put("avg_stroke", TableInfo.Column("avg_stroke", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUserInfo.put("exp_years", TableInfo.Column("exp_years", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUserInfo.put("avg_drive_dist", TableInfo.Column("avg_drive_dist", "INTEGER", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserInfo.put("avg_7_iron_dist", TableInfo.Column("avg_7_iron_dist", "INTEGER", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserInfo.put("distance_unit", TableInfo.Column("distance_unit", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserInfo.put("market_term", TableInfo.Column("market_term", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUserInfo.put("third_party_term", TableInfo.Column("third_party_term", "INTEGER",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserInfo.put("notification_alarm", TableInfo.Column("notification_alarm",
            "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysUserInfo: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesUserInfo: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoUserInfo: TableInfo = TableInfo("user_info", _columnsUserInfo, _foreignKeysUserInfo,
            _indicesUserInfo)
        val _existingUserInfo: TableInfo = read(db, "user_info")
        if (!_infoUserInfo.equals(_existingUserInfo)) {
          return RoomOpenHelper.ValidationResult(false, """
              |user_info(kr.co.jaltabex.zenlevik.data.db.user.userinfo.UserInfoEntity).
              | Expected:
              |""".trimMargin() + _infoUserInfo + """
              |
              | Found:
              |""".trimMargin() + _existingUserInfo)
        }
        val _columnsUserFlag: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(8)
        _columnsUserFlag.put("uid", TableInfo.Column("uid", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUserFlag.put("in_app_review_date", TableInfo.Column("in_app_review_date", "TEXT",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserFlag.put("has_seen_subscribe_prompt_dialog",
            TableInfo.Column("has_seen_subscribe_prompt_dialog", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUserFlag.put("has_seen_user_profile", TableInfo.Column("has_seen_user_profile",
            "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserFlag.put("has_seen_engine_advanced_changed_view",
            TableInfo.Column("has_seen_engine_advanced_changed_view", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUserFlag.put("has_seen_ai_report_swing_compare_tool_tip",
            TableInfo.Column("has_seen_ai_report_swing_compare_tool_tip", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUserFlag.put("has_seen_swing_list_swing_compare_tool_tip",
            TableInfo.Column("has_seen_swing_list_swing_compare_tool_tip", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUserFlag.put("has_seen_swing_compare_posture_onboarding",
            TableInfo.Column("has_seen_swing_compare_posture_onboarding", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        // ForeignKey arguments are the referenced table, onDelete, onUpdate, local columns and
        // referenced columns. They must match the CASCADE and NO ACTION clauses in the CREATE
        // statement.
        val _foreignKeysUserFlag: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(1)
        _foreignKeysUserFlag.add(TableInfo.ForeignKey("user", "CASCADE", "NO ACTION",
            listOf("uid"), listOf("id")))
        val _indicesUserFlag: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoUserFlag: TableInfo = TableInfo("user_flag", _columnsUserFlag, _foreignKeysUserFlag,
            _indicesUserFlag)
        val _existingUserFlag: TableInfo = read(db, "user_flag")
        if (!_infoUserFlag.equals(_existingUserFlag)) {
          return RoomOpenHelper.ValidationResult(false, """
              |user_flag(kr.co.jaltabex.zenlevik.data.db.user.user_flag.UserFlagEntity).
              | Expected:
              |""".trimMargin() + _infoUserFlag + """
              |
              | Found:
              |""".trimMargin() + _existingUserFlag)
        }
        val _columnsSwing: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(28)
        _columnsSwing.put("swing_id", TableInfo.Column("swing_id", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSwing.put("user_id", TableInfo.Column("user_id", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSwing.put("swing_date", TableInfo.Column("swing_date", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSwing.put("parent_id", TableInfo.Column("parent_id", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSwing.put("time_zone", TableInfo.Column("time_zone", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSwing.put("version_model", TableInfo.Column("version_model", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSwing.put("version_engine", TableInfo.Column("version_engine", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSwing.put("version_app", TableInfo.Column("version_app", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSwing.put("favorited", TableInfo.Column("favorited", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSwing.put("deleted", TableInfo.Column("deleted", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSwing.put("analyzed", TableInfo.Column("analyzed", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSwing.put("name", TableInfo.Column("name", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSwing.put("hand", TableInfo.Column("hand", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSwing.put("media_path", TableInfo.Column("media_path", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSwing.put("video_type", TableInfo.Column("video_type", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSwing.put("club_type", TableInfo.Column("club_type", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSwing.put("dir_type", TableInfo.Column("dir_type", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSwing.put("camera", TableInfo.Column("camera", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSwing.put("score", TableInfo.Column("score", "REAL", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSwing.put("analytics_status", TableInfo.Column("analytics_status", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSwing.put("pose", TableInfo.Column("pose", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSwing.put("pose_without_steps", TableInfo.Column("pose_without_steps", "TEXT", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSwing.put("steps", TableInfo.Column("steps", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSwing.put("is_upload_success", TableInfo.Column("is_upload_success", "INTEGER", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSwing.put("is_synced_favorite", TableInfo.Column("is_synced_favorite", "INTEGER",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSwing.put("is_synced_cloud_media_data",
            TableInfo.Column("is_synced_cloud_media_data", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSwing.put("is_synced_analyzed", TableInfo.Column("is_synced_analyzed", "INTEGER",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSwing.put("is_synced_deleted", TableInfo.Column("is_synced_deleted", "INTEGER", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysSwing: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(1)
        _foreignKeysSwing.add(TableInfo.ForeignKey("user", "CASCADE", "NO ACTION", listOf("user_id"),
            listOf("id")))
        val _indicesSwing: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(6)
        // Index arguments are name, unique, columns and sort orders. The names must equal those in
        // the CREATE INDEX statements, or validation fails.
        _indicesSwing.add(TableInfo.Index("index_swing_user_id", false, listOf("user_id"),
            listOf("ASC")))
        _indicesSwing.add(TableInfo.Index("index_swing_swing_date", false, listOf("swing_date"),
            listOf("ASC")))
        _indicesSwing.add(TableInfo.Index("index_swing_parent_id", false, listOf("parent_id"),
            listOf("ASC")))
        _indicesSwing.add(TableInfo.Index("index_swing_hand", false, listOf("hand"), listOf("ASC")))
        _indicesSwing.add(TableInfo.Index("index_swing_club_type", false, listOf("club_type"),
            listOf("ASC")))
        _indicesSwing.add(TableInfo.Index("index_swing_dir_type", false, listOf("dir_type"),
            listOf("ASC")))
        val _infoSwing: TableInfo = TableInfo("swing", _columnsSwing, _foreignKeysSwing, _indicesSwing)
        val _existingSwing: TableInfo = read(db, "swing")
        if (!_infoSwing.equals(_existingSwing)) {
          return RoomOpenHelper.ValidationResult(false, """
              |swing(kr.co.jaltabex.zenlevik.data.db.swing.v1.SwingEntity).
              | Expected:
              |""".trimMargin() + _infoSwing + """
              |
              | Found:
              |""".trimMargin() + _existingSwing)
        }
        val _columnsSolleVel: HashMap<String, TableInfo.Column> =
            HashMap<String, TableInfo.Column>(6)
        _columnsSolleVel.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSolleVel.put("swing_id", TableInfo.Column("swing_id", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSolleVel.put("problem_type_id", TableInfo.Column("problem_type_id", "INTEGER",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSolleVel.put("problem_score", TableInfo.Column("problem_score", "REAL", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSolleVel.put("severity", TableInfo.Column("severity", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSolleVel.put("normalized_score", TableInfo.Column("normalized_score", "REAL",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysSolleVel: HashSet<TableInfo.ForeignKey> =
            HashSet<TableInfo.ForeignKey>(1)
        _foreignKeysSolleVel.add(TableInfo.ForeignKey("swing", "CASCADE", "NO ACTION",
            listOf("swing_id"), listOf("swing_id")))
        val _indicesSolleVel: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(1)
        _indicesSolleVel.add(TableInfo.Index("index_swing_problem_swing_id", false,
            listOf("swing_id"), listOf("ASC")))
        val _infoSolleVel: TableInfo = TableInfo("swing_problem", _columnsSolleVel,
            _foreignKeysSolleVel, _indicesSolleVel)
        val _existingSolleVel: TableInfo = read(db, "swing_problem")
        if (!_infoSolleVel.equals(_existingSolleVel)) {
          return RoomOpenHelper.ValidationResult(false, """
              |swing_problem(kr.co.jaltabex.zenlevik.data.db.swing.v1.problem.SolleVelEntity).
              | Expected:
              |""".trimMargin() + _infoSolleVel + """
              |
              | Found:
              |""".trimMargin() + _existingSolleVel)
        }
        val _columnsManualDrawables: HashMap<String, TableInfo.Column> =
            HashMap<String, TableInfo.Column>(4)
        _columnsManualDrawables.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsManualDrawables.put("swing_info_id", TableInfo.Column("swing_info_id", "TEXT", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsManualDrawables.put("drawable_type", TableInfo.Column("drawable_type", "INTEGER",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsManualDrawables.put("color", TableInfo.Column("color", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysManualDrawables: HashSet<TableInfo.ForeignKey> =
            HashSet<TableInfo.ForeignKey>(1)
        _foreignKeysManualDrawables.add(TableInfo.ForeignKey("swing", "CASCADE", "NO ACTION",
            listOf("swing_info_id"), listOf("swing_id")))
        val _indicesManualDrawables: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(1)
        _indicesManualDrawables.add(TableInfo.Index("index_manual_drawables_swing_info_id", false,
            listOf("swing_info_id"), listOf("ASC")))
        val _infoManualDrawables: TableInfo = TableInfo("manual_drawables", _columnsManualDrawables,
            _foreignKeysManualDrawables, _indicesManualDrawables)
        val _existingManualDrawables: TableInfo = read(db, "manual_drawables")
        if (!_infoManualDrawables.equals(_existingManualDrawables)) {
          return RoomOpenHelper.ValidationResult(false, """
              |manual_drawables(kr.co.jaltabex.zenlevik.data.db.swing.v1.manualdrawables.ManualDrawablesEntity).
              | Expected:
              |""".trimMargin() + _infoManualDrawables + """
              |
              | Found:
              |""".trimMargin() + _existingManualDrawables)
        }
        val _columnsManualDrawablesPoints: HashMap<String, TableInfo.Column> =
            HashMap<String, TableInfo.Column>(4)
        _columnsManualDrawablesPoints.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsManualDrawablesPoints.put("drawable_id", TableInfo.Column("drawable_id", "INTEGER",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsManualDrawablesPoints.put("px", TableInfo.Column("px", "REAL", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsManualDrawablesPoints.put("py", TableInfo.Column("py", "REAL", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysManualDrawablesPoints: HashSet<TableInfo.ForeignKey> =
            HashSet<TableInfo.ForeignKey>(1)
        _foreignKeysManualDrawablesPoints.add(TableInfo.ForeignKey("manual_drawables", "CASCADE",
            "NO ACTION", listOf("drawable_id"), listOf("id")))
        val _indicesManualDrawablesPoints: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(1)
        _indicesManualDrawablesPoints.add(TableInfo.Index("index_manual_drawables_points_drawable_id",
            false, listOf("drawable_id"), listOf("ASC")))
        val _infoManualDrawablesPoints: TableInfo = TableInfo("manual_drawables_points",
            _columnsManualDrawablesPoints, _foreignKeysManualDrawablesPoints,
            _indicesManualDrawablesPoints)
        val _existingManualDrawablesPoints: TableInfo = read(db, "manual_drawables_points")
        if (!_infoManualDrawablesPoints.equals(_existingManualDrawablesPoints)) {
          return RoomOpenHelper.ValidationResult(false, """
              |manual_drawables_points(kr.co.jaltabex.zenlevik.data.db.swing.v1.manualdrawables.ManualDrawablesPointEntity).
              | Expected:
              |""".trimMargin() + _infoManualDrawablesPoints + """
              |
              | Found:
              |""".trimMargin() + _existingManualDrawablesPoints)
        }
        val _columnsSwingAbnormality: HashMap<String, TableInfo.Column> =
            HashMap<String, TableInfo.Column>(11)
        _columnsSwingAbnormality.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSwingAbnormality.put("swing_id", TableInfo.Column("swing_id", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSwingAbnormality.put("is_club_absent", TableInfo.Column("is_club_absent", "INTEGER",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSwingAbnormality.put("is_close_to_camera", TableInfo.Column("is_close_to_camera",
            "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSwingAbnormality.put("is_close_to_top", TableInfo.Column("is_close_to_top", "INTEGER",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSwingAbnormality.put("is_close_to_start", TableInfo.Column("is_close_to_start",
            "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSwingAbnormality.put("is_close_to_end", TableInfo.Column("is_close_to_end", "INTEGER",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSwingAbnormality.put("is_video_quality_poor",
            TableInfo.Column("is_video_quality_poor", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSwingAbnormality.put("is_problems_not_enough",
            TableInfo.Column("is_problems_not_enough", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSwingAbnormality.put("is_problem_undefined",
            TableInfo.Column("is_problem_undefined", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSwingAbnormality.put("is_suspected_wrong_swing_direction",
            TableInfo.Column("is_suspected_wrong_swing_direction", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysSwingAbnormality: HashSet<TableInfo.ForeignKey> =
            HashSet<TableInfo.ForeignKey>(1)
        _foreignKeysSwingAbnormality.add(TableInfo.ForeignKey("swing", "CASCADE", "NO ACTION",
            listOf("swing_id"), listOf("swing_id")))
        val _indicesSwingAbnormality: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(1)
        _indicesSwingAbnormality.add(TableInfo.Index("index_swing_abnormality_swing_id", false,
            listOf("swing_id"), listOf("ASC")))
        val _infoSwingAbnormality: TableInfo = TableInfo("swing_abnormality", _columnsSwingAbnormality,
            _foreignKeysSwingAbnormality, _indicesSwingAbnormality)
        val _existingSwingAbnormality: TableInfo = read(db, "swing_abnormality")
        if (!_infoSwingAbnormality.equals(_existingSwingAbnormality)) {
          return RoomOpenHelper.ValidationResult(false, """
              |swing_abnormality(kr.co.jaltabex.zenlevik.data.db.swing.v1.abonormality.SwingAbnormalityEntity).
              | Expected:
              |""".trimMargin() + _infoSwingAbnormality + """
              |
              | Found:
              |""".trimMargin() + _existingSwingAbnormality)
        }
        val _columnsSwingTempo: HashMap<String, TableInfo.Column> =
            HashMap<String, TableInfo.Column>(5)
        _columnsSwingTempo.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSwingTempo.put("swing_id", TableInfo.Column("swing_id", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSwingTempo.put("backswing_time", TableInfo.Column("backswing_time", "INTEGER", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSwingTempo.put("downswing_time", TableInfo.Column("downswing_time", "INTEGER", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSwingTempo.put("pause_time", TableInfo.Column("pause_time", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysSwingTempo: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(1)
        _foreignKeysSwingTempo.add(TableInfo.ForeignKey("swing", "CASCADE", "NO ACTION",
            listOf("swing_id"), listOf("swing_id")))
        val _indicesSwingTempo: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(1)
        _indicesSwingTempo.add(TableInfo.Index("index_swing_tempo_swing_id", false,
            listOf("swing_id"), listOf("ASC")))
        val _infoSwingTempo: TableInfo = TableInfo("swing_tempo", _columnsSwingTempo,
            _foreignKeysSwingTempo, _indicesSwingTempo)
        val _existingSwingTempo: TableInfo = read(db, "swing_tempo")
        if (!_infoSwingTempo.equals(_existingSwingTempo)) {
          return RoomOpenHelper.ValidationResult(false, """
              |swing_tempo(kr.co.jaltabex.zenlevik.data.db.swing.v1.tempo.SwingTempoEntity).
              | Expected:
              |""".trimMargin() + _infoSwingTempo + """
              |
              | Found:
              |""".trimMargin() + _existingSwingTempo)
        }
        val _columnsSwingAuxStep: HashMap<String, TableInfo.Column> =
            HashMap<String, TableInfo.Column>(5)
        _columnsSwingAuxStep.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSwingAuxStep.put("swing_id", TableInfo.Column("swing_id", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSwingAuxStep.put("address_end_frame_index",
            TableInfo.Column("address_end_frame_index", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSwingAuxStep.put("top_start_frame_index",
            TableInfo.Column("top_start_frame_index", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSwingAuxStep.put("top_end_frame_index", TableInfo.Column("top_end_frame_index",
            "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysSwingAuxStep: HashSet<TableInfo.ForeignKey> =
            HashSet<TableInfo.ForeignKey>(1)
        _foreignKeysSwingAuxStep.add(TableInfo.ForeignKey("swing", "CASCADE", "NO ACTION",
            listOf("swing_id"), listOf("swing_id")))
        val _indicesSwingAuxStep: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(1)
        _indicesSwingAuxStep.add(TableInfo.Index("index_swing_aux_step_swing_id", false,
            listOf("swing_id"), listOf("ASC")))
        val _infoSwingAuxStep: TableInfo = TableInfo("swing_aux_step", _columnsSwingAuxStep,
            _foreignKeysSwingAuxStep, _indicesSwingAuxStep)
        val _existingSwingAuxStep: TableInfo = read(db, "swing_aux_step")
        if (!_infoSwingAuxStep.equals(_existingSwingAuxStep)) {
          return RoomOpenHelper.ValidationResult(false, """
              |swing_aux_step(kr.co.jaltabex.zenlevik.data.db.swing.v1.auxstep.SwingAuxStepEntity).
              | Expected:
              |""".trimMargin() + _infoSwingAuxStep + """
              |
              | Found:
              |""".trimMargin() + _existingSwingAuxStep)
        }
        val _columnsVideoInfo: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(11)
        _columnsVideoInfo.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsVideoInfo.put("swing_id", TableInfo.Column("swing_id", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsVideoInfo.put("origin_resolution", TableInfo.Column("origin_resolution", "TEXT",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsVideoInfo.put("modified_resolution", TableInfo.Column("modified_resolution", "TEXT",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsVideoInfo.put("file_name", TableInfo.Column("file_name", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsVideoInfo.put("duration", TableInfo.Column("duration", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsVideoInfo.put("size", TableInfo.Column("size", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsVideoInfo.put("extension", TableInfo.Column("extension", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsVideoInfo.put("video_codec", TableInfo.Column("video_codec", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsVideoInfo.put("fps", TableInfo.Column("fps", "REAL", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsVideoInfo.put("extracted_frame_count", TableInfo.Column("extracted_frame_count",
            "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysVideoInfo: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(1)
        _foreignKeysVideoInfo.add(TableInfo.ForeignKey("swing", "CASCADE", "NO ACTION",
            listOf("swing_id"), listOf("swing_id")))
        val _indicesVideoInfo: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(1)
        _indicesVideoInfo.add(TableInfo.Index("index_video_info_swing_id", false,
            listOf("swing_id"), listOf("ASC")))
        val _infoVideoInfo: TableInfo = TableInfo("video_info", _columnsVideoInfo,
            _foreignKeysVideoInfo, _indicesVideoInfo)
        val _existingVideoInfo: TableInfo = read(db, "video_info")
        if (!_infoVideoInfo.equals(_existingVideoInfo)) {
          return RoomOpenHelper.ValidationResult(false, """
              |video_info(kr.co.jaltabex.zenlevik.data.db.swing.v1.videoinfo.VideoInfoEntity).
              | Expected:
              |""".trimMargin() + _infoVideoInfo + """
              |
              | Found:
              |""".trimMargin() + _existingVideoInfo)
        }
        val _columnsPractice: HashMap<String, TableInfo.Column> =
            HashMap<String, TableInfo.Column>(21)
        _columnsPractice.put("practice_id", TableInfo.Column("practice_id", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPractice.put("uid", TableInfo.Column("uid", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPractice.put("problem_id", TableInfo.Column("problem_id", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPractice.put("goal_swing_count", TableInfo.Column("goal_swing_count", "INTEGER",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPractice.put("goal_rhythm", TableInfo.Column("goal_rhythm", "REAL", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPractice.put("pose_direction", TableInfo.Column("pose_direction", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPractice.put("club_type", TableInfo.Column("club_type", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPractice.put("hand", TableInfo.Column("hand", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPractice.put("score", TableInfo.Column("score", "REAL", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPractice.put("start_time", TableInfo.Column("start_time", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPractice.put("end_time", TableInfo.Column("end_time", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPractice.put("status", TableInfo.Column("status", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPractice.put("time_zone", TableInfo.Column("time_zone", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPractice.put("is_offline", TableInfo.Column("is_offline", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPractice.put("is_synced_firestore", TableInfo.Column("is_synced_firestore",
            "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPractice.put("is_synced_status", TableInfo.Column("is_synced_status", "INTEGER",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPractice.put("version_app", TableInfo.Column("version_app", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPractice.put("raw_data_path", TableInfo.Column("raw_data_path", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPractice.put("version_engine", TableInfo.Column("version_engine", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPractice.put("practice_type", TableInfo.Column("practice_type", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPractice.put("camera", TableInfo.Column("camera", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysPractice: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesPractice: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoPractice: TableInfo = TableInfo("practice", _columnsPractice, _foreignKeysPractice,
            _indicesPractice)
        val _existingPractice: TableInfo = read(db, "practice")
        if (!_infoPractice.equals(_existingPractice)) {
          return RoomOpenHelper.ValidationResult(false, """
              |practice(kr.co.jaltabex.zenlevik.data.db.practice.v1.PracticeEntity).
              | Expected:
              |""".trimMargin() + _infoPractice + """
              |
              | Found:
              |""".trimMargin() + _existingPractice)
        }
        val _columnsPracticeRoi: HashMap<String, TableInfo.Column> =
            HashMap<String, TableInfo.Column>(12)
        _columnsPracticeRoi.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPracticeRoi.put("swing_id", TableInfo.Column("swing_id", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPracticeRoi.put("roi_start_x", TableInfo.Column("roi_start_x", "REAL", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPracticeRoi.put("roi_start_y", TableInfo.Column("roi_start_y", "REAL", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPracticeRoi.put("roi_width", TableInfo.Column("roi_width", "REAL", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPracticeRoi.put("roi_height", TableInfo.Column("roi_height", "REAL", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPracticeRoi.put("roi_ref_width", TableInfo.Column("roi_ref_width", "REAL", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPracticeRoi.put("roi_ref_height", TableInfo.Column("roi_ref_height", "REAL", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPracticeRoi.put("view_roi_start_x", TableInfo.Column("view_roi_start_x", "REAL",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPracticeRoi.put("view_roi_start_y", TableInfo.Column("view_roi_start_y", "REAL",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPracticeRoi.put("view_roi_width", TableInfo.Column("view_roi_width", "REAL", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPracticeRoi.put("view_roi_height", TableInfo.Column("view_roi_height", "REAL", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysPracticeRoi: HashSet<TableInfo.ForeignKey> =
            HashSet<TableInfo.ForeignKey>(1)
        _foreignKeysPracticeRoi.add(TableInfo.ForeignKey("practice_swing", "CASCADE", "NO ACTION",
            listOf("swing_id"), listOf("swing_id")))
        val _indicesPracticeRoi: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(1)
        _indicesPracticeRoi.add(TableInfo.Index("index_practice_roi_swing_id", false,
            listOf("swing_id"), listOf("ASC")))
        val _infoPracticeRoi: TableInfo = TableInfo("practice_roi", _columnsPracticeRoi,
            _foreignKeysPracticeRoi, _indicesPracticeRoi)
        val _existingPracticeRoi: TableInfo = read(db, "practice_roi")
        if (!_infoPracticeRoi.equals(_existingPracticeRoi)) {
          return RoomOpenHelper.ValidationResult(false, """
              |practice_roi(kr.co.jaltabex.zenlevik.data.db.practice.v1.roi.PracticeRoiEntity).
              | Expected:
              |""".trimMargin() + _infoPracticeRoi + """
              |
              | Found:
              |""".trimMargin() + _existingPracticeRoi)
        }
        val _columnsPracticeIxraTo: HashMap<String, TableInfo.Column> =
            HashMap<String, TableInfo.Column>(5)
        _columnsPracticeIxraTo.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPracticeIxraTo.put("swing_id", TableInfo.Column("swing_id", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPracticeIxraTo.put("backswing_time", TableInfo.Column("backswing_time",
            "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPracticeIxraTo.put("downswing_time", TableInfo.Column("downswing_time",
            "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPracticeIxraTo.put("pause_time", TableInfo.Column("pause_time", "INTEGER", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysPracticeIxraTo: HashSet<TableInfo.ForeignKey> =
            HashSet<TableInfo.ForeignKey>(1)
        _foreignKeysPracticeIxraTo.add(TableInfo.ForeignKey("practice_swing", "CASCADE",
            "NO ACTION", listOf("swing_id"), listOf("swing_id")))
        val _indicesPracticeIxraTo: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(1)
        _indicesPracticeIxraTo.add(TableInfo.Index("index_practice_rhythm_tempo_swing_id",
            false, listOf("swing_id"), listOf("ASC")))
        val _infoPracticeIxraTo: TableInfo = TableInfo("practice_rhythm_tempo",
            _columnsPracticeIxraTo, _foreignKeysPracticeIxraTo,
            _indicesPracticeIxraTo)
        val _existingPracticeIxraTo: TableInfo = read(db, "practice_rhythm_tempo")
        if (!_infoPracticeIxraTo.equals(_existingPracticeIxraTo)) {
          return RoomOpenHelper.ValidationResult(false, """
              |practice_rhythm_tempo(kr.co.jaltabex.zenlevik.data.db.practice.v1.ixrato.PracticeIxraToEntity).
              | Expected:
              |""".trimMargin() + _infoPracticeIxraTo + """
              |
              | Found:
              |""".trimMargin() + _existingPracticeIxraTo)
        }
        val _columnsPracticeSwingPoseAndStep: HashMap<String, TableInfo.Column> =
            HashMap<String, TableInfo.Column>(7)
        _columnsPracticeSwingPoseAndStep.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPracticeSwingPoseAndStep.put("swing_id", TableInfo.Column("swing_id", "TEXT", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPracticeSwingPoseAndStep.put("pose", TableInfo.Column("pose", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPracticeSwingPoseAndStep.put("pose_without_steps",
            TableInfo.Column("pose_without_steps", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPracticeSwingPoseAndStep.put("pose_posture", TableInfo.Column("pose_posture", "TEXT",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPracticeSwingPoseAndStep.put("steps", TableInfo.Column("steps", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPracticeSwingPoseAndStep.put("steps_posture", TableInfo.Column("steps_posture",
            "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysPracticeSwingPoseAndStep: HashSet<TableInfo.ForeignKey> =
            HashSet<TableInfo.ForeignKey>(1)
        _foreignKeysPracticeSwingPoseAndStep.add(TableInfo.ForeignKey("practice_swing", "CASCADE",
            "NO ACTION", listOf("swing_id"), listOf("swing_id")))
        val _indicesPracticeSwingPoseAndStep: HashSet<TableInfo.Index> =
            HashSet<TableInfo.Index>(1)
        _indicesPracticeSwingPoseAndStep.add(TableInfo.Index("index_practice_swing_pose_and_step_swing_id",
            false, listOf("swing_id"), listOf("ASC")))
        val _infoPracticeSwingPoseAndStep: TableInfo =
            TableInfo("practice_swing_pose_and_step", _columnsPracticeSwingPoseAndStep,
            _foreignKeysPracticeSwingPoseAndStep, _indicesPracticeSwingPoseAndStep)
        val _existingPracticeSwingPoseAndStep: TableInfo = read(db,
            "practice_swing_pose_and_step")
        if (!_infoPracticeSwingPoseAndStep.equals(_existingPracticeSwingPoseAndStep)) {
          return RoomOpenHelper.ValidationResult(false, """
              |practice_swing_pose_and_step(kr.co.jaltabex.zenlevik.data.db.practice.v1.swingposeandstep.PracticePoseAndStepEntity).
              | Expected:
              |""".trimMargin() + _infoPracticeSwingPoseAndStep + """
              |
              | Found:
              |""".trimMargin() + _existingPracticeSwingPoseAndStep)
        }
        val _columnsPracticeProblem: HashMap<String, TableInfo.Column> =
            HashMap<String, TableInfo.Column>(6)
        _columnsPracticeProblem.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPracticeProblem.put("swing_id", TableInfo.Column("swing_id", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPracticeProblem.put("problem_type_id", TableInfo.Column("problem_type_id",
            "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPracticeProblem.put("problem_score", TableInfo.Column("problem_score", "REAL", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPracticeProblem.put("severity", TableInfo.Column("severity", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPracticeProblem.put("normalized_score", TableInfo.Column("normalized_score", "REAL",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysPracticeProblem: HashSet<TableInfo.ForeignKey> =
            HashSet<TableInfo.ForeignKey>(1)
        _foreignKeysPracticeProblem.add(TableInfo.ForeignKey("practice_swing", "CASCADE", "NO ACTION",
            listOf("swing_id"), listOf("swing_id")))
        val _indicesPracticeProblem: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(1)
        _indicesPracticeProblem.add(TableInfo.Index("index_practice_problem_swing_id", false,
            listOf("swing_id"), listOf("ASC")))
        val _infoPracticeProblem: TableInfo = TableInfo("practice_problem", _columnsPracticeProblem,
            _foreignKeysPracticeProblem, _indicesPracticeProblem)
        val _existingPracticeProblem: TableInfo = read(db, "practice_problem")
        if (!_infoPracticeProblem.equals(_existingPracticeProblem)) {
          return RoomOpenHelper.ValidationResult(false, """
              |practice_problem(kr.co.jaltabex.zenlevik.data.db.practice.v1.problem.PracticeProblemEntity).
              | Expected:
              |""".trimMargin() + _infoPracticeProblem + """
              |
              | Found:
              |""".trimMargin() + _existingPracticeProblem)
        }
        val _columnsPracticeSwing: HashMap<String, TableInfo.Column> =
            HashMap<String, TableInfo.Column>(11)
        _columnsPracticeSwing.put("swing_id", TableInfo.Column("swing_id", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPracticeSwing.put("practice_id", TableInfo.Column("practice_id", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPracticeSwing.put("swing_count", TableInfo.Column("swing_count", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPracticeSwing.put("practice_time", TableInfo.Column("practice_time", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPracticeSwing.put("media_path", TableInfo.Column("media_path", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPracticeSwing.put("version_model", TableInfo.Column("version_model", "INTEGER", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPracticeSwing.put("swing_score", TableInfo.Column("swing_score", "REAL", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPracticeSwing.put("analysis_time", TableInfo.Column("analysis_time", "INTEGER", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPracticeSwing.put("is_offline", TableInfo.Column("is_offline", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPracticeSwing.put("is_synced_cloud", TableInfo.Column("is_synced_cloud", "INTEGER",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPracticeSwing.put("is_synced_firestore", TableInfo.Column("is_synced_firestore",
            "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysPracticeSwing: HashSet<TableInfo.ForeignKey> =
            HashSet<TableInfo.ForeignKey>(1)
        _foreignKeysPracticeSwing.add(TableInfo.ForeignKey("practice", "CASCADE", "NO ACTION",
            listOf("practice_id"), listOf("practice_id")))
        val _indicesPracticeSwing: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(1)
        _indicesPracticeSwing.add(TableInfo.Index("index_practice_swing_practice_id", false,
            listOf("practice_id"), listOf("ASC")))
        val _infoPracticeSwing: TableInfo = TableInfo("practice_swing", _columnsPracticeSwing,
            _foreignKeysPracticeSwing, _indicesPracticeSwing)
        val _existingPracticeSwing: TableInfo = read(db, "practice_swing")
        if (!_infoPracticeSwing.equals(_existingPracticeSwing)) {
          return RoomOpenHelper.ValidationResult(false, """
              |practice_swing(kr.co.jaltabex.zenlevik.data.db.practice.v1.swing.PracticeSwingEntity).
              | Expected:
              |""".trimMargin() + _infoPracticeSwing + """
              |
              | Found:
              |""".trimMargin() + _existingPracticeSwing)
        }
        val _columnsRoi: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(12)
        _columnsRoi.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsRoi.put("swing_id", TableInfo.Column("swing_id", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsRoi.put("roi_start_x", TableInfo.Column("roi_start_x", "REAL", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsRoi.put("roi_start_y", TableInfo.Column("roi_start_y", "REAL", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsRoi.put("roi_width", TableInfo.Column("roi_width", "REAL", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsRoi.put("roi_height", TableInfo.Column("roi_height", "REAL", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsRoi.put("view_roi_start_x", TableInfo.Column("view_roi_start_x", "REAL", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRoi.put("view_roi_start_y", TableInfo.Column("view_roi_start_y", "REAL", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRoi.put("view_roi_width", TableInfo.Column("view_roi_width", "REAL", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsRoi.put("view_roi_height", TableInfo.Column("view_roi_height", "REAL", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRoi.put("roi_ref_width", TableInfo.Column("roi_ref_width", "REAL", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsRoi.put("roi_ref_height", TableInfo.Column("roi_ref_height", "REAL", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysRoi: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(1)
        _foreignKeysRoi.add(TableInfo.ForeignKey("swing", "CASCADE", "NO ACTION", listOf("swing_id"),
            listOf("swing_id")))
        val _indicesRoi: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(1)
        _indicesRoi.add(TableInfo.Index("index_roi_swing_id", false, listOf("swing_id"),
            listOf("ASC")))
        val _infoRoi: TableInfo = TableInfo("roi", _columnsRoi, _foreignKeysRoi, _indicesRoi)
        val _existingRoi: TableInfo = read(db, "roi")
        if (!_infoRoi.equals(_existingRoi)) {
          return RoomOpenHelper.ValidationResult(false, """
              |roi(kr.co.jaltabex.zenlevik.data.db.swing.v1.roi.RoiEntity).
              | Expected:
              |""".trimMargin() + _infoRoi + """
              |
              | Found:
              |""".trimMargin() + _existingRoi)
        }
        val _columnsQuasaVex: HashMap<String, TableInfo.Column> =
            HashMap<String, TableInfo.Column>(13)
        _columnsQuasaVex.put("swing_id", TableInfo.Column("swing_id", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsQuasaVex.put("user_id", TableInfo.Column("user_id", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsQuasaVex.put("open_before", TableInfo.Column("open_before", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsQuasaVex.put("name", TableInfo.Column("name", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsQuasaVex.put("swing_date", TableInfo.Column("swing_date", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsQuasaVex.put("time_zone", TableInfo.Column("time_zone", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsQuasaVex.put("is_analyzed", TableInfo.Column("is_analyzed", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsQuasaVex.put("club_type", TableInfo.Column("club_type", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsQuasaVex.put("dir_type", TableInfo.Column("dir_type", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsQuasaVex.put("media_path", TableInfo.Column("media_path", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsQuasaVex.put("score", TableInfo.Column("score", "REAL", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsQuasaVex.put("favorite", TableInfo.Column("favorite", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsQuasaVex.put("hand", TableInfo.Column("hand", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysQuasaVex: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(1)
        _foreignKeysQuasaVex.add(TableInfo.ForeignKey("swing", "CASCADE", "NO ACTION",
            listOf("swing_id"), listOf("swing_id")))
        // No index is expected for swing_list. The primary key autoindex is not counted, so none
        // may be declared.
        val _indicesQuasaVex: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoQuasaVex: TableInfo = TableInfo("swing_list", _columnsQuasaVex,
            _foreignKeysQuasaVex, _indicesQuasaVex)
        val _existingQuasaVex: TableInfo = read(db, "swing_list")
        if (!_infoQuasaVex.equals(_existingQuasaVex)) {
          return RoomOpenHelper.ValidationResult(false, """
              |swing_list(kr.co.jaltabex.zenlevik.data.db.swing.v1.list.QuasaVexEntity).
              | Expected:
              |""".trimMargin() + _infoQuasaVex + """
              |
              | Found:
              |""".trimMargin() + _existingQuasaVex)
        }
        val _columnsPracticeVideoInfo: HashMap<String, TableInfo.Column> =
            HashMap<String, TableInfo.Column>(11)
        _columnsPracticeVideoInfo.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPracticeVideoInfo.put("swing_id", TableInfo.Column("swing_id", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPracticeVideoInfo.put("origin_resolution", TableInfo.Column("origin_resolution",
            "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPracticeVideoInfo.put("modified_resolution", TableInfo.Column("modified_resolution",
            "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPracticeVideoInfo.put("file_name", TableInfo.Column("file_name", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPracticeVideoInfo.put("duration", TableInfo.Column("duration", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPracticeVideoInfo.put("size", TableInfo.Column("size", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPracticeVideoInfo.put("extension", TableInfo.Column("extension", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPracticeVideoInfo.put("video_codec", TableInfo.Column("video_codec", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPracticeVideoInfo.put("fps", TableInfo.Column("fps", "REAL", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPracticeVideoInfo.put("extracted_frame_count",
            TableInfo.Column("extracted_frame_count", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysPracticeVideoInfo: HashSet<TableInfo.ForeignKey> =
            HashSet<TableInfo.ForeignKey>(1)
        _foreignKeysPracticeVideoInfo.add(TableInfo.ForeignKey("practice_swing", "CASCADE",
            "NO ACTION", listOf("swing_id"), listOf("swing_id")))
        val _indicesPracticeVideoInfo: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(1)
        _indicesPracticeVideoInfo.add(TableInfo.Index("index_practice_video_info_swing_id", false,
            listOf("swing_id"), listOf("ASC")))
        val _infoPracticeVideoInfo: TableInfo = TableInfo("practice_video_info",
            _columnsPracticeVideoInfo, _foreignKeysPracticeVideoInfo, _indicesPracticeVideoInfo)
        val _existingPracticeVideoInfo: TableInfo = read(db, "practice_video_info")
        if (!_infoPracticeVideoInfo.equals(_existingPracticeVideoInfo)) {
          return RoomOpenHelper.ValidationResult(false, """
              |practice_video_info(kr.co.jaltabex.zenlevik.data.db.practice.v1.videoinfo.PracticeVideoInfoEntity).
              | Expected:
              |""".trimMargin() + _infoPracticeVideoInfo + """
              |
              | Found:
              |""".trimMargin() + _existingPracticeVideoInfo)
        }
        val _columnsPracticeSwingAbnormality: HashMap<String, TableInfo.Column> =
            HashMap<String, TableInfo.Column>(11)
        _columnsPracticeSwingAbnormality.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPracticeSwingAbnormality.put("swing_id", TableInfo.Column("swing_id", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPracticeSwingAbnormality.put("is_club_absent",
            TableInfo.Column("is_club_absent", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPracticeSwingAbnormality.put("is_close_to_camera",
            TableInfo.Column("is_close_to_camera", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPracticeSwingAbnormality.put("is_close_to_top",
            TableInfo.Column("is_close_to_top", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPracticeSwingAbnormality.put("is_close_to_start",
            TableInfo.Column("is_close_to_start", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPracticeSwingAbnormality.put("is_close_to_end",
            TableInfo.Column("is_close_to_end", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPracticeSwingAbnormality.put("is_video_quality_poor",
            TableInfo.Column("is_video_quality_poor", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPracticeSwingAbnormality.put("is_problems_not_enough",
            TableInfo.Column("is_problems_not_enough", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPracticeSwingAbnormality.put("is_problem_undefined",
            TableInfo.Column("is_problem_undefined", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPracticeSwingAbnormality.put("is_suspected_wrong_swing_direction",
            TableInfo.Column("is_suspected_wrong_swing_direction", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysPracticeSwingAbnormality: HashSet<TableInfo.ForeignKey> =
            HashSet<TableInfo.ForeignKey>(1)
        _foreignKeysPracticeSwingAbnormality.add(TableInfo.ForeignKey("practice_swing", "CASCADE",
            "NO ACTION", listOf("swing_id"), listOf("swing_id")))
        val _indicesPracticeSwingAbnormality: HashSet<TableInfo.Index> =
            HashSet<TableInfo.Index>(1)
        _indicesPracticeSwingAbnormality.add(TableInfo.Index("index_practice_swing_abnormality_swing_id",
            false, listOf("swing_id"), listOf("ASC")))
        val _infoPracticeSwingAbnormality: TableInfo =
            TableInfo("practice_swing_abnormality", _columnsPracticeSwingAbnormality,
            _foreignKeysPracticeSwingAbnormality, _indicesPracticeSwingAbnormality)
        val _existingPracticeSwingAbnormality: TableInfo = read(db,
            "practice_swing_abnormality")
        if (!_infoPracticeSwingAbnormality.equals(_existingPracticeSwingAbnormality)) {
          return RoomOpenHelper.ValidationResult(false, """
              |practice_swing_abnormality(kr.co.jaltabex.zenlevik.data.db.practice.v1.abnormality.PracticeSwingAbnormalityEntity).
              | Expected:
              |""".trimMargin() + _infoPracticeSwingAbnormality + """
              |
              | Found:
              |""".trimMargin() + _existingPracticeSwingAbnormality)
        }
        val _columnsSwingDebugInfo: HashMap<String, TableInfo.Column> =
            HashMap<String, TableInfo.Column>(3)
        _columnsSwingDebugInfo.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSwingDebugInfo.put("swing_id", TableInfo.Column("swing_id", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSwingDebugInfo.put("debug_info", TableInfo.Column("debug_info", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysSwingDebugInfo: HashSet<TableInfo.ForeignKey> =
            HashSet<TableInfo.ForeignKey>(1)
        _foreignKeysSwingDebugInfo.add(TableInfo.ForeignKey("swing", "CASCADE", "NO ACTION",
            listOf("swing_id"), listOf("swing_id")))
        val _indicesSwingDebugInfo: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(1)
        _indicesSwingDebugInfo.add(TableInfo.Index("index_swing_debug_info_swing_id", false,
            listOf("swing_id"), listOf("ASC")))
        val _infoSwingDebugInfo: TableInfo = TableInfo("swing_debug_info", _columnsSwingDebugInfo,
            _foreignKeysSwingDebugInfo, _indicesSwingDebugInfo)
        val _existingSwingDebugInfo: TableInfo = read(db, "swing_debug_info")
        if (!_infoSwingDebugInfo.equals(_existingSwingDebugInfo)) {
          return RoomOpenHelper.ValidationResult(false, """
              |swing_debug_info(kr.co.jaltabex.zenlevik.data.db.swing.v1.enginedebug.SwingDebugInfoEntity).
              | Expected:
              |""".trimMargin() + _infoSwingDebugInfo + """
              |
              | Found:
              |""".trimMargin() + _existingSwingDebugInfo)
        }
        val _columnsPracticeSwingDebugInfo: HashMap<String, TableInfo.Column> =
            HashMap<String, TableInfo.Column>(3)
        _columnsPracticeSwingDebugInfo.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPracticeSwingDebugInfo.put("swing_id", TableInfo.Column("swing_id", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPracticeSwingDebugInfo.put("debug_info", TableInfo.Column("debug_info", "TEXT", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysPracticeSwingDebugInfo: HashSet<TableInfo.ForeignKey> =
            HashSet<TableInfo.ForeignKey>(1)
        _foreignKeysPracticeSwingDebugInfo.add(TableInfo.ForeignKey("practice_swing", "CASCADE",
            "NO ACTION", listOf("swing_id"), listOf("swing_id")))
        val _indicesPracticeSwingDebugInfo: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(1)
        _indicesPracticeSwingDebugInfo.add(TableInfo.Index("index_practice_swing_debug_info_swing_id",
            false, listOf("swing_id"), listOf("ASC")))
        val _infoPracticeSwingDebugInfo: TableInfo = TableInfo("practice_swing_debug_info",
            _columnsPracticeSwingDebugInfo, _foreignKeysPracticeSwingDebugInfo,
            _indicesPracticeSwingDebugInfo)
        val _existingPracticeSwingDebugInfo: TableInfo = read(db, "practice_swing_debug_info")
        if (!_infoPracticeSwingDebugInfo.equals(_existingPracticeSwingDebugInfo)) {
          return RoomOpenHelper.ValidationResult(false, """
              |practice_swing_debug_info(kr.co.jaltabex.zenlevik.data.db.practice.v1.enginedebug.PracticeSwingDebugInfoEntity).
              | Expected:
              |""".trimMargin() + _infoPracticeSwingDebugInfo + """
              |
              | Found:
              |""".trimMargin() + _existingPracticeSwingDebugInfo)
        }
        val _columnsUserSubscribe: HashMap<String, TableInfo.Column> =
            HashMap<String, TableInfo.Column>(8)
        _columnsUserSubscribe.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUserSubscribe.put("entitlement", TableInfo.Column("entitlement", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserSubscribe.put("uid", TableInfo.Column("uid", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUserSubscribe.put("product_id", TableInfo.Column("product_id", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUserSubscribe.put("is_subscribe", TableInfo.Column("is_subscribe", "INTEGER", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserSubscribe.put("status", TableInfo.Column("status", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUserSubscribe.put("start_time", TableInfo.Column("start_time", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUserSubscribe.put("expiry_time", TableInfo.Column("expiry_time", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysUserSubscribe: HashSet<TableInfo.ForeignKey> =
            HashSet<TableInfo.ForeignKey>(1)
        _foreignKeysUserSubscribe.add(TableInfo.ForeignKey("user", "CASCADE", "NO ACTION",
            listOf("uid"), listOf("id")))
        val _indicesUserSubscribe: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(1)
        _indicesUserSubscribe.add(TableInfo.Index("index_user_subscribe_uid", false,
            listOf("uid"), listOf("ASC")))
        val _infoUserSubscribe: TableInfo = TableInfo("user_subscribe", _columnsUserSubscribe,
            _foreignKeysUserSubscribe, _indicesUserSubscribe)
        val _existingUserSubscribe: TableInfo = read(db, "user_subscribe")
        if (!_infoUserSubscribe.equals(_existingUserSubscribe)) {
          return RoomOpenHelper.ValidationResult(false, """
              |user_subscribe(kr.co.jaltabex.zenlevik.data.db.user.user_subscribe.UserSubscribeEntity).
              | Expected:
              |""".trimMargin() + _infoUserSubscribe + """
              |
              | Found:
              |""".trimMargin() + _existingUserSubscribe)
        }
        val _columnsUserIdList: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(2)
        _columnsUserIdList.put("uid", TableInfo.Column("uid", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUserIdList.put("store_uuid", TableInfo.Column("store_uuid", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysUserIdList: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(1)
        _foreignKeysUserIdList.add(TableInfo.ForeignKey("user", "CASCADE", "NO ACTION", listOf("uid"),
            listOf("id")))
        val _indicesUserIdList: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoUserIdList: TableInfo = TableInfo("user_id_list", _columnsUserIdList,
            _foreignKeysUserIdList, _indicesUserIdList)
        val _existingUserIdList: TableInfo = read(db, "user_id_list")
        if (!_infoUserIdList.equals(_existingUserIdList)) {
          return RoomOpenHelper.ValidationResult(false, """
              |user_id_list(kr.co.jaltabex.zenlevik.data.db.user.user_ids.UserIdListEntity).
              | Expected:
              |""".trimMargin() + _infoUserIdList + """
              |
              | Found:
              |""".trimMargin() + _existingUserIdList)
        }
        val _columnsUserNotification: HashMap<String, TableInfo.Column> =
            HashMap<String, TableInfo.Column>(6)
        _columnsUserNotification.put("uid", TableInfo.Column("uid", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUserNotification.put("service_enabled", TableInfo.Column("service_enabled",
            "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserNotification.put("service_ai_coach_enabled",
            TableInfo.Column("service_ai_coach_enabled", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUserNotification.put("service_notice_enabled",
            TableInfo.Column("service_notice_enabled", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUserNotification.put("community_enabled",
            TableInfo.Column("community_enabled", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUserNotification.put("night_push_enabled",
            TableInfo.Column("night_push_enabled", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysUserNotification: HashSet<TableInfo.ForeignKey> =
            HashSet<TableInfo.ForeignKey>(1)
        // The referenced table is user_info, matching the CREATE statement. A cascade from user
        // does not reach this table.
        _foreignKeysUserNotification.add(TableInfo.ForeignKey("user_info", "CASCADE", "NO ACTION",
            listOf("uid"), listOf("uid")))
        val _indicesUserNotification: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(1)
        _indicesUserNotification.add(TableInfo.Index("index_user_notification_uid", false,
            listOf("uid"), listOf("ASC")))
        val _infoUserNotification: TableInfo = TableInfo("user_notification",
            _columnsUserNotification, _foreignKeysUserNotification, _indicesUserNotification)
        val _existingUserNotification: TableInfo = read(db, "user_notification")
        if (!_infoUserNotification.equals(_existingUserNotification)) {
          return RoomOpenHelper.ValidationResult(false, """
              |user_notification(kr.co.jaltabex.zenlevik.data.db.user.user_notification.UserNotificationEntity).
              | Expected:
              |""".trimMargin() + _infoUserNotification + """
              |
              | Found:
              |""".trimMargin() + _existingUserNotification)
        }
        val _columnsUserEngine: HashMap<String, TableInfo.Column> =
            HashMap<String, TableInfo.Column>(3)
        _columnsUserEngine.put("uid", TableInfo.Column("uid", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUserEngine.put("engine_version", TableInfo.Column("engine_version", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserEngine.put("has_changed_engine_by_user",
            TableInfo.Column("has_changed_engine_by_user", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysUserEngine: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(1)
        _foreignKeysUserEngine.add(TableInfo.ForeignKey("user", "CASCADE", "NO ACTION", listOf("uid"),
            listOf("id")))
        val _indicesUserEngine: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoUserEngine: TableInfo = TableInfo("user_engine", _columnsUserEngine,
            _foreignKeysUserEngine, _indicesUserEngine)
        val _existingUserEngine: TableInfo = read(db, "user_engine")
        if (!_infoUserEngine.equals(_existingUserEngine)) {
          return RoomOpenHelper.ValidationResult(false, """
              |user_engine(kr.co.jaltabex.zenlevik.data.db.user.user_engine.UserEngineEntity).
              | Expected:
              |""".trimMargin() + _infoUserEngine + """
              |
              | Found:
              |""".trimMargin() + _existingUserEngine)
        }
        val _columnsUserSetting: HashMap<String, TableInfo.Column> =
            HashMap<String, TableInfo.Column>(24)
        _columnsUserSetting.put("uid", TableInfo.Column("uid", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUserSetting.put("date_type", TableInfo.Column("date_type", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUserSetting.put("camera_type_swing_analysis",
            TableInfo.Column("camera_type_swing_analysis", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUserSetting.put("camera_type_drill",
            TableInfo.Column("camera_type_drill", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUserSetting.put("video_recording_duration",
            TableInfo.Column("video_recording_duration", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUserSetting.put("is_bluetooth_remote_control_enable",
            TableInfo.Column("is_bluetooth_remote_control_enable", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUserSetting.put("is_record_with_sound",
            TableInfo.Column("is_record_with_sound", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUserSetting.put("is_record_ready_timer_swing_analysis_enable",
            TableInfo.Column("is_record_ready_timer_swing_analysis_enable", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUserSetting.put("record_ready_timer_swing_analysis",
            TableInfo.Column("record_ready_timer_swing_analysis", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUserSetting.put("is_record_ready_timer_drill_enable",
            TableInfo.Column("is_record_ready_timer_drill_enable", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUserSetting.put("record_ready_timer_drill",
            TableInfo.Column("record_ready_timer_drill", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUserSetting.put("is_feedback_time_multiple_swing_enable",
            TableInfo.Column("is_feedback_time_multiple_swing_enable", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUserSetting.put("feedback_time_multiple_swing",
            TableInfo.Column("feedback_time_multiple_swing", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUserSetting.put("is_feedback_time_posture_drill_enable",
            TableInfo.Column("is_feedback_time_posture_drill_enable", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUserSetting.put("feedback_time_posture_drill",
            TableInfo.Column("feedback_time_posture_drill", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUserSetting.put("is_feedback_time_rhythm_tempo_first_page_enable",
            TableInfo.Column("is_feedback_time_rhythm_tempo_first_page_enable", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserSetting.put("feedback_time_rhythm_tempo_first_page",
            TableInfo.Column("feedback_time_rhythm_tempo_first_page", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUserSetting.put("is_feedback_time_rhythm_tempo_second_page_enable",
            TableInfo.Column("is_feedback_time_rhythm_tempo_second_page_enable", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserSetting.put("feedback_time_rhythm_tempo_second_page",
            TableInfo.Column("feedback_time_rhythm_tempo_second_page", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUserSetting.put("report_main_tab_type",
            TableInfo.Column("report_main_tab_type", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUserSetting.put("report_video_play_speed_posture_analysis",
            TableInfo.Column("report_video_play_speed_posture_analysis", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUserSetting.put("report_video_play_speed_full_swing",
            TableInfo.Column("report_video_play_speed_full_swing", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUserSetting.put("report_video_play_speed_rhythm_tempo",
            TableInfo.Column("report_video_play_speed_rhythm_tempo", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUserSetting.put("is_local_changed_synced_with_remote",
            TableInfo.Column("is_local_changed_synced_with_remote", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysUserSetting: HashSet<TableInfo.ForeignKey> =
            HashSet<TableInfo.ForeignKey>(1)
        _foreignKeysUserSetting.add(TableInfo.ForeignKey("user", "CASCADE", "NO ACTION", listOf("uid"),
            listOf("id")))
        val _indicesUserSetting: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoUserSetting: TableInfo = TableInfo("user_setting", _columnsUserSetting,
            _foreignKeysUserSetting, _indicesUserSetting)
        val _existingUserSetting: TableInfo = read(db, "user_setting")
        if (!_infoUserSetting.equals(_existingUserSetting)) {
          return RoomOpenHelper.ValidationResult(false, """
              |user_setting(kr.co.jaltabex.zenlevik.data.db.user.user_setting.UserSettingEntity).
              | Expected:
              |""".trimMargin() + _infoUserSetting + """
              |
              | Found:
              |""".trimMargin() + _existingUserSetting)
        }
        // swing_v2 expects 25 columns against 28 for swing. It has no pose, pose_without_steps or
        // steps columns.
        val _columnsSwingV2: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(25)
        _columnsSwingV2.put("swing_id", TableInfo.Column("swing_id", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSwingV2.put("user_id", TableInfo.Column("user_id", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSwingV2.put("swing_date", TableInfo.Column("swing_date", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSwingV2.put("parent_id", TableInfo.Column("parent_id", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSwingV2.put("time_zone", TableInfo.Column("time_zone", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSwingV2.put("version_model", TableInfo.Column("version_model", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSwingV2.put("version_engine", TableInfo.Column("version_engine", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSwingV2.put("version_app", TableInfo.Column("version_app", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSwingV2.put("favorited", TableInfo.Column("favorited", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSwingV2.put("deleted", TableInfo.Column("deleted", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSwingV2.put("analyzed", TableInfo.Column("analyzed", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSwingV2.put("name", TableInfo.Column("name", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSwingV2.put("hand", TableInfo.Column("hand", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSwingV2.put("media_path", TableInfo.Column("media_path", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSwingV2.put("video_type", TableInfo.Column("video_type", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSwingV2.put("club_type", TableInfo.Column("club_type", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSwingV2.put("dir_type", TableInfo.Column("dir_type", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSwingV2.put("camera", TableInfo.Column("camera", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSwingV2.put("score", TableInfo.Column("score", "REAL", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSwingV2.put("analytics_status", TableInfo.Column("analytics_status", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSwingV2.put("is_upload_success", TableInfo.Column("is_upload_success", "INTEGER",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSwingV2.put("is_synced_favorite", TableInfo.Column("is_synced_favorite", "INTEGER",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSwingV2.put("is_synced_cloud_media_data",
            TableInfo.Column("is_synced_cloud_media_data", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSwingV2.put("is_synced_analyzed", TableInfo.Column("is_synced_analyzed", "INTEGER",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSwingV2.put("is_synced_deleted", TableInfo.Column("is_synced_deleted", "INTEGER",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysSwingV2: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(1)
        _foreignKeysSwingV2.add(TableInfo.ForeignKey("user", "CASCADE", "NO ACTION", listOf("user_id"),
            listOf("id")))
        // Seven indices are expected, including one on the primary key column swing_id.
        val _indicesSwingV2: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(7)
        _indicesSwingV2.add(TableInfo.Index("index_swing_v2_swing_id", false, listOf("swing_id"),
            listOf("ASC")))
        _indicesSwingV2.add(TableInfo.Index("index_swing_v2_user_id", false, listOf("user_id"),
            listOf("ASC")))
        _indicesSwingV2.add(TableInfo.Index("index_swing_v2_swing_date", false, listOf("swing_date"),
            listOf("ASC")))
        _indicesSwingV2.add(TableInfo.Index("index_swing_v2_parent_id", false, listOf("parent_id"),
            listOf("ASC")))
        _indicesSwingV2.add(TableInfo.Index("index_swing_v2_hand", false, listOf("hand"),
            listOf("ASC")))
        _indicesSwingV2.add(TableInfo.Index("index_swing_v2_club_type", false, listOf("club_type"),
            listOf("ASC")))
        _indicesSwingV2.add(TableInfo.Index("index_swing_v2_dir_type", false, listOf("dir_type"),
            listOf("ASC")))
        val _infoSwingV2: TableInfo = TableInfo("swing_v2", _columnsSwingV2, _foreignKeysSwingV2,
            _indicesSwingV2)
        val _existingSwingV2: TableInfo = read(db, "swing_v2")
        if (!_infoSwingV2.equals(_existingSwingV2)) {
          return RoomOpenHelper.ValidationResult(false, """
              |swing_v2(kr.co.jaltabex.zenlevik.data.db.swing.v2.SwingV2Entity).
              | Expected:
              |""".trimMargin() + _infoSwingV2 + """
              |
              | Found:
              |""".trimMargin() + _existingSwingV2)
        }
        val _columnsSwingV2EngineResult: HashMap<String, TableInfo.Column> =
            HashMap<String, TableInfo.Column>(2)
        _columnsSwingV2EngineResult.put("swing_id", TableInfo.Column("swing_id", "TEXT", true, 1,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSwingV2EngineResult.put("result_json", TableInfo.Column("result_json", "TEXT", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysSwingV2EngineResult: HashSet<TableInfo.ForeignKey> =
            HashSet<TableInfo.ForeignKey>(1)
        _foreignKeysSwingV2EngineResult.add(TableInfo.ForeignKey("swing_v2", "CASCADE", "NO ACTION",
            listOf("swing_id"), listOf("swing_id")))
        val _indicesSwingV2EngineResult: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(1)
        _indicesSwingV2EngineResult.add(TableInfo.Index("index_swing_v2_engine_result_swing_id",
            false, listOf("swing_id"), listOf("ASC")))
        val _infoSwingV2EngineResult: TableInfo = TableInfo("swing_v2_engine_result",
            _columnsSwingV2EngineResult, _foreignKeysSwingV2EngineResult,
            _indicesSwingV2EngineResult)
        val _existingSwingV2EngineResult: TableInfo = read(db, "swing_v2_engine_result")
        if (!_infoSwingV2EngineResult.equals(_existingSwingV2EngineResult)) {
          return RoomOpenHelper.ValidationResult(false, """
              |swing_v2_engine_result(kr.co.jaltabex.zenlevik.data.db.swing.v2.engine_result.SwingV2EngineResultEntity).
              | Expected:
              |""".trimMargin() + _infoSwingV2EngineResult + """
              |
              | Found:
              |""".trimMargin() + _existingSwingV2EngineResult)
        }
        val _columnsSwingV2Problem: HashMap<String, TableInfo.Column> =
            HashMap<String, TableInfo.Column>(2)
        _columnsSwingV2Problem.put("swing_id", TableInfo.Column("swing_id", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSwingV2Problem.put("result_json", TableInfo.Column("result_json", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysSwingV2Problem: HashSet<TableInfo.ForeignKey> =
            HashSet<TableInfo.ForeignKey>(1)
        _foreignKeysSwingV2Problem.add(TableInfo.ForeignKey("swing_v2", "CASCADE", "NO ACTION",
            listOf("swing_id"), listOf("swing_id")))
        val _indicesSwingV2Problem: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(1)
        _indicesSwingV2Problem.add(TableInfo.Index("index_swing_v2_problem_swing_id", false,
            listOf("swing_id"), listOf("ASC")))
        val _infoSwingV2Problem: TableInfo = TableInfo("swing_v2_problem", _columnsSwingV2Problem,
            _foreignKeysSwingV2Problem, _indicesSwingV2Problem)
        val _existingSwingV2Problem: TableInfo = read(db, "swing_v2_problem")
        if (!_infoSwingV2Problem.equals(_existingSwingV2Problem)) {
          return RoomOpenHelper.ValidationResult(false, """
              |swing_v2_problem(kr.co.jaltabex.zenlevik.data.db.swing.v2.problem.SwingV2ProblemEntity).
              | Expected:
              |""".trimMargin() + _infoSwingV2Problem + """
              |
              | Found:
              |""".trimMargin() + _existingSwingV2Problem)
        }
        val _columnsSwingV2List: HashMap<String, TableInfo.Column> =
            HashMap<String, TableInfo.Column>(13)
        _columnsSwingV2List.put("swing_id", TableInfo.Column("swing_id", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSwingV2List.put("user_id", TableInfo.Column("user_id", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSwingV2List.put("open_before", TableInfo.Column("open_before", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSwingV2List.put("name", TableInfo.Column("name", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSwingV2List.put("swing_date", TableInfo.Column("swing_date", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSwingV2List.put("time_zone", TableInfo.Column("time_zone", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSwingV2List.put("is_analyzed", TableInfo.Column("is_analyzed", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSwingV2List.put("club_type", TableInfo.Column("club_type", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSwingV2List.put("dir_type", TableInfo.Column("dir_type", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSwingV2List.put("media_path", TableInfo.Column("media_path", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSwingV2List.put("score", TableInfo.Column("score", "REAL", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSwingV2List.put("favorite", TableInfo.Column("favorite", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSwingV2List.put("hand", TableInfo.Column("hand", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysSwingV2List: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(1)
        _foreignKeysSwingV2List.add(TableInfo.ForeignKey("swing_v2", "CASCADE", "NO ACTION",
            listOf("swing_id"), listOf("swing_id")))
        val _indicesSwingV2List: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(1)
        _indicesSwingV2List.add(TableInfo.Index("index_swing_v2_list_swing_id", false,
            listOf("swing_id"), listOf("ASC")))
        val _infoSwingV2List: TableInfo = TableInfo("swing_v2_list", _columnsSwingV2List,
            _foreignKeysSwingV2List, _indicesSwingV2List)
        val _existingSwingV2List: TableInfo = read(db, "swing_v2_list")
        if (!_infoSwingV2List.equals(_existingSwingV2List)) {
          return RoomOpenHelper.ValidationResult(false, """
              |swing_v2_list(kr.co.jaltabex.zenlevik.data.db.swing.v2.list.SwingV2ListEntity).
              | Expected:
              |""".trimMargin() + _infoSwingV2List + """
              |
              | Found:
              |""".trimMargin() + _existingSwingV2List)
        }
        val _columnsManualDrawablesV2: HashMap<String, TableInfo.Column> =
            HashMap<String, TableInfo.Column>(4)
        _columnsManualDrawablesV2.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsManualDrawablesV2.put("swing_id", TableInfo.Column("swing_id", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsManualDrawablesV2.put("drawable_type", TableInfo.Column("drawable_type", "INTEGER",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsManualDrawablesV2.put("color", TableInfo.Column("color", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysManualDrawablesV2: HashSet<TableInfo.ForeignKey> =
            HashSet<TableInfo.ForeignKey>(1)
        _foreignKeysManualDrawablesV2.add(TableInfo.ForeignKey("swing_v2", "CASCADE", "NO ACTION",
            listOf("swing_id"), listOf("swing_id")))
        val _indicesManualDrawablesV2: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(1)
        _indicesManualDrawablesV2.add(TableInfo.Index("index_manual_drawables_v2_swing_id", false,
            listOf("swing_id"), listOf("ASC")))
        val _infoManualDrawablesV2: TableInfo = TableInfo("manual_drawables_v2",
            _columnsManualDrawablesV2, _foreignKeysManualDrawablesV2, _indicesManualDrawablesV2)
        val _existingManualDrawablesV2: TableInfo = read(db, "manual_drawables_v2")
        if (!_infoManualDrawablesV2.equals(_existingManualDrawablesV2)) {
          return RoomOpenHelper.ValidationResult(false, """
              |manual_drawables_v2(kr.co.jaltabex.zenlevik.data.db.swing.v2.manualdrawables.ManualDrawablesV2Entity).
              | Expected:
              |""".trimMargin() + _infoManualDrawablesV2 + """
              |
              | Found:
              |""".trimMargin() + _existingManualDrawablesV2)
        }
        val _columnsManualDrawablesV2Points: HashMap<String, TableInfo.Column> =
            HashMap<String, TableInfo.Column>(4)
        _columnsManualDrawablesV2Points.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsManualDrawablesV2Points.put("drawable_id", TableInfo.Column("drawable_id", "INTEGER",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsManualDrawablesV2Points.put("px", TableInfo.Column("px", "REAL", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsManualDrawablesV2Points.put("py", TableInfo.Column("py", "REAL", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysManualDrawablesV2Points: HashSet<TableInfo.ForeignKey> =
            HashSet<TableInfo.ForeignKey>(1)
        _foreignKeysManualDrawablesV2Points.add(TableInfo.ForeignKey("manual_drawables_v2", "CASCADE",
            "NO ACTION", listOf("drawable_id"), listOf("id")))
        val _indicesManualDrawablesV2Points: HashSet<TableInfo.Index> =
            HashSet<TableInfo.Index>(1)
        _indicesManualDrawablesV2Points.add(TableInfo.Index("index_manual_drawables_v2_points_drawable_id",
            false, listOf("drawable_id"), listOf("ASC")))
        val _infoManualDrawablesV2Points: TableInfo = TableInfo("manual_drawables_v2_points",
            _columnsManualDrawablesV2Points, _foreignKeysManualDrawablesV2Points,
            _indicesManualDrawablesV2Points)
        val _existingManualDrawablesV2Points: TableInfo = read(db, "manual_drawables_v2_points")
        if (!_infoManualDrawablesV2Points.equals(_existingManualDrawablesV2Points)) {
          return RoomOpenHelper.ValidationResult(false, """
              |manual_drawables_v2_points(kr.co.jaltabex.zenlevik.data.db.swing.v2.manualdrawables.ManualDrawablesV2PointEntity).
              | Expected:
              |""".trimMargin() + _infoManualDrawablesV2Points + """
              |
              | Found:
              |""".trimMargin() + _existingManualDrawablesV2Points)
        }
        val _columnsVideoInfoV2: HashMap<String, TableInfo.Column> =
            HashMap<String, TableInfo.Column>(11)
        _columnsVideoInfoV2.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsVideoInfoV2.put("swing_id", TableInfo.Column("swing_id", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsVideoInfoV2.put("origin_resolution", TableInfo.Column("origin_resolution", "TEXT",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsVideoInfoV2.put("modified_resolution", TableInfo.Column("modified_resolution",
            "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsVideoInfoV2.put("file_name", TableInfo.Column("file_name", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsVideoInfoV2.put("duration", TableInfo.Column("duration", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsVideoInfoV2.put("size", TableInfo.Column("size", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsVideoInfoV2.put("extension", TableInfo.Column("extension", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsVideoInfoV2.put("video_codec", TableInfo.Column("video_codec", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsVideoInfoV2.put("fps", TableInfo.Column("fps", "REAL", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsVideoInfoV2.put("extracted_frame_count",
            TableInfo.Column("extracted_frame_count", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysVideoInfoV2: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(1)
        _foreignKeysVideoInfoV2.add(TableInfo.ForeignKey("swing_v2", "CASCADE", "NO ACTION",
            listOf("swing_id"), listOf("swing_id")))
        val _indicesVideoInfoV2: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(1)
        _indicesVideoInfoV2.add(TableInfo.Index("index_video_info_v2_swing_id", false,
            listOf("swing_id"), listOf("ASC")))
        val _infoVideoInfoV2: TableInfo = TableInfo("video_info_v2", _columnsVideoInfoV2,
            _foreignKeysVideoInfoV2, _indicesVideoInfoV2)
        val _existingVideoInfoV2: TableInfo = read(db, "video_info_v2")
        if (!_infoVideoInfoV2.equals(_existingVideoInfoV2)) {
          return RoomOpenHelper.ValidationResult(false, """
              |video_info_v2(kr.co.jaltabex.zenlevik.data.db.swing.v2.videoinfo.VideoInfoV2Entity).
              | Expected:
              |""".trimMargin() + _infoVideoInfoV2 + """
              |
              | Found:
              |""".trimMargin() + _existingVideoInfoV2)
        }
        // 20 columns, one fewer than practice, because is_offline is absent.
        val _columnsPracticeV2: HashMap<String, TableInfo.Column> =
            HashMap<String, TableInfo.Column>(20)
        _columnsPracticeV2.put("practice_id", TableInfo.Column("practice_id", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPracticeV2.put("uid", TableInfo.Column("uid", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPracticeV2.put("problem_id", TableInfo.Column("problem_id", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPracticeV2.put("goal_swing_count", TableInfo.Column("goal_swing_count", "INTEGER",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPracticeV2.put("goal_rhythm", TableInfo.Column("goal_rhythm", "REAL", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPracticeV2.put("pose_direction", TableInfo.Column("pose_direction", "INTEGER", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPracticeV2.put("club_type", TableInfo.Column("club_type", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPracticeV2.put("hand", TableInfo.Column("hand", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPracticeV2.put("score", TableInfo.Column("score", "REAL", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPracticeV2.put("start_time", TableInfo.Column("start_time", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPracticeV2.put("end_time", TableInfo.Column("end_time", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPracticeV2.put("status", TableInfo.Column("status", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPracticeV2.put("time_zone", TableInfo.Column("time_zone", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPracticeV2.put("is_synced_firestore", TableInfo.Column("is_synced_firestore",
            "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPracticeV2.put("is_synced_status", TableInfo.Column("is_synced_status", "INTEGER",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPracticeV2.put("version_app", TableInfo.Column("version_app", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPracticeV2.put("raw_data_path", TableInfo.Column("raw_data_path", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPracticeV2.put("version_engine", TableInfo.Column("version_engine", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPracticeV2.put("practice_type", TableInfo.Column("practice_type", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPracticeV2.put("camera", TableInfo.Column("camera", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysPracticeV2: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesPracticeV2: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(1)
        _indicesPracticeV2.add(TableInfo.Index("index_practice_v2_practice_id", false,
            listOf("practice_id"), listOf("ASC")))
        val _infoPracticeV2: TableInfo = TableInfo("practice_v2", _columnsPracticeV2,
            _foreignKeysPracticeV2, _indicesPracticeV2)
        val _existingPracticeV2: TableInfo = read(db, "practice_v2")
        if (!_infoPracticeV2.equals(_existingPracticeV2)) {
          return RoomOpenHelper.ValidationResult(false, """
              |practice_v2(kr.co.jaltabex.zenlevik.data.db.practice.v2.PracticeV2Entity).
              | Expected:
              |""".trimMargin() + _infoPracticeV2 + """
              |
              | Found:
              |""".trimMargin() + _existingPracticeV2)
        }
        // 10 columns, because analysis_time, present in practice_swing, is absent.
        val _columnsPracticeSwingV2: HashMap<String, TableInfo.Column> =
            HashMap<String, TableInfo.Column>(10)
        _columnsPracticeSwingV2.put("swing_id", TableInfo.Column("swing_id", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPracticeSwingV2.put("practice_id", TableInfo.Column("practice_id", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPracticeSwingV2.put("swing_count", TableInfo.Column("swing_count", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPracticeSwingV2.put("practice_time", TableInfo.Column("practice_time", "TEXT", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPracticeSwingV2.put("media_path", TableInfo.Column("media_path", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPracticeSwingV2.put("version_model", TableInfo.Column("version_model", "INTEGER",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPracticeSwingV2.put("swing_score", TableInfo.Column("swing_score", "REAL", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPracticeSwingV2.put("is_offline", TableInfo.Column("is_offline", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPracticeSwingV2.put("is_synced_cloud", TableInfo.Column("is_synced_cloud", "INTEGER",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPracticeSwingV2.put("is_synced_firestore", TableInfo.Column("is_synced_firestore",
            "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysPracticeSwingV2: HashSet<TableInfo.ForeignKey> =
            HashSet<TableInfo.ForeignKey>(1)
        _foreignKeysPracticeSwingV2.add(TableInfo.ForeignKey("practice_v2", "CASCADE", "NO ACTION",
            listOf("practice_id"), listOf("practice_id")))
        val _indicesPracticeSwingV2: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(1)
        _indicesPracticeSwingV2.add(TableInfo.Index("index_practice_swing_v2_practice_id", false,
            listOf("practice_id"), listOf("ASC")))
        val _infoPracticeSwingV2: TableInfo = TableInfo("practice_swing_v2", _columnsPracticeSwingV2,
            _foreignKeysPracticeSwingV2, _indicesPracticeSwingV2)
        val _existingPracticeSwingV2: TableInfo = read(db, "practice_swing_v2")
        if (!_infoPracticeSwingV2.equals(_existingPracticeSwingV2)) {
          return RoomOpenHelper.ValidationResult(false, """
              |practice_swing_v2(kr.co.jaltabex.zenlevik.data.db.practice.v2.swing.PracticeSwingV2Entity).
              | Expected:
              |""".trimMargin() + _infoPracticeSwingV2 + """
              |
              | Found:
              |""".trimMargin() + _existingPracticeSwingV2)
        }
        val _columnsPracticeProblemV2: HashMap<String, TableInfo.Column> =
            HashMap<String, TableInfo.Column>(2)
        _columnsPracticeProblemV2.put("swing_id", TableInfo.Column("swing_id", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPracticeProblemV2.put("result_json", TableInfo.Column("result_json", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysPracticeProblemV2: HashSet<TableInfo.ForeignKey> =
            HashSet<TableInfo.ForeignKey>(1)
        _foreignKeysPracticeProblemV2.add(TableInfo.ForeignKey("practice_swing_v2", "CASCADE",
            "NO ACTION", listOf("swing_id"), listOf("swing_id")))
        val _indicesPracticeProblemV2: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(1)
        _indicesPracticeProblemV2.add(TableInfo.Index("index_practice_problem_v2_swing_id", false,
            listOf("swing_id"), listOf("ASC")))
        val _infoPracticeProblemV2: TableInfo = TableInfo("practice_problem_v2",
            _columnsPracticeProblemV2, _foreignKeysPracticeProblemV2, _indicesPracticeProblemV2)
        val _existingPracticeProblemV2: TableInfo = read(db, "practice_problem_v2")
        if (!_infoPracticeProblemV2.equals(_existingPracticeProblemV2)) {
          return RoomOpenHelper.ValidationResult(false, """
              |practice_problem_v2(kr.co.jaltabex.zenlevik.data.db.practice.v2.problem.PracticeProblemV2Entity).
              | Expected:
              |""".trimMargin() + _infoPracticeProblemV2 + """
              |
              | Found:
              |""".trimMargin() + _existingPracticeProblemV2)
        }
        val _columnsPracticeSwingV2EngineResult: HashMap<String, TableInfo.Column> =
            HashMap<String, TableInfo.Column>(2)
        _columnsPracticeSwingV2EngineResult.put("swing_id", TableInfo.Column("swing_id", "TEXT", true,
            1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPracticeSwingV2EngineResult.put("result_json",
            TableInfo.Column("result_json", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysPracticeSwingV2EngineResult: HashSet<TableInfo.ForeignKey> =
            HashSet<TableInfo.ForeignKey>(1)
        _foreignKeysPracticeSwingV2EngineResult.add(TableInfo.ForeignKey("practice_swing_v2",
            "CASCADE", "NO ACTION", listOf("swing_id"), listOf("swing_id")))
        val _indicesPracticeSwingV2EngineResult: HashSet<TableInfo.Index> =
            HashSet<TableInfo.Index>(1)
        _indicesPracticeSwingV2EngineResult.add(TableInfo.Index("index_practice_swing_v2_engine_result_swing_id",
            false, listOf("swing_id"), listOf("ASC")))
        val _infoPracticeSwingV2EngineResult: TableInfo =
            TableInfo("practice_swing_v2_engine_result", _columnsPracticeSwingV2EngineResult,
            _foreignKeysPracticeSwingV2EngineResult, _indicesPracticeSwingV2EngineResult)
        val _existingPracticeSwingV2EngineResult: TableInfo = read(db,
            "practice_swing_v2_engine_result")
        if (!_infoPracticeSwingV2EngineResult.equals(_existingPracticeSwingV2EngineResult)) {
          return RoomOpenHelper.ValidationResult(false, """
              |practice_swing_v2_engine_result(kr.co.jaltabex.zenlevik.data.db.practice.v2.engine_result.PracticeSwingV2EngineResultEntity).
              | Expected:
              |""".trimMargin() + _infoPracticeSwingV2EngineResult + """
              |
              | Found:
              |""".trimMargin() + _existingPracticeSwingV2EngineResult)
        }
        val _columnsPracticeVideoInfoV2: HashMap<String, TableInfo.Column> =
            HashMap<String, TableInfo.Column>(11)
        _columnsPracticeVideoInfoV2.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPracticeVideoInfoV2.put("swing_id", TableInfo.Column("swing_id", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPracticeVideoInfoV2.put("origin_resolution", TableInfo.Column("origin_resolution",
            "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPracticeVideoInfoV2.put("modified_resolution", TableInfo.Column("modified_resolution",
            "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPracticeVideoInfoV2.put("file_name", TableInfo.Column("file_name", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPracticeVideoInfoV2.put("duration", TableInfo.Column("duration", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPracticeVideoInfoV2.put("size", TableInfo.Column("size", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPracticeVideoInfoV2.put("extension", TableInfo.Column("extension", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPracticeVideoInfoV2.put("video_codec", TableInfo.Column("video_codec", "TEXT", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPracticeVideoInfoV2.put("fps", TableInfo.Column("fps", "REAL", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPracticeVideoInfoV2.put("extracted_frame_count",
            TableInfo.Column("extracted_frame_count", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysPracticeVideoInfoV2: HashSet<TableInfo.ForeignKey> =
            HashSet<TableInfo.ForeignKey>(1)
        _foreignKeysPracticeVideoInfoV2.add(TableInfo.ForeignKey("practice_swing_v2", "CASCADE",
            "NO ACTION", listOf("swing_id"), listOf("swing_id")))
        val _indicesPracticeVideoInfoV2: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(1)
        _indicesPracticeVideoInfoV2.add(TableInfo.Index("index_practice_video_info_v2_swing_id",
            false, listOf("swing_id"), listOf("ASC")))
        val _infoPracticeVideoInfoV2: TableInfo = TableInfo("practice_video_info_v2",
            _columnsPracticeVideoInfoV2, _foreignKeysPracticeVideoInfoV2,
            _indicesPracticeVideoInfoV2)
        val _existingPracticeVideoInfoV2: TableInfo = read(db, "practice_video_info_v2")
        if (!_infoPracticeVideoInfoV2.equals(_existingPracticeVideoInfoV2)) {
          return RoomOpenHelper.ValidationResult(false, """
              |practice_video_info_v2(kr.co.jaltabex.zenlevik.data.db.practice.v2.videoinfo.PracticeVideoInfoV2Entity).
              | Expected:
              |""".trimMargin() + _infoPracticeVideoInfoV2 + """
              |
              | Found:
              |""".trimMargin() + _existingPracticeVideoInfoV2)
        }
        val _columnsProSwing: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(8)
        _columnsProSwing.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsProSwing.put("setting_pro_id", TableInfo.Column("setting_pro_id", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsProSwing.put("result_json", TableInfo.Column("result_json", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsProSwing.put("dir_type", TableInfo.Column("dir_type", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsProSwing.put("club_type", TableInfo.Column("club_type", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsProSwing.put("version", TableInfo.Column("version", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsProSwing.put("media_path", TableInfo.Column("media_path", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsProSwing.put("is_complete_data_downloaded",
            TableInfo.Column("is_complete_data_downloaded", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysProSwing: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesProSwing: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoProSwing: TableInfo = TableInfo("pro_swing", _columnsProSwing, _foreignKeysProSwing,
            _indicesProSwing)
        val _existingProSwing: TableInfo = read(db, "pro_swing")
        if (!_infoProSwing.equals(_existingProSwing)) {
          return RoomOpenHelper.ValidationResult(false, """
              |pro_swing(kr.co.jaltabex.zenlevik.data.db.pro.ProSwingEntity).
              | Expected:
              |""".trimMargin() + _infoProSwing + """
              |
              | Found:
              |""".trimMargin() + _existingProSwing)
        }
        val _columnsLanmeZo: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(2)
        _columnsLanmeZo.put("user_id", TableInfo.Column("user_id", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsLanmeZo.put("setting_pro_id", TableInfo.Column("setting_pro_id", "INTEGER", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysLanmeZo: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(1)
        _foreignKeysLanmeZo.add(TableInfo.ForeignKey("user", "CASCADE", "NO ACTION",
            listOf("user_id"), listOf("id")))
        val _indicesLanmeZo: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoLanmeZo: TableInfo = TableInfo("pro_setting", _columnsLanmeZo,
            _foreignKeysLanmeZo, _indicesLanmeZo)
        val _existingLanmeZo: TableInfo = read(db, "pro_setting")
        if (!_infoLanmeZo.equals(_existingLanmeZo)) {
          return RoomOpenHelper.ValidationResult(false, """
              |pro_setting(kr.co.jaltabex.zenlevik.data.db.pro.LanmeZoEntity).
              | Expected:
              |""".trimMargin() + _infoLanmeZo + """
              |
              | Found:
              |""".trimMargin() + _existingLanmeZo)
        }
        val _columnsDrawableInfoSkeleton: HashMap<String, TableInfo.Column> =
            HashMap<String, TableInfo.Column>(2)
        _columnsDrawableInfoSkeleton.put("swing_id", TableInfo.Column("swing_id", "TEXT", true, 1,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDrawableInfoSkeleton.put("json_string", TableInfo.Column("json_string", "TEXT", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysDrawableInfoSkeleton: HashSet<TableInfo.ForeignKey> =
            HashSet<TableInfo.ForeignKey>(0)
        val _indicesDrawableInfoSkeleton: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoDrawableInfoSkeleton: TableInfo = TableInfo("drawable_info_skeleton",
            _columnsDrawableInfoSkeleton, _foreignKeysDrawableInfoSkeleton,
            _indicesDrawableInfoSkeleton)
        val _existingDrawableInfoSkeleton: TableInfo = read(db, "drawable_info_skeleton")
        if (!_infoDrawableInfoSkeleton.equals(_existingDrawableInfoSkeleton)) {
          return RoomOpenHelper.ValidationResult(false, """
              |drawable_info_skeleton(kr.co.jaltabex.zenlevik.data.db.swing.drawable_info.skeleton.DrawableInfoSkeletonEntity).
              | Expected:
              |""".trimMargin() + _infoDrawableInfoSkeleton + """
              |
              | Found:
              |""".trimMargin() + _existingDrawableInfoSkeleton)
        }
        val _columnsDrawableInfoGuideLine: HashMap<String, TableInfo.Column> =
            HashMap<String, TableInfo.Column>(10)
        _columnsDrawableInfoGuideLine.put("swing_id", TableInfo.Column("swing_id", "TEXT", true, 1,
            null, TableInfo.CREATED_FROM_ENTITY))
        // notNull false matches the nullable TEXT columns of drawable_info_guide_line. Making one
        // NOT NULL requires changing both places.
        _columnsDrawableInfoGuideLine.put("v_zone_json_string",
            TableInfo.Column("v_zone_json_string", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDrawableInfoGuideLine.put("stance_json_string",
            TableInfo.Column("stance_json_string", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDrawableInfoGuideLine.put("spine_degree_json_string",
            TableInfo.Column("spine_degree_json_string", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDrawableInfoGuideLine.put("spine_json_string",
            TableInfo.Column("spine_json_string", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDrawableInfoGuideLine.put("rotate_shoulder_json_string",
            TableInfo.Column("rotate_shoulder_json_string", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDrawableInfoGuideLine.put("rotate_hip_json_string",
            TableInfo.Column("rotate_hip_json_string", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDrawableInfoGuideLine.put("hip_vertical_json_string",
            TableInfo.Column("hip_vertical_json_string", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDrawableInfoGuideLine.put("head_position_json_string",
            TableInfo.Column("head_position_json_string", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDrawableInfoGuideLine.put("address_body_json_string",
            TableInfo.Column("address_body_json_string", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysDrawableInfoGuideLine: HashSet<TableInfo.ForeignKey> =
            HashSet<TableInfo.ForeignKey>(0)
        val _indicesDrawableInfoGuideLine: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoDrawableInfoGuideLine: TableInfo = TableInfo("drawable_info_guide_line",
            _columnsDrawableInfoGuideLine, _foreignKeysDrawableInfoGuideLine,
            _indicesDrawableInfoGuideLine)
        val _existingDrawableInfoGuideLine: TableInfo = read(db, "drawable_info_guide_line")
        if (!_infoDrawableInfoGuideLine.equals(_existingDrawableInfoGuideLine)) {
          return RoomOpenHelper.ValidationResult(false, """
              |drawable_info_guide_line(kr.co.jaltabex.zenlevik.data.db.swing.drawable_info.guide_line.DrawableInfoGuideLineEntity).
              | Expected:
              |""".trimMargin() + _infoDrawableInfoGuideLine + """
              |
              | Found:
              |""".trimMargin() + _existingDrawableInfoGuideLine)
        }
        val _columnsDrawableInfoSwingPlane: HashMap<String, TableInfo.Column> =
            HashMap<String, TableInfo.Column>(3)
        _columnsDrawableInfoSwingPlane.put("swing_id", TableInfo.Column("swing_id", "TEXT", true, 1,
            null, TableInfo.CREATED_FROM_ENTITY))
        // This column is nullable, as in the CREATE statement.
        _columnsDrawableInfoSwingPlane.put("club_json_string",
            TableInfo.Column("club_json_string", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDrawableInfoSwingPlane.put("hand_json_string",
            TableInfo.Column("hand_json_string", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysDrawableInfoSwingPlane: HashSet<TableInfo.ForeignKey> =
            HashSet<TableInfo.ForeignKey>(0)
        val _indicesDrawableInfoSwingPlane: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoDrawableInfoSwingPlane: TableInfo = TableInfo("drawable_info_swing_plane",
            _columnsDrawableInfoSwingPlane, _foreignKeysDrawableInfoSwingPlane,
            _indicesDrawableInfoSwingPlane)
        val _existingDrawableInfoSwingPlane: TableInfo = read(db, "drawable_info_swing_plane")
        if (!_infoDrawableInfoSwingPlane.equals(_existingDrawableInfoSwingPlane)) {
          return RoomOpenHelper.ValidationResult(false, """
              |drawable_info_swing_plane(kr.co.jaltabex.zenlevik.data.db.swing.drawable_info.swing_plane.DrawableInfoSwingPlaneEntity).
              | Expected:
              |""".trimMargin() + _infoDrawableInfoSwingPlane + """
              |
              | Found:
              |""".trimMargin() + _existingDrawableInfoSwingPlane)
        }
        // Validation passes only when every table matched.
        return RoomOpenHelper.ValidationResult(true, null)
      }
    }, "9d38799971240a8b1d7b215893f58e20", "a45b8aa093f71141245bd3377153b7b3")
    // Room passes a null name for an in-memory database. The same callback then handles create and
    // open for that database.
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration =
        SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build()
    // The helper comes from the factory in the configuration, so a custom SQLite implementation
    // can be plugged in without changing this class.
    return config.sqliteOpenHelperFactory.create(_sqliteConfig)
  }

  /**
   * Empties every table of this database in one transaction, then checkpoints and compacts the
   * file. Each table added to the schema needs its own DELETE here, or its rows survive a clear.
   */
  override fun clearAllTables() {
    // Deleting every row and vacuuming can take long, so calling this on the main thread is
    // rejected before any database work starts.
    super.assertNotMainThread()
    val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
    try {
      // The transaction is begun through the database object rather than on the raw connection so
      // Room's own transaction bookkeeping and invalidation stay in step.
      super.beginTransaction()
      // Deferring foreign key checks to commit lets the tables below be emptied in any order; a
      // child row whose parent is deleted first does not fail mid-transaction, and the whole set
      // is checked once at the end.
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE")
      _db.execSQL("DELETE FROM `user`")
      _db.execSQL("DELETE FROM `user_info`")
      _db.execSQL("DELETE FROM `user_flag`")
      _db.execSQL("DELETE FROM `swing`")
      _db.execSQL("DELETE FROM `swing_problem`")
      _db.execSQL("DELETE FROM `manual_drawables`")
      _db.execSQL("DELETE FROM `manual_drawables_points`")
      _db.execSQL("DELETE FROM `swing_abnormality`")
      _db.execSQL("DELETE FROM `swing_tempo`")
      _db.execSQL("DELETE FROM `swing_aux_step`")
      _db.execSQL("DELETE FROM `video_info`")
      _db.execSQL("DELETE FROM `practice`")
      _db.execSQL("DELETE FROM `practice_roi`")
      _db.execSQL("DELETE FROM `practice_rhythm_tempo`")
      _db.execSQL("DELETE FROM `practice_swing_pose_and_step`")
      _db.execSQL("DELETE FROM `practice_problem`")
      _db.execSQL("DELETE FROM `practice_swing`")
      _db.execSQL("DELETE FROM `roi`")
      _db.execSQL("DELETE FROM `swing_list`")
      _db.execSQL("DELETE FROM `practice_video_info`")
      _db.execSQL("DELETE FROM `practice_swing_abnormality`")
      _db.execSQL("DELETE FROM `swing_debug_info`")
      _db.execSQL("DELETE FROM `practice_swing_debug_info`")
      _db.execSQL("DELETE FROM `user_subscribe`")
      _db.execSQL("DELETE FROM `user_id_list`")
      _db.execSQL("DELETE FROM `user_notification`")
      _db.execSQL("DELETE FROM `user_engine`")
      _db.execSQL("DELETE FROM `user_setting`")
      _db.execSQL("DELETE FROM `swing_v2`")
      _db.execSQL("DELETE FROM `swing_v2_engine_result`")
      _db.execSQL("DELETE FROM `swing_v2_problem`")
      _db.execSQL("DELETE FROM `swing_v2_list`")
      _db.execSQL("DELETE FROM `manual_drawables_v2`")
      _db.execSQL("DELETE FROM `manual_drawables_v2_points`")
      _db.execSQL("DELETE FROM `video_info_v2`")
      _db.execSQL("DELETE FROM `practice_v2`")
      _db.execSQL("DELETE FROM `practice_swing_v2`")
      _db.execSQL("DELETE FROM `practice_problem_v2`")
      _db.execSQL("DELETE FROM `practice_swing_v2_engine_result`")
      _db.execSQL("DELETE FROM `practice_video_info_v2`")
      _db.execSQL("DELETE FROM `pro_swing`")
      _db.execSQL("DELETE FROM `pro_setting`")
      _db.execSQL("DELETE FROM `drawable_info_skeleton`")
      _db.execSQL("DELETE FROM `drawable_info_guide_line`")
      _db.execSQL("DELETE FROM `drawable_info_swing_plane`")
      // Reached only if all DELETE statements succeeded; an exception before this line leaves the
      // transaction unmarked so it rolls back.
      super.setTransactionSuccessful()
    } finally {
      // This runs even when a DELETE throws; without setTransactionSuccessful having been reached,
      // ending the transaction rolls every table back, so clearing is all or nothing.
      super.endTransaction()
      // The checkpoint runs after the transaction has ended so the emptied pages are moved out of
      // the write-ahead log into the main file; without it VACUUM could not reclaim the space
      // still held in the log.
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      // VACUUM cannot run inside a transaction, so it is skipped when an outer transaction on this
      // connection is still open; the rows stay deleted but the file is not shrunk in that case.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  /**
   * Observers can only be notified about tables named here, so a new table must also be listed or
   * queries reading it will not refresh on change.
   */
  override fun createInvalidationTracker(): InvalidationTracker {
    // Empty because the schema has no full-text tables whose changes would need mapping to a
    // shadow table.
    val _shadowTablesMap: MutableMap<String, String> = HashMap(0)
    // Empty because no database views are declared, so no view has to be tied back to the tables
    // it reads.
    val _viewTables: MutableMap<String, Set<String>> = HashMap(0)
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "user", "user_info",
        "user_flag", "swing", "swing_problem", "manual_drawables", "manual_drawables_points",
        "swing_abnormality", "swing_tempo", "swing_aux_step", "video_info", "practice",
        "practice_roi", "practice_rhythm_tempo", "practice_swing_pose_and_step", "practice_problem",
        "practice_swing", "roi", "swing_list", "practice_video_info", "practice_swing_abnormality",
        "swing_debug_info", "practice_swing_debug_info", "user_subscribe", "user_id_list",
        "user_notification", "user_engine", "user_setting", "swing_v2", "swing_v2_engine_result",
        "swing_v2_problem", "swing_v2_list", "manual_drawables_v2", "manual_drawables_v2_points",
        "video_info_v2", "practice_v2", "practice_swing_v2", "practice_problem_v2",
        "practice_swing_v2_engine_result", "practice_video_info_v2", "pro_swing", "pro_setting",
        "drawable_info_skeleton", "drawable_info_guide_line", "drawable_info_swing_plane")
  }
}
