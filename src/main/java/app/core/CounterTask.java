/*
 * Counts entities in the background and reports each count to listeners. A Builder gathers a
 * filter class and name, an author filter and cache criteria. create() picks the count query for
 * the entity class and builds taskKey from those fields. execute() either joins an unfinished task
 * registered under that key with the same name, or registers and starts a new one on the shared
 * executor. doInBackground gets or renews the worker thread's RealmStore, looks up the author and
 * hands both to the subclass's computeResult. Its finally block always drops the runningTasks
 * entry and finishes the repository's query cache.
 */
package app.core;

import android.os.AsyncTask;

import com.google.common.base.Joiner;
import com.bravibex.zalrato.core.model.Author;
import com.bravibex.zalrato.core.model.IEntity;
import com.bravibex.zalrato.core.model.IUniqueRealmObject;
import com.bravibex.zalrato.core.model.Issue;
import com.bravibex.zalrato.core.model.Layer;
import com.bravibex.zalrato.core.model.Localisation;
import com.bravibex.zalrato.core.model.UserFormInput;
import com.bravibex.zalrato.core.model.tasks.Task;
import com.bravibex.zalrato.modules.swp.model.WorkElement;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Counts entities of T in the background. Tasks are deduplicated by taskKey while running, and
 * each worker thread reuses one cached RealmStore.
 */
public abstract class CounterTask<T extends IEntity> extends AsyncTask<Object, Object, Integer>
{
  public final String className = getClass().getSimpleName();
  /**
   * Keyed by worker thread, so a thread reuses its RealmStore across tasks until the finally block
   * closes it.
   */
  public static final Map<Thread, RealmStore> realmByThread = new ConcurrentHashMap();
  /**
   * Held weakly; get() is called only when the worker thread has no usable cached RealmStore.
   */
  public final WeakReference<ProjectContext> realmProvider;
  public final ProjectController repository;
  public final Set<Listener> listeners = new HashSet();
  /**
   * Null means no author restriction: doInBackground skips the Author lookup and passes null to
   * computeResult.
   */
  public String authorUniqueId;
  public String taskName;
  public Class<? extends IUniqueRealmObject> entityClass;
  /**
   * Holds the builder's filterName (a localisation id or layer id string), not its filterValue;
   * together with entityClass it forms the filter part of taskKey.
   */
  public String filterValue;
  /**
   * Key under which execute() registers this task in runningTasks; null until buildTaskKey runs.
   */
  public String taskKey;
  public List<GroupFilter<T>> criteria;
  /**
   * Tasks started by execute(), keyed by taskKey; an entry leaves when its task's doInBackground
   * ends or when cancelAll runs.
   */
  public static final Map<String, CounterTask> runningTasks = new ConcurrentHashMap();

  /**
   * One executor shared by all counter tasks; its threads are named "CounterTask #1", "CounterTask
   * #2" and so on, numbered from 1 in creation order.
   */
  public static final TaskExecutor executor = TaskExecutor.create(1, 2, 60000L, new ThreadFactory()
  {
    public final AtomicInteger threadCounter = new AtomicInteger(1);

    @Override
    public Thread newThread(Runnable paramAnonymousRunnable)
    {
      return new Thread(paramAnonymousRunnable, "CounterTask #" + this.threadCounter.getAndIncrement());
    }
  });

  /**
   * Cancels every registered task with interruption, purges the executor and empties runningTasks,
   * so the next execute() for any key starts a new task.
   */
  public static void cancelAll() {
    Iterator localIterator = runningTasks.values().iterator();
    while (localIterator.hasNext()) {
      CounterTask localCounterTask = (CounterTask)localIterator.next();
      localCounterTask.cancel(true);
    }
    executor.purge();
    runningTasks.clear();
  }

  public CounterTask(ProjectContext realmProvider, ProjectController repository)
  {
    this.realmProvider = new WeakReference(realmProvider);
    this.repository = repository;
  }

