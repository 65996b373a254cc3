/*
 * Binds the activity_state_wise layout, whose root is a LinearLayout, to typed public fields.
 * Either inflate overload inflates the layout and hands its root to bind. bind checks 25 child ids
 * one by one in a fixed order and takes the root itself as rootStateWise. Only when every lookup
 * succeeds does it call the private constructor; the first missing id stops the process with a
 * NullPointerException carrying that id's resource name. As a result, all fields of a returned
 * binding are non-null and fixed for its lifetime.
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

public final class ActivityStateWiseBinding implements ViewBinding {
  /**
   * Same object as rootStateWise; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Button btnAllAc;

  @NonNull
  public final Button btnAllDistrict;

  @NonNull
  public final TextView currentElectionDateHead;

  @NonNull
  public final ImageView eciHeader;

  @NonNull
  public final LinearLayout headingLayout;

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
   * Not found by id: bind sets it to the root cast to LinearLayout, so it duplicates rootView.
   */
  @NonNull
  public final LinearLayout rootStateWise;

  /**
   * bind only locates this list; no adapter or layout manager is attached anywhere in this class.
   */
  @NonNull
  public final RecyclerView rvAcList;

  @NonNull
  public final RecyclerView rvDistrictList;

  /**
   * Found among the root's descendants rather than being the root, which is a LinearLayout.
   */
  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  @NonNull
  public final TextView tvCurrentTime;

  @NonNull
  public final TextView tvDisclaimerHead;

  @NonNull
  public final TextView tvDisclaimerValue;

  @NonNull
  public final TextView tvDistrictPcName;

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

  @NonNull
  public final TextView tvStatePercentage;

  /**
   * Private so that instances come only from bind; the first and fourteenth arguments are the same
   * LinearLayout.
   */
  private ActivityStateWiseBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull Button btnAllAc, @NonNull Button btnAllDistrict,
      @NonNull TextView currentElectionDateHead, @NonNull ImageView eciHeader,
      @NonNull LinearLayout headingLayout, @NonNull ImageView ivBack, @NonNull ImageView ivHome,
      @NonNull ImageView ivRefresh, @NonNull ImageView ivTurnout,
      @NonNull LinearLayout llDisclaimer, @NonNull LinearLayout llStateName,
      @NonNull LinearLayout rootStateWise, @NonNull RecyclerView rvAcList,
      @NonNull RecyclerView rvDistrictList, @NonNull SwipeRefreshLayout swipeToRefresh,
      @NonNull TextView tvCurrentTime, @NonNull TextView tvDisclaimerHead,
      @NonNull TextView tvDisclaimerValue, @NonNull TextView tvDistrictPcName,
      @NonNull TextView tvElectionType, @NonNull TextView tvMiddleScreen, @NonNull TextView tvPhase,
      @NonNull TextView tvPollDate, @NonNull TextView tvState, @NonNull TextView tvStatePercentage) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnAllAc = btnAllAc;
    this.btnAllDistrict = btnAllDistrict;
    this.currentElectionDateHead = currentElectionDateHead;
    this.eciHeader = eciHeader;
    this.headingLayout = headingLayout;
    this.ivBack = ivBack;
    this.ivHome = ivHome;
    this.ivRefresh = ivRefresh;
    this.ivTurnout = ivTurnout;
    this.llDisclaimer = llDisclaimer;
    this.llStateName = llStateName;
    this.rootStateWise = rootStateWise;
    this.rvAcList = rvAcList;
    this.rvDistrictList = rvDistrictList;
    this.swipeToRefresh = swipeToRefresh;
    this.tvCurrentTime = tvCurrentTime;
    this.tvDisclaimerHead = tvDisclaimerHead;
    this.tvDisclaimerValue = tvDisclaimerValue;
    this.tvDistrictPcName = tvDistrictPcName;
    this.tvElectionType = tvElectionType;
    this.tvMiddleScreen = tvMiddleScreen;
    this.tvPhase = tvPhase;
    this.tvPollDate = tvPollDate;
    this.tvState = tvState;
    this.tvStatePercentage = tvStatePercentage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStateWiseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root carries no parent layout params until the caller
    // places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStateWiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind gets the layout root rather than the parent; attaching,
    // when requested, is done by the explicit addView below.
    View root = inflater.inflate(R.layout.activity_state_wise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStateWiseBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; its id is reported below.
    int id;
    // Each step first sets id and then looks it up, so on a break id still holds the view that was
    // not found; the order of these steps therefore decides which one is reported when several are
    // absent.
    missingId: {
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

      // Ids mix underscore and camel-case names, and the error message uses the XML id, so a
      // missing eciHeader is reported as eci_header.
      id = R.id.eci_header;
      ImageView eciHeader = ViewBindings.findChildViewById(rootView, id);
      if (eciHeader == null) {
        break missingId;
      }

      id = R.id.heading_layout;
      LinearLayout headingLayout = ViewBindings.findChildViewById(rootView, id);
      if (headingLayout == null) {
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

      // Runs after the heading, navigation and disclaimer lookups, so a ClassCastException here
      // means all of those were found.
      LinearLayout rootStateWise = (LinearLayout) rootView;

      id = R.id.rvAcList;
      RecyclerView rvAcList = ViewBindings.findChildViewById(rootView, id);
      if (rvAcList == null) {
        break missingId;
      }

      // With both lists absent, only rvAcList is reported, since it is checked first.
      id = R.id.rvDistrictList;
      RecyclerView rvDistrictList = ViewBindings.findChildViewById(rootView, id);
      if (rvDistrictList == null) {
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

      id = R.id.tv_district_pc_name;
      TextView tvDistrictPcName = ViewBindings.findChildViewById(rootView, id);
      if (tvDistrictPcName == null) {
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

      // Last lookup: once it passes, every argument the constructor needs is known to be non-null.
      id = R.id.tv_state_percentage;
      TextView tvStatePercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvStatePercentage == null) {
        break missingId;
      }

      // rootStateWise fills both the rootView and rootStateWise parameters, so the two fields are
      // one object.
      return new ActivityStateWiseBinding(rootStateWise, appBar, btnAllAc, btnAllDistrict,
          currentElectionDateHead, eciHeader, headingLayout, ivBack, ivHome, ivRefresh, ivTurnout,
          llDisclaimer, llStateName, rootStateWise, rvAcList, rvDistrictList, swipeToRefresh,
          tvCurrentTime, tvDisclaimerHead, tvDisclaimerValue, tvDistrictPcName, tvElectionType,
          tvMiddleScreen, tvPhase, tvPollDate, tvState, tvStatePercentage);
    }
    // getResourceName gives the package:type/entry form, e.g. a missing tv_state yields a message
    // ending in id/tv_state.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers of inflate or bind never receive a binding with
    // an unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
