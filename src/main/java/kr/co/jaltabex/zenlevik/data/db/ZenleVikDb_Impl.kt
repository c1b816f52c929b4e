package kr.co.jaltabex.zenlevik.data.db

import androidx.room.InvalidationTracker
import androidx.sqlite.db.SupportSQLiteDatabase
import kr.co.jaltabex.zenlevik.data.db.practice.v1.PracticeDao
import kr.co.jaltabex.zenlevik.data.db.practice.v1.abnormality.PracticeSwingAbnormalityDao
import kr.co.jaltabex.zenlevik.data.db.practice.v1.enginedebug.PracticeSwingDebugInfoDao
import kr.co.jaltabex.zenlevik.data.db.practice.v1.problem.PracticeProblemDao
import kr.co.jaltabex.zenlevik.data.db.practice.v1.ixrato.PracticeIxraToDao
import kr.co.jaltabex.zenlevik.data.db.practice.v1.roi.PracticeRoiDao
import kr.co.jaltabex.zenlevik.data.db.practice.v1.swing.PracticeSwingDao
import kr.co.jaltabex.zenlevik.data.db.practice.v1.swingposeandstep.PracticePoseAndStepDao
import kr.co.jaltabex.zenlevik.data.db.practice.v1.videoinfo.PracticeVideoInfoDao
import kr.co.jaltabex.zenlevik.data.db.practice.v2.PracticeV2Dao
import kr.co.jaltabex.zenlevik.data.db.practice.v2.engine_result.PracticeSwingV2EngineResultDao
import kr.co.jaltabex.zenlevik.data.db.practice.v2.problem.PracticeProblemV2Dao
import kr.co.jaltabex.zenlevik.data.db.practice.v2.swing.PracticeSwingV2Dao
import kr.co.jaltabex.zenlevik.data.db.practice.v2.videoinfo.PracticeVideoInfoV2Dao
import kr.co.jaltabex.zenlevik.data.db.pro.LanmeZoDao
import kr.co.jaltabex.zenlevik.data.db.pro.ProSwingDao
import kr.co.jaltabex.zenlevik.data.db.swing.drawable_info.guide_line.DrawableInfoGuideLineDao
import kr.co.jaltabex.zenlevik.data.db.swing.drawable_info.skeleton.DrawableInfoSkeletonDao
import kr.co.jaltabex.zenlevik.data.db.swing.drawable_info.swing_plane.DrawableInfoSwingPlaneDao
import kr.co.jaltabex.zenlevik.data.db.swing.v1.SwingDao
import kr.co.jaltabex.zenlevik.data.db.swing.v1.abonormality.SwingAbnormalityDao
import kr.co.jaltabex.zenlevik.data.db.swing.v1.auxstep.SwingAuxStepDao
import kr.co.jaltabex.zenlevik.data.db.swing.v1.enginedebug.SwingDebugInfoDao
import kr.co.jaltabex.zenlevik.data.db.swing.v1.list.QuasaVexDao
import kr.co.jaltabex.zenlevik.data.db.swing.v1.manualdrawables.ManualDrawablesDao
import kr.co.jaltabex.zenlevik.data.db.swing.v1.manualdrawables.ManualDrawablesPointDao
import kr.co.jaltabex.zenlevik.data.db.swing.v1.problem.SolleVelDao
import kr.co.jaltabex.zenlevik.data.db.swing.v1.roi.RoiDao
import kr.co.jaltabex.zenlevik.data.db.swing.v1.tempo.SwingTempoDao
import kr.co.jaltabex.zenlevik.data.db.swing.v1.videoinfo.VideoInfoDao
import kr.co.jaltabex.zenlevik.data.db.swing.v2.SwingV2Dao
import kr.co.jaltabex.zenlevik.data.db.swing.v2.engine_result.SwingV2EngineResultDao
import kr.co.jaltabex.zenlevik.data.db.swing.v2.list.SwingV2ListDao
import kr.co.jaltabex.zenlevik.data.db.swing.v2.manualdrawables.ManualDrawablesV2Dao
import kr.co.jaltabex.zenlevik.data.db.swing.v2.manualdrawables.ManualDrawablesV2PointDao
import kr.co.jaltabex.zenlevik.data.db.swing.v2.problem.SwingV2ProblemDao
import kr.co.jaltabex.zenlevik.data.db.swing.v2.videoinfo.VideoInfoV2Dao
import kr.co.jaltabex.zenlevik.data.db.user.UserDao
import kr.co.jaltabex.zenlevik.data.db.user.user_engine.UserEngineDao
import kr.co.jaltabex.zenlevik.data.db.user.user_flag.UserFlagDao
import kr.co.jaltabex.zenlevik.data.db.user.user_ids.UserIdListDao
import kr.co.jaltabex.zenlevik.data.db.user.user_notification.UserServiceNotificationDao
import kr.co.jaltabex.zenlevik.data.db.user.user_setting.UserSettingDao
import kr.co.jaltabex.zenlevik.data.db.user.user_subscribe.UserSubscribeDao
import kr.co.jaltabex.zenlevik.data.db.user.userinfo.UserInfoDao