  /**
   * Concatenates String.valueOf(authorUniqueId), which is "null" when no author is set, then the
   * cache key built from the counted class and the filter, then each criterion's query fragment in
   * list order. Equal author, filter and criteria give equal keys as long as the criteria list
   * iterates in the same order. Callers must set those fields first, which is why create() calls
   * this last.
   */
  public void buildTaskKey()
  {
    StringBuilder localStringBuilder = new StringBuilder(String.valueOf(this.authorUniqueId));
    StatisticsCache.CacheKey localCacheKey = new StatisticsCache.CacheKey(getEntityClass());
    localStringBuilder.append(localCacheKey.withFilter(this.entityClass, this.filterValue).build());
    if (this.criteria != null) {
      Iterator localIterator = this.criteria.iterator();
      while (localIterator.hasNext()) {
        CacheEntry localCacheEntry = (CacheEntry)localIterator.next();
        localStringBuilder.append(localCacheEntry.getQueryFragment());
      }
    }
    this.taskKey = localStringBuilder.toString();
  }

  public void addListener(Listener paramListener) {
    this.listeners.add(paramListener);
  }

  /**
   * Returns null when the task was cancelled before starting or when anything throws; the
   * throwable is logged and reported to CrashReporter, not propagated.
   */
  @Override
  public Integer doInBackground(Object[] paramArrayOfObject) {
    try {
      if (isCancelled())
        return null;
      RealmStore localRealm = (RealmStore)realmByThread.get(Thread.currentThread());
      if (localRealm != null)
        try {
          // Probe query: a throw means the cached RealmStore is unusable, so it is closed and
          // replaced.
          localRealm.where(Issue.class);
        }
        catch (Exception localException2) {
          LogUtil.warnWithThrowable(this.className, "Invalid realm", localException2);
          try {
            localRealm.close();
          } catch (Exception localException3) {
            LogUtil.errorWithThrowable(this.className, "", localException3);
          }
          localRealm = ((ProjectContext)this.realmProvider.get()).getRealm();
          realmByThread.put(Thread.currentThread(), localRealm);
        }
      else {
        localRealm = ((ProjectContext)this.realmProvider.get()).getRealm();
        realmByThread.put(Thread.currentThread(), localRealm);
      }

      Author localAuthor = this.authorUniqueId == null ? null : (Author)localRealm.where(Author.class).equalTo("uniqueId", this.authorUniqueId).findFirst();

      return Integer.valueOf(computeResult(localRealm, localAuthor));
    }
    catch (Throwable localThrowable) {
      LogUtil.errorWithThrowable(this.className, "", localThrowable);
      CrashReporter.getInstance().logException(localThrowable);
    } finally {
      // Runs first in finally, so the key is freed even when computeResult threw, and a later
      // execute() with this key starts a new task.
      runningTasks.remove(this.taskKey);
      // The thread's RealmStore is closed only when fewer tasks are queued than are active. Queue 0
      // with 1 active closes it; queue 1 with 1 active keeps it.
      if (executor.getQueue().size() < executor.getActiveCount()) {
        RealmStore localRealm = (RealmStore)realmByThread.remove(Thread.currentThread());
        if (localRealm != null) {
          localRealm.close();
        }
      }
      // Guarded separately so that a failure here is logged and reported without replacing the
      // method's return value.
      try {
        this.repository.getQueryCache().finish();
      } catch (Throwable localThrowable) {
        LogUtil.errorWithThrowable(this.className, "Cache finish", localThrowable);
        CrashReporter.getInstance().logException(localThrowable);
      }
    }
    return null;
  }

  public abstract Class<T> getEntityClass();

  public abstract int computeResult(RealmStore paramRealm, Author paramAuthor);

  public String getTaskName() {
    return this.taskName;
  }

  /**
   * Cancelled tasks notify no one; otherwise every listener gets the result, which is null if
   * doInBackground failed.
   */
  @Override
  public void onPostExecute(Integer paramInteger) {
    if (!isCancelled())
      for (Listener localListener : this.listeners)
        localListener.onFinish(this, this.taskName, paramInteger);
  }

  /**
   * A listener that execute() adds to an already started task misses this call and receives only
   * onFinish.
   */
  @Override
  public void onPreExecute()
  {
    for (Listener localListener : this.listeners)
      localListener.onStart(this, this.taskName);
  }

