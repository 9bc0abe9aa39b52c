/*
 * Pager adapter whose page count comes from the constructor. createFragment builds the
 * time-tracking stats fragment at position 0 and the consumption stats fragment at position 1, and
 * throws for any other position. onItemCreated runs after each fragment is created.
 */
package app.core;

import androidx.fragment.app.Fragment;

import com.bravibex.zalrato.ui.fragments.progress.stats.StatsConsumptionFragment;
import com.bravibex.zalrato.ui.fragments.progress.stats.StatsFilterFragment;
import com.bravibex.zalrato.ui.fragments.progress.stats.StatsTimeTrackingFragment;

public final class StatsPagerAdapter extends BasePagerAdapter {
   public final int pageCount;

   public StatsPagerAdapter(androidx.fragment.app.FragmentManager fragmentManager, int pageCount) {
      super(checkFragmentManager(fragmentManager));
      this.pageCount = pageCount;
   }

   // The parameter check has to run before the superclass constructor.
   private static androidx.fragment.app.FragmentManager checkFragmentManager(androidx.fragment.app.FragmentManager fragmentManager) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
      return fragmentManager;
   }

   @Override
   public int getCount() {
      return this.pageCount;
   }

   @Override
   public Fragment createFragment(int position) {
      try {
         // Both fragments are assigned to this StatsFilterFragment variable.
         StatsFilterFragment fragment;
         if (position != 0) {
            if (position != 1) {
               // Any other position, including ones allowed by a count above 2, ends here. The
               // checked Throwable passes through sneakyThrow unchanged.
               throw new Throwable("No Fragment for this position");
            }

            fragment = new StatsConsumptionFragment();
         } else {
            fragment = new StatsTimeTrackingFragment();
         }

         onItemCreated();
         return fragment;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows any throwable without having to declare it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased, so the original throwable is thrown as is. The RuntimeException
      // return type only lets callers write throw.
      throw (T) thrown;
   }
}
