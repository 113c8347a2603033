/*
 * Gets the device NFC adapter for an activity, tells the user when NFC is missing or switched off,
 * and prepares the pieces for NFC foreground dispatch: a PendingIntent back to the same activity,
 * an NDEF text/plain filter and tech lists. The constructor runs the adapter check first and
 * builds the dispatch pieces only when an adapter exists. Static helpers format tag bytes as
 * uppercase hex and open the system NFC settings.
 */
package app.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.nfc.NfcAdapter;
import android.nfc.tech.IsoDep;
import android.nfc.tech.Ndef;
import android.nfc.tech.NfcA;
import android.os.Build;
import android.widget.Toast;
import com.norbenix.retail31.R;

public class NfcHelper {
    /**
     * Null when the device has no NFC; the other three fields then stay null too.
     */
    public NfcAdapter adapter = null;
    public IntentFilter[] intentFilters = null;
    public PendingIntent pendingIntent = null;
    public String[][] techLists = null;

    /**
     * An adapter that exists but is disabled still gets the dispatch pieces built while the user
     * is shown the dialog.
     */
    public NfcHelper(Activity activity) {
        this.adapter = getNfcAdapter(activity);
        if (this.adapter != null) {
            initForegroundDispatch(activity);
        }
    }

    /**
     * OK leads to the NFC settings screen; Cancel only closes the dialog.
     */
    public static void showNfcDisabledDialog(Activity activity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage(activity.getString(R.string.nfc_disabled));
        builder.setPositiveButton(activity.getString(R.string.common_ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                NfcHelper.onNfcSettingsConfirmed(activity);
                dialogInterface.dismiss();
            }
        });
        builder.setNegativeButton(activity.getString(R.string.common_cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                dialogInterface.dismiss();
            }
        });
        builder.create().show();
    }

    public static void onNfcSettingsConfirmed(Activity activity) {
        openNfcSettings(activity);
    }

    /**
     * OR with 256 forces a three-digit hex value so the last two digits keep any leading zero:
     * byte 0x0A becomes 10A, then 0A.
     */
    public static String bytesToUpperHex(byte[] bytes) {
        String hex = "";
        for (int i = 0; i < bytes.length; i++) {
            hex = hex + Integer.toHexString((bytes[i] & 255) | 256).toUpperCase().substring(1, 3);
        }
        return hex;
    }

    /**
     * Pads single-digit values with 0 and uppercases the result, giving the same output as
     * bytesToUpperHex. A null array throws IllegalArgumentException rather than returning an empty
     * string.
     */
    public static String bytesToHexString(byte[] bytes) {
        if (bytes != null) {
            String hex = "";
            for (int i = 0; i < bytes.length; i++) {
                String digits = Integer.toHexString(bytes[i] & 255);
                if (digits.length() == 1) {
                    StringBuilder sb = new StringBuilder();
                    sb.append(hex);
                    sb.append("0");
                    hex = sb.toString();
                }
                StringBuilder sb2 = new StringBuilder();
                sb2.append(hex);
                sb2.append(digits);
                hex = sb2.toString();
            }
            return hex.toUpperCase();
        }
        throw new IllegalArgumentException("Argument b ( byte array ) is null! ");
    }

    public static void openNfcSettings(Activity activity) {
        // The action string is the value of Settings.ACTION_NFC_SETTINGS.
        activity.startActivity(new Intent("android.settings.NFC_SETTINGS"));
    }

    /**
     * Returns the adapter even when it is disabled, so a non-null result does not mean NFC is on;
     * a missing adapter only gets a short toast.
     */
    public NfcAdapter getNfcAdapter(Activity activity) {
        NfcAdapter defaultAdapter = NfcAdapter.getDefaultAdapter(activity);
        if (defaultAdapter == null) {
            Toast.makeText(activity, activity.getString(R.string.nfc_not_supported), Toast.LENGTH_SHORT).show();
        } else if (!defaultAdapter.isEnabled()) {
            showNfcDisabledDialog(activity);
        }
        return defaultAdapter;
    }

    public void initForegroundDispatch(Activity activity) {
        Intent intent = new Intent(activity, activity.getClass());
        // SINGLE_TOP lets a tag scanned while the activity is on top be delivered to that instance
        // instead of starting a new one.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        int sdkInt = Build.VERSION.SDK_INT;
        Context applicationContext = activity.getApplicationContext();
        // From Android 12 a mutability flag is required, and FLAG_MUTABLE lets the system add the
        // tag extras to the intent.
        this.pendingIntent = sdkInt >= Build.VERSION_CODES.S ? PendingIntent.getActivity(applicationContext, 0, intent, PendingIntent.FLAG_MUTABLE) : PendingIntent.getActivity(applicationContext, 0, intent, 0);
        IntentFilter intentFilter = new IntentFilter("android.nfc.action.NDEF_DISCOVERED");
        try {
            intentFilter.addCategory("android.intent.category.DEFAULT");
            // The MIME type is a fixed valid literal, so the catch only covers the checked
            // exception the API declares.
            intentFilter.addDataType("text/plain");
        } catch (IntentFilter.MalformedMimeTypeException e) {
            e.printStackTrace();
        }
        // Each inner array is a separate alternative, so a tag matching any one of NfcA, IsoDep or
        // Ndef qualifies.
        this.techLists = new String[][]{new String[]{NfcA.class.getName()}, new String[]{IsoDep.class.getName()}, new String[]{Ndef.class.getName()}};
        this.intentFilters = new IntentFilter[]{intentFilter};
    }
}
