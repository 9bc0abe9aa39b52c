/*
 * ViewModel factory that answers every request with a new DiffusionViewModel built on the
 * repository given at construction.
 */
package app.core;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import kotlin.jvm.internal.Intrinsics;

public final class DiffusionViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    public final DiffusionRepository repository;

    @Override
    public <T extends ViewModel> T create(Class<T> cls) {
        Intrinsics.checkNotNullParameter(cls, "modelClass");
        // cls is only null-checked: every call returns a DiffusionViewModel cast to T, whatever
        // class was asked for.
        return (T) new DiffusionViewModel(this.repository);
    }

    public DiffusionViewModelFactory(DiffusionRepository diffusionRepository) {
        Intrinsics.checkNotNullParameter(diffusionRepository, "diffusionRepository");
        this.repository = diffusionRepository;
    }
}
