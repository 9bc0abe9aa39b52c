package app.core;

import com.bravibex.zalrato.modules.swp.model.Team;
import com.bravibex.zalrato.modules.swp.model.WorkElement;

import java.util.ArrayList;
import java.util.List;

/**
 * Filter of the planned work elements by team.
 */
public class TeamFilter extends Filter2<WorkElement> {

    private final List<Team> teams;

    public TeamFilter(String label, List<Team> teams) {
        super(WorkElement.class, label);
        this.teams = teams == null ? new ArrayList<>() : new ArrayList<>(teams);
    }

    public List<Team> getTeams() {
        return teams;
    }

    public List<String> getTeamIds() {
        List<String> ids = new ArrayList<>();
        for (Team team : teams) {
            ids.add(team.getUniqueId());
        }
        return ids;
    }

    @Override
    public GroupType getGroupType() {
        return GroupType.SWP_TEAM;
    }
}
