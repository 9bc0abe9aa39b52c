package app.core;

import com.google.common.base.Splitter;
import com.bravibex.zalrato.core.model.Author;
import com.bravibex.zalrato.core.model.Layer;
import com.bravibex.zalrato.core.model.UserFormInput;

/**
 * Counts the form inputs a counter shows: the whole list, or those of a localisation, a view or
 * the plans (layer ids separated by '|'), through the session's filters.
 */
public final class UserFormCountQuery extends CounterTask<UserFormInput> {

  public UserFormCountQuery(ProjectContext p, ProjectController ctrl) {
    super(p, ctrl);
  }

  @Override
  public Class<UserFormInput> getEntityClass() {
    return UserFormInput.class;
  }

  @Override
  @SuppressWarnings({"unchecked", "rawtypes"})
  public int computeResult(RealmStore database, Author author) {
    if (entityClass == null) {
      return repository.countUserForms(database, criteria);
    } else if (Layer.class.equals(entityClass)) {
      int count = 0;
      for (String layerId : Splitter.on('|').trimResults().omitEmptyStrings().split(filterValue)) {
        count += repository.countUserFormInputs(database, author, criteria, Layer.class, layerId);
      }
      return count;
    }
    return repository.countUserFormInputs(database, author, criteria, (Class) entityClass, filterValue);
  }
}
