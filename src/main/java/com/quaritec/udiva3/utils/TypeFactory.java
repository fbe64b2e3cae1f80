/*
 * Loads nine Typeface objects from asset font files when constructed: regular, bold and light
 * faces for en (FS_Albert), tc (heitasc) and sc (heisasc). Getters then return the cached
 * instances. Each new TypeFactory reads the assets again, so callers that share one instance avoid
 * repeated loading.
 */
package com.quaritec.udiva3.utils;

import android.content.Context;
import android.graphics.Typeface;

public class TypeFactory {
    final String FS_ALBERT = "fonts/FS_Albert.otf";
    final String FS_ALBERT_BOLD = "fonts/FS_Albert_Bold.otf";
    final String FS_ALBERT_LIGHT = "fonts/FS_Albert_Light.otf";

    final String HEISASC = "fonts/heisasc_Medium.otf";
    final String HEISASC_BOLD = "fonts/heisasc_Bold.otf";
    final String HEISASC_LIGHT = "fonts/heisasc_light.otf";

    final String HEITASC = "fonts/heitasc_Medium.otf";
    final String HEITASC_BOLD = "fonts/heitasc_Bold.otf";
    final String HEITASC_LIGHT = "fonts/heitasc_light.otf";

    Typeface regular_en;
    Typeface bold_en;
    Typeface light_en;

    Typeface regular_tc;
    Typeface bold_tc;
    Typeface light_tc;

    Typeface regular_sc;
    Typeface bold_sc;
    Typeface light_sc;

    public Typeface getRegular_en() {
        return regular_en;
    }

    public Typeface getBold_en() {
        return bold_en;
    }

    public Typeface getlight_en() {
        return light_en;
    }

    public Typeface getRegular_tc() {
        return regular_tc;
    }

    public Typeface getBold_tc() {
        return bold_tc;
    }

    public Typeface getlight_tc() {
        return light_tc;
    }

    public Typeface getRegular_sc() {
        return regular_sc;
    }

    public Typeface getBold_sc() {
        return bold_sc;
    }

    public Typeface getlight_sc() {
        return light_sc;
    }

    /**
     * Typeface.createFromAsset throws a RuntimeException if a path is not found under assets, so a
     * missing font file fails the constructor. The tc fields load heitasc and the sc fields load
     * heisasc, the same pairing TextViewCustomFont uses for its language codes.
     */
    public TypeFactory(Context context) {

        regular_en = Typeface.createFromAsset(context.getAssets(), FS_ALBERT);
        bold_en = Typeface.createFromAsset(context.getAssets(), FS_ALBERT_BOLD);
        light_en = Typeface.createFromAsset(context.getAssets(), FS_ALBERT);

        regular_tc = Typeface.createFromAsset(context.getAssets(), HEITASC);
        bold_tc = Typeface.createFromAsset(context.getAssets(), HEITASC_BOLD);
        light_tc = Typeface.createFromAsset(context.getAssets(), HEITASC);

        regular_sc = Typeface.createFromAsset(context.getAssets(), HEISASC);
        bold_sc = Typeface.createFromAsset(context.getAssets(), HEISASC_BOLD);
        light_sc = Typeface.createFromAsset(context.getAssets(), HEISASC);
    }
}
