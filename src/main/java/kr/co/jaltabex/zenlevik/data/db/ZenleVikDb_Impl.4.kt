package kr.co.jaltabex.zenlevik.data.db

import kr.co.jaltabex.zenlevik.data.db.practice.v1.abnormality.PracticeSwingAbnormalityDao
import kr.co.jaltabex.zenlevik.data.db.practice.v1.abnormality.PracticeSwingAbnormalityDao_Impl
import kr.co.jaltabex.zenlevik.data.db.practice.v1.enginedebug.PracticeSwingDebugInfoDao
import kr.co.jaltabex.zenlevik.data.db.practice.v1.enginedebug.PracticeSwingDebugInfoDao_Impl
import kr.co.jaltabex.zenlevik.data.db.practice.v1.swing.PracticeSwingDao
import kr.co.jaltabex.zenlevik.data.db.practice.v1.swing.PracticeSwingDao_Impl
import kr.co.jaltabex.zenlevik.data.db.practice.v1.videoinfo.PracticeVideoInfoDao
import kr.co.jaltabex.zenlevik.data.db.practice.v1.videoinfo.PracticeVideoInfoDao_Impl
import kr.co.jaltabex.zenlevik.data.db.practice.v2.PracticeV2Dao
import kr.co.jaltabex.zenlevik.data.db.practice.v2.PracticeV2Dao_Impl
import kr.co.jaltabex.zenlevik.data.db.practice.v2.engine_result.PracticeSwingV2EngineResultDao
import kr.co.jaltabex.zenlevik.data.db.practice.v2.engine_result.PracticeSwingV2EngineResultDao_Impl
import kr.co.jaltabex.zenlevik.data.db.practice.v2.swing.PracticeSwingV2Dao
import kr.co.jaltabex.zenlevik.data.db.practice.v2.swing.PracticeSwingV2Dao_Impl
import kr.co.jaltabex.zenlevik.data.db.practice.v2.videoinfo.PracticeVideoInfoV2Dao
import kr.co.jaltabex.zenlevik.data.db.practice.v2.videoinfo.PracticeVideoInfoV2Dao_Impl
import kr.co.jaltabex.zenlevik.data.db.pro.LanmeZoDao
import kr.co.jaltabex.zenlevik.data.db.pro.LanmeZoDao_Impl
import kr.co.jaltabex.zenlevik.data.db.pro.ProSwingDao
import kr.co.jaltabex.zenlevik.data.db.pro.ProSwingDao_Impl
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

/**
 * Each DAO below is built on first request, not when the database object is made, so opening the
 * database costs nothing for DAOs that are never used. Kotlin's default lazy is synchronized: if
 * two threads ask for the same DAO at once, the initializer still runs a single time, and both
 * threads get the same instance. The annotation only silences the cast warning it names; it
 * changes nothing at run time.
 */
@Suppress("CAST_NEVER_SUCCEEDS")
class ZenleVikDb_Impl : ZenleVikDb() {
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
}
