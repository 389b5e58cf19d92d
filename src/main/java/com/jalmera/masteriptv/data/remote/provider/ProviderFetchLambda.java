/*
 * Coroutine block of two arguments that fetches a provider by URL through a repository's API
 * client. invoke builds a new instance bound to the same repository and URL for the given
 * completion and runs its body at once. The body reads the client and the cache flag from the
 * repository at that moment and returns whatever apiClient.fetchProvider returns.
 */
package com.jalmera.masteriptv.data.remote.provider;

import e9.p_2;

import o9.A_2;

public final class ProviderFetchLambda extends X8.h_2 implements p_2 {
   public final ProviderRepository provider;
   public final String providerUrl;

   public ProviderFetchLambda(ProviderRepository provider, String providerUrl, V8.d_2 completion) {
      // Arity 2 matches the two parameters that invoke takes.
      super(2, completion);
      this.provider = provider;
      this.providerUrl = providerUrl;
   }

   @Override
   public final V8.d_2 create(Object value, V8.d_2 completion) {
      // The value argument is not used; each call gets its own instance, so separate runs share no
      // state.
      return new ProviderFetchLambda(this.provider, this.providerUrl, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((ProviderFetchLambda)this.create((A_2)scope, (V8.d_2)completion)).invokeSuspend(R8.l_2.a);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      W8.a_2 suspended = W8.a_2.COROUTINE_SUSPENDED;
      F5.e_2.p(result);
      ProviderRepository repository = this.provider;
      ProviderApiClient apiClient = repository.apiClient;
      // The flag is read on every run rather than at construction, so a changed cacheEnabled on
      // the repository is picked up by the next fetch.
      boolean cacheEnabled = repository.cacheEnabled;
      return apiClient.fetchProvider(this.providerUrl, cacheEnabled);
   }
}
