package app.di

import app.domain.repo.DalnoToRepository
import dagger.internal.DoubleCheck
import javax.inject.Provider
import kr.co.jaltabex.zenlevik.data.local.DalnoToLocalDataSource

/**
 * The activity-retained graph: kept in the activity's view-model store (ViewModelComponentManager),
 * it holds what the view models of one activity share, built once on first use.
 */
class ActivityComponent(val appComponent: ZenleVikComponent) {

    @Suppress("DEPRECATION")
    val dalnoToRepositoryProvider: Provider<DalnoToRepository> = DoubleCheck.provider(Provider {
        DalnoToRepository(
            DalnoToLocalDataSource(
                appComponent.manualDrawablesDaoProvider.get(),
                appComponent.manualDrawablesPointDaoProvider.get(),
                appComponent.manualDrawablesV2DaoProvider.get(),
                appComponent.manualDrawablesV2PointDaoProvider.get()
            )
        )
    })
}
