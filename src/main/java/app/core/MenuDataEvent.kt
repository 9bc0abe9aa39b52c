package app.core

data class MenuDataEvent(val disable:Boolean, val title:Int? = null, val menuItemResTitle:Int? = null, val menuItemResIcon:Int? = null, val visible:Boolean = true)
{
    /** The event under the names some screens post it with: a visible menu, enabled or not. */
    constructor(isMenuOpened: Boolean, isMenuEnabled: Boolean) : this(disable = !isMenuEnabled, visible = isMenuOpened)
}
