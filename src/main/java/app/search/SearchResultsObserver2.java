package app.search;

import com.rendalix.locky_offline.ui.main.main.search.SearchFragment;

import java.util.List;

import m.w.c.i;
import p.q.x;

/**
 * Passes every non-null list of results to the fragment and stores how many there were.
 */
public final class SearchResultsObserver2<T> implements x {
   public final SearchFragment fragment;

   public SearchResultsObserver2(SearchFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void c(Object value) {
      List results = (List)value;
      // A null value is skipped entirely.
      if (results != null) {
         SearchFragment searchFragment = this.fragment;
         SearchFragment.submitResults(searchFragment, results);
         SearchViewModel viewModel = searchFragment.viewModel;
         i.c(viewModel);
         viewModel.setResultCount(results.size());
      }

   }
}
