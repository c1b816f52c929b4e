/*
 * Holds the user-id and StorageReference providers and copies them into a
 * RalleRelRemoteDataSource, either through injectMembers() or through the static methods that
 * RalleRelRemoteDataSource_Factory calls right after construction. No provider is resolved here.
 */
package kr.co.jaltabex.zenlevik.data.remote.datasource;

import com.google.firebase.storage.StorageReference;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Assigns the deferred user-id and storage providers on an already built
 * RalleRelRemoteDataSource. It writes the fields directly, so they must stay non-private.
 */
public final class RalleRelRemoteDataSource_MembersInjector implements MembersInjector<RalleRelRemoteDataSource> {
  private final Provider<String> currentUserIdProvider;

  private final Provider<StorageReference> storageReferenceProvider;

  public RalleRelRemoteDataSource_MembersInjector(
      Provider<String> currentUserIdProvider,
      Provider<StorageReference> storageReferenceProvider) {
    this.currentUserIdProvider = currentUserIdProvider;
    this.storageReferenceProvider = storageReferenceProvider;
  }

  /**
   * Sets the user-id provider and then the storage provider. The two writes are independent, and a
   * second call replaces both.
   */
  @Override
  public void injectMembers(RalleRelRemoteDataSource instance) {
    injectCurrentUserIdProvider(instance, currentUserIdProvider);
    injectStorageReferenceProvider(instance, storageReferenceProvider);
  }

  public static MembersInjector<RalleRelRemoteDataSource> create(
      Provider<String> currentUserIdProvider,
      Provider<StorageReference> storageReferenceProvider) {
    return new RalleRelRemoteDataSource_MembersInjector(currentUserIdProvider, storageReferenceProvider);
  }

  /**
   * Assigns the Provider itself rather than a String, so no user id is read here. The value is
   * obtained whenever the data source calls get() on it.
   */
  public static void injectCurrentUserIdProvider(RalleRelRemoteDataSource instance,
      Provider<String> currentUserIdProvider) {
    instance.currentUserIdProvider = currentUserIdProvider;
  }

  public static void injectStorageReferenceProvider(RalleRelRemoteDataSource instance,
      Provider<StorageReference> storageReferenceProvider) {
    instance.storageReferenceProvider = storageReferenceProvider;
  }
}
