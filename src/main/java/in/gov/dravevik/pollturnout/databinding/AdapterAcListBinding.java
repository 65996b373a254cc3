/*
 * Holds typed references to the views of one adapter_ac_list item: a heading LinearLayout and
 * three TextViews, plus the LinearLayout root. Callers either inflate the item layout or bind an
 * existing root. Either path runs bind, which finds heading_layout, tv_acName, tv_Sno and tvacNo
 * in that order and throws at the first one that is absent.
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
public final class AdapterAcListBinding implements ViewBinding {
  /**
   * Obtained by casting the root passed to bind, so the item layout must start with a
   * LinearLayout.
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

  private AdapterAcListBinding(@NonNull LinearLayout rootView,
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
  public static AdapterAcListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating against the parent lets the root's XML layout parameters apply; pass false when the
   * container adds the view itself, and a non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static AdapterAcListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_ac_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only the descendants are searched; the root itself is cast to LinearLayout, so a root of
   * another type throws a ClassCastException.
   */
  @NonNull
  public static AdapterAcListBinding bind(@NonNull View rootView) {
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

      // Every argument passed the null check above, so the new binding holds four present
      // children.
      return new AdapterAcListBinding((LinearLayout) rootView, headingLayout, tvAcName, tvSno,
          tvacNo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if tv_Sno were absent, id would still hold R.id.tv_Sno here, and the message
    // would end with a name such as in.gov.dravevik.pollturnout:id/tv_Sno.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
