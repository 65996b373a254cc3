/*
 * Holds typed references to one adapter_phase_dist_to_ac item: two TextViews, tv_percentage and
 * tv_state, inside a LinearLayout root. Both inflate overloads pass the inflated root to bind.
 * bind looks up the two children in that order and throws at the first one it cannot find, so an
 * instance never has a null field.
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
public final class AdapterPhaseDistToAcBinding implements ViewBinding {
  /**
   * Set by casting the bound root, so the item layout must start with a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPercentage;

  @NonNull
  public final TextView tvState;

  private AdapterPhaseDistToAcBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvPercentage, @NonNull TextView tvState) {
    this.rootView = rootView;
    this.tvPercentage = tvPercentage;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPhaseDistToAcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout parameters during inflation; attaching is a separate step and
   * needs a non-null parent.
   */
  @NonNull
  public static AdapterPhaseDistToAcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_phase_dist_to_ac, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Has no heading lookup: only tv_percentage and then tv_state are required, and the root is cast
   * rather than searched.
   */
  @NonNull
  public static AdapterPhaseDistToAcBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which names the view in the error.
    int id;
    missingId: {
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

      // Reached only when both lookups succeeded.
      return new AdapterPhaseDistToAcBinding((LinearLayout) rootView, tvPercentage, tvState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names whichever of the two ids was assigned last before the failed lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
