/*
 * Creates a default store and logger in volatile fields, then registers an AnalyticsListener for
 * itself with the event provider.
 */
package app.analytics;

import java.util.ArrayList;

import y7.n_2;

public final class DataCollectionController {

  public volatile d8.a_2 store;
  public final ArrayList listeners=new ArrayList<>();
  public volatile c8.a_2 logger;
  public DataCollectionController(v8.b_2 eventProvider){
    store=new d8.b_2();
    logger=new z4.a_2(8);
    ((n_2)eventProvider).a(new AnalyticsListener(this));
  }
}
