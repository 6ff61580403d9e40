/*
 * Shows a fixed web page in a WebView, with a progress bar, on a screen built by hand from an
 * inflated layout. onCreate looks up both child views and wraps them with the root in a
 * WebViewLayoutBinding. It then sets the status bar color, enables JavaScript, starts loading the
 * address and installs a PageLoadClient that gets the same binding. If either view is absent from
 * the layout, creation stops with a NullPointerException that names the missing view's resource
 * ID.
 */
package com.cydevel.textreader.textpronouncer.ui.uiactivity;

import app.binding.WebViewLayoutBinding;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.cydevel.textreader.textpronouncer.R;

import androidx.appcompat.app.AppCompatActivity;

import web.PageLoadClient;

import views.ViewBindingHelper;

import v5.t4_2;

public final class PrivacyPolicy extends AppCompatActivity {

    /**
     * Assigned in onCreate right after both child views are found, before anything else reads it.
     */
    public WebViewLayoutBinding binding;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Inflated with a null parent and no attachment, so nothing shows until setContentView;
        // the later cast requires the layout's root element to be a RelativeLayout.
        View inflate = getLayoutInflater().inflate(R.layout.activity_privacy_policy, null, false);
        // i holds the ID of the view currently being looked up, so the exception at the end names
        // the view that was missing. For example, if the progress bar is found but the WebView is
        // not, i has already moved on to R.id.webview.
        int i = R.id.progressBar;
        ProgressBar progressBar = (ProgressBar) ViewBindingHelper.findChildView(R.id.progressBar, inflate);
        if (progressBar != null) {
            i = R.id.webview;
            WebView webView = (WebView) ViewBindingHelper.findChildView(R.id.webview, inflate);
            if (webView != null) {
                RelativeLayout layout = (RelativeLayout) inflate;
                this.binding = new WebViewLayoutBinding(layout, progressBar, webView);
                setContentView(layout);

                int statusBarColor = ContextCompat.getColor(this, R.color.txt_selectcolor);

                Window window = getWindow();
                if (window != null) {
                    // A color passed to setStatusBarColor only takes effect when the window draws
                    // the system bar backgrounds, so this flag is added first.
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    // The status bar color is applied only on API 23 and above; older devices keep
                    // their default bar.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        window.setStatusBarColor(statusBarColor);
                    }
                }

                WebViewLayoutBinding binding = this.binding;
                if (binding == null) {
                    t4_2.p("binding");
                    throw null;
                } else {
                    WebView webView2 = binding.webView;
                    // JavaScript is switched on before loadUrl so the setting already applies to
                    // the first page load.
                    webView2.getSettings().setJavaScriptEnabled(true);
                    webView2.loadUrl("https://policy.example/home?pli=1");
                    WebViewLayoutBinding binding2 = this.binding;
                    if (binding2 == null) {
                        t4_2.p("binding");
                        throw null;
                    } else {
                        // The client is attached after loadUrl has been called and receives the
                        // binding, which holds the progress bar and WebView; the leading 2 is
                        // passed through to PageLoadClient unchanged.
                        binding2.webView.setWebViewClient(new PageLoadClient(2, binding));
                        return;
                    }
                }
            }
        }
        // getResourceName turns the numeric ID held in i into its readable resource name for the
        // exception message.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
