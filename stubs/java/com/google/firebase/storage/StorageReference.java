// Stand-in for firebase-storage: a path in the local bucket folder.
package com.google.firebase.storage;

import android.net.Uri;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class StorageReference {
    private final FirebaseStorage storage;
    private final String path;

    StorageReference(FirebaseStorage storage, String path) {
        this.storage = storage;
        this.path = path;
    }

    public StorageReference child(String pathString) {
        String child = pathString.replaceAll("^/+|/+$", "");
        return new StorageReference(storage, path.isEmpty() ? child : path + "/" + child);
    }

    public String getPath() {
        return "/" + path;
    }

    public String getName() {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    File file() {
        return new File(storage.root, path);
    }

    public UploadTask putFile(Uri uri) {
        return putFile(uri, null);
    }

    /** Copies the file into the bucket folder on a background thread; the metadata is not kept. */
    public UploadTask putFile(Uri uri, StorageMetadata metadata) {
        UploadTask task = new UploadTask(this, uri);
        synchronized (storage.tasks) {
            storage.tasks.add(task);
        }
        storage.uploads.execute(task::run);
        return task;
    }

    /** Uploads to this path that have not finished. */
    public List<UploadTask> getActiveUploadTasks() {
        List<UploadTask> active = new ArrayList<>();
        synchronized (storage.tasks) {
            storage.tasks.removeIf(Task::isComplete);
            for (UploadTask t : storage.tasks) if (t.reference.path.startsWith(path)) active.add(t);
        }
        return active;
    }

    /** The files and folders directly in this folder. */
    public Task<ListResult> listAll() {
        List<StorageReference> items = new ArrayList<>();
        List<StorageReference> prefixes = new ArrayList<>();
        File[] children = file().listFiles();
        if (children != null) {
            for (File f : children) (f.isDirectory() ? prefixes : items).add(child(f.getName()));
        }
        return Tasks.forResult(new ListResult(items, prefixes));
    }
}
