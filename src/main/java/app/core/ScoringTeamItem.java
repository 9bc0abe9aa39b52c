package app.core;

import com.bravibex.zalrato.modules.swp.model.ScoringConsumption;
import com.bravibex.zalrato.modules.swp.model.Team;

/**
 * The team that worked, picked in the team dialog.
 */
public class ScoringTeamItem extends ScoringItem<Team> {

    public ScoringTeamItem(ScoringConsumption consumption) {
        super(consumption);
    }

    /**
     * The picked team, else the consumption's.
     */
    @Override
    public Team getValue() {
        return input != null ? input : consumption.getTeam();
    }

    @Override
    public int getViewType() {
        return 12;
    }

    @Override
    public boolean apply() {
        if (input == null || input == consumption.getTeam()) {
            return false;
        }
        consumption.setTeam(input);
        return true;
    }
}
