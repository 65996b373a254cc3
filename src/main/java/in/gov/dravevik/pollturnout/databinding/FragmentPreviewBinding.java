/*
 * Binds the views of the fragment_preview layout to typed fields so callers reach them without
 * their own lookups. Callers get an instance from inflate, which inflates the layout and passes
 * the root to bind, or from bind directly with a view already inflated from that layout. bind
 * fetches each required child by id in a fixed order and builds the object only when all of them
 * are found. The first missing id ends the search with an exception that names it.
 */
package in.gov.dravevik.pollturnout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;

import in.gov.dravevik.pollturnout.R;

public final class FragmentPreviewBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the view to RelativeLayout, so a layout whose root is
   * another type fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton fabFacebook;

  @NonNull
  public final FloatingActionButton fabMail;

  @NonNull
  public final FloatingActionButton fabMore;

  @NonNull
  public final FloatingActionButton fabTwitter;

  @NonNull
  public final FloatingActionButton fabWhatsApp;

  @NonNull
  public final LinearLayout llCaptureLayout;

  /**
   * Holds the same object as rootView, because bind assigns it from the root rather than from a
   * child lookup.
   */
  @NonNull
  public final RelativeLayout llCaptureLayout1;

  @NonNull
  public final FloatingActionMenu menuShare;

  @NonNull
  public final RecyclerView rvStateList;

  @NonNull
  public final TextView tvPhase;

  @NonNull
  public final TextView tvTimeMsg;

  /**
   * Private, so instances come only from bind, which has already checked every view for null.
   */
  private FragmentPreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton fabFacebook, @NonNull FloatingActionButton fabMail,
      @NonNull FloatingActionButton fabMore, @NonNull FloatingActionButton fabTwitter,
      @NonNull FloatingActionButton fabWhatsApp, @NonNull LinearLayout llCaptureLayout,
      @NonNull RelativeLayout llCaptureLayout1, @NonNull FloatingActionMenu menuShare,
      @NonNull RecyclerView rvStateList, @NonNull TextView tvPhase, @NonNull TextView tvTimeMsg) {
    this.rootView = rootView;
    this.fabFacebook = fabFacebook;
    this.fabMail = fabMail;
    this.fabMore = fabMore;
    this.fabTwitter = fabTwitter;
    this.fabWhatsApp = fabWhatsApp;
    this.llCaptureLayout = llCaptureLayout;
    this.llCaptureLayout1 = llCaptureLayout1;
    this.menuShare = menuShare;
    this.rvStateList = rvStateList;
    this.tvPhase = tvPhase;
    this.tvTimeMsg = tvTimeMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the inflated root instead of the parent. The parent
    // still supplies layout params, and attaching happens just below when requested.
    View root = inflater.inflate(R.layout.fragment_preview, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view inflated from this layout. ViewBindings.findChildViewById searches the
   * root's children and their descendants, not the root itself.
   */
  @NonNull
  public static FragmentPreviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break from any check skips the return and lands after the block, with id still holding the
    // id that failed.
    missingId: {
      id = R.id.fabFacebook;
      FloatingActionButton fabFacebook = ViewBindings.findChildViewById(rootView, id);
      if (fabFacebook == null) {
        break missingId;
      }

      id = R.id.fabMail;
      FloatingActionButton fabMail = ViewBindings.findChildViewById(rootView, id);
      if (fabMail == null) {
        break missingId;
      }

      id = R.id.fabMore;
      FloatingActionButton fabMore = ViewBindings.findChildViewById(rootView, id);
      if (fabMore == null) {
        break missingId;
      }

      id = R.id.fabTwitter;
      FloatingActionButton fabTwitter = ViewBindings.findChildViewById(rootView, id);
      if (fabTwitter == null) {
        break missingId;
      }

      id = R.id.fabWhatsApp;
      FloatingActionButton fabWhatsApp = ViewBindings.findChildViewById(rootView, id);
      if (fabWhatsApp == null) {
        break missingId;
      }

      id = R.id.ll_capture_layout;
      LinearLayout llCaptureLayout = ViewBindings.findChildViewById(rootView, id);
      if (llCaptureLayout == null) {
        break missingId;
      }

      // No lookup here and id is not updated, because this field is the root itself.
      RelativeLayout llCaptureLayout1 = (RelativeLayout) rootView;

      id = R.id.menuShare;
      FloatingActionMenu menuShare = ViewBindings.findChildViewById(rootView, id);
      if (menuShare == null) {
        break missingId;
      }

      id = R.id.rv_state_list;
      RecyclerView rvStateList = ViewBindings.findChildViewById(rootView, id);
      if (rvStateList == null) {
        break missingId;
      }

      id = R.id.tv_phase;
      TextView tvPhase = ViewBindings.findChildViewById(rootView, id);
      if (tvPhase == null) {
        break missingId;
      }

      id = R.id.tv_time_msg;
      TextView tvTimeMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeMsg == null) {
        break missingId;
      }

      return new FragmentPreviewBinding((RelativeLayout) rootView, fabFacebook, fabMail, fabMore,
          fabTwitter, fabWhatsApp, llCaptureLayout, llCaptureLayout1, menuShare, rvStateList,
          tvPhase, tvTimeMsg);
    }
    // getResourceName gives the package:type/entry form. For example, a missing tv_phase produces
    // a message ending in the app package followed by ":id/tv_phase".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
