/*
 * Extends SpeechActivity without adding any members; BaseAdActivity builds on it.
 */
package app.ads2;

import app.binding2.SpeechActivity;

public abstract class BaseActivity extends SpeechActivity {}
