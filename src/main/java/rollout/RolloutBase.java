package rollout;

import q8.d_2;

/**
 * Abstract class for rollout objects.
 */
public abstract class RolloutBase {

  public static final int INITIAL_VALUE;

  // Registers the encoder for rollout objects.
  static {
    // Always 0.
    INITIAL_VALUE = 0;
    p8.a_2 registry = new d_2();
    Class<RolloutBase> type = RolloutBase.class;
    v9.a_2 encoder = v9.a_2.a;
    registry.a(type, encoder);
    // The subclass is registered too, with the same encoder instance.
    registry.a(RolloutAssignmentKey.class, encoder);
  }
}
