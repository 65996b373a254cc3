/*
 * Base activity that screens extend for shared UI helpers: a progress dialog, toasts and
 * snackbars, fragment replacement, navigation, locale handling, and one cancellable delayed UI
 * action. It implements IBaseView so that a BaseFragment can forward the same calls to its host
 * activity. Every navigation helper passes an optional Bundle as a single extra under
 * Intent.EXTRA_INTENT. The language stored in SharedPreferenceManager is applied in
 * attachBaseContext, before onCreate. onDestroy releases the dialog, handler and worker thread.
 */
package in.gov.dravevik.pollturnout.base;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;

import in.gov.dravevik.pollturnout.Common.SharedPreferenceManager;
import in.gov.dravevik.pollturnout.Common.Utils;
import in.gov.dravevik.pollturnout.ObserverCall.Apis;
import in.gov.dravevik.pollturnout.ObserverCall.RestApiMaker;
import in.gov.dravevik.pollturnout.R;
import in.gov.dravevik.pollturnout.model.SwitchCDNResponse;
import in.gov.dravevik.pollturnout.utils.LocaleManager;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BaseActivity extends AppCompatActivity implements IBaseView, View.OnClickListener {
    /**
     * Created on first show and then reused. onDestroy dismisses it.
     */
    private ProgressDialog mProgressDialog;
    private Gson gson;

    protected void write(final String string) {
        System.out.println(string);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Non-cancellable, so back presses and outside taps leave it open until dismissProgressDialog
     * is called.
     */
    protected final void showProgressDialog(final String message) {
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this, R.style.TransparentProgressDialog);
            mProgressDialog.setCancelable(false);
        }
        mProgressDialog.show();
    }

    protected final void dismissProgressDialog() {
        // Checking isShowing makes the call a no-op before the first show or after an earlier
        // dismiss.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();

        }
    }

    protected final void showToast(final String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    public final void showSnackBar(View view, final String message) {
        Snackbar snackbar = Snackbar
                .make(view, message, Snackbar.LENGTH_SHORT);

        snackbar.show();
    }


    protected void clearFragmentsBackStack() {
        // A null name combined with POP_BACK_STACK_INCLUSIVE pops every entry on the back stack.
        getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    protected void setFragment(int containerId, boolean addToBackStack, Fragment fragment, String tag) {
        // replace removes whatever fragment the container holds. With addToBackStack, a back press
        // restores that fragment. Committing after the activity state is saved throws
        // IllegalStateException.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction().replace(containerId, fragment, tag);
        if (addToBackStack) {
            transaction.addToBackStack(null);
        }
        transaction.commit();
    }

    protected final void enableActionBarHomeButton() {
        // Requires a theme or toolbar that provides an action bar. Otherwise getSupportActionBar
        // returns null and this line throws.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
    }

    protected final void setStatusBarColor(int colorPrimaryDark) {
        Window window = getWindow();
        // Without FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS, setStatusBarColor has no visible effect. The
        // argument is a resolved color int, not a resource id.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(colorPrimaryDark);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The Up arrow acts like Back. The superclass still handles the item, and its result is
        // returned.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showProgressDialog() {
        showProgressDialog(getString(R.string.dialogmsg));
    }

    @Override
    public void hideProgressDialog() {
        dismissProgressDialog();
    }

    @Override
    public void showError(String message) {
        showToast(message);
    }

    public void hideKeyboard() {
        // Hiding the keyboard needs the window token of the focused view. With nothing focused,
        // the method does nothing.
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * One pending delayed action per activity: the handler that posts it and the thread that
     * sleeps.
     */
    private Handler uiHandler;
    private Thread workerThread;

    /**
     * Runs the runnable on the main thread after millis, and each call replaces the previous
     * request. For example, a call with 2000 followed 500 ms later by a call with 1000 runs only
     * the second runnable, at about 1500 ms.
     */
    public void executeOnUiThreadAfterDelay(final long millis, final Runnable runnableToPerformOnUi) {

        if (workerThread != null && !workerThread.isInterrupted()) {
            workerThread.interrupt();
            workerThread = null;
        }

        if (uiHandler != null)
            uiHandler.removeCallbacksAndMessages(null);

        // A fresh handler bound to the main looper, so the runnable runs on the UI thread
        // whichever thread called this method.
        uiHandler = new Handler(Looper.getMainLooper());
        workerThread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(millis);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    // cancelled by a newer request or by onDestroy
                    return;
                }
                // Read into a local once because onDestroy may set the field to null while this
                // thread is running. The worker posts the runnable it was started with.
                Handler handler = uiHandler;
                if (handler != null)
                    handler.post(runnableToPerformOnUi);
            }
        });
        workerThread.start();
    }

    @Override
    protected void onDestroy() {
        // The interrupt wakes a sleeping worker so it returns without posting. Removing callbacks
        // drops a runnable that is posted but not yet run. Nulling the handler makes a worker
        // already past its sleep skip the post.
        if (workerThread != null) {
            if (!workerThread.isInterrupted())
                workerThread.interrupt();
            workerThread = null;
        }
        if (uiHandler != null) {
            uiHandler.removeCallbacksAndMessages(null);
            uiHandler = null;
        }
        // Dismissed before super.onDestroy so the dialog window does not outlive the activity.
        dismissProgressDialog();

        super.onDestroy();
    }

    public void copyToClipBoard(String data) {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // The label is only a description of the clip. The copied data is also echoed back in the
        // toast.
        ClipData clip = ClipData.newPlainText("label", data);
        clipboard.setPrimaryClip(clip);
        showToast(data + " is copied to clipboard");

    }

    public void showDialogWithMessage(String message) {
        // Skipped while finishing, because a dialog shown on a window that is being torn down can
        // fail with a bad token.
        if (!isFinishing()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage(message);
            // A null listener means the OK button only closes the dialog.
            builder.setNegativeButton(
                    "OK",
                    null);

            AlertDialog dialog = builder.create();
            dialog.show();
        }
    }

    /**
     * Recurses through the whole view tree and gives every view that is not an EditText a touch
     * listener that hides the keyboard. This replaces any touch listener those views already had.
     */
    public void setupUI(View view) {
        // Set up touch listener for non-text box views to hide keyboard.
        if (!(view instanceof EditText)) {
            view.setOnTouchListener(new View.OnTouchListener() {
                public boolean onTouch(View v, MotionEvent event) {
                    Utils.hideSoftKeyboard(BaseActivity.this);
                    // Returning false leaves the touch unconsumed, so the view's normal click and
                    // scroll handling still happens.
                    return false;
                }
            });
        }
        //If a layout container, iterate over children and seed recursion.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View innerView = ((ViewGroup) view).getChildAt(i);
                setupUI(innerView);
            }
        }
    }

    public void showToastMessage(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The bundle travels as one extra, so the target activity must read it with
     * getBundleExtra(Intent.EXTRA_INTENT), not from the top-level extras.
     */
    public void gotoActivityWithResult(Class<?> className, Bundle bundle, int requestCode) {
        Intent intent = new Intent(context(), className);
        if (bundle != null)
            intent.putExtra(Intent.EXTRA_INTENT, bundle);
        startActivityForResult(intent, requestCode);
    }

    public void gotoActivityWithFinish(Class<?> className, Bundle bundle) {
        Intent intent = new Intent(context(), className);
        if (bundle != null)
            intent.putExtra(Intent.EXTRA_INTENT, bundle);
        startActivity(intent);
        finish();
    }

    public void gotoActivityWithAllFinish(Class<?> className, Bundle bundle) {
        Intent intent = new Intent(context(), className);
        if (bundle != null)
            intent.putExtra(Intent.EXTRA_INTENT, bundle);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // NEW_TASK together with CLEAR_TASK clears the existing task, so the target becomes the
        // only activity and Back leaves the app.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    public void goToActivity(Class<?> className, Bundle bundle) {
        Intent intent = new Intent(context(), className);
        if (bundle != null)
            intent.putExtra(Intent.EXTRA_INTENT, bundle);
        startActivity(intent);
    }

    public void goToActivityWithFbbase(Class<?> className, Bundle bundle) {
        Intent intent = new Intent(context(), className);
        if (bundle != null)
            intent.putExtra(Intent.EXTRA_INTENT, bundle);
        startActivity(intent);
    }

    public void gotoActivityWithClearTop(Class<?> className, Bundle bundle) {
        Intent intent = new Intent(context(), className);
        // If the target is already in the stack, every activity above it is finished and the
        // target comes to the front.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        if (bundle != null)
            intent.putExtra(Intent.EXTRA_INTENT, bundle);
        startActivity(intent);
    }

    @Override
    public Context context() {
        return this;
    }

    @Override
    public Gson getGsonInstance() {
        // One Gson per activity, created on first request.
        if (gson == null)
            gson = new Gson();
        return gson;
    }

    /**
     * Parses a "yyyy-MM-dd kk:mm:ss" string and keeps only the 12-hour clock hour and the AM/PM
     * marker. A time part of 14:30:00 gives "02 PM Report". If parsing fails, only " Report" is
     * returned, with a leading space.
     */
    public String getConvertedDate(String strTime) {
        String convertedValue = "";
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd kk:mm:ss");
        SimpleDateFormat dateFormat1 = null;
        Date date = null;
        try {
            date = dateFormat.parse(strTime);
            // The AM/PM text comes from the default locale, which the locale setup code may have
            // changed.
            dateFormat1 = new SimpleDateFormat("hh aa");
            convertedValue = dateFormat1.format(date);

        } catch (ParseException e) {
            e.printStackTrace();
        }

        return convertedValue + " Report";
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Applies the stored language code to the default locale and to the base context's resources.
     * Only the locale field of the new Configuration is filled in.
     */
    public void setupLocale() {
        SharedPreferenceManager sharedPreferenceManager =
                new SharedPreferenceManager(context());

        String languageSelection = sharedPreferenceManager.getLanugageSelection();
        Locale locale1 = new Locale(languageSelection);
        Locale.setDefault(locale1);
        Configuration config = new Configuration();
        config.locale = locale1;
        getBaseContext().getResources().updateConfiguration(config,
                getBaseContext().getResources().getDisplayMetrics());

    }

    @Override
    protected void attachBaseContext(Context newBase) {

        // Up to and including Android 14, the base context passes through unchanged. On newer
        // versions it is wrapped with the stored language: "hi" selects Hindi, and any other value
        // selects English.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            super.attachBaseContext(newBase);

        } else {
            Locale newLocale = new Locale("en");
            SharedPreferenceManager sharedPreferenceManager = new SharedPreferenceManager(newBase);
            if (sharedPreferenceManager.getLanugageSelection().equals("hi")) {

                newLocale = new Locale("hi");
            } else if (sharedPreferenceManager.getLanugageSelection().equals("en")) {
                newLocale = new Locale("en");
            }

            super.attachBaseContext(updateLocale(newBase, newLocale));
        }

    }

    private Context updateLocale(Context context, Locale newLocale) {
        Locale.setDefault(newLocale);
        // Copying the current configuration keeps every other setting. createConfigurationContext
        // returns a new context instead of changing the shared resources.
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(newLocale);
        return context.createConfigurationContext(configuration);
    }

    public int callSwitchCdnAPI() {
        // A one-element array, because the anonymous callback can write only through an
        // effectively final local.
        final int[] activeflag = {0};
        if (Utils.isNetworkAvailable(context())) {
            Call<SwitchCDNResponse> switchCdnCall = RestApiMaker
                    .getCDNInstance()
                    .create(Apis.class)
                    .getSwitch_CDN();
            // enqueue sends the request asynchronously, and the callback runs on a later
            // main-thread turn. A null body or null cdn object throws inside the try and is only
            // logged.
            switchCdnCall.enqueue(new Callback<SwitchCDNResponse>() {
                @Override
                public void onResponse(Call<SwitchCDNResponse> call, Response<SwitchCDNResponse> response) {
                    try {

                        activeflag[0] = response.body().getCdn().getActive();

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<SwitchCDNResponse> call, Throwable t) {
                    System.out.println(t.getMessage());
                }
            });

        }
        return activeflag[0];
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    private void updateLocale() {
        Locale newLocale = new Locale("en");
        SharedPreferenceManager sharedPreferenceManager =
                new SharedPreferenceManager(context());

        String languageSelection = sharedPreferenceManager.getLanugageSelection();
        // Any stored value other than "hi" maps to English.
        if (languageSelection.equals("hi")) {
            newLocale = new Locale("hi");
        } else {
            newLocale = new Locale("en");
        }
        refreshResources(context(), newLocale);
        Log.e("currentLocale", newLocale.toString());
        LocaleManager.updateLocale(this, newLocale);

    }

    /**
     * Changes the resources' own configuration object in place. The layout direction also follows
     * the locale, so a right-to-left language would mirror the layouts.
     */
    public static void refreshResources(Context context, Locale newLocale){
        Locale.setDefault(newLocale);
        Configuration configuration = context.getResources().getConfiguration();
        configuration.setLocale(newLocale);
        configuration.setLayoutDirection(newLocale);
        context.getResources().updateConfiguration(configuration, context.getResources().getDisplayMetrics());
    }
}
