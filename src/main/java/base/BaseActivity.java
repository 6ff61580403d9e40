/*
 * Gives every later screen the same setup: a locale-wrapped context, dependencies pulled from the
 * app graph as soon as a context exists, a back callback registered in onCreate, and three result
 * launchers created in the constructor. Back flows handleBackPress, onBackPressedAction, then
 * onBackPressed with the callback briefly off; the camera flow goes permission launcher, camera
 * launcher, onStartTextToSpeech, then onUriReceived or onTextReceived; picked documents go to
 * handleExtras. Subclasses override the empty hooks to take part.
 */
package base;

import android.Manifest;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.cydevel.textreader.textpronouncer.R;
import com.cydevel.textreader.textpronouncer.ui.uiactivity.CameraActivity;
import com.cydevel.textreader.textpronouncer.ui.uiactivity.DashBoardActivity;
import com.cydevel.textreader.textpronouncer.ui.uiactivity.TextToSpeechActivity;

import ads.NativeAdManager;

import app.download.InputMethodHolder;
import app.download.NetworkChecker;
import app.download.VoiceUtils;
import app.history.HistoryViewModel;
import app.history.Reporter;

import core.AppComponent;
import core.AppModule;

import helpers.CopyController;
import helpers.TextToSpeechController;

import locale.LocaleHelper;

import managers.InterstitialAdManager;
import managers.PreferenceStore;

import remoteconfig.ConfigRepository;
import repository.FeedbackRepository;
import settings.AppSettingsRepository;
import util.AnalyticsTracker;

/**
 * Base of the later-release screens (also q5.BaseActivity and core.BaseFeedbackActivity). When the
 * activity gets its context, injectDependencies() fills the fields from core.AppComponent, which is
 * built over the application's component. The base owns the back dispatch (handleBackPress, then
 * onBackPressedAction), the camera and document launchers, the refresh of native ads when the screen
 * comes back, the view models that need the app graph (HistoryViewModel) and the helpers the screens
 * share.
 */
public abstract class BaseActivity extends AppCompatActivity {
    /** Types offered by the document picker: PDF, Word and plain text. */
    public static final String[] DOCUMENT_TYPES = {
            "application/pdf", "application/msword", "application/ms-doc", "application/doc",
            "application/vnd.openxmlformats-officedocument.wordprocessingml.document", "text/plain"
    };

    /** The network checker (read as premiumStatus.isConnected()). */
    public NetworkChecker premiumStatus;
    public PreferenceStore preferenceStore;
    public AppSettingsRepository appSettingsRepository;
    /**
     * settingsRepo and appSettingsRepository always hold the same instance, set together in
     * injectDependencies; adsManager and interstitialAdManager are paired the same way.
     */
    public AppSettingsRepository settingsRepo;
    public InterstitialAdManager interstitialAdManager;
    public InterstitialAdManager adsManager;
    public FeedbackRepository feedbackRepository;
    public ConfigRepository configRepository;
    public AnalyticsTracker analyticsTracker;
    /**
     * Guards injectDependencies so the provider lookups run once even if it is called again.
     */
    public boolean baseInjected;

    /** Document picker; the picked Uri goes to handleExtras ("uri" with "isUri"). */
    public final ActivityResultLauncher<String[]> documentLauncher;
    /** CameraActivity; its result extras go to onStartTextToSpeech. */
    public final ActivityResultLauncher<Intent> cameraLauncher;
    public final ActivityResultLauncher<String> cameraPermissionLauncher;
    public final OnBackPressedCallback backCallback;

