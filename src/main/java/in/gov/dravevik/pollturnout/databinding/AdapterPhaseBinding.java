/*
 * Holds typed references to one adapter_phase item: a heading LinearLayout, the tv_pc_name_phase,
 * tv_percentage and tv_state TextViews, and the LinearLayout root. Either inflate overload
 * inflates the layout and passes its root to bind. bind finds each child in that order and builds
 * the object only when all four are present; otherwise it throws a NullPointerException that names
 * the first missing id.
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
public final class AdapterPhaseBinding implements ViewBinding {
  /**
   * Taken from the root given to bind by a cast, which throws a ClassCastException if the layout
   * starts with another view type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout headingLayout;

  @NonNull
  public final TextView tvPcNamePhase;

  @NonNull
  public final TextView tvPercentage;

  @NonNull
  public final TextView tvState;

  private AdapterPhaseBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout headingLayout, @NonNull TextView tvPcNamePhase,
      @NonNull TextView tvPercentage, @NonNull TextView tvState) {
    this.rootView = rootView;
    this.headingLayout = headingLayout;
    this.tvPcNamePhase = tvPcNamePhase;
    this.tvPercentage = tvPercentage;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPhaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * False goes to the inflater so that the layout root, not the parent, is returned and bound; a
   * true attachToParent with a null parent throws at addView.
   */
  @NonNull
  public static AdapterPhaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_phase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If tv_percentage is missing, id holds R.id.tv_percentage when the block is left, and tv_state
   * is never searched.
   */
  @NonNull
  public static AdapterPhaseBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which names the view in the error.
    int id;
    missingId: {
      id = R.id.heading_layout;
      LinearLayout headingLayout = ViewBindings.findChildViewById(rootView, id);
      if (headingLayout == null) {
        break missingId;
      }

      id = R.id.tv_pc_name_phase;
      TextView tvPcNamePhase = ViewBindings.findChildViewById(rootView, id);
      if (tvPcNamePhase == null) {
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

      // All four children passed their null checks, so every field of the result is non-null.
      return new AdapterPhaseBinding((LinearLayout) rootView, headingLayout, tvPcNamePhase,
          tvPercentage, tvState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown message ends with the full resource name of that id, such as
    // in.gov.dravevik.pollturnout:id/tv_percentage.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
