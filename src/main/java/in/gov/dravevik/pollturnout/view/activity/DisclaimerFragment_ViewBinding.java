/*
 * Assigns the fragment's three bound views from a given root view and clears them again on unbind.
 * The constructor does all the lookups, and unbind nulls both the fragment reference and the view
 * fields.
 */
package in.gov.dravevik.pollturnout.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.gov.dravevik.pollturnout.R;

public class DisclaimerFragment_ViewBinding implements Unbinder {
  private DisclaimerFragment target;

  public DisclaimerFragment_ViewBinding(DisclaimerFragment target, View source) {
    this.target = target;

    // The required lookup fails with a message that names the field when the id is absent or the
    // view has another type.
    target.tvDisclaimerHead = Utils.findRequiredViewAsType(source, R.id.tvDisclaimerHead, "field 'tvDisclaimerHead'", TextView.class);
    target.tvDisclaimerValue = Utils.findRequiredViewAsType(source, R.id.tvDisclaimerValue, "field 'tvDisclaimerValue'", TextView.class);
    target.home = Utils.findRequiredViewAsType(source, R.id.home, "field 'home'", ImageView.class);
  }

  @Override
  public void unbind() {
    DisclaimerFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDisclaimerHead = null;
    target.tvDisclaimerValue = null;
    target.home = null;
  }
}
