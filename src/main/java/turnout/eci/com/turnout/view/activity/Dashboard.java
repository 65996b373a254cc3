/*
 * Shows the home screen where the user picks an election and then opens MainActivity for it.
 * onCreate rebuilds the list of elections from a comma- and hash-delimited string kept in
 * AppPreferences. It sends the user to SplashActivity when no app status is stored or the network
 * is down, and otherwise fills the spinner or single label, the headings and the disclaimer in
 * Hindi or English by the stored language. The spinner choice is kept in selectedPosition,
 * electionType and electionId, and the submit button writes the chosen type and index to
 * AppPreferences before starting MainActivity. A navigation drawer opens web pages, custom tabs,
 * the language screen or a disclaimer fragment.
 */
package turnout.eci.com.turnout.view.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.StrictMode;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.navigation.NavigationView;

import in.gov.dravevik.pollturnout.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import util.AppPreferences;
import util.AppUtils;

import base.BaseActivity;

import model.ElectionItem;

import constants.AppConstants;

public class Dashboard extends BaseActivity implements NavigationView.OnNavigationItemSelectedListener {

    @BindView(R.id.iv_menu)
    ImageView iv_menu;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawer;
    @BindView(R.id.tvPageHeading)
    TextView tvPageHeading;
    @BindView(R.id.tvEmergencyText)
    TextView tvEmergencyText;
    @BindView(R.id.tvDisclaimerHead)
    TextView tvDisclaimerHead;
    @BindView(R.id.tvDisclaimerValue)
    TextView tvDisclaimerValue;
    @BindView(R.id.mSpinnerElectionType)
    Spinner spinnerElectionType;
    @BindView(R.id.tvElectionType)
    TextView tvElectionType;
    @BindView(R.id.btnSubmit)
    Button btnSubmit;
    @BindView(R.id.rvRootLayout)
    RelativeLayout rvRootLayout;
    @BindView(R.id.navigationDrawer)
    NavigationView navigationView;
    @BindView(R.id.swipeToRefresh)
    SwipeRefreshLayout swipeToRefresh;
    @BindView(R.id.tvDisplayTextHeadForDropDown)
    TextView tvDisplayTextHeadForDropDown;

    /**
     * Created in onCreate before any other method reads it; every language choice compares
     * getLanguage() with "hi".
     */
    AppPreferences prefs;
    /**
     * Index into elections of the spinner choice, or -1 while the placeholder row is chosen; when
     * there is more than one election, submit needs it at 0 or above.
     */
    int selectedPosition = -1;
    String electionType, electionId;
    private ArrayAdapter<ElectionItem> electionAdapter;
    /**
     * Backing list of electionAdapter: a placeholder row at index 0 followed by each status-"1"
     * election, so row p is elections.get(p - 1).
     */
    private ArrayList<ElectionItem> electionTypes;
    /**
     * Holds only elections whose status field is "1", in stored order; parseElectionTabs fills it.
     */
    private List<ElectionItem> elections = new ArrayList<>();
    private Unbinder unbinder;

