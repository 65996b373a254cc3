/*
 * Binds the custom_tab layout: a LinearLayout root with one text view. inflate creates the layout
 * and passes it to bind, which checks for the text view and throws naming it when it is absent.
 */
package in.gov.dravevik.pollturnout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.gov.dravevik.pollturnout.R;

public final class CustomTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView customText;

  private CustomTabBinding(@NonNull LinearLayout rootView, @NonNull TextView customText) {
    this.rootView = rootView;
    this.customText = customText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attachment is explicit and requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.custom_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTabBinding bind(@NonNull View rootView) {
    // With a single required child there is no id variable or labeled block. The id constant is
    // checked directly and used again for the error message.
    TextView customText = ViewBindings.findChildViewById(rootView, R.id.custom_text);
    if (customText == null) {
      String missingId = rootView.getResources().getResourceName(R.id.custom_text);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast to LinearLayout only after the text view is found, so a root of another
    // type fails with ClassCastException at this point.
    return new CustomTabBinding((LinearLayout) rootView, customText);
  }
}
