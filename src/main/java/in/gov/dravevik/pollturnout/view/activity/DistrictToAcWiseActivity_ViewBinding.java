/*
 * Attaches sixteen views of the district screen to the matching fields of a
 * DistrictToAcWiseActivity and detaches them again. A binding is built with the activity. Each
 * field is filled by looking up its resource id under a root view and casting the view to the
 * field's type. unbind later sets every field back to null. The binding holds the activity until
 * unbind, which may be called only once.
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

public class DistrictToAcWiseActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; it becomes null after unbind, which is how a second
   * unbind is detected.
   */
  private DistrictToAcWiseActivity target;

  /**
   * Uses the window's decor view as the root, so every id is searched across the whole window;
   * setContentView must already have run or the lookups below throw.
   */
  public DistrictToAcWiseActivity_ViewBinding(DistrictToAcWiseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A view that is missing under source, or that has another class, makes ButterKnife throw with
   * the quoted field name in its message, so the layout must hold every one of these ids.
   */
  public DistrictToAcWiseActivity_ViewBinding(DistrictToAcWiseActivity target, View source) {
    this.target = target;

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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields means any later unbind call fails at the check
    // above.
    this.target = null;

    // Nulls every bound field, so the activity no longer refers to these views; code that touches
    // one after this throws NullPointerException.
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
