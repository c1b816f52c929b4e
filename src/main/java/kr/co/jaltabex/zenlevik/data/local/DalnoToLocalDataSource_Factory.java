/*
 * Builds DalnoToLocalDataSource objects for Dagger. create wraps four DAO providers in a factory,
 * and get resolves each provider and passes the DAOs to newInstance, which calls the data source
 * constructor. The v1 and v2 DAO pairs keep the same argument order in the constructor, create,
 * newInstance and get. If the data source's constructor changes, all four signatures must change
 * with it.
 */
package kr.co.jaltabex.zenlevik.data.local;

import dagger.internal.Factory;

import javax.inject.Provider;

import kr.co.jaltabex.zenlevik.data.db.swing.v1.manualdrawables.ManualDrawablesDao;
import kr.co.jaltabex.zenlevik.data.db.swing.v1.manualdrawables.ManualDrawablesPointDao;
import kr.co.jaltabex.zenlevik.data.db.swing.v2.manualdrawables.ManualDrawablesV2Dao;
import kr.co.jaltabex.zenlevik.data.db.swing.v2.manualdrawables.ManualDrawablesV2PointDao;

/**
 * Dagger factory for DalnoToLocalDataSource, holding providers for both the v1 and v2
 * manual drawable DAO pairs.
 */
public final class DalnoToLocalDataSource_Factory implements Factory {
    /**
     * Each provider is held unresolved, so one factory can produce many data sources, and each one
     * gets whatever DAO the binding supplies at that moment.
     */
    private final Provider<ManualDrawablesDao> manualDrawablesDaoProvider;
    private final Provider<ManualDrawablesPointDao> manualDrawablesPointDaoProvider;
    private final Provider<ManualDrawablesV2Dao> manualDrawablesV2DaoProvider;
    private final Provider<ManualDrawablesV2PointDao> manualDrawablesV2PointDaoProvider;

    /**
     * Only stores the providers. No DAO is requested until get runs, so creating the factory never
     * resolves the database objects.
     */
    public DalnoToLocalDataSource_Factory(Provider<ManualDrawablesDao> manualDrawablesDaoProvider, Provider<ManualDrawablesPointDao> manualDrawablesPointDaoProvider, Provider<ManualDrawablesV2Dao> manualDrawablesV2DaoProvider, Provider<ManualDrawablesV2PointDao> manualDrawablesV2PointDaoProvider) {
        this.manualDrawablesDaoProvider = manualDrawablesDaoProvider;
        this.manualDrawablesPointDaoProvider = manualDrawablesPointDaoProvider;
        this.manualDrawablesV2DaoProvider = manualDrawablesV2DaoProvider;
        this.manualDrawablesV2PointDaoProvider = manualDrawablesV2PointDaoProvider;
    }

    public static DalnoToLocalDataSource_Factory create(Provider<ManualDrawablesDao> manualDrawablesDaoProvider, Provider<ManualDrawablesPointDao> manualDrawablesPointDaoProvider, Provider<ManualDrawablesV2Dao> manualDrawablesV2DaoProvider, Provider<ManualDrawablesV2PointDao> manualDrawablesV2PointDaoProvider) {
        return new DalnoToLocalDataSource_Factory(manualDrawablesDaoProvider, manualDrawablesPointDaoProvider, manualDrawablesV2DaoProvider, manualDrawablesV2PointDaoProvider);
    }

    /**
     * Callers that already hold the four DAOs can use this to skip the providers. Every call
     * builds a new data source with new.
     */
    public static DalnoToLocalDataSource newInstance(ManualDrawablesDao manualDrawablesDao, ManualDrawablesPointDao manualDrawablesPointDao, ManualDrawablesV2Dao manualDrawablesV2Dao, ManualDrawablesV2PointDao manualDrawablesV2PointDao) {
        return new DalnoToLocalDataSource(manualDrawablesDao, manualDrawablesPointDao, manualDrawablesV2Dao, manualDrawablesV2PointDao);
    }

    @Override
    public DalnoToLocalDataSource get() {
        // Java evaluates the arguments left to right: the v1 DAO, the v1 point DAO, the v2 DAO,
        // then the v2 point DAO. Whether repeated calls share a DAO depends on how each provider
        // is bound.
        return newInstance(manualDrawablesDaoProvider.get(), manualDrawablesPointDaoProvider.get(), manualDrawablesV2DaoProvider.get(), manualDrawablesV2PointDaoProvider.get());
    }
}
