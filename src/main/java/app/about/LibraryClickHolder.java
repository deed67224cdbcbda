/*
 * Keeps the callback run with a clicked AboutSectionModel.Item, storing a listener of any
 * supertype under the narrower generic type.
 */
package app.about;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LibraryClickHolder {

    public final Function1<AboutSectionModel.Item, Unit> clickListener;

    public LibraryClickHolder(Function1<? super AboutSectionModel.Item, Unit> clickListener) {
        this.clickListener = (Function1<AboutSectionModel.Item, Unit>) clickListener;
    }
}
