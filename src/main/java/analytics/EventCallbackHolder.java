/*
 * Holds one shared instance of an s8.a_2 implementation that declares no members of its own.
 */
package analytics;

public final class EventCallbackHolder implements s8.a_2 {
  public static final EventCallbackHolder INSTANCE = new EventCallbackHolder();
}
