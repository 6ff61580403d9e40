/*
 * Keeps the progress bar and web view beside their RelativeLayout root so a screen can reach both
 * directly. The binding adds no behavior to either view.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Holds the web view screen's views, and getRoot() returns the RelativeLayout root.
 */
public final class WebViewLayoutBinding implements ViewBinding {
  @Override public View getRoot() {
    return root;
  }

  public final RelativeLayout root;
  public final ProgressBar progressBar;
  public final WebView webView;

 public WebViewLayoutBinding(RelativeLayout root,ProgressBar progressBar,WebView webView
  ) {
   this.root = root;
   this.progressBar = progressBar;
   this.webView = webView;
  }

}
