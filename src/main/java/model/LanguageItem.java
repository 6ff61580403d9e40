/*
 * Holds one language's locale code and resource ids, fixed at construction; only selected can
 * change, so a list marks the current choice by setting it on one item.
 */
package model;

/**
 * One app (UI) language. id equals the item's position in data.AppLanguages.all(), because the
 * saved "slected_language" value is used both as a list position and as an id.
 */
public final class LanguageItem {
    public final int id;
    /** Locale code applied to the app, e.g. "fr". */
    public final String code;
    /** String resource of the language's name. */
    public final int name;
    /** String resource of the language's name in the language itself. */
    public final int nativeName;
    /** Drawable resource of the flag. */
    public final int flagRes;
    /**
     * Starts false, because the constructor never sets it.
     */
    public boolean selected;

    public LanguageItem(int id, String code, int name, int nativeName, int flagRes) {
        this.id = id;
        this.code = code;
        this.name = name;
        this.nativeName = nativeName;
        this.flagRes = flagRes;
    }
}
