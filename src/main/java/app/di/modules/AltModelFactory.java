package app.di.modules;

import a9.b_2;
import ca.a_2;
import mvp.contract.tft.ThemeAreaView;

/**
 * Supplies the ThemeAreaView kept by the holder and stores no copy of it.
 */
public final class AltModelFactory implements a_2 {
    public final ThemeAreaHolder holder;

    public AltModelFactory(ThemeAreaHolder holder) {
        this.holder = holder;
    }

    public static AltModelFactory create(ThemeAreaHolder holder) {
        return new AltModelFactory(holder);
    }

    /**
     * Static so the view can be resolved without creating a factory instance.
     */
    public static ThemeAreaView providePresenter(ThemeAreaHolder holder){
        return b_2.d(holder.getValue());
    }

    @Override
    public ThemeAreaView get() {
        return providePresenter(holder);
    }
}
