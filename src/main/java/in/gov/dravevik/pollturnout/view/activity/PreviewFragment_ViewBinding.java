/*
 * Assigns PreviewFragment's five bound views from its inflated layout, and sets each back to null
 * on unbind.
 */
package in.gov.dravevik.pollturnout.view.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;

import in.gov.dravevik.pollturnout.R;

public class PreviewFragment_ViewBinding implements Unbinder {
  private PreviewFragment target;

  @UiThread
  public PreviewFragment_ViewBinding(PreviewFragment target, View source) {
    this.target = target;

    // Each required lookup throws if its id is missing or its view has another type. The message
    // names the field, so a layout change that drops one of these ids fails here.
    target.tvTimeMessage = Utils.findRequiredViewAsType(source, R.id.tv_time_msg, "field 'tvTimeMessage'", TextView.class);
    target.tv_phase = Utils.findRequiredViewAsType(source, R.id.tv_phase, "field 'tv_phase'", TextView.class);
    target.rv_state_list = Utils.findRequiredViewAsType(source, R.id.rv_state_list, "field 'rv_state_list'", RecyclerView.class);
    target.menuShare = Utils.findRequiredViewAsType(source, R.id.menuShare, "field 'menuShare'", FloatingActionMenu.class);
    target.fabWhatsApp = Utils.findRequiredViewAsType(source, R.id.fabWhatsApp, "field 'fabWhatsApp'", FloatingActionButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PreviewFragment target = this.target;
    // PreviewFragment calls this from onDestroyView. Since the target is nulled right after this
    // check, each binding can be undone only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTimeMessage = null;
    target.tv_phase = null;
    target.rv_state_list = null;
    target.menuShare = null;
    target.fabWhatsApp = null;
  }
}
