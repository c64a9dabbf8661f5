/*
 * Maps an integer selector to one of eleven use case classes and returns a new instance of it from
 * get(). type is fixed at construction, so one provider always yields the same class. The module
 * is consulted only for a null check before construction.
 */
package app.di12;

import app.episode.access.CheckBalanceUseCase;
import app.episode.access.CheckCollectedEpisodeUseCase;
import app.episode.access.CheckCollectedWaitForFreeEpisodeUseCase;
import app.episode.access.CheckExpiredComicUseCase;
import app.episode.access.CheckExpiredEpisodeUseCase;
import app.episode.access.CheckFirstWaitForFreeEpisodeUseCase;
import app.episode.access.CheckFreeEpisodeUseCase;
import app.episode.access.CheckNotForSaleComicUseCase;
import app.episode.access.CheckNotForSaleEpisodeUseCase;
import app.episode.access.CheckPublicEpisodeUseCase;
import app.episode.access.EpisodeRequestFactory;

import dagger.internal.Factory;

public final class CheckUseCaseProvider implements Factory {
   /**
    * Read on every get(): 0 to 9 pick the named check use cases, and any other value, negative or
    * 10 and above, falls to EpisodeRequestFactory.
    */
   public final int type;
   public final LorvarixModule module;

   public CheckUseCaseProvider(LorvarixModule module, int type) {
      this.type = type;
      this.module = module;
   }

   @Override
   public final Object get() {
      // each branch fails fast if the module is null
      switch (this.type) {
         case 0:
            this.module.getClass();
            return new CheckBalanceUseCase();
         case 1:
            this.module.getClass();
            return new CheckCollectedEpisodeUseCase();
         case 2:
            this.module.getClass();
            return new CheckCollectedWaitForFreeEpisodeUseCase();
         case 3:
            this.module.getClass();
            return new CheckExpiredComicUseCase();
         case 4:
            this.module.getClass();
            return new CheckExpiredEpisodeUseCase();
         case 5:
            this.module.getClass();
            return new CheckFirstWaitForFreeEpisodeUseCase();
         case 6:
            this.module.getClass();
            return new CheckFreeEpisodeUseCase();
         case 7:
            this.module.getClass();
            return new CheckNotForSaleComicUseCase();
         case 8:
            this.module.getClass();
            return new CheckNotForSaleEpisodeUseCase();
         case 9:
            this.module.getClass();
            return new CheckPublicEpisodeUseCase();
         // An unintended type such as 11 or -1 lands here and quietly yields EpisodeRequestFactory
         // rather than failing, so any new use case needs its own case above this branch.
         default:
            this.module.getClass();
            return new EpisodeRequestFactory();
      }
   }
}
