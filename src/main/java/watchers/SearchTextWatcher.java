/*
 * A final subclass that adds nothing; kind and owner reach search.SearchTextWatcher unchanged, and
 * it does all of the filtering.
 */
package watchers;

/** The list screens' search watcher under the name ActivitySettingLanguage imports; the class is search.SearchTextWatcher. */
public final class SearchTextWatcher extends search.SearchTextWatcher {

    public SearchTextWatcher(int kind, Object owner) {
        super(kind, owner);
    }
}
