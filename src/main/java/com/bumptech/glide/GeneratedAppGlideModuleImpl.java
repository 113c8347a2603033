package com.bumptech.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.norbenix.retail31.mvp.cache.GlideCacheModule;

import java.util.Collections;
import java.util.Set;

/**
 * What Glide's annotation processor makes from the @GlideModule GlideCacheModule, written by hand
 * because the build runs no annotation processor. Glide looks this class up by name when it starts.
 */
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
    private final GlideCacheModule appGlideModule = new GlideCacheModule();

    public GeneratedAppGlideModuleImpl(Context context) {
    }

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        appGlideModule.applyOptions(context, builder);
    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        appGlideModule.registerComponents(context, glide, registry);
    }

    @Override
    public boolean isManifestParsingEnabled() {
        return appGlideModule.isManifestParsingEnabled();
    }

    @Override
    Set<Class<?>> getExcludedModuleClasses() {
        return Collections.emptySet();
    }
}
