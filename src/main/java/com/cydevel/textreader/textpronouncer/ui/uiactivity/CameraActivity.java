/*
 * Live camera screen that recognizes text. onCreate builds a TextRecognizer whose TextProcessor
 * draws on the overlay, and a CameraSource for the back camera whose frames pass through
 * PictureCallback to that recognizer. onResume gives the source to the preview and starts it when
 * the camera permission is held; otherwise the source is released and dropped. onPause runs a
 * ReleaseTask for the preview on a new thread, and onDestroy launches recognizer cleanup on an IO
 * coroutine and releases the preview's source. Touches feed a scale detector and a tap detector,
 * and the constructor registers crop, gallery and take-picture launchers, all handled by
 * CameraResultCallback.
 */
package com.cydevel.textreader.textpronouncer.ui.uiactivity;

import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.Window;
import android.view.WindowManager;

import ads.InjectedActivity;
import app.binding.CameraLayoutBinding;
import app.events.CacheClearCoroutine;
import app.events.CameraResultCallback;
import app.events.CameraScaleListener;
import app.events.CameraTapListener;
import app.download.VoiceUtils;
import lambdas.ReleaseTask;

import listeners.ScreenClickListener;
import com.cydevel.textreader.textpronouncer.utils.ocr.CameraSourcePreview;

import androidx.core.content.ContextCompat;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.google.android.gms.vision.text.TextRecognizer;

import com.canhub.cropper.CropImageContract;

import camera.CameraSource;
import camera.PictureCallback;
import camera.TextProcessor;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import runtime.Intrinsics;



public final class CameraActivity extends InjectedActivity {
   public static final int DEFAULT_FLAG = 0;
   public CameraLayoutBinding binding;
   public ScaleGestureDetector scaleGestureDetector;
   public GestureDetector gestureDetector;
   /**
    * Built in onCreate; it stays null if setup threw and is set to null when onResume cannot start
    * it, so later resumes skip the camera.
    */
   public CameraSource cameraSource;
   /**
    * Read only when the source is built, so the flash mode follows its value at that moment.
    */
   public boolean torchEnabled;
   public Uri imageTempUri;
   public final ActivityResultLauncher cropImageLauncher;
   public final ActivityResultLauncher galleryLauncher;
   public final ActivityResultLauncher pictureLauncher;
   /**
    * Shared by the flash, switch and back buttons.
    */
   public final ScreenClickListener clickListener;

   @Override
   public final void onDestroy() {
      // Each cleanup step has its own try block, so a failure in one skips neither the others nor
      // super.onDestroy.
      try {
         TextRecognizer recognizer = this.textRecognizer;
         if (recognizer == null) {
            Intrinsics.p("textRecognizer");
            throw null;
         }

         // The scope is new and not tied to this activity, so the cleanup can keep running after
         // the activity is gone.
         BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CacheClearCoroutine(recognizer, null));
      } catch (Exception e) {
      }

      try {
         if (this.textRecognizer == null) {
            Intrinsics.p("textRecognizer");
            throw null;
         }
      } catch (Exception e) {
      }

      try {
         CameraSourcePreview preview = this.getBinding().preview;
         CameraSource source = preview.cameraSource;
         if (source != null) {
            // Unlinked from the preview after release so a later call does not release it again.
            source.release();
            preview.cameraSource = null;
         }
      } catch (Exception e) {
      }

