/*
 * Gives typed access to the two text views of the adapter_state_listing layout, whose root is a
 * LinearLayout. An instance comes either from inflate, which builds the layout and then calls
 * bind, or from bind called directly on a view that is already inflated. bind checks each required
 * child before the constructor runs, so every public field is non-null once an instance exists.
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

public final class AdapterStateListingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView stateListing;

  @NonNull
  public final TextView tvPercentage;

  private AdapterStateListingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView stateListing, @NonNull TextView tvPercentage) {
    this.rootView = rootView;
    this.stateListing = stateListing;
    this.tvPercentage = tvPercentage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterStateListingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterStateListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params for the root.
    // Attaching happens through the addView call below, so passing attachToParent as true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.adapter_state_listing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterStateListingBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Lookups run in field order and leave the labeled block at the first missing view. For
    // example, if state_listing is found but tv_percentage is not, id still holds tv_percentage
    // when the block exits, and that name is reported.
    missingId: {
      id = R.id.state_listing;
      TextView stateListing = ViewBindings.findChildViewById(rootView, id);
      if (stateListing == null) {
        break missingId;
      }

      id = R.id.tv_percentage;
      TextView tvPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentage == null) {
        break missingId;
      }

      return new AdapterStateListingBinding((LinearLayout) rootView, stateListing, tvPercentage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
