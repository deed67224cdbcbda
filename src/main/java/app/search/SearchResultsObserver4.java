/*
 * On each non-null emission, submits the list to the fragment and updates the view model's result
 * count to its size. Null emissions are skipped, so the last count stays.
 */
package app.search;

import com.rendalix.locky_offline.ui.main.main.search.SearchFragment;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;

public final class SearchResultsObserver4<T> implements Observer {
   public final SearchFragment fragment;

   public SearchResultsObserver4(SearchFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onChanged(Object value) {
      List results = (List)value;
      if (results != null) {
         SearchFragment.submitResults(this.fragment, results);
         // Fails fast here if the fragment has no view model.
         SearchViewModel viewModel = this.fragment.viewModel;
         Intrinsics.checkNotNull(viewModel);
         viewModel.setResultCount(results.size());
      }

   }
}
