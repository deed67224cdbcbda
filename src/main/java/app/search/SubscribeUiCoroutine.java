package app.search;

import java.util.List;

import app.locky.client.mobile.main.ui.MenuViewModel;
import app.account.AccentColorAdapter;

import m.q_2;
import m.w.b.p_2;
import m.w.c.i;

import o.a.y;

/**
 * Coroutine body that submits the captured results to the menu view model. It never suspends, so
 * it finishes in one step.
 */
@m.u.j.a.e(
   c = "com.rendalix.locky_offline.ui.main.main.search.SearchFragment$subscribeUi$2",
   f = "SearchFragment.kt",
   l = {},
   m = "invokeSuspend"
)
public final class SubscribeUiCoroutine extends m.u.j.a.h implements p_2<y, m.u.d<? super q_2>, Object> {
   public y scope;
   public final MenuViewModel viewModel;
   public final List results;

   @Override
   public final Object e(Object scope, Object continuation) {
      m.u.d completion = (m.u.d)continuation;
      i.e(completion, "completion");
      SubscribeUiCoroutine coroutine = new SubscribeUiCoroutine(this.viewModel, this.results, completion);
      coroutine.scope = (y)scope;
      AccentColorAdapter.throwOnFailure(q_2.a);
      coroutine.viewModel.submitList(coroutine.results);
      return q_2.a;
   }

   public SubscribeUiCoroutine(MenuViewModel viewModel, List results, m.u.d completion) {
      super(2, completion);
      this.viewModel = viewModel;
      this.results = results;
   }

   @Override
   public final m.u.d<q_2> create(Object scope, m.u.d<?> completion) {
      i.e(completion, "completion");
      // Each run gets its own instance carrying the same view model and list.
      SubscribeUiCoroutine coroutine = new SubscribeUiCoroutine(this.viewModel, this.results, completion);
      coroutine.scope = (y)scope;
      return (m.u.d<q_2>)(m.u.d)coroutine;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      AccentColorAdapter.throwOnFailure(result);
      this.viewModel.submitList(this.results);
      return q_2.a;
   }
}
