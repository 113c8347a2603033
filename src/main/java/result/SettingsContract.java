package result;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

import com.norbenix.retail31.ui.activity.SettingsActivity;

/**
 * Opens the settings screen. The result is the code it finished with (822 logout, 812 switch
 * role, 823 restart with the other UI), or null when it was closed without one. The input is not
 * used; callers launch with 0.
 */
public class SettingsContract extends ActivityResultContract<Integer, Integer> {

    @Override
    public Intent createIntent(Context context, Integer input) {
        return new Intent(context, SettingsActivity.class);
    }

    @Override
    public Integer parseResult(int resultCode, Intent intent) {
        // Back leaves RESULT_CANCELED, which means no code was set.
        if (resultCode == Activity.RESULT_CANCELED) {
            return null;
        }
        return resultCode;
    }
}
