/*
 * Holds mutable public static settings shared across the app: two timing values, Play Store links
 * for three apps, and tab counts that Dashboard rewrites.
 */
package in.gov.dravevik.pollturnout.utils;

public class Constants {
    public static int SPLASH_TIME_OUT = 6000;
    public static String URL_CVIGIL_CITIZEN = "https://play.google.com/store/apps/details?id=in.nic.eci.cvigil";
    public static String URL_VOTER_HELPLINE = "https://play.google.com/store/apps/details?id=com.eci.citizen";
    public static String URL_PWD="https://play.google.com/store/apps/details?id=pwd.eci.com.pwdapp&hl=en";
    /**
     * Set by Dashboard.setFilterValues to the number of comma-separated filter records.
     */
    public static int tabsCount;
    public static int tabsCountToDisplay=-1;
    public static Long TIMER_INTERVAL = 900000l;
}
