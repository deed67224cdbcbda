package app.search;

import com.rendalix.locky_offline.ui.main.main.search.SearchFragment;

import java.util.List;

import m.w.c.i;
import p.q.x;

/**
 * Sends each non-null result list to the fragment and records its size as the result count.
 */
public final class SearchResultsObserver<T> implements x {
   public final SearchFragment fragment;

   public SearchResultsObserver(SearchFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void c(Object value) {
      List results = (List)value;
      // A null value leaves both the shown list and the count unchanged.
      if (results != null) {
         SearchFragment searchFragment = this.fragment;
         SearchFragment.submitResults(searchFragment, results);
         SearchViewModel viewModel = searchFragment.viewModel;
         i.c(viewModel);
         viewModel.setResultCount(results.size());
      }

   }
}
