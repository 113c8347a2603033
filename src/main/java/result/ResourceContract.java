package result;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

import com.norbenix.retail31.mvp.model.entity.ResourceViewModel;
import com.norbenix.retail32.ui.activity.ResourceActivity;

/**
 * Opens the resource library to pick one resource. The input is the resource type to offer (0
 * images, 1 videos, -1 all). The result is the picked resource, built from the extras that
 * ResourceActivity returns (id, url, thumbnail, name, type and duration), or null when nothing was
 * picked.
 */
public class ResourceContract extends ActivityResultContract<Integer, ResourceViewModel> {

    @Override
    public Intent createIntent(Context context, Integer resType) {
        Intent intent = new Intent(context, ResourceActivity.class);
        intent.putExtra(ResourceActivity.KEY_RES_TYPE, resType);
        return intent;
    }

    @Override
    public ResourceViewModel parseResult(int resultCode, Intent intent) {
        if (resultCode != Activity.RESULT_OK || intent == null) {
            return null;
        }
        ResourceViewModel model = new ResourceViewModel();
        model.setId(intent.getIntExtra(ResourceActivity.KEY_RES_ID, 0));
        model.setUrl(intent.getStringExtra(ResourceActivity.KEY_RES_URL));
        model.setThumbnail(intent.getStringExtra(ResourceActivity.KEY_RES_THUMBNAIL));
        model.setOriginalName(intent.getStringExtra(ResourceActivity.KEY_RES_NAME));
        model.setResType(intent.getIntExtra(ResourceActivity.KEY_RES_TYPE, 0));
        model.setDuration(intent.getIntExtra("Duration", 0));
        return model;
    }
}
