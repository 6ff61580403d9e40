package app.events;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import app.audio.AudioFile;

/**
 * JSON token type of type `ArrayList<AudioFile>`
 */
public final class SaveAudioListToken extends TypeToken<ArrayList<AudioFile>> {
}
