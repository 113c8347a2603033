/*
 * Implemented by TagComponentImpl, which supplies a TagActivity with its presenter and adapter.
 */
package app.di2;

import com.norbenix.retail31.ui.activity.TagActivity;

public interface TagInjector {
  void inject(TagActivity activity);
}
