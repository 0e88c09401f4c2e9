/*
 * Runs one of several deferred actions on a target object, chosen by an integer type fixed at
 * construction. The target is held as Object and cast only in run, so each type must be paired
 * with its matching class or run throws ClassCastException. Most types pass the target to a static
 * method, while 7 and 9 call instance methods on it directly.
 */
package com.jalteto.playz.mobileapp;

public final class FragmentTaskRunnable implements Runnable {
    /**
     * Selects the branch in run and never changes after construction.
     */
    public final int type;
    /**
     * Receiver for the chosen action. Its required class depends on type; for example, type 8
     * needs a MobileMainActivity.
     */
    public final Object target;

    public FragmentTaskRunnable(Object obj, int type) {
        this.type = type;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Row callbacks are not in numeric order: 1 is FifthRow, 2 FirstRow, 3 SecondRow, 4
        // ThirdRow and 5 FourthRow. Values 6 and above 9 run SearchMoviesDialog.focusQuery.
        switch (this.type) {
            case 0:
                HomeActivity$4.dispatchAllFinished((HomeActivity$4) this.target);
                break;
            case 1:
                MoviesFragment.FifthRowCallback.showItems((MoviesFragment.FifthRowCallback) this.target);
                break;
            case 2:
                MoviesFragment.FirstRowCallback.showItems((MoviesFragment.FirstRowCallback) this.target);
                break;
            case 3:
                MoviesFragment.SecondRowCallback.showItems((MoviesFragment.SecondRowCallback) this.target);
                break;
            case 4:
                MoviesFragment.ThirdRowCallback.showItems((MoviesFragment.ThirdRowCallback) this.target);
                break;
            case 5:
                MoviesFragment.FourthRowCallback.showItems((MoviesFragment.FourthRowCallback) this.target);
                break;
            case 7:
                ((HomeTabFragment) this.target).focusFirstMenuItem();
                break;
            case 8:
                MobileMainActivity.runStartupScreen((MobileMainActivity) this.target);
                break;
            case 9:
                ((SavedFragment) this.target).refreshPlaylistsOrDetail();
                break;
            default:
                SearchMoviesDialog.focusQuery((SearchMoviesDialog) this.target);
                break;
        }
    }
}
