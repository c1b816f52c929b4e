/*
 * Supplies SwingV2LocalDataSource to Dagger through constructor injection of four DAO providers.
 * The constructor or create() keeps the providers. Each get() resolves all four and passes them to
 * newInstance(), which calls the SwingV2LocalDataSource constructor directly.
 */
package kr.co.jaltabex.zenlevik.data.local.swing;

import dagger.internal.Factory;

import javax.inject.Provider;

import kr.co.jaltabex.zenlevik.data.db.swing.v2.SwingV2Dao;
import kr.co.jaltabex.zenlevik.data.db.swing.v2.engine_result.SwingV2EngineResultDao;
import kr.co.jaltabex.zenlevik.data.db.swing.v2.problem.SwingV2ProblemDao;
import kr.co.jaltabex.zenlevik.data.db.swing.v2.videoinfo.VideoInfoV2Dao;

public final class SwingV2LocalDataSource_Factory implements Factory {
  /**
   * Providers are kept unresolved and none is called until get(). The four fields never change
   * after construction.
   */
  private final Provider<SwingV2Dao> swingV2DaoProvider;

  private final Provider<SwingV2ProblemDao> swingV2ProblemDaoProvider;

  private final Provider<VideoInfoV2Dao> videoInfoV2DaoProvider;

  private final Provider<SwingV2EngineResultDao> swingV2EngineResultDaoProvider;

  public SwingV2LocalDataSource_Factory(Provider<SwingV2Dao> swingV2DaoProvider,
      Provider<SwingV2ProblemDao> swingV2ProblemDaoProvider,
      Provider<VideoInfoV2Dao> videoInfoV2DaoProvider,
      Provider<SwingV2EngineResultDao> swingV2EngineResultDaoProvider) {
    this.swingV2DaoProvider = swingV2DaoProvider;
    this.swingV2ProblemDaoProvider = swingV2ProblemDaoProvider;
    this.videoInfoV2DaoProvider = videoInfoV2DaoProvider;
    this.swingV2EngineResultDaoProvider = swingV2EngineResultDaoProvider;
  }

  /**
   * Each call resolves all four providers again and returns a new SwingV2LocalDataSource, so
   * callers that need one shared instance must rely on the scope of the binding, not on this
   * factory.
   */
  @Override
  public SwingV2LocalDataSource get() {
    return newInstance(swingV2DaoProvider.get(), swingV2ProblemDaoProvider.get(), videoInfoV2DaoProvider.get(), swingV2EngineResultDaoProvider.get());
  }

  public static SwingV2LocalDataSource_Factory create(Provider<SwingV2Dao> swingV2DaoProvider,
      Provider<SwingV2ProblemDao> swingV2ProblemDaoProvider,
      Provider<VideoInfoV2Dao> videoInfoV2DaoProvider,
      Provider<SwingV2EngineResultDao> swingV2EngineResultDaoProvider) {
    return new SwingV2LocalDataSource_Factory(swingV2DaoProvider, swingV2ProblemDaoProvider, videoInfoV2DaoProvider, swingV2EngineResultDaoProvider);
  }

  /**
   * Direct construction path whose argument order mirrors the parameters of the
   * SwingV2LocalDataSource constructor.
   */
  public static SwingV2LocalDataSource newInstance(SwingV2Dao swingV2Dao,
      SwingV2ProblemDao swingV2ProblemDao, VideoInfoV2Dao videoInfoV2Dao,
      SwingV2EngineResultDao swingV2EngineResultDao) {
    return new SwingV2LocalDataSource(swingV2Dao, swingV2ProblemDao, videoInfoV2Dao, swingV2EngineResultDao);
  }
}
