/*
 * View contract whose only member supplies a tag id string.
 */
package contract;

import app.ui.BaseView;

public interface TagView extends BaseView {

	/**
	 * 返回标签码
	 * 
	 * @return
	 */
	String getTagId();
}
