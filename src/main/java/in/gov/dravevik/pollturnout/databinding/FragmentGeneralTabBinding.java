/*
 * Gives typed access to the views of the fragment_general_tab layout. inflate builds the view tree
 * from the layout, optionally adds it to a parent, and hands the root to bind. bind looks up each
 * required child by resource ID and passes them all to the private constructor. Once built, a
 * binding holds one final reference per view, so callers read fields instead of searching the tree
 * again. If any required child is absent, bind throws rather than returning a partly filled
 * binding.
 */
package in.gov.dravevik.pollturnout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import in.gov.dravevik.pollturnout.R;

/**
 * Every public field is non-null because bind refuses to construct an instance while any looked-up
 * view is missing.
 */
public final class FragmentGeneralTabBinding implements ViewBinding {
  /**
   * This is the view bind received, cast to FrameLayout, so a layout whose root has another type
   * fails in bind with a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView eciHeader;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final ImageView ivStart;

  @NonNull
  public final ImageView ivTurnout;

  @NonNull
  public final LinearLayout llDisclaimer;

  @NonNull
  public final LinearLayout llStateName;

  @NonNull
  public final RelativeLayout rlBlueBlock;

  /**
   * Refers to the same object as rootView, because bind fills both from the root view itself
   * rather than from a child lookup.
   */
  @NonNull
  public final FrameLayout rootGenTab;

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

  @NonNull
  public final TextView tvPollDateHead;

  @NonNull
  public final RecyclerView tvTurnout;

  /**
   * The constructor is private, so instances come only from bind, which has already null-checked
   * every argument; the constructor only stores references.
   */
  private FragmentGeneralTabBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull ImageView eciHeader, @NonNull ImageView ivHome, @NonNull ImageView ivRefresh,
      @NonNull ImageView ivStart, @NonNull ImageView ivTurnout, @NonNull LinearLayout llDisclaimer,
      @NonNull LinearLayout llStateName, @NonNull RelativeLayout rlBlueBlock,
      @NonNull FrameLayout rootGenTab, @NonNull TextView stateHead,
      @NonNull SwipeRefreshLayout swipeToRefresh, @NonNull TextView tvCurrentTime,
      @NonNull TextView tvDisclaimerHead, @NonNull TextView tvDisclaimerValue,
      @NonNull TextView tvElectionType, @NonNull TextView tvListHead,
      @NonNull TextView tvMiddleScreen, @NonNull TextView tvPercentage, @NonNull TextView tvPhase,
      @NonNull TextView tvPollDate, @NonNull TextView tvPollDateHead,
      @NonNull RecyclerView tvTurnout) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.eciHeader = eciHeader;
    this.ivHome = ivHome;
    this.ivRefresh = ivRefresh;
    this.ivStart = ivStart;
    this.ivTurnout = ivTurnout;
    this.llDisclaimer = llDisclaimer;
    this.llStateName = llStateName;
    this.rlBlueBlock = rlBlueBlock;
    this.rootGenTab = rootGenTab;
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
    this.tvPollDateHead = tvPollDateHead;
    this.tvTurnout = tvTurnout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the root is not attached anywhere, and no container supplies layout
   * parameters for it, so the caller must place it in a hierarchy itself.
   */
  @NonNull
  public static FragmentGeneralTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGeneralTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here, so the layout's own root is returned, not the parent, and the
    // parent only supplies matching layout parameters; attaching is left to the explicit addView
    // below.
    View root = inflater.inflate(R.layout.fragment_general_tab, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly and a
    // null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing child still throws even though the root has
    // already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentGeneralTabBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks out of this labeled block past the return, reaching the error code
    // below with id still set to the view that was not found.
    missingId: {
      // id is reassigned before every lookup so the error names the right view. For example, if
      // appBar is found but eci_header is not, id equals R.id.eci_header when the block is left,
      // and later views are never searched.
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.eci_header;
      ImageView eciHeader = ViewBindings.findChildViewById(rootView, id);
      if (eciHeader == null) {
        break missingId;
      }

      id = R.id.iv_home;
      ImageView ivHome = ViewBindings.findChildViewById(rootView, id);
      if (ivHome == null) {
        break missingId;
      }

      id = R.id.iv_refresh;
      ImageView ivRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.iv_start;
      ImageView ivStart = ViewBindings.findChildViewById(rootView, id);
      if (ivStart == null) {
        break missingId;
      }

      id = R.id.iv_turnout;
      ImageView ivTurnout = ViewBindings.findChildViewById(rootView, id);
      if (ivTurnout == null) {
        break missingId;
      }

      id = R.id.llDisclaimer;
      LinearLayout llDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (llDisclaimer == null) {
        break missingId;
      }

      id = R.id.llStateName;
      LinearLayout llStateName = ViewBindings.findChildViewById(rootView, id);
      if (llStateName == null) {
        break missingId;
      }

      id = R.id.rl_blue_block;
      RelativeLayout rlBlueBlock = ViewBindings.findChildViewById(rootView, id);
      if (rlBlueBlock == null) {
        break missingId;
      }

      // The root itself is bound here without a lookup, but if the layout root is not a
      // FrameLayout the cast throws before the remaining children are searched.
      FrameLayout rootGenTab = (FrameLayout) rootView;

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

      id = R.id.tvPollDateHead;
      TextView tvPollDateHead = ViewBindings.findChildViewById(rootView, id);
      if (tvPollDateHead == null) {
        break missingId;
      }

      id = R.id.tvTurnout;
      RecyclerView tvTurnout = ViewBindings.findChildViewById(rootView, id);
      if (tvTurnout == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. The arguments must follow the
      // constructor's parameter order, because many share the type TextView and a swap would
      // compile but bind the wrong view.
      return new FragmentGeneralTabBinding((FrameLayout) rootView, appBar, eciHeader, ivHome,
          ivRefresh, ivStart, ivTurnout, llDisclaimer, llStateName, rlBlueBlock, rootGenTab,
          stateHead, swipeToRefresh, tvCurrentTime, tvDisclaimerHead, tvDisclaimerValue,
          tvElectionType, tvListHead, tvMiddleScreen, tvPercentage, tvPhase, tvPollDate,
          tvPollDateHead, tvTurnout);
    }
    // getResourceName turns the numeric ID into a name of the form package:type/entry, such as one
    // ending in id/eci_header, so the message is readable rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
