/*
 * Gives typed access to the views of the fragment_main_tab_bye layout. inflate creates the tree
 * from that layout resource and calls bind, which resolves each required child by ID in a fixed
 * order before calling the private constructor. The root view serves both as rootView and as
 * rootMain. If a child is absent, bind throws with that child's resource name instead of returning
 * a binding.
 */
package in.gov.dravevik.pollturnout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.gov.dravevik.pollturnout.R;

/**
 * Each field is set once in the constructor and is never null, because bind only constructs an
 * instance after every lookup succeeds.
 */
public final class FragmentMainTabByeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView ACPCHead;

  @NonNull
  public final TextView currentElectionDateHead;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final LinearLayout llDisclaimer;

  /**
   * The same object as rootView, taken from the root that bind received rather than from a child
   * search.
   */
  @NonNull
  public final FrameLayout rootMain;

  @NonNull
  public final TextView stateHead;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  @NonNull
  public final TextView tvCurrentTime;

  @NonNull
  public final TextView tvDisclaimerHead;

  @NonNull
  public final TextView tvDisclaimerValue;

  @NonNull
  public final TextView tvEmergencyText;

  @NonNull
  public final TextView tvListHead;

  @NonNull
  public final TextView tvMiddleScreen;

  @NonNull
  public final TextView tvPollDate;

  @NonNull
  public final RecyclerView tvTurnout;

  /**
   * Private, so instances come only from bind after all null checks; the constructor only stores
   * the references it is given.
   */
  private FragmentMainTabByeBinding(@NonNull FrameLayout rootView, @NonNull TextView ACPCHead,
      @NonNull TextView currentElectionDateHead, @NonNull ImageView ivRefresh,
      @NonNull LinearLayout llDisclaimer, @NonNull FrameLayout rootMain,
      @NonNull TextView stateHead, @NonNull SwipeRefreshLayout swipeToRefresh,
      @NonNull TextView tvCurrentTime, @NonNull TextView tvDisclaimerHead,
      @NonNull TextView tvDisclaimerValue, @NonNull TextView tvEmergencyText,
      @NonNull TextView tvListHead, @NonNull TextView tvMiddleScreen, @NonNull TextView tvPollDate,
      @NonNull RecyclerView tvTurnout) {
    this.rootView = rootView;
    this.ACPCHead = ACPCHead;
    this.currentElectionDateHead = currentElectionDateHead;
    this.ivRefresh = ivRefresh;
    this.llDisclaimer = llDisclaimer;
    this.rootMain = rootMain;
    this.stateHead = stateHead;
    this.swipeToRefresh = swipeToRefresh;
    this.tvCurrentTime = tvCurrentTime;
    this.tvDisclaimerHead = tvDisclaimerHead;
    this.tvDisclaimerValue = tvDisclaimerValue;
    this.tvEmergencyText = tvEmergencyText;
    this.tvListHead = tvListHead;
    this.tvMiddleScreen = tvMiddleScreen;
    this.tvPollDate = tvPollDate;
    this.tvTurnout = tvTurnout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainTabByeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached, with no layout parameters from a container, so the
    // caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainTabByeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is this layout's root and the parent
    // only shapes its layout parameters.
    View root = inflater.inflate(R.layout.fragment_main_tab_bye, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding follows the attach, so a missing view throws while the root is already inside the
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentMainTabByeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Breaking out of this labeled block skips the return and reaches the error path, where id
    // still holds the ID that was not found.
    missingId: {
      // ACPCHead is searched first. If it is absent, the block is left at once with id equal to
      // R.id.ACPCHead, and none of the later views are looked up.
      id = R.id.ACPCHead;
      TextView ACPCHead = ViewBindings.findChildViewById(rootView, id);
      if (ACPCHead == null) {
        break missingId;
      }

      id = R.id.currentElectionDateHead;
      TextView currentElectionDateHead = ViewBindings.findChildViewById(rootView, id);
      if (currentElectionDateHead == null) {
        break missingId;
      }

      id = R.id.iv_refresh;
      ImageView ivRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.llDisclaimer;
      LinearLayout llDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (llDisclaimer == null) {
        break missingId;
      }

      // No lookup is needed for the root, but the cast throws a ClassCastException if the layout
      // root is not a FrameLayout.
      FrameLayout rootMain = (FrameLayout) rootView;

      id = R.id.stateHead;
      TextView stateHead = ViewBindings.findChildViewById(rootView, id);
      if (stateHead == null) {
        break missingId;
      }

      id = R.id.swipeToRefresh;
      SwipeRefreshLayout swipeToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeToRefresh == null) {
        break missingId;
      }

      id = R.id.tvCurrentTime;
      TextView tvCurrentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentTime == null) {
        break missingId;
      }

      id = R.id.tvDisclaimerHead;
      TextView tvDisclaimerHead = ViewBindings.findChildViewById(rootView, id);
      if (tvDisclaimerHead == null) {
        break missingId;
      }

      id = R.id.tvDisclaimerValue;
      TextView tvDisclaimerValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDisclaimerValue == null) {
        break missingId;
      }

      id = R.id.tvEmergencyText;
      TextView tvEmergencyText = ViewBindings.findChildViewById(rootView, id);
      if (tvEmergencyText == null) {
        break missingId;
      }

      id = R.id.tvListHead;
      TextView tvListHead = ViewBindings.findChildViewById(rootView, id);
      if (tvListHead == null) {
        break missingId;
      }

      id = R.id.tvMiddleScreen;
      TextView tvMiddleScreen = ViewBindings.findChildViewById(rootView, id);
      if (tvMiddleScreen == null) {
        break missingId;
      }

      id = R.id.tvPollDate;
      TextView tvPollDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPollDate == null) {
        break missingId;
      }

      id = R.id.tvTurnout;
      RecyclerView tvTurnout = ViewBindings.findChildViewById(rootView, id);
      if (tvTurnout == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded. The argument order must match the
      // constructor's, since many parameters are TextViews and a mix-up would compile.
      return new FragmentMainTabByeBinding((FrameLayout) rootView, ACPCHead, currentElectionDateHead,
          ivRefresh, llDisclaimer, rootMain, stateHead, swipeToRefresh, tvCurrentTime,
          tvDisclaimerHead, tvDisclaimerValue, tvEmergencyText, tvListHead, tvMiddleScreen,
          tvPollDate, tvTurnout);
    }
    // getResourceName gives the package:type/entry name of the failed ID, so the message names the
    // view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
