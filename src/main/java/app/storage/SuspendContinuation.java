package app.storage;

import U3.c_2;

/** Continuation state for {@link StsTokenRepository#fetchCredentials}. */
public final class SuspendContinuation extends c_2 {
  public StsTokenRepository savedRepository;
  public Object result;
  public int label;
  public final StsTokenRepository repository;

  public SuspendContinuation(StsTokenRepository repository, c_2 completion) {
    super(completion);
    this.repository = repository;
  }

  /**
   * On resumption, stores the delivered result and re-enters fetchCredentials with this same
   * object instead of a new one.
   */
  @Override
  public final Object p(Object result) {
    this.result = result;
    // The sign bit flags the call as a resumption.
    this.label |= Integer.MIN_VALUE;
    return StsTokenRepository.fetchCredentials(this.repository, this);
  }
}
