/*
 * Holds two consecutive int constants identifying boolean entries, with no instances allowed.
 */
package com.stfalcon.imageviewer;

public final class R$bool {
    public static final int abc_action_bar_embed_tabs = 2131034112;
    public static final int abc_config_actionMenuItemAllCaps = 2131034113;

    private R$bool() {
    }
}
