/*
 * Runs a screen that sets up an edge-to-edge layout from a binding fetched through bindingHolder.
 * It then shows a small native ad in the binding's ad container and posts a runnable to the root
 * view. Clicks either start the file picker or open TextToSpeechActivity. Back presses and ad
 * refreshes are passed to base-class helpers.
 */
package com.cydevel.textreader.textpronouncer.ui.uiactivity;

import D.ViewRunnable;

import Q5.LazyViewBinding;

import V3.AdConstants;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.EdgeToEdge;
import androidx.activity.SystemBarStyle;

import c6.NullChecks;

import com.cydevel.textreader.textpronouncer.R;

import base.NativeAdStyle;
import q5.BaseActivity;

import v5.ActivityBindings;

import y5.ActivityCallback;

public final class FileToSpeechActivity extends BaseActivity implements View.OnClickListener {

    public static final int DEFAULT_MODE;

    static {
        DEFAULT_MODE = 0;
    }

    /**
     * Every use casts get() to ActivityBindings, so the holder must yield that type.
     */
    public final LazyViewBinding bindingHolder;

    public FileToSpeechActivity() {
        ActivityCallback callback = new ActivityCallback(this, 0);
        this.bindingHolder = new LazyViewBinding(callback);
    }

    @Override
    public final void onBackPressedAction() {
        // Back navigation goes through the shared back-press handler with two ad config values, an
        // event label and a callback built with argument 1, where the constructor uses 0.
        getBackPressHandler().handleBackPress(getActivityContext(), AdConstants.backAdPrimary, AdConstants.backAdSecondary, "File_To_Speech_Back", new ActivityCallback(this, 1));
    }

    @Override
    public final void onAdRefresh() {
        // Each refresh request reloads the same native ad.
        loadNativeAd();
    }

    public final void loadNativeAd() {
        String helpMessage = getString(R.string.file_to_speech);
        NullChecks.requireValue("getString(...)", helpMessage);
        ActivityBindings binding = (ActivityBindings) bindingHolder.get();
        showNativeAd(this, helpMessage, "KEY_FOR_FILE_TO_SPEECH_ACTIVITY_NATIVE", AdConstants.nativeAdConfig, binding.nativeAdContainer, false, NativeAdStyle.SMALL_BOTTOM_CTA, "FileToSpeech");
    }

    @Override
    public void onClick(View view) {
        // The id is boxed so that a null view gives a null id.
        Integer clickedId = view != null ? view.getId() : null;
        // Only chooseFile opens the file picker; convertToSpeech opens
        // TextToSpeechActivity, and any other id does nothing.
        if (clickedId == null || clickedId.intValue() != R.id.chooseFile) {
            if (clickedId != null && clickedId.intValue() == R.id.convertToSpeech) {
                Intent intent = new Intent(getActivityContext(), TextToSpeechActivity.class);
                // Passes the source label under the key fromCheck.
                intent.putExtra("fromCheck", "File To Speech");
                startActivity(intent);
            }
        } else {
            pickFile();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this, SystemBarStyle.light(0, 0));
        // The content is set before loadNativeAd, so nativeAdContainer is already attached when
        // the ad is shown.
        setContentView(((ActivityBindings) bindingHolder.get()).rootView);
        loadNativeAd();
        ((ActivityBindings) bindingHolder.get()).rootView.post(new ViewRunnable(22, this));
    }
}
