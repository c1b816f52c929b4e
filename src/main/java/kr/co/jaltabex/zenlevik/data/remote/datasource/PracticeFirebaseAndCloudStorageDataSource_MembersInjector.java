/*
 * Performs field injection on PracticeFirebaseAndCloudStorageDataSource by assigning the stored
 * DocumentReference and StorageReference providers to its fields. It serves two paths:
 * injectMembers() on an instance built elsewhere, and the static inject methods that
 * PracticeFirebaseAndCloudStorageDataSource_Factory calls after construction. Both paths write the
 * fields directly, so the target fields must stay visible from this package.
 */
package kr.co.jaltabex.zenlevik.data.remote.datasource;

import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.storage.StorageReference;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PracticeFirebaseAndCloudStorageDataSource_MembersInjector implements MembersInjector<PracticeFirebaseAndCloudStorageDataSource> {
  private final Provider<DocumentReference> userSelfPracticeDocumentReferenceProvider;

  private final Provider<StorageReference> storageReferenceProvider;

  public PracticeFirebaseAndCloudStorageDataSource_MembersInjector(
      Provider<DocumentReference> userSelfPracticeDocumentReferenceProvider,
      Provider<StorageReference> storageReferenceProvider) {
    this.userSelfPracticeDocumentReferenceProvider = userSelfPracticeDocumentReferenceProvider;
    this.storageReferenceProvider = storageReferenceProvider;
  }

  /**
   * Overwrites both fields on every call, so injecting the same instance twice replaces the
   * earlier providers.
   */
  @Override
  public void injectMembers(PracticeFirebaseAndCloudStorageDataSource instance) {
    injectUserSelfPracticeDocumentReference(instance, userSelfPracticeDocumentReferenceProvider);
    injectStorageReferenceProvider(instance, storageReferenceProvider);
  }

  public static MembersInjector<PracticeFirebaseAndCloudStorageDataSource> create(
      Provider<DocumentReference> userSelfPracticeDocumentReferenceProvider,
      Provider<StorageReference> storageReferenceProvider) {
    return new PracticeFirebaseAndCloudStorageDataSource_MembersInjector(userSelfPracticeDocumentReferenceProvider, storageReferenceProvider);
  }

  /**
   * Stores the provider object, not a resolved reference, so the target field must be typed as
   * Provider<DocumentReference> and nothing is fetched here.
   */
  public static void injectUserSelfPracticeDocumentReference(
      PracticeFirebaseAndCloudStorageDataSource instance,
      Provider<DocumentReference> userSelfPracticeDocumentReference) {
    instance.userSelfPracticeDocumentReference = userSelfPracticeDocumentReference;
  }

  /**
   * Same direct assignment for the storage provider; the value is passed through without a null
   * check.
   */
  public static void injectStorageReferenceProvider(
      PracticeFirebaseAndCloudStorageDataSource instance,
      Provider<StorageReference> storageReferenceProvider) {
    instance.storageReferenceProvider = storageReferenceProvider;
  }
}
