package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cydevel.textreader.textpronouncer.utils.ocr.CameraSourcePreview;
import com.cydevel.textreader.textpronouncer.utils.ocr.GraphicOverlay;

import androidx.viewbinding.ViewBinding;

/**
 * Holds the camera screen's views, and getRoot() returns rootLayout as the root view. The fields are
 * final and set only here, so a binding always refers to the same views.
 */
public final class CameraLayoutBinding implements ViewBinding {
  @Override public View getRoot() {
    return rootLayout;
  }

  public final ConstraintLayout rootLayout;
  public final AppCompatImageView backButton;
  public final ImageView flashButton;
  public final ImageView switchButton;
  public final GraphicOverlay overlay;
  public final CameraSourcePreview preview;

 /**
  * The views are stored as given, so passing two ImageViews in swapped order still compiles.
  */
 public CameraLayoutBinding(ConstraintLayout rootLayout,AppCompatImageView backButton,ImageView flashButton,ImageView switchButton,GraphicOverlay overlay,CameraSourcePreview preview
  ) {
   this.rootLayout = rootLayout;
   this.backButton = backButton;
   this.flashButton = flashButton;
   this.switchButton = switchButton;
   this.overlay = overlay;
   this.preview = preview;
  }

}