  public void removeListener(Listener paramListener)
  {
    this.listeners.remove(paramListener);
  }

  /**
   * Unless byLayer, byLocalisation, byAllEntities or forUniqueId is called, filterClass and
   * filterName stay null.
   */
  public static class Builder<T extends IEntity>
  {
    public Listener listener;
    public Class<? extends IUniqueRealmObject> filterClass;
    public final Map<CacheEntry.Key, CacheEntry<T>> counterMap = new HashMap<>();
    public String filterName = null;
    public String filterValue = null;
    public final ProjectContext realmProvider;
    public final ProjectController repository;
    public final String taskName;
    public final Class<T> entityClass;

    public Builder(Class<T> paramClass, ProjectContext paramRealmProvider, ProjectController paramRepository, String paramString)
    {
      this.realmProvider = paramRealmProvider;
      this.repository = paramRepository;
      this.taskName = paramString;
      this.entityClass = paramClass;
      // Criteria start as a copy of the repository's cached entries for this class; a null map
      // leaves them empty.
      Map localMap = paramRepository.getCacheMap(paramClass);
      if (localMap != null)
        this.counterMap.putAll(localMap);
    }

    public Builder<T> self()
    {
      return this;
    }

    /**
     * Picks the count query by exact entity class; for any other class it logs a warning and
     * returns null.
     */
    public final CounterTask<T> create() {
      CounterTask localCounterTask = null;
      if (this.entityClass.equals(Issue.class))
        localCounterTask = new IssueCountQuery(this.realmProvider, this.repository);
      else if (this.entityClass.equals(Task.class)) {
        localCounterTask = new TaskCountQuery(this.realmProvider, this.repository);
        // For Task, UserFormInput and WorkElement counts, a Layer filter naming the active layer
        // becomes a Localisation filter with the same name; Issue counts keep the Layer filter.
        // Because filterName.equals is called, a Layer filter needs a non-null name. Example:
        // byLayer("L1") with active layer "L1" yields Localisation "L1", while byAllEntities with
        // L1 and L2 selected gives "L1|L2", which does not equal "L1".
        if ((Layer.class.equals(this.filterClass)) && (this.filterName.equals(this.repository.getActiveLayerId())))
          this.filterClass = Localisation.class;
      }
      else if (this.entityClass.equals(UserFormInput.class)) {
        localCounterTask = new UserFormCountQuery(this.realmProvider, this.repository);
        if ((Layer.class.equals(this.filterClass)) && (this.filterName.equals(this.repository.getActiveLayerId())))
          this.filterClass = Localisation.class;
      }
      else if (this.entityClass.equals(WorkElement.class)) {
        localCounterTask = new WorkElementCountQuery(this.realmProvider, this.repository);
        if ((Layer.class.equals(this.filterClass)) && (this.filterName.equals(this.repository.getActiveLayerId())))
          this.filterClass = Localisation.class;
      }
      else
      {
        LogUtil.warn(Builder.class.getSimpleName(), "Trying to create a counter task on entity: " + this.entityClass.getSimpleName() + " which is not supported!");
      }if (localCounterTask != null) {
        localCounterTask.taskName = this.taskName;
        localCounterTask.addListener(this.listener);
        // The exact string "ALL" removes the author filter, null restricts the count to the
        // current user's id, and any other value is taken as the author's unique id.
        if ("ALL".equals(this.filterValue))
          localCounterTask.authorUniqueId = null;
        else if (this.filterValue == null)
          localCounterTask.authorUniqueId = this.repository.getUserId();
        else {
          localCounterTask.authorUniqueId = this.filterValue;
        }
        localCounterTask.filterValue = this.filterName;
        localCounterTask.entityClass = this.filterClass;
        localCounterTask.criteria = new ArrayList(this.counterMap.values());
        localCounterTask.buildTaskKey();
      }

      return localCounterTask;
    }

