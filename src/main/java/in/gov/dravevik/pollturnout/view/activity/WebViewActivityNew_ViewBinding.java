/*
 * Binds WebViewActivityNew's single WebView field from the layout and clears it again on unbind,
 * which may be called only once.
 */
package in.gov.dravevik.pollturnout.view.activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.gov.dravevik.pollturnout.R;

public class WebViewActivityNew_ViewBinding implements Unbinder {
  private WebViewActivityNew target;

  public WebViewActivityNew_ViewBinding(WebViewActivityNew target) {
    this(target, target.getWindow().getDecorView());
  }

  public WebViewActivityNew_ViewBinding(WebViewActivityNew target, View source) {
    this.target = target;

    // The layout id webview maps to the field mWebView; a missing view or one that is not a
    // WebView throws IllegalStateException.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebView'", WebView.class);
  }

  @Override
  public void unbind() {
    WebViewActivityNew target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
  }
}
