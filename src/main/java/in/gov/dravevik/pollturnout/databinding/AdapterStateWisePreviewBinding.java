/*
 * Binds the adapter_state_wise_preview layout: the LinearLayout root, exposed as captureLayout,
 * and three text views for serial number, state name and percentage. inflate builds the layout and
 * passes it to bind. bind takes captureLayout straight from the root instead of searching for it,
 * then looks up the three text views and throws if any is missing.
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

public final class AdapterStateWisePreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout captureLayout;

  @NonNull
  public final TextView tvPercentage;

  @NonNull
  public final TextView tvSerialNo;

  @NonNull
  public final TextView tvStateName;

  private AdapterStateWisePreviewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout captureLayout, @NonNull TextView tvPercentage,
      @NonNull TextView tvSerialNo, @NonNull TextView tvStateName) {
    this.rootView = rootView;
    this.captureLayout = captureLayout;
    this.tvPercentage = tvPercentage;
    this.tvSerialNo = tvSerialNo;
    this.tvStateName = tvStateName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterStateWisePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterStateWisePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent, but the root is attached only through the addView below.
    // A true attachToParent with a null parent cannot proceed.
    View root = inflater.inflate(R.layout.adapter_state_wise_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterStateWisePreviewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      // captureLayout is the root view itself, not a looked-up child. The cast runs before any
      // lookup, so a root of another type throws ClassCastException instead of the missing-view
      // error.
      LinearLayout captureLayout = (LinearLayout) rootView;

      // Only the three text views are searched for, and id tracks whichever one is being checked.
      id = R.id.tv_percentage;
      TextView tvPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentage == null) {
        break missingId;
      }

      id = R.id.tv_serial_no;
      TextView tvSerialNo = ViewBindings.findChildViewById(rootView, id);
      if (tvSerialNo == null) {
        break missingId;
      }

      id = R.id.tv_state_name;
      TextView tvStateName = ViewBindings.findChildViewById(rootView, id);
      if (tvStateName == null) {
        break missingId;
      }

      // rootView and captureLayout refer to the same object. getRoot and the captureLayout field
      // therefore return the same LinearLayout.
      return new AdapterStateWisePreviewBinding((LinearLayout) rootView, captureLayout,
          tvPercentage, tvSerialNo, tvStateName);
    }
    // After a break, id holds the first of tv_percentage, tv_serial_no and tv_state_name that was
    // not found. Its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
