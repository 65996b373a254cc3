/*
 * Base fragment that implements IBaseView by forwarding dialog, error, navigation and Gson calls
 * to its host activity. Each forwarding method returns silently while the fragment is detached and
 * getActivity is null. The casts require the host to implement IBaseView. setFragment and
 * executeOnUiThreadAfterDelay further require the host to be a BaseActivity, or they throw
 * ClassCastException.
 */
package in.gov.dravevik.pollturnout.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;

public class BaseFragment extends Fragment implements IBaseView, View.OnClickListener {

    /**
     * Assigned in onCreate, so it is null before that point.
     */
    protected Activity activity;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();
    }

    protected void showToastMessage(String msg) {
        if (getContext() == null)
            return;
        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    protected void setActivityTitle(String title) {
        if (getActivity() == null)
            return;
        getActivity().setTitle(title);
    }

    protected final void showToast(final String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Always adds the transaction to the back stack, because the activity is called with
     * addToBackStack set to true.
     */
    protected void setFragment(int containerId, Fragment fragment, String tag) {
        if (getActivity() == null)
            return;
        ((BaseActivity) getActivity()).setFragment(containerId, true, fragment, tag);
    }

    /**
     * The arguments are set before commit because a fragment's arguments cannot be set once it is
     * attached. The replacement goes into the child fragment manager and is not added to any back
     * stack.
     */
    protected void setChildFragment(int containerId, Fragment fragment, Bundle bundle) {
        if (bundle != null)
            fragment.setArguments(bundle);
        getChildFragmentManager().beginTransaction().replace(containerId, fragment).commit();
    }


    @Override
    public Context context() {
        return getContext();
    }

    @Override
    public void showProgressDialog() {
        if (getActivity() == null)
            return;
        ((IBaseView) getActivity()).showProgressDialog();
    }

    @Override
    public void hideProgressDialog() {
        if (getActivity() == null)
            return;
        ((IBaseView) getActivity()).hideProgressDialog();
    }

    @Override
    public void showError(String message) {
        if (getActivity() == null)
            return;
        ((IBaseView) getActivity()).showError(message);
    }

    @Override
    public void gotoActivityWithFinish(Class<?> className, Bundle bundle) {
        if (getActivity() == null)
            return;
        ((IBaseView) getActivity()).gotoActivityWithFinish(className, bundle);
    }

    @Override
    public void gotoActivityWithAllFinish(Class<?> className, Bundle bundle) {
        if (getActivity() == null)
            return;
        ((IBaseView) getActivity()).gotoActivityWithAllFinish(className, bundle);
    }

    @Override
    public void goToActivity(Class<?> className, Bundle bundle) {
        if (getActivity() == null)
            return;
        ((IBaseView) getActivity()).goToActivity(className, bundle);
    }

    @Override
    public void gotoActivityWithClearTop(Class<?> className, Bundle bundle) {

        if (getActivity() == null)
            return;
        ((IBaseView) getActivity()).gotoActivityWithClearTop(className, bundle);
    }

    public void setListRefreshing(final SwipeRefreshLayout swipeRefreshLayout, final boolean flag) {
        if (swipeRefreshLayout == null)
            return;
        // Deferring the call by 100 ms lets the current layout pass finish before the refresh
        // indicator is toggled.
        swipeRefreshLayout.postDelayed(new Runnable() {

            @Override
            public void run() {
                if (swipeRefreshLayout == null)
                    return;
                swipeRefreshLayout.setRefreshing(flag);
            }
        }, 100);
    }

    /**
     * Shares the activity's single pending slot, so a call from any fragment cancels an action
     * still pending from the activity or from another fragment.
     */
    public void executeOnUiThreadAfterDelay(final long millis, final Runnable runnableToPerformOnUi) {
        if (getActivity() == null)
            return;
        ((BaseActivity) getActivity()).executeOnUiThreadAfterDelay(millis, runnableToPerformOnUi);
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
    }
@Override
    public void onClick(View v) {

}
    protected final void showShortToast(final String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }
    public final void showSnackBar(View view, final String message) {
        Snackbar snackbar = Snackbar
                .make(view, message, Snackbar.LENGTH_SHORT);

        snackbar.show();
    }
    @Override
    public Gson getGsonInstance() {
        // Returns null while detached, so callers have to handle a missing Gson.
        if (getActivity() == null)
            return null;
        return ((IBaseView) getActivity()).getGsonInstance();
    }

}
