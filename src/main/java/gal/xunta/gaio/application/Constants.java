/*
 * Holds shared constants: distinct integer identifiers 1 to 9 for menu options, and string keys,
 * one of which names a preferences store.
 */
package gal.xunta.gaio.application;

public class Constants {

    /**
     * Values are distinct, so any comparison of an option id picks at most one option; a duplicate
     * would merge two options.
     */
    public static final int MENU_OPTION_TRADUTOR = 1;
    public static final int MENU_OPTION_TRADUTOR_WEB = 2;
    public static final int MENU_OPTION_FAVORITAS = 3;
    public static final int MENU_OPTION_PREGUNTAS = 4;
    public static final int MENU_OPTION_SUXESTIONS = 5;
    public static final int MENU_OPTION_CONFIGURACION = 6;
    public static final int MENU_OPTION_SOBRE_GAIO = 7;
    public static final int MENU_OPTION_CONSTRUCION = 8;
    public static final int MENU_OPTION_HISTORIC = 9;

    /**
     * Code that stores or reads values under these strings depends on them staying the same, so
     * renaming a value loses access to anything already saved under the old one.
     */
    public static final String GAIO_PREFS = "gaio_prefs";

    public static final String ORIGIN_CODE = "origin_code";
    public static final String TARGET_CODE = "target_code";
    public static final String VOCABULARY = "vocabulary";
    public static final String TEXT_UNKNOWN = "text_unknown";
    public static final String THEME_MODE = "theme_mode";
}
