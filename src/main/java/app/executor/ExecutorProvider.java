/*
 * Four shared instances differ only by index. Each one picks a qualifier class, looks up an
 * Executor in the given container under that qualifier, and wraps it in a q0_2. f() is the
 * interface entry point and hands every index to createExecutor, which makes the choice.
 */
package app.executor;

import i3.i_2;

import java.util.concurrent.Executor;

import pc.q0_2;

import v5.t4_2;

import x7.a_2;
import x7.b_2;
import x7.c_2;

import y7.d_2;
import y7.p_2;

public final class ExecutorProvider implements d_2 {

  /**
   * Indexes 0 to 2 select the a_2, c_2 and b_2 qualifiers in that order, not alphabetical order.
   * Any other index, here 3, falls to the default branch and uses x7.d_2.
   */
  public static final ExecutorProvider BACKGROUND_EXECUTOR = new ExecutorProvider(0);
  public static final ExecutorProvider LIGHTWEIGHT_EXECUTOR = new ExecutorProvider(1);
  public static final ExecutorProvider BLOCKING_EXECUTOR = new ExecutorProvider(2);
  public static final ExecutorProvider UI_EXECUTOR = new ExecutorProvider(3);
  public final int index;


  public ExecutorProvider(int index) {
    this.index=index;
  }

  public q0_2 createExecutor(i_2 container) {
    switch (this.index) {
      case 0: {
        // Each key pairs a qualifier class with Executor.class. For LIGHTWEIGHT_EXECUTOR, index 1,
        // the key is built from c_2.
        Executor executor = (Executor) container.b(new p_2(a_2.class, Executor.class));
        t4_2.e("c.get(Qualified.qualifie\u2026a, Executor::class.java))", executor);
        return new q0_2(executor);
      }
      case 1: {
        Executor executor = (Executor) container.b(new p_2(c_2.class, Executor.class));
        t4_2.e("c.get(Qualified.qualifie\u2026a, Executor::class.java))", executor);
        return new q0_2(executor);
      }
      case 2: {
        Executor executor = (Executor) container.b(new p_2(b_2.class, Executor.class));
        t4_2.e("c.get(Qualified.qualifie\u2026a, Executor::class.java))", executor);
        return new q0_2(executor);
      }
      default: {
        // The fully qualified name is needed because the bare name d_2 in this file refers to the
        // imported y7 interface this class implements.
        Executor executor = (Executor) container.b(new p_2(x7.d_2.class, Executor.class));
        t4_2.e("c.get(Qualified.qualifie\u2026a, Executor::class.java))", executor);
        return new q0_2(executor);
      }
    }
  }

  @Override
  public Object f(i_2 container) {
    // All four branches make the same call, so the index only matters inside createExecutor.
    switch (this.index) {
      case 0: {
        return createExecutor(container);
      }
      case 1: {
        return createExecutor(container);
      }
      case 2: {
        return createExecutor(container);
      }
      default: {
        return createExecutor(container);
      }
    }
  }
}
