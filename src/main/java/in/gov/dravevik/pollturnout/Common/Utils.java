/*
 * Static helpers for an Android app: network checks and blocking alert dialogs, soft-keyboard
 * control, date and string formatting and validation, bitmap decoding, scaling, rotation and
 * compositing, and share intents aimed at fixed target packages. Every method is static and takes
 * its Context from the caller. Several dialog helpers cast that Context to an Activity, so they
 * must be called with one. The only state kept between calls is the cached screen width and
 * height, and a preference manager that is rebuilt on each time-string call.
 */
package in.gov.dravevik.pollturnout.Common;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.util.Log;
import android.util.Patterns;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;

import in.gov.dravevik.pollturnout.R;
import in.gov.dravevik.pollturnout.base.BaseActivity;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

public class Utils {
    /**
     * Cached width in pixels; 0 means not yet measured, so getScreenWidth measures once and
     * returns this value on every later call.
     */
    private static int screenWidth = 0;
    private static int screenHeight = 0;
    /**
     * Compact timestamp pattern with the English locale, so the output digits stay ASCII whatever
     * the device language is.
     */
    public static DateFormat dateFormat_yyyyMMdd_HHmmss = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH);
    static long millis;
    static Date date;
    static String str;
    /**
     * Reassigned by getCurrentTimeString on every call, so it holds no state that other methods
     * can rely on.
     */
    static SharedPreferenceManager sharedPreferenceManager;


    /**
     * Returns true whenever the system reports any active network, without checking whether that
     * network is actually connected. The Context must supply the connectivity service.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null;
    }


    /**
     * Shows a dialog that cannot be cancelled, so the user can only leave it through OK, which
     * opens the system settings screen and then dismisses the dialog.
     */
    public static void displayAlert(final Context mContext) {
        AlertDialog alertDialog = new AlertDialog.Builder(mContext).create();

        alertDialog.setTitle("Network Error");
        alertDialog.setMessage("Would you like to turn on data!");
        alertDialog.setCancelable(false);
        alertDialog.setIcon(R.mipmap.ic_launcher);
        alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(android.provider.Settings.ACTION_SETTINGS);
                mContext.startActivity(intent);
                dialog.dismiss();
            }
        });

        alertDialog.show();

    }

    /**
     * OK closes the dialog and finishes the calling screen, so mContext must be an Activity or the
     * cast in the listener throws ClassCastException.
     */
    public static void messageAlert(final Context mContext) {
        AlertDialog alertDialog = new AlertDialog.Builder(mContext).create();

        alertDialog.setMessage("Your request for New PWD voter registation has been successfully submitted. You will be contacted by election officer");
        alertDialog.setCancelable(false);
        alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Activity activity = (Activity) mContext;
                activity.finish();
                dialog.dismiss();
            }
        });
        alertDialog.show();
    }

    /**
     * The Context must be an Activity. When no view has focus there is no window token, so the
     * method does nothing.
     */
    public static void hideSoftKeyboard(Context context) {
        Activity activity = (Activity) context;

        if (activity.getCurrentFocus() != null) {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
        }
    }

    public static void showSoftKeyboard(Context context, View view) {
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Focus is requested first so the input method has a target view; showSoftInput is then
        // called on that view.
        view.requestFocus();
        inputMethodManager.showSoftInput(view, 0);
    }


    /**
     * Same network dialog as displayAlert, but after launching settings it also finishes the
     * screen, so the context must be a BaseActivity.
     */
    public static void displayAlertWithActivityFinish(final Context context) {
        AlertDialog alertDialog = new AlertDialog.Builder(context).create();

        alertDialog.setTitle("Network Error");
        alertDialog.setMessage("Would you like to turn on data!");
        alertDialog.setCancelable(false);
        alertDialog.setIcon(R.mipmap.ic_launcher);
        alertDialog.setButton("OK", (dialog, which) -> {
            Intent intent = new Intent(android.provider.Settings.ACTION_SETTINGS);
            context.startActivity(intent);
            dialog.dismiss();
            ((BaseActivity) context).finish();
        });

        alertDialog.show();
    }

    /**
     * Builds its own TextView instead of using a plain message so that web URLs in errorMessage
     * become tappable links. After OK the dialog closes and the BaseActivity context is finished.
     */
    public static void displayAlertWithExitApp(final Context context, String errorMessage) {
        AlertDialog alertDialog = new AlertDialog.Builder(context).create();

        SpannableString errorMessageSpanttable = new SpannableString(errorMessage);
        // Linkify marks web URLs as spans; LinkMovementMethod, set further down, is what makes
        // those spans respond to taps.
        Linkify.addLinks(errorMessageSpanttable, Linkify.WEB_URLS);
        TextView errorTextView = new TextView(context);
        errorTextView.setText(errorMessageSpanttable);
        errorTextView.setPadding(35, 15, 35, 0);
        errorTextView.setTextColor(context.getResources().getColor(R.color.black));
        errorTextView.setLinkTextColor(context.getResources().getColor(R.color.main_app_color));
        errorTextView.setTextSize(16f);
        // Adds 1.3 px of extra spacing and multiplies line height by 1.3.
        errorTextView.setLineSpacing(1.3f, 1.3f);
        errorTextView.setMovementMethod(LinkMovementMethod.getInstance());

        alertDialog.setTitle("Note");
        alertDialog.setView(errorTextView);
        alertDialog.setCancelable(false);
        alertDialog.setIcon(R.mipmap.ic_launcher);
        alertDialog.setButton("OK", (dialog, which) -> {
            dialog.dismiss();
            ((BaseActivity) context).finish();
        });

        alertDialog.show();
    }

    public static float convertDpToPixel(float dp, Context context) {
        // Scales by the density relative to the 160 dpi baseline, for example 16 dp at 480 dpi
        // gives 16 * 3 = 48 px.
        return dp * ((float) context.getResources().getDisplayMetrics().densityDpi / 160);
    }


    /**
     * Converts an ISO-like timestamp with milliseconds to dd/MM/yyyy. If parsing fails, the error
     * is logged and an empty string is returned.
     */
    public static String getDateTimeMillisFromString(String input) {

        SimpleDateFormat formatFrom = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.US);
        try {
            Date d = formatFrom.parse(input);

            SimpleDateFormat formatTo = new SimpleDateFormat("dd/MM/yyyy");
            return formatTo.format(d);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static String parseDateToddMMyyyy(String time) {
        String str = null;
        if (time != null) {
            // Splits on '-' and reverses the three parts, so a yyyy-MM-dd value becomes
            // dd-MM-yyyy. Input with fewer than three parts throws ArrayIndexOutOfBoundsException.
            // A null input yields "".
            str = time.split("-")[2] + "-" + time.split("-")[1] + "-" + time.split("-")[0];
        } else
            str = "";
        return str;
    }

    public static Spanned fromHtml(String html) {
        // FROM_HTML_MODE_LEGACY separates block elements with blank lines.
        return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
    }

    public static boolean checkEmailPattern(String emailId) {
        Pattern pattern = Patterns.EMAIL_ADDRESS;
        // Uses the platform's email pattern and requires the whole string to match, not a
        // substring.
        return pattern.matcher(emailId).matches();
    }

    public static boolean checkMobilePattern(String mobileNumber) {
        // Patterns.PHONE is loose: it accepts digits mixed with spaces, dashes, parentheses and a
        // leading plus, so it does not enforce a fixed length.
        Pattern pattern = Patterns.PHONE;
        return pattern.matcher(mobileNumber).matches();
    }

    /**
     * Picks a power-of-two decode scale such that both decoded sides stay at or above the
     * requested size. For a 4000x3000 image and a 1000x750 request, the halves are 2000x1500; the
     * loop goes 1 -> 2 -> 4 and stops there because 1500/4 = 375 < 750, so it returns 4 and the
     * decode is 1000x750. It returns 1 when the image already fits.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options,
                                            int reqWidth, int reqHeight) {
        // Raw height and width of image
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        if (height > reqHeight || width > reqWidth) {
            final int halfHeight = height / 2;
            final int halfWidth = width / 2;

            // Both halved sides must still reach the request, so doubling stops as soon as either
            // side would fall below its requested size.
            while ((halfHeight / inSampleSize) >= reqHeight
                    && (halfWidth / inSampleSize) >= reqWidth) {
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }

    /**
     * When the resolver returns no cursor, the Uri's own path is used. Otherwise the DATA column
     * of the first row is read, and the cursor is closed in finally even if reading throws.
     */
    public static String getRealPathFromURI(Uri contentUri, Context context) {
        Cursor cursor = context.getContentResolver().query(contentUri, null, null, null, null);
        String path;
        if (cursor == null) {
            path = contentUri.getPath();
        } else {
            try {
                cursor.moveToFirst();
                int idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                path = cursor.getString(idx);
            } finally {
                cursor.close();
            }
        }

        return path;
    }


    public static boolean isValidString(String s) {
        // Allows only ASCII letters, digits, underscore and space. Because of '*', an empty string
        // also returns true.
        String regex = "^[a-z_A-Z0-9 ]*$";
        Pattern pattern = Pattern.compile(regex);
        return pattern.matcher(s).matches();
    }


    /**
     * Renders a drawable resource into a new ARGB_8888 bitmap at its intrinsic size. createBitmap
     * rejects sizes of zero or below, so the drawable must report a positive intrinsic width and
     * height.
     */
    public static Bitmap getBitmap(Context context, int drawableId) {
        Drawable drawable = context.getResources().getDrawable(drawableId);
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(),
                drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);

        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        drawable.draw(canvas);

        return bitmap;
    }


    /**
     * Keeps the aspect ratio and sets the longer side to maxSize. For 4000x3000 and maxSize 1000,
     * the ratio is 1.333, so the result is 1000x750. A square image takes the else branch and
     * becomes maxSize x maxSize.
     */
    public static Bitmap getResizedBitmap(Bitmap bitmap, int maxSize) {

        int width = bitmap.getWidth();
        int height = bitmap.getHeight();

        float bitmapRatio = (float) width / (float) height;

        if (bitmapRatio > 1) {
            width = maxSize;
            height = (int) (width / bitmapRatio);
        } else {
            height = maxSize;
            width = (int) (height * bitmapRatio);
        }
        return Bitmap.createScaledBitmap(bitmap, width, height, true);


    }


    /**
     * Reads the EXIF orientation of the file at photoPath and rotates the in-memory bitmap to
     * match. Unset, normal and mirrored orientations return the input bitmap unchanged, and an
     * unreadable file returns null.
     */
    public static Bitmap getImageOrientation(String photoPath, Bitmap bitmap) {
        try {
            ExifInterface ei = new ExifInterface(photoPath);
            int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_UNDEFINED);

            // Starts as the input so that any orientation not handled below falls through and
            // returns it unrotated.
            Bitmap rotatedBitmap = bitmap;
            switch (orientation) {

                case ExifInterface.ORIENTATION_ROTATE_90:
                    rotatedBitmap = Utils.rotateImage(bitmap, 90);
                    break;

                case ExifInterface.ORIENTATION_ROTATE_180:
                    rotatedBitmap = Utils.rotateImage(bitmap, 180);
                    break;

                case ExifInterface.ORIENTATION_ROTATE_270:
                    rotatedBitmap = Utils.rotateImage(bitmap, 270);
                    break;

                case ExifInterface.ORIENTATION_NORMAL:
                    return bitmap;
            }
            return rotatedBitmap;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }


    }

    public static Bitmap rotateImage(Bitmap source, float angle) {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        // Creates a new bitmap through the rotation matrix with filtering on. For 90 and 270
        // degrees the width and height of the result are swapped.
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(),
                matrix, true);
    }


    public static void redirectUsingCustomTab(Context context, String url) {
        Uri uri;
        uri = Uri.parse(url);

        CustomTabsIntent.Builder intentBuilder = new CustomTabsIntent.Builder();
        // The toolbar colours come from the app's colour resources, so the in-app browser tab
        // matches the app theme.
        intentBuilder.setToolbarColor(ContextCompat.getColor(context, R.color.colorPrimary));
        intentBuilder.setSecondaryToolbarColor(ContextCompat.getColor(context, R.color.colorPrimaryDark));

        CustomTabsIntent customTabsIntent = intentBuilder.build();
        customTabsIntent.launchUrl(context, uri);

    }

    public static int getScreenWidth(Context context) {
        // Measures only while the cache is 0, so later calls ignore their context and keep the
        // first value even after the display size changes.
        if (screenWidth == 0) {
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            Display display = wm.getDefaultDisplay();
            Point size = new Point();
            display.getSize(size);
            screenWidth = size.x;
        }
        return screenWidth;
    }


    public static int getScreenHeight(Context context) {
        // Cached the same way as the width, from the same display size query.
        if (screenHeight == 0) {
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            Display display = wm.getDefaultDisplay();
            Point size = new Point();
            display.getSize(size);
            screenHeight = size.y;
        }
        return screenHeight;
    }


    public static String getCurrentDate() {
        Calendar calendar = Calendar.getInstance();
        // Uses the device's default locale, so digits may not be ASCII in some languages.
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
        return dateFormat.format(calendar.getTime());
    }

    public static String getCurrenTime() {
        Date c = Calendar.getInstance().getTime();
        // 24-hour hours and minutes, in the default locale; the share messages embed this value.
        SimpleDateFormat df = new SimpleDateFormat("HH:mm");
        return df.format(c.getTime());
    }

    /**
     * The message text is built from string resources, the current HH:mm time and a fixed store
     * address, and the text argument is not used in it. Any exception raised while launching is
     * caught and nothing is shown.
     */
    public static void shareWithOthers(Context context, String text, Uri img) {
        try {
            Calendar c = Calendar.getInstance();
            Date time = c.getTime();
            Intent si = new Intent(Intent.ACTION_SEND);
            si.setType("text/plain");
            si.putExtra(Intent.EXTRA_SUBJECT, "" + context.getString(R.string.app_name));
            si.putExtra(Intent.EXTRA_TEXT, context.getString(R.string.voter_turnout_at) + getCurrenTime() + context.getString(R.string.use_voterturnout_app_for_real_time)
                    + "https://play.google.com/store/apps/details?id=in.gov.dravevik.pollturnout\n\n");

            // Attaching an image switches the MIME type to image/jpeg and grants the receiving app
            // read access to the content Uri.
            if (img != null) {
                si.putExtra(Intent.EXTRA_STREAM, img);
                si.setType("image/jpeg");
                si.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }

            // The chooser lets the user pick any app that handles ACTION_SEND with this MIME type.
            context.startActivity(Intent.createChooser(si, "choose one"));
        } catch (Exception e) {

        }
    }


    public static void sendLocationOnMap(Context context, String lat, String lng) {
        // Puts lat and lng into a map query URI exactly as given, with no check on format or
        // range.
        final String uri = "http://maps.google.com/maps?q=loc:" + lat + "," + lng;
        Intent intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(uri));
        context.startActivity(intent);
    }

    /**
     * Pinned to a single package with setPackage. If that package is not installed, startActivity
     * throws ActivityNotFoundException and a toast is shown instead.
     */
    public static void shareOnGmail(Context context, String text, Uri img) {
        Intent si = new Intent(Intent.ACTION_SEND);
        si.setType("text/plain");
        si.setPackage("com.google.android.gm");
        si.putExtra(Intent.EXTRA_SUBJECT, "" + context.getString(R.string.app_name));
        si.putExtra(Intent.EXTRA_TEXT, context.getString(R.string.voter_turnout_at) + getCurrenTime() + context.getString(R.string.use_voterturnout_app_for_real_time)
                + "https://play.google.com/store/apps/details?id=in.gov.dravevik.pollturnout\n\n");
        if (img != null) {
            si.putExtra(Intent.EXTRA_STREAM, img);
            si.setType("image/jpeg");
            si.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        try {
            context.startActivity(si);
        } catch (android.content.ActivityNotFoundException ex) {
            Toast.makeText(context, "GMail App have not been installed.", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Sends the same fixed resource-built message as shareWithOthers, pinned to one package. A
     * missing package is reported with a toast.
     */
    public static void shareOnWhatsApp(Context context, String text, Uri img) {
        Intent si = new Intent(Intent.ACTION_SEND);
        si.setType("text/plain");
        si.setPackage("com.whatsapp");
        if (img != null) {
            Bitmap bgBitmap = getBitmap(img.toString());
        }
        si.putExtra(Intent.EXTRA_SUBJECT, "" + context.getString(R.string.app_name));
        si.putExtra(Intent.EXTRA_TEXT, context.getString(R.string.voter_turnout_at) + getCurrenTime() + context.getString(R.string.use_voterturnout_app_for_real_time)
                + "https://play.google.com/store/apps/details?id=in.gov.dravevik.pollturnout\n\n");
        if (img != null) {
            si.putExtra(Intent.EXTRA_STREAM, img);
            si.setType("image/jpeg");
            si.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        try {
            context.startActivity(si);
        } catch (android.content.ActivityNotFoundException ex) {
            Toast.makeText(context, "Whatsapp have not been installed.", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Unlike the other share helpers, this one sends the caller's text followed by the store
     * address. Any launch failure is only logged.
     */
    public static void shareOnWhatsAppNew(Context context, String text, Uri img) {
        Intent si = new Intent(Intent.ACTION_SEND);
        si.setType("text/plain");
        si.setPackage("com.whatsapp");
        si.putExtra(Intent.EXTRA_SUBJECT, "" + context.getString(R.string.app_name));
        si.putExtra(Intent.EXTRA_TEXT, text + " https://play.google.com/store/apps/details?id=in.gov.dravevik.pollturnout\n\n");

        if (img != null) {
            si.putExtra(Intent.EXTRA_STREAM, img);
            si.setType("image/jpeg");
            si.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        try {
            context.startActivity(si);
        } catch (Exception e) {
            Log.e("", String.valueOf(e.getMessage()));
        }
    }

    /**
     * Decodes the file at full size in ARGB_8888. BitmapFactory returns null when the file is
     * missing or cannot be decoded.
     */
    public static Bitmap getBitmap(String path) {

        BitmapFactory.Options bmOptions = new BitmapFactory.Options();
        bmOptions.inPreferredConfig = Bitmap.Config.ARGB_8888;
        return BitmapFactory.decodeFile(path, bmOptions);

    }


    /**
     * Pinned to one package; a missing package produces ActivityNotFoundException, which is shown
     * as a toast.
     */
    public static void shareOnFacebook(Context context, String text, Uri img) {
        Intent si = new Intent(Intent.ACTION_SEND);
        si.setType("text/plain");
        si.setPackage("com.facebook.katana");
        si.putExtra(Intent.EXTRA_SUBJECT, "" + context.getString(R.string.app_name));
        si.putExtra(Intent.EXTRA_TEXT, context.getString(R.string.voter_turnout_at) + getCurrenTime() + context.getString(R.string.use_voterturnout_app_for_real_time)
                + "https://play.google.com/store/apps/details?id=in.gov.dravevik.pollturnout\n\n");
        if (img != null) {
            si.putExtra(Intent.EXTRA_STREAM, img);
            si.setType("image/jpeg");
            si.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        try {
            context.startActivity(si);
        } catch (android.content.ActivityNotFoundException ex) {
            Toast.makeText(context, "Facebook App have not been installed.", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Lists every activity that accepts this share intent and targets the first whose package name
     * starts with the fixed prefix by setting an explicit class. If none match, the user gets a
     * toast and nothing is launched.
     */
    public static void shareTwitter(Context context, String text, Uri img) {
        Intent tweetIntent = new Intent(Intent.ACTION_SEND);
        tweetIntent.setType("text/plain");
        tweetIntent.putExtra(Intent.EXTRA_SUBJECT, "" + context.getString(R.string.app_name));
        tweetIntent.putExtra(Intent.EXTRA_TEXT, context.getString(R.string.voter_turnout_at) + getCurrenTime() + context.getString(R.string.use_voterturnout_app_for_real_time)
                + "https://play.google.com/store/apps/details?id=in.gov.dravevik.pollturnout\n\n");
        if (img != null) {
            tweetIntent.putExtra(Intent.EXTRA_STREAM, img);
            tweetIntent.setType("image/jpeg");
            tweetIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        PackageManager packManager = context.getPackageManager();
        // MATCH_DEFAULT_ONLY limits the list to activities that declare the default category,
        // which is how startActivity resolves implicit intents.
        List<ResolveInfo> resolvedInfoList = packManager.queryIntentActivities(tweetIntent, PackageManager.MATCH_DEFAULT_ONLY);
        boolean resolved = false;
        for (ResolveInfo resolveInfo : resolvedInfoList) {
            if (resolveInfo.activityInfo.packageName.startsWith("com.twitter.android")) {
                tweetIntent.setClassName(
                        resolveInfo.activityInfo.packageName,
                        resolveInfo.activityInfo.name);
                resolved = true;
                break;
            }
        }
        if (resolved) {
            context.startActivity(tweetIntent);
        } else {
            Toast.makeText(context, "Twitter app isn't found", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Draws the view into a bitmap whose width is the view's current measured width and whose
     * height is the height argument. The view must already be laid out, because a width of 0 makes
     * createBitmap throw.
     */
    public static Bitmap convertLayout(View v, int width, int height) {

        v.setMinimumWidth(width);
        v.setMinimumHeight(height);
        v.setFitsSystemWindows(true);
        v.setBackgroundColor(Color.WHITE);
        Bitmap screenshot;
        screenshot = Bitmap.createBitmap(v.getWidth(), height, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(screenshot);
        // Re-lays out the view to the requested height so that drawing covers the whole bitmap and
        // not only the on-screen height.
        v.layout(0, 0, v.getWidth(), height);
        v.draw(c);
        return screenshot;
    }

    public static Bitmap captureCombineBitmap(Bitmap tableBitmap, Bitmap customBitmap, Bitmap bgBitmap, int width, int height) {
        // Stacks the table and custom bitmaps and overlays a translucent, tilted watermark
        int h = tableBitmap.getHeight();
        // The output height is the table height plus the custom bitmap's height when one is given,
        // and the output width is the table's width.
        if (customBitmap != null)
            h = h + customBitmap.getHeight();
        Bitmap dest = Bitmap.createBitmap(tableBitmap.getWidth(), h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(dest);

        Paint paint = new Paint();
        // Alpha 70 out of 255 makes the watermark about 27% opaque.
        paint.setAlpha(70);

        Matrix matrix = new Matrix();

        // Center the watermark and rotate it around the canvas center
        int dx = (tableBitmap.getWidth() / 2) - (bgBitmap.getWidth() / 2);
        int dy = (h / 2) - (bgBitmap.getHeight() / 2);
        // The translation centres the watermark's top-left corner; postRotate is applied after it
        // so the rotation turns the already-centred image about the output's centre.
        matrix.setTranslate(dx, dy);
        canvas.drawBitmap(tableBitmap, 0, 0, null);
        if (customBitmap != null)
            canvas.drawBitmap(customBitmap, 0, tableBitmap.getHeight(), null);
        matrix.postRotate(-30, tableBitmap.getWidth() / 2, h / 2);

        // Drawn last so the translucent watermark lies over both stacked bitmaps.
        canvas.drawBitmap(bgBitmap, matrix, paint);
        return dest;

    }

    public static String getTurnoutString(String data) {

        // Null, empty and the zero forms "0", "0.0" and "0.00" show "--". Any other value must
        // parse as a float, or NumberFormatException is thrown.
        if (data != null && !data.equals("") && !data.equals("0") && !data.equals("0.00") && !data.equals("0.0")) {
            float turnOut = Float.parseFloat(data);
            // Rounds to two decimals, so "12.345" becomes "12.35 %". The default locale decides
            // the decimal separator.
            String s = String.format("%.2f", turnOut);
            return s + " %";
        } else {
            return "--";
        }


    }

    /**
     * Expects an 8-character time such as "07:15 PM" followed by a space and the rest of the text.
     * substring(0, 8) takes the time and substring(9) takes the rest. Shorter input throws
     * StringIndexOutOfBoundsException.
     */
    public static String getCurrentTimeString(String currentDate, Context context) {
        sharedPreferenceManager = new SharedPreferenceManager(context);
        // For "hi", the word after the first space chooses between the AM and PM resource phrases.
        // The rest goes first and the time after it, ending with the resource word for "at".
        if (sharedPreferenceManager.getLanugageSelection().equals("hi")) {
            if (currentDate.split(" ")[1].equals("AM")) {
                currentDate = currentDate.substring(9) + " " + context.getResources().getString(R.string.on_am) + " " + currentDate.substring(0, 8) + " " + context.getResources().getString(R.string.at);
            } else {
                currentDate = currentDate.substring(9) + " " + context.getResources().getString(R.string.on_pm) + " " + currentDate.substring(0, 8) + " " + context.getResources().getString(R.string.at);

            }

        } else {
            // Every other language gives "At <time> On <rest>", for example "At 07:15 PM On
            // <rest>".
            currentDate = "At " + currentDate.substring(0, 8) + " On " + currentDate.substring(9);

        }
        return currentDate;
    }

    /**
     * Maps codes "1" to "4" to localized labels wrapped in parentheses. Any other code gives "",
     * and a null code throws NullPointerException.
     */
    public static String getElectionTypeStringToDisplay(String electionType, Context context) {
        String electionTypeString = "";
        if (electionType.equals("1"))
            electionTypeString = "(" + context.getResources().getString(R.string.pc_general) + ")";
        else if (electionType.equals("2"))
            electionTypeString = "(" + context.getResources().getString(R.string.pc_bye) + ")";
        else if (electionType.equals("3"))
            electionTypeString = "(" + context.getResources().getString(R.string.ac_general) + ")";
        else if (electionType.equals("4"))
            electionTypeString = "(" + context.getResources().getString(R.string.ac_bye) + ")";
        return electionTypeString;
    }

    /**
     * Same mapping as getElectionTypeStringToDisplay, but without the parentheses, for filter
     * lists.
     */
    public static String getElectionTypeStringToDisplayinFilter(String electionType, Context context) {
        String electionTypeString = "";
        if (electionType.equals("1"))
            electionTypeString = context.getResources().getString(R.string.pc_general);
        else if (electionType.equals("2"))
            electionTypeString = context.getResources().getString(R.string.pc_bye);
        else if (electionType.equals("3"))
            electionTypeString = context.getResources().getString(R.string.ac_general);
        else if (electionType.equals("4"))
            electionTypeString = context.getResources().getString(R.string.ac_bye);
        return electionTypeString;
    }

    /**
     * Reads the bundled JSON asset and decodes it as UTF-8. An IOException is logged and gives
     * null, and any other exception is rethrown wrapped in RuntimeException.
     */
    public static String loadJSONFromAsset(Context context) throws FileNotFoundException {
        String json = null;
        try {

            InputStream is = context.getAssets().open("home_4_1_en.json");
            // available() is used as the whole asset length, and a single read call is expected to
            // fill the buffer.
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");


        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return json;

    }


}
