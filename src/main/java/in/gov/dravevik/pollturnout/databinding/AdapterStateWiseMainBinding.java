/*
 * Binds the four child views of the adapter_state_wise_main layout: a nested LinearLayout and
 * three text views for percentage, phase and state. inflate builds the layout and passes its root
 * to bind. bind looks up each child in turn and either builds the binding or throws naming the
 * first child it could not find. Both paths end in bind, so a layout change only has to be matched
 * here.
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

public final class AdapterStateWiseMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llStateName;

  @NonNull
  public final TextView tvPercentage;

  @NonNull
  public final TextView tvPhase;

  @NonNull
  public final TextView tvState;

  private AdapterStateWiseMainBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llStateName, @NonNull TextView tvPercentage, @NonNull TextView tvPhase,
      @NonNull TextView tvState) {
    this.rootView = rootView;
    this.llStateName = llStateName;
    this.tvPercentage = tvPercentage;
    this.tvPhase = tvPhase;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterStateWiseMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterStateWiseMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With parent non-null and attachToRoot false, the inflater sizes the root for that parent but
    // leaves it detached. The explicit addView then attaches it when the caller asks.
    View root = inflater.inflate(R.layout.adapter_state_wise_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterStateWiseMainBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // The checks run in order: llStateName, tv_percentage, tvPhase, tv_state. If both llStateName
    // and tvPhase were missing, only llStateName would be reported, because the block exits on the
    // first null.
    missingId: {
      id = R.id.llStateName;
      LinearLayout llStateName = ViewBindings.findChildViewById(rootView, id);
      if (llStateName == null) {
        break missingId;
      }

      id = R.id.tv_percentage;
      TextView tvPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentage == null) {
        break missingId;
      }

      id = R.id.tvPhase;
      TextView tvPhase = ViewBindings.findChildViewById(rootView, id);
      if (tvPhase == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      // This line is reached only when all four lookups returned non-null views. The root cast is
      // the last check that can fail.
      return new AdapterStateWiseMainBinding((LinearLayout) rootView, llStateName, tvPercentage,
          tvPhase, tvState);
    }
    // This line runs only after a break, so id is always set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
