/*
 * Connects DistrictToAcWiseActivity's annotated view fields to views in its layout and later
 * clears them. ButterKnife.bind(this) builds this class: its constructor looks up each id under
 * source, checks the view type and assigns it to the matching field. unbind nulls the same fields
 * and the stored target, and refuses a second call. Field and id pairs here must match the
 * @BindView annotations in the activity.
 */
package turnout.eci.com.turnout.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.gov.dravevik.pollturnout.R;

public class DistrictToAcWiseActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null afterwards marks the binding as cleared.
   */
  private DistrictToAcWiseActivity target;

  public DistrictToAcWiseActivity_ViewBinding(DistrictToAcWiseActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted field name appears in that error message.
    target.tvPollDate = Utils.findRequiredViewAsType(source, R.id.tvPollDate, "field 'tvPollDate'", TextView.class);
    target.tvPhase = Utils.findRequiredViewAsType(source, R.id.tvPhase, "field 'tvPhase'", TextView.class);
    target.tvDistrict = Utils.findRequiredViewAsType(source, R.id.tvDistrict, "field 'tvDistrict'", TextView.class);
    target.tvCurrentTime = Utils.findRequiredViewAsType(source, R.id.tvCurrentTime, "field 'tvCurrentTime'", TextView.class);
    target.tv_election_type = Utils.findRequiredViewAsType(source, R.id.tv_election_type, "field 'tv_election_type'", TextView.class);
    target.tvDisclaimerHead = Utils.findRequiredViewAsType(source, R.id.tvDisclaimerHead, "field 'tvDisclaimerHead'", TextView.class);
    target.tvDisclaimerValue = Utils.findRequiredViewAsType(source, R.id.tvDisclaimerValue, "field 'tvDisclaimerValue'", TextView.class);
    target.tv_state = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tv_state'", TextView.class);
    target.tvPollDateHead = Utils.findRequiredViewAsType(source, R.id.tvPollDateHead, "field 'tvPollDateHead'", TextView.class);
    target.rvAcList = Utils.findRequiredViewAsType(source, R.id.rvAcList, "field 'rvAcList'", RecyclerView.class);
    target.swipeToRefresh = Utils.findRequiredViewAsType(source, R.id.swipeToRefresh, "field 'swipeToRefresh'", SwipeRefreshLayout.class);
    target.iv_refresh = Utils.findRequiredViewAsType(source, R.id.iv_refresh, "field 'iv_refresh'", ImageView.class);
    target.tvDistrictPercentage = Utils.findRequiredViewAsType(source, R.id.tvDistrictPercentage, "field 'tvDistrictPercentage'", TextView.class);
    target.tvMiddleScreen = Utils.findRequiredViewAsType(source, R.id.tvMiddleScreen, "field 'tvMiddleScreen'", TextView.class);
    target.iv_home = Utils.findRequiredViewAsType(source, R.id.iv_home, "field 'iv_home'", ImageView.class);
    target.iv_start = Utils.findRequiredViewAsType(source, R.id.iv_start, "field 'iv_start'", ImageView.class);
  }

  @Override
  public void unbind() {
    DistrictToAcWiseActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are nulled, so any later unbind call fails the check
    // above.
    this.target = null;

    // Nulling each bound field lets the views be released with the layout; each field assigned in
    // the constructor is nulled here.
    target.tvPollDate = null;
    target.tvPhase = null;
    target.tvDistrict = null;
    target.tvCurrentTime = null;
    target.tv_election_type = null;
    target.tvDisclaimerHead = null;
    target.tvDisclaimerValue = null;
    target.tv_state = null;
    target.tvPollDateHead = null;
    target.rvAcList = null;
    target.swipeToRefresh = null;
    target.iv_refresh = null;
    target.tvDistrictPercentage = null;
    target.tvMiddleScreen = null;
    target.iv_home = null;
    target.iv_start = null;
  }
}
