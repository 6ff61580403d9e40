package analytics;

import java.util.concurrent.Executor;

/** An {@link Executor} that directly executes the {@link Runnable} on the calling thread. */
public final class DirectExecutor implements Executor {
  public static final DirectExecutor INSTANCE = new DirectExecutor();

  @Override
  public final void execute(Runnable command) {
    // Runs synchronously; any exception from the command reaches the caller.
    command.run();
  }
}
