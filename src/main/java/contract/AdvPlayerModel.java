package contract;

import app.ui.callback.Refreshable;
import com.norbenix.retail31.mvp.model.entity.ADVPlayerViewModel;
import com.norbenix.retail31.mvp.model.entity.ADVViewModel;

import java.util.List;

import io.reactivex.rxjava3.core.Observable;

public interface AdvPlayerModel extends Refreshable {

	Observable<List<ADVPlayerViewModel>> getTftPlayers(String tftId);

	/**
	 * displayIndex is an int passed with the id; getTftPlayers takes only the id.
	 */
	Observable<List<ADVPlayerViewModel>> getAdvPlayers(String advId, int displayIndex);

	Observable<ADVViewModel> getAdvDetail(String advId);
}
