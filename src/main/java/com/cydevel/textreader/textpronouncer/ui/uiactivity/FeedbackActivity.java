/*
 * Collects feedback issues from five checkboxes and an optional text field, then sends them as a
 * mailto intent through a chooser. onCreate binds the layout and gives each checkbox a listener
 * built with this activity, the binding and an index from 0 to 4. The click handler reads
 * selectedIssues and includeIssueText to decide whether a send may go ahead. sendFeedbackEmail
 * turns that data into an encoded subject and body. The clear button resets the form and closes
 * the screen, using the inputController supplied by injectDependencies to hide the keyboard.
 */
package com.cydevel.textreader.textpronouncer.ui.uiactivity;

import util.AnalyticsTracker;
import util.InputController;

import util.ToastUtils;

import androidx.core.content.ContextCompat;

import kotlin.Lazy;
import kotlin.LazyKt;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.cydevel.textreader.textpronouncer.R;

import androidx.activity.EdgeToEdge;
import androidx.activity.SystemBarStyle;

import h.ContextInjectionListener;

import java.util.ArrayList;

import kotlin.text.StringsKt;

import managers.InterstitialAdManager;
import managers.PreferenceStore;

import repository.FeedbackRepository;

import remoteconfig.ConfigRepository;

import core.AppComponent;
import core.AppModule;
import core.BaseFeedbackActivity;

import databinding.FeedbackBinding;

import settings.AppSettingsRepository;

import callbacks.FeedbackInitializer;
import callbacks.IssueCheckListener;

/**
 * FeedbackActivity
 *
 * An activity that lets the user pick feedback issues
 * and send them by e-mail. And manage some easy navigation
 */

@SuppressWarnings("ALL")
public final class FeedbackActivity extends BaseFeedbackActivity implements View.OnClickListener {

    public final Lazy<Object> binding;
    /**
     * Shared list that the send path reads and the clear path empties. Sending needs at least one
     * entry.
     */
    public final ArrayList<String> selectedIssues = new ArrayList<>();
    public InputController inputController;
    /**
     * When true, sending needs non-blank text in the details field. When false, any typed text is
     * ignored and an empty feedback string is sent.
     */
    public boolean includeIssueText;
    public boolean injected = false;

    public FeedbackActivity(){
        addOnContextAvailableListener(new ContextInjectionListener(this, 6));
        this.binding = LazyKt.lazy(new FeedbackInitializer(this,0));
    }

    @Override
    public final void handleBackPress() {
        finish();
    }

    @Override
    public final void injectDependencies() {
        // One-shot guard, so repeated calls keep the first set of provider instances.
        if(!injected) {
            injected = true;
            AppModule appModule = ((AppComponent) getComponentHolder()).appModule;

            preferenceStore = (PreferenceStore) appModule.preferenceStoreProvider.get();
            feedbackRepository = (FeedbackRepository) appModule.feedbackRepositoryProvider.get();
            appSettingsRepository = (AppSettingsRepository) appModule.appSettingsRepositoryProvider.get();
            interstitialAdManager = (InterstitialAdManager) appModule.interstitialAdManagerProvider.get();
            configRepository = (ConfigRepository) appModule.configRepositoryProvider.get();
            analyticsTracker = (AnalyticsTracker) appModule.analyticsTrackerProvider.get();
            inputController = (InputController) appModule.inputControllerProvider.get();
        }
    }
    
    /**
     * Builds the body from the optional feedback text plus the issue labels, and the subject from
     * the app name and device details, then opens a chooser. Example: feedBack "Crash" and issues
     * ["Slow", "Other"], with the fifth box labelled "Other", give the body "Issues : Crash\n
     * Slow\n". On success the activity finishes. Any exception inside the try instead shows the
     * no-email toast and leaves the screen open.
     */
    public final void sendFeedbackEmail(String feedBack, ArrayList<String> issues) {
        String issuesText = "";
        try {

            // Empty text adds no "Issues :" line, so the body holds only the labels.
            if (!(feedBack.length() == 0)) {
                issuesText = issuesText + "Issues : " + feedBack + "\n";
            }
            // The label of the last issue box is left out of the list
            for (String id:issues) {
                // Only the label is trimmed before the comparison, so a label with spaces in the
                // layout still matches an entry without them.
                if (!id.equals(StringsKt.trim((((FeedbackBinding)
                        binding.getValue()).issueCheckBox5.getText().toString())).toString()
                )) {
                    issuesText = issuesText + " " + id + "\n";
                }
            }
            String appName = getString(R.string.app_name);
            // The subject spans several lines: the app name, a fixed version number, the SDK
            // level, and the maker and model.
            String subject = "Feedback-" + appName +
                    "\nApp Version : 21" +
                    "\nOS Version : "+ Build.VERSION.SDK_INT +
                    "\nDevice Model-"+ Build.MANUFACTURER +" "+Build.MODEL;
            // Both parts are percent-encoded so their spaces and newlines survive inside the
            // mailto query.
            String subjectEncoded = Uri.encode(subject);
            String issuesEncoded = Uri.encode(issuesText);
            String urlForEncoding = "mailto:feedback@mail.example?&subject="+subjectEncoded+"&body="+issuesEncoded;
            Intent emailIntent =new Intent();
            emailIntent.setAction(Intent.ACTION_VIEW);
            emailIntent.setData(Uri.parse(urlForEncoding));
            // The chooser lets the user pick a mail app. finish() runs straight after, so the form
            // closes once the chooser starts.
            startActivity(Intent.createChooser(emailIntent, getString(R.string.choose_email_provider_label)));
            finish();
        } catch (Exception e) {
            ToastUtils.showToast(
                    getHostActivity(),
                    getString(R.string.no_email_label)
            );
        }
    }

