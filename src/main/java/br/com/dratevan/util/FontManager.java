/*
 * Lazy typeface cache. The first get of a name builds a path such as fonts/bold.ttf, loads it and
 * stores it. Later calls return that same object, which the start test checks by identity.
 */
package br.com.dratevan.util;

import android.content.res.AssetManager;
import android.graphics.Typeface;

import java.util.HashMap;
import java.util.Map;

/**
 * Gives the typefaces shipped in assets/fonts by name (regular, semi_bold, bold), each loaded once.
 */
public class FontManager {

    private final AssetManager assetManager;
    private final Map<String, Typeface> fonts = new HashMap<>();

    public FontManager(AssetManager assetManager) {
        this.assetManager = assetManager;
    }

    public Typeface get(String name) {
        Typeface typeface = fonts.get(name);
        if (typeface == null) {
            typeface = Typeface.createFromAsset(assetManager, "fonts/" + name + ".ttf");
            fonts.put(name, typeface);
        }
        return typeface;
    }
}
