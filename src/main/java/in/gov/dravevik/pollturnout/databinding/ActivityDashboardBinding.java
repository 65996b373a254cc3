/*
 * Wraps the views of the activity_dashboard layout, whose root must be a DrawerLayout, in one
 * object with a typed public field per required view. Callers either inflate the layout through
 * one of the two inflate overloads or pass an already inflated root to bind, and both paths end in
 * bind. bind looks up every child id and calls the private constructor only once all of them are
 * found. A single missing id aborts construction with a NullPointerException naming that id, so a
 * binding that is returned never holds a null view.
 */
package in.gov.dravevik.pollturnout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.navigation.NavigationView;

import in.gov.dravevik.pollturnout.R;

public final class ActivityDashboardBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; it is the same object as drawerLayout.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Button btnSubmit;

  /**
   * Not looked up by id: bind fills it with the root cast to DrawerLayout, so it is the same
   * instance as rootView.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ImageView ivTurnout;

  @NonNull
  public final LinearLayout llDisclaimer;

  @NonNull
  public final AppCompatSpinner mSpinnerElectionType;

  @NonNull
  public final NavigationView navigationDrawer;

  @NonNull
  public final CoordinatorLayout rootHome;

  @NonNull
  public final RelativeLayout rvRootLayout;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  @NonNull
  public final TextView tvDisclaimerHead;

  @NonNull
  public final TextView tvDisclaimerValue;

  @NonNull
  public final TextView tvDisplayTextHeadForDropDown;

  @NonNull
  public final TextView tvElectionType;

  @NonNull
  public final TextView tvEmergencyText;

  @NonNull
  public final TextView tvPageHeading;

  /**
   * Private so that instances come only from bind, which has already checked each argument for
   * null before calling it.
   */
  private ActivityDashboardBinding(@NonNull DrawerLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull Button btnSubmit, @NonNull DrawerLayout drawerLayout, @NonNull ImageView ivMenu,
      @NonNull ImageView ivTurnout, @NonNull LinearLayout llDisclaimer,
      @NonNull AppCompatSpinner mSpinnerElectionType, @NonNull NavigationView navigationDrawer,
      @NonNull CoordinatorLayout rootHome, @NonNull RelativeLayout rvRootLayout,
      @NonNull SwipeRefreshLayout swipeToRefresh, @NonNull TextView tvDisclaimerHead,
      @NonNull TextView tvDisclaimerValue, @NonNull TextView tvDisplayTextHeadForDropDown,
      @NonNull TextView tvElectionType, @NonNull TextView tvEmergencyText,
      @NonNull TextView tvPageHeading) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnSubmit = btnSubmit;
    this.drawerLayout = drawerLayout;
    this.ivMenu = ivMenu;
    this.ivTurnout = ivTurnout;
    this.llDisclaimer = llDisclaimer;
    this.mSpinnerElectionType = mSpinnerElectionType;
    this.navigationDrawer = navigationDrawer;
    this.rootHome = rootHome;
    this.rvRootLayout = rvRootLayout;
    this.swipeToRefresh = swipeToRefresh;
    this.tvDisclaimerHead = tvDisclaimerHead;
    this.tvDisclaimerValue = tvDisclaimerValue;
    this.tvDisplayTextHeadForDropDown = tvDisplayTextHeadForDropDown;
    this.tvElectionType = tvElectionType;
    this.tvEmergencyText = tvEmergencyText;
    this.tvPageHeading = tvPageHeading;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
    // params here; the explicit addView below does the attaching, and bind then receives the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDashboardBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; its id is reported below.
    int id;
    // Ids are tried in field order and id always holds the one being tried, so only the first
    // missing view is named: if btnSubmit and tvPageHeading are both absent, the message reports
    // btnSubmit.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.iv_menu;
      ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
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

      id = R.id.mSpinnerElectionType;
      AppCompatSpinner mSpinnerElectionType = ViewBindings.findChildViewById(rootView, id);
      if (mSpinnerElectionType == null) {
        break missingId;
      }

      id = R.id.navigationDrawer;
      NavigationView navigationDrawer = ViewBindings.findChildViewById(rootView, id);
      if (navigationDrawer == null) {
        break missingId;
      }

      id = R.id.rootHome;
      CoordinatorLayout rootHome = ViewBindings.findChildViewById(rootView, id);
      if (rootHome == null) {
        break missingId;
      }

      id = R.id.rvRootLayout;
      RelativeLayout rvRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rvRootLayout == null) {
        break missingId;
      }

      id = R.id.swipeToRefresh;
      SwipeRefreshLayout swipeToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeToRefresh == null) {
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

      id = R.id.tvDisplayTextHeadForDropDown;
      TextView tvDisplayTextHeadForDropDown = ViewBindings.findChildViewById(rootView, id);
      if (tvDisplayTextHeadForDropDown == null) {
        break missingId;
      }

      id = R.id.tvElectionType;
      TextView tvElectionType = ViewBindings.findChildViewById(rootView, id);
      if (tvElectionType == null) {
        break missingId;
      }

      id = R.id.tvEmergencyText;
      TextView tvEmergencyText = ViewBindings.findChildViewById(rootView, id);
      if (tvEmergencyText == null) {
        break missingId;
      }

      id = R.id.tvPageHeading;
      TextView tvPageHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvPageHeading == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as drawerLayout, so both fields point at one
      // DrawerLayout.
      return new ActivityDashboardBinding((DrawerLayout) rootView, appBar, btnSubmit, drawerLayout,
          ivMenu, ivTurnout, llDisclaimer, mSpinnerElectionType, navigationDrawer, rootHome,
          rvRootLayout, swipeToRefresh, tvDisclaimerHead, tvDisclaimerValue,
          tvDisplayTextHeadForDropDown, tvElectionType, tvEmergencyText, tvPageHeading);
    }
    // getResourceName gives the full package:type/entry form, so a missing btnSubmit yields a
    // message ending in id/btnSubmit.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, means neither inflate nor bind can hand back a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
