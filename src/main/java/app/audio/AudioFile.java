/*
 * The file is fixed; playing starts false and is the only state that changes.
 */
package app.audio;

import java.io.File;

/** A saved audio file in the saved-audio list, with whether it is playing now. */
public final class AudioFile {
    public final File file;
    public boolean playing;

    public AudioFile(File file) {
        this.file = file;
    }
}
