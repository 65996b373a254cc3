/*
 * Home screen where the user picks an election type before MainActivity opens. On creation it
 * parses the stored home-filter string into TabData entries. It returns to SplashActivity when the
 * active flag is missing, when there is no network, or when no entries pass the filter. Otherwise
 * it shows the entries either as a spinner or as a single label. The submit button stores the
 * chosen election type and its index in SharedPreferenceManager, then starts MainActivity. Page
 * headings, the disclaimer and the drawer targets come from preferences in Hindi or the default
 * language, and drawer items open a web view, custom tabs, the language screen or a disclaimer
 * fragment.
 */
package in.gov.dravevik.pollturnout.view.activity;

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

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.navigation.NavigationView;

import in.gov.dravevik.pollturnout.Common.SharedPreferenceManager;
import in.gov.dravevik.pollturnout.Common.Utils;
import in.gov.dravevik.pollturnout.R;
import in.gov.dravevik.pollturnout.base.BaseActivity;
import in.gov.dravevik.pollturnout.model.TabData;
import in.gov.dravevik.pollturnout.utils.Constants;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class Dashboard extends BaseActivity implements NavigationView.OnNavigationItemSelectedListener {

    @BindView(R.id.navigationDrawer)
    NavigationView navigationView;

    @BindView(R.id.drawer_layout)
    DrawerLayout drawer;
    @BindView(R.id.iv_menu)
    ImageView iv_menu;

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
    /**
     * Index into elecTypeDataFilter of the current spinner choice, or -1 while the placeholder row
     * is chosen. The submit handler relies on it to tell whether a real choice exists.
     */
    int listIndex = -1;
    /**
     * Entries parsed from preferences whose filter flag is "1". setFilterValues fills this before
     * anything else reads it.
     */
    private List<TabData> elecTypeDataFilter = new ArrayList<TabData>();
    @BindView(R.id.tvElectionType)
    TextView tvElectionType;

    @BindView(R.id.btnSubmit)
    Button btnSubmit;
    /**
     * Spinner rows: a placeholder at index 0, followed by the entries of elecTypeDataFilter whose
     * home flag is "1".
     */
    private ArrayList<TabData> elecTypeArrayList;
    private ArrayAdapter<TabData> elecTypeArrayAdapter;
    SharedPreferenceManager sharedPreferenceManager;

    @BindView(R.id.rvRootLayout)
    RelativeLayout rvRootLayout;
    /**
     * These two are set only when a real row is chosen and keep their old values if the
     * placeholder is picked again, which is why submit checks listIndex instead of these.
     */
    String selectedElectionType;
    String selectedElectionId;
    @BindView(R.id.swipeToRefresh)
    SwipeRefreshLayout swipeToRefresh;
    @BindView(R.id.tvDisplayTextHeadForDropDown)
    TextView tvDisplayTextHeadForDropDown;
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard);
        // Binding must follow setContentView, because the binder looks views up in the window's
        // decor view. It must also come before any use of the @BindView fields.
        unbinder = ButterKnife.bind(this);
        sharedPreferenceManager = new SharedPreferenceManager(context());
        // Runs before the active-flag check, so elecTypeDataFilter is already filled when
        // elecTypeDefaultItemAdded runs below.
        setFilterValues();
        // Without a stored active flag the app starts again at SplashActivity, and the rest of
        // onCreate is skipped.
        if(sharedPreferenceManager.getActiveFlag()==null||sharedPreferenceManager.getActiveFlag().equals("")){
            gotoActivityWithAllFinish(SplashActivity.class,null);
            return;
        }
        elecTypeArrayList = new ArrayList<>();
        elecTypeArrayList.clear();
        // Fills the row list before the adapter is created. With no filtered entries this starts
        // SplashActivity and finishes the activity, but the rest of onCreate still runs.
        elecTypeDefaultItemAdded();
        elecTypeArrayAdapter = new ArrayAdapter<TabData>(this, android.R.layout.simple_spinner_item, elecTypeArrayList);
        elecTypeArrayAdapter.setDropDownViewResource(R.layout.drop_down_item_custom);
        spinnerElectionType.setAdapter(elecTypeArrayAdapter);
        // A pull to refresh rebuilds the rows from the filter entries already in memory and stops
        // the refresh animation at once. Preferences are not read again.
        swipeToRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                elecTypeDefaultItemAdded();
                swipeToRefresh.setRefreshing(false);
            }

        });
        spinnerElectionType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Row 0 is the "select election type" placeholder. The other rows hold only the
                // entries with home flag "1", so the row's entry is looked up in elecTypeDataFilter.
                if (position > 0) {
                    // Example: for filter entries [A home 1, B home 0, C home 1] the rows are
                    // [placeholder, A, C]. Choosing row 2 (C) gives listIndex 2, which points at C
                    // in elecTypeDataFilter.
                    listIndex = elecTypeDataFilter.indexOf(elecTypeArrayList.get(position));
                    selectedElectionType = elecTypeDataFilter.get(listIndex).getElectionType();
                    selectedElectionId = elecTypeDataFilter.get(listIndex).getElectionId();
                    Log.e("Election ID ==> ", selectedElectionId);
                    Log.e("Election Type ==> ", selectedElectionType);
                } else {
                    listIndex = -1;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        btnSubmit.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // With exactly one filtered entry no choice is needed, so that entry's type and
                // index 0 are saved whatever listIndex holds. The index is stored as text.
                if (elecTypeDataFilter.size() == 1) {
                    sharedPreferenceManager.setElectionType(elecTypeDataFilter.get(0).getElectionType());
                    sharedPreferenceManager.setListIndex(String.valueOf(0));
                    Intent intent = new Intent(context(), MainActivity.class);
                    startActivity(intent);
                } else if (listIndex < 0) {
                    // Rebuilds the rows and puts the spinner back on the placeholder before
                    // prompting the user to choose.
                    elecTypeDefaultItemAdded();
                    Toast.makeText(context(), R.string.please_select_election_type, Toast.LENGTH_SHORT).show();
                } else {
                    // listIndex refers to elecTypeDataFilter, not to the spinner row, so
                    // MainActivity receives the entry's index among the filtered entries.
                    sharedPreferenceManager.setElectionType(selectedElectionType);
                    sharedPreferenceManager.setListIndex(String.valueOf(listIndex));
                    Intent intent = new Intent(context(), MainActivity.class);
                    startActivity(intent);
                }
            }
        });

