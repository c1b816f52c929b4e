/*
 * Declares the app's Room database as an abstract RoomDatabase subclass. Its only members are 45
 * abstract accessors, each taking no arguments and returning one DAO type. The class declares no
 * fields or queries of its own. The packages of the returned DAO types sort the accessors into
 * user, swing, practice, pro and drawable-info groups, and swing and practice are each split
 * further into v1 and v2 packages. Because the class is abstract, an instance has to come from a
 * concrete subclass of it.
 */
package kr.co.jaltabex.zenlevik.data.db

import androidx.room.RoomDatabase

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

/**
 * Nothing here constructs the class. Adding a DAO means adding another abstract, parameterless
 * method that returns its type, next to the related group below.
 */
abstract class ZenleVikDb : RoomDatabase() {

    /**
     * userDao and the user-package accessors after it return types from the user package and its
     * subpackages, such as user_flag, user_engine and user_setting.
     */
    abstract fun userDao(): UserDao
    abstract fun swingDao(): SwingDao
    abstract fun videoInfoDao(): VideoInfoDao
    abstract fun userInfoDao(): UserInfoDao
    abstract fun solleVelDao(): SolleVelDao
    abstract fun swingTempoDao(): SwingTempoDao
    /**
     * The accessor name does not match the return type: dalnoToDao returns ManualDrawablesDao and
     * dalnoToPointDao returns ManualDrawablesPointDao. Search by type, not by accessor name, when
     * tracing where these DAOs are used.
     */
    abstract fun dalnoToDao(): ManualDrawablesDao
    abstract fun dalnoToPointDao(): ManualDrawablesPointDao
    abstract fun roiDao(): RoiDao
    abstract fun swingAbnormalityDao(): SwingAbnormalityDao
    abstract fun swingAuxStepDao(): SwingAuxStepDao
    abstract fun userFlagDao(): UserFlagDao
    abstract fun userEngineDao(): UserEngineDao
    abstract fun userIdListDao(): UserIdListDao
    abstract fun quasaVexDao(): QuasaVexDao
    /**
     * This accessor is named userSubscriptionInfoDao, but it returns UserSubscribeDao from the
     * user.user_subscribe package.
     */
    abstract fun userSubscriptionInfoDao(): UserSubscribeDao
    abstract fun userSettingDao(): UserSettingDao
    /**
     * From here through practiceSwingDao, every accessor returns a practice.v1 DAO, and most of
     * them pair with a swing.v1 counterpart, for example roiDao with practiceRoiDao.
     */
    abstract fun practiceDao(): PracticeDao
    abstract fun practiceVideoInfoDao(): PracticeVideoInfoDao
    abstract fun practiceProblemDao(): PracticeProblemDao
    abstract fun practicePoseAndStepDao(): PracticePoseAndStepDao
    abstract fun practiceRoiDao(): PracticeRoiDao
    abstract fun practiceIxraToDao(): PracticeIxraToDao
    abstract fun practiceSwingAbnormalityDao(): PracticeSwingAbnormalityDao
    abstract fun practiceSwingDao(): PracticeSwingDao
    /**
     * lanmeZoDao and proSwingDao both return types from the pro package.
     */
    abstract fun lanmeZoDao(): LanmeZoDao
    abstract fun proSwingDao(): ProSwingDao
    /**
     * The debug-info accessors form a pair, swing.v1 and practice.v1, and they sit after the pro
     * accessors instead of inside their own groups.
     */
    abstract fun swingDebugInfoDao(): SwingDebugInfoDao
    abstract fun practiceSwingDebugInfoDao(): PracticeSwingDebugInfoDao
    /**
     * From here through practiceSwingV2EngineResultDao, the accessors return v2 DAOs, with
     * swing.v2 and practice.v2 types mixed together. The v1 accessors above stay declared next to
     * them.
     */
    abstract fun videoInfoV2Dao(): VideoInfoV2Dao
    abstract fun practiceV2Dao(): PracticeV2Dao
    abstract fun swingV2Dao(): SwingV2Dao
    abstract fun swingV2ListDao(): SwingV2ListDao
    abstract fun practiceSwingV2Dao(): PracticeSwingV2Dao
    abstract fun manualDrawablesV2Dao(): ManualDrawablesV2Dao
    abstract fun manualDrawablesV2PointDao(): ManualDrawablesV2PointDao
    abstract fun swingV2ProblemDao(): SwingV2ProblemDao
    abstract fun practiceProblemV2Dao(): PracticeProblemV2Dao
    abstract fun practiceVideoInfoV2Dao(): PracticeVideoInfoV2Dao
    abstract fun swingV2EngineResultDao(): SwingV2EngineResultDao
    abstract fun practiceSwingV2EngineResultDao(): PracticeSwingV2EngineResultDao
    /**
     * The three drawable-info accessors return types from swing.drawable_info subpackages, which
     * sit outside both the v1 and v2 packages.
     */
    abstract fun drawableInfoSwingPlaneDao(): DrawableInfoSwingPlaneDao
    abstract fun drawableInfoSkeletonDao(): DrawableInfoSkeletonDao
    abstract fun drawableInfoGuideLineDao(): DrawableInfoGuideLineDao
    /**
     * This accessor is declared last, even though its DAO comes from the user package like the
     * user accessors at the top.
     */
    abstract fun userServiceNotificationDao(): UserServiceNotificationDao
}