class ZenleVikDb_Impl : ZenleVikDb() {
  @Volatile
  private var _userDao: UserDao? = null

  @Volatile
  private var _userInfoDao: UserInfoDao? = null

  @Volatile
  private var _userFlagDao: UserFlagDao? = null

  @Volatile
  private var _swingDao: SwingDao? = null

  @Volatile
  private var _solleVelDao: SolleVelDao? = null

  @Volatile
  private var _manualDrawablesDao: ManualDrawablesDao? = null

  @Volatile
  private var _manualDrawablesPointDao: ManualDrawablesPointDao? = null

  @Volatile
  private var _swingAbnormalityDao: SwingAbnormalityDao? = null

  @Volatile
  private var _swingTempoDao: SwingTempoDao? = null

  @Volatile
  private var _swingAuxStepDao: SwingAuxStepDao? = null

  @Volatile
  private var _videoInfoDao: VideoInfoDao? = null

  @Volatile
  private var _practiceDao: PracticeDao? = null

  @Volatile
  private var _practiceRoiDao: PracticeRoiDao? = null

  @Volatile
  private var _practiceIxraToDao: PracticeIxraToDao? = null

  @Volatile
  private var _practicePoseAndStepDao: PracticePoseAndStepDao? = null

  @Volatile
  private var _practiceProblemDao: PracticeProblemDao? = null

  @Volatile
  private var _practiceSwingDao: PracticeSwingDao? = null

  @Volatile
  private var _roiDao: RoiDao? = null

  @Volatile
  private var _quasaVexDao: QuasaVexDao? = null

  @Volatile
  private var _practiceVideoInfoDao: PracticeVideoInfoDao? = null

  @Volatile
  private var _practiceSwingAbnormalityDao: PracticeSwingAbnormalityDao? = null

  @Volatile
  private var _swingDebugInfoDao: SwingDebugInfoDao? = null

  @Volatile
  private var _practiceSwingDebugInfoDao: PracticeSwingDebugInfoDao? = null

  @Volatile
  private var _userSubscribeDao: UserSubscribeDao? = null

  @Volatile
  private var _userIdListDao: UserIdListDao? = null

  @Volatile
  private var _userServiceNotificationDao: UserServiceNotificationDao? = null

  @Volatile
  private var _userEngineDao: UserEngineDao? = null

  @Volatile
  private var _userSettingDao: UserSettingDao? = null

  @Volatile
  private var _swingV2Dao: SwingV2Dao? = null

  @Volatile
  private var _swingV2EngineResultDao: SwingV2EngineResultDao? = null

  @Volatile
  private var _swingV2ProblemDao: SwingV2ProblemDao? = null

  @Volatile
  private var _swingV2ListDao: SwingV2ListDao? = null

  @Volatile
  private var _manualDrawablesV2Dao: ManualDrawablesV2Dao? = null

  @Volatile
  private var _manualDrawablesV2PointDao: ManualDrawablesV2PointDao? = null

  @Volatile
  private var _videoInfoV2Dao: VideoInfoV2Dao? = null

  @Volatile
  private var _practiceV2Dao: PracticeV2Dao? = null

  @Volatile
  private var _practiceSwingV2Dao: PracticeSwingV2Dao? = null

  @Volatile
  private var _practiceProblemV2Dao: PracticeProblemV2Dao? = null

  @Volatile
  private var _practiceSwingV2EngineResultDao: PracticeSwingV2EngineResultDao? = null

  @Volatile
  private var _practiceVideoInfoV2Dao: PracticeVideoInfoV2Dao? = null

  @Volatile
  private var _proSwingDao: ProSwingDao? = null

  @Volatile
  private var _lanmeZoDao: LanmeZoDao? = null

  @Volatile
  private var _drawableInfoSkeletonDao: DrawableInfoSkeletonDao? = null

  @Volatile
  private var _drawableInfoGuideLineDao: DrawableInfoGuideLineDao? = null

  @Volatile
  private var _drawableInfoSwingPlaneDao: DrawableInfoSwingPlaneDao? = null

  /**
   * Empties every table of this database in one transaction, then checkpoints and compacts the
   * file. Each table added to the schema needs its own DELETE here, or its rows survive a clear.
   */
  override fun clearAllTables() {
    // Deleting every row and vacuuming can take long, so calling this on the main thread is
    // rejected before any database work starts.
    super.assertNotMainThread()
    val _db: SupportSQLiteDatabase = super.getOpenHelper().writableDatabase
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
