/*
 * Assigns LanguageActivity's spinner and welcome text view from its view tree, and sets both back
 * to null on unbind.
 */
package in.gov.dravevik.pollturnout.view.activity;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.gov.dravevik.pollturnout.R;

public class LanguageActivity_ViewBinding implements Unbinder {
  private LanguageActivity target;

  @UiThread
  public LanguageActivity_ViewBinding(LanguageActivity target) {
    // With no root view given, views are looked up under the activity window's decor view, so the
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LanguageActivity_ViewBinding(LanguageActivity target, View source) {
    this.target = target;

    target.spinner_choose_language = Utils.findRequiredViewAsType(source, R.id.spinner_choose_language, "field 'spinner_choose_language'", Spinner.class);
    target.text_welcome = Utils.findRequiredViewAsType(source, R.id.text_welcome, "field 'text_welcome'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LanguageActivity target = this.target;
    // The target is nulled on the first call, so a second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spinner_choose_language = null;
    target.text_welcome = null;
  }
}
