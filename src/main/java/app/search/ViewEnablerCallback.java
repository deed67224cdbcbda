package app.search;

import android.view.View;

import p.b.q.p0;

/**
 * Enables the view it was built with again each time this callback runs.
 */
public final class ViewEnablerCallback implements p0.a {
   public final View view;

   public ViewEnablerCallback(View view) {
      this.view = view;
   }

   @Override
   public final void a(p0 popup) {
      this.view.setEnabled(true);
   }
}