    /**
     * Chooses the layout by election count. With none it sends the user to SplashActivity and
     * closes this screen, with one it shows that election's type name in a plain label, and with
     * more it rebuilds the spinner rows and resets the selection to the placeholder. The heading
     * above the choice is the single or multi heading in the stored language.
     */
    private void setupElectionSpinner() {
        if (elections.size() == 0) {
            startActivity(new Intent(getContext(), SplashActivity.class));
            Dashboard.this.finish();
        } else if (elections.size() == 1) {
            if (prefs.getLanguage().equals("hi")) {
                tvDisplayTextHeadForDropDown.setText(prefs.getSingleElectionHeadingHindi());
            } else {
                tvDisplayTextHeadForDropDown.setText(prefs.getSingleElectionHeading());
            }
            spinnerElectionType.setVisibility(View.GONE);
            tvElectionType.setText(AppUtils.getElectionTypeName(elections.get(0).getElectionType(), getContext()));
            tvElectionType.setVisibility(View.VISIBLE);
        } else if (elections.size() > 1) {
            if (prefs.getLanguage().equals("hi")) {
                tvDisplayTextHeadForDropDown.setText(prefs.getMultiElectionHeadingHindi());
            } else {
                tvDisplayTextHeadForDropDown.setText(prefs.getMultiElectionHeading());
            }
            spinnerElectionType.setVisibility(View.VISIBLE);
            tvElectionType.setVisibility(View.GONE);
            // Clearing first keeps repeated calls, from a refresh or a failed submit, from piling
            // up rows.
            electionTypes.clear();
            // Placeholder row with empty id and type, which the spinner listener treats as no
            // choice.
            ElectionItem element = new ElectionItem();
            element.setElectionType("");
            element.setElectionId("");
            element.setElectionName(getContext().getResources().getString(R.string.select_election_type));
            electionTypes.add(0, element);
            // Next free row; it stays one ahead of i because every entry in elections has status
            // "1".
            int elecTemp = 1;
            for (int i = 0; i < elections.size(); i++) {
                if (elections.get(i).getStatus().equals("1")) {
                    // Types "1" to "4" each get a localized name from string resources; any other
                    // type keeps the name parsed from preferences.
                    if (elections.get(i).getElectionType().equals("1")) {
                        elections.get(i).setElectionName(getContext().getResources().getString(R.string.parliamentary_constituency_general));
                    } else if (elections.get(i).getElectionType().equals("2")) {
                        elections.get(i).setElectionName(getContext().getResources().getString(R.string.parliamentary_constituency_bye));
                    } else if (elections.get(i).getElectionType().equals("3")) {
                        elections.get(i).setElectionName(getContext().getResources().getString(R.string.assembly_constituency_general));
                    } else if (elections.get(i).getElectionType().equals("4")) {
                        elections.get(i).setElectionName(getContext().getResources().getString(R.string.assembly_constituency_bye));
                    }
                    electionTypes.add(elecTemp, elections.get(i));
                    elecTemp++;
                }
            }
            // Row 0 makes the listener set selectedPosition to -1, so after a rebuild the user
            // must pick again.
            if (null != spinnerElectionType)
                spinnerElectionType.setSelection(0);
        }
    }

    /**
     * Opens url in a Custom Tab whose toolbar takes the primary color.
     */
    private void openCustomTab(String url) {
        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
        builder.setToolbarColor(getContext().getResources().getColor(R.color.colorPrimary));
        CustomTabsIntent customTabsIntent = builder.build();
        customTabsIntent.launchUrl(this, Uri.parse(url));
    }

    /**
     * Rebuilds elections from prefs.getElectionTabs(). Entries are separated by commas, and each
     * holds six "#"-separated fields: id, type, name, description, remarks, status. For example
     * "7#3#Name#Text#Note#1,8#1#Other#Text#Note#0" gives two tabs, and only the first is kept.
     * Each entry needs all six fields, or indexing the split throws
     * ArrayIndexOutOfBoundsException. An empty stored string leaves elections and the stored count
     * unchanged.
     */
    private void parseElectionTabs() {
        if (!Objects.equals(prefs.getElectionTabs(), "")) {  // election data is found
            // Shared static count; String.split drops trailing empty pieces, so "a,b," counts as 2
            // tabs.
            AppConstants.totalTabs = prefs.getElectionTabs().split(",").length;
            Log.e("Total Tabs = ", "" + AppConstants.totalTabs);

            String[] tabs = new String[AppConstants.totalTabs];
            for (int i = 0; i < AppConstants.totalTabs; i++) {
                tabs[i] = prefs.getElectionTabs().split(",")[i];
            }

            elections.clear();
            for (int i = 0; i < AppConstants.totalTabs; i++) {
                ElectionItem s = new ElectionItem();
                s.setElectionId(tabs[i].split("#")[0]);
                s.setElectionType(tabs[i].split("#")[1]);
                s.setElectionName(tabs[i].split("#")[2]);
                s.setDescription(tabs[i].split("#")[3]);
                s.setRemarks(tabs[i].split("#")[4]);
                s.setStatus(tabs[i].split("#")[5]);
                if (tabs[i].split("#")[5].equals("1"))
                    elections.add(s);
            }
            // Stores the number of kept elections as a string, e.g. "1" for the example above.
            prefs.setElectionCount(String.valueOf(elections.size()));
        }
    }

