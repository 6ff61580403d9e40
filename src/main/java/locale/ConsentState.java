/*
 * Cannot be instantiated; wrap adds nothing to LocaleHelper.wrapContext, so any change to that
 * locale logic applies here as well.
 */
package locale;

import android.content.Context;

/** The application's context wrapper: LocaleHelper.wrapContext under the name AppClass uses. */
public final class ConsentState {
    private ConsentState() {
    }

    public static Context wrap(Context context) {
        return LocaleHelper.wrapContext(context);
    }
}
