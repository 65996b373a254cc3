/*
 * Holds typed references to the views of the activity_state_wise_bye layout, so callers can reach
 * each view without looking it up again. Callers either inflate the layout through one of the two
 * inflate overloads or pass an already inflated root to bind. Both paths end in bind, which looks
 * up every required child by id and passes them all to the private constructor. Every field is
 * final and set once. If any looked-up child is absent, bind throws instead of returning a partly
 * filled binding, so an instance always has all of its views.
 */
package in.gov.dravevik.pollturnout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import in.gov.dravevik.pollturnout.R;

@SuppressWarnings("all")
public final class ActivityStateWiseByeBinding implements ViewBinding {
  /**
   * The view returned by getRoot; bind fills it by casting the given root, so the layout's
   * top-level element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ACPCHead;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Button btnAllAc;

  @NonNull
  public final Button btnAllDistrict;

  @NonNull
  public final TextView currentElectionDateHead;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final ImageView ivTurnout;

  @NonNull
  public final LinearLayout llDisclaimer;

  @NonNull
  public final LinearLayout llStateName;

  /**
   * Refers to the same object as rootView: bind takes it from the root itself instead of
   * searching, because the child lookup only inspects descendants and would not match the root's
   * own id.
   */
  @NonNull
  public final LinearLayout rootStateWise;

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
  public final TextView tvMiddleScreen;

  @NonNull
  public final TextView tvPhase;

  @NonNull
  public final TextView tvPollDate;

  @NonNull
  public final TextView tvState;

  /**
   * Only bind calls this, and only after checking each argument for null, so the non-null
   * annotations hold for every instance that exists.
   */
  private ActivityStateWiseByeBinding(@NonNull LinearLayout rootView, @NonNull TextView ACPCHead,
      @NonNull AppBarLayout appBar, @NonNull Button btnAllAc, @NonNull Button btnAllDistrict,
      @NonNull TextView currentElectionDateHead, @NonNull LinearLayout headerLayout,
      @NonNull ImageView ivBack, @NonNull ImageView ivHome, @NonNull ImageView ivRefresh,
      @NonNull ImageView ivTurnout, @NonNull LinearLayout llDisclaimer,
      @NonNull LinearLayout llStateName, @NonNull LinearLayout rootStateWise,
      @NonNull RecyclerView rvTurnout, @NonNull TextView stateHead,
      @NonNull SwipeRefreshLayout swipeToRefresh, @NonNull TextView tvCurrentTime,
      @NonNull TextView tvDisclaimerHead, @NonNull TextView tvDisclaimerValue,
      @NonNull TextView tvElectionType, @NonNull TextView tvMiddleScreen, @NonNull TextView tvPhase,
      @NonNull TextView tvPollDate, @NonNull TextView tvState) {
    this.rootView = rootView;
    this.ACPCHead = ACPCHead;
    this.appBar = appBar;
    this.btnAllAc = btnAllAc;
    this.btnAllDistrict = btnAllDistrict;
    this.currentElectionDateHead = currentElectionDateHead;
    this.headerLayout = headerLayout;
    this.ivBack = ivBack;
    this.ivHome = ivHome;
    this.ivRefresh = ivRefresh;
    this.ivTurnout = ivTurnout;
    this.llDisclaimer = llDisclaimer;
    this.llStateName = llStateName;
    this.rootStateWise = rootStateWise;
    this.rvTurnout = rvTurnout;
    this.stateHead = stateHead;
    this.swipeToRefresh = swipeToRefresh;
    this.tvCurrentTime = tvCurrentTime;
    this.tvDisclaimerHead = tvDisclaimerHead;
    this.tvDisclaimerValue = tvDisclaimerValue;
    this.tvElectionType = tvElectionType;
    this.tvMiddleScreen = tvMiddleScreen;
    this.tvPhase = tvPhase;
    this.tvPollDate = tvPollDate;
    this.tvState = tvState;
  }

  /**
   * Returns the top-level layout; the same object is also exposed through the public rootStateWise
   * field.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root element's layout_ attributes are not turned into layout
   * parameters, and the view is returned unattached.
   */
  @NonNull
  public static ActivityStateWiseByeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against the given parent so the root's layout parameters are built for that
   * container, then attaches only when asked; with attachToParent true, parent must be non-null or
   * addView throws a NullPointerException.
   */
  @NonNull
  public static ActivityStateWiseByeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, because with true the inflater would return the parent
    // instead of the layout root, and bind needs the root to find the children.
    View root = inflater.inflate(R.layout.activity_state_wise_bye, parent, false);
    // Attaching by hand after inflation keeps the returned view as the layout root while still
    // adding it to the container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches the children in a fixed order and stops at the first absent one, so the error names
   * only that view and later ones are never checked. For example, if tvPhase is missing, id ends
   * as R.id.tvPhase and the lookups never reach tvPollDate or tv_state. A found view whose type
   * differs from its field, or a root that is not a LinearLayout, ends in a ClassCastException
   * instead.
   */
  @NonNull
  public static ActivityStateWiseByeBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which names the view in the error.
    int id;
    // The labeled block lets each null check jump straight to the error path below; the return
    // inside it is reached only if every lookup succeeded.
    missingId: {
      id = R.id.ACPCHead;
      TextView ACPCHead = ViewBindings.findChildViewById(rootView, id);
      if (ACPCHead == null) {
        break missingId;
      }

      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btnAllAc;
      Button btnAllAc = ViewBindings.findChildViewById(rootView, id);
      if (btnAllAc == null) {
        break missingId;
      }

      id = R.id.btnAllDistrict;
      Button btnAllDistrict = ViewBindings.findChildViewById(rootView, id);
      if (btnAllDistrict == null) {
        break missingId;
      }

      id = R.id.currentElectionDateHead;
      TextView currentElectionDateHead = ViewBindings.findChildViewById(rootView, id);
      if (currentElectionDateHead == null) {
        break missingId;
      }

      id = R.id.header_layout;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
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

      // No lookup or null check is needed here: the root is the view being bound, so it is only
      // cast.
      LinearLayout rootStateWise = (LinearLayout) rootView;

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

      id = R.id.tvMiddleScreen;
      TextView tvMiddleScreen = ViewBindings.findChildViewById(rootView, id);
      if (tvMiddleScreen == null) {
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

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      // The root is cast again here, so rootView and rootStateWise end up as the same object.
      return new ActivityStateWiseByeBinding((LinearLayout) rootView, ACPCHead, appBar, btnAllAc,
          btnAllDistrict, currentElectionDateHead, headerLayout, ivBack, ivHome, ivRefresh,
          ivTurnout, llDisclaimer, llStateName, rootStateWise, rvTurnout, stateHead, swipeToRefresh,
          tvCurrentTime, tvDisclaimerHead, tvDisclaimerValue, tvElectionType, tvMiddleScreen,
          tvPhase, tvPollDate, tvState);
    }
    // Turns the numeric id back into its full resource name, such as
    // in.gov.dravevik.pollturnout:id/tv_state. The message therefore shows the resource id (tv_state),
    // not the field name (tvState).
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a binding with absent views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
