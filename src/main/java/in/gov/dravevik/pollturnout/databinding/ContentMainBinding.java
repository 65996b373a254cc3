/*
 * Gives typed access to the content_main layout: a ConstraintLayout root holding an ImageView for
 * the next action, a plain Spinner for choosing a language, and a welcome TextView. inflate builds
 * the layout and passes it to bind. bind finds the three children in turn and throws as soon as
 * one is missing, so callers can use the public fields without null checks.
 */
package in.gov.dravevik.pollturnout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.gov.dravevik.pollturnout.R;

public final class ContentMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnNext;

  @NonNull
  public final Spinner spinnerChooseLanguage;

  @NonNull
  public final TextView textWelcome;

  /**
   * Only bind calls this, after every child has been found, which is what backs the non-null
   * fields.
   */
  private ContentMainBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnNext,
      @NonNull Spinner spinnerChooseLanguage, @NonNull TextView textWelcome) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.spinnerChooseLanguage = spinnerChooseLanguage;
    this.textWelcome = textWelcome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's layout params, but attachment is left to the addView call that
    // follows. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.content_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentMainBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // The order of checks is btn_next, spinner_choose_language, text_welcome, and the first one
    // missing ends the block. If btn_next is found but the spinner is not, the message names
    // spinner_choose_language even if text_welcome is also absent.
    missingId: {
      id = R.id.btn_next;
      ImageView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.spinner_choose_language;
      // The typed local means a view with this id that is not a Spinner throws ClassCastException
      // instead of being reported as missing.
      Spinner spinnerChooseLanguage = ViewBindings.findChildViewById(rootView, id);
      if (spinnerChooseLanguage == null) {
        break missingId;
      }

      id = R.id.text_welcome;
      TextView textWelcome = ViewBindings.findChildViewById(rootView, id);
      if (textWelcome == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise the cast throws after all three lookups
      // have passed.
      return new ContentMainBinding((ConstraintLayout) rootView, btnNext, spinnerChooseLanguage,
          textWelcome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
