/*
 * Switches the process default locale and a context's resources to one language in a single call.
 */
package in.gov.dravevik.pollturnout.utils;

import android.content.Context;
import android.content.res.Configuration;

import java.util.Locale;

/**
 * Applies a language to a context's resources.
 */
public class LocaleManager {

    public static Context updateLocale(Context context, Locale newLocale) {
        Locale.setDefault(newLocale);
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(newLocale);
        // The given context changes in place, and the returned context carries the same
        // configuration, so either one shows the new language.
        context.getResources().updateConfiguration(configuration, context.getResources().getDisplayMetrics());
        return context.createConfigurationContext(configuration);
    }
}
