/*
 * Copies each view of the state-wise layout into a field of StateWiseActivityBye, and later clears
 * those fields again. The constructor looks up every view by its id under the given root, checks
 * its type and assigns it to the activity. unbind then sets all the same fields to null. The
 * constructor runs once after the layout exists and unbind runs once after that, because a second
 * unbind throws.
 */
package turnout.eci.com.turnout.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import in.gov.dravevik.pollturnout.R;

public class StateWiseActivityBye_ViewBinding implements Unbinder {
  /**
   * The activity being filled. unbind sets this to null, and that null is what marks the bindings
   * as cleared.
   */
  private StateWiseActivityBye target;

  /**
   * Every lookup is required. If the layout lacks any of these ids, or holds a view of another
   * type, construction fails with an error quoting the field text instead of leaving a field null.
   */
  public StateWiseActivityBye_ViewBinding(StateWiseActivityBye target, View source) {
    this.target = target;

    // This field is bound to the id currentElectionDateHead, not an id of its own name, so a
    // change to that id in the layout must be made here too.
    target.tvPollDateHead = Utils.findRequiredViewAsType(source, R.id.currentElectionDateHead, "field 'tvPollDateHead'", TextView.class);
    target.tvMiddleScreen = Utils.findRequiredViewAsType(source, R.id.tvMiddleScreen, "field 'tvMiddleScreen'", TextView.class);
    target.btnAllDistrict = Utils.findRequiredViewAsType(source, R.id.btnAllDistrict, "field 'btnAllDistrict'", TextView.class);
    target.btnAllAc = Utils.findRequiredViewAsType(source, R.id.btnAllAc, "field 'btnAllAc'", TextView.class);
    target.ACPCHead = Utils.findRequiredViewAsType(source, R.id.ACPCHead, "field 'ACPCHead'", TextView.class);
    target.tvPollDate = Utils.findRequiredViewAsType(source, R.id.tvPollDate, "field 'tvPollDate'", TextView.class);
    target.tvPhase = Utils.findRequiredViewAsType(source, R.id.tvPhase, "field 'tvPhase'", TextView.class);
    target.tv_state = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tv_state'", TextView.class);
    target.tvDisclaimerHead = Utils.findRequiredViewAsType(source, R.id.tvDisclaimerHead, "field 'tvDisclaimerHead'", TextView.class);
    target.tvDisclaimerValue = Utils.findRequiredViewAsType(source, R.id.tvDisclaimerValue, "field 'tvDisclaimerValue'", TextView.class);
    target.tvCurrentTime = Utils.findRequiredViewAsType(source, R.id.tvCurrentTime, "field 'tvCurrentTime'", TextView.class);
    target.tv_election_type = Utils.findRequiredViewAsType(source, R.id.tv_election_type, "field 'tv_election_type'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.iv_home = Utils.findRequiredViewAsType(source, R.id.iv_home, "field 'iv_home'", ImageView.class);
    target.rvTurnout = Utils.findRequiredViewAsType(source, R.id.rvTurnout, "field 'rvTurnout'", RecyclerView.class);
    target.iv_refresh = Utils.findRequiredViewAsType(source, R.id.iv_refresh, "field 'iv_refresh'", ImageView.class);
    // parent_layout comes from the root id rootStateWise and must be a LinearLayout, not just any
    // view group.
    target.parent_layout = Utils.findRequiredViewAsType(source, R.id.rootStateWise, "field 'parent_layout'", LinearLayout.class);
    target.swipeToRefresh = Utils.findRequiredViewAsType(source, R.id.swipeToRefresh, "field 'swipeToRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    // The target is kept in a local before this.target is cleared, so the fields below can still
    // be nulled through it.
    StateWiseActivityBye target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPollDateHead = null;
    target.tvMiddleScreen = null;
    target.btnAllDistrict = null;
    target.btnAllAc = null;
    target.ACPCHead = null;
    target.tvPollDate = null;
    target.tvPhase = null;
    target.tv_state = null;
    target.tvDisclaimerHead = null;
    target.tvDisclaimerValue = null;
    target.tvCurrentTime = null;
    target.tv_election_type = null;
    target.iv_back = null;
    target.iv_home = null;
    target.rvTurnout = null;
    target.iv_refresh = null;
    target.parent_layout = null;
    target.swipeToRefresh = null;
  }
}
