/*
 * Lets the user pick English or Hindi from a spinner, then saves the choice and moves on. Each
 * selection switches the app locale and the welcome text, and sets the lang field. The next button
 * later saves that field, so it stores whichever item was selected last. The next screen depends
 * on the stored dashboard count: exactly "1" opens MainActivity, and any other value opens
 * Dashboard.
 */
package in.gov.dravevik.pollturnout.view.activity;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import in.gov.dravevik.pollturnout.Common.SharedPreferenceManager;
import in.gov.dravevik.pollturnout.R;
import in.gov.dravevik.pollturnout.base.BaseActivity;
import in.gov.dravevik.pollturnout.model.TabData;

import java.util.ArrayList;
import java.util.Locale;

public class LanguageActivity extends BaseActivity {

    private String lang;
    private ArrayAdapter<TabData> elecTypeArrayAdapter;
    private ArrayList<TabData> elecTypeArrayList;

    @BindView(R.id.spinner_choose_language)
    Spinner spinner_choose_language;
    @BindView(R.id.text_welcome)
    TextView text_welcome;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lang);
        // Binding must follow setContentView, and init needs the bound spinner, so these three
        // calls must stay in this order.
        ButterKnife.bind(this);
        init();
    }

    private void init() {

        spinner_choose_language.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                int welcomeTextRes = R.string.text_welcome;
                // Reads the spinner's current position, not the position argument. Position 0
                // gives "en", 1 gives "hi", and any other position falls back to "en" with the
                // default welcome string.
                switch (spinner_choose_language.getSelectedItemPosition()) {
                    case 0:
                        lang="en";
                        welcomeTextRes = R.string.text_welcome;
                        break;
                    case 1:
                        lang="hi";
                        welcomeTextRes = R.string.text_welcome_hindi;
                        break;

                    default:
                        lang="en";
                        break;
                }

                // Changes both the process default locale and the base context's resources, so
                // string lookups made later follow the choice. The welcome text itself is chosen
                // explicitly through welcomeTextRes.
                Locale myLocale = new Locale(lang);
                Locale.setDefault(myLocale);
                Configuration config = new Configuration();
                config.locale = myLocale;
                getBaseContext().getResources().updateConfiguration(config,
                        getBaseContext().getResources().getDisplayMetrics());
                text_welcome.setText(welcomeTextRes);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        findViewById(R.id.btn_next).setOnClickListener(view -> {
            SharedPreferenceManager pref = new SharedPreferenceManager(getApplicationContext());
            // Saves the last selected language, plus the flag "1". SplashActivity compares this
            // flag with "0", so this screen is skipped on later launches.
            pref.setLanugageSelection(lang);
            pref.setLanugageCheckFlag("1");
            Bundle bundle = new Bundle();

            // The count is stored as a string. Only exactly "1" goes straight to MainActivity.
            if (pref.getElectionTypeDashboardCount().equals("1")) {
                gotoActivityWithAllFinish(MainActivity.class, bundle);
            } else {
                gotoActivityWithAllFinish(Dashboard.class, bundle);
            }
        });
    }
}
