/*
 * Captures the generic type List<SysPage> in a TypeToken subclass so Gson can parse
 * SettingsMenuFragment's stored menu JSON into typed pages.
 */
package app.fragment;

import com.norbenix.retail31.mvp.model.entity.SysPage;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class SettingsMenuListToken extends TypeToken<List<SysPage>> {
    public SettingsMenuListToken(SettingsMenuFragment fragment) {
    }
}
