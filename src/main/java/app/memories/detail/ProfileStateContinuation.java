/*
 * p stores the incoming result, sets the sign bit of label and calls the owning MappingCollector's
 * emit again with null and this object, returning what emit returns.
 */
package app.memories.detail;

import app.home.MappingCollector;

public final class ProfileStateContinuation extends U3.c_2 {
   public int label;
   public Object result;
   public final MappingCollector this$0;

   public ProfileStateContinuation(MappingCollector collector, S3.c_2 completion) {
      super(completion);
      this.this$0 = collector;
   }

   @Override
   public final Object p(Object result) {
      this.result = result;
      // OR-ing keeps the lower bits of label, and repeating it leaves the value unchanged.
      this.label |= Integer.MIN_VALUE;
      return this.this$0.emit(null, this);
   }
}
