/*
 * Gathers static helpers for speech features: building speech-service URLs, creating the file for
 * a spoken clip and handing it to a background PageDownloadTask, sharing that file, building a
 * speech-recognition intent, logging analytics events and showing toasts. Most helpers wrap their
 * platform calls in try blocks and fall back quietly to 0, an empty string or no action when a
 * call throws. The mutable shared state is the lazily created analytics instance and the speech
 * host.
 */
package app.download;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import app.callbacks.ToastCallback;
import app.checks.NullChecks;
import app.events.ItemDiffCallback;
import app.events.MainActivityAction;
import app.events.ObjectPairLambda;
import app.events.SinkLambda;
import app.toast.CustomToast;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.cydevel.textreader.textpronouncer.R;
import com.cydevel.textreader.textpronouncer.base.AppClass;
import com.cydevel.textreader.textpronouncer.ui.uiactivity.MainActivity;

import java.io.File;
import java.net.URLEncoder;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public abstract class VoiceUtils {
    public static final ItemDiffCallback defaultCallback = new ItemDiffCallback(1);
    /**
     * Filled lazily by logEvent from the application context and reused afterwards; it stays null
     * until an event is logged while a context is available.
     */
    public static FirebaseAnalytics firebaseAnalytics;
    /**
     * Scheme and host of the speech service every translate_tts URL is built on. Tests and local
     * runs point it at another server.
     */
    public static String speechHost = "https://translate.google.com";

    /**
     * Builds a speech-service URL for at most 150 characters of text. Example: a 200-character
     * text keeps its first 150 characters, is trimmed, and is then cut before its last space, so a
     * word split by the cut is dropped. Text of 150 characters or fewer is used as is.
     */
    public static final String buildTtsUrl(String speakText, String language) {
        NullChecks.checkParameter("speakText", speakText);
        NullChecks.checkParameter("language", language);
        try {
            if (speakText.length() > 150) {
                String shortened = speakText.substring(0, 150);
                NullChecks.checkExpression("substring(...)", shortened);
                speakText = StringsKt.trim(shortened).toString();
                // Cut back to the last whole word
                if (StringsKt.contains(speakText, " ", false)) {
                    String wholeWords = speakText.substring(0, Math.min(speakText.lastIndexOf(' '), speakText.length()));
                    NullChecks.checkExpression("substring(...)", wholeWords);
                    speakText = wholeWords;
                }
            }
        } catch (Exception ignored) {
        }
        try {
            // Only the text is URL-encoded; the language is inserted as given, so it must already
            // be URL-safe.
            return speechHost + "/translate_tts?ie=UTF-8&q=" + URLEncoder.encode(speakText, "UTF-8") + "&tl=" + language + "&client=tw-ob";
        } catch (Exception encodeError) {
            // Fallback when encoding throws: spaces become %20 and other characters go unencoded,
            // and an empty string is returned if even this fails.
            try {
                if (StringsKt.contains(speakText, " ", false)) {
                    return speechHost + "/translate_tts?ie=UTF-8&q=" + StringsKt.replace(speakText, " ", "%20", false) + "&tl=" + language + "&client=tw-ob";
                }
                return speechHost + "/translate_tts?ie=UTF-8&q=" + speakText + "&tl=" + language + "&client=tw-ob";
            } catch (Exception ignored) {
                return "";
            }
        }
    }

    /**
     * Looks up a resource id by name and type in the app's own package, and returns 0 when the
     * lookup throws, the same value Android returns for a name it cannot find.
     */
    public static final int getResourceId(Context context, String resName, String resType) {
        NullChecks.checkParameter("context", context);
        NullChecks.checkParameter("resName", resName);
        try {
            return context.getResources().getIdentifier(resName, resType, context.getPackageName());
        } catch (Exception ignored) {
            return 0;
        }
    }

    /**
     * Asks the media scanner to index one file path; the completion listener does nothing and any
     * exception is ignored, so callers get no result.
     */
    public static final void scanMediaFile(Context context, String path) {
        NullChecks.checkParameter("context", context);
        try {
            MediaScannerConnection.scanFile(context, new String[]{path}, null, new ScanCompletedListener());
        } catch (Exception ignored) {
        }
    }

    /**
     * Offers an audio file through the system share chooser along with a text that points to the
     * app's store page. A failure while filling the intent is swallowed and the partly filled
     * intent is still offered. The chooser opens only when some activity can handle the intent.
     */
    public static final void shareAudioFile(Activity activity, File file) {
        NullChecks.checkParameter("file", file);
        String textExtra = "android.intent.extra.TEXT";
        Intent intent;
        try {
            intent = new Intent("android.intent.action.SEND");
        } catch (Exception ignored) {
            return;
        }
        try {
            intent.setType("text/plain");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.putExtra(textExtra, activity.getString(R.string.generated_by_this_app) + "\n\nhttps://play.google.com/store/apps/details?id=" + activity.getPackageName());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // From API 23 the file is sent as a content URI from the app's ".provider"
                // authority, and the receiver is granted read access. Older versions send a
                // plain file URI.
                Uri uri = FileProvider.getUriForFile(activity, activity.getApplicationContext().getPackageName() + ".provider", file);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.putExtra("android.intent.extra.STREAM", uri);
            } else {
                intent.putExtra("android.intent.extra.STREAM", Uri.fromFile(file));
            }
            intent.setType("audio/*");
        } catch (Exception ignored) {
        }
        try {
            if (intent.resolveActivity(activity.getPackageManager()) != null) {
                activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.share_voice_via)));
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Picks a target file for a spoken clip and hands it, with the text, language code and action,
     * to a PageDownloadTask on the IO dispatcher, returning before the task finishes. Example:
     * title "greeting" gives VoiceHistory/greeting_<millis>.mp3, a new file on each call, while an
     * empty title with langName "French" gives ShareFolder/French_translatevoice.mp3, which is
     * reused and overwritten each time.
     */
    public static void synthesizeToFile(MainActivity mainActivity, String speakText, String speakLanguageCode, MainActivityAction mainActivityAction, String fileTitle, String langName) {
        String folderPath;
        File file;
        NullChecks.checkParameter("speakText", speakText);
        NullChecks.checkParameter("speakLanguageCode", speakLanguageCode);
        NullChecks.checkParameter("fileTitle", fileTitle);
        NullChecks.checkParameter("langName", langName);
        if (!NullChecks.areEqual(fileTitle, "")) {
            folderPath = mainActivity.getExternalFilesDir(null) + File.separator + "VoiceHistory" + File.separator;
        } else {
            folderPath = mainActivity.getExternalFilesDir(null) + File.separator + "ShareFolder" + File.separator;
        }
        File folder = new File(folderPath);
        if (!folder.exists()) {
            folder.mkdirs();
        }
        if (!NullChecks.areEqual(fileTitle, "")) {
            StringBuilder sb = new StringBuilder();
            sb.append(fileTitle);
            sb.append("_");
            sb.append(System.currentTimeMillis());
            sb.append(".mp3");
            file = new File(folderPath, sb.toString());
        } else {
            file = new File(folderPath, langName.concat("_translatevoice.mp3"));
        }
        // Any old file with the same name is deleted and an empty one is created before the task
        // starts; the toast shows only if this check throws.
        try {
            if (file.exists()) {
                file.delete();
            }
        } catch (Exception ignored) {
            Toast.makeText(mainActivity, "File Not Found", Toast.LENGTH_SHORT).show();
        }
        try {
            file.createNewFile();
        } catch (Exception ignored) {
        }
        // A fresh scope is built for each call and not kept, so nothing here can cancel the task
        // once launched.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PageDownloadTask(file, speakText, false, ObjectPairLambda.INSTANCE, speakLanguageCode, SinkLambda.STRING_INSTANCE, mainActivityAction, null));
    }

    /**
     * Builds a speech-recognition intent for the given language in free-form mode, asking for a
     * single result and showing the app's prompt string; the caller starts it.
     */
    public static final Intent createSpeechIntent(Activity activity, String languageCode) {
        NullChecks.checkParameter("languageCode", languageCode);
        Intent intent = new Intent();
        intent.setAction("android.speech.action.RECOGNIZE_SPEECH");
        intent.putExtra("android.speech.extra.LANGUAGE", languageCode);
        intent.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form");
        intent.putExtra("android.speech.extra.PROMPT", activity.getString(R.string.speak_to_translate));
        intent.putExtra("android.speech.extra.MAX_RESULTS", 1);
        return intent;
    }

    /**
     * Sends an analytics event named after the message, with spaces replaced by underscores,
     * surrounding whitespace trimmed and an empty parameter bundle. Example: "open settings" is
     * logged as "open_settings".
     */
    public static void logEvent(String message) {
        NullChecks.checkParameter("message", message);
        try {
            if (firebaseAnalytics == null) {
                Context context = AppClass.appContext;
                // Without an application context the instance stays null, the branch below then
                // throws, and the catch drops the event.
                if (context != null) {
                    FirebaseAnalytics instance = FirebaseAnalytics.getInstance(context);
                    NullChecks.checkExpression("getInstance(...)", instance);
                    firebaseAnalytics = instance;
                }
            }
            if (StringsKt.contains(message, " ", false)) {
                message = StringsKt.replace(message, " ", "_", false);
            }
            FirebaseAnalytics analytics = firebaseAnalytics;
            if (analytics != null) {
                String eventName = StringsKt.trim(message).toString();
                Bundle bundle = new Bundle();
                analytics.logEvent(eventName, bundle);
            } else {
                NullChecks.throwUninitialized("firebaseAnalytics");
                throw null;
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Shows a short toast through CustomToast: the toast's view is first attached with a
     * ToastCallback, then a CustomToast for the same activity and toast is shown. Unlike most
     * helpers here, this method does not catch failures.
     */
    public static final void showToast(Activity activity, String message) {
        NullChecks.checkParameter("activity", activity);
        NullChecks.checkParameter("message", message);
        Toast toast = Toast.makeText(activity, message, Toast.LENGTH_SHORT);
        View view = toast.getView();
        CustomToast.attachView(new ToastCallback(activity, toast), view);
        new CustomToast(activity, toast).show();
    }
}
