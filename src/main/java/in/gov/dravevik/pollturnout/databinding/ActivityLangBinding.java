/*
 * Wraps the activity_lang layout, whose root is a CoordinatorLayout, and exposes only that root;
 * no child views are looked up. Both inflate overloads end in bind, which checks the root for null
 * and casts it.
 */
package in.gov.dravevik.pollturnout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import in.gov.dravevik.pollturnout.R;

public final class ActivityLangBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  private ActivityLangBinding(@NonNull CoordinatorLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLangBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_lang, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLangBinding bind(@NonNull View rootView) {
    // Needed because casting null succeeds in Java, so without this check a null root would yield
    // a binding whose getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a CoordinatorLayout.
    return new ActivityLangBinding((CoordinatorLayout) rootView);
  }
}
