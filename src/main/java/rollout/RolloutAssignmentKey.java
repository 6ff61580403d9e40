/*
 * Holds a rollout assignment immutably; equality, hash and text all use the same five fields, and
 * the string fields must be non-null, since equals and hashCode call methods on them.
 */
package rollout;

/**
 * Rollout assignment: rollout and variant ids, parameter key and value, and template version.
 */
public final class RolloutAssignmentKey extends RolloutBase {

  public final String rolloutId;
  public final String variantId;
  public final String parameterKey;
  public final String parameterValue;
  public final long templateVersion;

  public RolloutAssignmentKey(
      String rolloutId,
      String variantId,
      String parameterKey,
      String parameterValue,
      long templateVersion) {
    this.rolloutId = rolloutId;
    this.variantId = variantId;
    this.parameterKey = parameterKey;
    this.parameterValue = parameterValue;
    this.templateVersion = templateVersion;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RolloutBase) {
      RolloutAssignmentKey other = (RolloutAssignmentKey) o;
      return rolloutId.equals(other.rolloutId)
          && variantId.equals(other.variantId)
          && parameterKey.equals(other.parameterKey)
          && parameterValue.equals(other.parameterValue)
          && templateVersion == other.templateVersion;
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Folds each string hash in with XOR and multiplication by 1000003, letting int overflow wrap.
    int h = ((((rolloutId.hashCode() ^ 1000003) * 1000003 ^ variantId.hashCode()) * 1000003
                ^ parameterKey.hashCode()) * 1000003 ^ parameterValue.hashCode())
        * 1000003;
    // Folds the long to 32 bits by XOR of its halves: a templateVersion of 2^32 + 5 gives 1 ^ 5 =
    // 4.
    return h ^ (int) (templateVersion >>> 32 ^ templateVersion);
  }

  @Override
  public final String toString() {
    // The text starts with RolloutAssignment rather than the class name.
    return "RolloutAssignment{rolloutId=" + rolloutId + ", variantId=" + variantId
        + ", parameterKey=" + parameterKey + ", parameterValue=" + parameterValue
        + ", templateVersion=" + templateVersion + "}";
  }
}
