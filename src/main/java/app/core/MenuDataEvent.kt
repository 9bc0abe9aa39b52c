package app.core

data class MenuDataEvent(val disable:Boolean, val title:Int? = null, val menuItemResTitle:Int? = null, val menuItemResIcon:Int? = null, val visible:Boolean = true)