    /**
     * All launchers are registered during construction because registerForActivityResult must be
     * called before the activity is started; registering them later would throw
     * IllegalStateException.
     */
    public BaseActivity() {
        // The listener fires when ComponentActivity's onCreate begins, so the fields are filled
        // before any subclass code after super.onCreate runs.
        addOnContextAvailableListener(context -> injectDependencies());
        documentLauncher = registerForActivityResult(new ActivityResultContracts.OpenDocument(), uri -> {
            // A cancelled picker delivers null, which is ignored.
            if (uri != null) {
                Bundle extras = new Bundle();
                // The same keys the camera result uses, so the receiving screen reads either
                // source the same way.
                extras.putParcelable("uri", uri);
                extras.putBoolean("isUri", true);
                handleExtras(extras);
            }
        });
        cameraLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            Intent data = result.getData();
            // A cancelled camera or a result without extras is dropped silently.
            if (result.getResultCode() == Activity.RESULT_OK && data != null && data.getExtras() != null) {
                onStartTextToSpeech(data.getExtras());
            }
        });
        cameraPermissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), granted -> {
            if (granted) {
                // After a grant the camera opens directly, the same as openCamera's
                // already-granted path.
                cameraLauncher.launch(new Intent(this, CameraActivity.class));
            } else {
                VoiceUtils.showToast(this, getString(R.string.permission_denied_camera));
            }
        });
        // Enabled from the start, so once added in onCreate every back event, button or gesture,
        // reaches handleBackPress.
        backCallback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                handleBackPress();
            }
        };
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapped before the base context is attached, so everything this activity resolves
        // through it sees the wrapped configuration.
        super.attachBaseContext(LocaleHelper.wrapContext(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Tied to this activity's lifecycle, so the dispatcher calls it only while the activity is
        // at least started and drops it on destroy.
        getOnBackPressedDispatcher().addCallback(this, backCallback);
    }

    /** Coming back to the screen (from another screen or app) requests its native ad again. */
    @Override
    protected void onRestart() {
        super.onRestart();
        // onRestart runs only after onStop, never on first creation, so the first ad request is
        // left to each screen.
        refreshNativeAds();
    }

    /** The later screens' component (a core.AppComponent). */
    public Object getComponentHolder() {
        // Subclasses may override this, but injectDependencies casts the result to
        // core.AppComponent, so it must still be one.
        return AppComponent.from(this);
    }

    /**
     * Fills the base's fields once, plus the injected fields of DashBoardActivity and
     * TextToSpeechActivity. AppLanguageActivity and FeedbackActivity fill theirs in their own
     * override.
     */
    public void injectDependencies() {
        // A second call returns here, so fields already set are never replaced.
        if (baseInjected) {
            return;
        }
        baseInjected = true;
        AppModule module = ((AppComponent) getComponentHolder()).appModule;
        // Each provider's get() result is cast to the field's type; a binding of another type
        // fails here with ClassCastException.
        premiumStatus = (NetworkChecker) module.networkCheckerProvider.get();
        preferenceStore = (PreferenceStore) module.preferenceStoreProvider.get();
        appSettingsRepository = (AppSettingsRepository) module.appSettingsRepositoryProvider.get();
        settingsRepo = appSettingsRepository;
        interstitialAdManager = (InterstitialAdManager) module.interstitialAdManagerProvider.get();
        adsManager = interstitialAdManager;
        feedbackRepository = (FeedbackRepository) module.feedbackRepositoryProvider.get();
        configRepository = (ConfigRepository) module.configRepositoryProvider.get();
        analyticsTracker = (AnalyticsTracker) module.analyticsTrackerProvider.get();
        // DashBoardActivity takes the tracker as utils.AnalyticsTracker, a different type from the
        // base field, so the provider's result is fetched and cast again.
        if (this instanceof DashBoardActivity) {
            ((DashBoardActivity) this).setAnalyticsTracker((utils.AnalyticsTracker) module.analyticsTrackerProvider.get());
        }
        if (this instanceof TextToSpeechActivity) {
            TextToSpeechActivity activity = (TextToSpeechActivity) this;
            activity.setInputController((InputMethodHolder) module.inputMethodProvider.get());
            // The speech controller is built on settingsRepo, so settingsRepo must be filled above
            // first.
            activity.setTextToSpeechController(new TextToSpeechController(this, settingsRepo));
            activity.setCopyController(new CopyController(this, (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE)));
        }
    }

    /** HistoryViewModel is built on the application's history repository; others as usual. */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Captured once so every other view model keeps the activity's usual creation, including
        // SavedStateHandle support from the extras.
        ViewModelProvider.Factory fallback = super.getDefaultViewModelProviderFactory();
        return new ViewModelProvider.Factory() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass) {
                // The single-argument form forwards with empty extras, so both entry points share
                // one path.
                return create(modelClass, CreationExtras.Empty.INSTANCE);
            }

            @Override
            public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
                // Compared by identity, so a subclass of HistoryViewModel is not matched and goes
                // to the fallback.
                if (modelClass == HistoryViewModel.class) {
                    // The reporter is fetched when the model is created, which the
                    // ViewModelProvider does once per store; later lookups reuse that model.
                    Reporter reporter = (Reporter) AppComponent.from(BaseActivity.this).appModule.reporterProvider.get();
                    return modelClass.cast(new HistoryViewModel(reporter));
                }
                return fallback.create(modelClass, extras);
            }
        };
    }

    /**
     * hostActivity, getHostActivity, componentOwner and getActivityContext all return this and
     * differ only in name.
     */
    public AppCompatActivity hostActivity() {
        return this;
    }

    public AppCompatActivity getHostActivity() {
        return this;
    }

    public AppCompatActivity componentOwner() {
        return this;
    }

    public AppCompatActivity getActivityContext() {
        return this;
    }

    public PreferenceStore getPreferenceStore() {
        return preferenceStore;
    }

    public InterstitialAdManager getInterstitialAdManager() {
        return interstitialAdManager;
    }

    /** The interstitial shown on leaving a screen (the same manager). */
    public InterstitialAdManager getBackPressHandler() {
        // Returns the same instance as getInterstitialAdManager.
        return interstitialAdManager;
    }

    /** Back, from the system or a screen's back button. The default goes on to onBackPressedAction. */
    public void handleBackPress() {
        // Screens override this to step in before leaving; calling onBackPressedAction afterwards
        // completes the default back.
        onBackPressedAction();
    }

    /**
     * The default back: onBackPressed() with the base's callback off, so a screen that overrides
     * onBackPressed (TextToSpeechActivity) gets it, and any other screen finishes.
     */
    public void onBackPressedAction() {
        // Without disabling the callback, onBackPressed would go to the dispatcher, find this same
        // callback and call handleBackPress again, looping forever.
        backCallback.setEnabled(false);
        onBackPressed();
        // Re-enabled so the next back event reaches handleBackPress again.
        backCallback.setEnabled(true);
    }

    public void goBack() {
        // Goes through the dispatcher, so unlike onBackPressedAction it runs handleBackPress and
        // any screen override.
        getOnBackPressedDispatcher().onBackPressed();
    }

    public void navigateBack() {
        getOnBackPressedDispatcher().onBackPressed();
    }

    /** The screen's native ad is requested again; the default goes on to onAdRefresh. */
    public void refreshNativeAds() {
        // Each step is a hook: overriding refreshNativeAds, onAdRefresh or onResumeAds lets a
        // screen replace the chain at that depth.
        onAdRefresh();
    }

    /** The default goes on to onResumeAds. */
    public void onAdRefresh() {
        onResumeAds();
    }

    /**
     * Empty here, so a screen that overrides none of the three does nothing on restart.
     */
    public void onResumeAds() {
    }

    /**
     * Result extras of CameraActivity: a cropped image ("uri" with "isUri") goes to onUriReceived,
     * recognised text ("text") to onTextReceived.
     */
    public void onStartTextToSpeech(Bundle bundle) {
        // isUri decides the branch: when true, a missing "uri" is dropped and "text" is never
        // read; when false or absent, a missing "text" is dropped.
        if (bundle.getBoolean("isUri", false)) {
            Uri uri = bundle.getParcelable("uri");
            if (uri != null) {
                onUriReceived(uri);
            }
        } else {
            String text = bundle.getString("text");
            if (text != null) {
                onTextReceived(text);
            }
        }
    }

    /**
     * A picked document ("uri" with "isUri") or text handed to the screen. The default opens
     * TextToSpeechActivity with the extras ("Scan Camera"), which reads them itself.
     */
    public void handleExtras(Bundle extras) {
        Intent intent = new Intent(this, TextToSpeechActivity.class);
        intent.putExtra("fromCheck", "Scan Camera");
        // putExtras copies every key of the bundle, so the new screen gets fromCheck plus the
        // picked Uri and its flag.
        intent.putExtras(extras);
        startActivity(intent);
    }

    /** An image from the camera; only TextToSpeechActivity reads one. */
    public void onUriReceived(Uri uri) {
    }

    /** Text recognised by the camera; only TextToSpeechActivity takes it. */
    public void onTextReceived(String text) {
    }

    /** The dashboard calls this once it is laid out; no later screen has a logo slot to fill. */
    public void insertLogoIfFirstShow() {
    }

    /** CameraActivity, after the camera permission when it is not granted yet. */
    public void openCamera() {
        // Any exception thrown by the check or either launch is dropped, so the tap then does
        // nothing.
        try {
            // Checked first so a granted permission skips the request dialog; a refusal is handled
            // in cameraPermissionLauncher's callback.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                cameraLauncher.launch(new Intent(this, CameraActivity.class));
            } else {
                cameraPermissionLauncher.launch(Manifest.permission.CAMERA);
            }
        } catch (Exception ignored) {
        }
    }

    /** The document picker (PDF, Word, text); the picked file goes to handleExtras. */
    public void pickFile() {
        // The array holds MIME types; OpenDocument lets the user pick a file matching any of them.
        documentLauncher.launch(DOCUMENT_TYPES);
    }

    /** The maker's page of the store. */
    public void moreApps() {
        try {
            // With no app able to open the link, startActivity throws ActivityNotFoundException,
            // which the catch turns into no action.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Example+Studio")));
        } catch (Exception ignored) {
        }
    }

    /** Shares the app's store link. */
    public void sharingApp() {
        try {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
            // Built from the package name at run time, so the link follows whatever id the app is
            // installed under.
            intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + getPackageName());
            intent.setType("text/plain");
            // createChooser always shows a picker with this title, even if the user has set a
            // default app for text shares.
            startActivity(Intent.createChooser(intent, getString(R.string.share_using)));
        } catch (Exception ignored) {
        }
    }

    /** See ads.NativeAdManager.load. */
    public static void showNativeAd(Activity activity, String adUnitId, String key, boolean enabled, LinearLayout container, boolean showPlaceholder, NativeAdStyle style, String screen) {
        // A static pass-through, so callers without a BaseActivity instance can still use it.
        NativeAdManager.load(activity, adUnitId, key, enabled, container, showPlaceholder, style, screen);
    }
}
