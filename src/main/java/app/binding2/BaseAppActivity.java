/*
 * Lets the saved-audio player read the screen's speech preferences without depending on the
 * concrete activity.
 */
package app.binding2;

import translate.LanguageRepository;

/** BaseActivity as the saved-audio player reads it: the screen's speech preferences. */
public interface BaseAppActivity {
    LanguageRepository getTranslatePref();
}
