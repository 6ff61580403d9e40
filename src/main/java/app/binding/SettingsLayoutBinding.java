/*
 * Gathers the views of one settings layout into typed fields, so callers can reach them without
 * lookups. It holds references only: it attaches no listeners and reads or writes no values. Every
 * view comes through one fifty-argument constructor, so the argument order alone decides which
 * view each field gets.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.cydevel.textreader.textpronouncer.utils.efab.FabOption;

import androidx.viewbinding.ViewBinding;

/**
 * Holds every view of the settings layout, and getRoot() returns root as the root view. All fields are
 * final, assigned once by the constructor, and declared in the same order as its arguments.
 */
public final class SettingsLayoutBinding implements ViewBinding {
  @Override public View getRoot() {
    return root;
  }

  /**
   * getRoot() returns this view. cardView and the panels are other containers, not the root.
   */
  public final ConstraintLayout root;
  public final CardView cardView;
  /**
   * The three FabOption views are kept apart from the plain ImageView icons.
   */
  public final FabOption fabPrimary;
  public final FabOption fabSecondary;
  public final FabOption fabTertiary;
  /**
   * Five icons of the same type in a row. Their position is the only thing that ties each one to
   * its constructor argument, so reordering the arguments rebinds them without any error.
   */
  public final ImageView iconA;
  public final ImageView iconB;
  public final ImageView iconC;
  public final ImageView iconD;
  public final ImageView iconE;
  public final TextView labelA;
  public final TextView labelB;
  public final TextView labelC;
  public final TextView labelD;
  public final ConstraintLayout panelA;
  public final LinearLayout panelLinear;
  public final ImageView iconF;
  public final ImageView iconG;
  public final ImageView iconH;
  public final View divider;
  public final ImageView iconI;
  /**
   * The only text input in this binding.
   */
  public final EditText edttext;
  public final ImageView iconJ;
  public final ImageView iconK;
  public final ConstraintLayout panelB;
  public final ConstraintLayout panelC;
  public final ConstraintLayout panelD;
  public final ConstraintLayout panelE;
  /**
   * groupA is declared just before seven radio buttons, radioA to radioG. The binding does not
   * check which group each button actually sits in.
   */
  public final RadioGroup groupA;
  public final RadioButton radioA;
  public final RadioButton radioB;
  public final RadioButton radioC;
  public final RadioButton radioD;
  public final RadioButton radioE;
  public final RadioButton radioF;
  public final RadioButton radioG;
  /**
   * groupB is followed by the apply button, not by any radio buttons.
   */
  public final RadioGroup groupB;
  public final MaterialButton applyButton;
  public final ImageView iconL;
  /**
   * volumeSeekBar and volumeText are separate fields. Nothing here keeps the text in step with the
   * bar's progress.
   */
  public final SeekBar volumeSeekBar;
  public final TextView volumeText;
  /**
   * groupC is followed by seven more buttons, radioH to radioN.
   */
  public final RadioGroup groupC;
  public final RadioButton radioH;
  public final RadioButton radioI;
  public final RadioButton radioJ;
  public final RadioButton radioK;
  public final RadioButton radioL;
  public final RadioButton radioM;
  public final RadioButton radioN;
  public final ImageView micButton;

 /**
  * The arguments come in long runs of the same type, such as radioA to radioG. A shifted argument
  * still compiles and only shows up as the wrong view at run time.
  */
 public SettingsLayoutBinding(ConstraintLayout root,CardView cardView,FabOption fabPrimary,FabOption fabSecondary,FabOption fabTertiary,ImageView iconA,ImageView iconB,ImageView iconC,ImageView iconD,ImageView iconE,TextView labelA,TextView labelB,TextView labelC,TextView labelD,ConstraintLayout panelA,LinearLayout panelLinear,ImageView iconF,ImageView iconG,ImageView iconH,View divider,ImageView iconI,EditText edttext,ImageView iconJ,ImageView iconK,ConstraintLayout panelB,ConstraintLayout panelC,ConstraintLayout panelD,ConstraintLayout panelE,RadioGroup groupA,RadioButton radioA,RadioButton radioB,RadioButton radioC,RadioButton radioD,RadioButton radioE,RadioButton radioF,RadioButton radioG,RadioGroup groupB,MaterialButton applyButton,ImageView iconL,SeekBar volumeSeekBar,TextView volumeText,RadioGroup groupC,RadioButton radioH,RadioButton radioI,RadioButton radioJ,RadioButton radioK,RadioButton radioL,RadioButton radioM,RadioButton radioN,ImageView micButton
  ) {
   this.root = root;
   this.cardView = cardView;
   this.fabPrimary = fabPrimary;
   this.fabSecondary = fabSecondary;
   this.fabTertiary = fabTertiary;
   this.iconA = iconA;
   this.iconB = iconB;
   this.iconC = iconC;
   this.iconD = iconD;
   this.iconE = iconE;
   this.labelA = labelA;
   this.labelB = labelB;
   this.labelC = labelC;
   this.labelD = labelD;
   this.panelA = panelA;
   this.panelLinear = panelLinear;
   this.iconF = iconF;
   this.iconG = iconG;
   this.iconH = iconH;
   this.divider = divider;
   this.iconI = iconI;
   this.edttext = edttext;
   this.iconJ = iconJ;
   this.iconK = iconK;
   this.panelB = panelB;
   this.panelC = panelC;
   this.panelD = panelD;
   this.panelE = panelE;
   this.groupA = groupA;
   this.radioA = radioA;
   this.radioB = radioB;
   this.radioC = radioC;
   this.radioD = radioD;
   this.radioE = radioE;
   this.radioF = radioF;
   this.radioG = radioG;
   this.groupB = groupB;
   this.applyButton = applyButton;
   this.iconL = iconL;
   this.volumeSeekBar = volumeSeekBar;
   this.volumeText = volumeText;
   this.groupC = groupC;
   this.radioH = radioH;
   this.radioI = radioI;
   this.radioJ = radioJ;
   this.radioK = radioK;
   this.radioL = radioL;
   this.radioM = radioM;
   this.radioN = radioN;
   this.micButton = micButton;
  }

}
