/*
 * Holds typed references to the four required children of the activity_web_view layout and to its
 * RelativeLayout root. Both inflate overloads end in bind, which looks up appBar, iv_back,
 * ivMadeInEci and webview in that order and builds the object only when all four are found;
 * otherwise it throws, naming the first id that is missing.
 */
package in.gov.dravevik.pollturnout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import in.gov.dravevik.pollturnout.R;

@SuppressWarnings("all")
public final class ActivityWebViewBinding implements ViewBinding {
  /**
   * Set by casting the bound root, so the layout's top element must be a RelativeLayout, or bind
   * throws a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMadeInEci;

  @NonNull
  public final WebView webview;

  private ActivityWebViewBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull ImageView ivBack, @NonNull ImageView ivMadeInEci, @NonNull WebView webview) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.ivBack = ivBack;
    this.ivMadeInEci = ivMadeInEci;
    this.webview = webview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root rather than the parent; when
    // attachToParent is true, a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebViewBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which names the view in the error.
    int id;
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivMadeInEci;
      ImageView ivMadeInEci = ViewBindings.findChildViewById(rootView, id);
      if (ivMadeInEci == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null, so no field of the new instance is
      // null.
      return new ActivityWebViewBinding((RelativeLayout) rootView, appBar, ivBack, ivMadeInEci,
          webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The id variable still holds the last id tried, which is the first view that could not be
    // found, so its resource name ends the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
