/*
 * Feeds a RecyclerView with a list of teams to pick from, in single or multi select mode, with an
 * optional none entry. When that option is on, setTeams places a fixed none team first, and it can
 * never be swiped. Selection is kept in a separate list that selectOnly, setSelectedTeams and
 * toggleSelection change, each refreshing the affected rows that are shown. Rows read that list on
 * bind and show either a check mark (multi select) or the selected state of the row view. Swiping
 * a deletable, unselected team reveals delete and cancel actions, and delete removes the team and
 * reports its unique id to the TeamListener.
 */
package com.bravibex.zalrato.modules.swp.ui.adapters;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.StateListDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravibex.zalrato.R;
import com.bravibex.zalrato.modules.swp.model.Team;
import com.bravibex.zalrato.ui.views.SwipeLayout;

import app.core.RecyclerBaseAdapter;
import app.core.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class TeamAdapter extends RecyclerBaseAdapter<Team, RecyclerBaseAdapter.BaseViewHolder<Team>> {
    /**
     * Name given to the none team; it is read once in the constructor, so changing it later
     * affects only adapters built afterwards.
     */
    public static String placeholderName = "\u2014";

    private final Context context;
    private final boolean hasNoneOption;
    private final boolean multiSelect;
    private final Team noneTeam;
    /**
     * Selection is matched with equals through contains and indexOf, and it may hold teams that
     * are not in the team list. getSelectedTeams hands out this very list, so changes made through
     * it send no notifications.
     */
    private final List<Team> selectedTeams = new ArrayList<>();
    private List<Team> teams = new ArrayList<>();
    private TeamListener listener;

    public TeamAdapter(Context context, boolean hasNoneOption, boolean multiSelect) {
        this.context = context;
        this.hasNoneOption = hasNoneOption;
        this.multiSelect = multiSelect;

        this.noneTeam = new Team();
        noneTeam.setName(placeholderName);
    }

    public Team getNoneTeam() {
        return noneTeam;
    }

    public List<Team> getSelectedTeams() {
        return selectedTeams;
    }

    public boolean isNoneOptionEnabled() {
        return hasNoneOption;
    }

    @Override
    public BaseViewHolder<Team> onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.cell_team_picker, parent, false);

        return new TeamViewHolder(this, itemView);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder<Team> holder, int position) {
        super.onBindViewHolder(holder, position);

        // Every bind first closes the swipe, so a recycled row does not keep open actions. It then
        // enables swiping only where isSelectable allows it.
        if (position != -1 && isSelectable(position)) {
            ((SwipeLayout) holder.itemView).close(true).setSwipeEnable(true);
        } else {
            ((SwipeLayout) holder.itemView).close(true).setSwipeEnable(false);
        }
    }

    @Override
    public Team getItem(int position) {
        if (teams == null) {
            return null;
        }
        return teams.get(position);
    }

    @Override
    public int getItemCount() {
        return teams == null ? 0 : teams.size();
    }

    private boolean isSelectable(int position) {
        // With the none option, position 0 is the none team, so it is never swipeable; for
        // example, setTeams([A]) with the option gives [none, A], and only A can be swiped.
        if (hasNoneOption && position <= 0) {
            return false;
        }

        if (listener != null && listener.isDeletable(teams.get(position)) && !selectedTeams.contains(teams.get(position))) {
            return true;
        }

        return false;
    }

    public void selectOnly(Team team) {
        // An already selected team returns early, so in multi select, selectOnly(A) with [A, B]
        // selected keeps both.
        if (selectedTeams.contains(team)) {
            return;
        }

        // The old selection is copied before clearing so its rows can still be refreshed; for
        // example, [A, B] followed by selectOnly(C) gives [C] and refreshes A, B and C.
        List<Team> newSelectedTeams = new ArrayList<>(selectedTeams);
        selectedTeams.clear();
        selectedTeams.add(team);

        for (Team unselectingTeam : newSelectedTeams) {
            int index = teams == null || unselectingTeam == null ? -1 : teams.indexOf(unselectingTeam);
            if (index != -1) {
                notifyItemChanged(index);
            }
        }
        int selectedIndex = teams == null || team == null ? -1 : teams.indexOf(team);
        if (selectedIndex != -1) {
            notifyItemChanged(selectedIndex);
        }
    }

    public void setSelectedTeams(List<Team> selectedTeams) {
        List<Team> unselectedTeams = new ArrayList<>();
        // collect previously selected teams that are no longer selected
        for (Team oldSelectedTeam : this.selectedTeams) {
            // The argument must be non-null. Teams in both the old and the new selection are not
            // collected here, but the second loop still refreshes them.
            if (!selectedTeams.contains(oldSelectedTeam)) {
                unselectedTeams.add(oldSelectedTeam);
            }
        }
        this.selectedTeams.clear();
        // The new teams are copied into the adapter's own list, so later edits to the argument do
        // not change the selection.
        this.selectedTeams.addAll(selectedTeams);
        // notify for clear old selected team
        for (Team unselectedTeam : unselectedTeams) {
            int position = teams == null || unselectedTeam == null ? -1 : teams.indexOf(unselectedTeam);
            if (position != -1) {
                notifyItemChanged(position);
            }
        }
        // notify for new selected teams
        for (Team team : selectedTeams) {
            int position = teams == null || team == null ? -1 : teams.indexOf(team);
            if (position != -1) {
                notifyItemChanged(position);
            }
        }
    }

    public void toggleSelection(Team team) {
        // remove returns false when the team was not selected, so the same call adds it instead;
        // the row is refreshed only if the team is shown.
        if (!selectedTeams.remove(team)) {
            selectedTeams.add(team);
        }
        int index = teams == null ? -1 : teams.indexOf(team);
        if (index != -1) {
            notifyItemChanged(index);
        }
    }

    private void removeTeam(int position) {
        // Removal is skipped without a listener, so no team disappears without its id being
        // reported.
        if (listener == null) {
            return;
        }

        Team removedTeam = teams.remove(position);
        // If the removed team was the only selection, selection falls back to the none team. This
        // runs after the removal, so only the none row is refreshed, and without the none option
        // no shown row is marked.
        if (selectedTeams.contains(removedTeam) && selectedTeams.size() == 1) {
            selectOnly(getNoneTeam());
        }

        listener.onTeamRemoved(removedTeam.getUniqueId());
        notifyItemRemoved(position);
    }

    public void setTeams(List<Team> teams) {
        this.teams.clear();
        if (hasNoneOption) {
            this.teams.add(noneTeam);
        }
        if (teams != null) {
            this.teams.addAll(teams);
        }
        notifyDataSetChanged();
    }

    private Drawable createRippleBackground() {
        StateListDrawable stateListDrawable = ViewUtils.createSelectorDrawable(context, R.color.ripple);
        if (stateListDrawable != null) {
            return new LayerDrawable(new Drawable[]{new ColorDrawable(Color.WHITE), stateListDrawable});
        }
        return null;
    }

    public void setListener(TeamListener listener) {
        this.listener = listener;
    }

    public interface TeamListener {
        void onTeamRemoved(String uniqueId);
        boolean isDeletable(Team team);
    }

    static class TeamViewHolder extends BaseViewHolder<Team> {
        @BindView(R.id.swipe_layout) SwipeLayout mSwipeLayout;
        @BindView(R.id.ll_team_cell_content_view) View mContentView;
        @BindView(R.id.tv_team_name) TextView mTeamName;
        @BindView(R.id.team_check_view) View mCheckView;
        @BindView(R.id.action_delete) View mDeleteView;
        @BindView(R.id.action_cancel) View mCancelView;

        public TeamViewHolder(TeamAdapter v, View itemView) {
            super(v, itemView);
            ButterKnife.bind(this, itemView);
            // Disable - remove clickListener and longClickListener on itemView
            itemView.setOnClickListener(null);
            mContentView.setOnClickListener(this);
            itemView.setOnLongClickListener(null);
            mContentView.setOnLongClickListener(this);

            ViewUtils.setBackground(mContentView, v.createRippleBackground());

            mDeleteView.setOnClickListener(this::onDeleteClicked);
            mCancelView.setOnClickListener(this::onCancelClicked);
        }

        private void onDeleteClicked(View v) {
            int position = getBindingAdapterPosition();
            if (position == -1) {
                return;
            }

            TeamAdapter teamAdapter = (TeamAdapter) adapter;
            teamAdapter.removeTeam(position);
        }

        private void onCancelClicked(View v) {
            // Rebinding the row closes its swipe through onBindViewHolder, undoing the reveal
            // without any data change.
            adapter.notifyItemChanged(getBindingAdapterPosition());
        }

        @Override
        public void bind(Team team, int position) {
            super.bind(team, position);
            // restore the content position
            mContentView.setTranslationX(0);

            TeamAdapter teamAdapter = (TeamAdapter) adapter;
            // Multi select marks picks with the check view; single select hides the check view and
            // sets the row view's selected state instead.
            if (isMultiSelect(teamAdapter)) {
                mCheckView.setVisibility(getSelectedTeamsOf(teamAdapter).contains(team) ? View.VISIBLE : View.GONE);
            } else {
                itemView.setSelected(getSelectedTeamsOf(teamAdapter).contains(team));
                mCheckView.setVisibility(View.GONE);
            }
            mTeamName.setText(team.getName());
        }
    }

    /**
     * Static accessors read the private fields of a given adapter for the static nested holder,
     * which has no outer instance.
     */
    private static boolean isMultiSelect(TeamAdapter teamAdapter) {
        return teamAdapter.multiSelect;
    }

    private static List<Team> getSelectedTeamsOf(TeamAdapter teamAdapter) {
        return teamAdapter.selectedTeams;
    }
}
