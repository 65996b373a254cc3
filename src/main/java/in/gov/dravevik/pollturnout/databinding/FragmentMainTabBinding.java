/*
 * Gives typed access to the views of the fragment_main_tab layout. Either inflate overload builds
 * the tree and calls bind, or bind can be called on a tree the caller already has. bind resolves
 * each required child by ID in a fixed order and only then calls the private constructor. A
 * missing child ends binding with an exception naming that child's resource, so a returned binding
 * never has an empty field.
 */
package in.gov.dravevik.pollturnout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import in.gov.dravevik.pollturnout.R;

/**
 * Every non-root field is found by ID in bind; instances come only from there, so no field is ever
 * null once a binding exists.
 */
public final class FragmentMainTabBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView currentElectionDateHead;

  @NonNull
  public final FloatingActionButton fabPreview;

  @NonNull
  public final LinearLayout llDisclaimer;

  @NonNull
  public final RelativeLayout rlBlueBlock;

  /**
   * Holds the same object as rootView; bind assigns it from the root rather than from a child
   * search.
   */
  @NonNull
  public final FrameLayout rootMain;

  @NonNull
  public final RecyclerView rvTurnout;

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
  public final TextView tvElectionType;

  @NonNull
  public final TextView tvListHead;

  @NonNull
  public final TextView tvMiddleScreen;

  @NonNull
  public final TextView tvPercentage;

  @NonNull
  public final TextView tvPhase;

  @NonNull
  public final TextView tvPollDate;

  /**
   * The constructor only stores references. Null checks happen in bind before it is called, which
   * is why the constructor is private.
   */
  private FragmentMainTabBinding(@NonNull FrameLayout rootView,
      @NonNull TextView currentElectionDateHead, @NonNull FloatingActionButton fabPreview,
      @NonNull LinearLayout llDisclaimer, @NonNull RelativeLayout rlBlueBlock,
      @NonNull FrameLayout rootMain, @NonNull RecyclerView rvTurnout, @NonNull TextView stateHead,
      @NonNull SwipeRefreshLayout swipeToRefresh, @NonNull TextView tvCurrentTime,
      @NonNull TextView tvDisclaimerHead, @NonNull TextView tvDisclaimerValue,
      @NonNull TextView tvElectionType, @NonNull TextView tvListHead,
      @NonNull TextView tvMiddleScreen, @NonNull TextView tvPercentage, @NonNull TextView tvPhase,
      @NonNull TextView tvPollDate) {
    this.rootView = rootView;
    this.currentElectionDateHead = currentElectionDateHead;
    this.fabPreview = fabPreview;
    this.llDisclaimer = llDisclaimer;
    this.rlBlueBlock = rlBlueBlock;
    this.rootMain = rootMain;
    this.rvTurnout = rvTurnout;
    this.stateHead = stateHead;
    this.swipeToRefresh = swipeToRefresh;
    this.tvCurrentTime = tvCurrentTime;
    this.tvDisclaimerHead = tvDisclaimerHead;
    this.tvDisclaimerValue = tvDisclaimerValue;
    this.tvElectionType = tvElectionType;
    this.tvListHead = tvListHead;
    this.tvMiddleScreen = tvMiddleScreen;
    this.tvPercentage = tvPercentage;
    this.tvPhase = tvPhase;
    this.tvPollDate = tvPollDate;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflated root is left detached, and no layout parameters from a
    // container are applied, so the caller must place it in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as this layout's root; the parent,
    // if any, only supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_main_tab, parent, false);
    // addView is called directly on parent, so requesting attachment with a null parent throws a
    // NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is attached before binding, so a bind failure leaves it already inside the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentMainTabBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A break from any null check lands after this block, skipping the constructor call and
    // reaching the error path with id naming the failed lookup.
    missingId: {
      // Each lookup first stores its ID in id. For example, if currentElectionDateHead and
      // fab_preview exist but llDisclaimer does not, the thrown message names llDisclaimer and no
      // later view is searched.
      id = R.id.currentElectionDateHead;
      TextView currentElectionDateHead = ViewBindings.findChildViewById(rootView, id);
      if (currentElectionDateHead == null) {
        break missingId;
      }

      id = R.id.fab_preview;
      FloatingActionButton fabPreview = ViewBindings.findChildViewById(rootView, id);
      if (fabPreview == null) {
        break missingId;
      }

      id = R.id.llDisclaimer;
      LinearLayout llDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (llDisclaimer == null) {
        break missingId;
      }

      id = R.id.rl_blue_block;
      RelativeLayout rlBlueBlock = ViewBindings.findChildViewById(rootView, id);
      if (rlBlueBlock == null) {
        break missingId;
      }

      // rootMain is the root itself, so no lookup is done; the cast throws a ClassCastException if
      // the root is not a FrameLayout.
      FrameLayout rootMain = (FrameLayout) rootView;

      id = R.id.rvTurnout;
      RecyclerView rvTurnout = ViewBindings.findChildViewById(rootView, id);
      if (rvTurnout == null) {
        break missingId;
      }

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

      id = R.id.tv_election_type;
      TextView tvElectionType = ViewBindings.findChildViewById(rootView, id);
      if (tvElectionType == null) {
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

      id = R.id.tvPercentage;
      TextView tvPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentage == null) {
        break missingId;
      }

      id = R.id.tvPhase;
      TextView tvPhase = ViewBindings.findChildViewById(rootView, id);
      if (tvPhase == null) {
        break missingId;
      }

      id = R.id.tvPollDate;
      TextView tvPollDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPollDate == null) {
        break missingId;
      }

      // The argument order must match the constructor's, since many parameters are TextViews and a
      // swap would compile but wire the wrong view.
      return new FragmentMainTabBinding((FrameLayout) rootView, currentElectionDateHead, fabPreview,
          llDisclaimer, rlBlueBlock, rootMain, rvTurnout, stateHead, swipeToRefresh, tvCurrentTime,
          tvDisclaimerHead, tvDisclaimerValue, tvElectionType, tvListHead, tvMiddleScreen,
          tvPercentage, tvPhase, tvPollDate);
    }
    // The numeric ID is converted to its full resource name, such as one ending in
    // id/llDisclaimer, so the error names the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
