/*
 * Implemented by TagRemoveComponentImpl, which supplies a TagRemoveActivity with its presenter and
 * adapter.
 */
package app.di2;

import com.norbenix.retail31.ui.activity.TagRemoveActivity;

public interface TagRemoveInjector {
  void inject(TagRemoveActivity activity);
}
