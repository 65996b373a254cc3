/*
 * Binds thirteen views of MainTabFrag's layout into its fields by id and clears them again on
 * unbind, following the same pattern as MainTabFragBye_ViewBinding with a different set of views.
 */
package in.gov.dravevik.pollturnout.view.main;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import in.gov.dravevik.pollturnout.R;

public class MainTabFrag_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; a null value means the bindings are already
     * cleared.
     */
    private MainTabFrag target;

    /**
     * Every lookup is required. If the layout lacks one of these ids, or the view there has
     * another class, construction throws and the message names the field.
     */
    public MainTabFrag_ViewBinding(MainTabFrag target, View source) {
        this.target = target;

        target.tvPollDate = Utils.findRequiredViewAsType(source, R.id.tvPollDate, "field 'tvPollDate'", TextView.class);
        target.fab_preview = Utils.findRequiredViewAsType(source, R.id.fab_preview, "field 'fab_preview'", FloatingActionButton.class);
        target.tvPhase = Utils.findRequiredViewAsType(source, R.id.tvPhase, "field 'tvPhase'", TextView.class);
        target.tvMiddleScreen = Utils.findRequiredViewAsType(source, R.id.tvMiddleScreen, "field 'tvMiddleScreen'", TextView.class);
        target.tvDisclaimerHead = Utils.findRequiredViewAsType(source, R.id.tvDisclaimerHead, "field 'tvDisclaimerHead'", TextView.class);
        target.tvDisclaimerValue = Utils.findRequiredViewAsType(source, R.id.tvDisclaimerValue, "field 'tvDisclaimerValue'", TextView.class);
        target.tvCurrentTime = Utils.findRequiredViewAsType(source, R.id.tvCurrentTime, "field 'tvCurrentTime'", TextView.class);
        target.rl_blue_block = Utils.findRequiredViewAsType(source, R.id.rl_blue_block, "field 'rl_blue_block'", RelativeLayout.class);
        // Unlike the bye tab's binding, the list here comes from R.id.rvTurnout; the floating
        // button and the blue block are typed as FloatingActionButton and RelativeLayout.
        target.rvTurnout = Utils.findRequiredViewAsType(source, R.id.rvTurnout, "field 'rvTurnout'", RecyclerView.class);
        target.swipeToRefresh = Utils.findRequiredViewAsType(source, R.id.swipeToRefresh, "field 'swipeToRefresh'", SwipeRefreshLayout.class);
        target.tvListHead = Utils.findRequiredViewAsType(source, R.id.tvListHead, "field 'tvListHead'", TextView.class);
        target.tv_election_type = Utils.findRequiredViewAsType(source, R.id.tv_election_type, "field 'tv_election_type'", TextView.class);
        target.tvPercentage = Utils.findRequiredViewAsType(source, R.id.tvPercentage, "field 'tvPercentage'", TextView.class);
    }

    @Override
    public void unbind() {
        // Reading target into a local first lets the method null the field and still clear the
        // fragment's views, so a second unbind throws IllegalStateException instead of clearing
        // again.
        MainTabFrag target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvPollDate = null;
        target.fab_preview = null;
        target.tvPhase = null;
        target.tvMiddleScreen = null;
        target.tvDisclaimerHead = null;
        target.tvDisclaimerValue = null;
        target.tvCurrentTime = null;
        target.rl_blue_block = null;
        target.rvTurnout = null;
        target.swipeToRefresh = null;
        target.tvListHead = null;
        target.tv_election_type = null;
        target.tvPercentage = null;
    }
}