//To close the navigation view by clicking on menu item
        navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem menuItem) {
                //Mark the tapped item as checked
                menuItem.setChecked(true);
                drawer.closeDrawers();
                return true;
            }
        });


        //To open the navigation view by clicking on hamburger icon
        iv_menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                drawer.openDrawer(GravityCompat.START);
            }
        });

        // register this activity as the navigation item listener
        navigationView.setNavigationItemSelectedListener(this);

        // A null tint list keeps the menu icons in their own colours instead of the default tint.
        navigationView.setItemIconTintList(null);

        try {
            // Installs a VM policy built with no checks or penalties enabled, replacing any VM
            // policy set earlier.
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Page content is filled only when a network connection is found. Without one the user is
        // sent back to SplashActivity through gotoActivityWithAllFinish.
        if (Utils.isNetworkAvailable(context())) {
            // An active flag of "0" hides the page and shows the stored message in the selected
            // language through displayAlertWithExitApp. The message check reads the
            // default-language text even when the Hindi text is shown. If that text is empty,
            // nothing on the page is changed.
            if ("0".equals(sharedPreferenceManager.getActiveFlag())) {
                if (sharedPreferenceManager.getActiveMsgToDisplay() != null && !sharedPreferenceManager.getActiveMsgToDisplay().equals("")) {
                    rvRootLayout.setVisibility(View.GONE);

                    // Hindi text is used only when the stored language is exactly "hi". Any other
                    // value selects the default-language strings.
                    if (sharedPreferenceManager.getLanugageSelection().equals("hi")) {
                        Utils.displayAlertWithExitApp(context(), sharedPreferenceManager.getActiveMsgToDisplayHi());
                    } else {
                        Utils.displayAlertWithExitApp(context(), sharedPreferenceManager.getActiveMsgToDisplay());
                    }
                }
            } else {
                rvRootLayout.setVisibility(View.VISIBLE);
                if (sharedPreferenceManager.getLanugageSelection().equals("hi")) {
                    tvPageHeading.setText(sharedPreferenceManager.getPageHeadHi());
                    tvDisclaimerHead.setText(sharedPreferenceManager.getDisclaimerHeadHi());
                    SpannableString str = new SpannableString(sharedPreferenceManager.getDisclaimerTextHi());
                    // Colours characters 2 to 17 red (end is exclusive), or as many of them as a
                    // shorter Hindi disclaimer has.
                    str.setSpan(new ForegroundColorSpan(context().getResources().getColor(R.color.red_disclaimer)), Math.min(2, str.length()), Math.min(18, str.length()), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    tvDisclaimerValue.setText(str);
                    // An empty mid heading hides the emergency text view instead of showing a
                    // blank line.
                    if (!sharedPreferenceManager.getPageMidHeadHi().equals("")) {
                        tvEmergencyText.setVisibility(View.VISIBLE);
                        tvEmergencyText.setText(sharedPreferenceManager.getPageMidHeadHi());
                    } else {
                        tvEmergencyText.setVisibility(View.GONE);
                    }
                } else {
                    tvPageHeading.setText(sharedPreferenceManager.getPageHead());
                    tvDisclaimerHead.setText(sharedPreferenceManager.getDisclaimerHead());
                    SpannableString str = new SpannableString(sharedPreferenceManager.getDisclaimerText());
                    // Colours characters 8 to 24 red, or as many of them as a shorter disclaimer
                    // has.
                    str.setSpan(new ForegroundColorSpan(context().getResources().getColor(R.color.red_disclaimer)), Math.min(8, str.length()), Math.min(25, str.length()), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    tvDisclaimerValue.setText(str);
                    if (!sharedPreferenceManager.getPageMidHead().equals("")) {
                        tvEmergencyText.setVisibility(View.VISIBLE);
                        tvEmergencyText.setText(sharedPreferenceManager.getPageMidHead());
                    } else {
                        tvEmergencyText.setVisibility(View.GONE);
                    }
                }

            }
        } else {
            gotoActivityWithAllFinish(SplashActivity.class, null);
        }

    }

    /**
     * Parses the stored home-filter string, a comma-separated list of '#'-separated records, each
     * needing at least six fields: type, id, name, phase, home flag and filter flag. Records whose
     * filter flag is "1" go into elecTypeDataFilter, and their count is stored. Example:
     * "1#10#A#1#1#1,3#11#B#2#0#0" sets tabsCount to 2, keeps one entry and stores "1". An empty
     * string leaves the list and the stored count untouched.
     */
    private void setFilterValues() {
        if (!Objects.equals(sharedPreferenceManager.getElecTypeIDNamePhaseHomeFilter(), "")) {
            // tabsCount counts every record, including those later left out by the filter flag.
            Constants.tabsCount = sharedPreferenceManager.getElecTypeIDNamePhaseHomeFilter().split(",").length;
            Log.e("Total Tabs = ", Constants.tabsCount + "");
            String[] tabEntries = new String[Constants.tabsCount];

            for (int i = 0; i < Constants.tabsCount; i++) {
                tabEntries[i] = sharedPreferenceManager.getElecTypeIDNamePhaseHomeFilter().split(",")[i];
            }

            // Cleared first so a repeated call replaces the entries instead of adding them twice.
            elecTypeDataFilter.clear();
            for (int i = 0; i < Constants.tabsCount; i++) {
                TabData tabData = new TabData();

                tabData.setElectionType(tabEntries[i].split("#")[0]);
                tabData.setElectionId(tabEntries[i].split("#")[1]);
                tabData.setElectionName(tabEntries[i].split("#")[2]);
                tabData.setElectionPhase(tabEntries[i].split("#")[3]);
                tabData.setHomeFlag(tabEntries[i].split("#")[4]);
                tabData.setFilterFlag(tabEntries[i].split("#")[5]);
                if (tabEntries[i].split("#")[5].equals("1")) {
                    elecTypeDataFilter.add(tabData);
                }
            }
            sharedPreferenceManager.setElectionTypeCountFlag(String.valueOf(elecTypeDataFilter.size()));
        }
    }

    @Override
    public void onBackPressed() {

        // Back first pops a fragment such as the disclaimer, then closes an open drawer, and only
        // then asks before leaving.
        if (getSupportFragmentManager().getBackStackEntryCount() >= 1) {
            getSupportFragmentManager().popBackStackImmediate();

        } else if (drawer.isDrawerOpen(Gravity.LEFT)) {
            drawer.closeDrawer(Gravity.LEFT);
        } else {
            // Yes finishes this activity and No only closes the dialog. The dialog cannot be
            // cancelled, so one of the two buttons must be chosen.
            final AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(R.string.app_name);
            builder.setIcon(R.mipmap.ic_launcher);
            builder.setMessage(R.string.do_you_want_to_exit)
                    .setCancelable(false)
                    .setPositiveButton(context().getResources().getString(R.string.yes),
                            new DialogInterface.OnClickListener() {
                                public void onClick(final DialogInterface dialog, final int id) {
                                    finish();
                                }
                            })
                    .setNegativeButton(context().getResources().getString(R.string.no),
                            new DialogInterface.OnClickListener() {
                                public void onClick(@SuppressWarnings("unused")
                                                            final DialogInterface dialog, @SuppressWarnings("unused") final int id) {
                                    dialog.cancel();
                                }
                            }
                    );
            final AlertDialog alert = builder.create();

            alert.show();
        }
    }

    /**
     * Routes drawer taps. Officer contacts opens WebViewActivity with a "url" extra in the chosen
     * language. Three items open fixed store links in custom tabs, one opens LanguageActivity, and
     * one places DisclaimerFragment into rootHome through setFragment. Every tap, handled or not,
     * closes the drawer and returns true, which marks the item as selected.
     */
    @SuppressWarnings("StatementWithEmptyBody")
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {

        // Handle navigation view item clicks here.
        int id = item.getItemId();

        if (id == R.id.nav_officerscontactdetails) {

            Bundle bundle = new Bundle();
            if (sharedPreferenceManager.getLanugageSelection().equals("hi")) {
                bundle.putString("url", sharedPreferenceManager.getOfficerContactDetailsUrlHi());
            } else {
                bundle.putString("url", sharedPreferenceManager.getOfficerContactDetailsUrl());
            }
            Intent intent = new Intent(context(), WebViewActivity.class);
            intent.putExtras(bundle);
            startActivity(intent);
        } else if (id == R.id.app_cvigil) {
                launchCustomTabs(Constants.URL_CVIGIL_CITIZEN);

        }  else if (id == R.id.app_voterhelpline) {
                launchCustomTabs(Constants.URL_VOTER_HELPLINE);

        } else if (id == R.id.app_pwd) {
            launchCustomTabs(Constants.URL_PWD);
        } else if (id == R.id.nav_language) {

            goToActivity(LanguageActivity.class, null);
        }else if (id == R.id.disclaimer) {
            setFragment(R.id.rootHome, true, DisclaimerFragment.newInstance(1), "MainActivity");
        }
        //Closing drawer on item click
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    /**
     * Opens the link in a Custom Tab with a colorPrimary toolbar. Uri.parse does not validate the
     * text.
     */
    private void launchCustomTabs(String URL) {
        CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder()
                .setToolbarColor(context().getResources().getColor(R.color.colorPrimary))
                .build();

        customTabsIntent.launchUrl(Dashboard.this, Uri.parse(URL));
    }

    /**
     * Rebuilds the election-type display from elecTypeDataFilter. With no entries it sends the
     * user to SplashActivity and finishes. With one entry it hides the spinner and shows that
     * entry's type as text. With more, it fills the spinner rows with a placeholder and then each
     * entry whose home flag is "1", and moves the spinner back to the placeholder.
     */
    private void elecTypeDefaultItemAdded() {
        if (elecTypeDataFilter.size() == 0) {
            startActivity(new Intent(context(), SplashActivity.class));
            finish();
        } else if (elecTypeDataFilter.size() == 1) {
            if (sharedPreferenceManager.getLanugageSelection().equals("hi")) {
                tvDisplayTextHeadForDropDown.setText(sharedPreferenceManager.getDashboardDisplayTextSingleValueHi());
            } else {
                tvDisplayTextHeadForDropDown.setText(sharedPreferenceManager.getDashboardDisplayTextSingleValue());
            }
            spinnerElectionType.setVisibility(View.GONE);
            tvElectionType.setText(Utils.getElectionTypeStringToDisplayinFilter(elecTypeDataFilter.get(0).getElectionType(), context()));
            tvElectionType.setVisibility(View.VISIBLE);
        } else if (elecTypeDataFilter.size() > 1) {
            if (sharedPreferenceManager.getLanugageSelection().equals("hi")) {
                tvDisplayTextHeadForDropDown.setText(sharedPreferenceManager.getDashboardDisplayTextMultipleValueHi());
            } else {
                tvDisplayTextHeadForDropDown.setText(sharedPreferenceManager.getDashboardDisplayTextMultipleValue());
            }
            spinnerElectionType.setVisibility(View.VISIBLE);
            tvElectionType.setVisibility(View.GONE);
             // Cleared so that repeated calls from refresh or submit do not duplicate rows.
             elecTypeArrayList.clear();
            TabData tabData = new TabData();
            tabData.setElectionId("");
            tabData.setElectionType("");
            tabData.setElectionName(context().getResources().getString(R.string.select_election_type));
            elecTypeArrayList.add(0, tabData);
            // next free position in the list, after the placeholder entry
            int position = 1;
            // Type codes "1" to "4" overwrite the entry's name with the matching localized string,
            // and other codes keep the name parsed from preferences. The entries are changed in
            // place, so the new names stay in elecTypeDataFilter.
            for (int i = 0; i < elecTypeDataFilter.size(); i++) {
                if(elecTypeDataFilter.get(i).getHomeFlag().equals("1")) {
                    if (elecTypeDataFilter.get(i).getElectionType().equals("1")) {

                        elecTypeDataFilter.get(i).setElectionName(context().getResources().getString(R.string.parliamentary_constituency_general));

                    } else if (elecTypeDataFilter.get(i).getElectionType().equals("2")) {

                        elecTypeDataFilter.get(i).setElectionName(context().getResources().getString(R.string.parliamentary_constituency_bye));

                    } else if (elecTypeDataFilter.get(i).getElectionType().equals("3")) {

                        elecTypeDataFilter.get(i).setElectionName(context().getResources().getString(R.string.assembly_constituency_general));

                    } else if (elecTypeDataFilter.get(i).getElectionType().equals("4")) {

                        elecTypeDataFilter.get(i).setElectionName(context().getResources().getString(R.string.assembly_constituency_bye));
                    }
                    elecTypeArrayList.add(position, elecTypeDataFilter.get(i));
                    position++;
                }
            }

            if (spinnerElectionType != null) {
                // Returns the spinner to the placeholder row after the rows are rebuilt.
                spinnerElectionType.setSelection(0);
            }
        }
    }
}
