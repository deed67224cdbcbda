/*
 * Builds the card list once, in the constructor: a DataSource.Factory of the signed-in user's
 * cards, switched through sortOption so that each new sort builds a new LivePagedList. The sort is
 * applied with mapByPage, which orders the cards of each page as that page loads. The first sort
 * comes from the saved preferences, or is a default CardSort when none is saved.
 */
package app.card;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.paging.DataSource;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import com.google.gson.Gson;
import com.rendalix.locky_offline.R;
import com.rendalix.locky_offline.core.credentials.Card;
import com.rendalix.locky_offline.core.credentials.Credentials;
import com.rendalix.locky_offline.core.tuning.CardSort;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import app.account.AppHelpers;
import app.data.repository.CardRepository;
import app.prefs.PrefsHolder;
import app.ui.locker.screens.main.add.common.CardUtils;
import app.ui.state.ListState;

/**
 * The view model of the card list: the signed-in user's cards, paged and sorted by [sortOption]
 * (saved under KEY_CARD_SORT in the login details file); collectionState is what the list screen
 * shows.
 */
public class CardViewModel extends AndroidViewModel {
    public static final String KEY_CARD_SORT = "KEY_CARD_SORT";

    public final MutableLiveData<ListState> collectionState = new MutableLiveData<>(ListState.LOADING);
    public final MutableLiveData<CardSort> sortOption;
    public final LiveData<PagedList<Credentials>> cards;

    public CardViewModel(Application application) {
        super(application);
        DataSource.Factory<Integer, Credentials> pages = CardRepository.Companion.getInstance(application).cardDao
                .pagedCards(AppHelpers.getUser(application).getEmail());
        // init must run before preferences is read.
        PrefsHolder.INSTANCE.init(application);
        String saved = PrefsHolder.preferences.getString(KEY_CARD_SORT, null);
        sortOption = new MutableLiveData<>(saved == null ? new CardSort() : new Gson().fromJson(saved, CardSort.class));
        int pageSize = application.getResources().getInteger(R.integer.size_paging_list_default);
        // switchMap drops the previous paged list whenever sortOption changes, so observers always
        // get the list built for the current sort.
        cards = Transformations.switchMap(sortOption, sort -> {
            Comparator<Card> comparator = comparator(sort);
            DataSource.Factory<Integer, Credentials> sorted = comparator == null ? pages : pages.mapByPage(page -> {
                List<Card> cards = new ArrayList<>();
                // The cast requires the card DAO's pages to hold only Card rows.
                for (Credentials card : page) cards.add((Card) card);
                cards.sort(comparator);
                // Copied back into a List<Credentials>, because mapByPage must return the
                // factory's value type.
                return new ArrayList<Credentials>(cards);
            });
            return new LivePagedListBuilder<>(sorted, pageSize).build();
        });
    }

    /** Saves [sort] and sorts the list by it, unless it is the sort already in use. */
    public void setSort(CardSort sort) {
        // Compares the two sorts' string forms, so the sort already in use is neither saved nor
        // rebuilt. A null current value compares as "null".
        if (sort.toString().equals(String.valueOf(sortOption.getValue()))) return;
        PrefsHolder.INSTANCE.init(getApplication());
        PrefsHolder.INSTANCE.put(KEY_CARD_SORT, sort);
        sortOption.setValue(sort);
    }

    /**
     * The comparator of the first flag set, in the sheet's order: name, bank, type, card holder;
     * null (the query's order) when none is.
     */
    private static Comparator<Card> comparator(CardSort sort) {
        if (sort.getSortByName()) return new CardEntryNameComparator();
        if (sort.getSortByBank()) return new CardBankComparator();
        // Orders cards by the declaration order of the card-type enum, as getCardType derives it
        // from each number.
        if (sort.getSortByType()) return Comparator.comparing(card -> CardUtils.getCardType(card.getNumber()));
        if (sort.getSortByCardHolderName()) return new CardHolderNameComparator();
        return null;
    }
}
