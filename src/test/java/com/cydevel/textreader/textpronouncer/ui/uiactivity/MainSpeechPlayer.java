/*
 * Records every data source set on any player in one static list shared across threads, which is
 * why the list is synchronized, and keeps playback params per player. Tests must clear the list
 * themselves before and after each run. paramsOf reads a player's params back through its shadow.
 */
package com.cydevel.textreader.textpronouncer.ui.uiactivity;

import android.content.Context;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.net.Uri;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * The host's media player with what the tests read back: the sources in the order they were set,
 * and the playback params (speed, pitch), which the host's player does not keep.
 */
@Implements(MediaPlayer.class)
public class MainSpeechPlayer extends ShadowMediaPlayer {
    public static final List<String> sources = Collections.synchronizedList(new ArrayList<>());
    /**
     * Starts as a default PlaybackParams and is replaced, not merged, by each setPlaybackParams
     * call.
     */
    private PlaybackParams params = new PlaybackParams();

    @Implementation
    protected void setDataSource(Context context, Uri uri, Map<String, String> headers) throws IOException {
        // The source is recorded before the normal shadow handles it, so it is listed even if that
        // call throws.
        sources.add(uri.toString());
        super.setDataSource(context, uri, headers);
    }

    @Implementation
    protected void setDataSource(String path) throws IOException {
        sources.add(path);
        super.setDataSource(path);
    }

    @Implementation
    protected PlaybackParams getPlaybackParams() {
        return params;
    }

    @Implementation
    protected void setPlaybackParams(PlaybackParams params) {
        this.params = params;
    }

    public static PlaybackParams paramsOf(MediaPlayer player) {
        // The cast holds only when this class is configured as the MediaPlayer shadow, as
        // MainSpeechTest does through @Config.
        return ((MainSpeechPlayer) org.robolectric.shadow.api.Shadow.extract(player)).params;
    }
}
