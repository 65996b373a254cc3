/*
 * Binds the eleven views MainTabFragBye declares with @BindView and clears them again on unbind.
 * ButterKnife.bind(this, rootView) in the fragment builds an instance of this class, whose
 * constructor copies each view found under the root into the matching fragment field.
 */
package turnout.eci.com.turnout.view.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.gov.dravevik.pollturnout.R;

public class MainTabFragBye_ViewBinding implements Unbinder {
    private MainTabFragBye target;

    /**
     * Each lookup uses Utils.findRequiredViewAsType, which throws if the id is absent from the
     * inflated layout or the view has another type. The layout must therefore contain all eleven
     * ids.
     */
    public MainTabFragBye_ViewBinding(MainTabFragBye target, View source) {
        this.target = target;

        target.iv_refresh = Utils.findRequiredViewAsType(source, R.id.iv_refresh, "field 'iv_refresh'", ImageView.class);
        target.tvPollDate = Utils.findRequiredViewAsType(source, R.id.tvPollDate, "field 'tvPollDate'", TextView.class);
        target.tvMiddleScreen= Utils.findRequiredViewAsType(source, R.id.tvMiddleScreen, "field 'tvMiddleScreen'", TextView.class);
        target.tvListHead= Utils.findRequiredViewAsType(source, R.id.tvListHead, "field 'tvListHead'", TextView.class);
        target.tvDisclaimerHead = Utils.findRequiredViewAsType(source, R.id.tvDisclaimerHead, "field 'tvDisclaimerHead'", TextView.class);
        target.tvDisclaimerValue = Utils.findRequiredViewAsType(source, R.id.tvDisclaimerValue, "field 'tvDisclaimerValue'", TextView.class);
        target.tvEmergencyText = Utils.findRequiredViewAsType(source, R.id.tvEmergencyText, "field 'tvEmergencyText'", TextView.class);
        target.tvCurrentTime = Utils.findRequiredViewAsType(source, R.id.tvCurrentTime, "field 'tvCurrentTime'", TextView.class);
        target.ACPCHead = Utils.findRequiredViewAsType(source, R.id.ACPCHead, "field 'ACPCHead'", TextView.class);
        // The RecyclerView field rvTurnout is filled from id tvTurnout, the same id the fragment's
        // @BindView names.
        target.rvTurnout = Utils.findRequiredViewAsType(source, R.id.tvTurnout, "field 'rvTurnout'", RecyclerView.class);
        target.swipeToRefresh = Utils.findRequiredViewAsType(source, R.id.swipeToRefresh, "field 'swipeToRefresh'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        MainTabFragBye target = this.target;
        // Clearing target first makes a second unbind throw IllegalStateException. After that,
        // each view field is reset to null so the fragment drops its references to the views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_refresh = null;
        target.tvPollDate = null;
        target.tvMiddleScreen = null;
        target.tvListHead = null;
        target.tvDisclaimerHead = null;
        target.tvDisclaimerValue = null;
        target.tvEmergencyText = null;
        target.tvCurrentTime = null;
        target.ACPCHead = null;
        target.rvTurnout = null;
        target.swipeToRefresh= null;
    }
}
