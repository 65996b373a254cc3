/*
 * Lets the user pick an interface language from a spinner, applies it at once and saves it before
 * moving on. Each spinner selection sets the default locale, pushes it into the base context's
 * resources and swaps the welcome text. The next button stores the chosen code and a language-set
 * flag in AppPreferences, then opens MainActivity or Dashboard depending on the stored phase flag.
 * onCreate must bind views before setupViews, because the listeners read the bound spinner.
 */
package turnout.eci.com.turnout.view.activity;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.TextView;

import base.BaseActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import in.gov.dravevik.pollturnout.R;

import java.util.Locale;

import util.AppPreferences;

public class LanguageActivity extends BaseActivity {

    @BindView(R.id.spinner_choose_language)
    Spinner spinner_choose_language;

    @BindView(R.id.text_welcome)
    TextView text_welcome;

    /**
     * Last code chosen by the spinner, "hi" or "en", and read when the next button is pressed.
     */
    private String languageCode;


    private void setupViews() {
        spinner_choose_language.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                int selectedItemPosition = spinner_choose_language.getSelectedItemPosition();
                int textResId = R.string.text_welcome;

                // Only position 1 selects Hindi. Position 0 or any other position falls back to
                // English and the default welcome text.
                if (selectedItemPosition != 0 && selectedItemPosition == 1) {
                    languageCode = "hi";
                    textResId = R.string.text_welcome_hindi;
                } else {
                    languageCode = "en";
                }

                // setLocale
                Locale myLocale = new Locale(languageCode);
                // Locale.setDefault changes the process-wide default locale. updateConfiguration
                // then applies the same locale to the base context's resources.
                Locale.setDefault(myLocale);
                Configuration config = new Configuration();
                config.locale = myLocale;
                getBaseContext().getResources().updateConfiguration(config,
                        getBaseContext().getResources().getDisplayMetrics());
                text_welcome.setText(textResId);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        findViewById(R.id.btn_next).setOnClickListener(v -> saveLanguageAndProceed(v));
    }

    /**
     * If no selection event has arrived yet, languageCode is still null when it is saved here. The
     * empty bundle carries no extras to the next screen.
     */
    private void saveLanguageAndProceed(View view) {
        AppPreferences prefs = new AppPreferences(getApplicationContext());
        prefs.setLanguageCode(languageCode);
        prefs.setLanguageSet("1");
        Bundle bundle = new Bundle();
        // Phase flag "1" leads to MainActivity, and any other value leads to Dashboard.
        openActivity(prefs.getPhaseFlag().equals("1") ? MainActivity.class : Dashboard.class, bundle);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lang);


        ButterKnife.bind(this);
        setupViews();
    }

}
