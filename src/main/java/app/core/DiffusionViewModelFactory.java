package app.core;

import app.core.uw4;
import app.core.xt;

public final class DiffusionViewModelFactory extends xt.d {
    public final DiffusionRepository repository;

    @Override
    public <T extends ResourceStore> T a(Class<T> cls) {
        uw4.e(cls, "modelClass");
        return (T) new DiffusionViewModel(this.repository);
    }

    public DiffusionViewModelFactory(DiffusionRepository diffusionRepository) {
        uw4.e(diffusionRepository, "diffusionRepository");
        this.repository = diffusionRepository;
    }
}
