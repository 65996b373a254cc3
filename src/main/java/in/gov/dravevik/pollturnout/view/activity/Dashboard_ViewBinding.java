/*
 * Binds Dashboard's views. The constructor finds each view by id under the given root and assigns
 * it to the activity's matching field, and unbind sets those fields back to null.
 * findRequiredViewAsType throws, naming the field, when an id is missing or the view has another
 * type, so the layout must contain all thirteen views. unbind can succeed only once, and a second
 * call throws IllegalStateException.
 */
package in.gov.dravevik.pollturnout.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.navigation.NavigationView;

import in.gov.dravevik.pollturnout.R;

public class Dashboard_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run, which is how a repeated unbind is detected.
   */
  private Dashboard target;

  @UiThread
  public Dashboard_ViewBinding(Dashboard target) {
    // The one-argument form searches the whole window through its decor view, so it must run after
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Dashboard_ViewBinding(Dashboard target, View source) {
    this.target = target;

    // The field names must match Dashboard's @BindView fields, which are package-private so that
    // this class in the same package can assign them.
    target.iv_menu = Utils.findRequiredViewAsType(source, R.id.iv_menu, "field 'iv_menu'", ImageView.class);
    target.drawer = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawer'", DrawerLayout.class);
    target.tvPageHeading = Utils.findRequiredViewAsType(source, R.id.tvPageHeading, "field 'tvPageHeading'", TextView.class);
    target.tvEmergencyText = Utils.findRequiredViewAsType(source, R.id.tvEmergencyText, "field 'tvEmergencyText'", TextView.class);
    target.tvDisclaimerHead = Utils.findRequiredViewAsType(source, R.id.tvDisclaimerHead, "field 'tvDisclaimerHead'", TextView.class);
    target.tvDisclaimerValue = Utils.findRequiredViewAsType(source, R.id.tvDisclaimerValue, "field 'tvDisclaimerValue'", TextView.class);
    target.spinnerElectionType = Utils.findRequiredViewAsType(source, R.id.mSpinnerElectionType, "field 'spinnerElectionType'", Spinner.class);
    target.tvElectionType = Utils.findRequiredViewAsType(source, R.id.tvElectionType, "field 'tvElectionType'", TextView.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btnSubmit, "field 'btnSubmit'", Button.class);
    target.rvRootLayout = Utils.findRequiredViewAsType(source, R.id.rvRootLayout, "field 'rvRootLayout'", RelativeLayout.class);
    target.navigationView = Utils.findRequiredViewAsType(source, R.id.navigationDrawer, "field 'navigationView'", NavigationView.class);
    target.swipeToRefresh = Utils.findRequiredViewAsType(source, R.id.swipeToRefresh, "field 'swipeToRefresh'", SwipeRefreshLayout.class);
    target.tvDisplayTextHeadForDropDown = Utils.findRequiredViewAsType(source, R.id.tvDisplayTextHeadForDropDown, "field 'tvDisplayTextHeadForDropDown'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Dashboard target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are reset, so any later unbind fails the check above.
    this.target = null;

    // Dropping the view references lets the views be garbage-collected even while the activity
    // object is still reachable.
    target.iv_menu = null;
    target.drawer = null;
    target.tvPageHeading = null;
    target.tvEmergencyText = null;
    target.tvDisclaimerHead = null;
    target.tvDisclaimerValue = null;
    target.spinnerElectionType = null;
    target.tvElectionType = null;
    target.btnSubmit = null;
    target.rvRootLayout = null;
    target.navigationView = null;
    target.swipeToRefresh = null;
    target.tvDisplayTextHeadForDropDown = null;
  }
}