    /**
     * Routes drawer items. Officer contacts go to WebViewActivity with a "url" extra chosen by
     * language, the three app links open custom tabs, the language item opens LanguageActivity and
     * the disclaimer fragment is shown in rootHome. The drawer closes for every item, and
     * returning true marks the item as selected.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.nav_officerscontactdetails) {

            Bundle b = new Bundle();
            b.putString("url", prefs.getLanguage().equals("hi") ? prefs.getOfficersContactUrlHindi() : prefs.getOfficersContactUrl());
            Intent intent = new Intent(getContext(), WebViewActivity.class);
            intent.putExtras(b);
            startActivity(intent);

        } else if (id == R.id.app_cvigil) {
            openCustomTab(AppConstants.cvigilUrl);
        } else if (id == R.id.app_voterhelpline) {
            openCustomTab(AppConstants.voterHelplineUrl);
        } else if (id == R.id.app_pwd) {
            openCustomTab(AppConstants.pwdUrl);
        } else if (id == R.id.nav_language) {
            openActivity(LanguageActivity.class, null);
        } else if (id == R.id.disclaimer) {
            showFragment(R.id.rootHome, true, DisclaimerFragment.newInstance(1), "MainActivity");
        }

        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    /**
     * Back steps out in order: it pops a fragment if the back stack holds one, else closes an open
     * drawer, else asks whether to exit.
     */
    @Override
    public void onBackPressed() {
        if (getSupportFragmentManager().getBackStackEntryCount() >= 1) {
            getSupportFragmentManager().popBackStackImmediate();
        } else {
            if (drawer.isDrawerOpen(Gravity.LEFT)) {
                drawer.closeDrawer(Gravity.LEFT);
            } else {
                AlertDialog.Builder dialog = new AlertDialog.Builder(this);
                dialog.setTitle(R.string.app_name);
                dialog.setIcon(R.mipmap.ic_launcher);
                // Not cancelable, so the dialog closes only through Yes, which finishes the
                // activity, or No.
                dialog.setMessage(R.string.do_you_want_to_exit) //text msg
                        .setCancelable(false)
                        //text if press yes
                        .setPositiveButton(getContext().getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                finish();
                            }
                        })

                        .setNegativeButton(getContext().getResources().getString(R.string.no), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                //Action for Cancel
                                dialog.cancel();
                            }
                        });

                AlertDialog alertDialog = dialog.create();
                alertDialog.show();
            }
        }
    }

    /**
     * Views are bound before any is touched, and prefs is created before parseElectionTabs reads
     * it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard);
        unbinder = ButterKnife.bind(Dashboard.this);
        prefs = new AppPreferences(Dashboard.this.getContext());
        parseElectionTabs();
        // With no stored app status it goes to SplashActivity and the rest of onCreate is
        // skipped.
        if (prefs.getAppStatus() == null || prefs.getAppStatus().equals("")) {
            startNewActivity(SplashActivity.class, null);
            return;
        }
        // The list must exist before setupElectionSpinner clears and fills it.
        electionTypes = new ArrayList<>();
        electionTypes.clear();
        setupElectionSpinner();
        // The adapter wraps electionTypes itself and shows each row through
        // ElectionItem.toString().
        electionAdapter = new ArrayAdapter<ElectionItem>(this, android.R.layout.simple_spinner_item, electionTypes);
        electionAdapter.setDropDownViewResource(R.layout.drop_down_item_custom);
        spinnerElectionType.setAdapter(electionAdapter);
        // A pull to refresh rebuilds the rows from the elections already in memory without
        // rereading preferences, then hides the refresh indicator at once.
        swipeToRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                setupElectionSpinner();
                swipeToRefresh.setRefreshing(false);
            }
        });
        spinnerElectionType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Row 0 is the placeholder; row p maps to elections.get(p - 1), so row 2 selects
                // elections.get(1).
                if (position > 0) {
                    selectedPosition = position - 1;
                    electionType = elections.get(selectedPosition).getElectionType();
                    electionId = elections.get(selectedPosition).getElectionId();
                    Log.e("Election ID ==> ", electionId);
                    Log.e("Election Type ==> ", electionType);
                } else {
                    selectedPosition = -1;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With one election the spinner is hidden, so index 0 is stored without a
                // selection. Otherwise a real row must be chosen; with none, the spinner is
                // rebuilt and a toast asks for a choice.
                if (elections.size() == 1) {
                    prefs.setElectionType(elections.get(0).getElectionType());
                    prefs.setSelectedPosition(String.valueOf(0));
                    startActivity(new Intent(getContext(), MainActivity.class));
                } else if (selectedPosition >= 0) {
                    prefs.setElectionType(electionType);
                    prefs.setSelectedPosition(String.valueOf(selectedPosition));
                    startActivity(new Intent(getContext(), MainActivity.class));
                } else {
                    setupElectionSpinner();
                    Toast.makeText(getContext(), R.string.please_select_election_type, Toast.LENGTH_SHORT).show();
                }
            }
        });
        navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem menuItem) {

                menuItem.setChecked(true);
                //Closing drawer on item click
                drawer.closeDrawers();
                return true;
            }
        });
        iv_menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                drawer.openDrawer(GravityCompat.START);
            }
        });
        // Makes this activity's onNavigationItemSelected handle the drawer; a null tint keeps the
        // menu icons in their own colors.
        navigationView.setNavigationItemSelectedListener(this);
        navigationView.setItemIconTintList(null);

        // Sets a VM policy with no checks enabled, so no VM violations are detected from here on.
        try {
            StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Without a network the user goes to SplashActivity. Status "0" with a stored message
        // hides the main layout and shows that message in the stored language. Any other status
        // shows the layout with heading and disclaimer, and shows the emergency text only when it
        // is non-empty.
        if (AppUtils.isNetworkAvailable(getContext())) {
            if (prefs.getAppStatus().equals("0")) {
                if (prefs.getStatusMessage() != null && !prefs.getStatusMessage().equals("")) {
                    rvRootLayout.setVisibility(View.GONE);
                    AppUtils.showMessage(getContext(), (prefs.getLanguage().equals("hi")) ? prefs.getStatusMessageHindi() : prefs.getStatusMessage());
                }
            } else {
                rvRootLayout.setVisibility(View.VISIBLE);
                if (prefs.getLanguage().equals("hi")) {
                    tvPageHeading.setText(prefs.getPageHeadingHindi());
                    tvDisclaimerHead.setText(prefs.getDisclaimerHeadHindi());
                    SpannableString s = new SpannableString(prefs.getDisclaimerTextHindi());
                    // Characters 2 to 18 are colored red, cut short when the stored Hindi text is
                    // shorter.
                    s.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.red_disclaimer)),
                            Math.min(2, s.length()), Math.min(18, s.length()), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    tvDisclaimerValue.setText(s);
                    if (!prefs.getEmergencyTextHindi().equals("")) {
                        tvEmergencyText.setVisibility(View.VISIBLE);
                        tvEmergencyText.setText(prefs.getEmergencyTextHindi());
                    } else tvEmergencyText.setVisibility(View.GONE);
                } else {
                    // Mirrors the Hindi branch with the English texts; a 20-character disclaimer,
                    // for example, gets red on characters 8 to 19.
                    tvPageHeading.setText(prefs.getPageHeading());
                    tvDisclaimerHead.setText(prefs.getDisclaimerHead());
                    SpannableString s = new SpannableString(prefs.getDisclaimerText());
                    // Characters 8 to 25 of the English text are colored red, cut short when the
                    // text is shorter.
                    s.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.red_disclaimer)),
                            Math.min(8, s.length()), Math.min(25, s.length()), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    tvDisclaimerValue.setText(s);
                    if (!prefs.getEmergencyText().equals("")) {
                        tvEmergencyText.setVisibility(View.VISIBLE);
                        tvEmergencyText.setText(prefs.getEmergencyText());
                    } else tvEmergencyText.setVisibility(View.GONE);
                }
            }
        } else startNewActivity(SplashActivity.class, null);
    }
}
