/*
 * Works like the tap listener but for long presses: each invoke forwards the item, with the held
 * fragment, to the static AboutFragment.onItemLongClick. Its type matches the (Item) -> Unit that
 * AboutSectionAdapter takes as longClick.
 */
package app.about;

import com.rendalix.locky_offline.ui.main.main.about.AboutFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SectionItemLongClickListener extends Lambda<Unit> implements Function1<AboutSectionModel.Item, Unit> {

    public final AboutFragment aboutFragment;

    public SectionItemLongClickListener(AboutFragment aboutFragment) {
        // The arity of 1 matches Function1.
        super(1);
        this.aboutFragment = aboutFragment;
    }

    /**
     * Passes the long-clicked item to AboutFragment.onItemLongClick. Unit is returned because
     * Kotlin's Function1 must return a value.
     */
    @Override
    public Unit invoke(AboutSectionModel.Item it) {
        AboutFragment.onItemLongClick(this.aboutFragment, it);

        return Unit.INSTANCE;
    }
}
