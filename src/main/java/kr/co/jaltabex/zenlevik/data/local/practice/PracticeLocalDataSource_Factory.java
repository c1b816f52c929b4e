/*
 * Produces PracticeLocalDataSource objects for Dagger from nine v1 practice DAO providers. The
 * providers cover the practice, swing, video info, abnormality, ROI, IxraTo, pose and step,
 * problem and debug info tables. The constructor and create only store the providers. get resolves
 * all nine and passes them to newInstance, which calls the data source constructor. The
 * nine-argument order is the same in the constructor, create, newInstance and get. A change to the
 * data source's constructor must be copied into all four, or it will fail to compile.
 */
package kr.co.jaltabex.zenlevik.data.local.practice;

import dagger.internal.Factory;

import javax.inject.Provider;

import kr.co.jaltabex.zenlevik.data.db.practice.v1.PracticeDao;
import kr.co.jaltabex.zenlevik.data.db.practice.v1.abnormality.PracticeSwingAbnormalityDao;
import kr.co.jaltabex.zenlevik.data.db.practice.v1.enginedebug.PracticeSwingDebugInfoDao;
import kr.co.jaltabex.zenlevik.data.db.practice.v1.problem.PracticeProblemDao;
import kr.co.jaltabex.zenlevik.data.db.practice.v1.ixrato.PracticeIxraToDao;
import kr.co.jaltabex.zenlevik.data.db.practice.v1.roi.PracticeRoiDao;
import kr.co.jaltabex.zenlevik.data.db.practice.v1.swing.PracticeSwingDao;
import kr.co.jaltabex.zenlevik.data.db.practice.v1.swingposeandstep.PracticePoseAndStepDao;
import kr.co.jaltabex.zenlevik.data.db.practice.v1.videoinfo.PracticeVideoInfoDao;

public final class PracticeLocalDataSource_Factory implements Factory {
    /**
     * Each field holds a provider rather than a DAO, so no DAO exists until get is called.
     */
    private final Provider<PracticeDao> practiceDaoProvider;
    private final Provider<PracticeSwingDao> practiceSwingDaoProvider;
    /**
     * Unlike its neighbours, this field name has no Dao suffix, even though it provides a
     * PracticeVideoInfoDao. It is still the third argument in every list.
     */
    private final Provider<PracticeVideoInfoDao> practiceVideoInfoProvider;
    private final Provider<PracticeSwingAbnormalityDao> practiceSwingAbnormalityDaoProvider;
    private final Provider<PracticeRoiDao> practiceRoiDaoProvider;
    private final Provider<PracticeIxraToDao> practiceIxraToDaoProvider;
    private final Provider<PracticePoseAndStepDao> practicePoseAndStepDaoProvider;
    private final Provider<PracticeProblemDao> practiceProblemDaoProvider;
    private final Provider<PracticeSwingDebugInfoDao> practiceSwingDebugInfoDaoProvider;

    /**
     * Stores the nine providers in parameter order without resolving or checking them.
     */
    public PracticeLocalDataSource_Factory(Provider<PracticeDao> practiceDaoProvider, Provider<PracticeSwingDao> practiceSwingDaoProvider, Provider<PracticeVideoInfoDao> practiceVideoInfoProvider, Provider<PracticeSwingAbnormalityDao> practiceSwingAbnormalityDaoProvider, Provider<PracticeRoiDao> practiceRoiDaoProvider, Provider<PracticeIxraToDao> practiceIxraToDaoProvider, Provider<PracticePoseAndStepDao> practicePoseAndStepDaoProvider, Provider<PracticeProblemDao> practiceProblemDaoProvider, Provider<PracticeSwingDebugInfoDao> practiceSwingDebugInfoDaoProvider) {
        this.practiceDaoProvider = practiceDaoProvider;
        this.practiceSwingDaoProvider = practiceSwingDaoProvider;
        this.practiceVideoInfoProvider = practiceVideoInfoProvider;
        this.practiceSwingAbnormalityDaoProvider = practiceSwingAbnormalityDaoProvider;
        this.practiceRoiDaoProvider = practiceRoiDaoProvider;
        this.practiceIxraToDaoProvider = practiceIxraToDaoProvider;
        this.practicePoseAndStepDaoProvider = practicePoseAndStepDaoProvider;
        this.practiceProblemDaoProvider = practiceProblemDaoProvider;
        this.practiceSwingDebugInfoDaoProvider = practiceSwingDebugInfoDaoProvider;
    }

    /**
     * Static form of the constructor that takes the same nine providers in the same order.
     */
    public static PracticeLocalDataSource_Factory create(Provider<PracticeDao> practiceDaoProvider, Provider<PracticeSwingDao> practiceSwingDaoProvider, Provider<PracticeVideoInfoDao> practiceVideoInfoProvider, Provider<PracticeSwingAbnormalityDao> practiceSwingAbnormalityDaoProvider, Provider<PracticeRoiDao> practiceRoiDaoProvider, Provider<PracticeIxraToDao> practiceIxraToDaoProvider, Provider<PracticePoseAndStepDao> practicePoseAndStepDaoProvider, Provider<PracticeProblemDao> practiceProblemDaoProvider, Provider<PracticeSwingDebugInfoDao> practiceSwingDebugInfoDaoProvider) {
        return new PracticeLocalDataSource_Factory(practiceDaoProvider, practiceSwingDaoProvider, practiceVideoInfoProvider, practiceSwingAbnormalityDaoProvider, practiceRoiDaoProvider, practiceIxraToDaoProvider, practicePoseAndStepDaoProvider, practiceProblemDaoProvider, practiceSwingDebugInfoDaoProvider);
    }

    /**
     * Builds a data source straight from DAOs for callers that do not go through providers. Every
     * call returns a new PracticeLocalDataSource.
     */
    public static PracticeLocalDataSource newInstance(PracticeDao practiceDao, PracticeSwingDao practiceSwingDao, PracticeVideoInfoDao practiceVideoInfoDao, PracticeSwingAbnormalityDao practiceSwingAbnormalityDao, PracticeRoiDao practiceRoiDao, PracticeIxraToDao practiceIxraToDao, PracticePoseAndStepDao practicePoseAndStepDao, PracticeProblemDao practiceProblemDao, PracticeSwingDebugInfoDao practiceSwingDebugInfoDao) {
        return new PracticeLocalDataSource(practiceDao, practiceSwingDao, practiceVideoInfoDao, practiceSwingAbnormalityDao, practiceRoiDao, practiceIxraToDao, practicePoseAndStepDao, practiceProblemDao, practiceSwingDebugInfoDao);
    }

    @Override
    public PracticeLocalDataSource get() {
        // The nine provider calls run left to right, from the practice DAO to the debug info DAO.
        // Because the nine DAO types all differ, a swapped argument would not compile rather than
        // miswire silently. Each call yields a separate data source.
        return newInstance(practiceDaoProvider.get(), practiceSwingDaoProvider.get(), practiceVideoInfoProvider.get(), practiceSwingAbnormalityDaoProvider.get(), practiceRoiDaoProvider.get(), practiceIxraToDaoProvider.get(), practicePoseAndStepDaoProvider.get(), practiceProblemDaoProvider.get(), practiceSwingDebugInfoDaoProvider.get());
    }
}
