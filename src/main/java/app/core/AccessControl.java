package app.core;

import io.realm.Sort;
import io.realm.RealmResults;
import android.content.Context;
import android.text.TextUtils;

import com.bravibex.zalrato.R;
import com.bravibex.zalrato.core.model.Author;
import com.bravibex.zalrato.core.model.Group;
import com.bravibex.zalrato.core.model.Issue;
import com.bravibex.zalrato.core.model.LibraryItem;
import com.bravibex.zalrato.core.model.RealmUtils;
import com.bravibex.zalrato.core.model.RestrictedGroup;
import com.bravibex.zalrato.core.model.Right;
import com.bravibex.zalrato.core.model.UserFormInput;
import com.bravibex.zalrato.core.model.tasks.Task;


import io.realm.RealmQuery;

import com.google.common.collect.ImmutableSet;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class AccessControl {

	/**
	 * Shared across threads and keyed by Author.getUniqueId(). An entry is never refreshed once
	 * stored, so a change to an author's or group's rights stays invisible until evictAuthor,
	 * evictCacheEntry or clearCache runs.
	 */
	public final static Map<String, Collection<String>> authorRightsCache = new ConcurrentHashMap<String, Collection<String>>();
	
	/**
     * Get the rights of an author, collected from the author and the author's groups.
     * The result is cached.
     * @param author the user for whom the rights should be collected.
     * @return an iterable list of action names that the author has. Never null.
     */
    public static Collection<String> getAuthorRights(Author author) {
    	return collectRights(author, true);
    }

    /**
     * Merges the author's own rights with those of all the author's groups. A null author gets a
     * new empty list, which is never cached. With allowCaching false the cache is neither read nor
     * written.
     */
    public static Collection<String> collectRights(Author author, boolean allowCaching) {
        Collection<String> rights = null;
        if (author != null) {
        	final String authorId = author.getUniqueId();
        	// ConcurrentHashMap rejects null keys, so with caching allowed an author whose unique
        	// id is null makes this lookup throw NullPointerException.
        	if (allowCaching && authorRightsCache.containsKey(authorId))
        		rights = authorRightsCache.get(authorId);
        	else {
        		// A set, so an action granted both directly and by one or more groups appears
        		// once.
        		rights = new HashSet<String>();
        		
        		// Get rights of user
        		for (Right right : author.getRights())
        			rights.add(right.getActionName());
        		
        		// Get rights of assigned group(s)
        		for (Group group : author.getGroups())
        			for (Right right : group.getRights())
        				rights.add(right.getActionName());
        		// The cached set is the same object later callers receive, so changing a returned
        		// collection changes the cache entry.
        		if (allowCaching)
        			authorRightsCache.put(authorId, rights);
        	}
        } else
        	rights = new ArrayList<String>();

        return rights;
    }
    
    /**
     * Get the rights of a group.
     * @param group the group to get the rights for. May be null.
     * @return the actions that are assigned to that group. Never null.
     */
    public static Collection<String> getGroupRights(Group group) {
        Collection<String> rightsIt = null;
        if (group != null) {
        	rightsIt = new HashSet<String>();
        	for (Right right : group.getRights())
                rightsIt.add(right.getActionName());
        } else
        	rightsIt = new ArrayList<String>();

        return rightsIt;
    }

    /**
     * True if the author's groups allow closing issues, or creating and solving or closing them.
     */
    public static boolean hasIssueWriteAccess(Author author) {
        // Only group rights count here. The author's own rights are ignored and the cache is not
        // used.
        List<String> rightsI2 = new ArrayList<String>();

        if (author != null) {
            // Get rights of assigned group(s)
            for (Group group : author.getGroups())
                for (Right right : group.getRights())
                    rightsI2.add(right.getActionName());
        }

        List<IssueFilterDelegate.IssueWorkflowRight> rightsI = new ArrayList<IssueFilterDelegate.IssueWorkflowRight>();
        for(String catRight : rightsI2)
            rightsI.add(IssueFilterDelegate.IssueWorkflowRight.fromName(catRight));

        // Net rule: true when the groups grant CLOSE, or both CREATE and SOLVE. For example,
        // groups granting SOLVE and FIX give false, CREATE with SOLVE gives true, and CLOSE alone
        // gives true.
        final boolean canCreateAndSolve = rightsI.contains(IssueFilterDelegate.IssueWorkflowRight.CREATE) && rightsI.contains(IssueFilterDelegate.IssueWorkflowRight.SOLVE);
        final boolean canCreateAndClose = rightsI.contains(IssueFilterDelegate.IssueWorkflowRight.CREATE) && rightsI.contains(IssueFilterDelegate.IssueWorkflowRight.CLOSE);
        final boolean canClose = rightsI.contains(IssueFilterDelegate.IssueWorkflowRight.CLOSE);
        final boolean canSolve = rightsI.contains(IssueFilterDelegate.IssueWorkflowRight.SOLVE);
        final boolean canFix = rightsI.contains(IssueFilterDelegate.IssueWorkflowRight.FIX);
        
        if (!canCreateAndSolve && !canCreateAndClose && !canClose && !canSolve && !canFix && !rightsI.isEmpty()) {
            return false;
        }

        if (!canCreateAndSolve && !canCreateAndClose && !canClose && !canSolve && !canFix) {
            return false;
        }

        return canCreateAndSolve || canCreateAndClose || canClose;
    }

    /**
     * Clear the authorization cache.
     */
    public static void clearCache() {
    	authorRightsCache.clear();
    }
    
    /**
     * Remove an author's cache entry from the authorization cache.
     * @param user the user to remove.
     */
    public static void evictAuthor(final Author user) {
    	if (user == null)
    		return;
    	
		evictCacheEntry(user.getUniqueId());
    }
    
    /**
     * Remove an entry from the authorization cache.
     * @param userId the user identifier (which is user.getUniqueId()).
     */
    public static void evictCacheEntry(final String userId) {
    	authorRightsCache.remove(userId);
    }
    
    /**
     * A null author always yields false, even though the empty rights list would give the same
     * answer.
     */
    public static boolean hasManagerRights(Author sessionUser) {
        final Collection<String> userRights = getAuthorRights(sessionUser);
        boolean hasAllRights = sessionUser != null && ( 
        		userRights.contains(Permission.PROJECT_MANAGER.actionName) || 
    			userRights.contains(Permission.ADMIN.actionName));
    	return hasAllRights;
    }

    public static boolean isProjectManager(Author sessionUser) {
        final Collection<String> userRights = getAuthorRights(sessionUser);
        boolean isProjectManager = sessionUser != null && ( 
        		userRights.contains(Permission.PROJECT_MANAGER.actionName));
    	return isProjectManager;
    }

    /**
     * Check if the user is an administrator, or the project is standalone
     * and the user is a project manager.
     * @param projectContext the project to check.
     * @param sessionUser the user to check.
     * @return true, if the user is an administrator, or the project is standalone and the user is a project manager.
     */
    public boolean canManageProject(final ProjectContext projectContext, final Author sessionUser) {
        // projectContext is read only when the user lacks ADMIN, so a null projectContext throws
        // only for non-admins.
        final Collection<String> userRights  = getAuthorRights(sessionUser);
        return userRights.contains(Permission.ADMIN.actionName) ||
                (projectContext.isStandalone() && userRights.contains(Permission.PROJECT_MANAGER.actionName));
    }

    public boolean isLibraryManagerOrAdmin(final Author sessionUser) {
        final Collection<String> userRights  = getAuthorRights(sessionUser);
        return userRights.contains(Permission.ADMIN.actionName) ||
        		userRights.contains(Permission.LIBRARY_MANAGER.actionName);
    }

    public boolean isProjectManagerOrAdmin(final Author sessionUser) {
        final Collection<String> userRights  = getAuthorRights(sessionUser);
        return userRights.contains(Permission.ADMIN.actionName) ||
        		userRights.contains(Permission.PROJECT_MANAGER.actionName);
    }

    public RealmQuery<UserFormInput> restrictUserForms(Author sessionUser,
                                                       RealmQuery<UserFormInput> query,
                                                       RealmStore dbm) {
        // Without an author or a group, the query is restricted completely.
        if (sessionUser == null || sessionUser.getGroups().isEmpty()) {
            query.alwaysFalse();
        } else {
            // Only this one group of the author supplies restricted-group clauses. Restrictions
            // held by the author's other groups are not applied here.
            Group group = sessionUser.getGroups().first();
            if (group != null && group.getRestrictedGroups() != null && !group.getRestrictedGroups().isEmpty()) {
                query.beginGroup();
                // One clause per restricted group, pairing the group id with its phases. Every
                // clause after the first is preceded by the joining call.
                for (int i = 0; i < group.getRestrictedGroups().size(); ++i) {
                    RestrictedGroup restrictedGroup = group.getRestrictedGroups().get(i);
                    if (i > 0) {
                        query.or();
                    }
                    query.beginGroup().equalTo("author.groups.id",restrictedGroup.getId())
                            .and().not()
                            .in("phase", restrictedGroup.getPhases().toArray(new Integer[0]))
                            .endGroup();
                }
                
                // Forms of authors in any other non-deleted group stay visible:
                // collect the ids of the non-deleted groups that are not restricted.
                final Long[] restrictedGroupIds = RealmUtils.allIds(group.getRestrictedGroups());
                RealmResults<Group> distinctVisibleGroups = dbm.where(Group.class)
                    .equalTo("deleted", false)
                    .and()
                        .not()
                        .in("id", restrictedGroupIds)
                    .findAll();
                final Long[] groupIds = RealmUtils.allIds(distinctVisibleGroups);
                
                // OR: forms whose author belongs to one of those groups.
                query.or()
                    .beginGroup()
                        .in("author.groups.id", groupIds)
                    .endGroup();
                
                query.endGroup();
            }
        }
        return query;
    }

    /**
     * Restrict the query by the user-specific rights to view.
     * @param sessionUser The user for which the query should be restricted. May be null.
     * @param issueWorkflow The workflow of the project.
     * @param query The query to change.
     * @param dbm An open database.
     * @return the query.
     */
    public RealmQuery<Issue> restrictIssues(final Author sessionUser,
                                            final IssueFilterDelegate issueWorkflow,
                                            final RealmQuery<Issue> query,
                                            final RealmStore dbm,
                                            final long libraryItemCount) {
        if (sessionUser == null || sessionUser.getGroups().isEmpty()) {
            query.alwaysFalse();
        } else {
            // Order matters: the workflow restriction by rights comes first, then the
            // restricted-group block, then the library restriction.
            final Collection<String> userRights  = getAuthorRights(sessionUser);
            issueWorkflow.filterByStateNames(userRights, query);
            // Applying restrictedGroups is simple query OR(AND) concatenation
            Group group = sessionUser.getGroups().first();
            if (group != null && group.getRestrictedGroups() != null && !group.getRestrictedGroups().isEmpty()) {
                query.beginGroup();
                for (int i = 0; i < group.getRestrictedGroups().size(); ++i) {
                    RestrictedGroup restrictedGroup = group.getRestrictedGroups().get(i);
                    if (i > 0) {
                        query.or();
                    }
                    query.beginGroup().equalTo("createdBy.groups.id",restrictedGroup.getId())
                            .and().not()
                            .in("phase", restrictedGroup.getPhases().toArray(new Integer[0]))
                            .endGroup();
                }
                
                // Issues of authors in any other non-deleted group stay visible:
                // collect the ids of the non-deleted groups that are not restricted.
                final Long[] restrictedGroupIds = RealmUtils.allIds(group.getRestrictedGroups());
                RealmResults<Group> distinctVisibleGroups = dbm.where(Group.class)
                    .equalTo("deleted", false)
                    .and()
                        .not()
                        .in("id", restrictedGroupIds)
                    .findAll();
                final Long[] groupIds = RealmUtils.allIds(distinctVisibleGroups);
                
                // OR: issues created by authors of those groups.
                query.or()
                    .beginGroup()
                        .in("createdBy.groups.id", groupIds)
                    .endGroup();
                
                query.endGroup();
            }
            // Runs even when the group has no restricted groups.
            restrictIssuesByLibrary(sessionUser, query, libraryItemCount);
        }
        return query;
    }

    /**
     * Restrict the query by the user-specific rights to view.
     * @param sessionUser The user for which the query should be restricted. May be null.
     * @param query The query to change.
     * @param dbm An open database.
     * @return the query.
     */
    public RealmQuery<Task> restrictTasks(final Author sessionUser,
                                          final RealmQuery<Task> query,
                                          final RealmStore dbm,
                                          final long libraryItemCount) {
        if (sessionUser == null || sessionUser.getGroups().isEmpty()) {
            query.equalTo("uniqueId", "");
        } else {
            // Applying restrictedGroups is simple query OR(AND) concatenation
            Group group = sessionUser.getGroups().first();
            // Same structure as restrictIssues, matched on createdBy, but with no workflow
            // restriction by rights.
            if (group != null && group.getRestrictedGroups() != null && !group.getRestrictedGroups().isEmpty()) {
                query.beginGroup();
                for (int i = 0; i < group.getRestrictedGroups().size(); ++i) {
                    RestrictedGroup restrictedGroup = group.getRestrictedGroups().get(i);
                    if (i > 0) {
                        query.or();
                    }
                    query.beginGroup().equalTo("createdBy.groups.id",restrictedGroup.getId())
                            .and().not()
                            .in("phase", restrictedGroup.getPhases().toArray(new Integer[0]))
                            .endGroup();
                }
                
                // Tasks of authors in any other non-deleted group stay visible:
                // collect the ids of the non-deleted groups that are not restricted.
                final Long[] restrictedGroupIds = RealmUtils.allIds(group.getRestrictedGroups());
                RealmResults<Group> distinctVisibleGroups = dbm.where(Group.class)
                    .equalTo("deleted", false)
                    .and()
                        .not()
                        .in("id", restrictedGroupIds)
                    .findAll();
                final Long[] groupIds = RealmUtils.allIds(distinctVisibleGroups);
                
                // OR: tasks created by authors of those groups.
                query.or()
                    .beginGroup()
                        .in("createdBy.groups.id", groupIds)
                    .endGroup();
                
                query.endGroup();
            }
            // Runs even when the group has no restricted groups.
            restrictTasksByLibrary(sessionUser, query, libraryItemCount);
        }
        return query;
    }

    /**
     * Filters only when the author holds fewer authorized items than authorizedLimit. With a limit
     * of 10, an author holding 3 items is limited to those 3 ids. An author holding 10 items, or
     * none, gets no library filter.
     */
    public RealmQuery<Issue> restrictIssuesByLibrary(final Author sessionUser, final RealmQuery<Issue> query, final long authorizedLimit) {
		if (sessionUser != null) {
			final List<LibraryItem> authorizedItems = sessionUser.getAuthorizedItems();
			if (authorizedItems.size() < authorizedLimit) {
				final List<String> itemIds = new ArrayList<String>();
				for (final LibraryItem item : authorizedItems)
					itemIds.add(item.getUniqueId());
				if (itemIds.size() > 0) {
					// Issues match through their library items' parent. Tasks match on
					// company.uniqueId instead.
					query.in("libraryItems.parent.uniqueId", itemIds.toArray(new String[0]));
				}
			}
		}
		else
			query.equalTo("uniqueId", "");
		return query;
	}

    public RealmQuery<Task> restrictTasksByLibrary(final Author sessionUser, final RealmQuery<Task> query, final long authorizedLimit) {
		if (sessionUser != null) {
			final List<LibraryItem> authorizedItems = sessionUser.getAuthorizedItems();
			if (authorizedItems.size() < authorizedLimit) {
				final List<String> itemIds = new ArrayList<String>();
				for (final LibraryItem item : authorizedItems)
					itemIds.add(item.getUniqueId());
				if (itemIds.size() > 0) {
					query.in("company.uniqueId", itemIds.toArray(new String[0]));
				}
			}
		}
		else
			query.equalTo("uniqueId", "");
		return query;
	}

    /**
     * Returns null for an action name that no Permission uses. Otherwise it returns a new Right.
     */
    public Right getRight(final String actionName) {
    	final Permission perm = Permission.fromActionName(actionName);
    	return (perm == null) ? null : perm.toRight();
    }

    /**
     * An enumeration that holds the permissions that are supported by the application.
     */
    public enum Permission {
    	/**
    	 * Allows editing of the library data.
    	 */
    	LIBRARY_MANAGER("edit_library", R.string.right_library_manager, new ArrayList<>()),
    	PROJECT_MANAGER("project_manager", R.string.right_project_manager, new ArrayList<>()),
    	ADMIN("admin", R.string.right_administrator, new ArrayList<>()),
    	/** Extended right to delete entities. */
    	DELETE("delete_entity", R.string.right_extended_delete, new ArrayList<>());
        
        public final String actionName;
        public final int titleResId;
        public final ImmutableSet<Permission> relatedRights;
        /**
         * Every constant passes an empty related-rights list.
         */
        private Permission(final String actionName, final int titleResId, final List<Permission> relatedRights) {
			this.actionName = actionName;
			this.titleResId = titleResId;
			this.relatedRights = new ImmutableSet.Builder<Permission>().addAll(relatedRights).build();
		}

        /**
         * Linear scan over the constants. A null or unknown name gives null, because no constant
         * has a null actionName.
         */
        public static Permission fromActionName(final String actionName) {
            for (final Permission right : values()) {
                if (TextUtils.equals(right.actionName, actionName))
                    return right;
            }
            return null;
        }

        public static Permission fromRight(final Right right) {
            return (right == null) ? null : fromActionName(right.getActionName());
        }

        /**
         * A new Right is created on every call.
         */
        public Right toRight() {
            return new Right(actionName);
        }

        public String getTitle(final Context context) {
        	return context.getString(titleResId);
        }
    }

    /**
     * Unlike the restrict methods, this collects restricted group ids from all of the author's
     * groups. A null author sees every non-deleted group.
     */
    public List<Group> getAccessibleGroups(final RealmStore dbm, final Author sessionUser, final boolean includeInactive) {
        // Groups restricted for the author are left out
    	RealmQuery<Group> groupQuery = dbm.where(Group.class)
    			.equalTo("deleted", false);
        if (sessionUser != null) {
            final Set<Long> groupIds = new HashSet<Long>();
            for (final Group g : sessionUser.getGroups()) {
                for (final RestrictedGroup rg : g.getRestrictedGroups()) {
                	groupIds.add(rg.getId());
                }
            }
            if (!groupIds.isEmpty())
            	groupQuery
            		.beginGroup()
            		.not().in("id", groupIds.toArray(new Long[0]))
                    .endGroup();
        }
    	final List<Group> groups = new ArrayList<>();
    	// Groups come back sorted by name, ascending.
    	final RealmResults<Group> auditGroups = groupQuery
    			.sort("name", Sort.ASCENDING)
    			.findAll();
    	for (final Group group : auditGroups) {
    		final RealmQuery<Author> query = group.getAuthors().where()
    			.equalTo("deleted", false);
    		// With includeInactive false, only active, non-deleted authors count toward keeping a
    		// group.
    		if (!includeInactive)
    			query.equalTo("active", true);
    		if (query.count() > 0) {
    			groups.add(group);
    		}
    	}
    	return groups;
    }
    
    /**
     * Null for a null right or an unknown action name.
     */
    public String getRightTitle(final Context context, final Right right) {
    	final Permission perm = Permission.fromRight(right);
    	return (perm == null) ? null : perm.getTitle(context);
    }

    /**
     * Companies (library items) are edited by library managers and administrators.
     */
    public boolean isAllowed(final Author sessionUser) {
        return isLibraryManagerOrAdmin(sessionUser);
    }
}
