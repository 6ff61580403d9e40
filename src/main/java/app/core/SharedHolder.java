/*
 * Holds one shared instance with title and subtitle strings. setInstance writes it under LOCK, and
 * the volatile field lets readers see the latest value without locking.
 */
package app.core;

public final class SharedHolder {
    
        public static volatile SharedHolder instance;
    
        public static final Object LOCK = new Object();
    
        public String title;
    
        public String subtitle;
    
        public static SharedHolder setInstance(SharedHolder sh)  {
        synchronized (LOCK){
            instance = sh;
            return instance;
        }
        
    }
    
}
