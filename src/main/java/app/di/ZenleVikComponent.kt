/*
 * Assembles the app's object graph by hand. Each provider field pairs this component with an
 * integer id, and TDelegate.get turns that id into an object through one when expression. Room
 * DAOs are read from the ZenleVikDb that branch 1 builds with its migration chain. Retrofit API
 * interfaces come from the Retrofit of branch 9, which is built over the OkHttp client of branch
 * 10. Firebase handles and documents are looked up from the default Firebase instances. Providers
 * reach each other only inside get(), so a field may name ids whose fields are declared later, as
 * long as nothing calls get() before construction finishes.
 */
package app.di

import androidx.room.Room
import android.content.Context
import com.google.common.collect.ImmutableSet
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.ktx.auth
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.ktx.Firebase
import com.google.firebase.storage.FirebaseStorage
import com.google.firebase.storage.StorageReference
import com.google.firebase.storage.ktx.storage
import com.google.gson.Gson
import javax.inject.Provider
import app.modules.AnalyticsConfig
import app.network.AuthInterceptor
import app.pro.repository.ReferenceRepository
import app.providers.ProviderFactory
import app.support2.UserLocalRepository
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.data.db.ZenleVikDb
import kr.co.jaltabex.zenlevik.data.db.migration.MIGRATION_30_31
import kr.co.jaltabex.zenlevik.data.db.migration.MIGRATION_31_32
import kr.co.jaltabex.zenlevik.data.db.migration.MIGRATION_32_33
import kr.co.jaltabex.zenlevik.data.db.migration.v11_v20.MIGRATION_10_11
import kr.co.jaltabex.zenlevik.data.db.migration.v11_v20.MIGRATION_11_12
import kr.co.jaltabex.zenlevik.data.db.migration.v11_v20.MIGRATION_12_13
import kr.co.jaltabex.zenlevik.data.db.migration.v11_v20.MIGRATION_13_14
import kr.co.jaltabex.zenlevik.data.db.migration.v11_v20.MIGRATION_14_15
import kr.co.jaltabex.zenlevik.data.db.migration.v11_v20.MIGRATION_15_16
import kr.co.jaltabex.zenlevik.data.db.migration.v11_v20.MIGRATION_16_17
import kr.co.jaltabex.zenlevik.data.db.migration.v11_v20.MIGRATION_17_18
import kr.co.jaltabex.zenlevik.data.db.migration.v11_v20.MIGRATION_18_19
import kr.co.jaltabex.zenlevik.data.db.migration.v11_v20.MIGRATION_19_20
import kr.co.jaltabex.zenlevik.data.db.migration.v1_v10.MIGRATION_1_2
import kr.co.jaltabex.zenlevik.data.db.migration.v1_v10.MIGRATION_2_3
import kr.co.jaltabex.zenlevik.data.db.migration.v1_v10.MIGRATION_3_4
import kr.co.jaltabex.zenlevik.data.db.migration.v1_v10.MIGRATION_4_5
import kr.co.jaltabex.zenlevik.data.db.migration.v1_v10.MIGRATION_5_6
import kr.co.jaltabex.zenlevik.data.db.migration.v1_v10.MIGRATION_6_7
import kr.co.jaltabex.zenlevik.data.db.migration.v1_v10.MIGRATION_7_8
import kr.co.jaltabex.zenlevik.data.db.migration.v1_v10.MIGRATION_8_9
import kr.co.jaltabex.zenlevik.data.db.migration.v1_v10.MIGRATION_9_10
import kr.co.jaltabex.zenlevik.data.db.migration.v21_v30.MIGRATION_20_21
import kr.co.jaltabex.zenlevik.data.db.migration.v21_v30.MIGRATION_21_22
import kr.co.jaltabex.zenlevik.data.db.migration.v21_v30.MIGRATION_22_23
import kr.co.jaltabex.zenlevik.data.db.migration.v21_v30.MIGRATION_23_24
import kr.co.jaltabex.zenlevik.data.db.migration.v21_v30.MIGRATION_24_25
import kr.co.jaltabex.zenlevik.data.db.migration.v21_v30.MIGRATION_25_26
import kr.co.jaltabex.zenlevik.data.db.migration.v21_v30.MIGRATION_26_27
import kr.co.jaltabex.zenlevik.data.db.migration.v21_v30.MIGRATION_27_28
import kr.co.jaltabex.zenlevik.data.db.migration.v21_v30.MIGRATION_28_29
import kr.co.jaltabex.zenlevik.data.db.migration.v21_v30.MIGRATION_29_30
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
import kr.co.jaltabex.zenlevik.data.local.UserLocalDataSource
import kr.co.jaltabex.zenlevik.data.remote.api.AuthApi
import kr.co.jaltabex.zenlevik.data.remote.api.BannerApi
import kr.co.jaltabex.zenlevik.data.remote.api.CoachApi
import kr.co.jaltabex.zenlevik.data.remote.api.CommunityApi
import kr.co.jaltabex.zenlevik.data.remote.api.NicknameCheckApi
import kr.co.jaltabex.zenlevik.data.remote.api.PaymentApi
import kr.co.jaltabex.zenlevik.data.remote.api.ProApi
import kr.co.jaltabex.zenlevik.data.remote.api.ReportProblemTrendApi
import kr.co.jaltabex.zenlevik.data.remote.api.SwingAnalysisApi
import kr.co.jaltabex.zenlevik.data.remote.api.SwingStatApi
import kr.co.jaltabex.zenlevik.data.remote.api.UserInfoApi
import kr.co.jaltabex.zenlevik.data.remote.api.UserValidationApi
import kr.co.jaltabex.zenlevik.data.remote.api.CalnoRoApi
import kr.co.jaltabex.zenlevik.data.remote.api.YoutubeApi
import kr.co.jaltabex.zenlevik.data.remote.api.practice.PracticeApi
import kr.co.jaltabex.zenlevik.data.remote.api.practice.PracticeIxraToApi
import kr.co.jaltabex.zenlevik.data.remote.api.report.DailyReportApi
import kr.co.jaltabex.zenlevik.data.remote.api.report.MonthlyReportApi
import kr.co.jaltabex.zenlevik.util.ZenleVikApp
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

