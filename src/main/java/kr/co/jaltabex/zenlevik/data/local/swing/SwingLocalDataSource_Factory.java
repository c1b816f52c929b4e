/*
 * Builds SwingLocalDataSource instances for Dagger using constructor injection from eight DAO
 * providers. The constructor or create() stores the providers once. Each get() then resolves every
 * provider and passes the eight DAOs to newInstance(), which calls the SwingLocalDataSource
 * constructor. No DAO is fetched before get(), so the factory can be wired up before any DAO
 * exists.
 */
package kr.co.jaltabex.zenlevik.data.local.swing;

import dagger.internal.Factory;

import javax.inject.Provider;

import kr.co.jaltabex.zenlevik.data.db.swing.v1.SwingDao;
import kr.co.jaltabex.zenlevik.data.db.swing.v1.abonormality.SwingAbnormalityDao;
import kr.co.jaltabex.zenlevik.data.db.swing.v1.auxstep.SwingAuxStepDao;
import kr.co.jaltabex.zenlevik.data.db.swing.v1.enginedebug.SwingDebugInfoDao;
import kr.co.jaltabex.zenlevik.data.db.swing.v1.problem.SolleVelDao;
import kr.co.jaltabex.zenlevik.data.db.swing.v1.roi.RoiDao;
import kr.co.jaltabex.zenlevik.data.db.swing.v1.tempo.SwingTempoDao;
import kr.co.jaltabex.zenlevik.data.db.swing.v1.videoinfo.VideoInfoDao;

public final class SwingLocalDataSource_Factory implements Factory {
  /**
   * Each of the eight provider fields is final and is set only in the constructor; the factory
   * holds no other state.
   */
  private final Provider<SwingDao> swingDaoProvider;

  private final Provider<SwingAbnormalityDao> swingAbnormalityDaoProvider;

  private final Provider<SolleVelDao> solleVelDaoProvider;

  private final Provider<SwingTempoDao> swingTempoDaoProvider;

  private final Provider<SwingAuxStepDao> swingAuxStepDaoProvider;

  private final Provider<RoiDao> roiDaoProvider;

  private final Provider<VideoInfoDao> videoInfoDaoProvider;

  private final Provider<SwingDebugInfoDao> swingDebugInfoDaoProvider;

  public SwingLocalDataSource_Factory(Provider<SwingDao> swingDaoProvider,
      Provider<SwingAbnormalityDao> swingAbnormalityDaoProvider,
      Provider<SolleVelDao> solleVelDaoProvider,
      Provider<SwingTempoDao> swingTempoDaoProvider,
      Provider<SwingAuxStepDao> swingAuxStepDaoProvider,
      Provider<RoiDao> roiDaoProvider,
      Provider<VideoInfoDao> videoInfoDaoProvider,
      Provider<SwingDebugInfoDao> swingDebugInfoDaoProvider) {
    this.swingDaoProvider = swingDaoProvider;
    this.swingAbnormalityDaoProvider = swingAbnormalityDaoProvider;
    this.solleVelDaoProvider = solleVelDaoProvider;
    this.swingTempoDaoProvider = swingTempoDaoProvider;
    this.swingAuxStepDaoProvider = swingAuxStepDaoProvider;
    this.roiDaoProvider = roiDaoProvider;
    this.videoInfoDaoProvider = videoInfoDaoProvider;
    this.swingDebugInfoDaoProvider = swingDebugInfoDaoProvider;
  }

  /**
   * On every call, get() is invoked on all eight providers in the order of the
   * SwingLocalDataSource constructor parameters, so each call builds a new SwingLocalDataSource.
   * Whether the DAOs inside are shared between instances depends on how each provider is bound.
   */
  @Override
  public SwingLocalDataSource get() {
    return newInstance(swingDaoProvider.get(), swingAbnormalityDaoProvider.get(), solleVelDaoProvider.get(), swingTempoDaoProvider.get(), swingAuxStepDaoProvider.get(), roiDaoProvider.get(), videoInfoDaoProvider.get(), swingDebugInfoDaoProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor. It checks nothing, so a null provider fails
   * only later, when get() dereferences it.
   */
  public static SwingLocalDataSource_Factory create(
      Provider<SwingDao> swingDaoProvider,
      Provider<SwingAbnormalityDao> swingAbnormalityDaoProvider,
      Provider<SolleVelDao> solleVelDaoProvider,
      Provider<SwingTempoDao> swingTempoDaoProvider,
      Provider<SwingAuxStepDao> swingAuxStepDaoProvider,
      Provider<RoiDao> roiDaoProvider,
      Provider<VideoInfoDao> videoInfoDaoProvider,
      Provider<SwingDebugInfoDao> swingDebugInfoDaoProvider) {
    return new SwingLocalDataSource_Factory(swingDaoProvider, swingAbnormalityDaoProvider, solleVelDaoProvider, swingTempoDaoProvider, swingAuxStepDaoProvider, roiDaoProvider, videoInfoDaoProvider, swingDebugInfoDaoProvider);
  }

  /**
   * Builds the data source from DAOs that are already resolved, so callers that hold DAOs directly
   * can skip the providers. Every parameter has a distinct type, so passing them in the wrong
   * order does not compile.
   */
  public static SwingLocalDataSource newInstance(SwingDao swingDao,
      SwingAbnormalityDao swingAbnormalityDao, SolleVelDao solleVelDao,
      SwingTempoDao swingTempoDao, SwingAuxStepDao swingAuxStepDao, RoiDao roiDao,
      VideoInfoDao videoInfoDao, SwingDebugInfoDao swingDebugInfoDao) {
    return new SwingLocalDataSource(swingDao, swingAbnormalityDao, solleVelDao, swingTempoDao, swingAuxStepDao, roiDao, videoInfoDao, swingDebugInfoDao);
  }
}
