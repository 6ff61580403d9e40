/*
 * Speaks text from an online TTS endpoint through a MediaPlayer and tracks its state in
 * isListening and isPaused. Unless a restart is forced, startListening resumes a paused playback
 * or pauses an active one. Otherwise it resets the queue fields, checks the language, availability
 * and connectivity, sets isListening, and launches a TextChunker on the IO dispatcher with the
 * text, 150 and a SpeechStartCallback. speakText builds the request URI and starts a ViewRunnable
 * thread. stopListening and releaseWakeLock clear the screen flag and release the player off the
 * main thread. Subclasses override the three empty hooks to react to pause, resume and stop.
 */
package app.binding2;

import android.app.Activity;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.net.Uri;
import android.os.Build;
import android.view.Window;
import android.view.WindowManager;

import com.cydevel.textreader.textpronouncer.R;
import com.cydevel.textreader.textpronouncer.data.models.TranslateLanguage;

import java.net.URLEncoder;
import java.util.ArrayList;

import app.callbacks.SpeechStartCallback;
import app.checks.NullChecks;
import app.download.TextChunker;
import app.download.VoiceUtils;
import app.events.ReleasePlayerJob;
import app.runners.ViewRunnable;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/** Base activity providing text-to-speech playback: start/stop listening, pause/resume, speed/pitch. */
public abstract class SpeechActivity extends ThemedActivity {

	/**
	 * Set when startListening starts preparing audio and cleared only by stopListening here; while
	 * it is set, startListening and onPause pause instead of starting.
	 */
	public boolean isListening;
	/**
	 * True between a pause and the next resume or fresh start; while it is set, startListening
	 * with z false resumes instead of starting.
	 */
	public boolean isPaused;
	public MediaPlayer mediaPlayer;
	public static final int NO_FLAG = 0;
	/**
	 * Set back to null on each fresh start and on stop, together with queuePosition set to 0.
	 */
	public ArrayList pendingQueue;
	public int queuePosition;

