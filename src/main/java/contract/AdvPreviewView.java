/*
 * View callbacks for an advertisement preview. One receives the advertisement's view model, and
 * the other receives the player view model list.
 */
package contract;

import app.ui.BaseView;
import com.norbenix.retail31.mvp.model.entity.ADVPlayerViewModel;
import com.norbenix.retail31.mvp.model.entity.ADVViewModel;

import java.util.List;

public interface AdvPreviewView extends BaseView {

	void onADVInfoResult(ADVViewModel adv);

	void previewADVResult(List<ADVPlayerViewModel> players);

}
