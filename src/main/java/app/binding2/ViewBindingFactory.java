/*
 * Produces, on each get() call, one object chosen by two integers fixed when the provider is
 * built: under kind 0 an index from 0 to 11 selects either an ActivityModule factory (indexes 0 to
 * 2) or a layout that is inflated from the source's activity and wrapped in a binding class
 * (indexes 3 to 11), and under any other kind index 0 yields a HistoryViewModel. Each inflate
 * branch follows one sequence: fetch the activity, pass it with a label to t4_2.f, inflate the
 * layout detached, look up every listed id, then build the binding. A branch throws
 * NullPointerException naming the first missing id if any lookup fails. Unsupported selector
 * values end in AssertionError. No state is kept between calls beyond the four final fields, so
 * every call builds fresh objects.
 */
package app.binding2;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.cydevel.textreader.textpronouncer.R;
import com.cydevel.textreader.textpronouncer.utils.efab.ExpandableFab;
import com.cydevel.textreader.textpronouncer.utils.efab.ExpandableFabLayout;
import com.cydevel.textreader.textpronouncer.utils.efab.FabOption;

import app.binding.ActivityBinding;
import app.binding.CardLayoutBinding;
import app.binding.ListLayoutBinding;
import app.binding.SelectLanguageBinding;
import app.binding.SettingScreenBinding;
import app.binding.SettingsLayoutBinding;
import app.binding.SplashBinding;
import app.binding.WelcomeBinding;
import app.binding.WelcomeNewScreenBinding;
import app.history.HistoryViewModel;
import app.history.Reporter;
import app.module.ActivityModule;
import app.util.ViewBindingHelper;
import app.provider.a_2;
import javax.inject.Provider;
import v5.t4_2;

/**
 * One class serves every screen and the view model: an instance only stores selectors and the
 * objects that the chosen branch needs, and get() interprets them on each call. The Provider is
 * used as a raw type, so get() returns Object. A caller must cast the result to the binding or
 * view model that matches the kind and index it constructed with; a mismatched cast fails in the
 * caller, not here.
 */
public final class ViewBindingFactory implements Provider {
    /**
     * Read only in the branch for kinds other than 0, where its reporterProvider supplies the
     * Reporter for HistoryViewModel. Kind 0 branches never dereference it, so for those instances
     * its contents have no effect on the result.
     */
    public final AppComponent appScope;
    /**
     * Selects the family of products. The value 0 routes to the index switch over layouts and
     * ActivityModule factories. Every other value, negatives included, lands in the default arm,
     * which accepts only index 0; for example kinds 1, 7 and -3 behave identically.
     */
    public final int bindingKind;
    /**
     * Typed as a_2 but cast to ActivityComponent in every kind-0 branch to reach its activity
     * field. The branch for other kinds never reads it. The cast runs again on each call and
     * raises ClassCastException if the stored object is not an ActivityComponent.
     */
    public final a_2 source;
    /**
     * Its valid range depends on bindingKind: 0 to 11 when the kind is 0, only 0 otherwise. The
     * constructor accepts any int, so a bad value shows up only when get() runs, as an
     * AssertionError carrying the index.
     */
    public final int screenIndex;

    /**
     * Stores its arguments without validation. An inconsistent pair, such as kind 0 with index 12
     * or kind 2 with index 1, still yields an instance, but every get() on it throws
     * AssertionError. Construction is cheap because nothing is inflated or fetched until get().
     */
    public ViewBindingFactory(AppComponent appScope, a_2 source, int screenIndex, int bindingKind) {
        // All four fields are final and are assigned exactly once here. The order of assignment is
        // irrelevant because nothing reads the fields before the constructor returns.
        this.bindingKind = bindingKind;
        this.appScope = appScope;
        this.source = source;
        this.screenIndex = screenIndex;
    }

