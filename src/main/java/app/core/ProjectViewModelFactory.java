package app.core;

/**
 * Factory that gives every model it creates the same projectContext and projectController. Neither
 * may be null.
 */
public final class ProjectViewModelFactory extends ModelProvider.ViewModelFactory {

    public final ProjectContext projectContext;

    public final ProjectController projectController;

    public ProjectViewModelFactory(ProjectContext projectContext, ProjectController projectController) {
        super();
        NullChecks.checkParameterNotNull(projectContext, "projectContext");
        NullChecks.checkParameterNotNull(projectController, "projectController");
        this.projectContext = projectContext;
        this.projectController = projectController;
    }

    @Override
    public <T extends BaseViewModel> T create(Class<T> modelClass) {
        NullChecks.checkParameterNotNull(modelClass, "modelClass");
        // modelClass is only null-checked. The result is always a ProjectViewModel, cast unchecked
        // to T.
        ProjectViewModel viewModel = new ProjectViewModel(projectContext, projectController);
        return (T) viewModel;
    }
}