    @Override
    public void onClick(View feedbackView) {

        FeedbackBinding binding = (FeedbackBinding) this.binding.getValue();

        // A null view maps to -1, so none of the branches below runs.
        int feedbackViewId = feedbackView != null ? feedbackView.getId() : -1;

        if(feedbackViewId == R.id.backButton){
            navigateBack();
            return;
        }

        if(feedbackViewId == R.id.clearButton){
            // The list is emptied before the boxes are unchecked. setChecked fires a box's change
            // listener only when its state actually changes.
            selectedIssues.clear();
            binding.issueCheckBox1.setChecked(false);
            binding.issueCheckBox2.setChecked(false);
            binding.issueCheckBox3.setChecked(false);
            binding.issueCheckBox4.setChecked(false);
            binding.issueCheckBox5.setChecked(false);
            binding.issueDetailsInput.setText(null);
            Activity activity = getHostActivity();
            // A failed keyboard hide is swallowed so that the screen still closes.
            try {
                View currentFocus = activity.getCurrentFocus();
                if (currentFocus != null) {
                    inputController.inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
                }
            } catch (Exception e) {
                // keyboard could not be hidden; closing anyway
            }
            finish();
            return;
        }

        if(feedbackViewId == R.id.sendButton){
            // No issue selected means a toast and no email, whatever is in the text field.
            if (!selectedIssues.isEmpty()) {
                if (includeIssueText) {
                    // The text is trimmed first, so input made only of spaces counts as empty and
                    // blocks sending.
                    String feedbackText = StringsKt.trim(
                            String.valueOf(binding.issueDetailsInput.getText()))
                            .toString();

                    if (feedbackText.length() == 0) {
                        ToastUtils.showToast(
                                getHostActivity(),
                                getString(R.string.empty_feedback_toast)
                        );
                        return;
                    }

                    sendFeedbackEmail(
                            feedbackText,
                            selectedIssues
                    );

                } else {
                    // The details text is skipped entirely here, so the body holds only the issue
                    // labels.
                    sendFeedbackEmail(
                            "",
                            selectedIssues
                    );
                }
            } else {
                ToastUtils.showToast(
                        getHostActivity(),
                        getString(R.string.no_issue_selected)
                );
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this, SystemBarStyle.light(0, 0));
        setContentView(((FeedbackBinding) binding.getValue()).rootView);

        int statusBarColor = ContextCompat.getColor(getHostActivity(), R.color.status_bar_color);
        Window window = getHostActivity().getWindow();
        if (window != null) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // The colour is set only on API 23 and above. Older devices still get the flag but
                // keep their default colour.
                window.setStatusBarColor(statusBarColor);
            }
        }
        FeedbackBinding binding = (FeedbackBinding) this.binding.getValue();

        binding.clearButton.setOnClickListener(this);
        binding.backButton.setOnClickListener(this);
        binding.sendButton.setOnClickListener(this);

        // Every box gets the same activity and binding with its own index from 0 to 4. The fifth
        // box's label is the one sendFeedbackEmail leaves out of the body.
        binding.issueCheckBox1.setOnCheckedChangeListener(new IssueCheckListener(this,binding,0));
        binding.issueCheckBox2.setOnCheckedChangeListener(new IssueCheckListener(this,binding,1));
        binding.issueCheckBox3.setOnCheckedChangeListener(new IssueCheckListener(this,binding,2));
        binding.issueCheckBox4.setOnCheckedChangeListener(new IssueCheckListener(this,binding,3));
        binding.issueCheckBox5.setOnCheckedChangeListener(new IssueCheckListener(this,binding,4));
    }

}