    /**
     * Returns null for an unsupported entity class; otherwise it returns either the new task or
     * the running one it joined, so callers cannot assume the returned task is fresh.
     */
    public CounterTask<T> execute()
    {
      CounterTask localCounterTask1 = create();

      if (localCounterTask1 != null) {
        CounterTask localCounterTask2 = (CounterTask)CounterTask.runningTasks.get(localCounterTask1.taskKey);

        // reuse a running task with the same key and name instead of starting a new one
        if ((localCounterTask2 != null) && (!localCounterTask2.isCancelled()) && (localCounterTask2.getStatus() != AsyncTask.Status.FINISHED) && (localCounterTask2.taskName.equals(localCounterTask1.taskName)))
        {
          localCounterTask2.addListener(this.listener);
          localCounterTask1 = localCounterTask2;
        } else {
          CounterTask.runningTasks.put(localCounterTask1.taskKey, localCounterTask1);
          localCounterTask1.executeOnExecutor(CounterTask.executor);
        }

      }

      return localCounterTask1;
    }
    public Builder<T> byLocalisation(String paramString) {
      this.filterName = paramString;
      this.filterClass = Localisation.class;
      return this;
    }

    /**
     * Filters by every selected layer at once, with their ids joined by '|': selected ids A and B
     * give the filterName "A|B".
     */
    public Builder<T> byAllEntities() {
      this.filterName = Joiner.on('|').join(this.repository.getSelectedLayerIds());
      this.filterClass = Layer.class;
      return this;
    }

    public Builder<T> byLayer(String paramString) {
      this.filterName = paramString;
      this.filterClass = Layer.class;
      return this;
    }

    public Builder<T> withListener(Listener paramListener) {
      this.listener = paramListener;
      return this;
    }

    /**
     * Criteria are keyed by getKey(), so an entry whose key is already present replaces the
     * earlier one; a null array adds nothing.
     */
    @SafeVarargs
    public final Builder<T> addCriteria(CacheEntry<T>... paramArrayOfCacheEntry) {
      if (paramArrayOfCacheEntry != null) {
        for (CacheEntry<T> localCacheEntry : paramArrayOfCacheEntry)
          this.counterMap.put(localCacheEntry.getKey(), localCacheEntry);
      }
      return this;
    }

    /**
     * Replaces all criteria, including those seeded from the repository; called with no arguments,
     * it leaves none.
     */
    @SafeVarargs
    public final Builder<T> setCriteria(CacheEntry<T>... paramArrayOfCacheEntry) {
      this.counterMap.clear();
      return addCriteria(paramArrayOfCacheEntry);
    }

    public Builder<T> clearCriteria() {
      this.counterMap.clear();
      return this;
    }

    /** Counts what the session's filters let through: the criteria the builder holds. */
    public Builder<T> filtered() {
      return this;
    }

    /** Counts without the session's filters. */
    public Builder<T> total() {
      return clearCriteria();
    }

    /** Counts the entities on the plan (layer) with this unique id. */
    public Builder<T> forUniqueId(String uniqueId) {
      return byLayer(uniqueId);
    }

    /** Adds a filter of the counted class to the criteria. */
    @SuppressWarnings("unchecked")
    public Builder<T> addCounters(GroupFilter<? extends IEntity> filter) {
      // Filters that are not CacheEntry instances are ignored without notice, and the cast to
      // CacheEntry<T> is unchecked.
      if (filter instanceof CacheEntry) {
        CacheEntry<T> entry = (CacheEntry<T>) filter;
        this.counterMap.put(entry.getKey(), entry);
      }
      return this;
    }

    /**
     * Clears the criteria even when filter is not a CacheEntry, in which case the builder ends up
     * with none.
     */
    public Builder<T> setCounters(GroupFilter<? extends IEntity> filter) {
      this.counterMap.clear();
      return addCounters(filter);
    }
  }

  /**
   * onStart arrives before a task's background work, and onFinish arrives with its count, or null
   * on failure; onFinish is skipped for cancelled tasks.
   */
  public static abstract interface Listener
  {
    public abstract void onStart(CounterTask paramCounterTask, String paramString);

    public abstract void onFinish(CounterTask paramCounterTask, String paramString, Integer paramInteger);
  }
}
