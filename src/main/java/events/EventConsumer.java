/*
 * Declares a single callback, onEvent, that receives a c_2 event.
 */
package events;

import events.c_2;

/**
 * Receives events.
 */
public interface EventConsumer {

  void onEvent(c_2 event);
}
