package app.core;

import com.google.common.base.Splitter;
import com.bravibex.zalrato.core.model.Author;
import com.bravibex.zalrato.core.model.Layer;
import com.bravibex.zalrato.modules.swp.model.WorkElement;

/**
 * Counts the SWP work elements a counter shows: the whole list, or those of a localisation, a view or the
 * plans (layer ids separated by '|'), through the workflow's count and the session's filters.
 */
public final class WorkElementCountQuery extends CounterTask<WorkElement> {

  public WorkElementCountQuery(ProjectContext p, ProjectController ctrl) {
    super(p, ctrl);
  }

  @Override
  public Class<WorkElement> getEntityClass() {
    return WorkElement.class;
  }

  @Override
  @SuppressWarnings({"unchecked", "rawtypes"})
  public int computeResult(RealmStore database, Author author) {
    SwpWorkflow workflow = repository.getSwpWorkflow();
    if (workflow == null) {
      return 0;
    }
    if (entityClass == null) {
      return workflow.count(repository, database, criteria, author, null, null);
    } else if (Layer.class.equals(entityClass)) {
      int count = 0;
      for (String layerId : Splitter.on('|').trimResults().omitEmptyStrings().split(filterValue)) {
        count += workflow.count(repository, database, criteria, author, Layer.class, layerId);
      }
      return count;
    }
    return workflow.count(repository, database, criteria, author, (Class) entityClass, filterValue);
  }
}
