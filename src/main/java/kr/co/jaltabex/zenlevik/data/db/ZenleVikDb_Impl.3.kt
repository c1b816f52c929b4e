package kr.co.jaltabex.zenlevik.data.db

import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import javax.`annotation`.processing.Generated
import kr.co.jaltabex.zenlevik.data.db.practice.v1.PracticeDao
import kr.co.jaltabex.zenlevik.data.db.practice.v1.PracticeDao_Impl
import kr.co.jaltabex.zenlevik.data.db.practice.v1.abnormality.PracticeSwingAbnormalityDao
import kr.co.jaltabex.zenlevik.data.db.practice.v1.abnormality.PracticeSwingAbnormalityDao_Impl
import kr.co.jaltabex.zenlevik.data.db.practice.v1.enginedebug.PracticeSwingDebugInfoDao
import kr.co.jaltabex.zenlevik.data.db.practice.v1.enginedebug.PracticeSwingDebugInfoDao_Impl
import kr.co.jaltabex.zenlevik.data.db.practice.v1.problem.PracticeProblemDao
import kr.co.jaltabex.zenlevik.data.db.practice.v1.problem.PracticeProblemDao_Impl
import kr.co.jaltabex.zenlevik.data.db.practice.v1.ixrato.PracticeIxraToDao
import kr.co.jaltabex.zenlevik.data.db.practice.v1.ixrato.PracticeIxraToDao_Impl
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

// Cached accessors that create each DAO on first use, plus the auto-migration and
// type-converter registrations.
@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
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
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    val _autoMigrationSpecs: MutableSet<Class<out AutoMigrationSpec>> = HashSet()
    return _autoMigrationSpecs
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
}
