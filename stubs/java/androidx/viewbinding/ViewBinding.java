/*
 * Stand-in for androidx.viewbinding (no registry here serves it): the one member the committed
 * databinding classes implement.
 */
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
