/*
 * Supplies DrawInfoLocalDataSource objects for Dagger from three DAO providers: skeleton, guide
 * line and swing plane. create and the constructor only store the providers. get resolves all
 * three and forwards them to newInstance, which calls the data source constructor in that same
 * order. Every signature must change together if the data source's parameters change.
 */
package kr.co.jaltabex.zenlevik.data.local;

import dagger.internal.Factory;

import javax.inject.Provider;

import kr.co.jaltabex.zenlevik.data.db.swing.drawable_info.guide_line.DrawableInfoGuideLineDao;
import kr.co.jaltabex.zenlevik.data.db.swing.drawable_info.skeleton.DrawableInfoSkeletonDao;
import kr.co.jaltabex.zenlevik.data.db.swing.drawable_info.swing_plane.DrawableInfoSwingPlaneDao;

public final class DrawInfoLocalDataSource_Factory implements Factory {
    private final Provider<DrawableInfoSkeletonDao> drawableInfoSkeletonDaoProvider;
    private final Provider<DrawableInfoGuideLineDao> drawableInfoGuideLineDaoProvider;
    private final Provider<DrawableInfoSwingPlaneDao> drawableInfoSwingPlaneDaoProvider;

    /**
     * Stores the providers without calling them, so the DAOs are resolved lazily, once per get
     * call.
     */
    public DrawInfoLocalDataSource_Factory(
            Provider<DrawableInfoSkeletonDao> drawableInfoSkeletonDaoProvider,
            Provider<DrawableInfoGuideLineDao> drawableInfoGuideLineDaoProvider,
            Provider<DrawableInfoSwingPlaneDao> drawableInfoSwingPlaneDaoProvider
    ) {
        this.drawableInfoSkeletonDaoProvider = drawableInfoSkeletonDaoProvider;
        this.drawableInfoGuideLineDaoProvider = drawableInfoGuideLineDaoProvider;
        this.drawableInfoSwingPlaneDaoProvider = drawableInfoSwingPlaneDaoProvider;
    }

    public static DrawInfoLocalDataSource_Factory create(
            Provider<DrawableInfoSkeletonDao> drawableInfoSkeletonDaoProvider,
            Provider<DrawableInfoGuideLineDao> drawableInfoGuideLineDaoProvider,
            Provider<DrawableInfoSwingPlaneDao> drawableInfoSwingPlaneDaoProvider
    ) {
        return new DrawInfoLocalDataSource_Factory(drawableInfoSkeletonDaoProvider, drawableInfoGuideLineDaoProvider, drawableInfoSwingPlaneDaoProvider);
    }

    /**
     * Usable without providers when the three DAOs are already at hand. Each call returns a new
     * DrawInfoLocalDataSource.
     */
    public static DrawInfoLocalDataSource newInstance(DrawableInfoSkeletonDao drawableInfoSkeletonDao, DrawableInfoGuideLineDao drawableInfoGuideLineDao, DrawableInfoSwingPlaneDao drawableInfoSwingPlaneDao) {
        return new DrawInfoLocalDataSource(drawableInfoSkeletonDao, drawableInfoGuideLineDao, drawableInfoSwingPlaneDao);
    }

    @Override
    public DrawInfoLocalDataSource get() {
        // The three get calls run left to right, skeleton first and swing plane last. Each factory
        // get produces a separate data source, even if the providers return shared DAOs.
        return newInstance(drawableInfoSkeletonDaoProvider.get(), drawableInfoGuideLineDaoProvider.get(), drawableInfoSwingPlaneDaoProvider.get());
    }
}
