package contract;

import app.ui.callback.Refreshable;
import com.norbenix.retail31.mvp.model.entity.ADVPlayerViewModel;
import com.norbenix.retail31.mvp.model.entity.ADVViewModel;

import java.util.List;

import io.reactivex.rxjava3.core.Observable;

public interface AdvPlayerModel extends Refreshable {

	Observable<List<ADVPlayerViewModel>> getAdvPlayerList(String advId);

	/**
	 * resolution is an int passed with the id; getAdvPlayerList takes only the id.
	 */
	Observable<List<ADVPlayerViewModel>> getAdvPlayers(String advId, int resolution);

	Observable<ADVViewModel> getAdvDetail(String advId);
}
