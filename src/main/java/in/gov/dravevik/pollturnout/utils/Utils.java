/*
 * Builds and shows a modal one-button alert dialog and declares the callback its button runs.
 * Because the dialog cannot be cancelled, pressing the button is the only way to close it.
 * Pressing it runs the optional callback, and the dialog then closes.
 */
package in.gov.dravevik.pollturnout.utils;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Window;

import in.gov.dravevik.pollturnout.R;

public class Utils {
    public static Dialog createSimpleDialogOneBtn(Context context, String msg, String txtBtn,MethodInterface onConfirm)
    {
        AlertDialog dialog = new AlertDialog.Builder(context,R.style.AlertDialogTheme).create();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setMessage(msg);
        // The title is always the update_available string, whatever msg says.
        dialog.setTitle(context.getString(R.string.update_available));
        dialog.setCancelable(false);
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, txtBtn, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // With a null onConfirm the button only closes the dialog.
                if(onConfirm!=null)
                {
                    onConfirm.execute();
                }
            }
        });
        dialog.show();
        // The dialog is returned already showing, so callers can keep it to dismiss it later.
        return dialog;
    }
   public interface MethodInterface  {
        void execute();
    }
}
