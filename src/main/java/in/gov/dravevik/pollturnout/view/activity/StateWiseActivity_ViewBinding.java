/*
 * Connects StateWiseActivity's view fields to the views in its layout, and later releases them. A
 * constructor looks up each id under a root view and writes the typed view straight into the
 * activity's field. The activity must therefore expose those fields to this package. The binding
 * keeps a reference to the activity until unbind, and unbind may run only once.
 */
package in.gov.dravevik.pollturnout.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.gov.dravevik.pollturnout.R;

public class StateWiseActivity_ViewBinding implements Unbinder {
  private StateWiseActivity target;

  /**
   * Uses the window's decor view as the root, so the activity's content must already be set, or
   * every required lookup fails.
   */
  public StateWiseActivity_ViewBinding(StateWiseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws IllegalStateException naming the field when the id is absent under source
   * or the view has another type, so binding stops at the first such view.
   */
  public StateWiseActivity_ViewBinding(StateWiseActivity target, View source) {
    this.target = target;

    target.tvMiddleScreen = Utils.findRequiredViewAsType(source, R.id.tvMiddleScreen, "field 'tvMiddleScreen'", TextView.class);
    target.tv_state_percentage = Utils.findRequiredViewAsType(source, R.id.tv_state_percentage, "field 'tv_state_percentage'", TextView.class);
    target.tvPollDate = Utils.findRequiredViewAsType(source, R.id.tvPollDate, "field 'tvPollDate'", TextView.class);
    target.tvPhase = Utils.findRequiredViewAsType(source, R.id.tvPhase, "field 'tvPhase'", TextView.class);
    target.tv_state = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tv_state'", TextView.class);
    target.tv_election_type = Utils.findRequiredViewAsType(source, R.id.tv_election_type, "field 'tv_election_type'", TextView.class);
    target.tvDisclaimerHead = Utils.findRequiredViewAsType(source, R.id.tvDisclaimerHead, "field 'tvDisclaimerHead'", TextView.class);
    target.tvDisclaimerValue = Utils.findRequiredViewAsType(source, R.id.tvDisclaimerValue, "field 'tvDisclaimerValue'", TextView.class);
    target.tvCurrentTime = Utils.findRequiredViewAsType(source, R.id.tvCurrentTime, "field 'tvCurrentTime'", TextView.class);
    target.tv_district_pc_name = Utils.findRequiredViewAsType(source, R.id.tv_district_pc_name, "field 'tv_district_pc_name'", TextView.class);
    // Bound as a TextView, so the layout view with this id must be a TextView or a subclass of it,
    // whatever the field name suggests.
    target.btnAllDistrict = Utils.findRequiredViewAsType(source, R.id.btnAllDistrict, "field 'btnAllDistrict'", TextView.class);
    target.btnAllAc = Utils.findRequiredViewAsType(source, R.id.btnAllAc, "field 'btnAllAc'", TextView.class);
    // The field name and the layout id differ here, so renaming either side means changing this
    // line too.
    target.tvPollDateHead = Utils.findRequiredViewAsType(source, R.id.currentElectionDateHead, "field 'tvPollDateHead'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.iv_refresh = Utils.findRequiredViewAsType(source, R.id.iv_refresh, "field 'iv_refresh'", ImageView.class);
    target.iv_home = Utils.findRequiredViewAsType(source, R.id.iv_home, "field 'iv_home'", ImageView.class);
    target.rvDistrictList = Utils.findRequiredViewAsType(source, R.id.rvDistrictList, "field 'rvDistrictList'", RecyclerView.class);
    target.rvAcList = Utils.findRequiredViewAsType(source, R.id.rvAcList, "field 'rvAcList'", RecyclerView.class);
    target.swipeToRefresh = Utils.findRequiredViewAsType(source, R.id.swipeToRefresh, "field 'swipeToRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    StateWiseActivity target = this.target;
    // Clearing target before the fields makes a second unbind throw rather than run again, and
    // drops this binding's reference to the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field releases the views from the activity; activity code that reads these
    // fields after unbind gets null.
    target.tvMiddleScreen = null;
    target.tv_state_percentage = null;
    target.tvPollDate = null;
    target.tvPhase = null;
    target.tv_state = null;
    target.tv_election_type = null;
    target.tvDisclaimerHead = null;
    target.tvDisclaimerValue = null;
    target.tvCurrentTime = null;
    target.tv_district_pc_name = null;
    target.btnAllDistrict = null;
    target.btnAllAc = null;
    target.tvPollDateHead = null;
    target.iv_back = null;
    target.iv_refresh = null;
    target.iv_home = null;
    target.rvDistrictList = null;
    target.rvAcList = null;
    target.swipeToRefresh = null;
  }
}
