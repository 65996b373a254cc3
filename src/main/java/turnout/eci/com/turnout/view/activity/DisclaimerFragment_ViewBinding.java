/*
 * Binds DisclaimerFragment's three view fields to the views under a source view, and clears them
 * in unbind.
 */
package turnout.eci.com.turnout.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.gov.dravevik.pollturnout.R;

public class DisclaimerFragment_ViewBinding implements Unbinder {
    private DisclaimerFragment target;

    /**
     * Each of the three views is required; a missing id or a view of the wrong class makes
     * findRequiredViewAsType throw.
     */
    public DisclaimerFragment_ViewBinding(DisclaimerFragment target, View source) {
        this.target = target;

        target.tvDisclaimerHead = Utils.findRequiredViewAsType(source, R.id.tvDisclaimerHead, "field 'tvDisclaimerHead'", TextView.class);
        target.tvDisclaimerValue = Utils.findRequiredViewAsType(source,R.id.tvDisclaimerValue, "field 'tvDisclaimerValue'", TextView.class);
        target.home = Utils.findRequiredViewAsType(source,R.id.home, "field 'home'", ImageView.class);
    }

    @Override
    public void unbind() {
        DisclaimerFragment target = this.target;
        // Calling unbind twice throws, because the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;
        target.tvDisclaimerHead = null;
        target.tvDisclaimerValue = null;
        target.home = null;
    }
}
