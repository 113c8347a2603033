/*
 * Model contract that adds no methods beyond those of Refreshable.
 */
package contract;

import app.ui.callback.Refreshable;

public interface ApiModel extends Refreshable {
}
