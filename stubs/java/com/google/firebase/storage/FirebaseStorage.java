// Stand-in for firebase-storage: the bucket is a folder under the app's files dir on this machine (files/firebase-storage).
package com.google.firebase.storage;

import android.app.ActivityThread;
import android.content.Context;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class FirebaseStorage {
    private static FirebaseStorage instance;
    final File root;
    final ExecutorService uploads = Executors.newSingleThreadExecutor();
    final List<UploadTask> tasks = new ArrayList<>();

    private FirebaseStorage(File root) {
        this.root = root;
    }

    public static synchronized FirebaseStorage getInstance() {
        if (instance == null) {
            Context context = ActivityThread.currentApplication();
            // This needs a running application, and unlike Firebase, no FirebaseApp or bucket
            // setting is read.
            instance = new FirebaseStorage(new File(context.getFilesDir(), "firebase-storage"));
        }
        return instance;
    }

    public StorageReference getReference() {
        return new StorageReference(this, "");
    }
}
