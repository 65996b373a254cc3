/*
 * Static helpers that check and request runtime permissions for storage, camera, phone calls,
 * location and accounts. Each check method asks ContextCompat or ActivityCompat whether every
 * permission in its group is granted and returns a boolean. Each request method opens the system
 * dialog through an activity or a fragment, using a fixed request code. Requests are asynchronous,
 * so the answer arrives later in the onRequestPermissionsResult of the activity or fragment that
 * was passed in. That handler tells requests apart by comparing the code with the constants here.
 * A caller normally checks first and requests only when the check returns false.
 */
package in.gov.dravevik.pollturnout.Common;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import in.gov.dravevik.pollturnout.base.BaseActivity;
import in.gov.dravevik.pollturnout.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class PermissionHelper {
    /**
     * Request codes handed back in the result callback; they are distinct, so one handler can
     * route each answer, and checkAndRequestPermissions always uses
     * REQUEST_ID_MULTIPLE_PERMISSIONS.
     */
    public static final int REQUEST_ID_MULTIPLE_PERMISSIONS = 1;
    public static final int REQUEST_CODE_STORAGE = 101;
    public static final int REQUEST_CODE_CAMERA = 102;
    public static final int REQUEST_CODE_CALL = 103;
    public static final int REQUEST_CODE_LOCATION = 104;
    public static final int REQUEST_CODE_ACCOUNTS = 105;

    public static boolean checkForStoragePermission(Context context) {
        int readPermission = ContextCompat.checkSelfPermission(context,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        // ActivityCompat inherits checkSelfPermission from ContextCompat, so this is the same
        // check as the one above.
        int writePermission = ActivityCompat.checkSelfPermission(context,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);

        // True only when both read and write are granted; a single denial makes the whole group
        // count as missing.
        return readPermission == PackageManager.PERMISSION_GRANTED &&
                writePermission == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean checkForCameraPermission(Context context) {
        int cameraPermission = ContextCompat.checkSelfPermission(context,
                Manifest.permission.CAMERA);
        // Write storage is checked alongside the camera to match the pair that
        // requestCameraPermission asks for.
        int writePermission = ActivityCompat.checkSelfPermission(context,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return cameraPermission == PackageManager.PERMISSION_GRANTED &&
                writePermission == PackageManager.PERMISSION_GRANTED;

    }

    /**
     * Requesting through the fragment sends the answer to the fragment's own
     * onRequestPermissionsResult rather than to its host activity's.
     */
    public static void requestStoragePermission(BaseFragment fragment) {
        fragment.requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE},
                REQUEST_CODE_STORAGE);
    }

    public static void requestStoragePermission(BaseActivity activity) {
        ActivityCompat.requestPermissions(activity,
                new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE},
                REQUEST_CODE_STORAGE);
    }

    public static void requestCameraPermission(BaseActivity activity) {
        ActivityCompat.requestPermissions(activity,
                new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                REQUEST_CODE_CAMERA);
    }

    public static void requestCameraPermission(BaseFragment fragment) {
        fragment.requestPermissions(new String[]{Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE},
                REQUEST_CODE_CAMERA);
    }

    public static boolean checkCallPermission(Context context) {
        return ContextCompat.checkSelfPermission(context, android.Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED;
    }

    public static void requestCallPermission(BaseActivity activity) {
        ActivityCompat.requestPermissions(activity, new String[]{android.Manifest.permission.CALL_PHONE}, REQUEST_CODE_CALL);
    }

    /**
     * Takes any Fragment, not only BaseFragment, so this overload also serves plain fragments.
     */
    public static void requestCallPermission(Fragment fragment) {
        fragment.requestPermissions(new String[]{android.Manifest.permission.CALL_PHONE}, REQUEST_CODE_CALL);
    }

    public static boolean checkLocationPermission(Context context) {
        int fineLocation = ContextCompat.checkSelfPermission(context,
                Manifest.permission.ACCESS_FINE_LOCATION);
        int coarseLocation = ContextCompat.checkSelfPermission(context,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        // Returns false when only coarse location is granted, since both must be.
        return fineLocation == PackageManager.PERMISSION_GRANTED &&
                coarseLocation == PackageManager.PERMISSION_GRANTED;

    }

    public static void requestLocationPermission(BaseActivity activity) {
        // Also asks for both SMS permissions under the location code, so the result arrays hold
        // four entries in this order, while checkLocationPermission reads only the first two.
        ActivityCompat.requestPermissions(activity,
                new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                                Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.READ_SMS,
                        Manifest.permission.RECEIVE_SMS},
                REQUEST_CODE_LOCATION);
    }

    /**
     * Returns true without showing a dialog when all three permissions are granted; otherwise it
     * requests only the missing ones and returns false. The context must be an Activity or the
     * cast below throws ClassCastException. Example: with camera granted and both storage
     * permissions denied, the request carries WRITE then READ and the method returns false.
     */
    public static boolean checkAndRequestPermissions(Context context) {
        int cameraPermission = ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA);
        int writeStoragePermission = ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int readStoragePermission = ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE);

        List<String> listPermissionsNeeded = new ArrayList<>();

        if (cameraPermission != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.CAMERA);
        }

        if (writeStoragePermission != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        if (readStoragePermission != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        if (!listPermissionsNeeded.isEmpty()) {
            // A false return means the dialog was shown, not that permission was refused; the
            // final answer comes through the result callback with REQUEST_ID_MULTIPLE_PERMISSIONS.
            ActivityCompat.requestPermissions((Activity) context, listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]), REQUEST_ID_MULTIPLE_PERMISSIONS);
            return false;
        }
        return true;
    }

    public static boolean checkAccountsPermission(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.GET_ACCOUNTS) == PackageManager.PERMISSION_GRANTED;
    }

    public static void requestAccountsPermission(BaseActivity activity) {
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.GET_ACCOUNTS}, REQUEST_CODE_ACCOUNTS);
    }


}
