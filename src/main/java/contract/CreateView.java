/*
 * View that supplies a name and begin and end date strings, and is told when creation succeeds.
 */
package contract;

import app.ui.BaseView;

public interface CreateView extends BaseView {

	String getName();

	String getBeginDate();

	String getEndDate();

	void createSuccess();
}
