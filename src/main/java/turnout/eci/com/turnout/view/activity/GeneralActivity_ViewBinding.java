/*
 * Wires the views of a GeneralActivity layout into the activity's fields and later detaches them.
 * The constructor looks up sixteen views in the given source view by resource ID and casts each
 * one to its declared widget type. unbind clears those same sixteen fields and can succeed only
 * once per binding object.
 */
package turnout.eci.com.turnout.view.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.gov.dravevik.pollturnout.R;

public class GeneralActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity being bound. unbind sets it to null, and that null is how a repeated unbind
   * is detected.
   */
  private GeneralActivity target;

  /**
   * Each lookup fails with an exception if the ID is absent from source or the view has another
   * type, so the inflated layout must contain every listed ID before this runs. The quoted string
   * only names the field in that error message.
   */
  public GeneralActivity_ViewBinding(GeneralActivity target, View source) {
    this.target = target;

    target.tv_election_type = Utils.findRequiredViewAsType(source, R.id.tv_election_type, "field 'tv_election_type'", TextView.class);
    target.tvPollDate = Utils.findRequiredViewAsType(source, R.id.tvPollDate, "field 'tvPollDate'", TextView.class);
    target.tvPollDateHead = Utils.findRequiredViewAsType(source, R.id.tvPollDateHead, "field 'tvPollDateHead'", TextView.class);
    target.tvPhase = Utils.findRequiredViewAsType(source, R.id.tvPhase, "field 'tvPhase'", TextView.class);
    target.tvMiddleScreen = Utils.findRequiredViewAsType(source, R.id.tvMiddleScreen, "field 'tvMiddleScreen'", TextView.class);
    target.tvListHead = Utils.findRequiredViewAsType(source, R.id.tvListHead, "field 'tvListHead'", TextView.class);
    target.tvDisclaimerHead = Utils.findRequiredViewAsType(source, R.id.tvDisclaimerHead, "field 'tvDisclaimerHead'", TextView.class);
    target.tvDisclaimerValue = Utils.findRequiredViewAsType(source, R.id.tvDisclaimerValue, "field 'tvDisclaimerValue'", TextView.class);
    target.tvCurrentTime = Utils.findRequiredViewAsType(source, R.id.tvCurrentTime, "field 'tvCurrentTime'", TextView.class);
    // The RecyclerView field is read from the view whose ID is tvTurnout, not from an ID matching
    // the field name.
    target.rvTurnout = Utils.findRequiredViewAsType(source, R.id.tvTurnout, "field 'rvTurnout'", RecyclerView.class);
    target.iv_refresh = Utils.findRequiredViewAsType(source, R.id.iv_refresh, "field 'iv_refresh'", ImageView.class);
    // parent_layout takes the FrameLayout whose ID is rootGenTab.
    target.parent_layout = Utils.findRequiredViewAsType(source, R.id.rootGenTab, "field 'parent_layout'", FrameLayout.class);
    target.tvPercentage = Utils.findRequiredViewAsType(source, R.id.tvPercentage, "field 'tvPercentage'", TextView.class);
    target.iv_home = Utils.findRequiredViewAsType(source, R.id.iv_home, "field 'iv_home'", ImageView.class);
    target.iv_start = Utils.findRequiredViewAsType(source, R.id.iv_start, "field 'iv_start'", ImageView.class);
    target.rl_blue_block = Utils.findRequiredViewAsType(source, R.id.rl_blue_block, "field 'rl_blue_block'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    GeneralActivity target = this.target;
    // A second call finds target already cleared and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to views that belong to a torn-down
    // layout.
    target.tv_election_type = null;
    target.tvPollDate = null;
    target.tvPollDateHead = null;
    target.tvPhase = null;
    target.tvMiddleScreen = null;
    target.tvListHead = null;
    target.tvDisclaimerHead = null;
    target.tvDisclaimerValue = null;
    target.tvCurrentTime = null;
    target.rvTurnout = null;
    target.iv_refresh = null;
    target.parent_layout = null;
    target.tvPercentage = null;
    target.iv_home = null;
    target.iv_start = null;
    target.rl_blue_block = null;
  }
}
