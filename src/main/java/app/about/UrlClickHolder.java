/*
 * Keeps the callback given a clicked URL, storing a listener of any String supertype under the
 * narrower type.
 */
package app.about;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UrlClickHolder {

    public final Function1<String, Unit> clickListener;

    public UrlClickHolder(Function1<? super String, Unit> clickListener) {
        this.clickListener = (Function1<String, Unit>) clickListener;
    }
}
