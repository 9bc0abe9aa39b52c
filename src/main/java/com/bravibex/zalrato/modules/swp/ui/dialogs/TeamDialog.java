/*
 * Lists teams either for choosing one team (mode 0) or for building a team filter (mode 1). The
 * constructor binds the list view, then setupAdapter preselects the given teams or the none entry
 * and subscribes to an asynchronous query whose results are sorted by name and pushed into the
 * adapter. In mode 0 a click reports the team, with the none entry reported as null, and closes;
 * the menu adds teams and a long click edits one. In mode 1 clicks toggle selection, and done
 * either posts a TeamFilter on the event bus or drops the cached team filter. onDestroy notifies
 * the dismiss listener and ends the subscription.
 */
package com.bravibex.zalrato.modules.swp.ui.dialogs;

import android.app.Activity;
import android.content.Context;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravibex.zalrato.R;
import com.bravibex.zalrato.modules.swp.model.Team;
import com.bravibex.zalrato.modules.swp.model.WorkElement;
import com.bravibex.zalrato.modules.swp.ui.adapters.TeamAdapter;
import com.bravibex.zalrato.modules.swp.ui.delegates.TeamFormDelegate;

import app.core.Analytics;
import app.core.AnalyticsScreen;
import app.core.BaseDialog;
import app.core.GroupFilter;
import app.core.LogUtil;
import app.core.MenuTinter;
import app.core.ProjectContext;
import app.core.RealmStore;
import app.core.RecyclerBaseAdapter;
import app.core.TeamFilter;
import io.realm.RealmResults;
import androidx.core.content.ContextCompat;
import com.google.common.eventbus.EventBus;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class TeamDialog extends BaseDialog implements RecyclerBaseAdapter.ItemListener<RecyclerBaseAdapter>, TeamAdapter.TeamListener {
    public static final String TAG = TeamDialog.class.getSimpleName();

    /**
     * Each create call overwrites the builder's fields, so one builder can make dialogs of either
     * mode in turn.
     */
    public static class Builder {
        public EventBus broker;
        public final ProjectContext database;
        public final RealmStore repository;
        public final Context context;
        public int mode = 0;
        public Team team;
        public OnTeamSelectedListener selectionListener;
        public OnDismissListener dismissListener;
        public List<Team> teams;

        public Builder(Context context, ProjectContext dbContext, RealmStore repository) {
            super();
            this.context = context;
            this.database = dbContext;
            this.repository = repository;
        }

        /**
         * Mode 0 dialog preselecting the given team; create forwards here unchanged.
         */
        public TeamDialog createForTeam(Team team, OnTeamSelectedListener selectionListener, OnDismissListener dismissalListener) {
            this.mode = 0;
            this.team = team;
            this.selectionListener = selectionListener;
            this.dismissListener = dismissalListener;

            return new TeamDialog(this.context, this.database, repository, this.mode, this.team, this.selectionListener, this.dismissListener);
        }

        public TeamDialog create(Team team, OnTeamSelectedListener selectionListener, OnDismissListener dismissalListener) {
            return createForTeam(team, selectionListener, dismissalListener);
        }

        /**
         * Mode 1 dialog preselecting the filter's teams; a null filter passes null teams.
         */
        public TeamDialog createFilter(TeamFilter filter, EventBus broker) {
            this.mode = 1;
            this.teams = filter != null ? filter.getTeams() : null;
            this.broker = broker;

            return new TeamDialog(this.context, this.database, repository, this.broker, this.mode, this.teams);
        }
    }

    public interface OnDismissListener {
        void onDismissed();
    }

    public interface OnTeamSelectedListener {
        void onTeamSelected(Team team);
    }

    public final ProjectContext database;
    public final RealmStore repository;
    public final EventBus broker;
    public final int mode;
    public OnTeamSelectedListener selectionListener;
    public OnDismissListener dismissListener = null;
    public TeamAdapter adapter;

    @BindView(R.id.recyclerView)
    public RecyclerView mRecyclerView;

    public Disposable disposable;

    /**
     * A single team becomes a one-element list; null stays null so setupAdapter can fall back to
     * the none entry.
     */
    public TeamDialog(Context context, ProjectContext database, RealmStore repository, int mode, Team team, OnTeamSelectedListener selectionListener, OnDismissListener dismissListener) {
        this(context, database, repository, null, mode, team == null ? null : Collections.singletonList(team));
        this.selectionListener = selectionListener;
        this.dismissListener = dismissListener;
    }

    public TeamDialog(Context context, ProjectContext database, RealmStore repository, EventBus broker, int mode, List<Team> teams) {
        super(context);
        // Views are bound and fields assigned before setupAdapter, which reads mRecyclerView, mode
        // and repository.
        ButterKnife.bind(this, rootView);

        this.database = database;
        this.repository = repository;
        this.broker = broker;
        this.mode = mode;

        setupAdapter(teams);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_swp_list;
    }

    public final void setupAdapter(List<Team> teams) {
        adapter = new TeamAdapter(context, mode == 0, mode == 1);
        adapter.setListener(this);

        // Without given teams, the none entry is selected only when the adapter offers it;
        // otherwise the given teams are marked selected.
        if (adapter.isNoneOptionEnabled() && teams == null) {
            adapter.selectOnly(adapter.getNoneTeam());
        } else if (teams != null) {
            adapter.setSelectedTeams(teams);
        }

        // Results arrive on the main thread, again whenever the query results change, and each
        // time replace the adapter's list; the subscription is kept for onDestroy.
        disposable = Team.findAllAsync(repository).asFlowable().observeOn(AndroidSchedulers.mainThread()).subscribe(this::onTeamsLoaded);
        adapter.addItemListener(this);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setAdapter(adapter);

        if (mode == 1) {
            setTitle(R.string.team_filter_title);
        } else {
            setTitle(R.string.team_title);
        }
        // The cast requires the dialog to be created with an Activity context.
        Analytics.getInstance().logScreen((Activity) context, "swp_team_view");
    }

    @Override
    public void setupToolbar(Toolbar toolbar) {
        // Mode 0 shows an add action, any other mode a done action; onMenuItemClick handles both
        // ids.
        if (mode == 0) {
            toolbar.inflateMenu(R.menu.menu_add);
        } else {
            toolbar.inflateMenu(R.menu.menu_done);
        }
        MenuTinter.applyTint(toolbar.getMenu(), ContextCompat.getColor(context, R.color.primary_tint));
    }

    @Override
    public boolean onItemLongClick(RecyclerBaseAdapter adapter, int position) {
        // In mode 0 the long click is consumed even on the none entry, which opens no form; other
        // modes leave it unhandled.
        if (mode == 0) {
            Team team = this.adapter.getItem(position);
            if (!Objects.equals(team, this.adapter.getNoneTeam())) {
                openTeamForm(team);
                Analytics.getInstance().logEvent("team_edit", AnalyticsScreen.SWP.getKey());
            }

            return true;
        }

        return false;
    }

    @Override
    public void onItemClick(RecyclerBaseAdapter adapter, int position) {
        Team team = this.adapter.getItem(position);
        // Mode 0 ends the dialog on the first click; mode 1 keeps it open and only toggles.
        if (mode == 0) {
            if (selectionListener != null) {
                if (Objects.equals(team, this.adapter.getNoneTeam())) {
                    selectionListener.onTeamSelected(null);
                } else {
                    selectionListener.onTeamSelected(team);
                }
            }

            close();
        } else if (mode == 1) {
            this.adapter.toggleSelection(team);
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() == R.id.action_add) {
            openTeamForm(null);
            Analytics.getInstance().logEvent("team_add", AnalyticsScreen.SWP.getKey());
            return true;
        } else if (item.getItemId() == R.id.action_done) {
            List<Team> list = this.adapter.getSelectedTeams();
            // No selection removes the cached team filter instead of posting an empty one.
            // Otherwise the filter's label is the elements_count plural for the selection size,
            // e.g. three teams use the form for 3.
            if (list.size() == 0) {
                database.getListener().removeCacheEntry(WorkElement.class, GroupFilter.GroupType.SWP_TEAM);
            } else {
                broker.post(new TeamFilter(context.getResources().getQuantityString(R.plurals.elements_count, list.size(), list.size()), list));
            }

            close();

            return true;
        }

        return false;
    }

    public final void onTeamsLoaded(RealmResults<Team> teams) {
        // Copies the query results into a list before sorting them case-insensitively by name.
        List<Team> list = new ArrayList<>(teams);
        Collections.sort(list, Team.COMPARATOR_NAME_IGNORE_CASE_ASC);

        adapter.setTeams(list);
    }

    @Override
    public void onTeamRemoved(String uniqueId) {
        Analytics.getInstance().logEvent("team_delete", AnalyticsScreen.SWP.getKey());
        // The lookup and delete run inside one transaction; when no team matches, it is committed
        // at once so none stays open.
        repository.beginTransaction();
        try {
            Team t = repository.where(Team.class).equalTo("uniqueId", uniqueId).findFirst();
            if (t != null) {
                t.safeDelete(database);

                repository.syncObjects(database, Team.class);
            } else {
                repository.commitTransaction();
            }

        } catch (Exception ex) {
            LogUtil.errorWithThrowable(TAG, "Exception while deleting team", ex);
            repository.commitTransaction();
        }

        // drop the cached team filter if it references the deleted team
        TeamFilter cache = (TeamFilter) database.getListener().getCacheEntry(WorkElement.class, GroupFilter.GroupType.SWP_TEAM);
        if (cache == null) {
            return;
        }

        // The first matching id is enough: the whole cached filter is removed, not just that team.
        String[] teamUids = cache.getTeamIds();

        for (String teamId : teamUids) {
            if (teamId.equals(uniqueId)) {
                database.getListener().removeEntry(cache);
                break;
            }
        }
    }

    @Override
    public boolean isDeletable(Team team) {
        // Deletion is offered only when choosing a single team and when the locator allows it for
        // this team.
        return mode == 0 && database.getListener().getLocator().canDelete(team);
    }

    public final void openTeamForm(Team team) {
        // Called with null from the add action and with the long-clicked team for editing.
        new TeamFormDelegate(context, database, repository, team).showDialog();
    }

    @Override
    public void onStop() {
        super.onStop();
        adjustLayout();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The dismiss listener runs before the team query subscription is disposed.
        if (dismissListener != null) {
            dismissListener.onDismissed();
        }

        disposable.dispose();
    }
}
