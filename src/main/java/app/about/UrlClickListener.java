/*
 * A one-argument Kotlin function object that forwards each clicked URL to AboutFragment.openUrl
 * for the fragment it was built with.
 */
package app.about;

import com.rendalix.locky_offline.ui.main.main.about.AboutFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class UrlClickListener extends Lambda<Unit> implements Function1<String, Unit> {

    public final AboutFragment aboutFragment;

    public UrlClickListener(AboutFragment aboutFragment) {
        // Passes arity 1 to Lambda, matching Function1.
        super(1);
        this.aboutFragment = aboutFragment;
    }

    @Override
    public Unit invoke(String url) {
        AboutFragment.openUrl(this.aboutFragment, url);

        return Unit.INSTANCE;
    }
}
