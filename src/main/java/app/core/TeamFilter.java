package app.core;

import com.bravibex.zalrato.modules.swp.model.Team;
import com.bravibex.zalrato.modules.swp.model.WorkElement;

import java.util.ArrayList;
import java.util.List;

/**
 * Filter of the planned work elements by team.
 */
public class TeamFilter extends CacheEntry<WorkElement> {

    private final List<Team> teams;

    public TeamFilter(String label, List<Team> teams) {
        super(WorkElement.class, label);
        this.teams = teams == null ? new ArrayList<>() : new ArrayList<>(teams);
    }

    public List<Team> getTeams() {
        return teams;
    }

    public String[] getTeamIds() {
        String[] ids = new String[teams.size()];
        for (int i = 0; i < ids.length; i++) {
            ids[i] = teams.get(i).getUniqueId();
        }
        return ids;
    }

    /**
     * The selected teams' unique ids, as the work element query matches them.
     */
    public String[] getSelectedIds() {
        return getTeamIds();
    }

    @Override
    public GroupType getGroupType() {
        return GroupType.SWP_TEAM;
    }
}
