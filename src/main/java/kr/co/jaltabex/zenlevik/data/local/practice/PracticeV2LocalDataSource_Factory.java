/*
 * Creates PracticeV2LocalDataSource objects for Dagger from five v2 DAO providers: practice,
 * swing, video info, problem and engine result. Providers are stored at construction and resolved
 * only when get runs. get then passes the DAOs to newInstance, which calls the data source
 * constructor. All four argument lists share one order, so any change to that constructor must be
 * applied in each of them.
 */
package kr.co.jaltabex.zenlevik.data.local.practice;

import dagger.internal.Factory;

import javax.inject.Provider;

import kr.co.jaltabex.zenlevik.data.db.practice.v2.PracticeV2Dao;
import kr.co.jaltabex.zenlevik.data.db.practice.v2.engine_result.PracticeSwingV2EngineResultDao;
import kr.co.jaltabex.zenlevik.data.db.practice.v2.problem.PracticeProblemV2Dao;
import kr.co.jaltabex.zenlevik.data.db.practice.v2.swing.PracticeSwingV2Dao;
import kr.co.jaltabex.zenlevik.data.db.practice.v2.videoinfo.PracticeVideoInfoV2Dao;

public final class PracticeV2LocalDataSource_Factory implements Factory {
    private final Provider<PracticeV2Dao> practiceV2DaoProvider;
    /**
     * The name puts V2 before Swing while the type is PracticeSwingV2Dao. It is the second
     * argument in every list, and its newInstance parameter is named practiceSwingV2Dao.
     */
    private final Provider<PracticeSwingV2Dao> practiceV2SwingDaoProvider;
    private final Provider<PracticeVideoInfoV2Dao> practiceVideoInfoV2DaoProvider;
    private final Provider<PracticeProblemV2Dao> practiceProblemV2DaoProvider;
    private final Provider<PracticeSwingV2EngineResultDao> practiceSwingV2EngineResultDaoProvider;

    /**
     * Assigns the providers as given. A null or unbound one only fails when get calls it.
     */
    public PracticeV2LocalDataSource_Factory(Provider<PracticeV2Dao> practiceV2DaoProvider, Provider<PracticeSwingV2Dao> practiceV2SwingDaoProvider, Provider<PracticeVideoInfoV2Dao> practiceVideoInfoV2DaoProvider, Provider<PracticeProblemV2Dao> practiceProblemV2DaoProvider, Provider<PracticeSwingV2EngineResultDao> practiceSwingV2EngineResultDaoProvider) {
        this.practiceV2DaoProvider = practiceV2DaoProvider;
        this.practiceV2SwingDaoProvider = practiceV2SwingDaoProvider;
        this.practiceVideoInfoV2DaoProvider = practiceVideoInfoV2DaoProvider;
        this.practiceProblemV2DaoProvider = practiceProblemV2DaoProvider;
        this.practiceSwingV2EngineResultDaoProvider = practiceSwingV2EngineResultDaoProvider;
    }

    public static PracticeV2LocalDataSource_Factory create(Provider<PracticeV2Dao> practiceV2DaoProvider, Provider<PracticeSwingV2Dao> practiceV2SwingDaoProvider, Provider<PracticeVideoInfoV2Dao> practiceVideoInfoV2DaoProvider, Provider<PracticeProblemV2Dao> practiceProblemV2DaoProvider, Provider<PracticeSwingV2EngineResultDao> practiceSwingV2EngineResultDaoProvider) {
        return new PracticeV2LocalDataSource_Factory(practiceV2DaoProvider, practiceV2SwingDaoProvider, practiceVideoInfoV2DaoProvider, practiceProblemV2DaoProvider, practiceSwingV2EngineResultDaoProvider);
    }

    /**
     * Builds a data source directly from five DAOs. Every call returns a new
     * PracticeV2LocalDataSource.
     */
    public static PracticeV2LocalDataSource newInstance(PracticeV2Dao practiceV2Dao, PracticeSwingV2Dao practiceSwingV2Dao, PracticeVideoInfoV2Dao practiceVideoInfoV2Dao, PracticeProblemV2Dao practiceProblemV2Dao, PracticeSwingV2EngineResultDao practiceSwingV2EngineResultDao) {
        return new PracticeV2LocalDataSource(practiceV2Dao, practiceSwingV2Dao, practiceVideoInfoV2Dao, practiceProblemV2Dao, practiceSwingV2EngineResultDao);
    }

    @Override
    public PracticeV2LocalDataSource get() {
        // Resolves the five providers left to right on each call, so every get produces a new data
        // source whose DAOs come from the current bindings.
        return newInstance(practiceV2DaoProvider.get(), practiceV2SwingDaoProvider.get(), practiceVideoInfoV2DaoProvider.get(), practiceProblemV2DaoProvider.get(), practiceSwingV2EngineResultDaoProvider.get());
    }
}
