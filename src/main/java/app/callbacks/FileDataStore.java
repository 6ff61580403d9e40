/*
 * Holds a file-backed store's file supplier and its state channel. The static set and its lock are
 * shared across every instance, which makes the open-file bookkeeping process-wide.
 */
package app.callbacks;

import java.io.File;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.jvm.functions.Function0;

/**
 * The file store whose bookkeeping ComponentFactory kind 0 and ActivityResultHandler kind 0 do (a
 * preference store's one-store-per-file rule). Those kinds come from a library merged into the two
 * classes; nothing in the app creates either kind or a store, so this holds only what they read.
 */
final class FileDataStore {
    /** Guards activeFiles. */
    static final Object LOCK = new Object();
    /** Absolute paths of the files a store is open on. */
    static final Set<String> activeFiles = new LinkedHashSet<>();

    final Function0<File> produceFile;
    final MessageChannel messageChannel;

    FileDataStore(Function0<File> produceFile, MessageChannel messageChannel) {
        this.produceFile = produceFile;
        this.messageChannel = messageChannel;
    }

    /**
     * Calls the supplier on every call instead of remembering the file, so each call may return a
     * new File object.
     */
    File getFile() {
        return produceFile.invoke();
    }

    /** Where the store's state changes go. */
    interface MessageChannel {
        void send(Object message);
    }
}
