/*
 * Binds thirteen views of MainTabFrag's layout into fields named after their ids and resets them
 * on unbind. The views range from text views and a RecyclerView to a FloatingActionButton and a
 * RelativeLayout. It follows the same shape as the binding for MainTabFragBye, but it uses id
 * rvTurnout for the list and adds tvPhase, fab_preview, rl_blue_block, tv_election_type and
 * tvPercentage. It has no refresh icon, emergency text or ACPCHead.
 */
package turnout.eci.com.turnout.view.main;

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
    private MainTabFrag target;

    /**
     * The constructor needs every id present and of the declared class.
     * Utils.findRequiredViewAsType throws on a missing or mistyped view and names the field in its
     * message.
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
        target.rvTurnout = Utils.findRequiredViewAsType(source, R.id.rvTurnout, "field 'rvTurnout'", RecyclerView.class);
        target.swipeToRefresh = Utils.findRequiredViewAsType(source, R.id.swipeToRefresh, "field 'swipeToRefresh'", SwipeRefreshLayout.class);
        target.tvListHead = Utils.findRequiredViewAsType(source, R.id.tvListHead, "field 'tvListHead'", TextView.class);
        target.tv_election_type = Utils.findRequiredViewAsType(source, R.id.tv_election_type, "field 'tv_election_type'", TextView.class);
        target.tvPercentage = Utils.findRequiredViewAsType(source, R.id.tvPercentage, "field 'tvPercentage'", TextView.class);
    }

    @Override
    public void unbind() {
        MainTabFrag target = this.target;
        // A null target means unbind already ran, so a second call throws. Otherwise the target is
        // detached first and then the same thirteen fields are set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvPollDate = null;
        target.fab_preview = null;
        target.tvPhase= null;
        target.tvMiddleScreen = null;
        target.tvDisclaimerHead = null;
        target.tvDisclaimerValue = null;
        target.tvCurrentTime = null;
        target.rl_blue_block = null;
        target.rvTurnout = null;
        target.swipeToRefresh= null;
        target.tvListHead = null;
        target.tv_election_type = null;
        target.tvPercentage = null;
    }
}
