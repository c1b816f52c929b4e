/*
 * Supplies PracticeFirebaseAndCloudStorageDataSource to Dagger by building it with the no-argument
 * constructor and then assigning its two provider fields. get() calls newInstance() first and only
 * then runs the static inject methods of
 * PracticeFirebaseAndCloudStorageDataSource_MembersInjector, because the fields can only be set on
 * an instance that already exists.
 */
package kr.co.jaltabex.zenlevik.data.remote.datasource;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.storage.StorageReference;

public final class PracticeFirebaseAndCloudStorageDataSource_Factory implements Factory {
  private final Provider<DocumentReference> userSelfPracticeDocumentReferenceProvider;

  private final Provider<StorageReference> storageReferenceProvider;

  public PracticeFirebaseAndCloudStorageDataSource_Factory(
      Provider<DocumentReference> userSelfPracticeDocumentReferenceProvider,
      Provider<StorageReference> storageReferenceProvider) {
    this.userSelfPracticeDocumentReferenceProvider = userSelfPracticeDocumentReferenceProvider;
    this.storageReferenceProvider = storageReferenceProvider;
  }

  /**
   * The Provider objects themselves are injected, not their values, so no DocumentReference or
   * StorageReference is obtained here. The data source resolves them when it calls get() on them.
   */
  @Override
  public PracticeFirebaseAndCloudStorageDataSource get() {
    PracticeFirebaseAndCloudStorageDataSource instance = newInstance();
    PracticeFirebaseAndCloudStorageDataSource_MembersInjector.injectUserSelfPracticeDocumentReference(instance, userSelfPracticeDocumentReferenceProvider);
    PracticeFirebaseAndCloudStorageDataSource_MembersInjector.injectStorageReferenceProvider(instance, storageReferenceProvider);
    return instance;
  }

  public static PracticeFirebaseAndCloudStorageDataSource_Factory create(
      Provider<DocumentReference> userSelfPracticeDocumentReferenceProvider,
      Provider<StorageReference> storageReferenceProvider) {
    return new PracticeFirebaseAndCloudStorageDataSource_Factory(userSelfPracticeDocumentReferenceProvider, storageReferenceProvider);
  }

  public static PracticeFirebaseAndCloudStorageDataSource newInstance() {
    return new PracticeFirebaseAndCloudStorageDataSource();
  }
}
