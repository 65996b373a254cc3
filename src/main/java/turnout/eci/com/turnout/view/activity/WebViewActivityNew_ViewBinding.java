/*
 * Assigns the web view with id webview to the mWebView field of WebViewActivityNew and sets it
 * back to null on unbind. A second unbind throws because the target is already cleared.
 */
package turnout.eci.com.turnout.view.activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import in.gov.dravevik.pollturnout.R;

public class WebViewActivityNew_ViewBinding implements Unbinder {
  private WebViewActivityNew target;

  public WebViewActivityNew_ViewBinding(WebViewActivityNew target, View source) {
    this.target = target;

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
