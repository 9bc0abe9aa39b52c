/*
 * Counts issues for a project, choosing the query by the entity type set on the task. With no type
 * it counts every issue matching the criteria; for a localisation or a layer collection it counts
 * issues tied to filterValue. For layers, filterValue holds pipe-separated ids whose counts are
 * added up, and any other type yields 0.
 */
package app.core;

import com.google.common.base.Splitter;
import com.bravibex.zalrato.core.model.Author;
import com.bravibex.zalrato.core.model.Issue;
import com.bravibex.zalrato.core.model.Layer;
import com.bravibex.zalrato.core.model.LayerCollection;
import com.bravibex.zalrato.core.model.Localisation;

public final class IssueCountQuery extends CounterTask<Issue> {

  public IssueCountQuery(ProjectContext p, ProjectController ctrl) {
    super(p, ctrl);
  }

  @Override
  public Class<Issue> getEntityClass() {
    return Issue.class;
  }

  @Override
  public int computeResult(RealmStore database, Author author) {
    if (entityClass == null) {
      return repository.countIssueList(database, criteria);
    } else if (Localisation.class.equals(entityClass)) {
      return repository.countIssues(database, author, criteria, Localisation.class, filterValue);
    } else if (Layer.class.equals(entityClass)) {
      int count = 0;
      // For example "a| b||" splits into "a" and "b" after trimming and dropping empties, giving
      // count(a) + count(b); a null filterValue makes the splitter throw NullPointerException.
      Iterable<String> iterableLayerIds = Splitter.on('|')
        .trimResults()
        .omitEmptyStrings()
        .split(filterValue);
      for (String layerId : iterableLayerIds) {
        count += repository.countIssues(database, author, criteria, Layer.class, layerId);
      }
      return count;
    } else if (LayerCollection.class.equals(entityClass)) {
      return repository.countIssues(database, author, criteria, LayerCollection.class, filterValue);
    }
    return 0;
  }

}
