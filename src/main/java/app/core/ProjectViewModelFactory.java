/*
 * View model factory that builds every model from one shared project context and controller, and
 * rejects nulls through Kotlin's parameter checks.
 */
package app.core;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;

public final class ProjectViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    public final ProjectContext projectContext;

    public final ProjectController projectController;

    public ProjectViewModelFactory(ProjectContext projectContext, ProjectController projectController) {
        super();
        Intrinsics.checkNotNullParameter(projectContext, "projectContext");
        Intrinsics.checkNotNullParameter(projectController, "projectController");
        this.projectContext = projectContext;
        this.projectController = projectController;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        // modelClass is only checked for null and a ProjectViewModel comes back for any class, so
        // the unchecked cast fits only requests for ProjectViewModel or its supertypes.
        ProjectViewModel viewModel = new ProjectViewModel(projectContext, projectController);
        return (T) viewModel;
    }
}
