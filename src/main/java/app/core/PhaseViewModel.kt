package app.core

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.bravibex.zalrato.core.model.Phase

/**
 * The phases a pro project can be in, the given one picked.
 */
class PhaseViewModel : ViewModel() {
    private val phaseFilterModels = MutableLiveData<ArrayList<PhaseFilterModel>>()

    fun getPhaseFilterModels(): LiveData<ArrayList<PhaseFilterModel>> = phaseFilterModels

    fun loadPhases(selectedPhase: Int?) {
        phaseFilterModels.value = ArrayList(Phase.values().map { PhaseFilterModel(it, it.phase == selectedPhase) })
    }
}
