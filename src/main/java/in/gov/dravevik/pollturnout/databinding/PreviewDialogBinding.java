/*
 * Binds the views of the preview_dialog layout to typed fields, using the same ids and view types
 * as FragmentPreviewBinding. inflate inflates the layout and hands its root to bind, which looks
 * up each child in a fixed order. It constructs the binding only if none is missing; otherwise it
 * throws with the resource name of the first absent id.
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

public final class PreviewDialogBinding implements ViewBinding {
  /**
   * Inflated root, cast in bind, so a layout rooted in anything but a RelativeLayout throws
   * ClassCastException.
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
   * Same object as rootView. bind takes it from the root without any id lookup.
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
   * Reachable only through bind, which guarantees each argument is non-null.
   */
  private PreviewDialogBinding(@NonNull RelativeLayout rootView,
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
  public static PreviewDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreviewDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the call return the dialog root itself. The parent,
    // if given, still provides layout params.
    View root = inflater.inflate(R.layout.preview_dialog, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The search covers descendants of rootView only. A view with a listed id placed as the root
   * itself would not be found.
   */
  @NonNull
  public static PreviewDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Breaking out jumps past the return to the code after this block, where id names the lookup
    // that returned null.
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

      // Not a lookup, so id keeps the previous value and this field can never cause the exception.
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

      return new PreviewDialogBinding((RelativeLayout) rootView, fabFacebook, fabMail, fabMore,
          fabTwitter, fabWhatsApp, llCaptureLayout, llCaptureLayout1, menuShare, rvStateList,
          tvPhase, tvTimeMsg);
    }
    // Converts the numeric id to its package:type/entry name. For example, a missing menuShare
    // yields a message ending in ":id/menuShare".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
