package app.events;

import java.util.ArrayList;

import app.audio.AudioFile;

/**
 * JSON token type of type `ArrayList<AudioFile>`
 */
public final class SaveAudioListToken extends ca.a_2<ArrayList<AudioFile>> {
}
