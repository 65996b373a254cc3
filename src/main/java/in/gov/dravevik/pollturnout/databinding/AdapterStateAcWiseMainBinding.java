/*
 * Holds typed references to one adapter_state_ac_wise_main item: the tv_ac, tv_percentage and
 * tv_state TextViews under a LinearLayout root. Callers inflate the layout or pass an existing
 * root. Both paths reach bind, which looks up the three children in that order and returns a
 * binding only when all three are present; otherwise it throws, naming the first missing id.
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

@SuppressWarnings("all")
public final class AdapterStateAcWiseMainBinding implements ViewBinding {
  /**
   * Obtained by casting the root in bind; a root of another type throws a ClassCastException
   * there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAc;

  @NonNull
  public final TextView tvPercentage;

  @NonNull
  public final TextView tvState;

  private AdapterStateAcWiseMainBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAc,
      @NonNull TextView tvPercentage, @NonNull TextView tvState) {
    this.rootView = rootView;
    this.tvAc = tvAc;
    this.tvPercentage = tvPercentage;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterStateAcWiseMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against the parent so that the root's XML layout parameters apply, then adds the view
   * only when attachToParent is true, which requires a non-null parent.
   */
  @NonNull
  public static AdapterStateAcWiseMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_state_ac_wise_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If tv_ac is the missing view, the block is left at once with id set to R.id.tv_ac, and the
   * other two are not searched.
   */
  @NonNull
  public static AdapterStateAcWiseMainBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which names the view in the error.
    int id;
    missingId: {
      id = R.id.tv_ac;
      TextView tvAc = ViewBindings.findChildViewById(rootView, id);
      if (tvAc == null) {
        break missingId;
      }

      id = R.id.tv_percentage;
      TextView tvPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentage == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      // Each TextView passed its null check, so the new binding holds three present children.
      return new AdapterStateAcWiseMainBinding((LinearLayout) rootView, tvAc, tvPercentage,
          tvState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name of the failing id, not the field name, ends the exception message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
