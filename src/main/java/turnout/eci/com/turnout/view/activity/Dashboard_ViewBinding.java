/*
 * Binds Dashboard's view fields to the views under a source view, and clears them again. The
 * constructor looks up each id and casts the view to the field's type. unbind sets the same
 * thirteen fields to null. Each description string names its field in the error raised when a view
 * is missing or of the wrong type.
 */
package turnout.eci.com.turnout.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.navigation.NavigationView;

import in.gov.dravevik.pollturnout.R;

public class Dashboard_ViewBinding implements Unbinder {
    /**
     * Held until unbind; null afterwards marks the bindings as cleared.
     */
    private Dashboard target;

    /**
     * Every lookup is required. A missing id or a view of another class makes
     * findRequiredViewAsType throw, so the layout must contain all thirteen views.
     */
    public Dashboard_ViewBinding(Dashboard target, View source) {
        this.target = target;

        target.iv_menu = Utils.findRequiredViewAsType(source, R.id.iv_menu, "field 'iv_menu'", ImageView.class);
        target.drawer = Utils.findRequiredViewAsType(source,R.id.drawer_layout, "field 'drawer'", DrawerLayout.class);
        target.tvPageHeading = Utils.findRequiredViewAsType(source,R.id.tvPageHeading, "field 'tvPageHeading'", TextView.class);
        target.tvEmergencyText = Utils.findRequiredViewAsType(source,R.id.tvEmergencyText, "field 'tvEmergencyText'", TextView.class);
        target.tvDisclaimerHead = Utils.findRequiredViewAsType(source,R.id.tvDisclaimerHead, "field 'tvDisclaimerHead'", TextView.class);
        target.tvDisclaimerValue = Utils.findRequiredViewAsType(source,R.id.tvDisclaimerValue, "field 'tvDisclaimerValue'", TextView.class);
        // The field name differs from the id mSpinnerElectionType, and the error message uses the
        // field name.
        target.spinnerElectionType = Utils.findRequiredViewAsType(source,R.id.mSpinnerElectionType, "field 'spinnerElectionType'", Spinner.class);
        target.tvElectionType = Utils.findRequiredViewAsType(source,R.id.tvElectionType, "field 'tvElectionType'", TextView.class);
        target.btnSubmit = Utils.findRequiredViewAsType(source,R.id.btnSubmit, "field 'btnSubmit'", Button.class);
        target.rvRootLayout = Utils.findRequiredViewAsType(source,R.id.rvRootLayout, "field 'rvRootLayout'", RelativeLayout.class);
        target.navigationView = Utils.findRequiredViewAsType(source,R.id.navigationDrawer, "field 'navigationView'", NavigationView.class);
        target.swipeToRefresh = Utils.findRequiredViewAsType(source,R.id.swipeToRefresh, "field 'swipeToRefresh'", SwipeRefreshLayout.class);
        target.tvDisplayTextHeadForDropDown = Utils.findRequiredViewAsType(source,R.id.tvDisplayTextHeadForDropDown, "field 'tvDisplayTextHeadForDropDown'", TextView.class);
    }

    @Override
    public void unbind() {
        Dashboard target = this.target;
        // A second unbind throws, because the first call sets target to null before clearing the
        // fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;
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
