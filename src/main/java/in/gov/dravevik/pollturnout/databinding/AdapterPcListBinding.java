/*
 * Holds typed references to the views of one adapter_pc_list item: a heading LinearLayout, three
 * TextViews and the LinearLayout root. Inflating and binding both funnel into bind. bind looks up
 * heading_layout, tv_acName, tv_Sno and tvacNo, in that order, inside this layout, and throws at
 * the first one that is missing, so a returned instance has every field set.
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
public final class AdapterPcListBinding implements ViewBinding {
  /**
   * Filled by casting the bound root; a root that is not a LinearLayout fails in bind with a
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout headingLayout;

  @NonNull
  public final TextView tvAcName;

  @NonNull
  public final TextView tvSno;

  @NonNull
  public final TextView tvacNo;

  private AdapterPcListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout headingLayout, @NonNull TextView tvAcName, @NonNull TextView tvSno,
      @NonNull TextView tvacNo) {
    this.rootView = rootView;
    this.headingLayout = headingLayout;
    this.tvAcName = tvAcName;
    this.tvSno = tvSno;
    this.tvacNo = tvacNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPcListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only to build the root's layout parameters; attaching happens separately,
   * and requires a non-null parent when attachToParent is true.
   */
  @NonNull
  public static AdapterPcListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_pc_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in declaration order, and the first null one ends the search, so a layout missing
   * two views reports only the earlier of them.
   */
  @NonNull
  public static AdapterPcListBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which names the view in the error.
    int id;
    missingId: {
      id = R.id.heading_layout;
      LinearLayout headingLayout = ViewBindings.findChildViewById(rootView, id);
      if (headingLayout == null) {
        break missingId;
      }

      id = R.id.tv_acName;
      TextView tvAcName = ViewBindings.findChildViewById(rootView, id);
      if (tvAcName == null) {
        break missingId;
      }

      id = R.id.tv_Sno;
      TextView tvSno = ViewBindings.findChildViewById(rootView, id);
      if (tvSno == null) {
        break missingId;
      }

      id = R.id.tvacNo;
      TextView tvacNo = ViewBindings.findChildViewById(rootView, id);
      if (tvacNo == null) {
        break missingId;
      }

      // Reached only when none of the four lookups returned null.
      return new AdapterPcListBinding((LinearLayout) rootView, headingLayout, tvAcName, tvSno,
          tvacNo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The reported name comes from the id assigned just before the failed lookup, not from the
    // field name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