    // Kind 0 inflates the screen binding selected by screenIndex; any other kind provides the history view model.
    @Override // Provider
    public final Object get() {
        // The selectors are copied into locals once per call. Because the fields are final, the
        // copies always equal the fields, and the branches below read only these locals for
        // selection.
        int kind = this.bindingKind;
        int index = this.screenIndex;

        // The default label is written before case 0, but Java matches the case value regardless
        // of where the labels appear, so kind 0 always reaches case 0. Neither arm can fall into
        // the other, because every path in the default arm either returns or throws.
        switch (kind) {
            // Covers every kind except 0. The kind value is not examined further, so only
            // screenIndex decides between the view model and an AssertionError here.
            default:
                // Index 0 is the only index defined outside kind 0. Kind 1 with index 0 returns a
                // view model, while kind 1 with index 1 skips this test and reaches the
                // AssertionError below.
                if (index == 0) {
                    // Calls reporterProvider.get() on every request and wraps its result in a new
                    // HistoryViewModel, so two get() calls return two distinct view models.
                    // Whether they share one Reporter depends on that provider. The cast throws
                    // ClassCastException if the provider yields something other than a Reporter.
                    return new HistoryViewModel((Reporter) this.appScope.reporterProvider.get());
                }
                // The boxed index becomes the error's detail message, so kind 1 with index 4 fails
                // with the message "4". An AssertionError is an Error, not an Exception, so catch
                // blocks written for Exception let it pass.
                throw new AssertionError(index);

            case 0:
                // The index picks one of twelve products. Indexes 0 to 2 return whatever an
                // ActivityModule method builds, indexes 3 to 11 assemble a binding inline, and any
                // other value reaches the default AssertionError at the end of this switch.
                switch (index) {
                    case 0:
                        // The first three branches each cast source to ActivityComponent and pass
                        // its activity to a different ActivityModule method. Nothing here inspects
                        // the returned object, so its type, and any null it might be, come
                        // straight from that method.
                        return ActivityModule.provideFirst(((ActivityComponent) this.source).activity);
                    case 1:
                        // Products are told apart only by index. Renumbering or reordering these
                        // cases silently changes what every existing caller constructed with that
                        // index receives, with no compile-time signal.
                        return ActivityModule.provideSecond(((ActivityComponent) this.source).activity);
                    case 2:
                        // This is the last delegated index. From index 3 on, each case builds its
                        // binding inline with the same steps: fetch the activity, call t4_2.f,
                        // inflate, run the chain of id checks, then either construct the binding
                        // or throw.
                        return ActivityModule.provideThird(((ActivityComponent) this.source).activity);
                    case 3:
                        // The activity is fetched again from source in every inline branch. The
                        // ActivityComponent cast runs before any inflation, so a wrong source type
                        // fails with ClassCastException before any views are created.
                        Activity appContext3 = ((ActivityComponent) this.source).activity;
                        // Receives the label "appContext" and the activity before the activity is
                        // used. Its return value, if any, is ignored, so the only way it can
                        // change this branch's outcome is by throwing. The same call with the same
                        // label opens every inflate branch below.
                        t4_2.f("appContext", appContext3);
                        // Inflating with a null parent and attachToRoot false returns the layout's
                        // own top element, detached from any hierarchy; nothing in this method
                        // attaches it to the activity. With no parent supplied, the inflater does
                        // not apply the layout parameters declared on that top element.
                        View root3 = appContext3.getLayoutInflater().inflate(R.layout.activity_main, null, false);
                        // i2 always holds the id of the lookup in progress, because it is
                        // reassigned before each findChildView call and not after it. When a check
                        // fails, every enclosing block ends and control reaches the throw below
                        // with i2 unchanged. For example, if the layout lacks FabFile, i2 equals
                        // R.id.FabFile and the message carries that resource's name.
                        int i2 = R.id.CV_EditText;
                        // The cast runs before the null test. A view with this id but a different
                        // class raises ClassCastException. An absent view comes back as null,
                        // which casts without error, fails the test and leads to the
                        // NullPointerException path. Each lookup below depends on this order.
                        MaterialCardView CV_EditText = (MaterialCardView) ViewBindingHelper.findChildView(i2, root3);
                        if (CV_EditText != null) {
                            i2 = R.id.CVSelectLanguage;
                            // This id is cast to CardView here and in the activity_setting branch,
                            // but to MaterialCardView in the welcome_new_screen branch. Each cast
                            // only has to fit the class declared in that branch's own layout. A
                            // MaterialCardView would also pass this CardView cast, because it is a
                            // subclass of CardView.
                            CardView CVSelectLanguage = (CardView) ViewBindingHelper.findChildView(i2, root3);
                            if (CVSelectLanguage != null) {
                                i2 = R.id.CvAudioControl;
                                // CvAudioControl, like CV_EditText before it, is fetched and
                                // checked but not given to the SettingsLayoutBinding constructor.
                                // Its only effect is to make the build throw if activity_main
                                // stops containing it. Deleting such an id from the layout
                                // therefore also requires deleting its lookup, or every call to
                                // this branch fails.
                                MaterialCardView CvAudioControl = (MaterialCardView) ViewBindingHelper.findChildView(i2, root3);
                                if (CvAudioControl != null) {
                                    i2 = R.id.FabAdd;
                                    // The cast requires activity_main to declare the application's
                                    // ExpandableFab class, or a subclass, at this id. Like
                                    // ExpandableFabLayout further down, FabAdd is required but not
                                    // passed.
                                    ExpandableFab FabAdd = (ExpandableFab) ViewBindingHelper.findChildView(i2, root3);
                                    if (FabAdd != null) {
                                        i2 = R.id.FabCamera;
                                        // FabCamera, FabFile and FabMic all have the static type
                                        // FabOption and become the second, third and fourth
                                        // constructor arguments. Because their types are
                                        // identical, swapping two of them in the return statement
                                        // would still compile, so their positions must be matched
                                        // to the binding's parameters by hand.
                                        FabOption FabCamera = (FabOption) ViewBindingHelper.findChildView(i2, root3);
                                        if (FabCamera != null) {
                                            i2 = R.id.FabFile;
                                            FabOption FabFile = (FabOption) ViewBindingHelper.findChildView(i2, root3);
                                            if (FabFile != null) {
                                                i2 = R.id.FabMic;
                                                FabOption FabMic = (FabOption) ViewBindingHelper.findChildView(i2, root3);
                                                if (FabMic != null) {
                                                    i2 = R.id.ImageExpandAudio;
                                                    // From ImageExpandAudio to ImageSetting, five
                                                    // consecutive ImageView lookups are all passed on.
                                                    // SelectLanguageArrow, the next ImageView after
                                                    // them, is only required to exist.
                                                    ImageView ImageExpandAudio = (ImageView) ViewBindingHelper.findChildView(i2, root3);
                                                    if (ImageExpandAudio != null) {
                                                        i2 = R.id.ImagePlayBackExpand;
                                                        ImageView ImagePlayBackExpand = (ImageView) ViewBindingHelper.findChildView(i2, root3);
                                                        if (ImagePlayBackExpand != null) {
                                                            i2 = R.id.ImagePremium;
                                                            ImageView ImagePremium = (ImageView) ViewBindingHelper.findChildView(i2, root3);
                                                            if (ImagePremium != null) {
                                                                i2 = R.id.ImageSelectLanguage;
                                                                ImageView ImageSelectLanguage = (ImageView) ViewBindingHelper.findChildView(i2, root3);
                                                                if (ImageSelectLanguage != null) {
                                                                    i2 = R.id.ImageSetting;
                                                                    ImageView ImageSetting = (ImageView) ViewBindingHelper.findChildView(i2, root3);
                                                                    if (ImageSetting != null) {
                                                                        i2 = R.id.SelectLanguageArrow;
                                                                        ImageView SelectLanguageArrow = (ImageView) ViewBindingHelper.findChildView(i2, root3);
                                                                        if (SelectLanguageArrow != null) {
                                                                            i2 = R.id.TvAppName;
                                                                            // TvAppName is required but not passed. The same id
                                                                            // is also checked in the save-audio, language,
                                                                            // settings, suggest-feature and wel_come branches.
                                                                            // It is cast to TextView in all of them except
                                                                            // activity_suggest_new_feature, where it is a
                                                                            // MaterialTextView, so each branch's cast depends on
                                                                            // its own layout.
                                                                            TextView TvAppName = (TextView) ViewBindingHelper.findChildView(i2, root3);
                                                                            if (TvAppName != null) {
                                                                                i2 = R.id.TvPitch;
                                                                                TextView TvPitch = (TextView) ViewBindingHelper.findChildView(i2, root3);
                                                                                if (TvPitch != null) {
                                                                                    i2 = R.id.TvPlayback;
                                                                                    // Of the seven TextView lookups from TvAppName to
                                                                                    // TvVolume, four reach the constructor: TvPitch,
                                                                                    // TvReset, TvSelectLanguage and TvSpeed. TvPlayback
                                                                                    // and TvVolume, like TvAppName, serve only as
                                                                                    // presence checks.
                                                                                    TextView TvPlayback = (TextView) ViewBindingHelper.findChildView(i2, root3);
                                                                                    if (TvPlayback != null) {
                                                                                        i2 = R.id.TvReset;
                                                                                        TextView TvReset = (TextView) ViewBindingHelper.findChildView(i2, root3);
                                                                                        if (TvReset != null) {
                                                                                            i2 = R.id.TvSelectLanguage;
                                                                                            TextView TvSelectLanguage = (TextView) ViewBindingHelper.findChildView(i2, root3);
                                                                                            if (TvSelectLanguage != null) {
                                                                                                i2 = R.id.TvSpeed;
                                                                                                TextView TvSpeed = (TextView) ViewBindingHelper.findChildView(i2, root3);
                                                                                                if (TvSpeed != null) {
                                                                                                    i2 = R.id.TvVolume;
                                                                                                    TextView TvVolume = (TextView) ViewBindingHelper.findChildView(i2, root3);
                                                                                                    if (TvVolume != null) {
                                                                                                        i2 = R.id.aboveNestedScrollViewLayout;
                                                                                                        // This is the first lowercase id. It becomes the
                                                                                                        // fifteenth constructor argument, counting the root
                                                                                                        // as the first and the thirteen passed
                                                                                                        // uppercase-named views before it. Adding or
                                                                                                        // dropping any earlier passed view shifts its
                                                                                                        // position.
                                                                                                        ConstraintLayout aboveNestedScrollViewLayout = (ConstraintLayout) ViewBindingHelper.findChildView(i2, root3);
                                                                                                        if (aboveNestedScrollViewLayout != null) {
                                                                                                            i2 = R.id.adFrame;
                                                                                                            // adFrame is cast to LinearLayout in every branch
                                                                                                            // that looks it up. It is passed here and in the two
                                                                                                            // welcome branches, and only checked in the
                                                                                                            // language, settings, splash and suggest-feature
                                                                                                            // branches. The premium and save-audio branches do
                                                                                                            // not look it up.
                                                                                                            LinearLayout adFrame = (LinearLayout) ViewBindingHelper.findChildView(i2, root3);
                                                                                                            if (adFrame != null) {
                                                                                                                i2 = R.id.appbar;
                                                                                                                // appbar is an AppBarLayout in each branch that
                                                                                                                // checks it, and no binding built in this method
                                                                                                                // receives it. In the save-audio branch it is held
                                                                                                                // in a local, appbar2, that is likewise not passed.
                                                                                                                // A layout without it still makes the branch throw.
                                                                                                                AppBarLayout appbar = (AppBarLayout) ViewBindingHelper.findChildView(i2, root3);
                                                                                                                if (appbar != null) {
                                                                                                                    i2 = R.id.bottom_bar;
                                                                                                                    ConstraintLayout bottom_bar = (ConstraintLayout) ViewBindingHelper.findChildView(i2, root3);
                                                                                                                    if (bottom_bar != null) {
                                                                                                                        i2 = R.id.btn_contol;
                                                                                                                        // bottom_bar, btn_contol and camera_icon are three
                                                                                                                        // consecutive required-only lookups of three
                                                                                                                        // different classes. Replacing the AppCompatButton
                                                                                                                        // in the layout with a MaterialButton would still
                                                                                                                        // pass this cast, because MaterialButton extends
                                                                                                                        // AppCompatButton.
                                                                                                                        AppCompatButton btn_contol = (AppCompatButton) ViewBindingHelper.findChildView(i2, root3);
                                                                                                                        if (btn_contol != null) {
                                                                                                                            i2 = R.id.camera_icon;
                                                                                                                            AppCompatImageView camera_icon = (AppCompatImageView) ViewBindingHelper.findChildView(i2, root3);
                                                                                                                            if (camera_icon != null) {
                                                                                                                                i2 = R.id.cameraImage;
                                                                                                                                // cameraImage, documentImage and voiceImage are
                                                                                                                                // passed. The similarly named camera_icon, doc_icon
                                                                                                                                // and mic_icon, the containers cl_camera,
                                                                                                                                // cl_document and cl_mic, and the labels tv_camera,
                                                                                                                                // tv_document and tv_voice are all only checked.
                                                                                                                                ImageView cameraImage = (ImageView) ViewBindingHelper.findChildView(i2, root3);
                                                                                                                                if (cameraImage != null) {
                                                                                                                                    i2 = R.id.card2;
                                                                                                                                    // card2 is the third MaterialCardView in this
                                                                                                                                    // branch, after CV_EditText and CvAudioControl, and,
                                                                                                                                    // like them, is not passed. The only card handed to
                                                                                                                                    // the binding is CVSelectLanguage, as a CardView.
                                                                                                                                    MaterialCardView card2 = (MaterialCardView) ViewBindingHelper.findChildView(i2, root3);
                                                                                                                                    if (card2 != null) {
                                                                                                                                        i2 = R.id.cl_camera;
                                                                                                                                        // cl_camera, cl_document, cl_mic and clSpeekItem are
                                                                                                                                        // four consecutive ConstraintLayout lookups, all
                                                                                                                                        // required-only. A missing cl_document is reported
                                                                                                                                        // only if cl_camera was found first, because the
                                                                                                                                        // chain stops at the first failure.
                                                                                                                                        ConstraintLayout cl_camera = (ConstraintLayout) ViewBindingHelper.findChildView(i2, root3);
                                                                                                                                        if (cl_camera != null) {
                                                                                                                                            i2 = R.id.cl_document;
                                                                                                                                            ConstraintLayout cl_document = (ConstraintLayout) ViewBindingHelper.findChildView(i2, root3);
                                                                                                                                            if (cl_document != null) {
                                                                                                                                                i2 = R.id.cl_mic;
                                                                                                                                                ConstraintLayout cl_mic = (ConstraintLayout) ViewBindingHelper.findChildView(i2, root3);
                                                                                                                                                if (cl_mic != null) {
                                                                                                                                                    i2 = R.id.clSpeekItem;
                                                                                                                                                    ConstraintLayout clSpeekItem = (ConstraintLayout) ViewBindingHelper.findChildView(i2, root3);
                                                                                                                                                    if (clSpeekItem != null) {
                                                                                                                                                        i2 = R.id.copyImage;
                                                                                                                                                        // copyImage and crossImage are passed as adjacent
                                                                                                                                                        // ImageView arguments. They are another place where
                                                                                                                                                        // a positional swap would compile unnoticed.
                                                                                                                                                        ImageView copyImage = (ImageView) ViewBindingHelper.findChildView(i2, root3);
                                                                                                                                                        if (copyImage != null) {
                                                                                                                                                            i2 = R.id.crossImage;
                                                                                                                                                            ImageView crossImage = (ImageView) ViewBindingHelper.findChildView(i2, root3);
                                                                                                                                                            if (crossImage != null) {
                                                                                                                                                                i2 = R.id.divider;
                                                                                                                                                                // This lookup has no cast, so the view at divider
                                                                                                                                                                // may be of any View subclass. That is why this
                                                                                                                                                                // check can fail only through absence, never through
                                                                                                                                                                // ClassCastException, and why the binding receives
                                                                                                                                                                // it as a plain View.
                                                                                                                                                                View divider = ViewBindingHelper.findChildView(i2, root3);
                                                                                                                                                                if (divider != null) {
                                                                                                                                                                    i2 = R.id.doc_icon;
                                                                                                                                                                    AppCompatImageView doc_icon = (AppCompatImageView) ViewBindingHelper.findChildView(i2, root3);
                                                                                                                                                                    if (doc_icon != null) {
                                                                                                                                                                        i2 = R.id.documentImage;
                                                                                                                                                                        ImageView documentImage = (ImageView) ViewBindingHelper.findChildView(i2, root3);
                                                                                                                                                                        if (documentImage != null) {
                                                                                                                                                                            i2 = R.id.editTextNestedScrollView;
                                                                                                                                                                            // Both a NestedScrollView at
                                                                                                                                                                            // editTextNestedScrollView and a ScrollView at
                                                                                                                                                                            // scroll_view must exist in activity_main. Neither
                                                                                                                                                                            // is passed, and each cast requires its own exact
                                                                                                                                                                            // container class or a subclass.
                                                                                                                                                                            NestedScrollView editTextNestedScrollView = (NestedScrollView) ViewBindingHelper.findChildView(i2, root3);
                                                                                                                                                                            if (editTextNestedScrollView != null) {
                                                                                                                                                                                i2 = R.id.edttext;
                                                                                                                                                                                // edttext is cast to EditText here and in the
                                                                                                                                                                                // language branch, but to TextInputEditText in the
                                                                                                                                                                                // suggest-feature branch. A TextInputEditText would
                                                                                                                                                                                // satisfy this EditText cast, since it is a
                                                                                                                                                                                // subclass, but not the other way round.
                                                                                                                                                                                EditText edttext = (EditText) ViewBindingHelper.findChildView(i2, root3);
                                                                                                                                                                                if (edttext != null) {
                                                                                                                                                                                    i2 = R.id.expandableFabLayout;
                                                                                                                                                                                    // Required-only: the build fails if activity_main
                                                                                                                                                                                    // lacks this ExpandableFabLayout, even though
                                                                                                                                                                                    // neither it nor FabAdd is kept by the binding.
                                                                                                                                                                                    ExpandableFabLayout expandableFabLayout = (ExpandableFabLayout) ViewBindingHelper.findChildView(i2, root3);
                                                                                                                                                                                    if (expandableFabLayout != null) {
                                                                                                                                                                                        i2 = R.id.imageAudioSave;
                                                                                                                                                                                        ImageView imageAudioSave = (ImageView) ViewBindingHelper.findChildView(i2, root3);
                                                                                                                                                                                        if (imageAudioSave != null) {
                                                                                                                                                                                            i2 = R.id.imageHistory;
                                                                                                                                                                                            // imageAudioSave and imageHistory are passed back to
                                                                                                                                                                                            // back as ImageViews. ll1 right after them is a
                                                                                                                                                                                            // LinearLayout that is only checked.
                                                                                                                                                                                            ImageView imageHistory = (ImageView) ViewBindingHelper.findChildView(i2, root3);
                                                                                                                                                                                            if (imageHistory != null) {
                                                                                                                                                                                                i2 = R.id.ll1;
                                                                                                                                                                                                LinearLayout ll1 = (LinearLayout) ViewBindingHelper.findChildView(i2, root3);
                                                                                                                                                                                                if (ll1 != null) {
                                                                                                                                                                                                    i2 = R.id.llPitch;
                                                                                                                                                                                                    // llPitch, llSpeed, llVolume and llseekbar are all
                                                                                                                                                                                                    // cast to ConstraintLayout and all passed, in this
                                                                                                                                                                                                    // order, as four consecutive constructor arguments.
                                                                                                                                                                                                    ConstraintLayout llPitch = (ConstraintLayout) ViewBindingHelper.findChildView(i2, root3);
                                                                                                                                                                                                    if (llPitch != null) {
                                                                                                                                                                                                        i2 = R.id.llSpeed;
                                                                                                                                                                                                        ConstraintLayout llSpeed = (ConstraintLayout) ViewBindingHelper.findChildView(i2, root3);
                                                                                                                                                                                                        if (llSpeed != null) {
                                                                                                                                                                                                            i2 = R.id.llVolume;
                                                                                                                                                                                                            ConstraintLayout llVolume = (ConstraintLayout) ViewBindingHelper.findChildView(i2, root3);
                                                                                                                                                                                                            if (llVolume != null) {
                                                                                                                                                                                                                i2 = R.id.llseekbar;
                                                                                                                                                                                                                ConstraintLayout llseekbar = (ConstraintLayout) ViewBindingHelper.findChildView(i2, root3);
                                                                                                                                                                                                                if (llseekbar != null) {
                                                                                                                                                                                                                    i2 = R.id.main;
                                                                                                                                                                                                                    // main is a LinearLayout that is only checked, and
                                                                                                                                                                                                                    // mic_icon after it is an AppCompatImageView that is
                                                                                                                                                                                                                    // only checked. The root passed to the constructor
                                                                                                                                                                                                                    // is obtained by casting the inflated view itself,
                                                                                                                                                                                                                    // not by this lookup.
                                                                                                                                                                                                                    LinearLayout main = (LinearLayout) ViewBindingHelper.findChildView(i2, root3);
                                                                                                                                                                                                                    if (main != null) {
                                                                                                                                                                                                                        i2 = R.id.mic_icon;
                                                                                                                                                                                                                        AppCompatImageView mic_icon = (AppCompatImageView) ViewBindingHelper.findChildView(i2, root3);
                                                                                                                                                                                                                        if (mic_icon != null) {
                                                                                                                                                                                                                            i2 = R.id.pitch_group;
                                                                                                                                                                                                                            // The pitch RadioGroup and each of its seven
                                                                                                                                                                                                                            // RadioButtons are passed separately. The binding
                                                                                                                                                                                                                            // therefore holds a direct reference to every button
                                                                                                                                                                                                                            // instead of having to search the group. Eight
                                                                                                                                                                                                                            // arguments come from this block, always in
                                                                                                                                                                                                                            // group-then-buttons order.
                                                                                                                                                                                                                            RadioGroup pitch_group = (RadioGroup) ViewBindingHelper.findChildView(i2, root3);
                                                                                                                                                                                                                            if (pitch_group != null) {
                                                                                                                                                                                                                                i2 = R.id.pitch_rb1;
                                                                                                                                                                                                                                RadioButton pitch_rb1 = (RadioButton) ViewBindingHelper.findChildView(i2, root3);
                                                                                                                                                                                                                                if (pitch_rb1 != null) {
                                                                                                                                                                                                                                    i2 = R.id.pitch_rb2;
                                                                                                                                                                                                                                    RadioButton pitch_rb2 = (RadioButton) ViewBindingHelper.findChildView(i2, root3);
                                                                                                                                                                                                                                    if (pitch_rb2 != null) {
                                                                                                                                                                                                                                        i2 = R.id.pitch_rb3;
                                                                                                                                                                                                                                        RadioButton pitch_rb3 = (RadioButton) ViewBindingHelper.findChildView(i2, root3);
                                                                                                                                                                                                                                        if (pitch_rb3 != null) {
                                                                                                                                                                                                                                            i2 = R.id.pitch_rb4;
                                                                                                                                                                                                                                            RadioButton pitch_rb4 = (RadioButton) ViewBindingHelper.findChildView(i2, root3);
                                                                                                                                                                                                                                            if (pitch_rb4 != null) {
                                                                                                                                                                                                                                                i2 = R.id.pitch_rb5;
                                                                                                                                                                                                                                                RadioButton pitch_rb5 = (RadioButton) ViewBindingHelper.findChildView(i2, root3);
                                                                                                                                                                                                                                                if (pitch_rb5 != null) {
                                                                                                                                                                                                                                                    i2 = R.id.pitch_rb6;
                                                                                                                                                                                                                                                    RadioButton pitch_rb6 = (RadioButton) ViewBindingHelper.findChildView(i2, root3);
                                                                                                                                                                                                                                                    if (pitch_rb6 != null) {
                                                                                                                                                                                                                                                        i2 = R.id.pitch_rb7;
                                                                                                                                                                                                                                                        RadioButton pitch_rb7 = (RadioButton) ViewBindingHelper.findChildView(i2, root3);
                                                                                                                                                                                                                                                        if (pitch_rb7 != null) {
                                                                                                                                                                                                                                                            i2 = R.id.play_back_options;
                                                                                                                                                                                                                                                            // play_back_options is passed, but the two
                                                                                                                                                                                                                                                            // RadioButtons looked up right after it,
                                                                                                                                                                                                                                                            // play_current_cursor and play_starting, are only
                                                                                                                                                                                                                                                            // required, unlike the pitch and speed buttons,
                                                                                                                                                                                                                                                            // which are all passed.
                                                                                                                                                                                                                                                            RadioGroup play_back_options = (RadioGroup) ViewBindingHelper.findChildView(i2, root3);
                                                                                                                                                                                                                                                            if (play_back_options != null) {
                                                                                                                                                                                                                                                                i2 = R.id.play_current_cursor;
                                                                                                                                                                                                                                                                RadioButton play_current_cursor = (RadioButton) ViewBindingHelper.findChildView(i2, root3);
                                                                                                                                                                                                                                                                if (play_current_cursor != null) {
                                                                                                                                                                                                                                                                    i2 = R.id.play_starting;
                                                                                                                                                                                                                                                                    RadioButton play_starting = (RadioButton) ViewBindingHelper.findChildView(i2, root3);
                                                                                                                                                                                                                                                                    if (play_starting != null) {
                                                                                                                                                                                                                                                                        i2 = R.id.pronounceButton;
                                                                                                                                                                                                                                                                        // pronounceButton is the only MaterialButton in this
                                                                                                                                                                                                                                                                        // branch and is passed. The cast accepts
                                                                                                                                                                                                                                                                        // MaterialButton or a subclass of it.
                                                                                                                                                                                                                                                                        MaterialButton pronounceButton = (MaterialButton) ViewBindingHelper.findChildView(i2, root3);
                                                                                                                                                                                                                                                                        if (pronounceButton != null) {
                                                                                                                                                                                                                                                                            i2 = R.id.saveImage;
                                                                                                                                                                                                                                                                            ImageView saveImage = (ImageView) ViewBindingHelper.findChildView(i2, root3);
                                                                                                                                                                                                                                                                            if (saveImage != null) {
                                                                                                                                                                                                                                                                                i2 = R.id.scroll_view;
                                                                                                                                                                                                                                                                                // scroll_view is required-only here as a ScrollView,
                                                                                                                                                                                                                                                                                // and the activity_setting branch checks the same id
                                                                                                                                                                                                                                                                                // with the same cast.
                                                                                                                                                                                                                                                                                ScrollView scroll_view = (ScrollView) ViewBindingHelper.findChildView(i2, root3);
                                                                                                                                                                                                                                                                                if (scroll_view != null) {
                                                                                                                                                                                                                                                                                    i2 = R.id.seekbar;
                                                                                                                                                                                                                                                                                    // seekbar and seekbarProgress, a SeekBar and a
                                                                                                                                                                                                                                                                                    // TextView, are passed as adjacent arguments just
                                                                                                                                                                                                                                                                                    // before speed_group.
                                                                                                                                                                                                                                                                                    SeekBar seekbar = (SeekBar) ViewBindingHelper.findChildView(i2, root3);
                                                                                                                                                                                                                                                                                    if (seekbar != null) {
                                                                                                                                                                                                                                                                                        i2 = R.id.seekbarProgress;
                                                                                                                                                                                                                                                                                        TextView seekbarProgress = (TextView) ViewBindingHelper.findChildView(i2, root3);
                                                                                                                                                                                                                                                                                        if (seekbarProgress != null) {
                                                                                                                                                                                                                                                                                            i2 = R.id.speed_group;
                                                                                                                                                                                                                                                                                            // Mirrors the pitch block: speed_group and speed_rb1
                                                                                                                                                                                                                                                                                            // to speed_rb7 are all passed, adding eight more
                                                                                                                                                                                                                                                                                            // arguments in group-then-buttons order.
                                                                                                                                                                                                                                                                                            RadioGroup speed_group = (RadioGroup) ViewBindingHelper.findChildView(i2, root3);
                                                                                                                                                                                                                                                                                            if (speed_group != null) {
                                                                                                                                                                                                                                                                                                i2 = R.id.speed_rb1;
                                                                                                                                                                                                                                                                                                RadioButton speed_rb1 = (RadioButton) ViewBindingHelper.findChildView(i2, root3);
                                                                                                                                                                                                                                                                                                if (speed_rb1 != null) {
                                                                                                                                                                                                                                                                                                    i2 = R.id.speed_rb2;
                                                                                                                                                                                                                                                                                                    RadioButton speed_rb2 = (RadioButton) ViewBindingHelper.findChildView(i2, root3);
                                                                                                                                                                                                                                                                                                    if (speed_rb2 != null) {
                                                                                                                                                                                                                                                                                                        i2 = R.id.speed_rb3;
                                                                                                                                                                                                                                                                                                        RadioButton speed_rb3 = (RadioButton) ViewBindingHelper.findChildView(i2, root3);
                                                                                                                                                                                                                                                                                                        if (speed_rb3 != null) {
                                                                                                                                                                                                                                                                                                            i2 = R.id.speed_rb4;
                                                                                                                                                                                                                                                                                                            RadioButton speed_rb4 = (RadioButton) ViewBindingHelper.findChildView(i2, root3);
                                                                                                                                                                                                                                                                                                            if (speed_rb4 != null) {
                                                                                                                                                                                                                                                                                                                i2 = R.id.speed_rb5;
                                                                                                                                                                                                                                                                                                                RadioButton speed_rb5 = (RadioButton) ViewBindingHelper.findChildView(i2, root3);
                                                                                                                                                                                                                                                                                                                if (speed_rb5 != null) {
                                                                                                                                                                                                                                                                                                                    i2 = R.id.speed_rb6;
                                                                                                                                                                                                                                                                                                                    RadioButton speed_rb6 = (RadioButton) ViewBindingHelper.findChildView(i2, root3);
                                                                                                                                                                                                                                                                                                                    if (speed_rb6 != null) {
                                                                                                                                                                                                                                                                                                                        i2 = R.id.speed_rb7;
                                                                                                                                                                                                                                                                                                                        RadioButton speed_rb7 = (RadioButton) ViewBindingHelper.findChildView(i2, root3);
                                                                                                                                                                                                                                                                                                                        if (speed_rb7 != null) {
                                                                                                                                                                                                                                                                                                                            i2 = R.id.tv_camera;
                                                                                                                                                                                                                                                                                                                            // tv_camera, tv_document and tv_voice are the last
                                                                                                                                                                                                                                                                                                                            // three required-only lookups. Only voiceImage
                                                                                                                                                                                                                                                                                                                            // remains after them.
                                                                                                                                                                                                                                                                                                                            TextView tv_camera = (TextView) ViewBindingHelper.findChildView(i2, root3);
                                                                                                                                                                                                                                                                                                                            if (tv_camera != null) {
                                                                                                                                                                                                                                                                                                                                i2 = R.id.tv_document;
                                                                                                                                                                                                                                                                                                                                TextView tv_document = (TextView) ViewBindingHelper.findChildView(i2, root3);
                                                                                                                                                                                                                                                                                                                                if (tv_document != null) {
                                                                                                                                                                                                                                                                                                                                    i2 = R.id.tv_voice;
                                                                                                                                                                                                                                                                                                                                    TextView tv_voice = (TextView) ViewBindingHelper.findChildView(i2, root3);
                                                                                                                                                                                                                                                                                                                                    if (tv_voice != null) {
                                                                                                                                                                                                                                                                                                                                        i2 = R.id.voiceImage;
                                                                                                                                                                                                                                                                                                                                        // This is the last of 77 lookups in this branch. The
                                                                                                                                                                                                                                                                                                                                        // return below is reached only after every one of
                                                                                                                                                                                                                                                                                                                                        // them has found its view, so a
                                                                                                                                                                                                                                                                                                                                        // SettingsLayoutBinding is never built from a
                                                                                                                                                                                                                                                                                                                                        // partial set of views.
                                                                                                                                                                                                                                                                                                                                        ImageView voiceImage = (ImageView) ViewBindingHelper.findChildView(i2, root3);
                                                                                                                                                                                                                                                                                                                                        if (voiceImage != null) {
                                                                                                                                                                                                                                                                                                                                            // Passes the inflated view, cast to
                                                                                                                                                                                                                                                                                                                                            // ConstraintLayout, followed by 49 of the 77
                                                                                                                                                                                                                                                                                                                                            // looked-up views. The other 28 act only as presence
                                                                                                                                                                                                                                                                                                                                            // checks. Arguments follow the same relative order
                                                                                                                                                                                                                                                                                                                                            // as the lookups. The root cast throws
                                                                                                                                                                                                                                                                                                                                            // ClassCastException if activity_main's top element
                                                                                                                                                                                                                                                                                                                                            // is not a ConstraintLayout or a subclass.
                                                                                                                                                                                                                                                                                                                                            return new SettingsLayoutBinding((ConstraintLayout) root3, CVSelectLanguage, FabCamera, FabFile, FabMic, ImageExpandAudio, ImagePlayBackExpand, ImagePremium, ImageSelectLanguage, ImageSetting, TvPitch, TvReset, TvSelectLanguage, TvSpeed, aboveNestedScrollViewLayout, adFrame, cameraImage, copyImage, crossImage, divider, documentImage, edttext, imageAudioSave, imageHistory, llPitch, llSpeed, llVolume, llseekbar, pitch_group, pitch_rb1, pitch_rb2, pitch_rb3, pitch_rb4, pitch_rb5, pitch_rb6, pitch_rb7, play_back_options, pronounceButton, saveImage, seekbar, seekbarProgress, speed_group, speed_rb1, speed_rb2, speed_rb3, speed_rb4, speed_rb5, speed_rb6, speed_rb7, voiceImage);
                                                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                }
                                                                                                                                                                                                                            }
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                    }
                                                                                                                                                                                                                }
                                                                                                                                                                                                            }
                                                                                                                                                                                                        }
                                                                                                                                                                                                    }
                                                                                                                                                                                                }
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Reached only when a check failed, because success returns from inside
                        // the nesting. getResourceName turns the numeric id left in i2 into its
                        // full resource name for the message. The caller receives an exception
                        // rather than a null binding, and the inflated tree is abandoned.
                        throw new NullPointerException("Missing required view with ID: "
                                + root3.getResources().getResourceName(i2));
                    case 4:
                        Activity appContext4 = ((ActivityComponent) this.source).activity;
                        t4_2.f("appContext", appContext4);
                        // Inflates activity_premium detached, exactly like the main-screen branch.
                        // Each call creates a new tree, so two get() calls never share views.
                        View root4 = appContext4.getLayoutInflater().inflate(R.layout.activity_premium, null, false);
                        // Each branch uses its own failure-id variable (i3 here) because locals
                        // declared in one case stay in scope for the whole switch block.
                        // Redeclaring i2 would not compile, and the same rule explains suffixed
                        // names such as ImagePremium2 in later branches.
                        int i3 = R.id.backgroundImage;
                        // This branch runs 48 lookups, but only five views reach
                        // CardLayoutBinding. backgroundImage and crownImageView are among the
                        // required-only checks, so removing them from the layout breaks
                        // construction.
                        ImageView backgroundImage = (ImageView) ViewBindingHelper.findChildView(i3, root4);
                        if (backgroundImage != null) {
                            i3 = R.id.closeCardView;
                            // closeCardView becomes the first argument after the root. It is the
                            // only CardView looked up in this branch; the premiumOptionsCardView
                            // further down is a MaterialCardView.
                            CardView closeCardView = (CardView) ViewBindingHelper.findChildView(i3, root4);
                            if (closeCardView != null) {
                                i3 = R.id.closeTextView;
                                // Every MaterialTextView in this branch except
                                // oneTimePurchaseTextView is only checked. continueTextView, a
                                // plain TextView, is also only checked.
                                MaterialTextView closeTextView = (MaterialTextView) ViewBindingHelper.findChildView(i3, root4);
                                if (closeTextView != null) {
                                    i3 = R.id.continueLayout;
                                    ConstraintLayout continueLayout = (ConstraintLayout) ViewBindingHelper.findChildView(i3, root4);
                                    if (continueLayout != null) {
                                        i3 = R.id.continueTextView;
                                        TextView continueTextView = (TextView) ViewBindingHelper.findChildView(i3, root4);
                                        if (continueTextView != null) {
                                            i3 = R.id.continueWithAdsButton;
                                            // continueWithAdsButton is passed. The other two
                                            // MaterialButtons, fiftyPercentOffButton and
                                            // proButton, are only required to exist.
                                            MaterialButton continueWithAdsButton = (MaterialButton) ViewBindingHelper.findChildView(i3, root4);
                                            if (continueWithAdsButton != null) {
                                                i3 = R.id.crownImageView;
                                                ImageView crownImageView = (ImageView) ViewBindingHelper.findChildView(i3, root4);
                                                if (crownImageView != null) {
                                                    i3 = R.id.customerSupportLayout;
                                                    ConstraintLayout customerSupportLayout = (ConstraintLayout) ViewBindingHelper.findChildView(i3, root4);
                                                    if (customerSupportLayout != null) {
                                                        i3 = R.id.customerSupportTextView;
                                                        MaterialTextView customerSupportTextView = (MaterialTextView) ViewBindingHelper.findChildView(i3, root4);
                                                        if (customerSupportTextView != null) {
                                                            i3 = R.id.eighthTickImageView;
                                                            // Ten tick ImageViews are required, and they are
                                                            // checked in alphabetical id order, not numeric
                                                            // order. If both the eighth and the fifth tick are
                                                            // missing, eighthTickImageView is checked first, so
                                                            // the message names it.
                                                            ImageView eighthTickImageView = (ImageView) ViewBindingHelper.findChildView(i3, root4);
                                                            if (eighthTickImageView != null) {
                                                                i3 = R.id.featuresTextView;
                                                                MaterialTextView featuresTextView = (MaterialTextView) ViewBindingHelper.findChildView(i3, root4);
                                                                if (featuresTextView != null) {
                                                                    i3 = R.id.fifthTickImageView;
                                                                    ImageView fifthTickImageView = (ImageView) ViewBindingHelper.findChildView(i3, root4);
                                                                    if (fifthTickImageView != null) {
                                                                        i3 = R.id.fiftyPercentOffButton;
                                                                        MaterialButton fiftyPercentOffButton = (MaterialButton) ViewBindingHelper.findChildView(i3, root4);
                                                                        if (fiftyPercentOffButton != null) {
                                                                            i3 = R.id.firstLineImageView;
                                                                            ImageView firstLineImageView = (ImageView) ViewBindingHelper.findChildView(i3, root4);
                                                                            if (firstLineImageView != null) {
                                                                                i3 = R.id.firstTickImageView;
                                                                                ImageView firstTickImageView = (ImageView) ViewBindingHelper.findChildView(i3, root4);
                                                                                if (firstTickImageView != null) {
                                                                                    i3 = R.id.fourthTickImageView;
                                                                                    ImageView fourthTickImageView = (ImageView) ViewBindingHelper.findChildView(i3, root4);
                                                                                    if (fourthTickImageView != null) {
                                                                                        i3 = R.id.freeTextView;
                                                                                        MaterialTextView freeTextView = (MaterialTextView) ViewBindingHelper.findChildView(i3, root4);
                                                                                        if (freeTextView != null) {
                                                                                            i3 = R.id.getAccessAllFeaturesTextView;
                                                                                            MaterialTextView getAccessAllFeaturesTextView = (MaterialTextView) ViewBindingHelper.findChildView(i3, root4);
                                                                                            if (getAccessAllFeaturesTextView != null) {
                                                                                                i3 = R.id.imageToSpeechLayout;
                                                                                                ConstraintLayout imageToSpeechLayout = (ConstraintLayout) ViewBindingHelper.findChildView(i3, root4);
                                                                                                if (imageToSpeechLayout != null) {
                                                                                                    i3 = R.id.imageToSpeechTextView;
                                                                                                    MaterialTextView imageToSpeechTextView = (MaterialTextView) ViewBindingHelper.findChildView(i3, root4);
                                                                                                    if (imageToSpeechTextView != null) {
                                                                                                        i3 = R.id.listenPDFFilesLayout;
                                                                                                        ConstraintLayout listenPDFFilesLayout = (ConstraintLayout) ViewBindingHelper.findChildView(i3, root4);
                                                                                                        if (listenPDFFilesLayout != null) {
                                                                                                            i3 = R.id.listenPDFFilesTextView;
                                                                                                            MaterialTextView listenPDFFilesTextView = (MaterialTextView) ViewBindingHelper.findChildView(i3, root4);
                                                                                                            if (listenPDFFilesTextView != null) {
                                                                                                                i3 = R.id.oneTimePurchaseTextView;
                                                                                                                MaterialTextView oneTimePurchaseTextView = (MaterialTextView) ViewBindingHelper.findChildView(i3, root4);
                                                                                                                if (oneTimePurchaseTextView != null) {
                                                                                                                    i3 = R.id.optionsBottomLayout;
                                                                                                                    ConstraintLayout optionsBottomLayout = (ConstraintLayout) ViewBindingHelper.findChildView(i3, root4);
                                                                                                                    if (optionsBottomLayout != null) {
                                                                                                                        i3 = R.id.optionsUpperLayout;
                                                                                                                        ConstraintLayout optionsUpperLayout = (ConstraintLayout) ViewBindingHelper.findChildView(i3, root4);
                                                                                                                        if (optionsUpperLayout != null) {
                                                                                                                            i3 = R.id.premiumOptionsCardView;
                                                                                                                            MaterialCardView premiumOptionsCardView = (MaterialCardView) ViewBindingHelper.findChildView(i3, root4);
                                                                                                                            if (premiumOptionsCardView != null) {
                                                                                                                                i3 = R.id.premiumOptionsLayout;
                                                                                                                                ConstraintLayout premiumOptionsLayout = (ConstraintLayout) ViewBindingHelper.findChildView(i3, root4);
                                                                                                                                if (premiumOptionsLayout != null) {
                                                                                                                                    i3 = R.id.premiumScrollView;
                                                                                                                                    // premiumScrollView is a ScrollView checked for
                                                                                                                                    // presence only, and the root must still be a
                                                                                                                                    // ConstraintLayout for the final cast to succeed.
                                                                                                                                    ScrollView premiumScrollView = (ScrollView) ViewBindingHelper.findChildView(i3, root4);
                                                                                                                                    if (premiumScrollView != null) {
                                                                                                                                        i3 = R.id.privacyPolicyLayout;
                                                                                                                                        ConstraintLayout privacyPolicyLayout = (ConstraintLayout) ViewBindingHelper.findChildView(i3, root4);
                                                                                                                                        if (privacyPolicyLayout != null) {
                                                                                                                                            i3 = R.id.privacyPolicyTextView;
                                                                                                                                            MaterialTextView privacyPolicyTextView = (MaterialTextView) ViewBindingHelper.findChildView(i3, root4);
                                                                                                                                            if (privacyPolicyTextView != null) {
                                                                                                                                                i3 = R.id.proButton;
                                                                                                                                                MaterialButton proButton = (MaterialButton) ViewBindingHelper.findChildView(i3, root4);
                                                                                                                                                if (proButton != null) {
                                                                                                                                                    i3 = R.id.removeAdsLayout;
                                                                                                                                                    ConstraintLayout removeAdsLayout = (ConstraintLayout) ViewBindingHelper.findChildView(i3, root4);
                                                                                                                                                    if (removeAdsLayout != null) {
                                                                                                                                                        i3 = R.id.removeAdsTextView;
                                                                                                                                                        MaterialTextView removeAdsTextView = (MaterialTextView) ViewBindingHelper.findChildView(i3, root4);
                                                                                                                                                        if (removeAdsTextView != null) {
                                                                                                                                                            i3 = R.id.secondLineImageView;
                                                                                                                                                            ImageView secondLineImageView = (ImageView) ViewBindingHelper.findChildView(i3, root4);
                                                                                                                                                            if (secondLineImageView != null) {
                                                                                                                                                                i3 = R.id.secondTickImageView;
                                                                                                                                                                ImageView secondTickImageView = (ImageView) ViewBindingHelper.findChildView(i3, root4);
                                                                                                                                                                if (secondTickImageView != null) {
                                                                                                                                                                    i3 = R.id.seventhTickImageView;
                                                                                                                                                                    ImageView seventhTickImageView = (ImageView) ViewBindingHelper.findChildView(i3, root4);
                                                                                                                                                                    if (seventhTickImageView != null) {
                                                                                                                                                                        i3 = R.id.sixthTickImageView;
                                                                                                                                                                        ImageView sixthTickImageView = (ImageView) ViewBindingHelper.findChildView(i3, root4);
                                                                                                                                                                        if (sixthTickImageView != null) {
                                                                                                                                                                            i3 = R.id.supportMultiLanguagesLayout;
                                                                                                                                                                            ConstraintLayout supportMultiLanguagesLayout = (ConstraintLayout) ViewBindingHelper.findChildView(i3, root4);
                                                                                                                                                                            if (supportMultiLanguagesLayout != null) {
                                                                                                                                                                                i3 = R.id.supportMultiLanguagesTextView;
                                                                                                                                                                                MaterialTextView supportMultiLanguagesTextView = (MaterialTextView) ViewBindingHelper.findChildView(i3, root4);
                                                                                                                                                                                if (supportMultiLanguagesTextView != null) {
                                                                                                                                                                                    i3 = R.id.tenthTickImageView;
                                                                                                                                                                                    ImageView tenthTickImageView = (ImageView) ViewBindingHelper.findChildView(i3, root4);
                                                                                                                                                                                    if (tenthTickImageView != null) {
                                                                                                                                                                                        i3 = R.id.textPronouncerProLayout;
                                                                                                                                                                                        ConstraintLayout textPronouncerProLayout = (ConstraintLayout) ViewBindingHelper.findChildView(i3, root4);
                                                                                                                                                                                        if (textPronouncerProLayout != null) {
                                                                                                                                                                                            i3 = R.id.textPronouncerTextView;
                                                                                                                                                                                            MaterialTextView textPronouncerTextView = (MaterialTextView) ViewBindingHelper.findChildView(i3, root4);
                                                                                                                                                                                            if (textPronouncerTextView != null) {
                                                                                                                                                                                                i3 = R.id.textToSpeechLayout;
                                                                                                                                                                                                ConstraintLayout textToSpeechLayout = (ConstraintLayout) ViewBindingHelper.findChildView(i3, root4);
                                                                                                                                                                                                if (textToSpeechLayout != null) {
                                                                                                                                                                                                    i3 = R.id.textToSpeechTextView;
                                                                                                                                                                                                    MaterialTextView textToSpeechTextView = (MaterialTextView) ViewBindingHelper.findChildView(i3, root4);
                                                                                                                                                                                                    if (textToSpeechTextView != null) {
                                                                                                                                                                                                        i3 = R.id.thirdTickImageView;
                                                                                                                                                                                                        ImageView thirdTickImageView = (ImageView) ViewBindingHelper.findChildView(i3, root4);
                                                                                                                                                                                                        if (thirdTickImageView != null) {
                                                                                                                                                                                                            i3 = R.id.twelvethTickImageView;
                                                                                                                                                                                                            ImageView twelvethTickImageView = (ImageView) ViewBindingHelper.findChildView(i3, root4);
                                                                                                                                                                                                            if (twelvethTickImageView != null) {
                                                                                                                                                                                                                i3 = R.id.view;
                                                                                                                                                                                                                // Like divider in the main-screen branch, the id
                                                                                                                                                                                                                // view is looked up without a cast. Any View
                                                                                                                                                                                                                // subclass is accepted, and it becomes the last
                                                                                                                                                                                                                // CardLayoutBinding argument.
                                                                                                                                                                                                                View view = ViewBindingHelper.findChildView(i3, root4);
                                                                                                                                                                                                                if (view != null) {
                                                                                                                                                                                                                    i3 = R.id.vipTextView;
                                                                                                                                                                                                                    // vipTextView is checked after view even though it
                                                                                                                                                                                                                    // is not passed, so it remains required even though
                                                                                                                                                                                                                    // the last passed view has already been found.
                                                                                                                                                                                                                    MaterialTextView vipTextView = (MaterialTextView) ViewBindingHelper.findChildView(i3, root4);
                                                                                                                                                                                                                    if (vipTextView != null) {
                                                                                                                                                                                                                        // Five views follow the root: closeCardView,
                                                                                                                                                                                                                        // continueLayout, continueWithAdsButton,
                                                                                                                                                                                                                        // oneTimePurchaseTextView and view, in lookup order.
                                                                                                                                                                                                                        // All other premium ids matter only for the presence
                                                                                                                                                                                                                        // checks above.
                                                                                                                                                                                                                        return new CardLayoutBinding((ConstraintLayout) root4, closeCardView, continueLayout, continueWithAdsButton, oneTimePurchaseTextView, view);
                                                                                                                                                                                                                    }
                                                                                                                                                                                                                }
                                                                                                                                                                                                            }
                                                                                                                                                                                                        }
                                                                                                                                                                                                    }
                                                                                                                                                                                                }
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // When several premium ids are missing, the message names the first one in
                        // check order, because i3 stops at the first failed lookup.
                        throw new NullPointerException("Missing required view with ID: "
                                + root4.getResources().getResourceName(i3));
                    case 5:
                        Activity appContext5 = ((ActivityComponent) this.source).activity;
                        t4_2.f("appContext", appContext5);
                        // Inflates activity_save_audio. The chain here has eleven lookups, and six
                        // of the views plus the root are passed to ListLayoutBinding.
                        View root5 = appContext5.getLayoutInflater().inflate(R.layout.activity_save_audio, null, false);
                        // BackImageSaveAudio is the first id checked and the first argument after
                        // the root. i4 tracks the lookup in progress for the throw below.
                        int i4 = R.id.BackImageSaveAudio;
                        ImageView BackImageSaveAudio = (ImageView) ViewBindingHelper.findChildView(i4, root5);
                        if (BackImageSaveAudio != null) {
                            i4 = R.id.CVSearch;
                            // CVSearch is cast to CardView here and in the language branch, and in
                            // both branches it is only checked.
                            CardView CVSearch = (CardView) ViewBindingHelper.findChildView(i4, root5);
                            if (CVSearch != null) {
                                i4 = R.id.ImagePremium;
                                // ImagePremium is passed in the main-screen branch but only
                                // checked here. The suffix 2 is needed because that earlier local
                                // is still in scope in this case.
                                ImageView ImagePremium2 = (ImageView) ViewBindingHelper.findChildView(i4, root5);
                                if (ImagePremium2 != null) {
                                    i4 = R.id.ImageSearch;
                                    ImageView ImageSearch = (ImageView) ViewBindingHelper.findChildView(i4, root5);
                                    if (ImageSearch != null) {
                                        i4 = R.id.TvAppName;
                                        // TvAppName2 follows the same scoping rule as
                                        // ImagePremium2: the earlier TvAppName local is visible
                                        // throughout the switch block, so a new name is required.
                                        TextView TvAppName2 = (TextView) ViewBindingHelper.findChildView(i4, root5);
                                        if (TvAppName2 != null) {
                                            i4 = R.id.appbar;
                                            AppBarLayout appbar2 = (AppBarLayout) ViewBindingHelper.findChildView(i4, root5);
                                            if (appbar2 != null) {
                                                i4 = R.id.edText;
                                                EditText edText = (EditText) ViewBindingHelper.findChildView(i4, root5);
                                                if (edText != null) {
                                                    i4 = R.id.error_message;
                                                    // error_message is cast to ImageView and passed, so
                                                    // the layout must declare an ImageView or a subclass
                                                    // of it at this id.
                                                    ImageView error_message = (ImageView) ViewBindingHelper.findChildView(i4, root5);
                                                    if (error_message != null) {
                                                        i4 = R.id.group;
                                                        // Group is the ConstraintLayout helper whose
                                                        // visibility setting applies to the views it
                                                        // references. It is looked up like any other view
                                                        // and passed to the binding.
                                                        Group group = (Group) ViewBindingHelper.findChildView(i4, root5);
                                                        if (group != null) {
                                                            i4 = R.id.layout_remove_id;
                                                            LinearLayout layout_remove_id = (LinearLayout) ViewBindingHelper.findChildView(i4, root5);
                                                            if (layout_remove_id != null) {
                                                                i4 = R.id.recyclerView;
                                                                // recyclerView is a RecyclerView in all three
                                                                // branches that use the id (save-audio, language,
                                                                // suggest-feature), and each of them passes it as
                                                                // its last view.
                                                                RecyclerView recyclerView = (RecyclerView) ViewBindingHelper.findChildView(i4, root5);
                                                                if (recyclerView != null) {
                                                                    // The root and six views go to ListLayoutBinding.
                                                                    // CVSearch, ImagePremium, ImageSearch, TvAppName and
                                                                    // appbar are required but not passed.
                                                                    return new ListLayoutBinding((ConstraintLayout) root5, BackImageSaveAudio, edText, error_message, group, layout_remove_id, recyclerView);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }

                        // A missing id in this layout produces the same message format as every
                        // other branch, built from i4.
                        throw new NullPointerException("Missing required view with ID: "
                                + root5.getResources().getResourceName(i4));
                    case 6:
                        Activity appContext6 = ((ActivityComponent) this.source).activity;
                        t4_2.f("appContext", appContext6);
                        // Inflates the language-selection layout and builds a
                        // SelectLanguageBinding from the root and four views.
                        View root6 = appContext6.getLayoutInflater().inflate(R.layout.activity_select_text_pronounce_language, null, false);
                        int i5 = R.id.CVSearch;
                        // Views needed only for presence are checked inline without a local
                        // variable. The cast still runs, so a CVSearch of the wrong class throws
                        // ClassCastException rather than NullPointerException.
                        if (((CardView) ViewBindingHelper.findChildView(i5, root6)) != null) {
                            i5 = R.id.ImageSearch;
                            if (((ImageView) ViewBindingHelper.findChildView(i5, root6)) != null) {
                                i5 = R.id.TvAppName;
                                if (((TextView) ViewBindingHelper.findChildView(i5, root6)) != null) {
                                    i5 = R.id.adFrame;
                                    if (((LinearLayout) ViewBindingHelper.findChildView(i5, root6)) != null) {
                                        // adFrame and adFrame_top are both required LinearLayouts,
                                        // and neither is passed in this branch.
                                        i5 = R.id.adFrame_top;
                                        if (((LinearLayout) ViewBindingHelper.findChildView(i5, root6)) != null) {
                                            i5 = R.id.appbar;
                                            if (((AppBarLayout) ViewBindingHelper.findChildView(i5, root6)) != null) {
                                                i5 = R.id.edttext;
                                                // The suffixed name is needed because edttext is
                                                // already declared in the main-screen case. This
                                                // EditText is the first view passed to
                                                // SelectLanguageBinding.
                                                EditText edttext2 = (EditText) ViewBindingHelper.findChildView(i5, root6);
                                                if (edttext2 != null) {
                                                    i5 = R.id.imageBackArrow;
                                                    ImageView imageBackArrow = (ImageView) ViewBindingHelper.findChildView(i5, root6);
                                                    if (imageBackArrow != null) {
                                                        i5 = R.id.languageTickBlinkLottieAnimationView;
                                                        // The LottieAnimationView cast means the layout must
                                                        // declare a view of the Lottie library class at this
                                                        // id. The wel_come branch checks the same id the
                                                        // same way, and in neither branch is it passed.
                                                        if (((LottieAnimationView) ViewBindingHelper.findChildView(i5, root6)) != null) {
                                                            i5 = R.id.recyclerView;
                                                            RecyclerView recyclerView2 = (RecyclerView) ViewBindingHelper.findChildView(i5, root6);
                                                            if (recyclerView2 != null) {
                                                                i5 = R.id.tickImageView;
                                                                // The tickImageView id is stored in a local named
                                                                // imageView and passed last. The wel_come branch
                                                                // also passes a tickImageView, as its last view.
                                                                ImageView imageView = (ImageView) ViewBindingHelper.findChildView(i5, root6);
                                                                if (imageView != null) {
                                                                    // The root and four views, in lookup order:
                                                                    // edttext2, imageBackArrow, recyclerView2 and the
                                                                    // tick image.
                                                                    return new SelectLanguageBinding((ConstraintLayout) root6, edttext2, imageBackArrow, recyclerView2, imageView);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // If more than one id is missing, i5 identifies the first one in check
                        // order, starting from CVSearch.
                        throw new NullPointerException("Missing required view with ID: "
                                + root6.getResources().getResourceName(i5));
                    case 7:
                        Activity appContext7 = ((ActivityComponent) this.source).activity;
                        t4_2.f("appContext", appContext7);
                        // Inflates activity_setting, which has the longest chain of presence-only
                        // checks outside the main and premium branches. Its binding receives the
                        // root and 19 views.
                        View root7 = appContext7.getLayoutInflater().inflate(R.layout.activity_setting, null, false);
                        int i6 = R.id.CVSelectLanguage;
                        // CVSelectLanguage2 is passed as the first argument after the root, cast
                        // to CardView as in the main-screen branch.
                        CardView CVSelectLanguage2 = (CardView) ViewBindingHelper.findChildView(i6, root7);
                        if (CVSelectLanguage2 != null) {
                            i6 = R.id.CvContinue;
                            // CvContinue is passed. The next two cards, CvGeneratSetting and
                            // CvMoreApps, are only checked.
                            CardView CvContinue = (CardView) ViewBindingHelper.findChildView(i6, root7);
                            if (CvContinue != null) {
                                i6 = R.id.CvGeneratSetting;
                                if (((CardView) ViewBindingHelper.findChildView(i6, root7)) != null) {
                                    i6 = R.id.CvMoreApps;
                                    if (((CardView) ViewBindingHelper.findChildView(i6, root7)) != null) {
                                        i6 = R.id.CvPrivacyPolicy;
                                        CardView CvPrivacyPolicy = (CardView) ViewBindingHelper.findChildView(i6, root7);
                                        // CvPrivacyPolicy is the third and last CardView argument.
                                        // CvVersion after it is only required.
                                        if (CvPrivacyPolicy != null) {
                                            i6 = R.id.CvVersion;
                                            if (((CardView) ViewBindingHelper.findChildView(i6, root7)) != null) {
                                                i6 = R.id.ImageArrow;
                                                // From ImageArrow to ImageWorldClock, thirteen
                                                // ImageView ids are checked inline and none is
                                                // passed. Removing any of them from activity_setting
                                                // makes every call to this branch throw.
                                                if (((ImageView) ViewBindingHelper.findChildView(i6, root7)) != null) {
                                                    i6 = R.id.ImageAudio;
                                                    if (((ImageView) ViewBindingHelper.findChildView(i6, root7)) != null) {
                                                        i6 = R.id.ImageHistory;
                                                        if (((ImageView) ViewBindingHelper.findChildView(i6, root7)) != null) {
                                                            i6 = R.id.ImageLanguage;
                                                            if (((ImageView) ViewBindingHelper.findChildView(i6, root7)) != null) {
                                                                i6 = R.id.ImagePrivacy;
                                                                if (((ImageView) ViewBindingHelper.findChildView(i6, root7)) != null) {
                                                                    i6 = R.id.ImageRateUs;
                                                                    if (((ImageView) ViewBindingHelper.findChildView(i6, root7)) != null) {
                                                                        i6 = R.id.ImageShare;
                                                                        if (((ImageView) ViewBindingHelper.findChildView(i6, root7)) != null) {
                                                                            i6 = R.id.ImageSpeedTest;
                                                                            if (((ImageView) ViewBindingHelper.findChildView(i6, root7)) != null) {
                                                                                i6 = R.id.ImageSuggestion;
                                                                                if (((ImageView) ViewBindingHelper.findChildView(i6, root7)) != null) {
                                                                                    i6 = R.id.ImageTutorials;
                                                                                    if (((ImageView) ViewBindingHelper.findChildView(i6, root7)) != null) {
                                                                                        i6 = R.id.ImageVersion;
                                                                                        if (((ImageView) ViewBindingHelper.findChildView(i6, root7)) != null) {
                                                                                            i6 = R.id.ImageVisitStore;
                                                                                            if (((ImageView) ViewBindingHelper.findChildView(i6, root7)) != null) {
                                                                                                i6 = R.id.ImageWorldClock;
                                                                                                if (((ImageView) ViewBindingHelper.findChildView(i6, root7)) != null) {
                                                                                                    i6 = R.id.TvAppName;
                                                                                                    // A run of TextView ids from TvAppName to
                                                                                                    // TvWorldClock is required-only. TvlanguagName,
                                                                                                    // which follows, is the first TextView passed in
                                                                                                    // this branch.
                                                                                                    if (((TextView) ViewBindingHelper.findChildView(i6, root7)) != null) {
                                                                                                        i6 = R.id.TvGeneralSetting;
                                                                                                        if (((TextView) ViewBindingHelper.findChildView(i6, root7)) != null) {
                                                                                                            i6 = R.id.Tv_image_charger_animation;
                                                                                                            if (((TextView) ViewBindingHelper.findChildView(i6, root7)) != null) {
                                                                                                                i6 = R.id.Tv_image_image_clSpeechToText;
                                                                                                                if (((TextView) ViewBindingHelper.findChildView(i6, root7)) != null) {
                                                                                                                    i6 = R.id.TvMoreApp;
                                                                                                                    if (((TextView) ViewBindingHelper.findChildView(i6, root7)) != null) {
                                                                                                                        i6 = R.id.TvShare;
                                                                                                                        if (((TextView) ViewBindingHelper.findChildView(i6, root7)) != null) {
                                                                                                                            i6 = R.id.TvSpeedTest;
                                                                                                                            if (((TextView) ViewBindingHelper.findChildView(i6, root7)) != null) {
                                                                                                                                i6 = R.id.TvSuggestion;
                                                                                                                                if (((TextView) ViewBindingHelper.findChildView(i6, root7)) != null) {
                                                                                                                                    i6 = R.id.TvTutorials;
                                                                                                                                    if (((TextView) ViewBindingHelper.findChildView(i6, root7)) != null) {
                                                                                                                                        i6 = R.id.TvWorldClock;
                                                                                                                                        if (((TextView) ViewBindingHelper.findChildView(i6, root7)) != null) {
                                                                                                                                            i6 = R.id.TvlanguagName;
                                                                                                                                            // TvlanguagName is used as it stands and becomes the
                                                                                                                                            // fourth argument, after the three CardViews.
                                                                                                                                            TextView TvlanguagName = (TextView) ViewBindingHelper.findChildView(i6, root7);
                                                                                                                                            if (TvlanguagName != null) {
                                                                                                                                                i6 = R.id.adFrame;
                                                                                                                                                if (((LinearLayout) ViewBindingHelper.findChildView(i6, root7)) != null) {
                                                                                                                                                    i6 = R.id.adFrame_top;
                                                                                                                                                    if (((LinearLayout) ViewBindingHelper.findChildView(i6, root7)) != null) {
                                                                                                                                                        // Each of adFrame, adLayout, progress_ad and
                                                                                                                                                        // tv_loading is paired with a _top id, and both ids
                                                                                                                                                        // of every pair are required. None of these eight
                                                                                                                                                        // views is passed to the binding.
                                                                                                                                                        i6 = R.id.adLayout;
                                                                                                                                                        if (((LinearLayout) ViewBindingHelper.findChildView(i6, root7)) != null) {
                                                                                                                                                            i6 = R.id.adLayout_top;
                                                                                                                                                            if (((LinearLayout) ViewBindingHelper.findChildView(i6, root7)) != null) {
                                                                                                                                                                i6 = R.id.appbar;
                                                                                                                                                                if (((AppBarLayout) ViewBindingHelper.findChildView(i6, root7)) != null) {
                                                                                                                                                                    i6 = R.id.backarrow;
                                                                                                                                                                    // The id backarrow is held in a local named
                                                                                                                                                                    // backArrow and passed. The lookup still uses the
                                                                                                                                                                    // lowercase resource name.
                                                                                                                                                                    ImageView backArrow = (ImageView) ViewBindingHelper.findChildView(i6, root7);
                                                                                                                                                                    if (backArrow != null) {
                                                                                                                                                                        i6 = R.id.btnSubscribePackage;
                                                                                                                                                                        // btnSubscribePackage2 is the only MaterialButton in
                                                                                                                                                                        // this branch and is passed right after backArrow.
                                                                                                                                                                        MaterialButton btnSubscribePackage2 = (MaterialButton) ViewBindingHelper.findChildView(i6, root7);
                                                                                                                                                                        if (btnSubscribePackage2 != null) {
                                                                                                                                                                            i6 = R.id.clAppChargingAnimation;
                                                                                                                                                                            // From clAppChargingAnimation to
                                                                                                                                                                            // clSuggestNewFeature, eight consecutive
                                                                                                                                                                            // ConstraintLayouts are all passed. Their suffixed
                                                                                                                                                                            // locals keep them distinct from any names declared
                                                                                                                                                                            // in earlier cases of the same switch.
                                                                                                                                                                            ConstraintLayout clAppChargingAnimation2 = (ConstraintLayout) ViewBindingHelper.findChildView(i6, root7);
                                                                                                                                                                            if (clAppChargingAnimation2 != null) {
                                                                                                                                                                                i6 = R.id.clAppThree;
                                                                                                                                                                                ConstraintLayout clAppThree2 = (ConstraintLayout) ViewBindingHelper.findChildView(i6, root7);
                                                                                                                                                                                if (clAppThree2 != null) {
                                                                                                                                                                                    i6 = R.id.cl_gps;
                                                                                                                                                                                    ConstraintLayout cl_gps2 = (ConstraintLayout) ViewBindingHelper.findChildView(i6, root7);
                                                                                                                                                                                    if (cl_gps2 != null) {
                                                                                                                                                                                        i6 = R.id.clMagnifying;
                                                                                                                                                                                        ConstraintLayout clMagnifying2 = (ConstraintLayout) ViewBindingHelper.findChildView(i6, root7);
                                                                                                                                                                                        if (clMagnifying2 != null) {
                                                                                                                                                                                            i6 = R.id.clRateUs;
                                                                                                                                                                                            ConstraintLayout clRateUs2 = (ConstraintLayout) ViewBindingHelper.findChildView(i6, root7);
                                                                                                                                                                                            if (clRateUs2 != null) {
                                                                                                                                                                                                i6 = R.id.clShareFriends;
                                                                                                                                                                                                ConstraintLayout clShareFriends2 = (ConstraintLayout) ViewBindingHelper.findChildView(i6, root7);
                                                                                                                                                                                                if (clShareFriends2 != null) {
                                                                                                                                                                                                    i6 = R.id.clSpeechToText;
                                                                                                                                                                                                    ConstraintLayout clSpeechToText2 = (ConstraintLayout) ViewBindingHelper.findChildView(i6, root7);
                                                                                                                                                                                                    if (clSpeechToText2 != null) {
                                                                                                                                                                                                        i6 = R.id.clSuggestNewFeature;
                                                                                                                                                                                                        ConstraintLayout clSuggestNewFeature2 = (ConstraintLayout) ViewBindingHelper.findChildView(i6, root7);
                                                                                                                                                                                                        if (clSuggestNewFeature2 != null) {
                                                                                                                                                                                                            i6 = R.id.clTutorials;
                                                                                                                                                                                                            // clTutorials breaks the run of passed
                                                                                                                                                                                                            // ConstraintLayouts: it is required but not passed.
                                                                                                                                                                                                            if (((ConstraintLayout) ViewBindingHelper.findChildView(i6, root7)) != null) {
                                                                                                                                                                                                                i6 = R.id.cvAudio;
                                                                                                                                                                                                                // cvAudio2 and cvHistory2 are CardViews passed after
                                                                                                                                                                                                                // the ConstraintLayouts, keeping the lookup order in
                                                                                                                                                                                                                // the argument list.
                                                                                                                                                                                                                CardView cvAudio2 = (CardView) ViewBindingHelper.findChildView(i6, root7);
                                                                                                                                                                                                                if (cvAudio2 != null) {
                                                                                                                                                                                                                    i6 = R.id.cvHistory;
                                                                                                                                                                                                                    CardView cvHistory2 = (CardView) ViewBindingHelper.findChildView(i6, root7);
                                                                                                                                                                                                                    if (cvHistory2 != null) {
                                                                                                                                                                                                                        i6 = R.id.image_charger_animation;
                                                                                                                                                                                                                        if (((ImageView) ViewBindingHelper.findChildView(i6, root7)) != null) {
                                                                                                                                                                                                                            i6 = R.id.image_clSpeechToText;
                                                                                                                                                                                                                            if (((ImageView) ViewBindingHelper.findChildView(i6, root7)) != null) {
                                                                                                                                                                                                                                i6 = R.id.imgFlag;
                                                                                                                                                                                                                                // imgFlag2 is passed. The image_charger_animation
                                                                                                                                                                                                                                // and image_clSpeechToText lookups just before it
                                                                                                                                                                                                                                // are only checked.
                                                                                                                                                                                                                                ImageView imgFlag2 = (ImageView) ViewBindingHelper.findChildView(i6, root7);
                                                                                                                                                                                                                                if (imgFlag2 != null) {
                                                                                                                                                                                                                                    i6 = R.id.progress_ad;
                                                                                                                                                                                                                                    // Both ProgressBar ids must exist even though
                                                                                                                                                                                                                                    // neither is passed, so the splash branch is not the
                                                                                                                                                                                                                                    // only place a ProgressBar is required.
                                                                                                                                                                                                                                    if (((ProgressBar) ViewBindingHelper.findChildView(i6, root7)) != null) {
                                                                                                                                                                                                                                        i6 = R.id.progress_ad_top;
                                                                                                                                                                                                                                        if (((ProgressBar) ViewBindingHelper.findChildView(i6, root7)) != null) {
                                                                                                                                                                                                                                            i6 = R.id.scroll_view;
                                                                                                                                                                                                                                            if (((ScrollView) ViewBindingHelper.findChildView(i6, root7)) != null) {
                                                                                                                                                                                                                                                i6 = R.id.tvEnjoyPackage;
                                                                                                                                                                                                                                                if (((TextView) ViewBindingHelper.findChildView(i6, root7)) != null) {
                                                                                                                                                                                                                                                    i6 = R.id.tvHistory;
                                                                                                                                                                                                                                                    if (((TextView) ViewBindingHelper.findChildView(i6, root7)) != null) {
                                                                                                                                                                                                                                                        i6 = R.id.tv_loading;
                                                                                                                                                                                                                                                        if (((TextView) ViewBindingHelper.findChildView(i6, root7)) != null) {
                                                                                                                                                                                                                                                            i6 = R.id.tv_loading_top;
                                                                                                                                                                                                                                                            if (((TextView) ViewBindingHelper.findChildView(i6, root7)) != null) {
                                                                                                                                                                                                                                                                i6 = R.id.tvPrivacyPolicy;
                                                                                                                                                                                                                                                                if (((TextView) ViewBindingHelper.findChildView(i6, root7)) != null) {
                                                                                                                                                                                                                                                                    i6 = R.id.tvRateUs;
                                                                                                                                                                                                                                                                    if (((TextView) ViewBindingHelper.findChildView(i6, root7)) != null) {
                                                                                                                                                                                                                                                                        i6 = R.id.tvSaveAudio;
                                                                                                                                                                                                                                                                        if (((TextView) ViewBindingHelper.findChildView(i6, root7)) != null) {
                                                                                                                                                                                                                                                                            i6 = R.id.tvVersion;
                                                                                                                                                                                                                                                                            if (((TextView) ViewBindingHelper.findChildView(i6, root7)) != null) {
                                                                                                                                                                                                                                                                                i6 = R.id.tvVersion_name;
                                                                                                                                                                                                                                                                                // tvVersion_name is passed, while tvVersion, checked
                                                                                                                                                                                                                                                                                // just before it, is not. The two are separate ids,
                                                                                                                                                                                                                                                                                // and both must be present.
                                                                                                                                                                                                                                                                                TextView tvVersion_name = (TextView) ViewBindingHelper.findChildView(i6, root7);
                                                                                                                                                                                                                                                                                if (tvVersion_name != null) {
                                                                                                                                                                                                                                                                                    i6 = R.id.tvsubtext;
                                                                                                                                                                                                                                                                                    TextView tvsubtext = (TextView) ViewBindingHelper.findChildView(i6, root7);
                                                                                                                                                                                                                                                                                    if (tvsubtext != null) {
                                                                                                                                                                                                                                                                                        // The root and 19 views, in lookup order: three
                                                                                                                                                                                                                                                                                        // cards, TvlanguagName, backArrow, the button, eight
                                                                                                                                                                                                                                                                                        // ConstraintLayouts, two cards, imgFlag2,
                                                                                                                                                                                                                                                                                        // tvVersion_name and tvsubtext.
                                                                                                                                                                                                                                                                                        return new SettingScreenBinding((ConstraintLayout) root7, CVSelectLanguage2, CvContinue, CvPrivacyPolicy, TvlanguagName, backArrow, btnSubscribePackage2, clAppChargingAnimation2, clAppThree2, cl_gps2, clMagnifying2, clRateUs2, clShareFriends2, clSpeechToText2, clSuggestNewFeature2, cvAudio2, cvHistory2, imgFlag2, tvVersion_name, tvsubtext);
                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                }
                                                                                                                                                                                                                            }
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                    }
                                                                                                                                                                                                                }
                                                                                                                                                                                                            }
                                                                                                                                                                                                        }
                                                                                                                                                                                                    }
                                                                                                                                                                                                }
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Any absent id among the long settings chain surfaces here, with i6
                        // naming the first one that failed.
                        throw new NullPointerException("Missing required view with ID: "
                                + root7.getResources().getResourceName(i6));
                    case 8:
                        Activity appContext8 = ((ActivityComponent) this.source).activity;
                        t4_2.f("appContext", appContext8);
                        // Inflates activity_splash. This is the one branch that casts the root to
                        // ConstraintLayout partway through the chain instead of at the return.
                        View root8 = appContext8.getLayoutInflater().inflate(R.layout.activity_splash, null, false);
                        // i7 starts with ImageAppIcon, which is required-only here and also in the
                        // welcome_new_screen branch.
                        int i7 = R.id.ImageAppIcon;
                        if (((ImageView) ViewBindingHelper.findChildView(i7, root8)) != null) {
                            i7 = R.id.adFrame;
                            if (((LinearLayout) ViewBindingHelper.findChildView(i7, root8)) != null) {
                                i7 = R.id.clSplashBottom;
                                if (((ConstraintLayout) ViewBindingHelper.findChildView(i7, root8)) != null) {
                                    i7 = R.id.loading_text_view;
                                    // loading_text_view is only checked. percentage_text_view,
                                    // next, is the first view passed.
                                    if (((TextView) ViewBindingHelper.findChildView(i7, root8)) != null) {
                                        i7 = R.id.percentage_text_view;
                                        TextView percentage_text_view = (TextView) ViewBindingHelper.findChildView(i7, root8);
                                        if (percentage_text_view != null) {
                                            // The root cast runs here, after the first five
                                            // lookups succeed. If the top element is not a
                                            // ConstraintLayout and ImageAppIcon is also missing,
                                            // the result is NullPointerException, because the
                                            // chain stops before this cast. With all five present,
                                            // the same layout would throw ClassCastException
                                            // instead.
                                            ConstraintLayout constraintLayout = (ConstraintLayout) root8;
                                            i7 = R.id.splashProgressBar;
                                            // splashProgressBar is cast to ProgressBar and passed
                                            // as the last argument.
                                            ProgressBar splashProgressBar = (ProgressBar) ViewBindingHelper.findChildView(i7, root8);
                                            if (splashProgressBar != null) {
                                                i7 = R.id.thisActionMayContainAdTextView;
                                                // thisActionMayContainAdTextView and tv_pronouncer
                                                // are required-only. Their checks run after the root
                                                // cast, so they can still fail once the root has
                                                // been accepted.
                                                if (((TextView) ViewBindingHelper.findChildView(i7, root8)) != null) {
                                                    i7 = R.id.tv_pronouncer;
                                                    if (((TextView) ViewBindingHelper.findChildView(i7, root8)) != null) {
                                                        // The same ConstraintLayout object is passed as both
                                                        // the first and the third argument, so the binding
                                                        // receives one view at two positions rather than two
                                                        // different views.
                                                        return new SplashBinding(constraintLayout, percentage_text_view, constraintLayout, splashProgressBar);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }

                        // Built from i7, which holds the first splash id whose lookup failed.
                        throw new NullPointerException("Missing required view with ID: "
                                + root8.getResources().getResourceName(i7));
                    case 9:
                        Activity appContext9 = ((ActivityComponent) this.source).activity;
                        t4_2.f("appContext", appContext9);
                        // Inflates activity_suggest_new_feature. Here several ids that are
                        // ImageView or TextView in other branches are cast to Material subclasses.
                        View root9 = appContext9.getLayoutInflater().inflate(R.layout.activity_suggest_new_feature, null, false);
                        int i8 = R.id.CV_EditText;
                        // CV_EditText is a MaterialCardView in this layout as in activity_main,
                        // and in both branches it is only checked.
                        if (((MaterialCardView) ViewBindingHelper.findChildView(i8, root9)) != null) {
                            i8 = R.id.ImagePremium;
                            // ImagePremium is cast to ShapeableImageView here, while other
                            // branches use ImageView. Since ShapeableImageView extends ImageView,
                            // those casts would accept it, but this one rejects a plain ImageView.
                            if (((ShapeableImageView) ViewBindingHelper.findChildView(i8, root9)) != null) {
                                i8 = R.id.TvAppName;
                                if (((MaterialTextView) ViewBindingHelper.findChildView(i8, root9)) != null) {
                                    i8 = R.id.TvExplainReason;
                                    // TvExplainReason2 is the first view passed. The suffix avoids
                                    // a clash with any same-named local elsewhere in the switch
                                    // block.
                                    MaterialTextView TvExplainReason2 = (MaterialTextView) ViewBindingHelper.findChildView(i8, root9);
                                    if (TvExplainReason2 != null) {
                                        i8 = R.id.TvExtremelyLike;
                                        // TvExtremelyLike, TvHelpToImprove, TvLiked, TvUnlike,
                                        // Tvfeedbackmessage and Tvrate are all MaterialTextViews
                                        // checked inline and not passed.
                                        if (((MaterialTextView) ViewBindingHelper.findChildView(i8, root9)) != null) {
                                            i8 = R.id.TvHelpToImprove;
                                            if (((MaterialTextView) ViewBindingHelper.findChildView(i8, root9)) != null) {
                                                i8 = R.id.TvLiked;
                                                if (((MaterialTextView) ViewBindingHelper.findChildView(i8, root9)) != null) {
                                                    i8 = R.id.TvUnlike;
                                                    if (((MaterialTextView) ViewBindingHelper.findChildView(i8, root9)) != null) {
                                                        i8 = R.id.Tvfeedbackmessage;
                                                        if (((MaterialTextView) ViewBindingHelper.findChildView(i8, root9)) != null) {
                                                            i8 = R.id.Tvrate;
                                                            if (((MaterialTextView) ViewBindingHelper.findChildView(i8, root9)) != null) {
                                                                i8 = R.id.adFrame;
                                                                if (((LinearLayout) ViewBindingHelper.findChildView(i8, root9)) != null) {
                                                                    i8 = R.id.appbar;
                                                                    if (((AppBarLayout) ViewBindingHelper.findChildView(i8, root9)) != null) {
                                                                        i8 = R.id.btnRateNow;
                                                                        // btnRateNow is passed. It is a MaterialButton, so
                                                                        // an AppCompatButton declared at this id would fail
                                                                        // the cast.
                                                                        MaterialButton btnRateNow = (MaterialButton) ViewBindingHelper.findChildView(i8, root9);
                                                                        if (btnRateNow != null) {
                                                                            i8 = R.id.edttext;
                                                                            // edttext is cast to TextInputEditText in this
                                                                            // branch, so this layout needs the Material input
                                                                            // class or a subclass of it at this id.
                                                                            TextInputEditText edttext3 = (TextInputEditText) ViewBindingHelper.findChildView(i8, root9);
                                                                            if (edttext3 != null) {
                                                                                i8 = R.id.imageBackarrow;
                                                                                // imageBackarrow differs in case from imageBackArrow
                                                                                // in the language branch. Resource ids are
                                                                                // case-sensitive, so these are two separate ids, and
                                                                                // this one is cast to AppCompatImageView.
                                                                                AppCompatImageView imageBackarrow = (AppCompatImageView) ViewBindingHelper.findChildView(i8, root9);
                                                                                if (imageBackarrow != null) {
                                                                                    i8 = R.id.recyclerView;
                                                                                    RecyclerView recyclerView3 = (RecyclerView) ViewBindingHelper.findChildView(i8, root9);
                                                                                    if (recyclerView3 != null) {
                                                                                        // The root and five views, in lookup order:
                                                                                        // TvExplainReason2, btnRateNow, edttext3,
                                                                                        // imageBackarrow and recyclerView3.
                                                                                        return new ActivityBinding((ConstraintLayout) root9, TvExplainReason2, btnRateNow, edttext3, imageBackarrow, recyclerView3);
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }

                        // i8 names the first missing id among the suggest-feature checks.
                        throw new NullPointerException("Missing required view with ID: "
                                + root9.getResources().getResourceName(i8));
                    case 10:
                        Activity appContext10 = ((ActivityComponent) this.source).activity;
                        t4_2.f("appContext", appContext10);
                        // Inflates activity_wel_come. Seven lookups guard a binding built from the
                        // root and three views.
                        View root10 = appContext10.getLayoutInflater().inflate(R.layout.activity_wel_come, null, false);
                        int i10 = R.id.TvAppName;
                        if (((TextView) ViewBindingHelper.findChildView(i10, root10)) != null) {
                            i10 = R.id.adFrame;
                            // adFrame2 is passed here. The suffix is needed because the adFrame
                            // local from the main-screen case is still in scope.
                            LinearLayout adFrame2 = (LinearLayout) ViewBindingHelper.findChildView(i10, root10);
                            if (adFrame2 != null) {
                                i10 = R.id.appbar;
                                if (((AppBarLayout) ViewBindingHelper.findChildView(i10, root10)) != null) {
                                    i10 = R.id.iv_done;
                                    if (((ImageView) ViewBindingHelper.findChildView(i10, root10)) != null) {
                                        i10 = R.id.languageTickBlinkLottieAnimationView;
                                        if (((LottieAnimationView) ViewBindingHelper.findChildView(i10, root10)) != null) {
                                            i10 = R.id.rv_language;
                                            // rv_language is a separate id from recyclerView. It
                                            // is cast to RecyclerView and passed.
                                            RecyclerView rvLanguage = (RecyclerView) ViewBindingHelper.findChildView(i10, root10);
                                            if (rvLanguage != null) {
                                                i10 = R.id.tickImageView;
                                                // tickImageView is passed last here, as in the
                                                // language branch, and the same Lottie id is checked
                                                // just before it.
                                                ImageView tickImageView = (ImageView) ViewBindingHelper.findChildView(i10, root10);
                                                if (tickImageView != null) {
                                                    // The root and three views: adFrame2, rvLanguage and
                                                    // tickImageView.
                                                    return new WelcomeBinding((ConstraintLayout) root10, adFrame2, rvLanguage, tickImageView);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }

                        // i10 holds the id left by the last failed lookup in the wel_come chain.
                        throw new NullPointerException("Missing required view with ID: "
                                + root10.getResources().getResourceName(i10));
                    case 11:
                        Activity appContext11 = ((ActivityComponent) this.source).activity;
                        t4_2.f("appContext", appContext11);
                        // Inflates welcome_new_screen and builds WelcomeNewScreenBinding from the
                        // root and five views.
                        View root11 = appContext11.getLayoutInflater().inflate(R.layout.welcome_new_screen, null, false);
                        int i11 = R.id.CVAgreeAndContinueText;
                        // CVAgreeAndContinueText is cast to CardView and passed as the first
                        // argument after the root.
                        CardView CVAgreeAndContinueText = (CardView) ViewBindingHelper.findChildView(i11, root11);
                        if (CVAgreeAndContinueText != null) {
                            i11 = R.id.CVSelectLanguage;
                            // The MaterialCardView cast means this layout must declare a
                            // MaterialCardView (or subclass) at CVSelectLanguage, a stricter
                            // requirement than the CardView cast used for the same id in the main
                            // and settings branches.
                            MaterialCardView CVSelectLanguage3 = (MaterialCardView) ViewBindingHelper.findChildView(i11, root11);
                            if (CVSelectLanguage3 != null) {
                                i11 = R.id.ImageAppIcon;
                                // ImageAppIcon is required-only here, matching its role in the
                                // splash branch.
                                if (((ImageView) ViewBindingHelper.findChildView(i11, root11)) != null) {
                                    i11 = R.id.ImageSelectLanguage;
                                    ImageView ImageSelectLanguage2 = (ImageView) ViewBindingHelper.findChildView(i11, root11);
                                    if (ImageSelectLanguage2 != null) {
                                        i11 = R.id.TvSelectLanguage;
                                        TextView TvSelectLanguage2 = (TextView) ViewBindingHelper.findChildView(i11, root11);
                                        if (TvSelectLanguage2 != null) {
                                            i11 = R.id.TvWelcome;
                                            if (((TextView) ViewBindingHelper.findChildView(i11, root11)) != null) {
                                                i11 = R.id.adFrame;
                                                // adFrame3 is passed, making this one of the three
                                                // branches whose binding keeps adFrame.
                                                LinearLayout adFrame3 = (LinearLayout) ViewBindingHelper.findChildView(i11, root11);
                                                if (adFrame3 != null) {
                                                    i11 = R.id.tvPrivacyPolicy;
                                                    // tvPrivacyPolicy is passed here as a TextView. The
                                                    // settings branch checks the same id but does not
                                                    // pass it.
                                                    TextView tvPrivacyPolicy = (TextView) ViewBindingHelper.findChildView(i11, root11);
                                                    if (tvPrivacyPolicy != null) {
                                                        // The root and five views, in lookup order:
                                                        // CVAgreeAndContinueText, CVSelectLanguage3,
                                                        // ImageSelectLanguage2, TvSelectLanguage2 and
                                                        // tvPrivacyPolicy.
                                                        return new WelcomeNewScreenBinding((ConstraintLayout) root11, CVAgreeAndContinueText, CVSelectLanguage3, ImageSelectLanguage2, TvSelectLanguage2, tvPrivacyPolicy);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }

                        // i11 names the first welcome_new_screen id whose lookup failed.
                        throw new NullPointerException("Missing required view with ID: "
                                + root11.getResources().getResourceName(i11));
                    // Handles kind 0 with an index outside 0 to 11, for example 12 or -1. The
                    // index becomes the AssertionError message, as in the arm for other kinds.
                    default:
                        throw new AssertionError(index);
                }
        }
    }
}
