package com.elbevia.toratak5;

/**
 * Constants shared by the screens.
 */
public class Constanhomeinterior {
    /**
     * The key that PamutaVideo hands to the player: a placeholder, not a real key.
     */
    public static final String DEVELOPER_KEY = "placeholder-developer-key";
}