	/**
	 * Starts listening, or pauses/resumes the current playback unless a restart is forced.
	 */
	public final void startListening(String text, TranslateLanguage translateLanguage, boolean z) {
		NullChecks.checkParameter("text", text);
		NullChecks.checkParameter("translateLanguage", translateLanguage);
		try {
			// With z true both toggles are skipped, and playback always starts over from the text.
			if (!z) {
				// Resuming reapplies the saved speed and pitch before start(), since setSpeed or
				// setPitch may have changed them during the pause; onPlaybackResumed runs even
				// when mediaPlayer is null.
				if (this.isPaused) {
					isPaused = false;
					try {
						MediaPlayer mediaPlayer = this.mediaPlayer;
						if (mediaPlayer != null) {
							try {
								Window window = getWindow();
								if (window != null) {
									// Keeps the screen on while audio plays;
									// pausePlayback and releaseWakeLock clear it.
									window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
								}
							} catch (Exception unused) {
							}
							applyPlaybackParams(mediaPlayer);
							mediaPlayer.start();
						}
					} catch (Exception unused2) {
					}
					onPlaybackResumed();
					return;
				}
				// An active playback with z false is paused here, the same way onPause does it.
				if (this.isListening) {
					pausePlayback();
					isPaused = true;
					onPlaybackPaused();
					return;
				}
			}
			this.isPaused = false;
			this.pendingQueue = null;
			this.queuePosition = 0;
			// Example: a language whose code is "auto" only gets the select-language toast, after
			// isPaused and the queue were already reset; nothing is queued and isListening is left
			// unchanged.
			if (NullChecks.areEqual(translateLanguage.getTranslateCode(), "auto")) {
				Activity activityContext = getActivityContext();
				String string = getString(R.string.please_select_language);
				NullChecks.checkValue("getString(...)", string);
				VoiceUtils.showToast(activityContext, string);
				return;
			}
			if (!translateLanguage.getListeningAvailable()) {
				return;
			}
			if (!getInternetController().isOnline()) {
				Activity activityContext2 = getActivityContext();
				String string2 = getString(R.string.network_not_connected);
				NullChecks.checkValue("getString(...)", string2);
				VoiceUtils.showToast(activityContext2, string2);
				return;
			}
			Activity activityContext3 = getActivityContext();
			String string3 = getString(R.string.preparing_listening);
			NullChecks.checkValue("getString(...)", string3);
			VoiceUtils.showToast(activityContext3, string3);
			// Set before the background job starts, so a second call while chunks are being
			// prepared pauses instead of launching another job.
			this.isListening = true;
			SpeechStartCallback speechStartCallback = new SpeechStartCallback(this, 3, translateLanguage);
			BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TextChunker(text, 150, speechStartCallback, null));
		} catch (Exception unused3) {
		}
	}

	public void onPlaybackPaused() {
	}

	public void onPlaybackResumed() {
	}

	public void onPlaybackStopped() {
	}

	/**
	 * Does nothing when already paused, and never sets isPaused itself, so callers set it
	 * afterwards.
	 */
	public final void pausePlayback() {
		try {
			if (!this.isPaused) {
				try {
					Window window = getWindow();
					if (window != null) {
						window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
					}
				} catch (Exception unused) {
				}
				MediaPlayer mediaPlayer = this.mediaPlayer;
				if (mediaPlayer != null) {
					mediaPlayer.pause();
				}
			}
		} catch (Exception unused2) {
		}
	}

	/**
	 * Saves and applies the playback pitch (Android M+).
	 */
	public final void setPitch(float f) {
		// Below Android M the value is neither saved nor applied, because PlaybackParams needs API
		// 23.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			SharedPreferences.Editor edit = getTranslatePref().sharedPreferences.edit();
			edit.putFloat("key_play_back_pitch", f);
			edit.apply();
			MediaPlayer mediaPlayer = this.mediaPlayer;
			if (mediaPlayer != null) {
				try {
					// Changes only the pitch and keeps the player's current speed.
					mediaPlayer.setPlaybackParams(mediaPlayer.getPlaybackParams().setPitch(f));
				} catch (Exception unused) {
				}
			}
		}
	}

	/**
	 * Applies saved speed and pitch preferences to the given player (Android M+).
	 */
	public final void applyPlaybackParams(MediaPlayer mp) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			try {
				PlaybackParams playbackParams = mp.getPlaybackParams();
				// Missing preferences default to 1.0, which is normal speed and pitch.
				playbackParams.setSpeed(getTranslatePref().sharedPreferences.getFloat("key_play_back_speed", 1.0f));
				playbackParams.setPitch(getTranslatePref().sharedPreferences.getFloat("key_play_back_pitch", 1.0f));
				mp.setPlaybackParams(playbackParams);
			} catch (Exception unused) {
			}
		}
	}

	/**
	 * Saves and applies the playback speed (Android M+).
	 */
	public final void setSpeed(float f) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			SharedPreferences.Editor edit = getTranslatePref().sharedPreferences.edit();
			edit.putFloat("key_play_back_speed", f);
			edit.apply();
			MediaPlayer mediaPlayer = this.mediaPlayer;
			if (mediaPlayer != null) {
				try {
					mediaPlayer.setPlaybackParams(mediaPlayer.getPlaybackParams().setSpeed(f));
				} catch (Exception unused) {
				}
			}
		}
	}

	/**
	 * Streams TTS audio for the given text and plays it via MediaPlayer.
	 *
	 * @param language language code passed to the TTS service
	 * @param text text to speak (texts over 150 chars are cut to 150 chars and then at a space)
	 */
	public final void speakText(String language, String text) {
		Uri uri;
		NullChecks.checkParameter("language", language);
		try {
			// Example: a 200-character text is cut to its first 150 characters, trimmed, then cut
			// again before its last space, so no word is split; a cut with no space keeps all of
			// the trimmed text.
			if (text.length() > 150) {
				String substring = text.substring(0, 150);
				NullChecks.checkValue("substring(...)", substring);
				String obj = StringsKt.trim(substring).toString();
				if (StringsKt.contains(obj, " ", false)) {
					String substring2 = obj.substring(0, Math.min(obj.lastIndexOf(' '), obj.length()));
					NullChecks.checkValue("substring(...)", substring2);
					obj = substring2;
				}
				text = obj;
			}
		} catch (Exception unused) {
		}
		try {
			// The text is URL-encoded as UTF-8; if that throws, the fallback only swaps spaces for
			// %20, and if that fails too, uri is null and no request is made.
			uri = Uri.parse(VoiceUtils.speechHost + "/translate_tts?ie=UTF-8&q=" + URLEncoder.encode(text, "UTF-8") + "&tl=" + language + "&client=tw-ob");
		} catch (Exception unused2) {
			try {
				if (StringsKt.contains(text, " ", false)) {
					uri = Uri.parse(VoiceUtils.speechHost + "/translate_tts?ie=UTF-8&q=" + StringsKt.replace(text, " ", "%20", false) + "&tl=" + language + "&client=tw-ob");
				} else {
					uri = Uri.parse(VoiceUtils.speechHost + "/translate_tts?ie=UTF-8&q=" + text + "&tl=" + language + "&client=tw-ob");
				}
			} catch (Exception unused3) {
				uri = null;
				text = null;
			}
		}
		if (uri != null) {
			// Clears the screen flag and releases the current player before the new request thread
			// starts.
			releaseWakeLock();
			try {
				// Runs on its own thread so the caller does not wait; if the thread cannot start,
				// stopListening resets the state.
				new Thread(new ViewRunnable(this, uri, language, 9)).start();
			} catch (Exception unused4) {
				stopListening();
			}
		}
	}

	/**
	 * Stops the current playback and resets state.
	 */
	public final void stopListening() {
		// The hooks fire only when something was listening, but the flag and the player are
		// released in every case.
		if (this.isListening) {
			this.isPaused = false;
			this.pendingQueue = null;
			this.queuePosition = 0;
			this.isListening = false;
			onPlaybackStopped();
		}
		releaseWakeLock();
	}

	@Override
	public void onDestroy() {
		releaseWakeLock();
		super.onDestroy();
	}

	@Override
	public void onPause() {
		// Leaving the activity pauses an active playback and marks it paused, so the next
		// startListening with z false resumes it.
		if (this.isListening) {
			pausePlayback();
			this.isPaused = true;
			onPlaybackPaused();
		}
		super.onPause();
	}

	/**
	 * Clears the FLAG_KEEP_SCREEN_ON window flag and releases the MediaPlayer in the background.
	 */
	public final void releaseWakeLock() {
		try {
			Window window = getWindow();
			if (window != null) {
				window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
			}
		} catch (Exception unused) {
		}
		try {
			if (this.mediaPlayer != null) {
				// The release runs on the IO dispatcher, so callers on the main thread do not wait
				// for it; it releases the player current now, not one a later chunk assigns.
				BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReleasePlayerJob(this.mediaPlayer, null));
			}
		} catch (Exception unused2) {
		}
	}
}