      super.onDestroy();
   }

   @Override
   public final void onPause() {
      try {
         CameraSourcePreview preview = this.getBinding().preview;
         // Only when the preview holds a source; the task runs on a new thread instead of the main
         // thread.
         if (preview.cameraSource != null) {
            new Thread(new ReleaseTask(21, preview)).start();
         }
      } catch (Exception e) {
      }

      super.onPause();
   }

   @Override
   public final void prepareCapture() {
   }

   @Override
   public final void onPlaybackResumed() {
   }

   @Override
   public final void onPlaybackStopped() {
   }

   @Override
   public final void onPlaybackPaused() {
   }

   @Override
   public final void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      // getBinding throws if binding was never assigned.
      this.setContentView(this.getBinding().rootLayout);
      int statusBarColor = this.statusBarColor;
      Window window = this.getActivity().getWindow();
      if (window != null) {
         // The status bar color needs FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS.
         // The color is applied only on API 23 and above.
         window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
         if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.setStatusBarColor(statusBarColor);
         }
      }

      CameraLayoutBinding views = this.getBinding();
      views.flashButton.setOnClickListener(this.clickListener);
      views.switchButton.setOnClickListener(this.clickListener);
      views.backButton.setOnClickListener(this.clickListener);
      this.gestureDetector = new GestureDetector(this, new CameraTapListener(this));
      this.scaleGestureDetector = new ScaleGestureDetector(this, new CameraScaleListener(this));

      try {
         TextRecognizer recognizer = new TextRecognizer.Builder(this).build();
         TextProcessor processor = new TextProcessor(this.getBinding().overlay);
         // The processor is swapped under the recognizer's lock so a frame in progress never sees
         // a half-replaced processor.
         recognizer.setProcessor(processor);

         // Registering a null receiver only returns the sticky low-storage broadcast if one is
         // present, so the toast appears only when the recognizer is not operational and storage
         // is low; the recognizer is kept either way.
         if (!recognizer.isOperational()
                 && this.registerReceiver(null, new IntentFilter("android.intent.action.DEVICE_STORAGE_LOW")) != null) {
            String lowStorage = this.getString(com.cydevel.textreader.textpronouncer.R.string.low_storage_error);
            Intrinsics.e("getString(...)", lowStorage);
            VoiceUtils.showToast(this, lowStorage);
         }

         this.textRecognizer = recognizer;
         CameraSource source = new CameraSource();
         source.context = this;
         source.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
         // Requests a 1280 by 1024 preview at 2 frames per second with continuous-picture focus.
         source.requestedPreviewWidth = 1280;
         source.requestedPreviewHeight = 1024;
         source.requestedFps = 2.0F;
         // torch keeps the flash lit, while null leaves the flash mode unset.
         source.flashMode = this.torchEnabled ? "torch" : null;
         source.focusMode = "continuous-picture";
         source.frameProcessor = new PictureCallback(source, recognizer);
         this.cameraSource = source;
      } catch (Exception e) {
      }

      String hint = this.getString(com.cydevel.textreader.textpronouncer.R.string.tap_zoom_select_text);
      Intrinsics.e("getString(...)", hint);
      // The hint is shown even if camera setup failed.
      VoiceUtils.showToast(this, hint);
   }

   public final CameraLayoutBinding getBinding() {
      CameraLayoutBinding views = this.binding;
      if (views == null) {
         Intrinsics.p("binding");
         throw null;
      }
      return views;
   }

   @Override
   public final boolean onTouchEvent(MotionEvent ev) {
      // A null event skips both detectors.
      if (ev == null) {
         return super.onTouchEvent(ev);
      }
      ScaleGestureDetector scaleDetector = this.scaleGestureDetector;
      if (scaleDetector == null) {
         Intrinsics.p("scaleGestureDetector");
         throw null;
      }
      // Both detectors are called before the results are combined, so each sees every event; the
      // activity's own handling runs only when neither detector consumed it.
      boolean scaled = scaleDetector.onTouchEvent(ev);
      GestureDetector detector = this.gestureDetector;
      if (detector == null) {
         Intrinsics.p("gestureDetector");
         throw null;
      }
      boolean tapped = detector.onTouchEvent(ev);
      return scaled || tapped || super.onTouchEvent(ev);
   }

   @Override
   public final void onResume() {
      super.onResume();
      var cameraSource = this.cameraSource;
      if (cameraSource != null) {
         try {
            // Without the camera permission, or if the start
            // fails, the source is released and dropped. Later resumes then do nothing.
            if (ContextCompat.checkSelfPermission(this, "android.permission.CAMERA") != PackageManager.PERMISSION_GRANTED) {
               try { cameraSource.release(); } catch (Exception ignored) {
               }
               this.cameraSource = null;
            } else {
               var binding = this.getBinding();
               var preview = binding.preview;
               // The preview receives the overlay and the source before startIfReady is called.
               preview.overlay = binding.overlay;
               preview.cameraSource = cameraSource;
               preview.startRequested = true;
               preview.startIfReady();
            }
         } catch (Exception e) {
            try { cameraSource.release(); } catch (Exception ignored) {
            }
            this.cameraSource = null;
         }
      }
   }

   public CameraActivity() {
      super(1);
      // Launchers are registered in the constructor because AndroidX requires
      // registerForActivityResult before the activity is created; the arguments 0, 1 and 2 tell
      // the callbacks apart.
      this.cropImageLauncher = this.registerForActivityResult(new CropImageContract(), new CameraResultCallback(this, 0));
      this.galleryLauncher = this.registerForActivityResult(new ActivityResultContracts.GetContent(), new CameraResultCallback(this, 1));
      this.pictureLauncher = this.registerForActivityResult(new ActivityResultContracts.TakePicture(), new CameraResultCallback(this, 2));
      this.clickListener = new ScreenClickListener(4, this);
   }
}
