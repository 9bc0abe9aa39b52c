/*
 * Holds two lookup tables from UserAction ordinals to case numbers. LOGIN_WITH_ACCOUNT gives 1 and
 * CREATE_ACCOUNT 2 in the first table, and DOWNLOAD_PRO_PROJECT gives 1 and CHAT 2 in the second;
 * every other action stays 0.
 */
package app.core;

public final class ActionSwitchMap {
    public static final int[] $SwitchMap$app$core$UserAction = new int[UserAction.values().length];
    public static final int[] $SwitchMap$app$core$UserAction$;

    static {
        $SwitchMap$app$core$UserAction[UserAction.LOGIN_WITH_ACCOUNT.ordinal()] = 1;
        $SwitchMap$app$core$UserAction[UserAction.CREATE_ACCOUNT.ordinal()] = 2;
        $SwitchMap$app$core$UserAction$ = new int[UserAction.values().length];
        $SwitchMap$app$core$UserAction$[UserAction.DOWNLOAD_PRO_PROJECT.ordinal()] = 1;
        $SwitchMap$app$core$UserAction$[UserAction.CHAT.ordinal()] = 2;
    }
}
