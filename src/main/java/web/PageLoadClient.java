/*
 * Shows the bound progress bar from the start of each page load until that load finishes.
 */
package web;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.binding.WebViewLayoutBinding;

/**
 * PrivacyPolicy's page client (only kind 2 is created): the progress bar shows while a page loads
 * and hides once it has finished.
 */
public final class PageLoadClient extends WebViewClient {
    public final int kind;
    public final WebViewLayoutBinding binding;

    public PageLoadClient(int kind, WebViewLayoutBinding binding) {
        this.kind = kind;
        this.binding = binding;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        // The WebViewClient default runs first; the bar is then made visible at every page start,
        // so a reload shows it again.
        super.onPageStarted(view, url, favicon);
        binding.progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // GONE, not INVISIBLE, so the bar gives up its space while no page is loading.
        binding.progressBar.setVisibility(View.GONE);
    }
}
