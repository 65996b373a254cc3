package turnout.eci.com.turnout.view.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import c1.a_2;

import in.gov.dravevik.pollturnout.R;

/**
 * Assigns MainTabFragBye's bound views from source and clears them on unbind. Each id must exist
 * in the bye-election layout with the given view type.
 */
public class MainTabFragBye_ViewBinding implements Unbinder {
    private MainTabFragBye target;

    public MainTabFragBye_ViewBinding(MainTabFragBye target, View source) {
        this.target = target;

        target.iv_refresh = a_2.c(source, R.id.iv_refresh, "field 'iv_refresh'", ImageView.class);
        target.tvPollDate = a_2.c(source, R.id.tvPollDate, "field 'tvPollDate'", TextView.class);
        target.tvMiddleScreen= a_2.c(source, R.id.tvMiddleScreen, "field 'tvMiddleScreen'", TextView.class);
        target.tvListHead= a_2.c(source, R.id.tvListHead, "field 'tvListHead'", TextView.class);
        target.tvDisclaimerHead = a_2.c(source, R.id.tvDisclaimerHead, "field 'tvDisclaimerHead'", TextView.class);
        target.tvDisclaimerValue = a_2.c(source, R.id.tvDisclaimerValue, "field 'tvDisclaimerValue'", TextView.class);
        target.tvEmergencyText = a_2.c(source, R.id.tvEmergencyText, "field 'tvEmergencyText'", TextView.class);
        target.tvCurrentTime = a_2.c(source, R.id.tvCurrentTime, "field 'tvCurrentTime'", TextView.class);
        target.ACPCHead = a_2.c(source, R.id.ACPCHead, "field 'ACPCHead'", TextView.class);
        // The RecyclerView is looked up by R.id.tvTurnout, the id this layout uses, not
        // R.id.rvTurnout.
        target.rvTurnout = a_2.c(source, R.id.tvTurnout, "field 'rvTurnout'", RecyclerView.class);
        target.swipeToRefresh = a_2.c(source, R.id.swipeToRefresh, "field 'swipeToRefresh'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        MainTabFragBye target = this.target;
        // A second unbind throws, because target is set to null before the fields are cleared.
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
