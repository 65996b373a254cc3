/*
 * Binds four views of MainActivity's layout into the activity's fields: the start image, the
 * drawer, the filter button and the tab strip. Each view must exist and match its widget type.
 * unbind nulls the same four fields and throws IllegalStateException if the binding was already
 * cleared.
 */
package turnout.eci.com.turnout.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import in.gov.dravevik.pollturnout.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.iv_start = Utils.findRequiredViewAsType(source, R.id.iv_start, "field 'iv_start'", ImageView.class);
    target.drawer = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawer'", DrawerLayout.class);
    // selectCriteriaButton is the Button whose ID is filterButton.
    target.selectCriteriaButton = Utils.findRequiredViewAsType(source, R.id.filterButton, "field 'selectCriteriaButton'", Button.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_start = null;
    target.drawer = null;
    target.selectCriteriaButton = null;
    target.tabs = null;
  }
}
