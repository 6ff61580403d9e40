/*
 * Marks crash collection as enabled on the settings object's shared state. Under that state's
 * monitor it clears one flag, stores the resolved value and writes the key
 * "firebase_crashlytics_collection_enabled" to SharedPreferences. Under a second, inner lock it
 * then updates the object held in f to match the result of b().
 */
package app.analytics;

import a6.h_2;

import android.content.SharedPreferences;

import e8.r_2;

import i4.j2_2;

import r7.g_2;

public final class CrashReportingToggle {

  public final r_2 settings;

  public CrashReportingToggle(r_2 settings) {
    this.settings = settings;
  }

  // Turns crash collection on, persists the choice and updates the pending collection task
  public void applyCollectionPreference() {
    r_2 core = settings;
    Boolean enabled = Boolean.TRUE;
    j2_2 collectionState = core.b;
    // The outer monitor keeps the flag, the stored value and the written preference in step when
    // several threads call this method.
    synchronized (collectionState) {
      if (enabled != null) {
        collectionState.c = false;
      }
      Boolean resolved;
      if (enabled != null) {
        resolved = enabled;
      } else {
        g_2 app = (g_2) collectionState.e;
        app.a();
        resolved = collectionState.a(app.a);
      }
      collectionState.g = resolved;
      SharedPreferences.Editor editor = ((SharedPreferences) collectionState.d).edit();
      if (enabled != null) {
        editor.putBoolean("firebase_crashlytics_collection_enabled", true);
      } else {
        editor.remove("firebase_crashlytics_collection_enabled");
      }
      // apply() updates the in-memory preferences at once and writes them to disk in the
      // background, so this call does not block.
      editor.apply();
      synchronized (collectionState.a) {
        // If the check passes while b is false, f is completed with null once and b records that.
        // If it fails after it had passed, a new h_2 replaces f and b is reset, so the next pass
        // completes the new object.
        if (collectionState.b()) {
          if (!collectionState.b) {
            ((h_2) collectionState.f).d(null);
            collectionState.b = true;
          }
        } else if (collectionState.b) {
          collectionState.f = new h_2();
          collectionState.b = false;
        }
      }
    }
  }
}
