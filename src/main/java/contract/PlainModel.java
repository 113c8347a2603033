/*
 * Model contract that declares nothing beyond Refreshable.
 */
package contract;

import app.ui.callback.Refreshable;

public interface PlainModel extends Refreshable {

}
