package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import g2.a_2;

/**
 * Holds the web view screen's views, and a() returns the RelativeLayout root.
 */
public final class WebViewLayoutBinding implements a_2 {
  @Override public View a() {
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