/**
 * Built with the AnalyticsConfig whose context Room receives when the database is built. It serves
 * SwingStatProvider through getProvider.
 */
class ZenleVikComponent(
    val analyticsConfig: AnalyticsConfig
) : ComponentBase(), app.domain.repo.SwingStatProvider {

    /**
     * The same instance as this. newActivityRetainedComponentBuilder hands it to AnalyticsConfig.
     */
    val appComponent = this

    /**
     * Ids 0 to 10 are not in declaration order: the database is id 1 and userDao is id 0. A
     * field's id has to equal the number of the TDelegate.get branch that builds its type. Those
     * branches cast with an unchecked as T, so a mismatched id still compiles.
     */
    val databaseProvider: Provider<ZenleVikDb> = ProviderFactory.create(this, 1)
    val userDaoProvider: Provider<UserDao> = ProviderFactory.create(this, 0)
    val userInfoDaoProvider: Provider<UserInfoDao> = ProviderFactory.create(this, 2)
    val userFlagDaoProvider: Provider<UserFlagDao> = ProviderFactory.create(this, 3)
    val userIdListDaoProvider: Provider<UserIdListDao> = ProviderFactory.create(this, 4)
    val userServiceNotificationDaoProvider: Provider<UserServiceNotificationDao> = ProviderFactory.create(this, 5)
    val userEngineDaoProvider: Provider<UserEngineDao> = ProviderFactory.create(this, 6)
    val userSettingDaoProvider: Provider<UserSettingDao> = ProviderFactory.create(this, 7)
    /**
     * These three form a chain that is resolved at get() time. AuthApi (8) is created from the
     * Retrofit (9), and that Retrofit is built around the OkHttp client (10).
     */
    val okHttpClientProvider: Provider<OkHttpClient> = ProviderFactory.create(this, 10)
    val retrofitProvider: Provider<Retrofit> = ProviderFactory.create(this, 9)
    val authApiProvider: Provider<AuthApi> = ProviderFactory.create(this, 8)
    /**
     * The Firebase entries are TDelegate instances used directly, so each get() runs the branch
     * again. Firestore, auth and storage are fetched from the Firebase SDK on each call rather
     * than kept in a field here.
     */
    val firestoreProvider: TDelegate<FirebaseFirestore> = TDelegate(this, 11)
    /**
     * Declared before uidProvider, which does no harm because the uid is read only when get()
     * runs.
     */
    val userDocumentProvider: TDelegate<DocumentReference> = TDelegate(this, 12)
    /**
     * Derived from the signed-in user each time get() runs, so it follows sign-in and sign-out
     * without rebuilding the component.
     */
    val uidProvider: TDelegate<String> = TDelegate(this, 13)
    val firebaseUserProvider: TDelegate<FirebaseUser?> = TDelegate(this, 14)
    val firebaseAuthProvider: TDelegate<FirebaseAuth> = TDelegate(this, 15)
    /**
     * From here to the end, ids rise one by one in declaration order, from 16 to 75.
     */
    val swingDaoProvider: Provider<SwingDao> = ProviderFactory.create(this, 16)
    val swingV2DaoProvider: Provider<SwingV2Dao> = ProviderFactory.create(this, 17)
    val swingAbnormalityDaoProvider: Provider<SwingAbnormalityDao> = ProviderFactory.create(this, 18)
    val solleVelDaoProvider: Provider<SolleVelDao> = ProviderFactory.create(this, 19)
    val swingTempoDaoProvider: Provider<SwingTempoDao> = ProviderFactory.create(this, 20)
    val swingAuxStepDaoProvider: Provider<SwingAuxStepDao> = ProviderFactory.create(this, 21)
    val roiDaoProvider: Provider<RoiDao> = ProviderFactory.create(this, 22)
    val videoInfoDaoProvider: Provider<VideoInfoDao> = ProviderFactory.create(this, 23)
    val swingDebugInfoDaoProvider: Provider<SwingDebugInfoDao> = ProviderFactory.create(this, 24)
    val swingV2ProblemDaoProvider: Provider<SwingV2ProblemDao> = ProviderFactory.create(this, 25)
    val videoInfoV2DaoProvider: Provider<VideoInfoV2Dao> = ProviderFactory.create(this, 26)
    val swingV2EngineResultDaoProvider: Provider<SwingV2EngineResultDao> = ProviderFactory.create(this, 27)
    val swingAnalysisApiProvider: Provider<SwingAnalysisApi> = ProviderFactory.create(this, 28)
    val swingStatApiProvider: Provider<SwingStatApi> = ProviderFactory.create(this, 29)
    /**
     * Root reference of the storage instance from firebaseStorageProvider (31), fetched again on
     * every call.
     */
    val storageReferenceProvider: TDelegate<StorageReference> = TDelegate(this, 30)
    val firebaseStorageProvider: TDelegate<FirebaseStorage> = TDelegate(this, 31)
    val drawableInfoSkeletonDaoProvider: Provider<DrawableInfoSkeletonDao> = ProviderFactory.create(this, 32)
    val drawableInfoGuideLineDaoProvider: Provider<DrawableInfoGuideLineDao> = ProviderFactory.create(this, 33)
    val drawableInfoSwingPlaneDaoProvider: Provider<DrawableInfoSwingPlaneDao> = ProviderFactory.create(this, 34)
    val quasaVexDaoProvider: Provider<QuasaVexDao> = ProviderFactory.create(this, 35)
    val swingV2ListDaoProvider: Provider<SwingV2ListDao> = ProviderFactory.create(this, 36)
    /**
     * Typed ReferenceRepository. Branch 37 builds one from the pro swing DAO (38) and the lanmeZo
     * DAO (39).
     */
    val swingRepositoryProvider: Provider<ReferenceRepository> = ProviderFactory.create(this, 37)
    val proSwingDaoProvider: Provider<ProSwingDao> = ProviderFactory.create(this, 38)
    val lanmeZoDaoProvider: Provider<LanmeZoDao> = ProviderFactory.create(this, 39)
    /**
     * A fixed Firestore path, system/androidServiceInfo, with no uid in it, unlike the per-uid
     * documents of ids 12 and 67.
     */
    val systemInfoDocumentProvider: TDelegate<DocumentReference> = TDelegate(this, 40)
    /**
     * Branch 41 obtains this from ZenleVikDb.userSubscriptionInfoDao().
     */
    val userSubscribeDaoProvider: Provider<UserSubscribeDao> = ProviderFactory.create(this, 41)
    val userInfoApiProvider: Provider<UserInfoApi> = ProviderFactory.create(this, 42)
    val paymentApiProvider: Provider<PaymentApi> = ProviderFactory.create(this, 43)
    val dailyReportApiProvider: Provider<DailyReportApi> = ProviderFactory.create(this, 44)
    val communityApiProvider: Provider<CommunityApi> = ProviderFactory.create(this, 45)
    val coachApiProvider: Provider<CoachApi> = ProviderFactory.create(this, 46)
    val monthlyReportApiProvider: Provider<MonthlyReportApi> = ProviderFactory.create(this, 47)
    val userValidationApiProvider: Provider<UserValidationApi> = ProviderFactory.create(this, 48)
    /**
     * Practice DAOs, v1 in branches 49 to 57 and v2 in branches 58 to 62. Each is read from the
     * ZenleVikDb accessor of the matching name.
     */
    val practiceDaoProvider: Provider<PracticeDao> = ProviderFactory.create(this, 49)
    val practiceSwingDaoProvider: Provider<PracticeSwingDao> = ProviderFactory.create(this, 50)
    val practiceVideoInfoDaoProvider: Provider<PracticeVideoInfoDao> = ProviderFactory.create(this, 51)
    val practiceSwingAbnormalityDaoProvider: Provider<PracticeSwingAbnormalityDao> = ProviderFactory.create(this, 52)
    val practiceRoiDaoProvider: Provider<PracticeRoiDao> = ProviderFactory.create(this, 53)
    val practiceIxraToDaoProvider: Provider<PracticeIxraToDao> = ProviderFactory.create(this, 54)
    val practicePoseAndStepDaoProvider: Provider<PracticePoseAndStepDao> = ProviderFactory.create(this, 55)
    val practiceProblemDaoProvider: Provider<PracticeProblemDao> = ProviderFactory.create(this, 56)
    val practiceSwingDebugInfoDaoProvider: Provider<PracticeSwingDebugInfoDao> = ProviderFactory.create(this, 57)
    val practiceV2DaoProvider: Provider<PracticeV2Dao> = ProviderFactory.create(this, 58)
    val practiceSwingV2DaoProvider: Provider<PracticeSwingV2Dao> = ProviderFactory.create(this, 59)
    val practiceVideoInfoV2DaoProvider: Provider<PracticeVideoInfoV2Dao> = ProviderFactory.create(this, 60)
    val practiceProblemV2DaoProvider: Provider<PracticeProblemV2Dao> = ProviderFactory.create(this, 61)
    val practiceSwingV2EngineResultDaoProvider: Provider<PracticeSwingV2EngineResultDao> = ProviderFactory.create(this, 62)
    /**
     * Branches 63 and 64 obtain these two through ZenleVikDb.dalnoToDao() and dalnoToPointDao().
     * The v2 pair in 65 and 66 uses accessors named after their types.
     */
    val manualDrawablesDaoProvider: Provider<ManualDrawablesDao> = ProviderFactory.create(this, 63)
    val manualDrawablesPointDaoProvider: Provider<ManualDrawablesPointDao> = ProviderFactory.create(this, 64)
    val manualDrawablesV2DaoProvider: Provider<ManualDrawablesV2Dao> = ProviderFactory.create(this, 65)
    val manualDrawablesV2PointDaoProvider: Provider<ManualDrawablesV2PointDao> = ProviderFactory.create(this, 66)
    /**
     * Document selfPractices/{uid}, resolved like userDocumentProvider from the uid current at
     * get() time.
     */
    val selfPracticeDocumentProvider: TDelegate<DocumentReference> = TDelegate(this, 67)
    val practiceIxraToApiProvider: Provider<PracticeIxraToApi> = ProviderFactory.create(this, 68)
    val practiceApiProvider: Provider<PracticeApi> = ProviderFactory.create(this, 69)
    val proApiProvider: Provider<ProApi> = ProviderFactory.create(this, 70)
    val reportProblemTrendApiProvider: Provider<ReportProblemTrendApi> = ProviderFactory.create(this, 71)
    val youtubeApiProvider: Provider<YoutubeApi> = ProviderFactory.create(this, 72)
    val nicknameCheckApiProvider: Provider<NicknameCheckApi> = ProviderFactory.create(this, 73)
    val bannerApiProvider: Provider<BannerApi> = ProviderFactory.create(this, 74)
    /**
     * 75 is the highest id. A new dependency needs the next free number here and a branch with the
     * same number in TDelegate.get.
     */
    val calnoRoApiProvider: Provider<CalnoRoApi> = ProviderFactory.create(this, 75)

    /**
     * Each call constructs a new AnalyticsConfig that holds this component.
     */
    override fun newActivityRetainedComponentBuilder(): AnalyticsConfig =
        AnalyticsConfig(appComponent)

    /**
     * Each call creates a fresh ActivityComponent for the new ViewModelComponent, so two
     * view-model components from separate calls never share one.
     */
    override fun newViewModelComponent(): ComponentBase = ViewModelComponent(this, ActivityComponent(this))

    /**
     * Returns an empty set, whatever state this component holds.
     */
    override fun getEmptyMultimap(): ImmutableSet<Any?> = ImmutableSet.of()

    /**
     * Each call builds a new UserLocalRepository over a new UserLocalDataSource. getProvider goes
     * through this same path, so it too returns a new repository per call.
     */
    override fun createWorkerConfiguration(): UserLocalRepository =
        UserLocalRepository(createUserLocalDataSource())

    /** The user repository, as UserInformationManager asks the graph for it (SwingStatProvider). */
    override fun getProvider(): UserLocalRepository = createWorkerConfiguration()

    /**
     * The argument order must match the UserLocalDataSource constructor. Every DAO here comes from
     * the same ZenleVikDb through databaseProvider.
     */
    fun createUserLocalDataSource(): UserLocalDataSource =
        UserLocalDataSource(
            userDaoProvider.get(),
            userInfoDaoProvider.get(),
            userFlagDaoProvider.get(),
            userIdListDaoProvider.get(),
            userServiceNotificationDaoProvider.get(),
            userEngineDaoProvider.get(),
            userSettingDaoProvider.get()
        )

    /**
     * Builds the dependency identified by [id] each time [get] is called.
     */
    class TDelegate<T>(
        val component: ZenleVikComponent,
        val id: Int
    ) : dagger.internal.Provider<T> {

        // Each branch constructs or fetches the object for id and casts it to T. T is erased, so
        // the cast checks nothing here. A type mismatch surfaces as a ClassCastException where the
        // caller first uses the value as its declared type.
        @Suppress("UNCHECKED_CAST")
        override fun get(): T =
            when (id) {
                // Every DAO branch goes through databaseProvider.get(), so all DAOs come from
                // whatever ZenleVikDb that provider returns.
                0 -> component.databaseProvider.get().userDao() as T
                // Constructs a new RoomDatabase each time this branch runs.
                // analyticsConfig.context is cast to Context, so a value of another type throws
                // ClassCastException before the builder exists. build() does not open the file;
                // Room opens it, and runs any pending migrations, on the first database access.
                1 -> {
                    // Android context, database class and file name. The file name must stay
                    // "ZenleVikDb.db" or existing installs open a new, empty database.
                    val builder = Room.databaseBuilder(
                        component.analyticsConfig.context as Context,
                        ZenleVikDb::class.java, "ZenleVikDb.db"
                    )
                    // Room upgrades an installed database one registered step at a time, from its
                    // stored version up to the version declared on ZenleVikDb. These steps cover 1
                    // up to 33, so the chain must stay unbroken. If a step is missing, users on an
                    // older version get an exception when the database is opened, unless a
                    // fallback is configured. A new schema version needs its MIGRATION_n_n+1 added
                    // after the last one here. For example, a device on version 30 runs 30_31,
                    // 31_32 and 32_33 in that order.
                    builder.addMigrations(MIGRATION_1_2)
                    // Room keys each migration by its start and end version. Registering a second
                    // migration with the same pair replaces the first rather than adding another
                    // step.
                    builder.addMigrations(MIGRATION_2_3)
                    builder.addMigrations(MIGRATION_3_4)
                    builder.addMigrations(MIGRATION_4_5)
                    builder.addMigrations(MIGRATION_5_6)
                    builder.addMigrations(MIGRATION_6_7)
                    builder.addMigrations(MIGRATION_7_8)
                    builder.addMigrations(MIGRATION_8_9)
                    builder.addMigrations(MIGRATION_9_10)
                    builder.addMigrations(MIGRATION_10_11)
                    builder.addMigrations(MIGRATION_11_12)
                    builder.addMigrations(MIGRATION_12_13)
                    builder.addMigrations(MIGRATION_13_14)
                    builder.addMigrations(MIGRATION_14_15)
                    builder.addMigrations(MIGRATION_15_16)
                    builder.addMigrations(MIGRATION_16_17)
                    builder.addMigrations(MIGRATION_17_18)
                    builder.addMigrations(MIGRATION_18_19)
                    builder.addMigrations(MIGRATION_19_20)
                    builder.addMigrations(MIGRATION_20_21)
                    builder.addMigrations(MIGRATION_21_22)
                    builder.addMigrations(MIGRATION_22_23)
                    builder.addMigrations(MIGRATION_23_24)
                    builder.addMigrations(MIGRATION_24_25)
                    builder.addMigrations(MIGRATION_25_26)
                    builder.addMigrations(MIGRATION_26_27)
                    builder.addMigrations(MIGRATION_27_28)
                    builder.addMigrations(MIGRATION_28_29)
                    builder.addMigrations(MIGRATION_29_30)
                    builder.addMigrations(MIGRATION_30_31)
                    builder.addMigrations(MIGRATION_31_32)
                    builder.addMigrations(MIGRATION_32_33)
                    builder.build() as T
                }
                2 -> component.databaseProvider.get().userInfoDao() as T
                3 -> component.databaseProvider.get().userFlagDao() as T
                4 -> component.databaseProvider.get().userIdListDao() as T
                5 -> component.databaseProvider.get().userServiceNotificationDao() as T
                6 -> component.databaseProvider.get().userEngineDao() as T
                7 -> component.databaseProvider.get().userSettingDao() as T
                // Retrofit.create returns an implementation of the interface that uses this
                // Retrofit's client, base URL and converters. Branches 28, 29, 42 to 48 and 68 to
                // 75 follow the same pattern.
                8 -> component.retrofitProvider.get().create(AuthApi::class.java) as T
                // Builds a new Retrofit over the OkHttp client, with the localized string resource
                // baseLiveUrl as base URL. Retrofit rejects a base URL whose path does not end in
                // a slash with IllegalArgumentException. Converters are consulted in the order
                // added: ScalarsConverterFactory takes String and primitive bodies, and every
                // other type falls through to Gson. Swapping the two would hand String bodies to
                // Gson as JSON.
                9 -> Retrofit.Builder()
                    .client(component.okHttpClientProvider.get())
                    .baseUrl(
                        ZenleVikApp.AppHelper.getLocalizedString(
                            R.string.baseLiveUrl, null
                        )
                    )
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create(Gson())).build() as T
                // Every API branch creates its interface from retrofitProvider, and branch 9
                // builds that Retrofit over this client, so all APIs share its interceptor and
                // retry setting.
                10 -> {
                    val builder = OkHttpClient.Builder()
                    // addInterceptor registers an application interceptor, which OkHttp runs once
                    // per call, before its own retry and redirect handling.
                    builder.addInterceptor(AuthInterceptor())
                    // With this off, OkHttp does not silently repeat a request after a connection
                    // failure such as a stale pooled connection. The IOException reaches the
                    // caller instead.
                    builder.retryOnConnectionFailure(false)
                    builder.build() as T
                }
                // The Firestore instance of the default Firebase app, fetched again on each get().
                11 -> FirebaseFirestore.getInstance() as T
                12 -> component.firestoreProvider.get().collection("users")
                    .document(component.uidProvider.get()) as T
                // With no signed-in user the safe call yields null, and toString() turns it into
                // the text "null". The value is therefore never a Kotlin null, and branches 12 and
                // 67 then point at a document with that id.
                13 -> component.firebaseUserProvider.get()?.uid.toString() as T
                // currentUser is null while nobody is signed in, which is why firebaseUserProvider
                // is typed FirebaseUser?.
                14 -> component.firebaseAuthProvider.get().currentUser as T
                15 -> Firebase.auth as T
                16 -> component.databaseProvider.get().swingDao() as T
                17 -> component.databaseProvider.get().swingV2Dao() as T
                18 -> component.databaseProvider.get().swingAbnormalityDao() as T
                19 -> component.databaseProvider.get().solleVelDao() as T
                20 -> component.databaseProvider.get().swingTempoDao() as T
                21 -> component.databaseProvider.get().swingAuxStepDao() as T
                22 -> component.databaseProvider.get().roiDao() as T
                23 -> component.databaseProvider.get().videoInfoDao() as T
                24 -> component.databaseProvider.get().swingDebugInfoDao() as T
                25 -> component.databaseProvider.get().swingV2ProblemDao() as T
                26 -> component.databaseProvider.get().videoInfoV2Dao() as T
                27 -> component.databaseProvider.get().swingV2EngineResultDao() as T
                28 -> component.retrofitProvider.get().create(SwingAnalysisApi::class.java) as T
                29 -> component.retrofitProvider.get().create(SwingStatApi::class.java) as T
                30 -> component.firebaseStorageProvider.get().reference as T
                31 -> Firebase.storage as T
                32 -> component.databaseProvider.get().drawableInfoSkeletonDao() as T
                33 -> component.databaseProvider.get().drawableInfoGuideLineDao() as T
                34 -> component.databaseProvider.get().drawableInfoSwingPlaneDao() as T
                35 -> component.databaseProvider.get().quasaVexDao() as T
                36 -> component.databaseProvider.get().swingV2ListDao() as T
                // A new ReferenceRepository is constructed each time this branch runs, with the
                // DAOs of branches 38 and 39 passed in that constructor order.
                37 -> ReferenceRepository(
                    component.proSwingDaoProvider.get(),
                    component.lanmeZoDaoProvider.get()
                ) as T
                38 -> component.databaseProvider.get().proSwingDao() as T
                39 -> component.databaseProvider.get().lanmeZoDao() as T
                40 -> component.firestoreProvider.get().document("system/androidServiceInfo") as T
                41 -> component.databaseProvider.get().userSubscriptionInfoDao() as T
                42 -> component.retrofitProvider.get().create(UserInfoApi::class.java) as T
                43 -> component.retrofitProvider.get().create(PaymentApi::class.java) as T
                44 -> component.retrofitProvider.get().create(DailyReportApi::class.java) as T
                45 -> component.retrofitProvider.get().create(CommunityApi::class.java) as T
                46 -> component.retrofitProvider.get().create(CoachApi::class.java) as T
                47 -> component.retrofitProvider.get().create(MonthlyReportApi::class.java) as T
                48 -> component.retrofitProvider.get().create(UserValidationApi::class.java) as T
                49 -> component.databaseProvider.get().practiceDao() as T
                50 -> component.databaseProvider.get().practiceSwingDao() as T
                51 -> component.databaseProvider.get().practiceVideoInfoDao() as T
                52 -> component.databaseProvider.get().practiceSwingAbnormalityDao() as T
                53 -> component.databaseProvider.get().practiceRoiDao() as T
                54 -> component.databaseProvider.get().practiceIxraToDao() as T
                55 -> component.databaseProvider.get().practicePoseAndStepDao() as T
                56 -> component.databaseProvider.get().practiceProblemDao() as T
                57 -> component.databaseProvider.get().practiceSwingDebugInfoDao() as T
                58 -> component.databaseProvider.get().practiceV2Dao() as T
                59 -> component.databaseProvider.get().practiceSwingV2Dao() as T
                60 -> component.databaseProvider.get().practiceVideoInfoV2Dao() as T
                61 -> component.databaseProvider.get().practiceProblemV2Dao() as T
                62 -> component.databaseProvider.get().practiceSwingV2EngineResultDao() as T
                63 -> component.databaseProvider.get().dalnoToDao() as T
                64 -> component.databaseProvider.get().dalnoToPointDao() as T
                65 -> component.databaseProvider.get().manualDrawablesV2Dao() as T
                66 -> component.databaseProvider.get().manualDrawablesV2PointDao() as T
                // Uses the same uid rule as branch 12, including the "null" text when nobody is
                // signed in.
                67 -> component.firestoreProvider.get().collection("selfPractices")
                    .document(component.uidProvider.get()) as T
                68 -> component.retrofitProvider.get().create(PracticeIxraToApi::class.java) as T
                69 -> component.retrofitProvider.get().create(PracticeApi::class.java) as T
                70 -> component.retrofitProvider.get().create(ProApi::class.java) as T
                71 -> component.retrofitProvider.get().create(ReportProblemTrendApi::class.java) as T
                72 -> component.retrofitProvider.get().create(YoutubeApi::class.java) as T
                73 -> component.retrofitProvider.get().create(NicknameCheckApi::class.java) as T
                74 -> component.retrofitProvider.get().create(BannerApi::class.java) as T
                // Ids 0 through 75 each have a branch. Any other id reaches else and throws an
                // AssertionError carrying that id, and only when get() is called, not when the
                // TDelegate is constructed.
                75 -> component.retrofitProvider.get().create(CalnoRoApi::class.java) as T
                else -> throw AssertionError(id)
            }
    }
}
