/*
 * Binds the language screen's spinner and welcome text into LanguageActivity's fields by resource
 * ID, and fails with an exception if either view is absent or of another type. unbind clears both
 * fields and throws IllegalStateException if it is called a second time.
 */
package turnout.eci.com.turnout.view.activity;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.gov.dravevik.pollturnout.R;

public class LanguageActivity_ViewBinding implements Unbinder {
  private LanguageActivity target;

  public LanguageActivity_ViewBinding(LanguageActivity target, View source) {
    this.target = target;

    target.spinner_choose_language = Utils.findRequiredViewAsType(source, R.id.spinner_choose_language, "field 'spinner_choose_language'", Spinner.class);
    target.text_welcome = Utils.findRequiredViewAsType(source, R.id.text_welcome, "field 'text_welcome'", TextView.class);
  }

  @Override
  public void unbind() {
    LanguageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spinner_choose_language = null;
    target.text_welcome = null;
  }
}
