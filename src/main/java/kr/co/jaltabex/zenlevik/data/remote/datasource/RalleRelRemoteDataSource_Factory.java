/*
 * Supplies RalleRelRemoteDataSource to Dagger through mixed injection: the two API clients go
 * through the constructor, and the user-id and storage providers are set as fields afterwards.
 * get() resolves the two API providers, builds the instance via newInstance(), and then calls the
 * static inject methods of RalleRelRemoteDataSource_MembersInjector on it.
 */
package kr.co.jaltabex.zenlevik.data.remote.datasource;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.google.firebase.storage.StorageReference;

import kr.co.jaltabex.zenlevik.data.remote.api.SwingAnalysisApi;
import kr.co.jaltabex.zenlevik.data.remote.api.SwingStatApi;

public final class RalleRelRemoteDataSource_Factory implements Factory {
  private final Provider<SwingAnalysisApi> analysisApiProvider;

  private final Provider<SwingStatApi> statApiProvider;

  /**
   * Kept as a provider and handed on unresolved, so the user id is read only when the data source
   * itself calls get(), not when it is built.
   */
  private final Provider<String> currentUserIdProvider;

  private final Provider<StorageReference> storageReferenceProvider;

  public RalleRelRemoteDataSource_Factory(Provider<SwingAnalysisApi> analysisApiProvider,
      Provider<SwingStatApi> statApiProvider,
      Provider<String> currentUserIdProvider,
      Provider<StorageReference> storageReferenceProvider) {
    this.analysisApiProvider = analysisApiProvider;
    this.statApiProvider = statApiProvider;
    this.currentUserIdProvider = currentUserIdProvider;
    this.storageReferenceProvider = storageReferenceProvider;
  }

  @Override
  public RalleRelRemoteDataSource get() {
    // Only the two API providers are resolved at this point; the other two are assigned afterwards
    // as Provider objects.
    RalleRelRemoteDataSource instance = newInstance(analysisApiProvider.get(), statApiProvider.get());
    RalleRelRemoteDataSource_MembersInjector.injectCurrentUserIdProvider(instance, currentUserIdProvider);
    RalleRelRemoteDataSource_MembersInjector.injectStorageReferenceProvider(instance, storageReferenceProvider);
    return instance;
  }

  public static RalleRelRemoteDataSource_Factory create(
      Provider<SwingAnalysisApi> analysisApiProvider,
      Provider<SwingStatApi> statApiProvider,
      Provider<String> currentUserIdProvider,
      Provider<StorageReference> storageReferenceProvider) {
    return new RalleRelRemoteDataSource_Factory(analysisApiProvider, statApiProvider, currentUserIdProvider, storageReferenceProvider);
  }

  /**
   * Builds the instance from the constructor arguments only. Its two provider fields stay unset
   * until the inject methods run.
   */
  public static RalleRelRemoteDataSource newInstance(SwingAnalysisApi analysisApi,
      SwingStatApi statApi) {
    return new RalleRelRemoteDataSource(analysisApi, statApi);
  }
}
