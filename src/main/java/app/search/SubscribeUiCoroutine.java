/*
 * Suspend-lambda class that hands a captured result list to a CredentialListAdapter inside a
 * coroutine scope. create builds a fresh instance for the coroutine machinery, and invokeSuspend
 * does the submission. invoke builds an instance too, but submits the list itself without going
 * through invokeSuspend.
 */
package app.search;

import java.util.List;

import app.ui.menu.CredentialListAdapter;
import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that submits the captured results to the list adapter. It never suspends, so
 * it finishes in one step.
 */
@DebugMetadata(
   c = "com.rendalix.locky_offline.ui.main.main.search.SearchFragment$subscribeUi$2",
   f = "SearchFragment.kt",
   l = {},
   m = "invokeSuspend"
)
public final class SubscribeUiCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
   // Set by create and invoke on the new instance. The body never reads it.
   public CoroutineScope scope;
   public final CredentialListAdapter adapter;
   public final List results;

   @Override
   public final Object invoke(Object scope, Object continuation) {
      // Enforces the non-null completion before any instance is built.
      Continuation completion = (Continuation)continuation;
      Intrinsics.checkNotNullParameter(completion, "completion");
      SubscribeUiCoroutine coroutine = new SubscribeUiCoroutine(this.adapter, this.results, completion);
      coroutine.scope = (CoroutineScope)scope;
      // Unit is not a failure value, so this check passes and the list is submitted.
      ResultKt.throwOnFailure(Unit.INSTANCE);
      coroutine.adapter.submitList(coroutine.results);
      return Unit.INSTANCE;
   }

   public SubscribeUiCoroutine(CredentialListAdapter adapter, List results, Continuation completion) {
      // The arity of 2 matches the two parameters of Function2: the scope and the continuation.
      super(2, completion);
      this.adapter = adapter;
      this.results = results;
   }

   @Override
   public final Continuation<Unit> create(Object scope, Continuation<?> completion) {
      Intrinsics.checkNotNullParameter(completion, "completion");
      // Each run gets its own instance carrying the same adapter and list.
      SubscribeUiCoroutine coroutine = new SubscribeUiCoroutine(this.adapter, this.results, completion);
      coroutine.scope = (CoroutineScope)scope;
      return (Continuation<Unit>)(Continuation)coroutine;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Rethrows if the resumed result carries a failure, so submitList runs only on a successful
      // start.
      ResultKt.throwOnFailure(result);
      this.adapter.submitList(this.results);
      return Unit.INSTANCE;
   }
}
