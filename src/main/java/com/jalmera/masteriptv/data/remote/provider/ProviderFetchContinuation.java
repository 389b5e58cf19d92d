/*
 * Holds the resume state for ProviderRepository.fetchProvider, namely the value delivered on
 * resumption and a label. invokeSuspend re-enters fetchProvider with this same object as its
 * continuation.
 */
package com.jalmera.masteriptv.data.remote.provider;

public final class ProviderFetchContinuation extends X8.c_2 {
   public ProviderRepository savedRepository;
   public Object result;
   public int label;
   public final ProviderRepository repository;

   public ProviderFetchContinuation(ProviderRepository repository, V8.d_2 completion) {
      super(completion);
      this.repository = repository;
   }

   // The sign bit tells the repository call that it is being resumed.
   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // ORing in Integer.MIN_VALUE sets only the top bit, so the lower bits survive; label 3
      // becomes Integer.MIN_VALUE + 3.
      this.label |= Integer.MIN_VALUE;
      return this.repository.fetchProvider(null, this);
   }
}
