/*
 * Binds five views of PreviewFragment's layout into the fragment's fields by resource ID: the time
 * message, the phase text, the state list, the share menu and its button. ButterKnife.bind in the
 * fragment's onCreateView creates this object with the inflated view as source. The fragment's
 * onDestroyView calls unbind, which nulls the same five fields.
 */
package turnout.eci.com.turnout.view.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;

import in.gov.dravevik.pollturnout.R;

public class PreviewFragment_ViewBinding implements Unbinder {
  private PreviewFragment target;

  public PreviewFragment_ViewBinding(PreviewFragment target, View source) {
    this.target = target;

    // A missing ID or a wrong type throws here, so the inflated layout must supply all five views
    // before the fragment touches them.
    target.tvTimeMessage = Utils.findRequiredViewAsType(source, R.id.tv_time_msg, "field 'tvTimeMessage'", TextView.class);
    target.tv_phase = Utils.findRequiredViewAsType(source, R.id.tv_phase, "field 'tv_phase'", TextView.class);
    target.rv_state_list = Utils.findRequiredViewAsType(source, R.id.rv_state_list, "field 'rv_state_list'", RecyclerView.class);
    target.menuShare = Utils.findRequiredViewAsType(source, R.id.menuShare, "field 'menuShare'", FloatingActionMenu.class);
    target.fabWhatsApp = Utils.findRequiredViewAsType(source, R.id.fabWhatsApp, "field 'fabWhatsApp'", FloatingActionButton.class);
  }

  @Override
  public void unbind() {
    PreviewFragment target = this.target;
    // A second unbind on the same object throws rather than clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTimeMessage = null;
    target.tv_phase = null;
    target.rv_state_list = null;
    target.menuShare = null;
    target.fabWhatsApp = null;
  }
}
