package contract;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

import com.norbenix.retail32.ui.activity.VideoViewerActivity;

import viewer.VideoViewerOptions;

/**
 * Opens the media viewer with the given options. The result is the resource id the user chose to
 * delete there, or 0 when nothing is to be deleted; it is never null, because callers compare it
 * unboxed.
 */
public class VideoViewerContract extends ActivityResultContract<VideoViewerOptions, Integer> {

    @Override
    public Intent createIntent(Context context, VideoViewerOptions input) {
        Intent intent = new Intent(context, VideoViewerActivity.class);
        intent.putExtra(VideoViewerActivity.KEY_OPTIONS, input);
        return intent;
    }

    @Override
    public Integer parseResult(int resultCode, Intent intent) {
        if (resultCode != Activity.RESULT_OK || intent == null) {
            return 0;
        }
        return intent.getIntExtra(VideoViewerActivity.KEY_RESOURCE_ID, 0);
    }
}
