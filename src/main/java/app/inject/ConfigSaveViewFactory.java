/*
 * Supplies the ConfigSaveView that a TagUnBindModule holds, asking module.getView() again on every
 * get() with no caching.
 */
package app.inject;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import contract.ConfigSaveView;

public final class ConfigSaveViewFactory implements Provider<ConfigSaveView> {

    public final TagUnBindModule module;

    public ConfigSaveViewFactory(TagUnBindModule module) {
        this.module = module;
    }

    public static ConfigSaveViewFactory create(TagUnBindModule module) {
        return new ConfigSaveViewFactory(module);
    }

    /**
     * A null view from the module fails here with a NullPointerException at injection time.
     */
    public static ConfigSaveView provideTagView(TagUnBindModule module) {
        return Preconditions.checkNotNullFromProvides(module.getView());
    }

    @Override
    public ConfigSaveView get() {
        return provideTagView(module);
    }
}
