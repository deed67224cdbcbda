/*
 * Sends each non-null result list to the fragment and records its size on the view model as the
 * result count. A null emission is ignored, so nothing changes.
 */
package app.search;

import com.rendalix.locky_offline.ui.main.main.search.SearchFragment;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;

public final class SearchResultsObserver2<T> implements Observer {
   public final SearchFragment fragment;

   public SearchResultsObserver2(SearchFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onChanged(Object value) {
      List results = (List)value;
      if (results != null) {
         SearchFragment.submitResults(this.fragment, results);
         // Fails fast if the fragment's view model is null.
         SearchViewModel viewModel = this.fragment.viewModel;
         Intrinsics.checkNotNull(viewModel);
         viewModel.setResultCount(results.size());
      }

   }
}
