/*
 * Holds typed references to the views of the activity_main layout, whose root is a DrawerLayout.
 * Inflation goes through either inflate overload, both of which end in bind. bind looks up nine
 * child ids in a fixed order and builds the instance through the private constructor only when
 * every one is found. Otherwise it throws a NullPointerException naming the first missing id, so
 * no field of a returned binding is null.
 */
package in.gov.dravevik.pollturnout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;

import in.gov.dravevik.pollturnout.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * Same object as rootView: bind takes it from the cast root instead of an id lookup.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final Button filterButton;

  @NonNull
  public final ImageView ivStart;

  @NonNull
  public final ImageView ivTurnout;

  @NonNull
  public final NavigationView navigationDrawer;

  @NonNull
  public final CoordinatorLayout rootHome;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView tvMadeInEci;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private so that the only way in is bind, after every view has been found.
   */
  private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull DrawerLayout drawerLayout, @NonNull Button filterButton, @NonNull ImageView ivStart,
      @NonNull ImageView ivTurnout, @NonNull NavigationView navigationDrawer,
      @NonNull CoordinatorLayout rootHome, @NonNull TabLayout tabs, @NonNull TextView tvMadeInEci,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.drawerLayout = drawerLayout;
    this.filterButton = filterButton;
    this.ivStart = ivStart;
    this.ivTurnout = ivTurnout;
    this.navigationDrawer = navigationDrawer;
    this.rootHome = rootHome;
    this.tabs = tabs;
    this.tvMadeInEci = tvMadeInEci;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the parent only lends layout params and bind
    // receives the layout root itself; attaching happens through the explicit addView.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; its id is reported below.
    int id;
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // The cast follows only the appBar lookup, so a root of another type that contains appBar
      // throws ClassCastException here, while one lacking appBar reports the missing id instead.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.filterButton;
      Button filterButton = ViewBindings.findChildViewById(rootView, id);
      if (filterButton == null) {
        break missingId;
      }

      // The message names the XML id, not the field, so a missing ivStart is reported as iv_start.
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

      // Lookup order decides which id is reported: if both tabs and view_pager are absent, only
      // tabs is named.
      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.tv_made_in_eci;
      TextView tvMadeInEci = ViewBindings.findChildViewById(rootView, id);
      if (tvMadeInEci == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root goes in twice, as rootView and as drawerLayout, so both fields hold the same
      // DrawerLayout.
      return new ActivityMainBinding((DrawerLayout) rootView, appBar, drawerLayout, filterButton,
          ivStart, ivTurnout, navigationDrawer, rootHome, tabs, tvMadeInEci, viewPager);
    }
    // getResourceName gives the package:type/entry form, e.g. a missing view_pager yields a
    // message ending in id/view_pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
