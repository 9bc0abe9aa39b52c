/*
 * Callback that receives a view together with a ViewState. The seven empty final subclasses differ
 * only by class, and any state can carry a Bundle set through setBundle. What the boolean result
 * of onViewStateChanged means is left to implementers.
 */
package app.core;

import android.os.Bundle;
import android.view.View;

public interface ViewStateListener {
     final class AlphaState extends ViewState {

    }

     final class BetaState extends ViewState {

    }

     final class GammaState extends ViewState {

    }

     final class DeltaState extends ViewState {

    }

     final class EpsilonState extends ViewState {

    }

     final class ZetaState extends ViewState {

    }

     final class EtaState extends ViewState {

    }

    abstract class ViewState {
        public Bundle bundle;

        public void setBundle(Bundle bundle) {
            this.bundle = bundle;
        }
    }

    boolean onViewStateChanged(View view, ViewState state);
}
